package com.selterex.app.billing

import com.android.billingclient.api.ProductDetails
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * What the remove-ads screen reads from the billing client: the subscription's details and the
 * purchase outcomes. SelteRexBillingClient implements it.
 */
interface AppBillingClient {
    val purchaseDetailsState: StateFlow<ProductDetails?>
    val purchaseResultFlow: SharedFlow<PurchaseState>
}
