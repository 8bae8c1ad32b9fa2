/*
 * Binds the item_fragment_history layout, which holds seven required children: two images
 * including a ShapeableImageView, a ProgressBar and four texts. inflate creates the tree and
 * passes its root to bind. bind resolves the children in field order and breaks out on the first
 * null, so the id left in its local variable names the missing view in the thrown exception. The
 * holder keeps each reference in a final field for direct use, and getRoot returns the
 * ConstraintLayout root.
 */
package com.callara.location.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.callara.location.ResourceIds;

public final class ItemFragmentHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView8;

  /**
   * A ProgressBar rather than a text, so any value shown through it is set on the bar, separately
   * from tvBattery.
   */
  @NonNull
  public final ProgressBar pbBattery;

  @NonNull
  public final TextView tvBattery;

  @NonNull
  public final TextView tvPlace;

  @NonNull
  public final TextView tvTime;

  /**
   * Despite its tv prefix, this field is a ShapeableImageView. The lookup below is typed the same
   * way, so the view under that id must be an image of that class.
   */
  @NonNull
  public final ShapeableImageView tvUserAvtar;

  @NonNull
  public final TextView tvUserName;

  private ItemFragmentHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView8, @NonNull ProgressBar pbBattery, @NonNull TextView tvBattery,
      @NonNull TextView tvPlace, @NonNull TextView tvTime, @NonNull ShapeableImageView tvUserAvtar,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.imageView8 = imageView8;
    this.pbBattery = pbBattery;
    this.tvBattery = tvBattery;
    this.tvPlace = tvPlace;
    this.tvTime = tvTime;
    this.tvUserAvtar = tvUserAvtar;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFragmentHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups follow, each guarded by a null check. For example, if tvPlace and tvUserName
    // are both missing, id stops at tvPlace and only that name appears in the message.
    missingId: {
      id = ResourceIds.ViewIds.imageView8;
      ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.pbBattery;
      ProgressBar pbBattery = ViewBindings.findChildViewById(rootView, id);
      if (pbBattery == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvBattery;
      TextView tvBattery = ViewBindings.findChildViewById(rootView, id);
      if (tvBattery == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvPlace;
      TextView tvPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvPlace == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvUserAvtar;
      ShapeableImageView tvUserAvtar = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAvtar == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // All seven references are non-null here. The cast is the last point that can fail, and it
      // fails if the root is not a ConstraintLayout.
      return new ItemFragmentHistoryBinding((ConstraintLayout) rootView, imageView8, pbBattery,
          tvBattery, tvPlace, tvTime, tvUserAvtar, tvUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemFragmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with the parent for layout parameters but not attached. The addView
    // below attaches it on request and needs a non-null parent.
    View root = inflater.inflate(ResourceIds.LayoutIds.item_fragment_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
