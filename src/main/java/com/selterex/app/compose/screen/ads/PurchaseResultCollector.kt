/*
 * Relays each PurchaseResult that a billing flow emits straight to
 * RemoveAdsViewModel.onPurchaseResult, so the view model can collect that flow with a plain
 * collector object.
 */
package com.selterex.app.compose.screen.ads

import com.selterex.app.billing.PurchaseResult

import kotlinx.coroutines.flow.FlowCollector

internal class PurchaseResultCollector(
    private val kind: Int,
    private val viewModel: RemoveAdsViewModel,
) : FlowCollector<PurchaseResult> {

    companion object {
        const val RESTORE = 0
        const val SUBSCRIBE = 1
    }

    override suspend fun emit(value: PurchaseResult) {
        viewModel.onPurchaseResult(value)
    }
}
