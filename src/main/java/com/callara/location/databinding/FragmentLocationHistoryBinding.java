/*
 * Wraps an inflated layout rooted in a ConstraintLayout and exposes nine required children through
 * typed fields. These are two nested ConstraintLayouts, three ImageViews, a TemplateView from the
 * Google native ad templates library, a RecyclerView, a TextView and a ViewPager2. Callers reach a
 * binding either by inflating through this class or by handing an existing view to bind. Both
 * routes run the same ordered lookup and produce either a fully populated immutable binding or an
 * exception naming the first child that could not be found.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.ads.nativetemplates.TemplateView;
import com.callara.location.ResourceIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentLocationHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clUpdate;

  /**
   * Despite its name this field is a child layout, distinct from rootView; bind finds it among the
   * root's descendants.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView ivLastDay;

  @NonNull
  public final ImageView ivNextDay;

  @NonNull
  public final ImageView ivUpdate;

  @NonNull
  public final TemplateView myTemplate;

  @NonNull
  public final RecyclerView rlvLocation;

  @NonNull
  public final TextView tvUpdate;

  @NonNull
  public final ViewPager2 vpDate;

  /**
   * Private; the only caller is bind, which passes the children in lookup order after each passed
   * its null check.
   */
  private FragmentLocationHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clUpdate, @NonNull ConstraintLayout constraintLayout,
      @NonNull ImageView ivLastDay, @NonNull ImageView ivNextDay, @NonNull ImageView ivUpdate,
      @NonNull TemplateView myTemplate, @NonNull RecyclerView rlvLocation,
      @NonNull TextView tvUpdate, @NonNull ViewPager2 vpDate) {
    this.rootView = rootView;
    this.clUpdate = clUpdate;
    this.constraintLayout = constraintLayout;
    this.ivLastDay = ivLastDay;
    this.ivNextDay = ivNextDay;
    this.ivUpdate = ivUpdate;
    this.myTemplate = myTemplate;
    this.rlvLocation = rlvLocation;
    this.tvUpdate = tvUpdate;
    this.vpDate = vpDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLocationHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the caller to place the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLocationHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always asked not to attach, and parent is used only for layout params. When
    // attachToParent is true the view is added manually, which needs parent to be non-null.
    View root = inflater.inflate(ResourceIds.MipmapIds.fragmentLocationHistory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLocationHistoryBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out and is reported.
    int id;
    // One labeled block covers all nine lookups; any null breaks out with id still set to the ID
    // that failed, so only the first missing child is reported.
    missingId: {
      id = ResourceIds.ViewIds.clUpdate;
      ConstraintLayout clUpdate = ViewBindings.findChildViewById(rootView, id);
      if (clUpdate == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.constraintLayout;
      // Because the root itself is a ConstraintLayout, this lookup searches beneath the root, not
      // the root itself, for a view with this ID.
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.ivLastDay;
      ImageView ivLastDay = ViewBindings.findChildViewById(rootView, id);
      if (ivLastDay == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.ivNextDay;
      ImageView ivNextDay = ViewBindings.findChildViewById(rootView, id);
      if (ivNextDay == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.ivUpdate;
      ImageView ivUpdate = ViewBindings.findChildViewById(rootView, id);
      if (ivUpdate == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.myTemplate;
      TemplateView myTemplate = ViewBindings.findChildViewById(rootView, id);
      if (myTemplate == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.rlvLocation;
      RecyclerView rlvLocation = ViewBindings.findChildViewById(rootView, id);
      if (rlvLocation == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvUpdate;
      TextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.vpDate;
      // The ViewPager2 is checked last; if it alone is missing, every earlier child was found, and
      // the exception names only this ID.
      ViewPager2 vpDate = ViewBindings.findChildViewById(rootView, id);
      if (vpDate == null) {
        break missingId;
      }

      // The root cast assumes a ConstraintLayout at the top of the layout; another root type
      // throws ClassCastException rather than the missing-view exception.
      return new FragmentLocationHistoryBinding((ConstraintLayout) rootView, clUpdate,
          constraintLayout, ivLastDay, ivNextDay, ivUpdate, myTemplate, rlvLocation, tvUpdate,
          vpDate);
    }
    // getResourceName turns the stored numeric ID into its full resource name, so the message
    // identifies the child without a numeric lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
