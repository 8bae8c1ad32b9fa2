/*
 * Binds the dialog_choose_circle layout to a RecyclerView and two text views. Either inflate
 * method creates the tree and calls bind, which needs all three children. bind returns a fully
 * filled holder or throws naming the first child it could not find.
 */
package com.callara.location.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.callara.location.ResourceIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogChooseCircleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as RecyclerView, so the layout must declare one under the rlv id. Any other view class
   * there fails with ClassCastException in bind.
   */
  @NonNull
  public final RecyclerView rlv;

  @NonNull
  public final TextView tvCreateCircle;

  @NonNull
  public final TextView tvJoinCircle;

  private DialogChooseCircleBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rlv,
      @NonNull TextView tvCreateCircle, @NonNull TextView tvJoinCircle) {
    this.rootView = rootView;
    this.rlv = rlv;
    this.tvCreateCircle = tvCreateCircle;
    this.tvJoinCircle = tvJoinCircle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseCircleBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so root layout_* attributes are dropped and the caller must attach getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the layout's own root comes back for bind's cast, then attaches by
    // hand. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(ResourceIds.LayoutIds.dialog_choose_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseCircleBinding bind(@NonNull View rootView) {
    int id;
    // Checks rlv, then tv_create_circle, then tv_join_circle. The first null breaks out with id
    // still naming that view.
    missingId: {
      id = ResourceIds.ViewIds.rlv;
      RecyclerView rlv = ViewBindings.findChildViewById(rootView, id);
      if (rlv == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tv_create_circle;
      TextView tvCreateCircle = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateCircle == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tv_join_circle;
      TextView tvJoinCircle = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinCircle == null) {
        break missingId;
      }

      // Reached only with all three views found. A root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new DialogChooseCircleBinding((ConstraintLayout) rootView, rlv, tvCreateCircle,
          tvJoinCircle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
