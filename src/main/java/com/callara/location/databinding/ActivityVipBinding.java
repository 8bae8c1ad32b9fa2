/*
 * Exposes the seventeen required children of the activity_vip layout as typed final fields, next
 * to its ConstraintLayout root. Callers create an instance with inflate, or with bind on a tree
 * that is already inflated. bind looks up the children one at a time in the order of the fields,
 * casting each to its declared type, and constructs the binding only after all of them are found.
 * Because the lookups happen once, at bind time, later access is a plain field read with no search
 * of the tree.
 */
package com.callara.location.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.callara.location.ResourceIds;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * All public fields are non-null in any instance that bind returns, because a missing child stops
 * construction.
 */
public final class ActivityVipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as ConstraintLayout, so the view with this id must be a ConstraintLayout or bind's
   * cast fails.
   */
  @NonNull
  public final ConstraintLayout clPhone;

  @NonNull
  public final ConstraintLayout clSubscribe;

  @NonNull
  public final ImageView ivClose;

  /**
   * LottieAnimationView comes from the Lottie library; bind requires this id to be that exact type
   * or a subclass.
   */
  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final RecyclerView rvRcy;

  /**
   * The field type is ScrollView, and bind casts to it.
   */
  @NonNull
  public final ScrollView sceollView;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView14;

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
   * Takes the root plus the seventeen children in the same order bind finds them, and only stores
   * them.
   */
  private ActivityVipBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPhone, @NonNull ConstraintLayout clSubscribe,
      @NonNull ImageView ivClose, @NonNull LottieAnimationView lottieView,
      @NonNull RecyclerView rvRcy, @NonNull ScrollView sceollView, @NonNull TextView textView12,
      @NonNull TextView textView13, @NonNull TextView textView14, @NonNull TextView tvAuto,
      @NonNull TextView tvNoPayment, @NonNull TextView tvPhone, @NonNull TextView tvSubscribe,
      @NonNull TextView tvText3, @NonNull TextView tvText4, @NonNull TextView tvText6,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clPhone = clPhone;
    this.clSubscribe = clSubscribe;
    this.ivClose = ivClose;
    this.lottieView = lottieView;
    this.rvRcy = rvRcy;
    this.sceollView = sceollView;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.tvAuto = tvAuto;
    this.tvNoPayment = tvNoPayment;
    this.tvPhone = tvPhone;
    this.tvSubscribe = tvSubscribe;
    this.tvText3 = tvText3;
    this.tvText4 = tvText4;
    this.tvText6 = tvText6;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the root that bind received and cast, so it is the same view that was inflated or
   * passed in.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): the root has no parent and gets no parent layout
   * params.
   */
  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so inflate returns the activity_vip root itself; with true it
    // would return the parent, and bind would then search and cast the wrong view.
    View root = inflater.inflate(ResourceIds.layout.activity_vip, parent, false);
    // Needs a non-null parent when true, or the addView call throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing child throws only after the root has already
    // been added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityVipBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    // Each break leaves this block early with id set to the lookup that failed; reaching the end
    // of the block means every child was found.
    missingId: {
      id = ResourceIds.id.clPhone;
      // Throws ClassCastException if the view with this id exists but is not a ConstraintLayout.
      ConstraintLayout clPhone = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clPhone == null) {
        break missingId;
      }

      id = ResourceIds.id.clSubscribe;
      ConstraintLayout clSubscribe =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clSubscribe == null) {
        break missingId;
      }

      id = ResourceIds.id.ivClose;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = ResourceIds.id.lottieView;
      // Throws ClassCastException if the view found is not a LottieAnimationView.
      LottieAnimationView lottieView =
          (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = ResourceIds.id.rvRcy;
      RecyclerView rvRcy = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvRcy == null) {
        break missingId;
      }

      id = ResourceIds.id.sceollView;
      // The cast to ScrollView fails if the layout uses some other type for this id.
      ScrollView sceollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (sceollView == null) {
        break missingId;
      }

      id = ResourceIds.id.textView12;
      TextView textView12 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = ResourceIds.id.textView13;
      TextView textView13 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = ResourceIds.id.textView14;
      TextView textView14 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = ResourceIds.id.tvAuto;
      TextView tvAuto = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAuto == null) {
        break missingId;
      }

      id = ResourceIds.id.tvNoPayment;
      TextView tvNoPayment = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNoPayment == null) {
        break missingId;
      }

      id = ResourceIds.id.tvPhone;
      TextView tvPhone = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = ResourceIds.id.tvSubscribe;
      TextView tvSubscribe = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribe == null) {
        break missingId;
      }

      id = ResourceIds.id.tvText3;
      TextView tvText3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvText3 == null) {
        break missingId;
      }

      id = ResourceIds.id.tvText4;
      TextView tvText4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvText4 == null) {
        break missingId;
      }

      id = ResourceIds.id.tvText6;
      TextView tvText6 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvText6 == null) {
        break missingId;
      }

      id = ResourceIds.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Also casts the root, which must be a ConstraintLayout, to give the value returned by
      // getRoot.
      return new ActivityVipBinding((ConstraintLayout) rootView, clPhone, clSubscribe, ivClose,
          lottieView, rvRcy, sceollView, textView12, textView13, textView14, tvAuto, tvNoPayment,
          tvPhone, tvSubscribe, tvText3, tvText4, tvText6, tvTitle);
    }
    // For example, if tvNoPayment is the only missing view, the first ten lookups from clPhone to
    // tvAuto pass, the eleventh breaks, and the message ends with tvNoPayment's resource name. The
    // remaining lookups are never made.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
