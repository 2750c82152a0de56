package com.selterex.app.ui.activities

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import com.selterex.app.compose.component.SafeUriHandler
import com.selterex.app.provider.AdWaterfallProvider

/**
 * Activity objects that MainActivity provides to its Compose content. Neither has a default:
 * reading one with no CompositionLocalProvider above it throws IllegalStateException.
 */
object ActivityCompositionLocals {
    @JvmField
    val LocalSafeUriHandler: ProvidableCompositionLocal<SafeUriHandler> =
        compositionLocalOf { throw IllegalStateException("LocalSafeUriHandler not set") }

    @JvmField
    val LocalAdControllerProvider: ProvidableCompositionLocal<AdWaterfallProvider> =
        compositionLocalOf { throw IllegalStateException("LocalAdControllerProvider not set") }
}
