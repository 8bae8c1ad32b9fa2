/*
 * Wraps one inflated dialog layout and exposes its six required child views as final typed fields.
 * They include an InviteCodeView from this app's customControl package and a TemplateView. The
 * inflate methods create the layout root and pass it to bind, which finds each child by id in a
 * fixed order and throws on the first absent one. Otherwise it builds the binding through the
 * private constructor, so every instance has all fields set.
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
import com.callara.location.customControl.InviteCodeView;
import com.callara.location.ResourceIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogEnterInviteBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView continueButton;

    /**
     * Typed as the custom InviteCodeView, so bind's cast succeeds only if the layout uses that
     * class or a subclass under this id.
     */
    @NonNull
    public final InviteCodeView inviteCodeView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TemplateView myTemplate;

    @NonNull
    public final TextView textView;

    @NonNull
    public final TextView textView2;

    private DialogEnterInviteBinding(
            @NonNull final ConstraintLayout rootView,
            @NonNull final TextView continueButton,
            @NonNull final InviteCodeView inviteCodeView,
            @NonNull final ImageView ivBack,
            @NonNull final TemplateView myTemplate,
            @NonNull final TextView textView,
            @NonNull final TextView textView2
    ) {
        this.rootView = rootView;
        this.continueButton = continueButton;
        this.inviteCodeView = inviteCodeView;
        this.ivBack = ivBack;
        this.myTemplate = myTemplate;
        this.textView = textView;
        this.textView2 = textView2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogEnterInviteBinding inflate(@NonNull final LayoutInflater inflater) {
        // Inflates with no parent and no attaching; the caller places the returned root itself.
        return DialogEnterInviteBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static DialogEnterInviteBinding inflate(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent,
            final boolean attachToParent
    ) {
        // attachToRoot stays false so inflate returns this layout's root rather than parent.
        // Attaching, when requested, is done by addView, which needs a non-null parent.
        final View root = inflater.inflate(ResourceIds.LayoutIds.dialogEnterInvite, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return DialogEnterInviteBinding.bind(root);
    }

    @NonNull
    public static DialogEnterInviteBinding bind(@NonNull final View rootView) {
        int id;
        // id is updated before each lookup, so leaving this labeled block on a null result leaves
        // id set to the first missing view. If continueButton and inviteCodeView are found but
        // ivBack is not, ivBack is named.
        missingId: {
            id = ResourceIds.ViewIds.continueButton;
            final TextView continueButton = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (continueButton != null) {
                id = ResourceIds.ViewIds.inviteCodeView;
                final InviteCodeView inviteCodeView = (InviteCodeView) ViewBindings.findChildViewById(rootView, id);
                if (inviteCodeView != null) {
                    id = ResourceIds.ViewIds.ivBack;
                    final ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (ivBack != null) {
                        id = ResourceIds.ViewIds.myTemplate;
                        final TemplateView myTemplate = (TemplateView) ViewBindings.findChildViewById(rootView, id);
                        if (myTemplate != null) {
                            id = ResourceIds.ViewIds.textView;
                            final TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (textView != null) {
                                id = ResourceIds.ViewIds.textView2;
                                final TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (textView2 != null) {
                                    // Reached only when all six lookups succeed; the root itself
                                    // must be a ConstraintLayout for this cast.
                                    return new DialogEnterInviteBinding((ConstraintLayout) rootView, continueButton, inviteCodeView, ivBack, myTemplate, textView, textView2);
                                }
                            }
                        }
                    }
                }
            }
        }
        // The numeric id is converted to its resource name so the message shows which view the
        // layout lacks.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
