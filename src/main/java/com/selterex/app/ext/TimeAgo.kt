package com.selterex.app.ext

import com.selterex.domain.ext.toLocalDateTime
import java.time.Duration
import java.time.Instant
import java.time.LocalDateTime
import kotlin.math.abs

/** Kotlin port of DateExtKt.timeAgo (DateExtKt.java): how long ago this time was, in words. */
fun LocalDateTime.timeAgo(): String {
    val minutes = abs(Duration.between(this, Instant.now().toLocalDateTime()).toMinutes())
    // Zero minutes falls here too, so the text never says "0 minutes".
    if (minutes <= 1) return "1 minute ago"
    if (minutes < 60) return "$minutes minutes ago"
    if (minutes < 120) return "1 hour ago"
    if (minutes < 1440) return "${minutes / 60} hours ago"
    // From 24 to under 48 hours the text is "yesterday", not "1 days ago".
    if (minutes < 2880) return "yesterday"
    return "${minutes / 1440} days ago"
}
