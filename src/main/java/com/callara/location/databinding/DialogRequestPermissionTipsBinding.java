/*
 * Binds the dialog_request_permission_tips layout: inflate builds the tree from the layout
 * resource, and bind fetches one image and four text views by id, in a fixed order, handing them
 * to the private constructor with the root. A binding exists only when all five children were
 * found; otherwise bind throws with the missing view's resource name.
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

public final class DialogRequestPermissionTipsBinding implements ViewBinding {
  /**
   * The layout root, cast to ConstraintLayout by bind and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView39;

  @NonNull
  public final TextView textView40;

  @NonNull
  public final TextView textView42;

  /**
   * Private, so bind with its null checks is the only way to get an instance.
   */
  private DialogRequestPermissionTipsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView12, @NonNull TextView textView18, @NonNull TextView textView39,
      @NonNull TextView textView40, @NonNull TextView textView42) {
    this.rootView = rootView;
    this.imageView12 = imageView12;
    this.textView18 = textView18;
    this.textView39 = textView39;
    this.textView40 = textView40;
    this.textView42 = textView42;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRequestPermissionTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRequestPermissionTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, LayoutInflater returns the layout's own root rather than the
    // parent, which is the view bind expects; addView then attaches it only on request and needs a
    // non-null parent.
    View root = inflater.inflate(ResourceIds.LayoutIds.dialog_request_permission_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRequestPermissionTipsBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; a missing one jumps to the error below.
    int id;
    // A break from any check skips the return and falls through to the error lines, with id left
    // at the failing lookup.
    missingId: {
      id = ResourceIds.ViewIds.imageView12;
      ImageView imageView12 = ViewBindings.findChildViewById(rootView, id);
      if (imageView12 == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.textView18;
      TextView textView18 = ViewBindings.findChildViewById(rootView, id);
      if (textView18 == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.textView39;
      TextView textView39 = ViewBindings.findChildViewById(rootView, id);
      if (textView39 == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.textView40;
      TextView textView40 = ViewBindings.findChildViewById(rootView, id);
      if (textView40 == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.textView42;
      TextView textView42 = ViewBindings.findChildViewById(rootView, id);
      if (textView42 == null) {
        break missingId;
      }

      // Runs only once all five lookups are non-null; the cast throws if the root is not a
      // ConstraintLayout.
      return new DialogRequestPermissionTipsBinding((ConstraintLayout) rootView, imageView12,
          textView18, textView39, textView40, textView42);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
