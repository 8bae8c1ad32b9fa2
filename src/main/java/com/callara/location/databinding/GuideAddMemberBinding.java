/*
 * Binds the guide_add_member layout to typed fields for its four required child views. Either
 * inflate overload produces the view tree and passes its root to bind. bind looks up each child by
 * ID and calls the private constructor only when all of them are found. Otherwise bind throws,
 * naming the first ID it could not find.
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

public final class GuideAddMemberBinding implements ViewBinding {
  /**
   * Top view of the layout, available only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvGot;

  @NonNull
  public final TextView tvTips;

  private GuideAddMemberBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraint, @NonNull ImageView ivArrow, @NonNull TextView tvGot,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.constraint = constraint;
    this.ivArrow = ivArrow;
    this.tvGot = tvGot;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideAddMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideAddMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater returns the layout's own root rather than the parent, which is what
    // bind needs; the parent still shapes the layout params.
    View root = inflater.inflate(R.layout.guide_add_member, parent, false);
    if (attachToParent) {
      // parent must be non-null here, or this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideAddMemberBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.constraint;
      ConstraintLayout constraint = ViewBindings.findChildViewById(rootView, id);
      if (constraint == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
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

      // The cast needs the layout's top view to be a ConstraintLayout and throws
      // ClassCastException otherwise.
      return new GuideAddMemberBinding((ConstraintLayout) rootView, constraint, ivArrow, tvGot,
          tvTips);
    }
    // Example: if constraint and ivArrow are found but tvGot is not, id is R.id.tvGot, so tvTips
    // is never checked and only tvGot's resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
