/*
 * Gives the Amazon adapter the container's context, read at each call rather than captured at
 * construction.
 */
package com.selterex.app.compose.component.ad

import android.content.Context
import android.widget.FrameLayout

internal class AmazonContextProvider(
    private val container: FrameLayout,
) : () -> Context {
    override fun invoke(): Context = container.context
}
