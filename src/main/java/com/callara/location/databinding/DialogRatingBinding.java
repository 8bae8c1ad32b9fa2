/*
 * Binds the dialog_rating layout to typed references, including a RatingBar alongside one image
 * and four text views. inflate turns the layout resource into views, and bind checks and collects
 * six children by id before handing them to the private constructor. Reading or changing the
 * rating goes through the public rb field; nothing in this class listens to it.
 */
package com.callara.location.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callara.location.ResourceIds;

public final class DialogRatingBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view the caller attaches, not one of the looked-up children.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTips;

  @NonNull
  public final RatingBar rb;

  @NonNull
  public final TextView textView28;

  @NonNull
  public final TextView textView31;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvTips;

  private DialogRatingBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivTips,
      @NonNull RatingBar rb, @NonNull TextView textView28, @NonNull TextView textView31,
      @NonNull TextView tvRate, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.ivTips = ivTips;
    this.rb = rb;
    this.textView28 = textView28;
    this.textView31 = textView31;
    this.tvRate = tvRate;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRatingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root is created detached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root itself; when attachToParent is true the addView below
    // does, and a null parent at that point throws NullPointerException.
    View root = inflater.inflate(ResourceIds.LayoutIds.dialog_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRatingBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; a missing one jumps to the error below.
    int id;
    // Each lookup must succeed before the next runs; on the first null, the break skips the
    // constructor call and lands on the error lines.
    missingId: {
      id = ResourceIds.ViewIds.ivTips;
      ImageView ivTips = ViewBindings.findChildViewById(rootView, id);
      if (ivTips == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.rb;
      RatingBar rb = ViewBindings.findChildViewById(rootView, id);
      if (rb == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.textView28;
      TextView textView28 = ViewBindings.findChildViewById(rootView, id);
      if (textView28 == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.textView31;
      TextView textView31 = ViewBindings.findChildViewById(rootView, id);
      if (textView31 == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvRate;
      TextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null; the cast fails if the layout root is
      // some other ViewGroup.
      return new DialogRatingBinding((ConstraintLayout) rootView, ivTips, rb, textView28, textView31,
          tvRate, tvTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name found for id, so the failing view is identified by
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
