/*
 * Binds the activity_creat_circle layout's views, including one editable text field, to typed
 * fields. The inflate overloads turn the layout into a view tree and call bind on its root. bind
 * resolves eight required children by id in a fixed order and throws on the first one that is
 * absent. On success it stores the children and the root in final fields through the private
 * constructor.
 */
package com.callara.location.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.callara.location.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityCreatCircleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView continueButton;

  /**
   * Comes from the view with id R.id.etFN. bind casts it to EditText, so a different widget there
   * throws ClassCastException.
   */
  @NonNull
  public final EditText etFn;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final View statusView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView tvSkip;

  private ActivityCreatCircleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView continueButton, @NonNull EditText etFn, @NonNull ImageView ivBack,
      @NonNull View statusView, @NonNull TextView textView, @NonNull TextView textView3,
      @NonNull TextView textView4, @NonNull TextView tvSkip) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.etFn = etFn;
    this.ivBack = ivBack;
    this.statusView = statusView;
    this.textView = textView;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.tvSkip = tvSkip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreatCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreatCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed regardless of attachToParent, so the inflater only uses parent for the
    // root's layout parameters and never adds the root itself.
    View root = inflater.inflate(R.layout.activity_creat_circle, parent, false);
    // Attaches manually when asked. A null parent with true throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreatCircleBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each break leaves this block with id still set to the missing view. The return inside the
    // block skips the error code that follows it.
    missingId: {
      id = R.id.continueButton;
      TextView continueButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.etFN;
      // findChildViewById looks only below the root, so the root itself cannot satisfy any of
      // these ids.
      EditText etFn = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etFn == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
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

      id = R.id.textView4;
      TextView textView4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.tvSkip;
      TextView tvSkip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The root view must be a ConstraintLayout.
      return new ActivityCreatCircleBinding((ConstraintLayout) rootView, continueButton, etFn,
          ivBack, statusView, textView, textView3, textView4, tvSkip);
    }
    // For example, if tvSkip is missing, id is R.id.tvSkip and its resource name ends the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
