/*
 * Binds the guide_circle layout to typed references for its four required children, one of them
 * looked up by the ID imageView6. Both inflate overloads inflate the layout and pass its root to
 * bind. bind finds every child by ID before it calls the private constructor. A missing child
 * makes bind throw instead of producing a partly filled object.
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

public final class GuideCircleBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final TextView tvGot;

  @NonNull
  public final TextView tvTips;

  private GuideCircleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraint, @NonNull ImageView imageView6, @NonNull TextView tvGot,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.constraint = constraint;
    this.imageView6 = imageView6;
    this.tvGot = tvGot;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false makes the call return the layout root, which bind expects, while the parent
    // still provides layout params.
    View root = inflater.inflate(R.layout.guide_circle, parent, false);
    if (attachToParent) {
      // When attachToParent is true, a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups search under rootView in the order constraint, imageView6, tvGot, tvTips, and stop at
   * the first one that fails.
   */
  @NonNull
  public static GuideCircleBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.constraint;
      ConstraintLayout constraint = ViewBindings.findChildViewById(rootView, id);
      if (constraint == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.tvGot;
      TextView tvGot = ViewBindings.findChildViewById(rootView, id);
      if (tvGot == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // ClassCastException is thrown here if the top view is not a ConstraintLayout.
      return new GuideCircleBinding((ConstraintLayout) rootView, constraint, imageView6, tvGot,
          tvTips);
    }
    // Example: with tvTips the only absent view, id ends as R.id.tvTips after three successful
    // lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
