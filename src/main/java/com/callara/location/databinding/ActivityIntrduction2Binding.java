/*
 * Binds an introduction screen's layout to typed views, including a native-ad TemplateView. Unlike
 * a child-only binding, it also exposes the root itself as clRoot. inflate produces the view tree
 * and forwards its root to bind. bind casts the root first, then resolves eleven children in a
 * fixed order, and builds the binding only when every lookup succeeds. The first child that cannot
 * be found ends binding with an exception naming its id.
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

public final class ActivityIntrduction2Binding implements ViewBinding {
  /**
   * This holds the same object as clRoot, because bind passes the one root view for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is an alias of the root, not a child lookup, so it can never be missing.
   */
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
  public final TextView tvWord1;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  /**
   * Both rootView and clRoot receive the same ConstraintLayout from bind, so getRoot() and clRoot
   * always refer to one object.
   */
  private ActivityIntrduction2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull ConstraintLayout clTop,
      @NonNull ImageView continueButton, @NonNull ImageView imageView7,
      @NonNull TemplateView myTemplate, @NonNull View statusView, @NonNull TextView tvWord,
      @NonNull TextView tvWord1, @NonNull View view1, @NonNull View view2, @NonNull View view3,
      @NonNull View view4) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.clTop = clTop;
    this.continueButton = continueButton;
    this.imageView7 = imageView7;
    this.myTemplate = myTemplate;
    this.statusView = statusView;
    this.tvWord = tvWord;
    this.tvWord1 = tvWord1;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntrduction2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntrduction2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied through the explicit addView below, so the value returned here is
    // always the layout's own root.
    View root = inflater.inflate(ResourceIds.LayoutIds.activityIntrduction2, parent, false);
    if (attachToParent) {
      // This throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntrduction2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block to the throw, with id left at the view that failed.
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException here, before any missing-view check can report.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = ResourceIds.ViewIds.clTop;
      // findChildViewById searches below the root, which is why the root is taken directly as
      // clRoot above instead of being looked up.
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.continueButton;
      ImageView continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.myTemplate;
      // This is a generic lookup, so a view with this id of another class is not caught here.
      TemplateView myTemplate = ViewBindings.findChildViewById(rootView, id);
      if (myTemplate == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.statusView;
      View statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvWord;
      TextView tvWord = ViewBindings.findChildViewById(rootView, id);
      if (tvWord == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvWord1;
      TextView tvWord1 = ViewBindings.findChildViewById(rootView, id);
      if (tvWord1 == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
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

      // This repeats the cast done for clRoot, so it cannot fail at this point; both constructor
      // arguments get the same object.
      return new ActivityIntrduction2Binding((ConstraintLayout) rootView, clRoot, clTop,
          continueButton, imageView7, myTemplate, statusView, tvWord, tvWord1, view1, view2, view3,
          view4);
    }
    // Resolves the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
