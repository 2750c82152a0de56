package com.selterex.domain.model.stats

/**
 * Models a sort direction parsed from a flag: "u" gives Unordered, "a" gives Ascending, and
 * anything else, null included, gives Descending.
 */
enum class StatsOrder {
    Ascending,
    Descending,
    Unordered;

    companion object {
        fun from(flag: String?) =
            if (flag == "u") Unordered else if (flag == "a") Ascending else Descending
    }
}

fun StatsOrder.isOrderAscending(): Boolean = this == StatsOrder.Ascending

fun StatsOrder.isOrderDescending(): Boolean = this == StatsOrder.Descending

fun StatsOrder.isUnordered(): Boolean = this == StatsOrder.Unordered
