/*
 * Gives typed, final access to twenty-two required children of one inflated screen layout, among
 * them a BottomNavigationView, a CoordinatorLayout, a CardView, a FrameLayout, several
 * ConstraintLayouts, image views and text views. Both inflate methods end in bind, which can also
 * take a root inflated elsewhere. bind finds each child by id in field order, leaves its labeled
 * block at the first one missing, and throws with that id's resource name. Only when all
 * twenty-two are found does it construct the binding, casting the root to ConstraintLayout at that
 * point.
 */
package com.callara.location.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.callara.location.ResourceIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityMapsBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot; unlike the children it is not found by id but is the
   * view passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final ConstraintLayout bottomSheet;

  @NonNull
  public final ImageView btnLocation;

  @NonNull
  public final ImageView btnMapLevel;

  /**
   * Held as TextView: bind's cast accepts a TextView or any subclass under this id.
   */
  @NonNull
  public final TextView btnSos;

  @NonNull
  public final CardView cdNumberLocator;

  @NonNull
  public final ConstraintLayout clBtn;

  @NonNull
  public final ConstraintLayout clChoseCircle;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clNumberLocator;

  @NonNull
  public final ConstraintLayout clToolbar;

  /**
   * bind requires a FrameLayout here and a CoordinatorLayout for coolBar; a view of another class
   * under either id throws ClassCastException during binding.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final CoordinatorLayout coolBar;

  @NonNull
  public final ImageView ivChoose;

  @NonNull
  public final ImageView ivPro;

  @NonNull
  public final ImageView ivQuestion;

  @NonNull
  public final ImageView ivRed;

  @NonNull
  public final ImageView ivSet;

  @NonNull
  public final ImageView ivwj;

  @NonNull
  public final View statusView;

  @NonNull
  public final TextView tvCircleName;

  @NonNull
  public final View viewTop;

  /**
   * Private and called only from bind once all twenty-two lookups have succeeded, so none of these
   * fields is ever null on a built binding.
   */
  private ActivityMapsBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigationView bottomNavigation, @NonNull ConstraintLayout bottomSheet,
      @NonNull ImageView btnLocation, @NonNull ImageView btnMapLevel, @NonNull TextView btnSos,
      @NonNull CardView cdNumberLocator, @NonNull ConstraintLayout clBtn,
      @NonNull ConstraintLayout clChoseCircle, @NonNull ConstraintLayout clContent,
      @NonNull ConstraintLayout clNumberLocator, @NonNull ConstraintLayout clToolbar,
      @NonNull FrameLayout container, @NonNull CoordinatorLayout coolBar,
      @NonNull ImageView ivChoose, @NonNull ImageView ivPro, @NonNull ImageView ivQuestion,
      @NonNull ImageView ivRed, @NonNull ImageView ivSet, @NonNull ImageView ivwj,
      @NonNull View statusView, @NonNull TextView tvCircleName, @NonNull View viewTop) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.bottomSheet = bottomSheet;
    this.btnLocation = btnLocation;
    this.btnMapLevel = btnMapLevel;
    this.btnSos = btnSos;
    this.cdNumberLocator = cdNumberLocator;
    this.clBtn = clBtn;
    this.clChoseCircle = clChoseCircle;
    this.clContent = clContent;
    this.clNumberLocator = clNumberLocator;
    this.clToolbar = clToolbar;
    this.container = container;
    this.coolBar = coolBar;
    this.ivChoose = ivChoose;
    this.ivPro = ivPro;
    this.ivQuestion = ivQuestion;
    this.ivRed = ivRed;
    this.ivSet = ivSet;
    this.ivwj = ivwj;
    this.statusView = statusView;
    this.tvCircleName = tvCircleName;
    this.viewTop = viewTop;
  }

  /**
   * Covariant return: callers get the ConstraintLayout type without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is left detached and gets no parent-derived layout params, so the
    // caller places getRoot() into a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the inflater returns the layout root for bind. Attaching, if
    // asked for, happens on the next line and needs a non-null parent, or addView throws
    // NullPointerException.
    View root = inflater.inflate(ResourceIds.MipmapIds.activityMaps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapsBinding bind(@NonNull View rootView) {
    // Tracks the id of the lookup in progress; after a break it names the child that was missing.
    int id;
    // A missing child leaves the block with its id for the error below.
    missingId: {
      // First of twenty-two lookups; their order decides the error when several children are
      // absent. For example, if ivPro and viewTop are both missing, the block is left at ivPro,
      // viewTop is never looked up, and only ivPro is reported.
      id = ResourceIds.ViewIds.bottomNavigation;
      // A failed cast here throws ClassCastException, which leaves bind directly rather than
      // producing the missing-view message.
      BottomNavigationView bottomNavigation =
          (BottomNavigationView) ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.bottomSheet;
      ConstraintLayout bottomSheet =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.btnLocation;
      ImageView btnLocation = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnLocation == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.btnMapLevel;
      ImageView btnMapLevel = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnMapLevel == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.btnSos;
      TextView btnSos = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnSos == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.cdNumberLocator;
      CardView cdNumberLocator = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cdNumberLocator == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.clBtn;
      ConstraintLayout clBtn = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clBtn == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.clChoseCircle;
      ConstraintLayout clChoseCircle =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clChoseCircle == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.clContent;
      ConstraintLayout clContent =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.clNumberLocator;
      ConstraintLayout clNumberLocator =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clNumberLocator == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.clToolbar;
      ConstraintLayout clToolbar =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clToolbar == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.container;
      FrameLayout container = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.coolBar;
      CoordinatorLayout coolBar =
          (CoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
      if (coolBar == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.ivChoose;
      ImageView ivChoose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivChoose == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.ivPro;
      ImageView ivPro = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPro == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.ivQuestion;
      ImageView ivQuestion = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivQuestion == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.ivRed;
      ImageView ivRed = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRed == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.ivSet;
      ImageView ivSet = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSet == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.ivwj;
      ImageView ivwj = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivwj == null) {
        break missingId;
      }

      // Typed only as View, so no cast applies; only its presence is checked.
      id = ResourceIds.ViewIds.statusView;
      View statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvCircleName;
      TextView tvCircleName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCircleName == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.viewTop;
      // Last lookup; passing it means every required child was found.
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a root that is some other ViewGroup
      // finds every child and still throws ClassCastException at this point.
      return new ActivityMapsBinding((ConstraintLayout) rootView, bottomNavigation, bottomSheet,
          btnLocation, btnMapLevel, btnSos, cdNumberLocator, clBtn, clChoseCircle, clContent,
          clNumberLocator, clToolbar, container, coolBar, ivChoose, ivPro, ivQuestion, ivRed, ivSet,
          ivwj, statusView, tvCircleName, viewTop);
    }
    // getResourceName converts the int id to its package:type/entry form, so the message names the
    // view rather than a bare number. It throws Resources.NotFoundException if those resources do
    // not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
