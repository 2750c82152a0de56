package com.selterex.app.ext

import java.time.format.DateTimeFormatter

/**
 * Two Z letters print the offset as +HHMM without a colon, e.g. "-0500".
 */
private val formatTimeZoneOffset: DateTimeFormatter by lazy { DateTimeFormatter.ofPattern("ZZ") }
