/*
 * Lists the ten theme colors, each read from and written to JSON as its lowercase name through
 * Moshi's @Json mapping.
 */
package com.selterex.domain.model.theme

import com.squareup.moshi.Json

enum class ThemeColor {
  @Json(name = "blue") Blue,
  @Json(name = "orange") Orange,
  @Json(name = "red") Red,
  @Json(name = "green") Green,
  @Json(name = "brown") Brown,
  @Json(name = "pink") Pink,
  @Json(name = "purple") Purple,
  @Json(name = "teal") Teal,
  @Json(name = "gold") Gold,
  @Json(name = "black") Black,
}
