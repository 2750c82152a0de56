package com.selterex.data.repository

import com.selterex.domain.usecase.AppConfigProvider
import com.selterex.domain.usecase.ScheduleObserver
import com.selterex.network.service.PurchaseService
import logging.AdLogger
import repositories.PurchaseRepository

class PurchaseDataRepository(
    private val purchaseService: PurchaseService,
    private val settingsUseCase: AppConfigProvider,
    private val purchaseStateUseCase: ScheduleObserver,
) :
    PurchaseRepository {

    override suspend fun purchasesEmpty() {
        settingsUseCase.saveRemoveAdsPurchased(false)
        purchaseStateUseCase.setAdsRemoved(false)
    }

    override suspend fun verifyPurchase(
        productId: String,
        purchaseToken: String,
        packageName: String,
        quantity: Int,
        developerPayload: String,
    ): Boolean? {
        // Any failure, including one from the settings calls, is logged and ends in null, the same
        // value an unknown verification result returns.
        runCatching {
            val purchased = purchaseService.verifyPurchase(
                productId = productId,
                purchaseToken = purchaseToken,
                packageName = packageName,
                quantity = quantity,
                developerPayload = developerPayload,
            )
            // Only a true result marks ads removed, and false or null leaves the current state
            // unchanged.
            if (purchased == true) {
                settingsUseCase.saveRemoveAdsPurchased(true)
                purchaseStateUseCase.setAdsRemoved(true)
            }
            return purchased
        }.onFailure { error ->
            AdLogger.e(this, error, "PurchaseRepository, verifyPurchase error")
        }

        return null
    }
}
