/*
 * Lazily built formatter for abbreviated weekday names in default-locale text.
 */
package com.selterex.app.ext

import java.time.format.DateTimeFormatter

val formatDayOfWeekShort: DateTimeFormatter by lazy { DateTimeFormatter.ofPattern("EEE") }
