/*
 * Manages the remove-ads subscription through the Play billing client. Construction connects the
 * client, but only for the Google store. queryProductDetails fills purchaseDetailsState, which
 * launchPurchase needs in order to start a purchase and handlePurchase reads for the analytics
 * price. Both queryPurchases, which handles purchases silently, and onPurchasesUpdated pass each
 * purchase to handlePurchase. That method ignores other SKUs, verifies bought items through the
 * repository and emits one PurchaseState on purchaseResultEvents. Billing errors are mapped to
 * PurchaseFailed reasons by mapBillingResult.
 */
package com.selterex.app.billing

import app.analytics.AnalyticsTracker
import android.app.Activity
import android.content.Context
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.selterex.app.provider.AppConfig
import com.selterex.domain.model.league.LeagueConfig
import com.selterex.domain.model.league.Store
import com.selterex.domain.usecase.DebugIdProvider
import com.selterex.domain.usecase.FilterCriteria
import com.selterex.domain.usecase.ScheduleObserver
import com.selterex.domain.usecase.ScoreUpdateListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import logging.log
import repository.PurchaseRepository

class SelteRexBillingClient(
    context: Context,
    private val scope: CoroutineScope,
    private val appInfo: FilterCriteria,
    private val connectivityState: ScoreUpdateListener,
    private val purchaseRepository: PurchaseRepository,
    private val loggerConfiguration: DebugIdProvider,
    private val eventTracker: ScheduleObserver,
) : PurchasesUpdatedListener, AppBillingClient {

    // region Class Variables

    var initialized: Boolean = false

    /**
     * True while a PURCHASED purchase is being verified; another PURCHASED purchase handled
     * meanwhile returns without emitting anything.
     */
    private var verifying: Boolean = false

    /**
     * Stays null until a details query returns OK with the matching product; while it is null,
     * launchPurchase emits ItemUnavailable.
     */
    override val purchaseDetailsState: MutableStateFlow<ProductDetails?> =
        MutableStateFlow(null)
    val purchaseDetailsFlow: StateFlow<ProductDetails?> =
        purchaseDetailsState.asStateFlow()

    /**
     * There is no replay or buffer, so a result emitted while nobody collects is lost, and emit
     * suspends until every current collector has taken it.
     */
    val purchaseResultEvents: MutableSharedFlow<PurchaseState> =
        MutableSharedFlow()
    override val purchaseResultFlow: SharedFlow<PurchaseState> =
        purchaseResultEvents.asSharedFlow()

    /** The remove-ads subscription the store last reported as bought (null: none seen yet). */
    val subscriptionStatus: SubscriptionStatus = SubscriptionStatus()

    // endregion Class Variables

    // region Internal Resources

    val billingClient: BillingClient = BillingClient.newBuilder(context)
        .setListener(this@SelteRexBillingClient)
        .enablePendingPurchases()
        .build()

    /**
     * A CFB league uses "remove_ads_cfb"; every other league uses "remove_ads". appInfo must be an
     * AppConfig, or the cast throws.
     */
    val removeAdsSku: String = if ((appInfo as AppConfig).leagueConfig == LeagueConfig.CFB) "remove_ads_cfb" else "remove_ads"

    // end region Internal Resources

    // region Internal Functions

    init {
        // Runs after billingClient and removeAdsSku are initialized, because it is declared below
        // them.
        startConnection()
    }

    fun startConnection() {
        // Once initialized is true, this does not connect again.
        if (initialized) {
            return
        }
        // Check if using GooglePlay version,
        // if not don't bother going further.
        if ((appInfo as AppConfig).store != Store.Google) {
            return
        }
        // The connection outcome is reported to a BillingClientListener built around this
        // instance.
        billingClient.startConnection(BillingClientListener(this@SelteRexBillingClient))
    }

    /** Loads the remove-ads subscription's details into purchaseDetailsState. */
    fun queryProductDetails() {
        // The SKU is queried as a subscription product.
        val product = QueryProductDetailsParams.Product.newBuilder()
            .setProductId(removeAdsSku)
            .setProductType(BillingClient.ProductType.SUBS)
            .build()
        val params = QueryProductDetailsParams.newBuilder().setProductList(listOf(product)).build()
        billingClient.queryProductDetailsAsync(params) { billingResult, details ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                // The first detail whose id matches is picked, and an empty list yields null. A
                // non-OK result leaves the previous value in place.
                purchaseDetailsState.value = details.firstOrNull { it.productId == removeAdsSku }
            }
        }
    }

    override fun queryPurchases() {
        // Purchases already owned are handled with silent set to true, so a verified one emits
        // PurchaseSuccess(true).
        billingClient.queryPurchasesAsync("subs") { billingResult, purchases ->
            scope.launch {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    purchases.forEach { purchase -> handlePurchase(purchase, true) }
                }
            }
        }
    }

    override fun launchPurchase(activity: Activity) {
        val details = purchaseDetailsState.value
        // Only the first subscription offer is used; a product with no offers is treated as
        // unavailable.
        val offerToken = details?.subscriptionOfferDetails?.firstOrNull()?.offerToken
        if (details == null || offerToken == null) {
            // The product details never loaded (no store connection), so there is nothing to buy.
            scope.launch { purchaseResultEvents.emit(PurchaseFailed(PurchaseError.ItemUnavailable)) }
            return
        }
        val productParams = BillingFlowParams.ProductDetailsParams.newBuilder()
            .setProductDetails(details)
            .setOfferToken(offerToken)
            .build()
        val params = BillingFlowParams.newBuilder().setProductDetailsParamsList(listOf(productParams)).build()
        // On OK the store sheet is shown and the outcome arrives in onPurchasesUpdated.
        val billingResult = billingClient.launchBillingFlow(activity, params)
        // Only a failure to open the sheet is reported here, mapped to a PurchaseFailed reason.
        if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
            scope.launch { purchaseResultEvents.emit(mapBillingResult(billingResult)) }
        }
    }

    override fun onPurchasesUpdated(
        billingResult: BillingResult,
        list: List<Purchase>?,
    ) {
        // An OK code with a null list takes the else branch, and mapBillingResult turns OK into
        // Generic because OK has no case of its own.
        scope.launch(Dispatchers.IO) {
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && list != null) {
                list.forEach { purchase -> handlePurchase(purchase, false) }
            } else {
                purchaseResultEvents.emit(mapBillingResult(billingResult))
            }
        }
    }

    suspend fun handlePurchase(
        purchase: Purchase,
        silent: Boolean,
    ) {
        // Check for Remove ads in purchases, to update the state.
        if (!purchase.products.contains(removeAdsSku)) {
            // Not our purchase, dismiss.
            return
        }

        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
            // The status is recorded for every PURCHASED purchase before verification, so it holds
            // even if verification fails or is skipped.
            subscriptionStatus.update(SubscriptionInfo(removeAdsSku, purchase.purchaseToken))
        }

        // Check the purchase state.
        val purchaseResult = when (purchase.purchaseState) {
            Purchase.PurchaseState.PURCHASED -> {
                if (verifying) {
                    // Leaves before the emit at the end, so this purchase yields no result.
                    return
                }
                verifying = true

                if (verifyPurchase(purchase)) {
                    // The flag is cleared in both outcomes so that later purchases can be
                    // verified.
                    verifying = false
                    val skuDetails = purchaseDetailsState.value
                    log("handlePurchase, Purchase Successful")
                    val sku = skuDetails?.productId ?: ""
                    // The price comes from the first pricing phase of the first offer; both values
                    // are empty strings when details never loaded.
                    val price = skuDetails?.subscriptionOfferDetails?.get(0)?.pricingPhases
                        ?.pricingPhaseList?.get(0)?.formattedPrice ?: ""
                    (eventTracker as AnalyticsTracker).sendEvent("purchase", mapOf("sku" to sku, "price" to price))

                    // All good
                    PurchaseSuccess(silent)
                } else {
                    verifying = false
                    // Fallback
                    PurchaseFailed(PurchaseError.Generic)
                }
            }
            Purchase.PurchaseState.PENDING -> {
                log("handlePurchase, Purchase Pending")
                // A pending purchase is not verified and does not touch the subscription status.
                PurchasePending.INSTANCE
            }
            else -> {
                // Unlikely state, consider as failure.
                log("handlePurchase, Purchase Error")
                PurchaseFailed(PurchaseError.Generic)
            }
        }
        // Emitted on whichever dispatcher the caller uses; from onPurchasesUpdated that is IO.
        purchaseResultEvents.emit(purchaseResult)
    }

    // Asks the backend to verify the purchase; no answer counts as not verified.
    private suspend fun verifyPurchase(purchase: Purchase): Boolean {
        val purchaseToken = purchase.purchaseToken
        val packageName = purchase.packageName

        // The token, package, SKU, league id and debug id are sent, and a null reply is treated as
        // not verified.
        return purchaseRepository.verifyPurchase(
            purchaseToken,
            packageName,
            removeAdsSku,
            (appInfo as AppConfig).leagueConfig.id,
            loggerConfiguration.getOrCreateDebugId(),
        ) ?: false
    }

    /**
     * USER_CANCELED, ITEM_ALREADY_OWNED, ITEM_UNAVAILABLE and the two unsupported or unavailable
     * codes get specific reasons; every other code, OK included, maps to Generic.
     */
    private fun mapBillingResult(billingResult: BillingResult): PurchaseFailed =
        when (billingResult.responseCode) {
            BillingClient.BillingResponseCode.USER_CANCELED -> PurchaseFailed(PurchaseError.UserCancelled)
            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> PurchaseFailed(PurchaseError.AlreadyOwned)
            BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED,
            BillingClient.BillingResponseCode.BILLING_UNAVAILABLE,
            -> PurchaseFailed(PurchaseError.PurchaseUnavailable)
            BillingClient.BillingResponseCode.ITEM_UNAVAILABLE -> PurchaseFailed(PurchaseError.ItemUnavailable)
            else -> PurchaseFailed(PurchaseError.Generic)
        }

    // endregion Internal Functions
}
