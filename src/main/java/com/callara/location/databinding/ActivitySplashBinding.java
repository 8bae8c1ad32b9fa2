/*
 * Gives typed access to the four required children of the activity_splash layout: two ImageViews,
 * a ProgressBar and a TextView. inflate builds the tree and delegates to bind. bind checks each
 * child in turn and either builds a fully populated instance or throws, naming the missing id.
 */
package com.callara.location.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.callara.location.ResourceIds;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * The fields are public and final, so callers read the views directly; the root is reached through
 * getRoot.
 */
public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final ImageView ivIndex;

  @NonNull
  public final ProgressBar progressSplash;

  @NonNull
  public final TextView tvSlogn;

  /**
   * Reached only from bind, which has already checked every argument.
   */
  private ActivitySplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView11, @NonNull ImageView ivIndex,
      @NonNull ProgressBar progressSplash, @NonNull TextView tvSlogn) {
    this.rootView = rootView;
    this.imageView11 = imageView11;
    this.ivIndex = ivIndex;
    this.progressSplash = progressSplash;
    this.tvSlogn = tvSlogn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Gives a root with no parent layout params, because no parent is passed.
   */
  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's root view itself, which is what bind
    // needs.
    View root = inflater.inflate(ResourceIds.layout.activity_splash, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    // The block ends either in the return or in a break; a break carries the failing id to the
    // code after the block.
    missingId: {
      id = ResourceIds.id.imageView11;
      ImageView imageView11 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView11 == null) {
        break missingId;
      }

      id = ResourceIds.id.ivIndex;
      ImageView ivIndex = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIndex == null) {
        break missingId;
      }

      id = ResourceIds.id.progressSplash;
      // Throws ClassCastException if the view found is not a ProgressBar.
      ProgressBar progressSplash = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressSplash == null) {
        break missingId;
      }

      id = ResourceIds.id.tvSlogn;
      TextView tvSlogn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSlogn == null) {
        break missingId;
      }

      // The root view must be a ConstraintLayout for this cast to succeed.
      return new ActivitySplashBinding((ConstraintLayout) rootView, imageView11, ivIndex,
          progressSplash, tvSlogn);
    }
    // For example, if progressSplash is missing, the message names its resource, after imageView11
    // and ivIndex have been found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
