package com.selterex.app.billing

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** A subscription the store reports as bought: its product id and purchase token. */
data class SubscriptionInfo(val productId: String, val purchaseToken: String)

/** The latest known remove-ads subscription, filled from the billing client's purchases. */
class SubscriptionStatus {
    private val state = MutableStateFlow<SubscriptionInfo?>(null)
    val flow: StateFlow<SubscriptionInfo?> = state.asStateFlow()

    internal fun update(info: SubscriptionInfo?) {
        state.value = info
    }
}
