/*
 * Binds the views of one layout to typed fields so callers reach them without repeated lookups.
 * The inflate overloads build the view tree and pass its root to bind. bind finds six required
 * children by id and builds the holder only when all six are present; otherwise it throws. Every
 * field is final and is set once through the private constructor.
 */
package com.callara.location.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.callara.location.ResourceIds;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class ItemVipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSelectBg;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceNormal;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvUnit;

  private ItemVipBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clSelectBg,
      @NonNull TextView tvName, @NonNull TextView tvPrice, @NonNull TextView tvPriceNormal,
      @NonNull TextView tvText, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.clSelectBg = clSelectBg;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvPriceNormal = tvPriceNormal;
    this.tvText = tvText;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout params from parent
    // without adding the view. When attachToParent is true, parent must be non-null, since addView
    // is then called on it.
    final View root = inflater.inflate(ResourceIds.MipmapIds.itemVip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipBinding bind(@NonNull View rootView) {
    // Holds the id looked up last, so after a break it names the first view that was missing.
    int id;
    // Lookups run in field order and stop at the first null. For example, with clSelectBg and
    // tvName found but tvPrice absent, the error names tvPrice.
    missingId: {
      id = ResourceIds.ViewIds.clSelectBg;
      ConstraintLayout clSelectBg = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clSelectBg == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvName;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvPrice;
      TextView tvPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvPriceNormal;
      TextView tvPriceNormal = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPriceNormal == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvText;
      TextView tvText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvUnit;
      TextView tvUnit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if rootView is not a ConstraintLayout. It runs
      // only after all six lookups succeed.
      return new ItemVipBinding((ConstraintLayout) rootView, clSelectBg, tvName, tvPrice,
          tvPriceNormal, tvText, tvUnit);
    }
    // Reached only through a break, with id set to the view that failed.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: " + resourceName);
  }
}
