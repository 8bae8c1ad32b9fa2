/*
 * Gives typed access to five required children of one inflated screen layout, among them a
 * RecyclerView and a TemplateView. Inflation goes through bind, which finds each child by id in
 * order and throws, naming the first absent one. Only once all five are found does it construct
 * the binding, with the root cast to ConstraintLayout.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.ads.nativetemplates.TemplateView;
import com.callara.location.ResourceIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityLanguageChooseBinding implements ViewBinding {
  /**
   * Root view, returned by getRoot; this binding has no separate public field for it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivChecked;

  @NonNull
  public final TemplateView myTemplate;

  @NonNull
  public final RecyclerView rlvLanguage;

  @NonNull
  public final View statusView;

  @NonNull
  public final TextView textView37;

  private ActivityLanguageChooseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivChecked, @NonNull TemplateView myTemplate,
      @NonNull RecyclerView rlvLanguage, @NonNull View statusView, @NonNull TextView textView37) {
    this.rootView = rootView;
    this.ivChecked = ivChecked;
    this.myTemplate = myTemplate;
    this.rlvLanguage = rlvLanguage;
    this.statusView = statusView;
    this.textView37 = textView37;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguageChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is left detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguageChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root. When attachToParent is true,
    // addView then needs a non-null parent.
    View root = inflater.inflate(ResourceIds.MipmapIds.activityLanguageChoose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguageChooseBinding bind(@NonNull View rootView) {
    int id;
    // A missing child leaves the block with its id for the error below.
    missingId: {
      // The root itself is cast only at construction. A root that is some other ViewGroup
      // therefore passes every lookup and then throws ClassCastException there.
      id = ResourceIds.ViewIds.ivChecked;
      ImageView ivChecked = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivChecked == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.myTemplate;
      // A view of a different class under this id throws ClassCastException from the cast, not the
      // missing-view error.
      TemplateView myTemplate = (TemplateView) ViewBindings.findChildViewById(rootView, id);
      if (myTemplate == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.rlvLanguage;
      RecyclerView rlvLanguage = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rlvLanguage == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.statusView;
      View statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.textView37;
      TextView textView37 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView37 == null) {
        break missingId;
      }

      // Reached only if all five children were found.
      return new ActivityLanguageChooseBinding((ConstraintLayout) rootView, ivChecked, myTemplate,
          rlvLanguage, statusView, textView37);
    }
    // id still holds the lookup that failed. For example, it holds rlvLanguage's id if ivChecked
    // and myTemplate were found but it was not; getResourceName gives that id's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
