/*
 * Binds the dialog_question layout: inflate produces the view tree, and bind pulls four text views
 * out of it by id, in the order they are later passed to the private constructor. A missing child
 * aborts bind with an exception naming it, so a returned binding has all four fields set alongside
 * its ConstraintLayout root.
 */
package com.callara.location.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callara.location.ResourceIds;

public final class DialogQuestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView38;

  @NonNull
  public final TextView textView39;

  @NonNull
  public final TextView tvNotYet;

  /**
   * Only bind calls this, after confirming none of the four text views is null.
   */
  private DialogQuestionBinding(@NonNull ConstraintLayout rootView, @NonNull TextView textView18,
      @NonNull TextView textView38, @NonNull TextView textView39, @NonNull TextView tvNotYet) {
    this.rootView = rootView;
    this.textView18 = textView18;
    this.textView38 = textView38;
    this.textView39 = textView39;
    this.tvNotYet = tvNotYet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach; the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so inflation never attaches; attaching happens only in
    // the addView branch, which needs a non-null parent.
    View root = inflater.inflate(ResourceIds.LayoutIds.dialog_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQuestionBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; a missing one jumps to the error below.
    int id;
    // id is overwritten before each lookup, so when a break leaves this block it holds exactly the
    // id that failed, e.g. textView38's id if textView18 was found but textView38 was not.
    missingId: {
      id = ResourceIds.ViewIds.textView18;
      TextView textView18 = ViewBindings.findChildViewById(rootView, id);
      if (textView18 == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.textView38;
      TextView textView38 = ViewBindings.findChildViewById(rootView, id);
      if (textView38 == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.textView39;
      TextView textView39 = ViewBindings.findChildViewById(rootView, id);
      if (textView39 == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvNotYet;
      TextView tvNotYet = ViewBindings.findChildViewById(rootView, id);
      if (tvNotYet == null) {
        break missingId;
      }

      return new DialogQuestionBinding((ConstraintLayout) rootView, textView18, textView38,
          textView39, tvNotYet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
