package com.selterex.domain.model.stats

/**
 * One row of a two-team comparison table (ComparisonTable): a section header (its title with the
 * two teams' names as values) or a stat with the away and home values. [homeAdvantage] is true when
 * the home value is better, false when the away value is, null for a tie or no comparison;
 * [percents] sizes the two bars, which are hidden when it is null.
 */
data class ComparisonRow(
    val label: String? = null,
    val values: HomeAwayStrings? = null,
    val homeAdvantage: Boolean? = null,
    val percents: HomeAwayFloats? = null,
    val isSecondaryRow: Boolean = false,
    val isHeaderRow: Boolean = false,
)
