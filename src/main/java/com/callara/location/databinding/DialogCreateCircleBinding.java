/*
 * Wraps one inflated dialog layout so callers reach its five child views through final typed
 * fields rather than repeated lookups. Both inflate methods produce the layout root and pass it to
 * bind. bind finds each required child by id and throws, naming the first one missing. Otherwise
 * it calls the private constructor, the only way an instance is made. The fields are fixed at
 * construction, so a binding stays tied to the one view tree it was built from.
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

import com.google.android.ads.nativetemplates.TemplateView;
import com.callara.location.ResourceIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogCreateCircleBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final EditText etFn;

    @NonNull
    public final TemplateView myTemplate;

    @NonNull
    public final ImageView tCancel;

    @NonNull
    public final TextView textView13;

    @NonNull
    public final ImageView tvDone;

    private DialogCreateCircleBinding(
            @NonNull final ConstraintLayout rootView,
            @NonNull final EditText etFn,
            @NonNull final TemplateView myTemplate,
            @NonNull final ImageView tCancel,
            @NonNull final TextView textView13,
            @NonNull final ImageView tvDone
    ) {
        this.rootView = rootView;
        this.etFn = etFn;
        this.myTemplate = myTemplate;
        this.tCancel = tCancel;
        this.textView13 = textView13;
        this.tvDone = tvDone;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogCreateCircleBinding inflate(@NonNull final LayoutInflater inflater) {
        return DialogCreateCircleBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCreateCircleBinding inflate(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent,
            final boolean attachToParent
    ) {
        // With attachToRoot false the inflater returns the layout's own root, not parent, which is
        // what bind needs. parent, if given, still supplies layout params, and attaching is left
        // to addView below.
        final View root = inflater.inflate(ResourceIds.LayoutIds.dialogCreateCircle, parent, false);
        if (attachToParent) {
            // A true attachToParent requires a non-null parent, since addView is called on it.
            parent.addView(root);
        }
        return DialogCreateCircleBinding.bind(root);
    }

    @NonNull
    public static DialogCreateCircleBinding bind(@NonNull final View rootView) {
        int id;
        // Each step writes its id before the lookup. So when a lookup returns null and control
        // leaves this labeled block, id holds the first missing view: if etFn is found but
        // myTemplate is not, the message names myTemplate.
        missingId: {
            id = ResourceIds.ViewIds.etFn;
            final EditText etFn = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (etFn != null) {
                id = ResourceIds.ViewIds.myTemplate;
                final TemplateView myTemplate = (TemplateView) ViewBindings.findChildViewById(rootView, id);
                if (myTemplate != null) {
                    id = ResourceIds.ViewIds.tCancel;
                    final ImageView tCancel = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (tCancel != null) {
                        id = ResourceIds.ViewIds.textView13;
                        final TextView textView13 = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (textView13 != null) {
                            id = ResourceIds.ViewIds.tvDone;
                            final ImageView tvDone = (ImageView) ViewBindings.findChildViewById(rootView, id);
                            if (tvDone != null) {
                                // Reached only when all five lookups succeed; the root must be a
                                // ConstraintLayout or this cast throws.
                                return new DialogCreateCircleBinding((ConstraintLayout) rootView, etFn, myTemplate, tCancel, textView13, tvDone);
                            }
                        }
                    }
                }
            }
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
