/*
 * Lazily built formatter giving only the abbreviated month name, such as "Jan".
 */
package com.selterex.app.ext

import java.time.format.DateTimeFormatter

private val formatDisplayMonthOnly: DateTimeFormatter by lazy { DateTimeFormatter.ofPattern("MMM") }
