/*
 * Exposes imageView3 and textView16 from a layout rooted at a ConstraintLayout as final fields.
 * Both inflate overloads end in bind, which finds the two children by id and constructs the
 * holder, or throws when one of them is absent.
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

public final class LayoutPlaceEmptyBinding implements ViewBinding {
	@NonNull
	private final ConstraintLayout rootView;

	@NonNull
	public final ImageView imageView3;

	@NonNull
	public final TextView textView16;

	private LayoutPlaceEmptyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView3, @NonNull TextView textView16) {
		this.rootView = rootView;
		this.imageView3 = imageView3;
		this.textView16 = textView16;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static LayoutPlaceEmptyBinding inflate(@NonNull LayoutInflater inflater) {
		// Inflates with no parent, leaving the root detached and without a container's layout
		// params.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static LayoutPlaceEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		// parent only lends layout params here. When attachToParent is true it must be non-null,
		// since addView is then called on it.
		final View root = inflater.inflate(ResourceIds.MipmapIds.layoutPlaceEmpty, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static LayoutPlaceEmptyBinding bind(@NonNull View rootView) {
		// Tracks the id being looked up, and after a break getResourceName turns it into the name
		// shown in the error. For example, the error shows textView16's name when imageView3 was
		// found but textView16 was not.
		int id;
		missingId: {
			id = ResourceIds.ViewIds.imageView3;
			ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
			if (imageView3 == null) {
				break missingId;
			}

			id = ResourceIds.ViewIds.textView16;
			TextView textView16 = (TextView) ViewBindings.findChildViewById(rootView, id);
			if (textView16 == null) {
				break missingId;
			}

			return new LayoutPlaceEmptyBinding((ConstraintLayout) rootView, imageView3, textView16);
		}
		String resourceName = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}
}
