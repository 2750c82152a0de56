/*
 * Verifies a purchase token for a package and subscription, answering true, false or null.
 */
package repository

interface PurchaseRepository {
    suspend fun purchasesEmpty()
    suspend fun verifyPurchase(
        purchaseToken: String,
        packageName: String,
        subscriptionId: String,
        leagueId: Int,
        debugId: String?,
    ): Boolean?
}
