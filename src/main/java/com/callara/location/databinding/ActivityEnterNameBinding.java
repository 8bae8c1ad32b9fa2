/*
 * Binds the activity_enter_name layout's views, including an editable text field and a Material
 * ShapeableImageView, to typed fields. inflate creates the tree and calls bind on its root. bind
 * resolves eight children by id and throws on the first one that is missing. It also takes the
 * root itself as rootLayout without a lookup. All of them are stored in final fields through the
 * private constructor.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.callara.location.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityEnterNameBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the same object that rootLayout holds.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView continueButton;

  @NonNull
  public final EditText etFn;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivEditor;

  /**
   * Same instance as rootView. bind passes the root in both places, which gives callers a public
   * field for it.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final View statusView;

  @NonNull
  public final TextView textView;

  /**
   * Cast to ShapeableImageView in bind; a plain ImageView with this id would throw
   * ClassCastException.
   */
  @NonNull
  public final ShapeableImageView tvPortrait;

  @NonNull
  public final TextView tvSkip;

  private ActivityEnterNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView continueButton, @NonNull EditText etFn, @NonNull ImageView ivBack,
      @NonNull ImageView ivEditor, @NonNull ConstraintLayout rootLayout, @NonNull View statusView,
      @NonNull TextView textView, @NonNull ShapeableImageView tvPortrait,
      @NonNull TextView tvSkip) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.etFn = etFn;
    this.ivBack = ivBack;
    this.ivEditor = ivEditor;
    this.rootLayout = rootLayout;
    this.statusView = statusView;
    this.textView = textView;
    this.tvPortrait = tvPortrait;
    this.tvSkip = tvSkip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnterNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnterNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but false gives the root layout parameters from parent while leaving
    // the attach to the branch below.
    View root = inflater.inflate(R.layout.activity_enter_name, parent, false);
    // A null parent combined with attachToParent true makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnterNameBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.continueButton;
      TextView continueButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.etFN;
      EditText etFn = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etFn == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivEditor;
      ImageView ivEditor = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivEditor == null) {
        break missingId;
      }

      // The root is not looked up by id, because findChildViewById searches only below the root.
      // The root is cast directly, and this cast throws before any later lookup if the root is not
      // a ConstraintLayout.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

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

      id = R.id.tvPortrait;
      // The lookup must find a ShapeableImageView, or the cast throws ClassCastException.
      ShapeableImageView tvPortrait = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (tvPortrait == null) {
        break missingId;
      }

      id = R.id.tvSkip;
      TextView tvSkip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      // rootLayout fills both the root argument and the rootLayout argument of the constructor.
      return new ActivityEnterNameBinding(rootLayout, continueButton, etFn, ivBack, ivEditor,
          rootLayout, statusView, textView, tvPortrait, tvSkip);
    }
    // id is the lookup that failed. Because the rootLayout step assigns no id, a failure after it
    // still reports the right child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
