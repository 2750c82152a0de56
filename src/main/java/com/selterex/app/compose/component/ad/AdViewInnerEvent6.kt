/*
 * Turns a two-argument ad event handler into an (AdEvent) -> Unit by supplying the slot from
 * uniqueAdSlot on every event.
 */
package com.selterex.app.compose.component.ad

import com.selterex.app.ads.AdEvent
import com.selterex.app.ads.UniqueAdSlot
import com.selterex.domain.model.ads.AdSlot

class AdViewInnerEvent6(
    private val onAdEvent: (AdEvent, AdSlot) -> Unit,
    private val uniqueAdSlot: UniqueAdSlot,
) : (AdEvent) -> Unit {
    override fun invoke(event: AdEvent) = onAdEvent(event, uniqueAdSlot.adSlot)
}
