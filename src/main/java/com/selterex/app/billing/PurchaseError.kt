/*
 * Names the kinds of failure a billing flow can report.
 */
package com.selterex.app.billing

enum class PurchaseError {
    Connection,
    AlreadyOwned,
    ItemUnavailable,
    PurchaseUnavailable,
    UserCancelled,
    Generic,
    NoPurchases,
}
