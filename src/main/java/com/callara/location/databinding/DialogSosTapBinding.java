/*
 * Binds the dialog_sos_tap layout, which has six required children: a ConstraintLayout, two
 * ImageViews, a LottieAnimationView and two TextViews. inflate builds the tree detached, adds it
 * to a parent if asked, and calls bind. bind looks up each child by id in order and returns a
 * binding only when all six exist; the first missing id ends in a NullPointerException that names
 * it. The root must be a ConstraintLayout, because bind casts it.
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

public final class DialogSosTapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTap;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivWarn;

  /**
   * A LottieAnimationView; binding only stores the reference and neither loads nor starts an
   * animation on it.
   */
  @NonNull
  public final LottieAnimationView popAnim;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView21;

  private DialogSosTapBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTap, @NonNull ImageView ivClose, @NonNull ImageView ivWarn,
      @NonNull LottieAnimationView popAnim, @NonNull TextView textView19,
      @NonNull TextView textView21) {
    this.rootView = rootView;
    this.clTap = clTap;
    this.ivClose = ivClose;
    this.ivWarn = ivWarn;
    this.popAnim = popAnim;
    this.textView19 = textView19;
    this.textView21 = textView21;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSosTapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSosTapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false builds layout parameters for that parent but returns the layout's
    // own root, which bind needs.
    View root = inflater.inflate(ResourceIds.LayoutIds.dialog_sos_tap, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSosTapBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block and is reported by its id below.
    int id;
    missingId: {
      id = ResourceIds.ViewIds.clTap;
      ConstraintLayout clTap = ViewBindings.findChildViewById(rootView, id);
      if (clTap == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.ivWarn;
      ImageView ivWarn = ViewBindings.findChildViewById(rootView, id);
      if (ivWarn == null) {
        break missingId;
      }

      // Example: if popAnim is absent, clTap, ivClose and ivWarn are found, id holds the popAnim
      // id at the break, and both TextView lookups are skipped.
      id = ResourceIds.ViewIds.popAnim;
      LottieAnimationView popAnim = ViewBindings.findChildViewById(rootView, id);
      if (popAnim == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.textView19;
      TextView textView19 = ViewBindings.findChildViewById(rootView, id);
      if (textView19 == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.textView21;
      TextView textView21 = ViewBindings.findChildViewById(rootView, id);
      if (textView21 == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new DialogSosTapBinding((ConstraintLayout) rootView, clTap, ivClose, ivWarn, popAnim,
          textView19, textView21);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
