/*
 * Binds the dialog_add_place layout to typed fields: two image buttons, a close icon, an ad
 * container holding a TemplateView and its own close icon, and two text views. Both inflate
 * methods end in bind, which checks all eight required children in a fixed order. It throws on the
 * first absent child before any instance exists, so a constructed holder never has a null field.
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

import com.google.android.ads.nativetemplates.TemplateView;
import com.callara.location.ResourceIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogAddPlaceBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, the single method the ViewBinding interface
   * declares.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnLocation;

  @NonNull
  public final ImageView btnMapLevel;

  @NonNull
  public final ConstraintLayout clAd;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCloseAd;

  /**
   * Typed as the native templates TemplateView. If the layout puts a view of another class under
   * my_template, the assignment in bind throws ClassCastException instead of returning null.
   */
  @NonNull
  public final TemplateView myTemplate;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView tvNext;

  private DialogAddPlaceBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnLocation,
      @NonNull ImageView btnMapLevel, @NonNull ConstraintLayout clAd, @NonNull ImageView ivClose,
      @NonNull ImageView ivCloseAd, @NonNull TemplateView myTemplate, @NonNull TextView textView24,
      @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.btnLocation = btnLocation;
    this.btnMapLevel = btnMapLevel;
    this.clAd = clAd;
    this.ivClose = ivClose;
    this.ivCloseAd = ivCloseAd;
    this.myTemplate = myTemplate;
    this.textView24 = textView24;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller must place getRoot() into a
    // dialog or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets attachToRoot false, so the returned root is the layout's own view
    // and not the parent. That is what lets bind treat it as a ConstraintLayout. Attaching happens
    // on the next lines, and parent must then be non-null.
    View root = inflater.inflate(ResourceIds.LayoutIds.dialog_add_place, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddPlaceBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and a null result jumps past the return to the error code with
    // id still set to the failing lookup.
    missingId: {
      id = ResourceIds.ViewIds.btn_location;
      ImageView btnLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnLocation == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.btn_map_level;
      ImageView btnMapLevel = ViewBindings.findChildViewById(rootView, id);
      if (btnMapLevel == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.cl_ad;
      ConstraintLayout clAd = ViewBindings.findChildViewById(rootView, id);
      if (clAd == null) {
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

      id = ResourceIds.ViewIds.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast assumes the layout's root element is a
      // ConstraintLayout.
      return new DialogAddPlaceBinding((ConstraintLayout) rootView, btnLocation, btnMapLevel, clAd,
          ivClose, ivCloseAd, myTemplate, textView24, tvNext);
    }
    // If btn_location through iv_close resolve but iv_close_ad does not, id holds iv_close_ad's
    // value. The exception names that view, and my_template, textView24 and tv_next are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
