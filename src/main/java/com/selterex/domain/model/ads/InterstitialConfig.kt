/*
 * Interstitial timing built through from, which yields a config only when both minute counts are
 * known.
 */
package com.selterex.domain.model.ads

data class InterstitialConfig internal constructor(
    val appInstallDate: Long,
    val lastShown: Long,
    val initialShow: Minute,
    val repeatShow: Minute
) {
    companion object {
        fun from(
            appInstallDate: Long,
            lastShown: Long?,
            initialShow: Int?,
            repeatShow: Int?
        ): InterstitialConfig? {
            // If either count is null, the result is null. A missing lastShown becomes 0.
            return if (initialShow != null && repeatShow != null) {
                InterstitialConfig(
                    appInstallDate = appInstallDate,
                    lastShown = lastShown ?: 0,
                    initialShow = Minute(initialShow),
                    repeatShow = Minute(repeatShow)
                )
            } else {
                null
            }
        }
    }
}
