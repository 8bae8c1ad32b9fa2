/*
 * Validates and exposes the children of an inflated layout holding a text field, two ImageViews,
 * three TextViews and a ShapeableImageView from the Material library, all under a ConstraintLayout
 * root. Construction always runs through bind, which resolves the seven children in declaration
 * order and stops at the first one absent. The inflate overloads only produce the root view and
 * optionally attach it before handing off to bind. Fields are final, so a binding keeps the views
 * it was built with for its whole life.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.callara.location.ResourceIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogUserManagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etFn;

  @NonNull
  public final ImageView ivEditor;

  @NonNull
  public final ImageView tCancel;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final ShapeableImageView tvPortrait;

  /**
   * Private constructor; the seven child views arrive already checked by bind, in the same order
   * as the lookups.
   */
  private DialogUserManagerBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etFn,
      @NonNull ImageView ivEditor, @NonNull ImageView tCancel, @NonNull TextView textView13,
      @NonNull TextView textView17, @NonNull TextView tvDelete,
      @NonNull ShapeableImageView tvPortrait) {
    this.rootView = rootView;
    this.etFn = etFn;
    this.ivEditor = ivEditor;
    this.tCancel = tCancel;
    this.textView13 = textView13;
    this.textView17 = textView17;
    this.tvDelete = tvDelete;
    this.tvPortrait = tvPortrait;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed regardless of attachToParent so that the attach happens through
    // parent.addView. That keeps the root returned here as the layout root rather than the parent,
    // which bind needs; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(ResourceIds.MipmapIds.dialogUserManager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserManagerBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out and is reported.
    int id;
    // Only one missing ID is ever reported: the search order is etFn, ivEditor, tCancel,
    // textView13, textView17, tvDelete, tvPortrait. If etFn and tvPortrait are both absent, the
    // message names etFn.
    missingId: {
      id = ResourceIds.ViewIds.etFn;
      EditText etFn = ViewBindings.findChildViewById(rootView, id);
      if (etFn == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.ivEditor;
      ImageView ivEditor = ViewBindings.findChildViewById(rootView, id);
      if (ivEditor == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tCancel;
      ImageView tCancel = ViewBindings.findChildViewById(rootView, id);
      if (tCancel == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.textView17;
      TextView textView17 = ViewBindings.findChildViewById(rootView, id);
      if (textView17 == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvDelete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvPortrait;
      // findChildViewById is generic and its result type is inferred from this assignment. A view
      // with this ID but of another class fails with ClassCastException rather than the
      // missing-view exception.
      ShapeableImageView tvPortrait = ViewBindings.findChildViewById(rootView, id);
      if (tvPortrait == null) {
        break missingId;
      }

      // All seven lookups succeeded; the root cast assumes a ConstraintLayout root.
      return new DialogUserManagerBinding((ConstraintLayout) rootView, etFn, ivEditor, tCancel,
          textView13, textView17, tvDelete, tvPortrait);
    }
    // Runs only after a break, when id still holds the ID of the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
