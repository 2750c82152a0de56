/*
 * Drives the remove-ads screen through a StateFlow of RemoveAdsState holding the price, its period
 * label and whether the user is subscribed. The price fields come from the billing client's
 * product details: they are read once when the state is built, then refreshed by a collector that
 * runs for the view model's lifetime. A subscribe or restore tap starts collecting the billing
 * client's purchase results through PurchaseResultCollector, then asks the client to purchase or
 * to query purchases. The first result reaches onPurchaseResult, which stops that collection,
 * posts a matching message and updates the subscribed flag.
 */
package com.selterex.app.compose.screen.ads

import android.app.Activity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.android.billingclient.api.ProductDetails

import com.selterex.app.billing.AppBillingClient
import com.selterex.app.billing.PurchaseError
import com.selterex.app.billing.PurchaseFailed
import com.selterex.app.billing.PurchasePending
import com.selterex.app.billing.PurchaseResult
import com.selterex.app.billing.PurchaseSuccess
import com.selterex.app.provider.OfflineMessaging
import com.selterex.app.provider.ResourceProvider
import com.selterex.domain.usecase.ScheduleObserver
import com.sports.schedules.college.basketball.ncaa.R

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class RemoveAdsViewModel(
    private val billingClient: AppBillingClient,
    private val tracker: ScheduleObserver,
    private val messaging: OfflineMessaging,
    private val resources: ResourceProvider,
) : ViewModel() {

    /**
     * Until product details are loaded, the price is empty and the label defaults to per year; the
     * collector in init fills them in later.
     */
    private val mutableState = MutableStateFlow(RemoveAdsState(
        topBarState = RemoveAdsTopBarState(false),
        priceDisplay = billingClient.purchaseDetailsState.value?.let { formattedPrice(it) } ?: "",
        priceLabelDisplay = billingClient.purchaseDetailsState.value?.let { billingPeriodLabel(it) } ?: "per year",
        isSubscribed = false,
    ))
    val state: StateFlow<RemoveAdsState> = mutableState.asStateFlow()

    /** Active purchase-result collector; cancelled once a result arrives. */
    private var purchaseJob: Job? = null

    init {
        // Keep the price up to date for the lifetime of the ViewModel.
        viewModelScope.launch {
            // A null value is skipped, so the last known price stays on screen instead of being
            // cleared.
            billingClient.purchaseDetailsState.collect { details ->
                if (details != null) {
                    mutableState.value = mutableState.value.copy(
                        priceDisplay = formattedPrice(details) ?: "",
                        priceLabelDisplay = billingPeriodLabel(details),
                    )
                }
            }
        }
    }

    /** Collects purchase results after a subscribe tap and opens the store's purchase sheet. */
    fun onSubscribeTap(activity: Activity) {
        // The collector is launched before the purchase request, so results are being gathered by
        // the time the store answers.
        purchaseJob = viewModelScope.launch {
            billingClient.purchaseResultFlow.collect(PurchaseResultCollector(PurchaseResultCollector.SUBSCRIBE, this@RemoveAdsViewModel))
        }
        billingClient.launchPurchase(activity)
    }

    /** Collects purchase results after a restore tap. */
    fun onRestoreTap() {
        purchaseJob = viewModelScope.launch {
            billingClient.purchaseResultFlow.collect(PurchaseResultCollector(PurchaseResultCollector.RESTORE, this@RemoveAdsViewModel))
        }
        billingClient.queryPurchases()
    }

    fun onPurchaseResult(result: PurchaseResult) {
        // This runs inside emit in purchaseJob's own coroutine, so cancelling it ends collection
        // after this first result. The rest of the method still runs because it does not suspend.
        purchaseJob?.cancel(null)
        purchaseJob = null

        // Only a success marks the user subscribed; a pending or failed result sets the flag back
        // to false.
        val isSubscribed = result is PurchaseSuccess
        val messageRes = when (result) {
            is PurchaseSuccess -> {
                if (result.restored) R.string.purchase_restored
                else R.string.purchase_success
            }
            is PurchasePending -> R.string.purchase_pending
            is PurchaseFailed -> when (result.error) {
                PurchaseError.Connection ->
                    R.string.purchase_error_connection
                PurchaseError.AlreadyOwned ->
                    R.string.purchase_error_already_owned
                PurchaseError.ItemUnavailable ->
                    R.string.purchase_error_item_unavailable
                PurchaseError.PurchaseUnavailable ->
                    R.string.purchase_error_unavailable
                PurchaseError.NoPurchases ->
                    R.string.purchase_no_purchases
                PurchaseError.Generic ->
                    R.string.purchase_error_generic
                else -> null
            }
            else -> null
        }

        if (messageRes != null) {
            // Posted in a fresh coroutine because the current one was just cancelled and would
            // stop at its next suspension.
            viewModelScope.launch { messaging.notifyMessage(messageRes) }
        }

        mutableState.value = mutableState.value.copy(
            isSubscribed = isSubscribed,
            topBarState = RemoveAdsTopBarState(false),
        )
    }

    /** Opens the store's subscription page for the remove-ads product. */
    fun onManageSubscriptionsTap() {
        resources.openPlayStoreSubscription(billingClient.purchaseDetailsState.value?.productId)
    }
}

/** The first offer's first pricing phase's formatted price, or null when there is none. */
private fun formattedPrice(details: ProductDetails): String? =
    details.subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList?.firstOrNull()?.formattedPrice

/** "per month" for a monthly billing period (ISO 8601 "P1M"), otherwise "per year". */
private fun billingPeriodLabel(details: ProductDetails): String {
    val period = details.subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList?.firstOrNull()?.billingPeriod
    // For example, P1M gives per month, while P1Y or a missing period gives per year.
    return if (period == "P1M") "per month" else "per year"
}
