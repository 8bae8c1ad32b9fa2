/*
 * Binds the dialog_add_place_sure layout: four ConstraintLayout rows, an EditText, add and close
 * icons, an ad area with a TemplateView, and seven text views. Both inflate methods end in bind,
 * which resolves all seventeen required children in order. bind passes them to the private
 * constructor only when none is missing, and otherwise throws naming the first absent id. The
 * resulting fields are final and never null.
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

public final class DialogAddPlaceSureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names follow the ids: those with underscores become camel case (cl_place becomes
   * clPlace), while ids without one keep their spelling. That is why Home starts with a capital
   * and textView24 stays unchanged.
   */
  @NonNull
  public final ConstraintLayout Home;

  @NonNull
  public final ConstraintLayout clAd;

  @NonNull
  public final ConstraintLayout clPlace;

  @NonNull
  public final ConstraintLayout clSchool;

  @NonNull
  public final ConstraintLayout clWork;

  /**
   * The only editable view here. Callers read its text directly from this field, since the holder
   * keeps no copy of what was typed.
   */
  @NonNull
  public final EditText editPlace;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCloseAd;

  /**
   * Must be a TemplateView in the layout. A view of another class under my_template makes the
   * assignment in bind throw ClassCastException.
   */
  @NonNull
  public final TemplateView myTemplate;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView textView25;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvPlaceName;

  @NonNull
  public final TextView tvSchool;

  @NonNull
  public final TextView tvWork;

  /**
   * Seven adjacent parameters are TextViews and five are ConstraintLayouts, counting the root.
   * Swapping two of them in the call from bind would still compile but wire fields to the wrong
   * views, so keep the argument order matching this list.
   */
  private DialogAddPlaceSureBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout Home, @NonNull ConstraintLayout clAd,
      @NonNull ConstraintLayout clPlace, @NonNull ConstraintLayout clSchool,
      @NonNull ConstraintLayout clWork, @NonNull EditText editPlace, @NonNull ImageView ivAdd,
      @NonNull ImageView ivClose, @NonNull ImageView ivCloseAd, @NonNull TemplateView myTemplate,
      @NonNull TextView textView24, @NonNull TextView textView25, @NonNull TextView textView26,
      @NonNull TextView tvHome, @NonNull TextView tvPlaceName, @NonNull TextView tvSchool,
      @NonNull TextView tvWork) {
    this.rootView = rootView;
    this.Home = Home;
    this.clAd = clAd;
    this.clPlace = clPlace;
    this.clSchool = clSchool;
    this.clWork = clWork;
    this.editPlace = editPlace;
    this.ivAdd = ivAdd;
    this.ivClose = ivClose;
    this.ivCloseAd = ivCloseAd;
    this.myTemplate = myTemplate;
    this.textView24 = textView24;
    this.textView25 = textView25;
    this.textView26 = textView26;
    this.tvHome = tvHome;
    this.tvPlaceName = tvPlaceName;
    this.tvSchool = tvSchool;
    this.tvWork = tvWork;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddPlaceSureBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so layout_* attributes on the root element are ignored and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddPlaceSureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the layout's own root as the return value, which
    // bind needs for its cast. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(ResourceIds.LayoutIds.dialog_add_place_sure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddPlaceSureBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so on any break it names exactly the view that was not
    // found. No earlier or later id is reported.
    missingId: {
      id = ResourceIds.ViewIds.Home;
      ConstraintLayout Home = ViewBindings.findChildViewById(rootView, id);
      if (Home == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.cl_ad;
      ConstraintLayout clAd = ViewBindings.findChildViewById(rootView, id);
      if (clAd == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.cl_place;
      ConstraintLayout clPlace = ViewBindings.findChildViewById(rootView, id);
      if (clPlace == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.cl_school;
      ConstraintLayout clSchool = ViewBindings.findChildViewById(rootView, id);
      if (clSchool == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.cl_work;
      ConstraintLayout clWork = ViewBindings.findChildViewById(rootView, id);
      if (clWork == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.edit_place;
      EditText editPlace = ViewBindings.findChildViewById(rootView, id);
      if (editPlace == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.iv_close_ad;
      ImageView ivCloseAd = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseAd == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.my_template;
      TemplateView myTemplate = ViewBindings.findChildViewById(rootView, id);
      if (myTemplate == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.textView24;
      TextView textView24 = ViewBindings.findChildViewById(rootView, id);
      if (textView24 == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.textView25;
      TextView textView25 = ViewBindings.findChildViewById(rootView, id);
      if (textView25 == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.textView26;
      TextView textView26 = ViewBindings.findChildViewById(rootView, id);
      if (textView26 == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tv_home;
      TextView tvHome = ViewBindings.findChildViewById(rootView, id);
      if (tvHome == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tv_place_name;
      TextView tvPlaceName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceName == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tv_school;
      TextView tvSchool = ViewBindings.findChildViewById(rootView, id);
      if (tvSchool == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tv_work;
      TextView tvWork = ViewBindings.findChildViewById(rootView, id);
      if (tvWork == null) {
        break missingId;
      }

      // Built only after all seventeen lookups returned non-null. The root cast requires the
      // layout's top element to be a ConstraintLayout.
      return new DialogAddPlaceSureBinding((ConstraintLayout) rootView, Home, clAd, clPlace,
          clSchool, clWork, editPlace, ivAdd, ivClose, ivCloseAd, myTemplate, textView24,
          textView25, textView26, tvHome, tvPlaceName, tvSchool, tvWork);
    }
    // Example: if every view through tv_home is found but tv_place_name is not, id holds
    // tv_place_name's value. The message ends with its package:type/entry name, and tv_school and
    // tv_work are not searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
