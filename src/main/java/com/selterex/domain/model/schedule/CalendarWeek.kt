/*
 * Immutable named date range with start and end dates, serializable through Moshi.
 */
package com.selterex.domain.model.schedule

import com.squareup.moshi.JsonClass
import org.joda.time.LocalDate

@JsonClass(generateAdapter = true)
data class CalendarWeek(
  val name: String,
  val start: LocalDate,
  val end: LocalDate,
)
