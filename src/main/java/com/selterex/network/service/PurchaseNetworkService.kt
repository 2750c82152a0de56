package com.selterex.network.service

import com.selterex.network.ApiService
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import networkservices.PurchaseService

class PurchaseNetworkService(
    private val apiService: ApiService,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) : PurchaseService {

    /**
     * Null means the response was unsuccessful, which lets callers tell a failed call from a
     * rejected purchase.
     */
    override suspend fun verifyPurchase(
        token: String?,
        packageName: String?,
        subscriptionId: String?,
        leagueId: Int,
    ): Boolean? =
        withContext(dispatcher) {
            apiService.verifyPurchase(token, packageName, subscriptionId, leagueId)
                .takeIf {
                    // A successful response gives true only if its body exists and isValid()
                    // holds, otherwise false.
                    it.isSuccessful
                }
                ?.let { it.body()?.isValid() == true }
        }
}
