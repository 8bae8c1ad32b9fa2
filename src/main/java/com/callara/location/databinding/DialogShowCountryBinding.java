/*
 * Binds the dialog_show_country layout, which has five required children: an EditText, a
 * RecyclerView, a TextView, an ImageView and a plain View. inflate creates the tree detached, adds
 * it to a parent if asked, and calls bind. bind finds each child by id and builds the binding only
 * when all five exist; otherwise it throws a NullPointerException that names the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;

import com.callara.location.ResourceIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogShowCountryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView rlvCountry;

  @NonNull
  public final TextView textView13;

  /**
   * Typed as ImageView despite its tv prefix.
   */
  @NonNull
  public final ImageView tvDone;

  @NonNull
  public final View view;

  private DialogShowCountryBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etSearch,
      @NonNull RecyclerView rlvCountry, @NonNull TextView textView13, @NonNull ImageView tvDone,
      @NonNull View view) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.rlvCountry = rlvCountry;
    this.textView13 = textView13;
    this.tvDone = tvDone;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShowCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShowCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false builds layout parameters for that parent but still
    // returns the layout's own root, which bind needs.
    View root = inflater.inflate(ResourceIds.LayoutIds.dialog_show_country, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShowCountryBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block and is reported by its id below.
    int id;
    missingId: {
      id = ResourceIds.ViewIds.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      // Example: if etSearch is found but rlvCountry is not, id holds the rlvCountry id at the
      // break, and the last three lookups are skipped.
      id = ResourceIds.ViewIds.rlvCountry;
      RecyclerView rlvCountry = ViewBindings.findChildViewById(rootView, id);
      if (rlvCountry == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvDone;
      ImageView tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all five children were found; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new DialogShowCountryBinding((ConstraintLayout) rootView, etSearch, rlvCountry,
          textView13, tvDone, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
