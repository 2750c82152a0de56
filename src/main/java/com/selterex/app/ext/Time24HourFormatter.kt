/*
 * Lazily built 24-hour formatter with the hour zero-padded to two digits, such as "09:05".
 */
package com.selterex.app.ext

import java.time.format.DateTimeFormatter

private val formatTime24Hour: DateTimeFormatter by lazy { DateTimeFormatter.ofPattern("HH:mm") }
