package com.selterex.testing

import android.content.Context
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/** The device's Google Play services, which Robolectric lacks: present and up to date, as on a phone. */
@Implements(GoogleApiAvailability::class)
class ShadowPlayServices {
    @Implementation
    fun isGooglePlayServicesAvailable(context: Context, minApkVersion: Int): Int = ConnectionResult.SUCCESS
}
