/*
 * Season phases; each constant's key equals its JSON name, which Moshi's built-in enum adapter
 * reads.
 */
package com.selterex.domain.model.game

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class GameType(val key: String) {
    @Json(name = "pre") Preseason("pre"),
    @Json(name = "reg") Regular("reg"),
    @Json(name = "pst") Postseason("pst"),
}
