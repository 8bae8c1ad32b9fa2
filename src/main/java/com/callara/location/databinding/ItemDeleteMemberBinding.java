/*
 * Binds the item_delete_member layout: a check image, a ShapeableImageView named ivTx and a member
 * name text under a ConstraintLayout root. inflate creates the view tree, attaching it only when
 * asked, and then calls bind. bind finds each child by id and either builds the holder or throws,
 * naming the first id not found.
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

public final class ItemDeleteMemberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivChecked;

  /**
   * The view under this id must be a ShapeableImageView or a subclass. The generic lookup in bind
   * is assigned to this type, so a mismatch surfaces as a ClassCastException rather than as null.
   */
  @NonNull
  public final ShapeableImageView ivTx;

  @NonNull
  public final TextView tvMemberName;

  private ItemDeleteMemberBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivChecked,
      @NonNull ShapeableImageView ivTx, @NonNull TextView tvMemberName) {
    this.rootView = rootView;
    this.ivChecked = ivChecked;
    this.ivTx = ivTx;
    this.tvMemberName = tvMemberName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeleteMemberBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go ivChecked, ivTx, tvMemberName. The id variable is overwritten before each one, so
    // after a break it points at the view that was not found.
    missingId: {
      id = ResourceIds.ViewIds.ivChecked;
      ImageView ivChecked = ViewBindings.findChildViewById(rootView, id);
      if (ivChecked == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.ivTx;
      ShapeableImageView ivTx = ViewBindings.findChildViewById(rootView, id);
      if (ivTx == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvMemberName;
      TextView tvMemberName = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberName == null) {
        break missingId;
      }

      return new ItemDeleteMemberBinding((ConstraintLayout) rootView, ivChecked, ivTx,
          tvMemberName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemDeleteMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for callers with no parent: the row is returned detached and without parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeleteMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.LayoutIds.item_delete_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
