/*
 * Lists the supported leagues with their numeric ids and lowercase short names, and derives
 * request, analytics and sport strings from them.
 */
package com.selterex.domain.model.league

enum class LeagueConfig(val id: Int, val shortName: String) {
    NBA(1, "nba"),
    NFL(3, "nfl"),
    NHL(5, "nhl"),
    MLB(6, "mlb"),
    CFB(8, "cfb"),
    CBB(9, "cbb"),
    WCBB(10, "wcbb"),
    WNBA(11, "wnba"),
    ;

    companion object {
        /**
         * Only the input is lowercased, so "NBA" finds NBA; an unknown name returns null.
         */
        fun from(shortName: String) = entries.find { shortName.lowercase() == it.shortName }
    }
}

val LeagueConfig.analyticsValue: String
    get() = shortName.lowercase()

val LeagueConfig.requestValue: String
    get() = shortName.lowercase()

val LeagueConfig.sport: String
    get() = when (this) {
        LeagueConfig.MLB -> "baseball"
        LeagueConfig.NHL -> "hockey"
        LeagueConfig.CFB, LeagueConfig.NFL -> "football"
        LeagueConfig.WNBA, LeagueConfig.WCBB, LeagueConfig.CBB, LeagueConfig.NBA -> "basketball"
    }
