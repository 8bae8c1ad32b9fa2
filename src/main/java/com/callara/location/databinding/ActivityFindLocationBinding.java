/*
 * Binds the location-search screen's layout, which includes a native-ad TemplateView, to typed
 * view references. The two inflate overloads produce the root view and pass it to bind, and bind
 * can also be called on a tree that was inflated elsewhere. bind resolves fourteen children one
 * after another in declaration order, and only when each one resolves does it build the binding
 * through the private constructor. The binding then holds those views as public final fields for
 * the screen code to use. The first child that cannot be found ends the search with an exception
 * naming its id.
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

import com.google.android.ads.nativetemplates.TemplateView;
import com.callara.location.ResourceIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityFindLocationBinding implements ViewBinding {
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
  public final ImageView ivSet;

  @NonNull
  public final ImageView ivVip;

  /**
   * Ad template view from the Google native-ads templates library, looked up by id like the plain
   * widgets.
   */
  @NonNull
  public final TemplateView myTemplate;

  @NonNull
  public final View statusView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView41;

  @NonNull
  public final TextView tvChoose;

  @NonNull
  public final TextView tvCountryCode;

  /**
   * The argument order must match the call in bind exactly, since most parameters share the
   * TextView or ImageView type and a swap would still compile.
   */
  private ActivityFindLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView continueButton, @NonNull EditText etPhone, @NonNull ImageView ivBack,
      @NonNull ImageView ivFlag, @NonNull ImageView ivSet, @NonNull ImageView ivVip,
      @NonNull TemplateView myTemplate, @NonNull View statusView, @NonNull TextView textView,
      @NonNull TextView textView18, @NonNull TextView textView2, @NonNull TextView textView41,
      @NonNull TextView tvChoose, @NonNull TextView tvCountryCode) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.etPhone = etPhone;
    this.ivBack = ivBack;
    this.ivFlag = ivFlag;
    this.ivSet = ivSet;
    this.ivVip = ivVip;
    this.myTemplate = myTemplate;
    this.statusView = statusView;
    this.textView = textView;
    this.textView18 = textView18;
    this.textView2 = textView2;
    this.textView41 = textView41;
    this.tvChoose = tvChoose;
    this.tvCountryCode = tvCountryCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFindLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent and no attach, so layout parameters from a container are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to the explicit addView below, so the inflater returns the layout's
    // own root and not the parent.
    View root = inflater.inflate(ResourceIds.LayoutIds.activityFindLocation, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFindLocationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks to the code after this block; the order of the checks decides
    // which id gets reported when several views are absent. For example, if both ivSet and
    // textView41 are gone, ivSet is reported because it is checked earlier.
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

      id = ResourceIds.ViewIds.ivSet;
      ImageView ivSet = ViewBindings.findChildViewById(rootView, id);
      if (ivSet == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.ivVip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      // Because this is a generic lookup, a view with this id of a different class would only fail
      // once it is used as a TemplateView.
      id = ResourceIds.ViewIds.myTemplate;
      TemplateView myTemplate = ViewBindings.findChildViewById(rootView, id);
      if (myTemplate == null) {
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

      id = ResourceIds.ViewIds.textView41;
      TextView textView41 = ViewBindings.findChildViewById(rootView, id);
      if (textView41 == null) {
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

      // This line runs only when all fourteen views were found; casting the root fails with
      // ClassCastException if the layout's top element is not a ConstraintLayout.
      return new ActivityFindLocationBinding((ConstraintLayout) rootView, continueButton, etPhone,
          ivBack, ivFlag, ivSet, ivVip, myTemplate, statusView, textView, textView18, textView2,
          textView41, tvChoose, tvCountryCode);
    }
    // id here is whichever lookup broke out of the block, converted to its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
