/*
 * Turns an inflated layout into a holder with direct, typed access to one ImageView and one
 * TextView under a ConstraintLayout root. Callers either inflate through this class or pass an
 * already inflated view to bind. Both paths validate the same two children in a fixed order before
 * constructing the immutable binding.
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

public final class DialogUpdateLocationLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final TextView textView34;

  /**
   * Reached only from bind, so both child arguments are known to be present.
   */
  private DialogUpdateLocationLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView9, @NonNull TextView textView34) {
    this.rootView = rootView;
    this.imageView9 = imageView9;
    this.textView34 = textView34;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateLocationLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflate; the returned root has no parent until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateLocationLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater; addView below does it, which is what lets
    // bind run on the same root either way.
    View root = inflater.inflate(ResourceIds.MipmapIds.dialogUpdateLocationLoading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateLocationLoadingBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out and is reported.
    int id;
    // Lookups run imageView9 first, then textView34, and id tracks whichever was tried last; if
    // both are absent, only imageView9 is reported.
    missingId: {
      id = ResourceIds.ViewIds.imageView9;
      ImageView imageView9 = ViewBindings.findChildViewById(rootView, id);
      if (imageView9 == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.textView34;
      TextView textView34 = ViewBindings.findChildViewById(rootView, id);
      if (textView34 == null) {
        break missingId;
      }

      // Casting here, after the lookups succeed, means a layout whose root is not a
      // ConstraintLayout fails with ClassCastException.
      return new DialogUpdateLocationLoadingBinding((ConstraintLayout) rootView, imageView9,
          textView34);
    }
    // getResourceName converts the numeric ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
