/*
 * Wraps the item_places layout, exposing two ImageViews and a TextView found under its
 * ConstraintLayout root. The inflate overloads build the view tree and pass its root to bind. bind
 * can also be called on a view inflated elsewhere, as long as it contains the three ids. A binding
 * is produced only when every child is found; otherwise bind throws, naming the first missing one.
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

public final class ItemPlacesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDeletePlace;

  @NonNull
  public final ImageView ivPlace;

  @NonNull
  public final TextView tvPlace;

  private ItemPlacesBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivDeletePlace,
      @NonNull ImageView ivPlace, @NonNull TextView tvPlace) {
    this.rootView = rootView;
    this.ivDeletePlace = ivDeletePlace;
    this.ivPlace = ivPlace;
    this.tvPlace = tvPlace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlacesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and its parent-dependent layout attributes
    // are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.LayoutIds.item_places, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlacesBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Lookups run ivDeletePlace, ivPlace, tvPlace. A null from any of them breaks out with id
    // still set, and later lookups are skipped.
    missingId: {
      id = ResourceIds.ViewIds.ivDeletePlace;
      ImageView ivDeletePlace = ViewBindings.findChildViewById(rootView, id);
      if (ivDeletePlace == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.ivPlace;
      ImageView ivPlace = ViewBindings.findChildViewById(rootView, id);
      if (ivPlace == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvPlace;
      TextView tvPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvPlace == null) {
        break missingId;
      }

      // All three views were found; the root must be a ConstraintLayout or the cast throws.
      return new ItemPlacesBinding((ConstraintLayout) rootView, ivDeletePlace, ivPlace, tvPlace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
