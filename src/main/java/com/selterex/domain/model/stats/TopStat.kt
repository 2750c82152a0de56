package com.selterex.domain.model.stats

/**
 * One row of a category's top-stats summary: the title row of the stat at [statIndex], or one of its
 * leaders, ranked [rank].
 */
data class TopStat(
    val row: StatRow,
    val statIndex: Int,
    val rank: Int = 0,
) {
    val isHeader: Boolean get() = row.isHeader
}
