/*
 * Binds the dialog_clear_your_change layout to four text views. Both inflate methods end in bind,
 * which needs every one of them. bind returns a holder with non-null final fields or throws naming
 * the first id that was not found.
 */
package com.callara.location.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.callara.location.ResourceIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogClearYourChangeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYes;

  /**
   * Named tvno because its id has no underscore to split on, unlike tv_yes, which becomes tvYes.
   */
  @NonNull
  public final TextView tvno;

  private DialogClearYourChangeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvMessage, @NonNull TextView tvTitle, @NonNull TextView tvYes,
      @NonNull TextView tvno) {
    this.rootView = rootView;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
    this.tvYes = tvYes;
    this.tvno = tvno;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogClearYourChangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_* attributes are not applied and the caller attaches
    // getRoot() where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogClearYourChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout's own root is returned for bind's cast, then added to
    // parent by hand. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(ResourceIds.LayoutIds.dialog_clear_your_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogClearYourChangeBinding bind(@NonNull View rootView) {
    int id;
    // Checks tv_message, tv_title, tv_yes and tvno in that order. A null result breaks out with id
    // naming that view.
    missingId: {
      id = ResourceIds.ViewIds.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tv_yes;
      TextView tvYes = ViewBindings.findChildViewById(rootView, id);
      if (tvYes == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvno;
      TextView tvno = ViewBindings.findChildViewById(rootView, id);
      if (tvno == null) {
        break missingId;
      }

      // Constructed only after all four lookups succeed, and only when the root is a
      // ConstraintLayout.
      return new DialogClearYourChangeBinding((ConstraintLayout) rootView, tvMessage, tvTitle,
          tvYes, tvno);
    }
    // Example: with tv_message and tv_title present but tv_yes absent, id holds tv_yes's value, so
    // the message names tv_yes and tvno is not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
