/*
 * Shared date formats and conversions between Instant and local dates. Instants are written as UTC
 * text, while the local-date helpers use the device's default zone. The same Instant can therefore
 * fall on different local dates on different devices.
 */
package com.selterex.domain.ext

import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

val compressedDateFormat by lazy { DateTimeFormatter.ofPattern("yyyyMMdd") }

val compressedDateTimeFormat by lazy { DateTimeFormatter.ofPattern("yyyyMMddHHmmss") }

val dateOnlyFormat by lazy { DateTimeFormatter.ISO_LOCAL_DATE }

/**
 * The Z is a literal and the pattern stops at seconds, so any fraction of a second is dropped.
 */
val instantDatabaseFormat by lazy { DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'") }

/**
 * Converting to UTC first makes the literal Z true.
 */
fun Instant.formatInstant(): String = atZone(ZoneOffset.UTC).format(instantDatabaseFormat)

/**
 * Takes midnight in the device zone and then shifts it to UTC. In a zone ahead of UTC, the text
 * shows the previous calendar day.
 */
fun LocalDate.formatDateAsInstant(): String = atStartOfDay(ZoneId.systemDefault()).toInstant().formatInstant()

fun LocalDate.formatCompressedDate(): String = compressedDateFormat.format(this)

fun Instant.toLocalDate(): LocalDate = atZone(ZoneId.systemDefault()).toLocalDate()

fun Instant.toLocalDateTime(): LocalDateTime = atZone(ZoneId.systemDefault()).toLocalDateTime()

fun Instant.isInPast(): Boolean = isBefore(Instant.now())

fun LocalDate.isToday(): Boolean = this == LocalDate.now()
