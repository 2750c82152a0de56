// Stand-in for the Google User Messaging Platform (UMP) SDK, which Maven Central does not serve; consent has nothing to show here.
package com.google.android.ump;

import android.app.Activity;

public interface ConsentForm {
    void show(Activity activity, OnConsentFormDismissedListener onDismissed);

    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
