package com.selterex.app.ext

import java.time.format.DateTimeFormatter

/**
 * Two Z letters print the offset as +HHMM without a colon, e.g. "-0500".
 */
private val formatTimeZoneOffset: DateTimeFormatter by lazy { DateTimeFormatter.ofPattern("ZZ") }

/** The zone's current offset from UTC, e.g. "-0500". */
fun org.joda.time.DateTimeZone.displayOffset(): String =
    java.time.ZonedDateTime.now(java.time.ZoneId.of(id)).format(formatTimeZoneOffset)
