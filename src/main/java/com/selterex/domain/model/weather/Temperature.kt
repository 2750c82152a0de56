/*
 * Holds optional fahrenheit and celcius integers, read from and written to JSON under keys f and
 * c.
 */
package com.selterex.domain.model.weather

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Temperature(
  @Json(name = "f") var fahrenheit: Int? = null,
  @Json(name = "c") var celcius: Int? = null,
)
