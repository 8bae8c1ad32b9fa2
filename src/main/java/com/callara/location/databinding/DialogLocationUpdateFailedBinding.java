/*
 * Binds the dialog_location_update_failed layout to typed view references: inflate builds the tree
 * from that layout and passes its root to bind, which looks up one image and three text children
 * by id and gives them to the private constructor. An instance exists only after every child was
 * found, so its public fields need no null checks; the root must be a ConstraintLayout because
 * bind casts it.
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

public final class DialogLocationUpdateFailedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final TextView textView35;

  @NonNull
  public final TextView textView36;

  @NonNull
  public final TextView tvIgot;

  /**
   * Private, so instances come only from bind, which has null-checked every argument already.
   */
  private DialogLocationUpdateFailedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView10, @NonNull TextView textView35, @NonNull TextView textView36,
      @NonNull TextView tvIgot) {
    this.rootView = rootView;
    this.imageView10 = imageView10;
    this.textView35 = textView35;
    this.textView36 = textView36;
    this.tvIgot = tvIgot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLocationUpdateFailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLocationUpdateFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here and done by addView instead; the parent only lets the inflater
    // give the root matching layout params. With attachToParent true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(ResourceIds.LayoutIds.dialog_location_update_failed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLocationUpdateFailedBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; a missing one jumps to the error below.
    int id;
    missingId: {
      id = ResourceIds.ViewIds.imageView10;
      ImageView imageView10 = ViewBindings.findChildViewById(rootView, id);
      if (imageView10 == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.textView35;
      TextView textView35 = ViewBindings.findChildViewById(rootView, id);
      if (textView35 == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.textView36;
      TextView textView36 = ViewBindings.findChildViewById(rootView, id);
      if (textView36 == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvIgot;
      TextView tvIgot = ViewBindings.findChildViewById(rootView, id);
      if (tvIgot == null) {
        break missingId;
      }

      return new DialogLocationUpdateFailedBinding((ConstraintLayout) rootView, imageView10,
          textView35, textView36, tvIgot);
    }
    // id still holds the id of the first view not found: if imageView10 is found but textView35 is
    // not, textView35's name is reported and textView36 and tvIgot are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
