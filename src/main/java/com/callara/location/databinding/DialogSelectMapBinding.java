/*
 * Gives typed access to the eleven required children of the dialog_select_map layout. Both inflate
 * overloads build the view tree without attaching it, add it to a parent if asked, and pass it to
 * bind. bind looks up each child by id in a fixed order and constructs the binding only after
 * every lookup succeeds, so no field of a returned instance is null. The first failed lookup
 * instead ends in a NullPointerException that names that id. The root view must be a
 * ConstraintLayout, because bind casts it.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.callara.location.ResourceIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogSelectMapBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; it is the same object that was passed to
   * bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAuto;

  @NonNull
  public final ConstraintLayout clSatellite;

  @NonNull
  public final ConstraintLayout clStreet;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final View mask;

  @NonNull
  public final View mask1;

  @NonNull
  public final View mask2;

  @NonNull
  public final ShapeableImageView shapeableImageView;

  @NonNull
  public final ShapeableImageView shapeableImageView1;

  @NonNull
  public final ShapeableImageView shapeableImageView2;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which passes each child only after checking that it
   * is non-null.
   */
  private DialogSelectMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAuto, @NonNull ConstraintLayout clSatellite,
      @NonNull ConstraintLayout clStreet, @NonNull ImageView ivClose, @NonNull View mask,
      @NonNull View mask1, @NonNull View mask2, @NonNull ShapeableImageView shapeableImageView,
      @NonNull ShapeableImageView shapeableImageView1,
      @NonNull ShapeableImageView shapeableImageView2, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clAuto = clAuto;
    this.clSatellite = clSatellite;
    this.clStreet = clStreet;
    this.ivClose = ivClose;
    this.mask = mask;
    this.mask1 = mask1;
    this.mask2 = mask2;
    this.shapeableImageView = shapeableImageView;
    this.shapeableImageView1 = shapeableImageView1;
    this.shapeableImageView2 = shapeableImageView2;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout parameters are not generated for any container, and the view
   * is returned detached for the caller to place.
   */
  @NonNull
  public static DialogSelectMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout parameters for that parent while
    // still returning the layout's own root, which bind needs; with true the inflater would return
    // parent instead.
    View root = inflater.inflate(ResourceIds.LayoutIds.dialog_select_map, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectMapBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block and is reported by its id below.
    int id;
    missingId: {
      // id is set before each lookup so that at any break it holds the id that was not found.
      // Example: if clStreet is absent, clAuto and clSatellite are found, id holds the clStreet
      // id, and the eight later lookups never run.
      id = ResourceIds.ViewIds.clAuto;
      // The lookup searches only rootView's descendants, so the same id used in another layout
      // does not interfere.
      ConstraintLayout clAuto = ViewBindings.findChildViewById(rootView, id);
      if (clAuto == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.clSatellite;
      ConstraintLayout clSatellite = ViewBindings.findChildViewById(rootView, id);
      if (clSatellite == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.clStreet;
      ConstraintLayout clStreet = ViewBindings.findChildViewById(rootView, id);
      if (clStreet == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.mask;
      View mask = ViewBindings.findChildViewById(rootView, id);
      if (mask == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.mask1;
      View mask1 = ViewBindings.findChildViewById(rootView, id);
      if (mask1 == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.mask2;
      View mask2 = ViewBindings.findChildViewById(rootView, id);
      if (mask2 == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.shapeableImageView;
      ShapeableImageView shapeableImageView = ViewBindings.findChildViewById(rootView, id);
      if (shapeableImageView == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.shapeableImageView1;
      ShapeableImageView shapeableImageView1 = ViewBindings.findChildViewById(rootView, id);
      if (shapeableImageView1 == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.shapeableImageView2;
      ShapeableImageView shapeableImageView2 = ViewBindings.findChildViewById(rootView, id);
      if (shapeableImageView2 == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new DialogSelectMapBinding((ConstraintLayout) rootView, clAuto, clSatellite, clStreet,
          ivClose, mask, mask1, mask2, shapeableImageView, shapeableImageView1, shapeableImageView2,
          tvTitle);
    }
    // Converts the numeric id into its full package:type/name resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
