/*
 * Moshi adapter that maps a JSON string to the WeatherIcon entry whose key equals it, giving null
 * when no key matches, and writes an icon back as its key.
 */
package com.selterex.data.serialization.adapter

import com.selterex.domain.model.weather.WeatherIcon
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class WeatherIconAdapter {

    @FromJson
    fun fromJson(str: String?): WeatherIcon? = WeatherIcon.entries.firstOrNull { it.key == str }

    @ToJson
    fun toJson(result: WeatherIcon?): String? = result?.key
}
