package com.callara.location.ui.sos.dialog;

import android.view.View;

import com.callara.location.databinding.DialogSosTipsBinding;
import com.callara.location.ResourceIds;

import app.ui.base.BaseDialogFragment;

import org.jetbrains.annotations.NotNull;

/**
 * Full-width tips dialog anchored to the bottom edge and closed from its close icon.
 */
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
        // 80 is Gravity.BOTTOM, so the dialog sits at the bottom edge of the screen.
        dialogParam.setGravity(80);
        dialogParam.setWindowAnimations(ResourceIds.IntegerIds.windowAnimations);
        // -1 is MATCH_PARENT for the width, and -2 on the next line is WRAP_CONTENT for the
        // height.
        dialogParam.setWidth(-1);
        dialogParam.setHeight(-2);
        return dialogParam;
    }

    @Override
    public void initView() {
        getBinding().ivClose.setOnClickListener(new SosTipsCloseListener(this));
    }
}
