/*
 * Moshi adapter that maps a JSON string to the InjuryStatus entry whose key equals it, giving null
 * when no key matches, and writes an entry back as its key.
 */
package com.selterex.data.serialization.adapter

import com.selterex.domain.model.player.InjuryStatus
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class InjuryStatusAdapter {

    @FromJson
    fun fromJson(str: String?): InjuryStatus? = InjuryStatus.entries.firstOrNull { it.key == str }

    @ToJson
    fun toJson(result: InjuryStatus?): String? = result?.key
}
