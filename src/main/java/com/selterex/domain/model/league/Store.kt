/*
 * Names app stores and derives the strings sent for them in requests and analytics.
 */
package com.selterex.domain.model.league

enum class Store {
    Google, Samsung, Amazon, Huawei;

    companion object {
        /**
         * Matching ignores case, so "GOOGLE" gives Google; null or unmatched text returns null.
         */
        fun fromString(str: String?): Store? {
            return entries.firstOrNull { it.name.lowercase() == str?.lowercase() }
        }
    }
}

val Store.requestValue: String get() = name.lowercase()

val Store.requestValueShort: String get() = when (this) {
    Store.Google -> "g"
    Store.Samsung -> "s"
    Store.Amazon -> "z"
    Store.Huawei -> "h"
}

val Store.analyticsValue: String get() = name.lowercase()
