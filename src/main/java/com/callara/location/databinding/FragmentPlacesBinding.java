/*
 * Maps the fragment_places layout to an object whose public final fields reference its required
 * child views. The inflate overloads create the view tree and call bind. bind can also be called
 * directly on a tree inflated elsewhere. It finds every child by ID and passes them to the private
 * constructor. The layout's root is a LinearLayout, so getRoot returns that type.
 */
package com.callara.location.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.ads.nativetemplates.TemplateView;
import com.callara.location.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentPlacesBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addPlaces;

  @NonNull
  public final View line;

  @NonNull
  public final TemplateView myTemplate;

  @NonNull
  public final RecyclerView rlvMember;

  @NonNull
  public final TextView textView10;

  private FragmentPlacesBinding(@NonNull LinearLayout rootView, @NonNull ImageView addPlaces,
      @NonNull View line, @NonNull TemplateView myTemplate, @NonNull RecyclerView rlvMember,
      @NonNull TextView textView10) {
    this.rootView = rootView;
    this.addPlaces = addPlaces;
    this.line = line;
    this.myTemplate = myTemplate;
    this.rlvMember = rlvMember;
    this.textView10 = textView10;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlacesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the call return the layout's root instead of the
    // parent; the parent only contributes layout params.
    View root = inflater.inflate(R.layout.fragment_places, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each required child is looked up under rootView in field order, and the first miss skips the
   * remaining lookups.
   */
  @NonNull
  public static FragmentPlacesBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.addPlaces;
      ImageView addPlaces = ViewBindings.findChildViewById(rootView, id);
      if (addPlaces == null) {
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

      // The cast fails with ClassCastException unless the top view is a LinearLayout.
      return new FragmentPlacesBinding((LinearLayout) rootView, addPlaces, line, myTemplate,
          rlvMember, textView10);
    }
    // Example: if only textView10 is missing, all four earlier lookups succeed, id ends as
    // R.id.textView10, and the exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
