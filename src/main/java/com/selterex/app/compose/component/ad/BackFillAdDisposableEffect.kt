/*
 * Acts as the body of a disposable effect for a backfill slot. It logs that the AndroidView was
 * created, tagged with the slot and debug text, and then returns an AndroidViewRemovalObserver
 * built from the same scope, slot and text as the effect's result.
 */
package com.selterex.app.compose.component.ad

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import com.selterex.app.ads.UniqueAdSlot
import util.AdLogger

class BackFillAdDisposableEffect(
    private val uniqueAdSlot: UniqueAdSlot,
    private val debugText: String,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        AdLogger.info(scope, "${uniqueAdSlot.adSlot} AndroidView created, $debugText")
        return AndroidViewRemovalObserver(scope, uniqueAdSlot, debugText, 1)
    }
}
