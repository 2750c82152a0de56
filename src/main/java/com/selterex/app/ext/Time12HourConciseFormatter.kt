/*
 * Lazily built 12-hour time formatter with no space before the marker, such as "9:05PM".
 */
package com.selterex.app.ext

import java.time.format.DateTimeFormatter

private val formatTime12HourConcise: DateTimeFormatter by lazy { DateTimeFormatter.ofPattern("h:mma") }
