/*
 * Holds an optional team id and theme color; each secondary constructor sets one of them and
 * leaves the other null.
 */
package com.selterex.domain.model.theme

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ThemeData(
  val teamId: Int? = null,
  val themeColor: ThemeColor? = null,
) {
  constructor(teamId: Int) : this(teamId, null)
  constructor(themeColor: ThemeColor) : this(null, themeColor)
}
