/*
 * Replays a BackFillAd call as a (Composer, Int) function. The constructor captures every
 * argument, and invoke forwards them together with the Composer it receives, ignoring its own Int
 * argument.
 */
package com.selterex.app.compose.component.ad

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.selterex.app.ads.AdEvent
import com.selterex.app.ads.UniqueAdSlot

class BackFillAdContent(
    private val modifier: Modifier,
    private val uniqueAdSlot: UniqueAdSlot,
    private val initialAdHeight: Int,
    private val debugText: String,
    private val onAdEvent: (AdEvent) -> Unit,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, unused: Int) {
        // The stored changed flags get their lowest bit set and then pass through
        // updateChangedFlags, so every replay hands BackFillAd the same adjusted value.
        BackFillAd(
            modifier = modifier,
            uniqueAdSlot = uniqueAdSlot,
            initialAdHeight = initialAdHeight,
            debugText = debugText,
            onAdEvent = onAdEvent,
            _composer = composer,
            _changed = updateChangedFlags(changed or 0b1)
        )
    }
}
