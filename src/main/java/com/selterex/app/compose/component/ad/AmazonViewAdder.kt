/*
 * Runs when an Amazon ad loads: adds its view to the container, then sets the container height
 * from the reported dp height, rounded up to whole pixels.
 */
package com.selterex.app.compose.component.ad

import android.view.View
import android.widget.FrameLayout
import kotlin.math.ceil

internal class AmazonViewAdder(
    private val container: FrameLayout,
    private val density: Float,
) : (View, Int) -> Unit {
    override fun invoke(view: View, height: Int) {
        container.addView(view)

        container.layoutParams = container.layoutParams.apply {
            this.height = ceil(height * density).toInt()
        }
    }
}
