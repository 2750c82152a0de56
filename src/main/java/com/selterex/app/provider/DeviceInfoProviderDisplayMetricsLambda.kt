/*
 * Returns the display metrics of the provider context's resources, typed loosely as Any?.
 */
package com.selterex.app.provider

internal class DeviceInfoProviderDisplayMetricsLambda(
    private val deviceInfoProvider: DeviceInfoProvider,
) : () -> Any? {
    override operator fun invoke(): Any? {
        return deviceInfoProvider.context.resources.displayMetrics
    }
}
