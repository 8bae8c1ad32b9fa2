/*
 * Gives typed access to seven required children of one inflated screen layout, including a Lottie
 * animation view. inflate hands the new root to bind, which finds each child by id in field order
 * and throws, naming the first one absent. Only after all seven are found does it build the
 * binding, with the root cast to ConstraintLayout.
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

import com.airbnb.lottie.LottieAnimationView;
import com.callara.location.ResourceIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityLocationUserBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind supplies it by casting the view it was given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSet;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final View statusView;

  @NonNull
  public final TextView textView41;

  private ActivityLocationUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTop, @NonNull ImageView ivBack, @NonNull ImageView ivSet,
      @NonNull ImageView ivVip, @NonNull LottieAnimationView lottieView, @NonNull View statusView,
      @NonNull TextView textView41) {
    this.rootView = rootView;
    this.clTop = clTop;
    this.ivBack = ivBack;
    this.ivSet = ivSet;
    this.ivVip = ivVip;
    this.lottieView = lottieView;
    this.statusView = statusView;
    this.textView41 = textView41;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocationUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller places getRoot() into a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocationUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the layout root that bind needs. A true
    // attachToParent with a null parent throws on addView.
    View root = inflater.inflate(ResourceIds.MipmapIds.activityLocationUser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocationUserBinding bind(@NonNull View rootView) {
    int id;
    // A missing child leaves the block with its id for the error below.
    missingId: {
      // clTop is the first lookup, so when several children are absent the error always names the
      // earliest in this sequence.
      id = ResourceIds.ViewIds.clTop;
      ConstraintLayout clTop = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.ivBack;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.ivSet;
      ImageView ivSet = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSet == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.ivVip;
      ImageView ivVip = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.lottieView;
      // The cast requires a LottieAnimationView or a subclass under this id; any other view class
      // throws ClassCastException.
      LottieAnimationView lottieView =
          (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.statusView;
      View statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.textView41;
      TextView textView41 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView41 == null) {
        break missingId;
      }

      // The root is cast only here, after all seven lookups, so a root that is another kind of
      // ViewGroup fails with ClassCastException at this point.
      return new ActivityLocationUserBinding((ConstraintLayout) rootView, clTop, ivBack, ivSet,
          ivVip, lottieView, statusView, textView41);
    }
    // id holds the failed lookup's id; getResourceName turns it into a readable package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
