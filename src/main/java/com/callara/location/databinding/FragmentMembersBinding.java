/*
 * Holds typed references to the required child views of the fragment_members layout, so callers
 * skip their own lookups. Both inflate overloads build the view tree and pass its root to bind.
 * bind finds each child by ID and hands them all to the private constructor. Fields are set once
 * there and never reassigned, and bind throws rather than return an object with any of them null.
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
import com.callara.location.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentMembersBinding implements ViewBinding {
  /**
   * Top view of the layout, kept private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addMember;

  @NonNull
  public final ConstraintLayout clbottom;

  @NonNull
  public final ConstraintLayout cltop;

  @NonNull
  public final View line;

  @NonNull
  public final TemplateView myTemplate;

  @NonNull
  public final RecyclerView rlvMember;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  private FragmentMembersBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView addMember,
      @NonNull ConstraintLayout clbottom, @NonNull ConstraintLayout cltop, @NonNull View line,
      @NonNull TemplateView myTemplate, @NonNull RecyclerView rlvMember,
      @NonNull TextView textView10, @NonNull TextView textView11) {
    this.rootView = rootView;
    this.addMember = addMember;
    this.clbottom = clbottom;
    this.cltop = cltop;
    this.line = line;
    this.myTemplate = myTemplate;
    this.rlvMember = rlvMember;
    this.textView10 = textView10;
    this.textView11 = textView11;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMembersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own top view rather than the parent,
    // while the parent still supplies layout params; attaching happens below.
    View root = inflater.inflate(R.layout.fragment_members, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches below rootView for each required child in the order of the fields, and reports only
   * the earliest one that is not found.
   */
  @NonNull
  public static FragmentMembersBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.addMember;
      ImageView addMember = ViewBindings.findChildViewById(rootView, id);
      if (addMember == null) {
        break missingId;
      }

      id = R.id.clbottom;
      ConstraintLayout clbottom = ViewBindings.findChildViewById(rootView, id);
      if (clbottom == null) {
        break missingId;
      }

      id = R.id.cltop;
      ConstraintLayout cltop = ViewBindings.findChildViewById(rootView, id);
      if (cltop == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.myTemplate;
      TemplateView myTemplate = ViewBindings.findChildViewById(rootView, id);
      if (myTemplate == null) {
        break missingId;
      }

      id = R.id.rlvMember;
      RecyclerView rlvMember = ViewBindings.findChildViewById(rootView, id);
      if (rlvMember == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      // The layout's top view must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentMembersBinding((ConstraintLayout) rootView, addMember, clbottom, cltop,
          line, myTemplate, rlvMember, textView10, textView11);
    }
    // Example: if addMember is found but clbottom is not, id still holds R.id.clbottom, and the
    // message ends with its full resource name, such as package:id/clbottom.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
