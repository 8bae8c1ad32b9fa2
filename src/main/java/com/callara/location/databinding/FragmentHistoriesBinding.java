/*
 * Binds an inflated layout whose root is a LinearLayout, giving typed access to eight children.
 * These include a masking ConstraintLayout, a RecyclerView, a TemplateView from the Google native
 * ad templates library and a bare View. inflate creates the root and optionally attaches it, then
 * delegates to bind. bind resolves the children in declaration order and builds the binding only
 * when every one is present. Otherwise it reports the first missing ID through a
 * NullPointerException.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.ads.nativetemplates.TemplateView;
import com.callara.location.ResourceIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Unlike bindings with a ConstraintLayout root, this one's getRoot returns a LinearLayout, so
 * layout params set on the root by callers are that type's.
 */
public final class FragmentHistoriesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clMask;

  @NonNull
  public final ImageView ivNext;

  /**
   * Typed only as View, so any view class with this ID satisfies the lookup; bind checks presence,
   * not type.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TemplateView myTemplate;

  @NonNull
  public final RecyclerView rlvHistory;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView tvUnlock;

  @NonNull
  public final TextView tvViewMore;

  /**
   * Private; bind is the only caller and passes the eight children after each was found.
   */
  private FragmentHistoriesBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clMask, @NonNull ImageView ivNext, @NonNull View line,
      @NonNull TemplateView myTemplate, @NonNull RecyclerView rlvHistory,
      @NonNull TextView textView10, @NonNull TextView tvUnlock, @NonNull TextView tvViewMore) {
    this.rootView = rootView;
    this.clMask = clMask;
    this.ivNext = ivNext;
    this.line = line;
    this.myTemplate = myTemplate;
    this.rlvHistory = rlvHistory;
    this.textView10 = textView10;
    this.tvUnlock = tvUnlock;
    this.tvViewMore = tvViewMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received, narrowed from ViewBinding's View return
    // type.
    return rootView;
  }

  @NonNull
  public static FragmentHistoriesBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: no parent to derive layout params from, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is handled by addView rather than the inflater, so the view returned is always
    // the layout root, which is what bind needs. attachToParent true needs a non-null parent.
    View root = inflater.inflate(ResourceIds.MipmapIds.fragmentHistories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoriesBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out and is reported.
    int id;
    // Lookup order is clMask, ivNext, line, myTemplate, rlvHistory, textView10, tvUnlock,
    // tvViewMore. id is overwritten before each one, so a break leaves it naming the first child
    // not found.
    missingId: {
      id = ResourceIds.ViewIds.clMask;
      ConstraintLayout clMask = ViewBindings.findChildViewById(rootView, id);
      if (clMask == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.ivNext;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.myTemplate;
      // A view with this ID that is not a TemplateView fails with ClassCastException at this
      // assignment rather than taking the missing-view path.
      TemplateView myTemplate = ViewBindings.findChildViewById(rootView, id);
      if (myTemplate == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.rlvHistory;
      RecyclerView rlvHistory = ViewBindings.findChildViewById(rootView, id);
      if (rlvHistory == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvUnlock;
      TextView tvUnlock = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlock == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvViewMore;
      TextView tvViewMore = ViewBindings.findChildViewById(rootView, id);
      if (tvViewMore == null) {
        break missingId;
      }

      // The root must be a LinearLayout here; a layout whose top element is another type throws
      // ClassCastException at this cast.
      return new FragmentHistoriesBinding((LinearLayout) rootView, clMask, ivNext, line,
          myTemplate, rlvHistory, textView10, tvUnlock, tvViewMore);
    }
    // Reached only through a break; getResourceName expands the stored numeric ID into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
