/*
 * Wraps the item_circle_choose row, whose root ConstraintLayout doubles as the container field,
 * alongside a check image and a name text. inflate creates the row, and bind resolves its two
 * children by id. If either child is absent, bind fails with that id's resource name.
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

import com.callara.location.ResourceIds;

public final class ItemCircleChooseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView ivChecked;

  @NonNull
  public final TextView tvCircleName;

  private ItemCircleChooseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView ivChecked,
      @NonNull TextView tvCircleName) {
    this.rootView = rootView;
    this.container = container;
    this.ivChecked = ivChecked;
    this.tvCircleName = tvCircleName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCircleChooseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The container is the root view itself
      ConstraintLayout container = (ConstraintLayout) rootView;
      // Lookups run in field order, so if both ivChecked and tvCircleName are missing, the
      // exception names ivChecked.
      id = ResourceIds.ViewIds.ivChecked;
      ImageView ivChecked = ViewBindings.findChildViewById(rootView, id);
      if (ivChecked == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvCircleName;
      TextView tvCircleName = ViewBindings.findChildViewById(rootView, id);
      if (tvCircleName == null) {
        break missingId;
      }

      // container and rootView are the same object here, so getRoot and container return one view.
      // A root that is not a ConstraintLayout has already failed at the cast above the lookups.
      return new ItemCircleChooseBinding((ConstraintLayout) rootView, container, ivChecked,
          tvCircleName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemCircleChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCircleChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. The view joins it solely through the
    // addView below, and that call needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(ResourceIds.LayoutIds.item_circle_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
