/*
 * Shows a centered dialog, 80% of the screen width and as tall as its content, with two choices:
 * open a feedback web form, or close. Building the view sets the show-question preference to true
 * before any button is pressed. Both buttons are wrapped in DebouncedClickListener. The feedback
 * path starts WebActivity from the host activity and then dismisses the dialog. The static helpers
 * take the dialog as an explicit argument, so lambdas and separate listener classes can call them.
 */
package com.callara.location.ui.mine.dialog;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ScreenUtils;
import com.callara.location.databinding.DialogQuestionBinding;
import com.callara.location.ui.common.WebActivity;
import com.callara.location.utils.AppPreferences;
import com.callara.location.utils.DebouncedClickListener;

import app.ui.base.BaseDialogFragment;

import org.jetbrains.annotations.NotNull;

public final class QuestionDialog extends BaseDialogFragment<DialogQuestionBinding> {
    public static void onFeedbackClick(QuestionDialog dialog, View view) {
        openFeedbackForm(dialog, view);
    }

    public static void setNotYet(QuestionDialog dialog, View view) {
        dialog.dismissAllowingStateLoss();
    }

    public static final void openFeedbackForm(QuestionDialog dialog, View view) {
        // Starts WebActivity from the dialog's host activity first, then dismisses the dialog on
        // the next line.
        WebActivity.Companion.start(dialog.getActivity(), "",
                "https://docs.google.com/forms/d/e/FEEDBACK_FORM_ID/viewform?usp=dialog");
        dialog.dismissAllowingStateLoss();
    }

    public static final void dismissOnClick(QuestionDialog dialog, View view) {
        dialog.dismissAllowingStateLoss();
    }

    @Override
    @NotNull
    public DialogParams getDialogParams() {
        DialogParams dialogParam = new DialogParams();
        dialogParam.setGravity(Gravity.CENTER);
        // 80% of the screen width, height wraps content
        dialogParam.setWidth((int) (ScreenUtils.getScreenWidth() * 0.8F));
        dialogParam.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        return dialogParam;
    }

    @Override
    public void initView() {
        // The flag is written as soon as the view is set up, so it is stored even if the user
        // leaves without pressing either button.
        AppPreferences.INSTANCE.setShowQuestion(true);
        // Feedback button: opens the form, then dismisses the dialog.
        getBinding().textView39
                .setOnClickListener(new DebouncedClickListener(null, view -> openFeedbackForm(this, view)));
        getBinding().tvNotYet
                .setOnClickListener(new DebouncedClickListener(null, new QuestionDialogDismissListener(this)));
    }
}
