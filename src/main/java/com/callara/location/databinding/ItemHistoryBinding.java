/*
 * Resolves four views of the item_history layout into final fields: place, time and user name
 * texts plus a ShapeableImageView. It looks these up with the same ResourceIds.ViewIds constants
 * as ItemFragmentHistoryBinding but inflates a different layout, which has no battery views or
 * imageView8. inflate leads to bind, and bind either returns the holder or throws naming the first
 * missing id.
 */
package com.callara.location.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.callara.location.ResourceIds;

public final class ItemHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvPlace;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final ShapeableImageView tvUserAvtar;

  @NonNull
  public final TextView tvUserName;

  private ItemHistoryBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvPlace,
      @NonNull TextView tvTime, @NonNull ShapeableImageView tvUserAvtar,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.tvPlace = tvPlace;
    this.tvTime = tvTime;
    this.tvUserAvtar = tvUserAvtar;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryBinding bind(@NonNull View rootView) {
    int id;
    // The order of checks is tvPlace, tvTime, tvUserAvtar, tvUserName. If several views are
    // absent, the break at the first one leaves id at that view, so only it is reported.
    missingId: {
      id = ResourceIds.ViewIds.tvPlace;
      TextView tvPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvPlace == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvUserAvtar;
      ShapeableImageView tvUserAvtar = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAvtar == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a view whose top element is not a ConstraintLayout
      // fails with ClassCastException after all four lookups have passed.
      return new ItemHistoryBinding((ConstraintLayout) rootView, tvPlace, tvTime, tvUserAvtar,
          tvUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here means the inflater never attaches the view itself. The addView below does
    // so only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(ResourceIds.LayoutIds.item_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
