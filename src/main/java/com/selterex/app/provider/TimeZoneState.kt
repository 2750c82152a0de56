package com.selterex.app.provider

/** One selectable time zone (Kotlin port of TimeZoneState.java): IANA id, name and display offset. */
data class TimeZoneState(
    val id: String,
    val name: String,
    val offset: String
)
