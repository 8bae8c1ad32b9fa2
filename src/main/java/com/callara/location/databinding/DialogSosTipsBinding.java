/*
 * Binds one inflated layout, rooted in a ConstraintLayout, to typed references for a close
 * ImageView and two TextViews. Both inflate overloads end in bind, which finds every required
 * child once and only then builds the holder. A returned binding therefore never holds a null
 * field, and a missing child aborts with an exception instead.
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

public final class DialogSosTipsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView23;

  /**
   * Private, so every instance comes from bind, after all three children were found.
   */
  private DialogSosTipsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull TextView textView22, @NonNull TextView textView23) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.textView22 = textView22;
    this.textView23 = textView23;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSosTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes have no container to resolve
    // against and the caller must attach the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSosTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and parent only supplies layout params here. The
    // view is added by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(ResourceIds.MipmapIds.dialogSosTips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSosTipsBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out and is reported.
    int id;
    // id is reassigned before each lookup, so after a break it holds the failing ID; if ivClose is
    // found but textView22 is not, the message names textView22.
    missingId: {
      id = ResourceIds.ViewIds.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.textView22;
      TextView textView22 = ViewBindings.findChildViewById(rootView, id);
      if (textView22 == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.textView23;
      TextView textView23 = ViewBindings.findChildViewById(rootView, id);
      if (textView23 == null) {
        break missingId;
      }

      // The cast expects the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new DialogSosTipsBinding((ConstraintLayout) rootView, ivClose, textView22, textView23);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
