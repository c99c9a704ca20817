// Stand-in for Google's User Messaging Platform (UMP), which no registry serves: consent is not
// required, so every request succeeds at once and ads may be requested.
package com.google.android.ump;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
