/*
 * Holds an optional lineup of PlayerGameStatSection under JSON key "l", defaulting to null.
 */
package com.selterex.domain.model.game

import com.selterex.domain.model.stats.game.PlayerGameStatSection
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Preview(
    @Json(name = "l") val lineup: List<PlayerGameStatSection>? = null,
)
