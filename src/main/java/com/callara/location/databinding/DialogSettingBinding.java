/*
 * Gives typed access to the twenty-five required children of the dialog_setting layout, among them
 * eleven ConstraintLayout rows, a TemplateView and a ShapeableImageView. inflate builds the tree
 * detached, adds it to a parent if asked, and passes it to bind, which finds each child by id in
 * declaration order. bind calls the private constructor only when every lookup succeeds, so all
 * fields of a returned binding are non-null. The first failed lookup instead ends in a
 * NullPointerException that names that id. The root must be a ConstraintLayout, because bind casts
 * it.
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
import com.google.android.material.imageview.ShapeableImageView;
import com.callara.location.ResourceIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogSettingBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; it is the same view that was passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clDelete;

  @NonNull
  public final ConstraintLayout clFeedback;

  @NonNull
  public final ConstraintLayout clLanguage;

  @NonNull
  public final ConstraintLayout clManagement;

  @NonNull
  public final ConstraintLayout clMine;

  @NonNull
  public final ConstraintLayout clNotification;

  @NonNull
  public final ConstraintLayout clQuestion;

  @NonNull
  public final ConstraintLayout clRate;

  @NonNull
  public final ConstraintLayout clTou;

  @NonNull
  public final ConstraintLayout clVip;

  @NonNull
  public final ConstraintLayout clpp;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivJInru;

  @NonNull
  public final View line;

  /**
   * A TemplateView from the native templates library; this class only holds the reference and sets
   * no content on it.
   */
  @NonNull
  public final TemplateView myTemplate;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView tvCircleName;

  @NonNull
  public final TextView tvSet;

  @NonNull
  public final TextView tvSupport;

  /**
   * Typed as ShapeableImageView despite its tv prefix, so callers must treat it as an image view,
   * not a TextView.
   */
  @NonNull
  public final ShapeableImageView tvUserAvtar;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView tvid;

  @NonNull
  public final View view2;

  @NonNull
  public final View viewTop;

  /**
   * Private, so every instance comes from bind after all twenty-five children have been found
   * non-null.
   */
  private DialogSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDelete, @NonNull ConstraintLayout clFeedback,
      @NonNull ConstraintLayout clLanguage, @NonNull ConstraintLayout clManagement,
      @NonNull ConstraintLayout clMine, @NonNull ConstraintLayout clNotification,
      @NonNull ConstraintLayout clQuestion, @NonNull ConstraintLayout clRate,
      @NonNull ConstraintLayout clTou, @NonNull ConstraintLayout clVip,
      @NonNull ConstraintLayout clpp, @NonNull ImageView ivBack, @NonNull ImageView ivJInru,
      @NonNull View line, @NonNull TemplateView myTemplate, @NonNull TextView textView20,
      @NonNull TextView tvCircleName, @NonNull TextView tvSet, @NonNull TextView tvSupport,
      @NonNull ShapeableImageView tvUserAvtar, @NonNull TextView tvUserName,
      @NonNull TextView tvVersion, @NonNull TextView tvid, @NonNull View view2,
      @NonNull View viewTop) {
    this.rootView = rootView;
    this.clDelete = clDelete;
    this.clFeedback = clFeedback;
    this.clLanguage = clLanguage;
    this.clManagement = clManagement;
    this.clMine = clMine;
    this.clNotification = clNotification;
    this.clQuestion = clQuestion;
    this.clRate = clRate;
    this.clTou = clTou;
    this.clVip = clVip;
    this.clpp = clpp;
    this.ivBack = ivBack;
    this.ivJInru = ivJInru;
    this.line = line;
    this.myTemplate = myTemplate;
    this.textView20 = textView20;
    this.tvCircleName = tvCircleName;
    this.tvSet = tvSet;
    this.tvSupport = tvSupport;
    this.tvUserAvtar = tvUserAvtar;
    this.tvUserName = tvUserName;
    this.tvVersion = tvVersion;
    this.tvid = tvid;
    this.view2 = view2;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout parameters are not generated for any container, and the view
   * comes back detached.
   */
  @NonNull
  public static DialogSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false still builds layout parameters for that parent but
    // returns the layout's own root for bind; with true the inflater would return parent instead.
    View root = inflater.inflate(ResourceIds.LayoutIds.dialog_setting, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSettingBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block and is reported by its id below.
    int id;
    missingId: {
      // id is updated before every lookup so that at any break it still holds the id of the view
      // that was not found.
      id = ResourceIds.ViewIds.clDelete;
      // The lookup searches only rootView's descendants, so ids shared with other layouts do not
      // clash.
      ConstraintLayout clDelete = ViewBindings.findChildViewById(rootView, id);
      if (clDelete == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.clFeedback;
      ConstraintLayout clFeedback = ViewBindings.findChildViewById(rootView, id);
      if (clFeedback == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.clLanguage;
      ConstraintLayout clLanguage = ViewBindings.findChildViewById(rootView, id);
      if (clLanguage == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.clManagement;
      ConstraintLayout clManagement = ViewBindings.findChildViewById(rootView, id);
      if (clManagement == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.clMine;
      ConstraintLayout clMine = ViewBindings.findChildViewById(rootView, id);
      if (clMine == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.clNotification;
      ConstraintLayout clNotification = ViewBindings.findChildViewById(rootView, id);
      if (clNotification == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.clQuestion;
      ConstraintLayout clQuestion = ViewBindings.findChildViewById(rootView, id);
      if (clQuestion == null) {
        break missingId;
      }

      // Example: if clRate is absent, the seven row lookups before it succeed, id holds the clRate
      // id at the break, and the message names clRate. A second missing view further down, such as
      // tvVersion, is reported only once clRate is present.
      id = ResourceIds.ViewIds.clRate;
      ConstraintLayout clRate = ViewBindings.findChildViewById(rootView, id);
      if (clRate == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.clTou;
      ConstraintLayout clTou = ViewBindings.findChildViewById(rootView, id);
      if (clTou == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.clVip;
      ConstraintLayout clVip = ViewBindings.findChildViewById(rootView, id);
      if (clVip == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.clpp;
      ConstraintLayout clpp = ViewBindings.findChildViewById(rootView, id);
      if (clpp == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.ivJInru;
      ImageView ivJInru = ViewBindings.findChildViewById(rootView, id);
      if (ivJInru == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.myTemplate;
      // The declared type of the variable fixes the expected class, so a view of another class
      // under this id fails with ClassCastException rather than with the missing-view error.
      TemplateView myTemplate = ViewBindings.findChildViewById(rootView, id);
      if (myTemplate == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.textView20;
      TextView textView20 = ViewBindings.findChildViewById(rootView, id);
      if (textView20 == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvCircleName;
      TextView tvCircleName = ViewBindings.findChildViewById(rootView, id);
      if (tvCircleName == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvSet;
      TextView tvSet = ViewBindings.findChildViewById(rootView, id);
      if (tvSet == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvSupport;
      TextView tvSupport = ViewBindings.findChildViewById(rootView, id);
      if (tvSupport == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvUserAvtar;
      ShapeableImageView tvUserAvtar = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAvtar == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvVersion;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvid;
      TextView tvid = ViewBindings.findChildViewById(rootView, id);
      if (tvid == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.viewTop;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // Reached only after all twenty-five lookups succeed; the cast throws ClassCastException if
      // the root is some other type.
      return new DialogSettingBinding((ConstraintLayout) rootView, clDelete, clFeedback, clLanguage,
          clManagement, clMine, clNotification, clQuestion, clRate, clTou, clVip, clpp, ivBack,
          ivJInru, line, myTemplate, textView20, tvCircleName, tvSet, tvSupport, tvUserAvtar,
          tvUserName, tvVersion, tvid, view2, viewTop);
    }
    // Turns the numeric id into its full package:type/name resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a partly filled binding, so the caller gets no instance at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
