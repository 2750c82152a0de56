package com.selterex.domain.ext

import java.time.format.DateTimeFormatter

/**
 * Built lazily on first use; formatters are immutable and can be shared across threads.
 */
val compressedDateFormat by lazy { DateTimeFormatter.ofPattern("yyyyMMdd") }

val compressedDateTimeFormat by lazy { DateTimeFormatter.ofPattern("yyyyMMddHHmms") }

val dateOnlyFormat by lazy { DateTimeFormatter.ISO_LOCAL_DATE }

val instantDatabaseFormat by lazy { DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'") }
