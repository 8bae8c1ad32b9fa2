/*
 * Binds the views of the guide_send_code layout to typed fields. inflate turns the layout resource
 * into a view tree and hands its root to bind. bind looks up each required child by id and either
 * builds the holder or throws, naming the first id it could not find. Callers then reach the root
 * through getRoot and the children through the public final fields, which the private constructor
 * sets once and which never change afterwards.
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

public final class GuideSendCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final TextView tvGot;

  @NonNull
  public final TextView tvTips;

  private GuideSendCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraint, @NonNull ImageView imageView6,
      @NonNull TextView tvGot, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.constraint = constraint;
    this.imageView6 = imageView6;
    this.tvGot = tvGot;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideSendCodeBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup break out to the single error path after it. id
    // always holds the last id tried, so the message names the first missing view; for example, it
    // names constraint when that lookup returns null.
    missingId: {
      id = ResourceIds.ViewIds.constraint;
      ConstraintLayout constraint = ViewBindings.findChildViewById(rootView, id);
      if (constraint == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvGot;
      TextView tvGot = ViewBindings.findChildViewById(rootView, id);
      if (tvGot == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A layout whose top view is not a ConstraintLayout
      // therefore fails here with ClassCastException, not with the missing-view exception.
      return new GuideSendCodeBinding((ConstraintLayout) rootView, constraint, imageView6, tvGot,
          tvTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static GuideSendCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideSendCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false with the parent lets the inflater use the parent for layout parameters without
    // attaching the view. Attaching happens below only on request, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(ResourceIds.LayoutIds.guide_send_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
