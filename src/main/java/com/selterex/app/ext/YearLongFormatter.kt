/*
 * Lazily built formatter printing the year-of-era with at least four digits.
 */
package com.selterex.app.ext

import java.time.format.DateTimeFormatter

val formatYearLong: DateTimeFormatter by lazy { DateTimeFormatter.ofPattern("yyyy") }
