/*
 * Wraps one inflated dialog layout and exposes its seven required child views, mostly TextViews
 * plus an ImageView and a TemplateView, as final typed fields. Both inflate methods produce the
 * layout root and hand it to bind. bind checks every child by id in a fixed order and throws with
 * the resource name of the first one absent. Otherwise it calls the private constructor, and since
 * nothing else calls it, every field of every instance is non-null.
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

import com.google.android.ads.nativetemplates.TemplateView;
import com.callara.location.ResourceIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogInviteCodeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TemplateView myTemplate;

    @NonNull
    public final TextView textView13;

    @NonNull
    public final TextView textView14;

    @NonNull
    public final TextView textView15;

    @NonNull
    public final TextView tvCode;

    /**
     * tvDone is typed as ImageView despite its prefix, so bind needs an ImageView under this id or
     * the cast throws.
     */
    @NonNull
    public final ImageView tvDone;

    @NonNull
    public final TextView tvSend;

    private DialogInviteCodeBinding(
            @NonNull final ConstraintLayout rootView,
            @NonNull final TemplateView myTemplate,
            @NonNull final TextView textView13,
            @NonNull final TextView textView14,
            @NonNull final TextView textView15,
            @NonNull final TextView tvCode,
            @NonNull final ImageView tvDone,
            @NonNull final TextView tvSend
    ) {
        this.rootView = rootView;
        this.myTemplate = myTemplate;
        this.textView13 = textView13;
        this.textView14 = textView14;
        this.textView15 = textView15;
        this.tvCode = tvCode;
        this.tvDone = tvDone;
        this.tvSend = tvSend;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogInviteCodeBinding inflate(@NonNull final LayoutInflater inflater) {
        // No parent and no attaching: the caller must place the returned root itself.
        return DialogInviteCodeBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static DialogInviteCodeBinding inflate(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent,
            final boolean attachToParent
    ) {
        // With attachToRoot false the inflater returns this layout's root, which bind needs.
        // parent only lends layout params here and is attached to below by addView.
        final View root = inflater.inflate(ResourceIds.LayoutIds.dialogInviteCode, parent, false);
        if (attachToParent) {
            // Needs a non-null parent, since it is reached only when the caller asked to attach.
            parent.addView(root);
        }
        return DialogInviteCodeBinding.bind(root);
    }

    @NonNull
    public static DialogInviteCodeBinding bind(@NonNull final View rootView) {
        int id;
        // id is set before each lookup, so when one returns null and control leaves this labeled
        // block, id names the first missing view. With myTemplate, textView13 and textView14
        // present but textView15 absent, textView15 is reported.
        missingId: {
            id = ResourceIds.ViewIds.myTemplate;
            final TemplateView myTemplate = (TemplateView) ViewBindings.findChildViewById(rootView, id);
            if (myTemplate != null) {
                id = ResourceIds.ViewIds.textView13;
                final TextView textView13 = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (textView13 != null) {
                    id = ResourceIds.ViewIds.textView14;
                    final TextView textView14 = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (textView14 != null) {
                        id = ResourceIds.ViewIds.textView15;
                        final TextView textView15 = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (textView15 != null) {
                            id = ResourceIds.ViewIds.tvCode;
                            final TextView tvCode = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (tvCode != null) {
                                id = ResourceIds.ViewIds.tvDone;
                                final ImageView tvDone = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                if (tvDone != null) {
                                    id = ResourceIds.ViewIds.tvSend;
                                    final TextView tvSend = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (tvSend != null) {
                                        // Reached only after all seven lookups succeed; the cast
                                        // requires the root passed to bind to be a
                                        // ConstraintLayout.
                                        return new DialogInviteCodeBinding((ConstraintLayout) rootView, myTemplate, textView13, textView14, textView15, tvCode, tvDone, tvSend);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Mapping the id back to its resource name lets the exception identify the absent view.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
