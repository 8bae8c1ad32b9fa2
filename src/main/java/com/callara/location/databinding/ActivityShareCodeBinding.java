/*
 * Binds the activity_share_code layout to seven typed child fields plus its ConstraintLayout root.
 * The inflate overloads create the tree and bind resolves each child by id, in a fixed order. It
 * builds an instance only when all the children are found, and otherwise throws a
 * NullPointerException that names the first absent id.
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

import com.callara.location.ResourceIds;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * Fields are final and filled once by bind, so a held instance stays tied to the one view tree it
 * came from.
 */
public final class ActivityShareCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView continueButton;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final View statusView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvDontShare;

  /**
   * Private, so that only bind can supply views it has already checked.
   */
  private ActivityShareCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView continueButton, @NonNull ImageView ivBack, @NonNull View statusView,
      @NonNull TextView textView, @NonNull TextView textView3, @NonNull TextView tvCode,
      @NonNull TextView tvDontShare) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.ivBack = ivBack;
    this.statusView = statusView;
    this.textView = textView;
    this.textView3 = textView3;
    this.tvCode = tvCode;
    this.tvDontShare = tvDontShare;
  }

  /**
   * The root is the exact view given to bind, not a copy or a wrapper.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with a null parent and attachToParent false.
   */
  @NonNull
  public static ActivityShareCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root, which bind then casts; any
    // attaching is done by hand on the next lines.
    View root = inflater.inflate(ResourceIds.layout.activity_share_code, parent, false);
    // A null parent together with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareCodeBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    // Each failed lookup breaks out here, so the code after the block runs only when a child is
    // missing.
    missingId: {
      id = ResourceIds.id.continueButton;
      TextView continueButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = ResourceIds.id.ivBack;
      // The cast fails with ClassCastException if the view with this id is not an ImageView.
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = ResourceIds.id.statusView;
      // statusView is kept as a plain View, so no cast is needed and any view type is accepted.
      View statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = ResourceIds.id.textView;
      TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = ResourceIds.id.textView3;
      TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = ResourceIds.id.tvCode;
      TextView tvCode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = ResourceIds.id.tvDontShare;
      TextView tvDontShare = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDontShare == null) {
        break missingId;
      }

      // The cast requires the root view passed to bind to be a ConstraintLayout.
      return new ActivityShareCodeBinding((ConstraintLayout) rootView, continueButton, ivBack,
          statusView, textView, textView3, tvCode, tvDontShare);
    }
    // For example, if ivBack is absent, continueButton passes, the second lookup breaks, and the
    // message names ivBack's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
