/*
 * Collects sixteen typed references from an inflated layout with a ConstraintLayout root. These
 * are two nested ConstraintLayouts, a close ImageView, a RecyclerView and eleven TextViews.
 * inflate produces the root view and may attach it, then always defers to bind. bind walks the
 * fifteen required child IDs in a fixed order, records the ID currently being tried and either
 * constructs the binding or throws naming the first absent child. Nothing here populates the
 * views; the RecyclerView, for instance, still needs an adapter and layout manager from the
 * caller.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Each public field is non-null and final after construction, so callers can use them without
 * checks for as long as they hold the binding.
 */
public final class DialogVipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clPhone;

  @NonNull
  public final ConstraintLayout clSubscribe;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvRcy;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView tvAuto;

  @NonNull
  public final TextView tvNoPayment;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSubscribe;

  @NonNull
  public final TextView tvText3;

  @NonNull
  public final TextView tvText4;

  @NonNull
  public final TextView tvText6;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; parameters arrive in the same order bind looks them up, so adding a child means
   * changing the field, this signature, the lookup block and the final constructor call together.
   */
  private DialogVipBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clPhone,
      @NonNull ConstraintLayout clSubscribe, @NonNull ImageView ivClose,
      @NonNull RecyclerView rvRcy, @NonNull TextView textView12, @NonNull TextView textView13,
      @NonNull TextView textView15, @NonNull TextView tvAuto, @NonNull TextView tvNoPayment,
      @NonNull TextView tvPhone, @NonNull TextView tvSubscribe, @NonNull TextView tvText3,
      @NonNull TextView tvText4, @NonNull TextView tvText6, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clPhone = clPhone;
    this.clSubscribe = clSubscribe;
    this.ivClose = ivClose;
    this.rvRcy = rvRcy;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.textView15 = textView15;
    this.tvAuto = tvAuto;
    this.tvNoPayment = tvNoPayment;
    this.tvPhone = tvPhone;
    this.tvSubscribe = tvSubscribe;
    this.tvText3 = tvText3;
    this.tvText4 = tvText4;
    this.tvText6 = tvText6;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the layout without a container; the root's own layout params are not resolved until
    // the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does, only when asked, and requires parent to be
    // non-null in that case.
    View root = inflater.inflate(ResourceIds.MipmapIds.dialogVip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVipBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out and is reported.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with a single
    // break, instead of nesting fifteen ifs.
    missingId: {
      id = ResourceIds.ViewIds.clPhone;
      // Although the root is also a ConstraintLayout, findChildViewById looks among the root's
      // descendants, so this and clSubscribe are separate inner layouts.
      ConstraintLayout clPhone = ViewBindings.findChildViewById(rootView, id);
      if (clPhone == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.clSubscribe;
      ConstraintLayout clSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (clSubscribe == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.rvRcy;
      // The RecyclerView is required like any other child; a layout without it fails binding
      // before any adapter could be attached.
      RecyclerView rvRcy = ViewBindings.findChildViewById(rootView, id);
      if (rvRcy == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.textView15;
      TextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvAuto;
      TextView tvAuto = ViewBindings.findChildViewById(rootView, id);
      if (tvAuto == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvNoPayment;
      TextView tvNoPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvNoPayment == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvSubscribe;
      TextView tvSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribe == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvText3;
      TextView tvText3 = ViewBindings.findChildViewById(rootView, id);
      if (tvText3 == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvText4;
      TextView tvText4 = ViewBindings.findChildViewById(rootView, id);
      if (tvText4 == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvText6;
      TextView tvText6 = ViewBindings.findChildViewById(rootView, id);
      if (tvText6 == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvTitle;
      // Last check; reaching the return below means all fifteen lookups produced non-null views.
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout throws ClassCastException if the layout's top element is
      // another type.
      return new DialogVipBinding((ConstraintLayout) rootView, clPhone, clSubscribe, ivClose, rvRcy,
          textView12, textView13, textView15, tvAuto, tvNoPayment, tvPhone, tvSubscribe, tvText3,
          tvText4, tvText6, tvTitle);
    }
    // If, for example, the first fourteen children exist and only tvTitle is missing, id still
    // holds tvTitle's ID here, and the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
