/*
 * Holds the six child views of the item_edit_member layout: two images, a ShapeableImageView and
 * three texts. bind looks them up in a fixed order, and both inflate methods go through bind, so a
 * holder from either path has all six set. A missing view ends bind with a NullPointerException
 * that names its id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.callara.location.ResourceIds;

public final class ItemEditMemberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrives;

  @NonNull
  public final ImageView ivLeaves;

  @NonNull
  public final ShapeableImageView ivTx;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView textView29;

  @NonNull
  public final TextView textView30;

  private ItemEditMemberBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivArrives,
      @NonNull ImageView ivLeaves, @NonNull ShapeableImageView ivTx, @NonNull TextView name,
      @NonNull TextView textView29, @NonNull TextView textView30) {
    this.rootView = rootView;
    this.ivArrives = ivArrives;
    this.ivLeaves = ivLeaves;
    this.ivTx = ivTx;
    this.name = name;
    this.textView29 = textView29;
    this.textView30 = textView30;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEditMemberBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups share one id variable, and each assignment comes before its lookup. For example,
    // if ivTx and name are both absent, the break happens with id equal to ivTx, and that is the
    // name reported.
    missingId: {
      id = ResourceIds.ViewIds.ivArrives;
      ImageView ivArrives = ViewBindings.findChildViewById(rootView, id);
      if (ivArrives == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.ivLeaves;
      ImageView ivLeaves = ViewBindings.findChildViewById(rootView, id);
      if (ivLeaves == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.ivTx;
      ShapeableImageView ivTx = ViewBindings.findChildViewById(rootView, id);
      if (ivTx == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.textView29;
      TextView textView29 = ViewBindings.findChildViewById(rootView, id);
      if (textView29 == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.textView30;
      TextView textView30 = ViewBindings.findChildViewById(rootView, id);
      if (textView30 == null) {
        break missingId;
      }

      // Every child has passed its null check by this point, so the constructor never receives
      // null. The root itself must still be a ConstraintLayout for the cast to succeed.
      return new ItemEditMemberBinding((ConstraintLayout) rootView, ivArrives, ivLeaves, ivTx, name,
          textView29, textView30);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // a readable name instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemEditMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEditMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added only when attachToParent is true. Passing true with
    // a null parent fails at addView.
    View root = inflater.inflate(ResourceIds.LayoutIds.item_edit_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
