package com.selterex.network.service

/** Purchase verification (`POST /req/purchase`). Implemented by [PurchaseNetworkService]. */
interface PurchaseService {
    /**
     * True when the server verified the purchase, false when it did not, null when the call was
     * unsuccessful. [debugId] is sent as the `di` field and left out when null.
     */
    suspend fun verifyPurchase(
        token: String?,
        packageName: String?,
        subscriptionId: String?,
        leagueId: Int,
        debugId: String? = null,
    ): Boolean?
}
