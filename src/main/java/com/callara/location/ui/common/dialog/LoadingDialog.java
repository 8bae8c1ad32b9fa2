package com.callara.location.ui.common.dialog;

import android.view.ViewGroup;

import app.ui.base.BaseDialogFragment;

import com.callara.location.databinding.DialogLoadingBinding;

import org.jetbrains.annotations.NotNull;

public final class LoadingDialog extends BaseDialogFragment<DialogLoadingBinding> {
    @Override // app.ui.base.BaseDialogFragment
    public void initView() {
    }

    @Override // app.ui.base.BaseDialogFragment
    @NotNull
    public BaseDialogFragment.DialogParams getDialogParams() {
        // Fresh params per call. Both cancel flags are false, so closing the dialog is left to
        // code.
        BaseDialogFragment.DialogParams dialogParams = new BaseDialogFragment.DialogParams();
        dialogParams.setCancelable(false);
        dialogParams.setCanceledOnTouchOutside(false);
        dialogParams.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        dialogParams.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        return dialogParams;
    }
}
