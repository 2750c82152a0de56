/*
 * Asks the server to verify a purchase on the injected dispatcher. The reply becomes a nullable
 * Boolean: null for an unsuccessful response, otherwise true or false.
 */
package com.selterex.network.service

import com.selterex.network.ScoresApi
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PurchaseNetworkService(
    private val apiService: ScoresApi,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) : PurchaseService {

    override suspend fun verifyPurchase(
        token: String?,
        packageName: String?,
        subscriptionId: String?,
        leagueId: Int,
        debugId: String?,
    ): Boolean? =
        withContext(dispatcher) {
            // debugId comes before leagueId here, unlike this method's parameter order. A response
            // that is not successful gives null, not false.
            apiService.verifyPurchase(token, packageName, subscriptionId, debugId, leagueId)
                .takeIf {
                    // A successful response gives true only if its body exists and verified
                    // holds, otherwise false.
                    it.isSuccessful
                }
                ?.let { it.body()?.verified == true }
        }
}
