/*
 * Binds the activity_enter_invite layout's views, including an InviteCodeView, to typed fields.
 * inflate creates the tree from that layout and passes its root to bind. bind looks up ten
 * required children one by one and casts each to its field type. Any missing child makes bind
 * throw with that child's resource name. Otherwise the children and the root go into final fields
 * through the private constructor.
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

import com.callara.location.customControl.InviteCodeView;
import com.callara.location.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityEnterInviteBinding implements ViewBinding {
  /**
   * The root of the inflated layout, exposed through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView continueButton;

  /**
   * Typed as the app's InviteCodeView class. bind casts the found view to it, so a different view
   * class under this id throws ClassCastException.
   */
  @NonNull
  public final InviteCodeView inviteCodeView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView or;

  @NonNull
  public final View statusView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView tvCreateCircle;

  @NonNull
  public final TextView tvTitle2;

  /**
   * Kept as a plain View, as is statusView; bind does no cast for either.
   */
  @NonNull
  public final View view;

  private ActivityEnterInviteBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView continueButton, @NonNull InviteCodeView inviteCodeView,
      @NonNull ImageView ivBack, @NonNull TextView or, @NonNull View statusView,
      @NonNull TextView textView, @NonNull TextView textView3, @NonNull TextView tvCreateCircle,
      @NonNull TextView tvTitle2, @NonNull View view) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.inviteCodeView = inviteCodeView;
    this.ivBack = ivBack;
    this.or = or;
    this.statusView = statusView;
    this.textView = textView;
    this.textView3 = textView3;
    this.tvCreateCircle = tvCreateCircle;
    this.tvTitle2 = tvTitle2;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnterInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnterInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets layout parameters from parent here but is not attached yet, so the same code
    // path serves both attach settings.
    View root = inflater.inflate(R.layout.activity_enter_invite, parent, false);
    // A null parent is accepted only when attachToParent is false; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnterInviteBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.continueButton;
      TextView continueButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.inviteCodeView;
      // If nothing has id R.id.inviteCodeView below the root, the block breaks with id left at
      // that value.
      InviteCodeView inviteCodeView = (InviteCodeView) ViewBindings.findChildViewById(rootView, id);
      if (inviteCodeView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.or;
      TextView or = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (or == null) {
        break missingId;
      }

      id = R.id.statusView;
      View statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.tv_create_circle;
      TextView tvCreateCircle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCreateCircle == null) {
        break missingId;
      }

      id = R.id.tvTitle2;
      TextView tvTitle2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.view;
      // The last of the ten lookups. The block reaches the return only after this one succeeds
      // too.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout throws if the layout's root is another class.
      return new ActivityEnterInviteBinding((ConstraintLayout) rootView, continueButton,
          inviteCodeView, ivBack, or, statusView, textView, textView3, tvCreateCircle, tvTitle2,
          view);
    }
    // id names the lookup that failed, for example R.id.tv_create_circle when that view is absent.
    // getResourceName turns it into a full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
