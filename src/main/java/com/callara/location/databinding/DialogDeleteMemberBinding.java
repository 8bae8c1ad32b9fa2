/*
 * Wraps one inflated dialog layout holding a RecyclerView, two ImageViews and a TextView, exposing
 * them as final fields. Either inflate method creates the layout root and passes it to bind. bind
 * looks up every required child by id and, on the first one absent, throws with that id's resource
 * name. Only bind calls the private constructor, so every instance has all four children set.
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

import com.callara.location.ResourceIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogDeleteMemberBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView rlvMember;

    @NonNull
    public final ImageView tCancel;

    @NonNull
    public final TextView textView13;

    @NonNull
    public final ImageView tvDelete;

    private DialogDeleteMemberBinding(
            @NonNull final ConstraintLayout rootView,
            @NonNull final RecyclerView rlvMember,
            @NonNull final ImageView tCancel,
            @NonNull final TextView textView13,
            @NonNull final ImageView tvDelete
    ) {
        this.rootView = rootView;
        this.rlvMember = rlvMember;
        this.tCancel = tCancel;
        this.textView13 = textView13;
        this.tvDelete = tvDelete;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogDeleteMemberBinding inflate(@NonNull final LayoutInflater inflater) {
        // The one-argument form inflates with no parent and never attaches, leaving the caller to
        // place the returned root.
        return DialogDeleteMemberBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDeleteMemberBinding inflate(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent,
            final boolean attachToParent
    ) {
        // Inflating with attachToRoot false returns the layout root itself. When attachToParent is
        // true it is added to parent by hand, so parent must then be non-null.
        final View root = inflater.inflate(ResourceIds.LayoutIds.dialogDeleteMember, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return DialogDeleteMemberBinding.bind(root);
    }

    @NonNull
    public static DialogDeleteMemberBinding bind(@NonNull final View rootView) {
        int id;
        // id is reassigned before each lookup, so on a null result the code falling out of this
        // block reports exactly that view. With rlvMember present and tCancel absent, the message
        // names tCancel.
        missingId: {
            id = ResourceIds.ViewIds.rlvMember;
            final RecyclerView rlvMember = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rlvMember != null) {
                id = ResourceIds.ViewIds.tCancel;
                final ImageView tCancel = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (tCancel != null) {
                    id = ResourceIds.ViewIds.textView13;
                    final TextView textView13 = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (textView13 != null) {
                        id = ResourceIds.ViewIds.tvDelete;
                        final ImageView tvDelete = (ImageView) ViewBindings.findChildViewById(rootView, id);
                        if (tvDelete != null) {
                            return new DialogDeleteMemberBinding((ConstraintLayout) rootView, rlvMember, tCancel, textView13, tvDelete);
                        }
                    }
                }
            }
        }
        // Resolving the numeric id to its resource name makes the exception say which layout entry
        // is missing.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
