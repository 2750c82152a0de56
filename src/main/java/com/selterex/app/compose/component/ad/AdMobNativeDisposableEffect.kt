/*
 * Logs when the Compose AndroidView for an ad slot is created and returns an
 * AndroidViewRemovalObserver bound to the same slot and debug text, passing 0 as its last
 * argument.
 */
package com.selterex.app.compose.component.ad

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import com.selterex.app.ads.UniqueAdSlot
import util.AdLogger

internal class AdMobNativeDisposableEffect(
    private val uniqueAdSlot: UniqueAdSlot,
    private val debugText: String,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        AdLogger.logDetail(scope, "${uniqueAdSlot.adSlot} AndroidView created, $debugText")

        return AndroidViewRemovalObserver(scope, uniqueAdSlot, debugText, 0)
    }
}
