/*
 * Binds a layout whose root ConstraintLayout is itself exposed as clRoot, alongside imageView13,
 * textView16 and a plain View, view5. inflate creates the tree and hands the root to bind. bind
 * takes clRoot directly from the root and looks up the other three by id, throwing
 * NullPointerException naming the first one that is missing.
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

import com.callara.location.ResourceIds;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class LayoutPlaceEmpty1Binding implements ViewBinding {
	@NonNull
	private final ConstraintLayout rootView;

	@NonNull
	public final ConstraintLayout clRoot;

	@NonNull
	public final ImageView imageView13;

	@NonNull
	public final TextView textView16;

	/**
	 * Held as a plain View, so bind applies no cast to it.
	 */
	@NonNull
	public final View view5;

	private LayoutPlaceEmpty1Binding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clRoot, @NonNull ImageView imageView13,
			@NonNull TextView textView16, @NonNull View view5) {
		this.rootView = rootView;
		this.clRoot = clRoot;
		this.imageView13 = imageView13;
		this.textView16 = textView16;
		this.view5 = view5;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static LayoutPlaceEmpty1Binding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static LayoutPlaceEmpty1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		// attachToRoot stays false so the returned view is the layout's root, not parent. parent
		// must be non-null when attachToParent is true, because addView is called on it.
		final View root = inflater.inflate(ResourceIds.MipmapIds.layoutPlaceEmpty1, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static LayoutPlaceEmpty1Binding bind(@NonNull View rootView) {
		int id;
		missingId: {
			// clRoot is the root itself rather than a child lookup, so it is never missing and is
			// the same object getRoot returns. The cast throws ClassCastException before any
			// lookup if rootView is not a ConstraintLayout.
			ConstraintLayout clRoot = (ConstraintLayout) rootView;

			id = ResourceIds.ViewIds.imageView13;
			ImageView imageView13 = (ImageView) ViewBindings.findChildViewById(rootView, id);
			if (imageView13 == null) {
				break missingId;
			}

			id = ResourceIds.ViewIds.textView16;
			TextView textView16 = (TextView) ViewBindings.findChildViewById(rootView, id);
			if (textView16 == null) {
				break missingId;
			}

			id = ResourceIds.ViewIds.view5;
			View view5 = ViewBindings.findChildViewById(rootView, id);
			if (view5 == null) {
				break missingId;
			}

			return new LayoutPlaceEmpty1Binding((ConstraintLayout) rootView, clRoot, imageView13, textView16, view5);
		}
		String resourceName = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}
}
