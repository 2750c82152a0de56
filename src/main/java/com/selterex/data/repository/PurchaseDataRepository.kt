/*
 * Checks purchases with the purchase service and records whether ad removal is owned, both in the
 * app config and through the schedule observer. An empty purchase list resets both to false, in
 * that order.
 */
package com.selterex.data.repository

import com.selterex.domain.usecase.AppConfigProvider
import com.selterex.domain.usecase.ScheduleObserver
import com.selterex.network.service.PurchaseService
import ac.logError
import repository.PurchaseRepository

class PurchaseDataRepository(
    private val purchaseService: PurchaseService,
    private val settingsUseCase: AppConfigProvider,
    private val purchaseStateUseCase: ScheduleObserver,
) :
    PurchaseRepository {

    override suspend fun purchasesEmpty() {
        settingsUseCase.saveRemoveAdsPurchased(false)
        purchaseStateUseCase.trackAdsRemoved(false)
    }

    override suspend fun verifyPurchase(
        purchaseToken: String,
        packageName: String,
        subscriptionId: String,
        leagueId: Int,
        debugId: String?,
    ): Boolean? {
        runCatching {
            val purchased = purchaseService.verifyPurchase(
                token = purchaseToken,
                packageName = packageName,
                subscriptionId = subscriptionId,
                leagueId = leagueId,
                debugId = debugId,
            )
            // Only an explicit true is recorded; false or null leaves the stored flag as it was
            // and does not clear it.
            if (purchased == true) {
                settingsUseCase.saveRemoveAdsPurchased(true)
                purchaseStateUseCase.trackAdsRemoved(true)
            }
            // Because runCatching is inline, this returns from verifyPurchase itself and passes
            // back the service answer: true, false or null.
            return purchased
        }.onFailure { error ->
            logError(error, "PurchaseRepository, verifyPurchase error")
        }

        // Reached only when the service call or one of the save or track calls throws; the error
        // has been logged, and callers get null, the same value as a null service answer.
        return null
    }
}
