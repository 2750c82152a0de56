/*
 * Ties the Amazon adapter's lifetime to the composition: nothing happens on entry, and the
 * adapter's destroy is called when the effect leaves.
 */
package com.selterex.app.compose.component.ad

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import com.selterex.app.ads.adapter.AmazonAdapter2

internal class AmazonDisposableEffect(
    private val adapter: AmazonAdapter2,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        return scope.onDispose { adapter.destroy() }
    }
}
