/*
 * Binds the phone-entry screen's layout to typed view references. inflate builds the view tree
 * from the layout resource and hands its root to bind. bind looks up ten required children by id
 * in a fixed order and, only when all are found, passes them to the private constructor, which
 * stores them as public final fields. The root itself is reached through getRoot. If any child is
 * absent, the lookups stop and an exception names the first id that was not found.
 */
package com.callara.location.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.callara.location.ResourceIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityEnterPhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView continueButton;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final View statusView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvChoose;

  @NonNull
  public final TextView tvCountryCode;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument against null.
   */
  private ActivityEnterPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView continueButton, @NonNull EditText etPhone, @NonNull ImageView ivBack,
      @NonNull ImageView ivFlag, @NonNull View statusView, @NonNull TextView textView,
      @NonNull TextView textView18, @NonNull TextView textView2, @NonNull TextView tvChoose,
      @NonNull TextView tvCountryCode) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.etPhone = etPhone;
    this.ivBack = ivBack;
    this.ivFlag = ivFlag;
    this.statusView = statusView;
    this.textView = textView;
    this.textView18 = textView18;
    this.textView2 = textView2;
    this.tvChoose = tvChoose;
    this.tvCountryCode = tvCountryCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnterPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout parameters from a
    // container until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnterPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the parent only supplies layout parameters here and
    // the actual add happens explicitly below; bind runs on the root either way.
    View root = inflater.inflate(ResourceIds.LayoutIds.activityEnterPhone, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this line throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnterPhoneBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break out of this labeled block skips the return and falls through to the throw, with id
    // still holding the lookup that failed. For example, with etPhone absent, id stays at
    // etPhone's id and the message names it, even if later views are also absent.
    missingId: {
      id = ResourceIds.ViewIds.continueButton;
      TextView continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.etPhone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.ivFlag;
      ImageView ivFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivFlag == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.statusView;
      View statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.textView18;
      TextView textView18 = ViewBindings.findChildViewById(rootView, id);
      if (textView18 == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvChoose;
      TextView tvChoose = ViewBindings.findChildViewById(rootView, id);
      if (tvChoose == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvCountryCode;
      TextView tvCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryCode == null) {
        break missingId;
      }

      // This line is reached only after all ten lookups succeed; the cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new ActivityEnterPhoneBinding((ConstraintLayout) rootView, continueButton, etPhone,
          ivBack, ivFlag, statusView, textView, textView18, textView2, tvChoose, tvCountryCode);
    }
    // getResourceName turns the numeric id into its full resource name so that the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
