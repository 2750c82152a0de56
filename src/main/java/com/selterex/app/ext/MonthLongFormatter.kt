/*
 * Lazily built formatter giving the full month name, such as "January".
 */
package com.selterex.app.ext

import java.time.format.DateTimeFormatter

val formatMonthLong: DateTimeFormatter by lazy { DateTimeFormatter.ofPattern("MMMM") }
