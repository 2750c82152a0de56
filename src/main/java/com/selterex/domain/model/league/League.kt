/*
 * Holds a league's season dates, sport and schedule as read from JSON with short keys, and maps
 * numeric league ids to sports and per-sport rules. Instance flags test this league's own id,
 * while companion functions test a bare, possibly null id; a null id makes every check false. The
 * id constants equal those in LeagueConfig, so both must change together.
 */
package com.selterex.domain.model.league

import com.selterex.domain.ext.isInPast
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.Instant
import java.time.temporal.ChronoUnit

@JsonClass(generateAdapter = true)
data class League(
    @Json(name = "id") val id: Int,
    @Json(name = "n") val name: String,
    @Json(name = "sn") val shortName: String,
    @Json(name = "s") val season: String,
    @Json(name = "sp") val sport: Sport,
    @Json(name = "pre") val preSeasonStart: Instant,
    @Json(name = "reg") val regularSeasonStart: Instant,
    @Json(name = "psts") val postSeasonStart: Instant,
    @Json(name = "pste") val postSeasonEnd: Instant,
    @Json(name = "hu") val headshotUrl: String?,
    @Json(name = "wk") val weeks: List<Week>?,
) {
    val isNBA get() = id == NBA
    val isNFL get() = id == NFL
    val isNHL get() = id == NHL
    val isMLB get() = id == MLB
    val isCFB get() = id == CFB
    val isCBB get() = id == CBB
    val isWCBB get() = id == WCBB
    val isWNBA get() = id == WNBA

    companion object {
        private const val NBA = 1
        private const val NFL = 3
        private const val NHL = 5
        private const val MLB = 6
        private const val CFB = 8
        private const val CBB = 9
        private const val WCBB = 10
        private const val WNBA = 11

        /**
         * These groups decide isFootball, isBasketball and isCollege, so a new id must be placed
         * in every group it belongs to; sport consults only footballLeagues.
         */
        private val footballLeagues = arrayOf(NFL, CFB)
        private val basketballLeagues = arrayOf(NBA, CBB, WCBB, WNBA)
        private val collegeLeagues = arrayOf(CFB, CBB, WCBB)

        fun isFootball(leagueId: Int?) = footballLeagues.contains(leagueId)
        fun isNFL(leagueId: Int?) = leagueId == NFL
        fun isNBA(leagueId: Int?) = leagueId == NBA
        fun isNHL(leagueId: Int?) = leagueId == NHL
        fun isMLB(leagueId: Int?) = leagueId == MLB
        fun isCFB(leagueId: Int?) = leagueId == CFB
        fun isCBB(leagueId: Int?) = leagueId == CBB
        fun isWCBB(leagueId: Int?) = leagueId == WCBB
        fun isWNBA(leagueId: Int?) = leagueId == WNBA
        fun isBasketball(leagueId: Int?) = basketballLeagues.contains(leagueId)
        fun isHockey(leagueId: Int?) = leagueId == NHL
        fun isBaseball(leagueId: Int?) = leagueId == MLB
        fun isCollege(leagueId: Int?) = collegeLeagues.contains(leagueId)
        /**
         * True for NBA, CBB, WCBB, WNBA, NFL and CFB; false for NHL, MLB and unknown ids.
         */
        fun usesSpread(leagueId: Int) = isBasketball(leagueId) || isFootball(leagueId)
        /**
         * Any id that is not NHL, MLB or a football league falls through to Basketball, unknown
         * ids included: sport(7) returns Basketball.
         */
        fun sport(leagueId: Int) =
            when {
                leagueId == NHL -> Sport.Hockey
                leagueId == MLB -> Sport.Baseball
                footballLeagues.contains(leagueId) -> Sport.Football
                else -> Sport.Basketball
            }

        /**
         * Football leagues use the last 5 games; every other id, unknown ones included, uses 10.
         */
        fun lastRecordGames(leagueId: Int) = if (isFootball(leagueId)) 5 else 10
        /**
         * CBB alone gets 2, so WCBB (10) and any unmatched id get 4.
         */
        fun regularPeriods(leagueId: Int) =
            when {
                isHockey(leagueId) -> 3
                isBaseball(leagueId) -> 9
                isCBB(leagueId) -> 2
                else -> 4
            }
    }
}

/**
 * Delegates to isInPast on postSeasonEnd.
 */
val League.seasonEnded: Boolean get() = postSeasonEnd.isInPast()

// A college basketball league counts as in its tournament from two days before the postseason starts.
fun League.isCBBTournament(): Boolean =
    isCBB && postSeasonStart.minus(2, ChronoUnit.DAYS).isInPast()
