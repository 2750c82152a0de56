/*
 * Moshi adapter that maps a JSON string to the PlayerStatus entry whose key equals it, giving null
 * when no key matches, and writes a status back as its key.
 */
package com.selterex.data.serialization.adapter

import com.selterex.domain.model.player.PlayerStatus
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class PlayerStatusAdapter {

    @FromJson
    fun fromJson(str: String?): PlayerStatus? = PlayerStatus.entries.firstOrNull { it.key == str }

    @ToJson
    fun toJson(status: PlayerStatus?): String? = status?.key
}
