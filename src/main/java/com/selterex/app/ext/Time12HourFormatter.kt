/*
 * Lazily built 12-hour time formatter with a space before the marker, such as "9:05 PM".
 */
package com.selterex.app.ext

import java.time.format.DateTimeFormatter

private val formatTime12Hour: DateTimeFormatter by lazy { DateTimeFormatter.ofPattern("h:mm a") }
