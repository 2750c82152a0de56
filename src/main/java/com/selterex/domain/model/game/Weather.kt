/*
 * Holds a game's weather under short JSON keys; every property has a default, so absent keys fall
 * back to null, or to false for isIndoors.
 */
package com.selterex.domain.model.game

import com.selterex.domain.model.weather.Temperature
import com.selterex.domain.model.weather.WeatherIcon
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Weather(
    @Json(name = "d") var description: String? = null,
    @Json(name = "w") var winds: String? = null,
    @Json(name = "k") var isIndoors: Boolean = false,
    @Json(name = "j") var icon: WeatherIcon? = null,
    @Json(name = "t") var temperature: Temperature? = null
)
