/*
 * Holds a purchase-verification result as a date string and a verified flag.
 */
package com.selterex.domain.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VerifyPurchaseResponse(
    val date: String,
    val verified: Boolean,
)
