package com.selterex.app.billing

import android.app.Activity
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

    /** Opens the store's purchase sheet for the remove-ads subscription; the outcome comes through purchaseResultFlow. */
    fun launchPurchase(activity: Activity)

    /** Looks up the owned subscriptions again; each is reported through purchaseResultFlow. */
    fun queryPurchases()
}
