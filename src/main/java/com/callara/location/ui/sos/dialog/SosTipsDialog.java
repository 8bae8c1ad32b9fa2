/*
 * Shows a full-width dialog whose height follows its content, with a custom window animation. Its
 * one control, the close icon, dismisses it allowing state loss. The static helpers also dismiss
 * the dialog.
 */
package com.callara.location.ui.sos.dialog;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.callara.location.databinding.DialogSosTipsBinding;
import com.callara.location.ResourceIds;

import app.ui.base.BaseDialogFragment;

import org.jetbrains.annotations.NotNull;

public final class SosTipsDialog extends BaseDialogFragment<DialogSosTipsBinding> {
    public static void dismissOnClick(SosTipsDialog dialog, View view) {
        dialog.dismissAllowingStateLoss();
    }

    public static final void onCloseClick(SosTipsDialog dialog, View view) {
        dialog.dismissAllowingStateLoss();
    }

    @Override
    @NotNull
    public DialogParams getDialogParams() {
        DialogParams dialogParam = new DialogParams();
        // The dialog sits at the bottom edge of the screen.
        dialogParam.setGravity(Gravity.BOTTOM);
        // The window animation style comes from the app's resource id table.
        dialogParam.setWindowAnimations(ResourceIds.IntegerIds.windowAnimations);
        // Spans the full screen width; the height wraps the content.
        dialogParam.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        dialogParam.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        return dialogParam;
    }

    @Override
    public void initView() {
        // Only the close icon gets a listener here, and it dismisses the dialog.
        getBinding().ivClose.setOnClickListener(new SosTipsCloseListener(this));
    }
}
