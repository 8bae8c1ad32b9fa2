/*
 * Gives typed, final access to the children of one inflated screen layout. Either inflate method
 * inflates that layout and passes the root to bind, which also accepts a root inflated elsewhere.
 * bind resolves nine required children by id in a fixed sequence and throws, naming the id, at the
 * first absent one, so a binding only ever exists with every field set. The root view must be a
 * ConstraintLayout and fills both rootView and clRoot.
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

import com.google.android.ads.nativetemplates.TemplateView;
import com.callara.location.ResourceIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityIntrductionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView continueButton;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final TemplateView myTemplate;

  @NonNull
  public final View statusView;

  @NonNull
  public final TextView tvWord;

  @NonNull
  public final View view1;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  /**
   * Private: instances come only from bind, after all nine lookups have returned views.
   */
  private ActivityIntrductionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull ConstraintLayout clTop,
      @NonNull ImageView continueButton, @NonNull ImageView imageView7,
      @NonNull TemplateView myTemplate, @NonNull View statusView, @NonNull TextView tvWord,
      @NonNull View view1, @NonNull View view3, @NonNull View view4) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.clTop = clTop;
    this.continueButton = continueButton;
    this.imageView7 = imageView7;
    this.myTemplate = myTemplate;
    this.statusView = statusView;
    this.tvWord = tvWord;
    this.view1 = view1;
    this.view3 = view3;
    this.view4 = view4;
  }

  /**
   * Returns the same object as clRoot.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntrductionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root has no parent-derived layout params and the
    // caller must place getRoot() into the hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntrductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root. The
    // optional addView below does the attaching and needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(ResourceIds.MipmapIds.activityIntrduction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntrductionBinding bind(@NonNull View rootView) {
    int id;
    // A missing child leaves the block with its id for the error below.
    missingId: {
      // A root that is not a ConstraintLayout fails with ClassCastException here, before any child
      // is searched.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;
      id = ResourceIds.ViewIds.clTop;
      ConstraintLayout clTop = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.continueButton;
      // Each cast fails with ClassCastException if the view under the id has another type.
      ImageView continueButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.imageView7;
      ImageView imageView7 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.myTemplate;
      TemplateView myTemplate = (TemplateView) ViewBindings.findChildViewById(rootView, id);
      if (myTemplate == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.statusView;
      View statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvWord;
      TextView tvWord = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWord == null) {
        break missingId;
      }

      // Sequence matters for the error: with view1 and view3 both absent, only view1 is reported,
      // since the block is left at the first null.
      id = ResourceIds.ViewIds.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      return new ActivityIntrductionBinding((ConstraintLayout) rootView, clRoot, clTop,
          continueButton, imageView7, myTemplate, statusView, tvWord, view1, view3, view4);
    }
    // Reached only after a break, with id naming the absent child; getResourceName yields its
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
