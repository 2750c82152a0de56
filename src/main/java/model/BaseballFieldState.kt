package model

/**
 * What the baseball field shows: a label above the diamond (the inning), one below it (the count),
 * which bases are occupied, and the field's accessibility description (e.g. "Runner on first base").
 */
data class BaseballFieldState(
    val topLabel: String?,
    val bottomLabel: String?,
    val runnerOnFirst: Boolean,
    val runnerOnSecond: Boolean,
    val runnerOnThird: Boolean,
    val description: String,
)
