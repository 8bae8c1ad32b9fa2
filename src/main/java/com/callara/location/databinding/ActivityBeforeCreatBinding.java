/*
 * Binds the views of the activity_before_creat layout to typed fields. inflate builds the tree
 * from that layout, and bind fetches six required children by id, in field order. bind then passes
 * the children and the root to the private constructor. The first child it cannot find stops the
 * lookup and raises an exception naming that id.
 */
package com.callara.location.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.callara.location.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityBeforeCreatBinding implements ViewBinding {
  /**
   * The layout's root, handed out only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView continueButton;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final View statusView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  private ActivityBeforeCreatBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView continueButton, @NonNull ImageView imageView, @NonNull ImageView ivBack,
      @NonNull View statusView, @NonNull TextView textView, @NonNull TextView textView2) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.imageView = imageView;
    this.ivBack = ivBack;
    this.statusView = statusView;
    this.textView = textView;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBeforeCreatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBeforeCreatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters for the root, but attaching is left to the check below
    // so both paths end in bind.
    View root = inflater.inflate(R.layout.activity_before_creat, parent, false);
    // attachToParent true requires a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBeforeCreatBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.continueButton;
      TextView continueButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.imageView;
      // Throws ClassCastException if the view under R.id.imageView is not an ImageView.
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.statusView;
      // No cast for statusView; any view type with this id is accepted.
      View statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // All six children were found. The cast requires the root to be a ConstraintLayout.
      return new ActivityBeforeCreatBinding((ConstraintLayout) rootView, continueButton, imageView,
          ivBack, statusView, textView, textView2);
    }
    // The id assigned just before the failed lookup is still set, so the exception names that
    // view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
