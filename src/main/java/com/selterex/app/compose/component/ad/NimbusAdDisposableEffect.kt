/*
 * Ignores the effect scope and returns a NimbusAdapterDisposable wrapping the adapter, so that
 * object's dispose runs when the effect leaves composition.
 */
package com.selterex.app.compose.component.ad

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import com.selterex.app.ads.adapter.NimbusAdapter

class NimbusAdDisposableEffect(
    private val adapter: NimbusAdapter,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult = NimbusAdapterDisposable(
        adapter,
        10
    )
}
