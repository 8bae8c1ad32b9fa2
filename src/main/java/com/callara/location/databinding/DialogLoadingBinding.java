/*
 * Wraps one inflated layout whose only required child is a GifImageView from the
 * pl.droidsonroids.gif package, exposing it as a final field. The inflate methods build the root
 * and pass it to bind, which finds the child, throws naming its id if absent, and otherwise
 * constructs the binding.
 */
package com.callara.location.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.callara.location.ResourceIds;

import pl.droidsonroids.gif.GifImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogLoadingBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final GifImageView ivGif;

    private DialogLoadingBinding(
            @NonNull final ConstraintLayout rootView,
            @NonNull final GifImageView ivGif
    ) {
        this.rootView = rootView;
        this.ivGif = ivGif;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogLoadingBinding inflate(@NonNull final LayoutInflater inflater) {
        return DialogLoadingBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLoadingBinding inflate(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent,
            final boolean attachToParent
    ) {
        // attachToRoot is false so the inflater returns this layout's root; a requested attach
        // goes through addView and needs a non-null parent.
        final View root = inflater.inflate(ResourceIds.LayoutIds.dialogLoading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return DialogLoadingBinding.bind(root);
    }

    @NonNull
    public static DialogLoadingBinding bind(@NonNull final View rootView) {
        // With a single view to check, no labeled block is needed; id can be final because it
        // never changes before the error path reads it.
        final int id = ResourceIds.ViewIds.ivGif;
        final GifImageView ivGif = (GifImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivGif == null) {
            final String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root must be a ConstraintLayout for this cast.
        return new DialogLoadingBinding((ConstraintLayout) rootView, ivGif);
    }
}
