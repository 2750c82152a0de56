/*
 * Maps statType codes to SeasonStatType: "l" is LastYear, "p" is Preseason, and null or anything
 * else is RegularSeason.
 */
@file:JvmName("PlayerStatLeadersKt")

package com.selterex.domain.model.stats.leader

import com.selterex.domain.model.stats.season.SeasonStatType

val PlayerStatLeaders.seasonStatType: SeasonStatType
    get() = when (statType) {
        "l" -> SeasonStatType.LastYear
        "p" -> SeasonStatType.Preseason
        else -> SeasonStatType.RegularSeason
    }
