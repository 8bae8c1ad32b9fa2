/*
 * Holds typed references to the three required children of the activity_tutorial_title layout:
 * ivBack, rlv and statusView. inflate creates the tree and bind fills the fields, throwing with
 * the missing id's name if any lookup returns null.
 */
package com.callara.location.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.callara.location.ResourceIds;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * Each instance covers one inflated tree and never changes after it is built.
 */
public final class ActivityTutorialTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rlv;

  @NonNull
  public final View statusView;

  /**
   * Only bind calls this, once all three views have been found.
   */
  private ActivityTutorialTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack, @NonNull RecyclerView rlv, @NonNull View statusView) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rlv = rlv;
    this.statusView = statusView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * A convenience form: no parent, nothing attached.
   */
  @NonNull
  public static ActivityTutorialTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTutorialTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout's own root, so bind sees the layout root and not
    // the parent.
    View root = inflater.inflate(ResourceIds.layout.activity_tutorial_title, parent, false);
    // With attachToParent true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTutorialTitleBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    // A null lookup breaks here, which skips the return and keeps id at the failing value.
    missingId: {
      id = ResourceIds.id.ivBack;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = ResourceIds.id.rlv;
      // Casting throws if the view with this id is not a RecyclerView.
      RecyclerView rlv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rlv == null) {
        break missingId;
      }

      id = ResourceIds.id.statusView;
      View statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      // rootView has to be a ConstraintLayout for this cast.
      return new ActivityTutorialTitleBinding((ConstraintLayout) rootView, ivBack, rlv,
          statusView);
    }
    // For example, if only statusView is missing, the message gives statusView's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
