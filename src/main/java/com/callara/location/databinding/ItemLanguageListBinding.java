/*
 * Wraps the item_language_list layout, exposing two ImageViews and a TextView under a
 * ConstraintLayout root as public final fields. Callers either inflate through the static methods
 * or pass an existing view to bind. Either way, bind resolves every child before the private
 * constructor runs, so a returned binding never holds a null field.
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

public final class ItemLanguageListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivChecked;

  @NonNull
  public final ImageView ivCountry;

  @NonNull
  public final TextView tvCountry;

  private ItemLanguageListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivChecked, @NonNull ImageView ivCountry, @NonNull TextView tvCountry) {
    this.rootView = rootView;
    this.ivChecked = ivChecked;
    this.ivCountry = ivCountry;
    this.tvCountry = tvCountry;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLanguageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLanguageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root instead of the parent,
    // which bind casts to ConstraintLayout; the parent, when given, only supplies layout params.
    View root = inflater.inflate(ResourceIds.LayoutIds.item_language_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLanguageListBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Lookups run ivChecked, ivCountry, tvCountry; the first null stops the chain and leaves id on
    // that view for the message below.
    missingId: {
      id = ResourceIds.ViewIds.ivChecked;
      ImageView ivChecked = ViewBindings.findChildViewById(rootView, id);
      if (ivChecked == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.ivCountry;
      ImageView ivCountry = ViewBindings.findChildViewById(rootView, id);
      if (ivCountry == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvCountry;
      TextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      return new ItemLanguageListBinding((ConstraintLayout) rootView, ivChecked, ivCountry,
          tvCountry);
    }
    // getResourceName turns the int id into a name of the form package:type/entry, so the message
    // names the view instead of showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
