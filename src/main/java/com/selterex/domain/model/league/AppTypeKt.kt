/*
 * Both extensions return the entry name lowercased, so Basic gives basic.
 */
@file:JvmName("AppTypeKt")

package com.selterex.domain.model.league

val AppType.analyticsValue: String
    get() = name.lowercase()

val AppType.requestValue: String
    get() = name.lowercase()
