/*
 * Names three season stat kinds: last year, preseason, regular season.
 */
package com.selterex.domain.model.stats.season

enum class SeasonStatType {
    LastYear,
    Preseason,
    RegularSeason
}
