/*
 * Wraps the item_place_history layout: a ConstraintLayout root with two ImageViews and five
 * TextViews, each exposed as a public final field. Both inflate overloads end in bind, which
 * resolves all seven children before the private constructor runs. A missing child aborts the
 * whole bind with a NullPointerException naming it, so a partly filled binding is never returned.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callara.location.ResourceIds;

public final class ItemPlaceHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGo;

  @NonNull
  public final ImageView ivLeaf;

  /**
   * textView31 and textview32 differ in letter case and refer to separate ids; each is looked up
   * by its own constant in bind.
   */
  @NonNull
  public final TextView textView31;

  @NonNull
  public final TextView textview32;

  @NonNull
  public final TextView tvArrivalTime;

  @NonNull
  public final TextView tvLeaveTime;

  @NonNull
  public final TextView tvPlaceName;

  /**
   * Private so that instances come only from bind, which has already checked each argument for
   * null.
   */
  private ItemPlaceHistoryBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivGo,
      @NonNull ImageView ivLeaf, @NonNull TextView textView31, @NonNull TextView textview32,
      @NonNull TextView tvArrivalTime, @NonNull TextView tvLeaveTime,
      @NonNull TextView tvPlaceName) {
    this.rootView = rootView;
    this.ivGo = ivGo;
    this.ivLeaf = ivLeaf;
    this.textView31 = textView31;
    this.textview32 = textview32;
    this.tvArrivalTime = tvArrivalTime;
    this.tvLeaveTime = tvLeaveTime;
    this.tvPlaceName = tvPlaceName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlaceHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlaceHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root instead of the parent, which is the view
    // bind expects to cast to ConstraintLayout.
    View root = inflater.inflate(ResourceIds.LayoutIds.item_place_history, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlaceHistoryBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Seven lookups run in order. If ivGo and ivLeaf are found but textView31 is not, id holds
    // textView31's id when the block is left, and the last four are not tried.
    missingId: {
      id = ResourceIds.ViewIds.ivGo;
      ImageView ivGo = ViewBindings.findChildViewById(rootView, id);
      if (ivGo == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.ivLeaf;
      ImageView ivLeaf = ViewBindings.findChildViewById(rootView, id);
      if (ivLeaf == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.textView31;
      TextView textView31 = ViewBindings.findChildViewById(rootView, id);
      if (textView31 == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.textview32;
      TextView textview32 = ViewBindings.findChildViewById(rootView, id);
      if (textview32 == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvArrivalTime;
      TextView tvArrivalTime = ViewBindings.findChildViewById(rootView, id);
      if (tvArrivalTime == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvLeaveTime;
      TextView tvLeaveTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaveTime == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvPlaceName;
      TextView tvPlaceName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceName == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if rootView is not a ConstraintLayout.
      return new ItemPlaceHistoryBinding((ConstraintLayout) rootView, ivGo, ivLeaf, textView31,
          textview32, tvArrivalTime, tvLeaveTime, tvPlaceName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
