/*
 * Lazily built formatter for the full month name followed by a four-digit year.
 */
package com.selterex.app.ext

import java.time.format.DateTimeFormatter

private val formatMonthYearLong: DateTimeFormatter by lazy { DateTimeFormatter.ofPattern("MMMM yyyy") }
