/*
 * Checks whether Google Play services can be used and maps the answer to a PlayServicesStatus. A
 * success is remembered in resolved, so later calls skip the check. Failures are not remembered,
 * so each later call checks again and may show the dialog again.
 */
package com.selterex.app.provider;

import android.app.Activity;
import android.app.Dialog;

import com.google.android.gms.common.GoogleApiAvailability;
import com.sports.schedules.college.basketball.ncaa.R;

public final class PlayServicesChecker {
    public final GoogleApiAvailability apiAvailability;
    public boolean resolved;

    public PlayServicesChecker(GoogleApiAvailability apiAvailability) {
        this.apiAvailability = apiAvailability;
    }

    public final PlayServicesStatus checkAvailability(Activity activity) {
        if (this.resolved) {
            return Available.INSTANCE;
        }
        int isGooglePlayServicesAvailable = this.apiAvailability.isGooglePlayServicesAvailable(activity);
        // 0 is ConnectionResult.SUCCESS.
        if (isGooglePlayServicesAvailable == 0) {
            this.resolved = true;
            return Available.INSTANCE;
        }
        if (this.apiAvailability.isUserResolvableError(isGooglePlayServicesAvailable)) {
            // 1011 is the request code under which the dialog's result is reported. getErrorDialog
            // may return null, and then nothing is shown.
            Dialog errorDialog = this.apiAvailability.getErrorDialog(activity, isGooglePlayServicesAvailable, 1011);
            if (errorDialog != null) {
                errorDialog.show();
            }
            return new NotAvailable(null);
        }
        // Errors the user cannot resolve return the install_google_play message for the caller to
        // show.
        return new NotAvailable(Integer.valueOf(R.string.install_google_play));
    }
}
