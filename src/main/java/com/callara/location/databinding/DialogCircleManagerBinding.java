/*
 * Binds the dialog_circle_manager layout: four ConstraintLayout rows, three image views, four text
 * views and a plain View. Both inflate methods route through bind, which requires all twelve
 * children. bind constructs the holder only when every lookup succeeds, and otherwise throws
 * naming the first missing id. Once built, all fields are final and non-null, and getRoot returns
 * the top ConstraintLayout.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogCircleManagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAddMembers;

  @NonNull
  public final ConstraintLayout clDelete;

  @NonNull
  public final ConstraintLayout clLocationShare;

  @NonNull
  public final ConstraintLayout clName;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView sc;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView tvCircleName;

  @NonNull
  public final TextView tvLeave;

  @NonNull
  public final TextView tvTitle;

  /**
   * Declared as plain View, so whatever view class the layout puts under view_top is accepted
   * without a cast failure.
   */
  @NonNull
  public final View viewTop;

  /**
   * Several neighbouring parameters share a type: four ConstraintLayouts, three ImageViews and
   * four TextViews. A swapped argument in bind would compile yet bind a field to the wrong view,
   * so the call must follow this order.
   */
  private DialogCircleManagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAddMembers, @NonNull ConstraintLayout clDelete,
      @NonNull ConstraintLayout clLocationShare, @NonNull ConstraintLayout clName,
      @NonNull ImageView imageView4, @NonNull ImageView ivBack, @NonNull ImageView sc,
      @NonNull TextView textView20, @NonNull TextView tvCircleName, @NonNull TextView tvLeave,
      @NonNull TextView tvTitle, @NonNull View viewTop) {
    this.rootView = rootView;
    this.clAddMembers = clAddMembers;
    this.clDelete = clDelete;
    this.clLocationShare = clLocationShare;
    this.clName = clName;
    this.imageView4 = imageView4;
    this.ivBack = ivBack;
    this.sc = sc;
    this.textView20 = textView20;
    this.tvCircleName = tvCircleName;
    this.tvLeave = tvLeave;
    this.tvTitle = tvTitle;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCircleManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_* attributes are ignored and the view stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCircleManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the returned view is the layout's root and not parent,
    // which bind casts. Adding to parent happens afterwards and fails on a null parent.
    View root = inflater.inflate(ResourceIds.LayoutIds.dialog_circle_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCircleManagerBinding bind(@NonNull View rootView) {
    int id;
    // Twelve lookups run in field order. Each sets id first, so a break at any step leaves id
    // pointing at the view that was absent.
    missingId: {
      id = ResourceIds.ViewIds.cl_add_members;
      ConstraintLayout clAddMembers = ViewBindings.findChildViewById(rootView, id);
      if (clAddMembers == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.cl_delete;
      ConstraintLayout clDelete = ViewBindings.findChildViewById(rootView, id);
      if (clDelete == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.cl_location_share;
      ConstraintLayout clLocationShare = ViewBindings.findChildViewById(rootView, id);
      if (clLocationShare == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.cl_name;
      ConstraintLayout clName = ViewBindings.findChildViewById(rootView, id);
      if (clName == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.sc;
      ImageView sc = ViewBindings.findChildViewById(rootView, id);
      if (sc == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.textView20;
      TextView textView20 = ViewBindings.findChildViewById(rootView, id);
      if (textView20 == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tv_circle_name;
      TextView tvCircleName = ViewBindings.findChildViewById(rootView, id);
      if (tvCircleName == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tv_leave;
      TextView tvLeave = ViewBindings.findChildViewById(rootView, id);
      if (tvLeave == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // Reached only when all twelve views exist. The root must be a ConstraintLayout for the cast
      // to succeed.
      return new DialogCircleManagerBinding((ConstraintLayout) rootView, clAddMembers, clDelete,
          clLocationShare, clName, imageView4, ivBack, sc, textView20, tvCircleName, tvLeave,
          tvTitle, viewTop);
    }
    // If cl_add_members through tv_circle_name resolve but tv_leave does not, id holds tv_leave's
    // value. The exception reports that name, and tv_title and view_top are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
