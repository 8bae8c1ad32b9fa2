/*
 * Adapts a Kotlin no-argument function to the UMP consent-form dismissal callback, so the function
 * runs each time the form is dismissed.
 */
package com.callara.location.ad;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

import kotlin.jvm.functions.Function0;

public final class ConsentDismissListener implements ConsentForm.OnConsentFormDismissedListener {
    public final Function0 onDismiss;

    public ConsentDismissListener(Function0 onDismiss) {
        this.onDismiss = onDismiss;
    }

    @Override
    public final void onConsentFormDismissed(FormError formError) {
        // The FormError argument is not read; the stored function runs the same way whether or not
        // an error is passed.
        onDismiss.invoke();
    }
}
