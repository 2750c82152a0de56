/*
 * Sports a league can have; each constant's JSON form is its lowercase name.
 */
package com.selterex.domain.model.league

import com.squareup.moshi.Json

public enum class Sport {
  @Json(name = "football")
  Football,
  @Json(name = "baseball")
  Baseball,
  @Json(name = "basketball")
  Basketball,
  @Json(name = "hockey")
  Hockey
}
