/*
 * Keeps direct references to the required children of the activity_product_description layout, so
 * callers do not have to look each one up again. Both inflate methods build the view tree and pass
 * it to bind. bind finds each child by resource id, casts it to its widget type and gives them all
 * to the private constructor. If a child is absent, bind throws instead of returning a partly
 * filled object, so every field of a returned instance is non-null.
 */
package com.callara.location.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.callara.location.ResourceIds;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * The constructor is private, so instances come only from bind, after every lookup has succeeded.
 */
public final class ActivityProductDescriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView continueButton;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final View statusView;

  @NonNull
  public final TextView textView33;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvPrivatePolicy;

  @NonNull
  public final TextView tvTermsOfUser;

  /**
   * Only stores views that bind has already found and cast; no checks are repeated here.
   */
  private ActivityProductDescriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView continueButton, @NonNull LottieAnimationView lottieAnimationView,
      @NonNull View statusView, @NonNull TextView textView33, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tvPrivatePolicy, @NonNull TextView tvTermsOfUser) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.lottieAnimationView = lottieAnimationView;
    this.statusView = statusView;
    this.textView33 = textView33;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvPrivatePolicy = tvPrivatePolicy;
    this.tvTermsOfUser = tvTermsOfUser;
  }

  /**
   * Returns the view that bind received, cast to ConstraintLayout, which is the root of the
   * inflated layout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and nothing attached, so the root gets no layout params from a parent.
   */
  @NonNull
  public static ActivityProductDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root rather than the
    // parent; the parent is still passed so the root's layout params suit it.
    View root = inflater.inflate(ResourceIds.layout.activity_product_description, parent, false);
    // If attachToParent is true, parent must be non-null, or addView is called on null and throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductDescriptionBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    // A break leaves this block with id still holding the lookup that failed, which skips the
    // return and reaches the error path.
    missingId: {
      id = ResourceIds.id.continueButton;
      // If a view with this id exists but is not a TextView, the cast throws ClassCastException.
      TextView continueButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = ResourceIds.id.lottieAnimationView;
      LottieAnimationView lottieAnimationView =
          (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      id = ResourceIds.id.statusView;
      View statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = ResourceIds.id.textView33;
      TextView textView33 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView33 == null) {
        break missingId;
      }

      id = ResourceIds.id.tv1;
      TextView tv1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = ResourceIds.id.tv2;
      TextView tv2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = ResourceIds.id.tvPrivatePolicy;
      TextView tvPrivatePolicy = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrivatePolicy == null) {
        break missingId;
      }

      id = ResourceIds.id.tvTermsOfUser;
      TextView tvTermsOfUser = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTermsOfUser == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout, or this cast throws.
      return new ActivityProductDescriptionBinding((ConstraintLayout) rootView, continueButton,
          lottieAnimationView, statusView, textView33, tv1, tv2, tvPrivatePolicy, tvTermsOfUser);
    }
    // Resources.getResourceName turns the numeric id into its package:type/entry name for the
    // message. For example, if only tvTermsOfUser is missing, the seven earlier lookups pass and
    // the message names tvTermsOfUser.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
