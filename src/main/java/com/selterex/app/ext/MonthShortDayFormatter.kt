/*
 * Lazily built formatter for abbreviated month plus unpadded day, such as "Jan 5".
 */
package com.selterex.app.ext

import java.time.format.DateTimeFormatter

val formatMonthShortDay: DateTimeFormatter by lazy { DateTimeFormatter.ofPattern("MMM d") }
