/*
 * Binds the add-place guide screen's layout to five typed child views plus its ConstraintLayout
 * root. inflate creates the tree and calls bind, and bind checks each child id in turn before
 * building the binding. If any child is absent, an exception names the first id that was not
 * found.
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

public final class ActivityGuideAddPlaceBinding implements ViewBinding {
  /**
   * Held privately and handed out through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView continueButton;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final View statusView;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView9;

  /**
   * The constructor is only called from bind, after every view has been found.
   */
  private ActivityGuideAddPlaceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView continueButton, @NonNull ImageView ivBack, @NonNull View statusView,
      @NonNull TextView textView5, @NonNull TextView textView9) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.ivBack = ivBack;
    this.statusView = statusView;
    this.textView5 = textView5;
    this.textView9 = textView9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuideAddPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling inflate with a null parent and attachToParent set to false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideAddPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attaching happens below so that bind always
    // receives the layout's own root.
    View root = inflater.inflate(ResourceIds.LayoutIds.activityGuideAddPlace, parent, false);
    if (attachToParent) {
      // This throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuideAddPlaceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in the order continueButton, ivBack, statusView, textView5, textView9, and the
    // first null breaks out of this block to the throw.
    missingId: {
      id = ResourceIds.ViewIds.continueButton;
      TextView continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.statusView;
      View statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      // The cast can still fail with ClassCastException after every lookup has succeeded, if the
      // root is not a ConstraintLayout.
      return new ActivityGuideAddPlaceBinding((ConstraintLayout) rootView, continueButton, ivBack,
          statusView, textView5, textView9);
    }
    // The id left by the failing lookup is turned into a resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
