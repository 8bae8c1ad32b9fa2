// Stand-in for the User Messaging Platform (not served here): one consent state per process; no
// form is ever required, so the form calls report "dismissed" at once on the main looper.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class UserMessagingPlatform {
    /** FormError code for a call that does not apply in the current state. */
    private static final int INVALID_OPERATION = 3;

    private static final ConsentInformation consentInformation = new ConsentInformation();

    private UserMessagingPlatform() {
    }

    public static ConsentInformation getConsentInformation(Context context) {
        return consentInformation;
    }

    /** No form is required: the listener is told the (never shown) form was dismissed. */
    public static void loadAndShowConsentFormIfRequired(
            Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onConsentFormDismissed(null));
    }

    /** Privacy options are not required, so there is no form to show. */
    public static void showPrivacyOptionsForm(
            Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onConsentFormDismissed(
                new FormError(INVALID_OPERATION, "Privacy options form is not required (UMP stand-in)")));
    }
}
