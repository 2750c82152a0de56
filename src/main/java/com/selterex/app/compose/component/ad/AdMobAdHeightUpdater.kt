/*
 * Resizes an ad container to the height reported for a loaded banner, converting dp to pixels and
 * rounding up; for example, 250 dp at density 2 gives 500 px.
 */
package com.selterex.app.compose.component.ad

import com.google.android.gms.ads.AdView
import com.selterex.app.ads.UniqueAdSlot
import com.selterex.domain.model.ads.AdType
import kotlin.math.ceil

internal class AdMobAdHeightUpdater(
    private val container: AdMobFrameLayout,
    private val uniqueAdSlot: UniqueAdSlot,
    private val density: Float,
) : (Int) -> Unit {
    override fun invoke(height: Int) {
        container.layoutParams = container.layoutParams.apply {
            this.height = ceil(height * density).toInt()
        }

        // Rectangle ads get their AdView re-attached after the height changes
        if (uniqueAdSlot.adSlot.type == AdType.Rectangle) {
            (container.getChildAt(0) as? AdView)?.let {
                // Removing every child and adding the AdView back leaves it as the container's
                // only child.
                container.removeAllViews()
                container.addView(it)
            }
        }
    }
}
