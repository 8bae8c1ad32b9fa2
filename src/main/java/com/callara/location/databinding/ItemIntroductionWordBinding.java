/*
 * Wraps the item_introduction_word layout, a ConstraintLayout root holding a LottieAnimationView
 * and two TextViews, in one object with a public field per child. Inflating goes through bind,
 * which finds the three children in a fixed order and builds the binding only when all of them are
 * present. Otherwise it throws, naming the first missing id.
 */
package com.callara.location.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.callara.location.ResourceIds;

public final class ItemIntroductionWordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final TextView tvWord;

  @NonNull
  public final TextView tvWord1;

  private ItemIntroductionWordBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView lottieView, @NonNull TextView tvWord,
      @NonNull TextView tvWord1) {
    this.rootView = rootView;
    this.lottieView = lottieView;
    this.tvWord = tvWord;
    this.tvWord1 = tvWord1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIntroductionWordBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root is not attached, and layout attributes on the root that
    // depend on a parent are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIntroductionWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.LayoutIds.item_introduction_word, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIntroductionWordBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out with id still set to that view. If lottieView is found but
    // tvWord is not, the message names tvWord and tvWord1 is never looked up.
    missingId: {
      id = ResourceIds.ViewIds.lottieView;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvWord;
      TextView tvWord = ViewBindings.findChildViewById(rootView, id);
      if (tvWord == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvWord1;
      TextView tvWord1 = ViewBindings.findChildViewById(rootView, id);
      if (tvWord1 == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the cast requires a ConstraintLayout root.
      return new ItemIntroductionWordBinding((ConstraintLayout) rootView, lottieView, tvWord,
          tvWord1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
