/*
 * Wraps the item_location_history layout, whose ConstraintLayout root holds ten required children:
 * a nested ConstraintLayout, a MapView, a ProgressBar, two ImageViews and five TextViews. The
 * static inflate methods create the tree and pass its root to bind. bind resolves the children one
 * by one and either returns a binding with every field non-null or throws for the first absent
 * one.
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

import com.google.android.gms.maps.MapView;
import com.callara.location.ResourceIds;

public final class ItemLocationHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * clMap is a ConstraintLayout found under the root, separate from rootView, which getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout clMap;

  @NonNull
  public final ImageView ivHideMap;

  @NonNull
  public final ImageView ivMapDefault;

  /**
   * mapView is handed out as is; no MapView lifecycle method is called anywhere in this class, so
   * that stays with the code using the field.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final ProgressBar pbBattery;

  @NonNull
  public final TextView tvBattery;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvPlace;

  @NonNull
  public final TextView tvShowMap;

  private ItemLocationHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMap, @NonNull ImageView ivHideMap,
      @NonNull ImageView ivMapDefault, @NonNull MapView mapView, @NonNull ProgressBar pbBattery,
      @NonNull TextView tvBattery, @NonNull TextView tvDate, @NonNull TextView tvDay,
      @NonNull TextView tvPlace, @NonNull TextView tvShowMap) {
    this.rootView = rootView;
    this.clMap = clMap;
    this.ivHideMap = ivHideMap;
    this.ivMapDefault = ivMapDefault;
    this.mapView = mapView;
    this.pbBattery = pbBattery;
    this.tvBattery = tvBattery;
    this.tvDate = tvDate;
    this.tvDay = tvDay;
    this.tvPlace = tvPlace;
    this.tvShowMap = tvShowMap;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLocationHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root is not attached, and parent-dependent layout
    // attributes on it are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLocationHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent,
    // which bind needs because it casts that view to ConstraintLayout.
    View root = inflater.inflate(ResourceIds.LayoutIds.item_location_history, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLocationHistoryBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // The ten lookups run in field order. If, say, the first five are found and tvBattery is not,
    // id still holds tvBattery, the remaining four are skipped and the exception names tvBattery.
    missingId: {
      id = ResourceIds.ViewIds.clMap;
      ConstraintLayout clMap = ViewBindings.findChildViewById(rootView, id);
      if (clMap == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.ivHideMap;
      ImageView ivHideMap = ViewBindings.findChildViewById(rootView, id);
      if (ivHideMap == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.ivMapDefault;
      ImageView ivMapDefault = ViewBindings.findChildViewById(rootView, id);
      if (ivMapDefault == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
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

      id = ResourceIds.ViewIds.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvDay;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvPlace;
      TextView tvPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvPlace == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvShowMap;
      TextView tvShowMap = ViewBindings.findChildViewById(rootView, id);
      if (tvShowMap == null) {
        break missingId;
      }

      // Reached only after all ten lookups returned non-null views, so every field of the new
      // binding is set.
      return new ItemLocationHistoryBinding((ConstraintLayout) rootView, clMap, ivHideMap,
          ivMapDefault, mapView, pbBattery, tvBattery, tvDate, tvDay, tvPlace, tvShowMap);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
