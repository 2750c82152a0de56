/*
 * Builds the AdMob container view for a Compose ad slot, sized before any ad loads so the slot
 * already takes up space.
 */
package com.selterex.app.compose.component.ad

import android.content.Context
import android.view.Gravity
import android.widget.FrameLayout
import kotlin.math.ceil

internal class AdMobAdContainerFactory(
    private val initialAdHeight: Int,
    private val debugText: String,
    private val density: Float,
) : (Context) -> AdMobFrameLayout {
    override fun invoke(context: Context): AdMobFrameLayout {
        return AdMobFrameLayout(context, debugText).apply {
            // The height converts dp to pixels and rounds up; for example, 50 dp at density 2.75
            // gives 137.5, so 138 px.
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                ceil(initialAdHeight * density).toInt(),
                Gravity.TOP or Gravity.CENTER_HORIZONTAL
            )
        }
    }
}
