/*
 * Maps the PlayerStats codes l and p to season types; any other code, or null, means regular
 * season.
 */
package com.selterex.domain.model.stats.season

val PlayerStats.seasonStatType: SeasonStatType
    get() = when (statType) {
        "l" -> SeasonStatType.LastYear
        "p" -> SeasonStatType.Preseason
        else -> SeasonStatType.RegularSeason
    }
