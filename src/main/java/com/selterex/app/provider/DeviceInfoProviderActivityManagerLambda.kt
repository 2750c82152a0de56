/*
 * Asks the provider's context for the activity system service and returns it only when it is an
 * ActivityManager, otherwise null.
 */
package com.selterex.app.provider

import android.app.ActivityManager
import android.content.Context

internal class DeviceInfoProviderActivityManagerLambda(
    private val deviceInfoProvider: DeviceInfoProvider,
) : () -> Any? {
    override operator fun invoke(): Any? {
        val systemService = deviceInfoProvider.context.getSystemService(Context.ACTIVITY_SERVICE)
        return if (systemService is ActivityManager) systemService else null
    }
}
