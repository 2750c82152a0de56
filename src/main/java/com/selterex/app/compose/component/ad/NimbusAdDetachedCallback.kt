/*
 * Logs a warning naming the slot and debug text, then destroys the Nimbus adapter.
 * NimbusAdViewFactory hands this callback to the DetachCallbackFrameLayout it creates.
 */
package com.selterex.app.compose.component.ad

import com.selterex.app.ads.UniqueAdSlot
import com.selterex.app.ads.adapter.NimbusAdapter
import util.AdLogger

class NimbusAdDetachedCallback(
    private val uniqueAdSlot: UniqueAdSlot,
    private val debugText: String,
    private val adapter: NimbusAdapter,
) : () -> Unit {
    override fun invoke() {
        AdLogger.warn(
            message = "~ ${uniqueAdSlot.adSlot} onDetached $debugText"
        )

        adapter.destroy()
    }
}
