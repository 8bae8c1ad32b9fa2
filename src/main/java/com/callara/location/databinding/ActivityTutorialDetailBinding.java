/*
 * Wraps the activity_tutorial_detail layout: a back ImageView, a RecyclerView named rlv, a plain
 * statusView and a title TextView, all under a ConstraintLayout root. inflate builds the tree and
 * bind resolves the four children. Either all four are set on the new instance, or a
 * NullPointerException names the first id that could not be found.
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
import androidx.recyclerview.widget.RecyclerView;

import com.callara.location.ResourceIds;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * Holds no state besides these view references, all assigned once in the constructor.
 */
public final class ActivityTutorialDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rlv;

  @NonNull
  public final View statusView;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every instance passes through the checks in bind.
   */
  private ActivityTutorialDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack, @NonNull RecyclerView rlv, @NonNull View statusView,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rlv = rlv;
    this.statusView = statusView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attaching.
   */
  @NonNull
  public static ActivityTutorialDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTutorialDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root even when a parent is given; the
    // parent only shapes the layout params.
    View root = inflater.inflate(ResourceIds.layout.activity_tutorial_detail, parent, false);
    // Attaching needs a non-null parent, or the call to addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTutorialDetailBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    // Breaking out of this labelled block is how a missing child reaches the error code below,
    // with id left at the failed lookup.
    missingId: {
      id = ResourceIds.id.ivBack;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = ResourceIds.id.rlv;
      // If a view with this id is not a RecyclerView, the cast throws.
      RecyclerView rlv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rlv == null) {
        break missingId;
      }

      id = ResourceIds.id.statusView;
      // No cast, because the field type is plain View.
      View statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = ResourceIds.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root view given to bind is not a ConstraintLayout.
      return new ActivityTutorialDetailBinding((ConstraintLayout) rootView, ivBack, rlv,
          statusView, tvTitle);
    }
    // For example, if tvTitle is missing, the first three lookups succeed and the error names
    // tvTitle's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
