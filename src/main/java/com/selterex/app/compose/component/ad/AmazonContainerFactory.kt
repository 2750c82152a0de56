/*
 * Creates the Amazon ad container before any ad loads, full width and top-centered, with its
 * height taken from initialAdHeight in dp rounded up to whole pixels; for example, 90 dp at
 * density 1.5 gives 135 px.
 */
package com.selterex.app.compose.component.ad

import android.content.Context
import android.view.Gravity
import android.widget.FrameLayout
import kotlin.math.ceil

internal class AmazonContainerFactory(
    private val initialAdHeight: Int,
    private val density: Float,
) : (Context) -> FrameLayout {
    override fun invoke(context: Context): FrameLayout {
        return FrameLayout(context).apply {
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                ceil(initialAdHeight * density).toInt(),
                Gravity.TOP or Gravity.CENTER_HORIZONTAL
            )
        }
    }
}
