/*
 * Binds the dialog_member_history layout, whose ConstraintLayout root holds a back image, a plain
 * View, a RadioGroup, two RadioButtons, a name text and a ViewPager2. inflate creates the tree
 * from the layout resource, then bind looks each child up by id, stopping at the first absent one,
 * and passes all seven to the private constructor. Callers read the public fields directly;
 * nothing in this class links the radio buttons to the pager.
 */
package com.callara.location.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.callara.location.ResourceIds;

public final class DialogMemberHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final View line;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rbLocation;

  @NonNull
  public final RadioButton rbPlace;

  @NonNull
  public final TextView tvMemberName;

  /**
   * ViewPager2 comes from androidx.viewpager2, so that library must be on the classpath for this
   * binding to load.
   */
  @NonNull
  public final ViewPager2 vpHistory;

  /**
   * Argument order matches the field order and the order in which bind looks the views up.
   */
  private DialogMemberHistoryBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull View line, @NonNull RadioGroup radioGroup, @NonNull RadioButton rbLocation,
      @NonNull RadioButton rbPlace, @NonNull TextView tvMemberName,
      @NonNull ViewPager2 vpHistory) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.line = line;
    this.radioGroup = radioGroup;
    this.rbLocation = rbLocation;
    this.rbPlace = rbPlace;
    this.tvMemberName = tvMemberName;
    this.vpHistory = vpHistory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMemberHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMemberHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater size the root from the parent's layout
    // params without attaching; addView attaches only when asked. Calling with attachToParent true
    // and a null parent throws from addView.
    View root = inflater.inflate(ResourceIds.LayoutIds.dialog_member_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMemberHistoryBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; a missing one jumps to the error below.
    int id;
    // The labeled block lets every failed lookup exit to one shared error path; reaching the
    // return inside it means all seven lookups succeeded.
    missingId: {
      id = ResourceIds.ViewIds.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.rbLocation;
      RadioButton rbLocation = ViewBindings.findChildViewById(rootView, id);
      if (rbLocation == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.rbPlace;
      RadioButton rbPlace = ViewBindings.findChildViewById(rootView, id);
      if (rbPlace == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvMemberName;
      TextView tvMemberName = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberName == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.vpHistory;
      ViewPager2 vpHistory = ViewBindings.findChildViewById(rootView, id);
      if (vpHistory == null) {
        break missingId;
      }

      return new DialogMemberHistoryBinding((ConstraintLayout) rootView, ivBack, line, radioGroup,
          rbLocation, rbPlace, tvMemberName, vpHistory);
    }
    // Because lookups stop at the first null, only one missing id is ever reported: if both
    // rbPlace and vpHistory are absent, the message names rbPlace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
