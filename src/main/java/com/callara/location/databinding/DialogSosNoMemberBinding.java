/*
 * Binds the dialog_sos_no_member layout, which has four required children: a ConstraintLayout, two
 * ImageViews and a TextView. inflate builds the tree detached, adds it to a parent if asked, and
 * calls bind. bind finds each child by id in order and returns a binding only when all four exist;
 * otherwise it throws a NullPointerException that names the first missing id.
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

public final class DialogSosNoMemberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAdd;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView textView19;

  /**
   * Private, so instances come only from bind, after each of the four children has been checked
   * for null.
   */
  private DialogSosNoMemberBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAdd, @NonNull ImageView imageView5, @NonNull ImageView ivClose,
      @NonNull TextView textView19) {
    this.rootView = rootView;
    this.clAdd = clAdd;
    this.imageView5 = imageView5;
    this.ivClose = ivClose;
    this.textView19 = textView19;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSosNoMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSosNoMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false still builds layout parameters for that parent and
    // returns the layout's own root for bind.
    View root = inflater.inflate(ResourceIds.LayoutIds.dialog_sos_no_member, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSosNoMemberBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block and is reported by its id below.
    int id;
    missingId: {
      id = ResourceIds.ViewIds.clAdd;
      ConstraintLayout clAdd = ViewBindings.findChildViewById(rootView, id);
      if (clAdd == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      // The ivClose id also appears in other dialog bindings; the lookup searches only rootView's
      // descendants, so it returns this dialog's view.
      id = ResourceIds.ViewIds.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.textView19;
      TextView textView19 = ViewBindings.findChildViewById(rootView, id);
      if (textView19 == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new DialogSosNoMemberBinding((ConstraintLayout) rootView, clAdd, imageView5, ivClose,
          textView19);
    }
    // Gives the full package:type/name resource name of the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
