package com.selterex.app.compose.component.table

/**
 * One value cell of a comparison table row (the Kotlin callers' form of TableRowStat): the value,
 * an optional extra shown on a smaller second line, and whether this side has the advantage
 * (marked with a triangle).
 */
data class ComparisonItem(
    val value: String?,
    val extra: String? = null,
    val hasAdvantage: Boolean = false,
)
