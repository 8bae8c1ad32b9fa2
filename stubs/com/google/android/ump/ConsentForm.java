// Stand-in for the User Messaging Platform (not served here): the stand-in never shows a form;
// only the dismiss listener is used.
package com.google.android.ump;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
