/*
 * Moshi adapter that reads a JSON integer array as away at index 0 and home at index 1. A null,
 * empty or one-element array gives null, and elements after the second are ignored. Writing emits
 * the pair as [away, home], so reading and writing use the same order.
 */
package com.selterex.data.serialization.adapter

import com.selterex.domain.model.stats.HomeAwayInts
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class HomeAwayIntsAdapter {

    @FromJson
    fun fromJson(list: List<Int>?) = if (list.isNullOrEmpty()) {
        null
    } else {
        val away = if (list.isNotEmpty()) list[0] else null
        val home = if (list.size > 1) list[1] else null
        if (home != null && away != null) HomeAwayInts(away = away, home = home) else null
    }

    @ToJson
    fun toJson(values: HomeAwayInts?) = if (values != null) listOf(values.away, values.home) else null
}
