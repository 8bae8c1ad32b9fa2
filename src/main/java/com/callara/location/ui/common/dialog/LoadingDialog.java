package com.callara.location.ui.common.dialog;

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
        // code. The -2 for both sizes equals ViewGroup.LayoutParams.WRAP_CONTENT.
        BaseDialogFragment.DialogParams dialogParams = new BaseDialogFragment.DialogParams();
        dialogParams.setCancelable(false);
        dialogParams.setCanceledOnTouchOutside(false);
        dialogParams.setWidth(-2);
        dialogParams.setHeight(-2);
        return dialogParams;
    }
}
