/*
 * Wraps the inflated layout of one dialog and exposes its 21 required child views as final typed
 * fields. Among them are text fields, a SeekBar, a RecyclerView, a NestedScrollView and a
 * TemplateView. Both inflate methods end in bind, which looks the children up one after another in
 * a fixed order and throws as soon as any is absent. Only when all are found does it call the
 * private constructor. Every field is set once there and never reassigned, so a binding always
 * refers to the view tree it was created from, and its root must be a ConstraintLayout.
 */
package com.callara.location.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.ads.nativetemplates.TemplateView;
import com.callara.location.ResourceIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogEditPlaceBinding implements ViewBinding {
    /**
     * Kept private and handed out only through getRoot, as the ViewBinding interface requires.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView btnMapLevel;

    @NonNull
    public final CardView cardView;

    /**
     * clAd, clAdjust and clbottom are typed as ConstraintLayout. The views with these ids must be
     * ConstraintLayouts for their casts in bind to pass, independently of the root's own cast.
     */
    @NonNull
    public final ConstraintLayout clAd;

    @NonNull
    public final ConstraintLayout clAdjust;

    @NonNull
    public final ConstraintLayout clbottom;

    @NonNull
    public final ImageView ivCloseAd;

    /**
     * TemplateView is imported from com.google.android.ads.nativetemplates; bind casts the view
     * with this id to that type, so the layout must use it there.
     */
    @NonNull
    public final TemplateView myTemplate;

    @NonNull
    public final RecyclerView rlvMember;

    @NonNull
    public final TextView save;

    @NonNull
    public final NestedScrollView scrollView;

    /**
     * A plain android.widget.SeekBar; the binding only holds it and reads or sets nothing on it.
     */
    @NonNull
    public final SeekBar seekBar;

    @NonNull
    public final ImageView tCancel;

    @NonNull
    public final TextView textView13;

    @NonNull
    public final TextView textView27;

    @NonNull
    public final TextView textView28;

    @NonNull
    public final TextView tvBottom;

    @NonNull
    public final TextView tvDeletePlace;

    /**
     * Both tvLocationAlisa and tvLocationName are declared as EditText despite the tv prefix. The
     * layout must supply EditText views under these ids or the casts in bind throw
     * ClassCastException.
     */
    @NonNull
    public final EditText tvLocationAlisa;

    @NonNull
    public final EditText tvLocationName;

    @NonNull
    public final TextView tvMill;

    @NonNull
    public final TextView tvPlaceRange;

    private DialogEditPlaceBinding(
            @NonNull final ConstraintLayout rootView,
            @NonNull final ImageView btnMapLevel,
            @NonNull final CardView cardView,
            @NonNull final ConstraintLayout clAd,
            @NonNull final ConstraintLayout clAdjust,
            @NonNull final ConstraintLayout clbottom,
            @NonNull final ImageView ivCloseAd,
            @NonNull final TemplateView myTemplate,
            @NonNull final RecyclerView rlvMember,
            @NonNull final TextView save,
            @NonNull final NestedScrollView scrollView,
            @NonNull final SeekBar seekBar,
            @NonNull final ImageView tCancel,
            @NonNull final TextView textView13,
            @NonNull final TextView textView27,
            @NonNull final TextView textView28,
            @NonNull final TextView tvBottom,
            @NonNull final TextView tvDeletePlace,
            @NonNull final EditText tvLocationAlisa,
            @NonNull final EditText tvLocationName,
            @NonNull final TextView tvMill,
            @NonNull final TextView tvPlaceRange
    ) {
        this.rootView = rootView;
        this.btnMapLevel = btnMapLevel;
        this.cardView = cardView;
        this.clAd = clAd;
        this.clAdjust = clAdjust;
        this.clbottom = clbottom;
        this.ivCloseAd = ivCloseAd;
        this.myTemplate = myTemplate;
        this.rlvMember = rlvMember;
        this.save = save;
        this.scrollView = scrollView;
        this.seekBar = seekBar;
        this.tCancel = tCancel;
        this.textView13 = textView13;
        this.textView27 = textView27;
        this.textView28 = textView28;
        this.tvBottom = tvBottom;
        this.tvDeletePlace = tvDeletePlace;
        this.tvLocationAlisa = tvLocationAlisa;
        this.tvLocationName = tvLocationName;
        this.tvMill = tvMill;
        this.tvPlaceRange = tvPlaceRange;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the very root object given to bind, not a copy, so changes made through it
        // affect the bound tree.
        return this.rootView;
    }

    @NonNull
    public static DialogEditPlaceBinding inflate(@NonNull final LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the root's layout attributes have no
        // parent to resolve against. The caller must add the returned view somewhere itself.
        return DialogEditPlaceBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static DialogEditPlaceBinding inflate(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent,
            final boolean attachToParent
    ) {
        // Passing false for attachToRoot makes the inflater return the layout's root rather than
        // parent, which bind requires. parent is still used to build layout params, and attaching
        // happens separately below.
        final View root = inflater.inflate(ResourceIds.LayoutIds.dialogEditPlace, parent, false);
        if (attachToParent) {
            // Runs only when the caller asks to attach, and needs a non-null parent at that point
            // since addView is invoked on it.
            parent.addView(root);
        }
        return DialogEditPlaceBinding.bind(root);
    }

    @NonNull
    public static DialogEditPlaceBinding bind(@NonNull final View rootView) {
        int id;
        // Every step sets id before its lookup. If a lookup returns null, control falls out of
        // this labeled block with id naming the first missing view in this order. For example,
        // with btnMapLevel and cardView present but clAd absent, the exception reports clAd even
        // if later views are also missing.
        missingId: {
            id = ResourceIds.ViewIds.btnMapLevel;
            // findChildViewById searches the children of rootView, and the cast then requires the
            // found view to be an ImageView. Each later step applies the same pairing of lookup
            // and cast.
            final ImageView btnMapLevel = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (btnMapLevel != null) {
                id = ResourceIds.ViewIds.cardView;
                final CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, id);
                if (cardView != null) {
                    id = ResourceIds.ViewIds.clAd;
                    final ConstraintLayout clAd = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                    if (clAd != null) {
                        id = ResourceIds.ViewIds.clAdjust;
                        final ConstraintLayout clAdjust = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                        if (clAdjust != null) {
                            id = ResourceIds.ViewIds.clbottom;
                            final ConstraintLayout clbottom = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                            if (clbottom != null) {
                                id = ResourceIds.ViewIds.ivCloseAd;
                                final ImageView ivCloseAd = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                if (ivCloseAd != null) {
                                    id = ResourceIds.ViewIds.myTemplate;
                                    final TemplateView myTemplate = (TemplateView) ViewBindings.findChildViewById(rootView, id);
                                    if (myTemplate != null) {
                                        id = ResourceIds.ViewIds.rlvMember;
                                        // The checks continue in the same pattern, each reached
                                        // only if all earlier ones passed. Reordering them changes
                                        // only which missing id is reported first, not whether
                                        // bind succeeds.
                                        final RecyclerView rlvMember = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                                        if (rlvMember != null) {
                                            id = ResourceIds.ViewIds.save;
                                            final TextView save = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (save != null) {
                                                id = ResourceIds.ViewIds.scrollView;
                                                final NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
                                                if (scrollView != null) {
                                                    id = ResourceIds.ViewIds.seekBar;
                                                    final SeekBar seekBar = (SeekBar) ViewBindings.findChildViewById(rootView, id);
                                                    if (seekBar != null) {
                                                        id = ResourceIds.ViewIds.tCancel;
                                                        final ImageView tCancel = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                        if (tCancel != null) {
                                                            id = ResourceIds.ViewIds.textView13;
                                                            final TextView textView13 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                            if (textView13 != null) {
                                                                id = ResourceIds.ViewIds.textView27;
                                                                final TextView textView27 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                if (textView27 != null) {
                                                                    id = ResourceIds.ViewIds.textView28;
                                                                    final TextView textView28 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                    if (textView28 != null) {
                                                                        id = ResourceIds.ViewIds.tvBottom;
                                                                        final TextView tvBottom = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                        if (tvBottom != null) {
                                                                            id = ResourceIds.ViewIds.tvDeletePlace;
                                                                            final TextView tvDeletePlace = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                            if (tvDeletePlace != null) {
                                                                                // The cast runs before the null check. A view with
                                                                                // this id that exists but is not an EditText
                                                                                // therefore raises ClassCastException, not the
                                                                                // missing-view exception at the end.
                                                                                id = ResourceIds.ViewIds.tvLocationAlisa;
                                                                                final EditText tvLocationAlisa = (EditText) ViewBindings.findChildViewById(rootView, id);
                                                                                if (tvLocationAlisa != null) {
                                                                                    id = ResourceIds.ViewIds.tvLocationName;
                                                                                    final EditText tvLocationName = (EditText) ViewBindings.findChildViewById(rootView, id);
                                                                                    if (tvLocationName != null) {
                                                                                        id = ResourceIds.ViewIds.tvMill;
                                                                                        final TextView tvMill = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                        if (tvMill != null) {
                                                                                            // The 21st and last child checked; only its success
                                                                                            // reaches the constructor.
                                                                                            id = ResourceIds.ViewIds.tvPlaceRange;
                                                                                            final TextView tvPlaceRange = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                            if (tvPlaceRange != null) {
                                                                                                // Every local here is non-null by the enclosing
                                                                                                // checks; the root cast requires the view passed to
                                                                                                // bind to be a ConstraintLayout.
                                                                                                return new DialogEditPlaceBinding((ConstraintLayout) rootView, btnMapLevel, cardView, clAd, clAdjust, clbottom, ivCloseAd, myTemplate, rlvMember, save, scrollView, seekBar, tCancel, textView13, textView27, textView28, tvBottom, tvDeletePlace, tvLocationAlisa, tvLocationName, tvMill, tvPlaceRange);
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName maps the stored id back to its resource name, so the exception message
        // identifies which view the layout lacks.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
