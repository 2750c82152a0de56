/*
 * Binds a two-argument ad event handler to one slot, so it can be passed where an (AdEvent) ->
 * Unit is expected.
 */
package com.selterex.app.compose.component.ad

import com.selterex.app.ads.AdEvent
import com.selterex.app.ads.UniqueAdSlot
import com.selterex.domain.model.ads.AdSlot

class AdViewInnerEvent3(
    private val onAdEvent: (AdEvent, AdSlot) -> Unit,
    private val uniqueAdSlot: UniqueAdSlot,
) : (AdEvent) -> Unit {
    override fun invoke(event: AdEvent) = onAdEvent(event, uniqueAdSlot.adSlot)
}
