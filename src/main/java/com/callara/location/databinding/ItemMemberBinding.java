/*
 * Wraps the item_member layout, binding seven required children of its ConstraintLayout root: an
 * ImageView, a ProgressBar, four TextViews and a ShapeableImageView. Callers create it with
 * inflate, which builds the tree and delegates to bind, or call bind on a view they already have.
 * bind checks the children in a fixed order and either returns a binding whose fields are all
 * non-null or throws a NullPointerException naming the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.callara.location.ResourceIds;

public final class ItemMemberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivWarn;

  @NonNull
  public final ProgressBar pbBattery;

  @NonNull
  public final TextView tvBattery;

  @NonNull
  public final TextView tvPlace;

  @NonNull
  public final TextView tvTime;

  /**
   * tvUserAvtar holds a ShapeableImageView, not a TextView. bind assigns the generic lookup result
   * to that type, so a view with this id of any other class fails with ClassCastException there.
   */
  @NonNull
  public final ShapeableImageView tvUserAvtar;

  @NonNull
  public final TextView tvUserName;

  private ItemMemberBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivWarn,
      @NonNull ProgressBar pbBattery, @NonNull TextView tvBattery, @NonNull TextView tvPlace,
      @NonNull TextView tvTime, @NonNull ShapeableImageView tvUserAvtar,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivWarn = ivWarn;
    this.pbBattery = pbBattery;
    this.tvBattery = tvBattery;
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
  public static ItemMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the item root itself, which bind casts to
    // ConstraintLayout; the parent only supplies layout params.
    View root = inflater.inflate(ResourceIds.LayoutIds.item_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemberBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Order is ivWarn, pbBattery, tvBattery, tvPlace, tvTime, tvUserAvtar, tvUserName; with ivWarn
    // missing, no other lookup runs and the message names ivWarn.
    missingId: {
      id = ResourceIds.ViewIds.ivWarn;
      ImageView ivWarn = ViewBindings.findChildViewById(rootView, id);
      if (ivWarn == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.pbBattery;
      ProgressBar pbBattery = ViewBindings.findChildViewById(rootView, id);
      if (pbBattery == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvBattery;
      TextView tvBattery = ViewBindings.findChildViewById(rootView, id);
      if (tvBattery == null) {
        break missingId;
      }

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

      return new ItemMemberBinding((ConstraintLayout) rootView, ivWarn, pbBattery, tvBattery,
          tvPlace, tvTime, tvUserAvtar, tvUserName);
    }
    // Only reached after a break, so id is the id of a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
