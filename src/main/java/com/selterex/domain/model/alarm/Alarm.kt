package com.selterex.domain.model.alarm

import com.squareup.moshi.JsonClass

/**
 * Every field has a default, so any subset of keys parses.
 */
@JsonClass(generateAdapter = true)
data class Alarm(
    val gameStart: Int? = null,
    val score: Boolean = false,
    val gameEnd: Boolean = false,
    val periodEnd: Boolean = false,
    val periodStart: Boolean = false,
    val overtime: Boolean = false,
    val closeGame: Boolean = false,
    val leadChange: Boolean = false,
    val redZone: Boolean = false,
    val penalty: Boolean = false,
)
