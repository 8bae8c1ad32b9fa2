/*
 * Gives typed access to the required child views of the fragment_place_history layout. Callers
 * either inflate the layout through one of the inflate overloads or bind a view tree they already
 * have. Both paths end in bind, which looks up each child by ID and builds the object through the
 * private constructor. Every field is filled once and never reassigned, and a missing child makes
 * bind throw instead of returning.
 */
package com.callara.location.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.ads.nativetemplates.TemplateView;
import com.callara.location.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentPlaceHistoryBinding implements ViewBinding {
  /**
   * Root of the bound tree; getRoot returns it with its ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView ivLastDay;

  @NonNull
  public final ImageView ivNextDay;

  @NonNull
  public final TemplateView myTemplate;

  @NonNull
  public final RecyclerView rlvPlace;

  @NonNull
  public final ViewPager2 vpDate;

  private FragmentPlaceHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView ivLastDay,
      @NonNull ImageView ivNextDay, @NonNull TemplateView myTemplate,
      @NonNull RecyclerView rlvPlace, @NonNull ViewPager2 vpDate) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.ivLastDay = ivLastDay;
    this.ivNextDay = ivNextDay;
    this.myTemplate = myTemplate;
    this.rlvPlace = rlvPlace;
    this.vpDate = vpDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlaceHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlaceHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's own root, not the parent; the parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.fragment_place_history, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise a NullPointerException
      // is thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlaceHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The constraintLayout field is filled from the view with ID clHead, not from an ID named
      // after the field.
      id = R.id.clHead;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.ivLastDay;
      ImageView ivLastDay = ViewBindings.findChildViewById(rootView, id);
      if (ivLastDay == null) {
        break missingId;
      }

      id = R.id.ivNextDay;
      ImageView ivNextDay = ViewBindings.findChildViewById(rootView, id);
      if (ivNextDay == null) {
        break missingId;
      }

      id = R.id.myTemplate;
      TemplateView myTemplate = ViewBindings.findChildViewById(rootView, id);
      if (myTemplate == null) {
        break missingId;
      }

      id = R.id.rlvPlace;
      RecyclerView rlvPlace = ViewBindings.findChildViewById(rootView, id);
      if (rlvPlace == null) {
        break missingId;
      }

      id = R.id.vpDate;
      ViewPager2 vpDate = ViewBindings.findChildViewById(rootView, id);
      if (vpDate == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top view is not a ConstraintLayout.
      return new FragmentPlaceHistoryBinding((ConstraintLayout) rootView, constraintLayout,
          ivLastDay, ivNextDay, myTemplate, rlvPlace, vpDate);
    }
    // Example: with clHead, ivLastDay and ivNextDay present but myTemplate absent, id is
    // R.id.myTemplate, and its resource name is put in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
