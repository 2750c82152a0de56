/*
 * Holds one game decoded by Moshi from short JSON keys, and derives status flags, timing checks
 * and sport-specific answers from those raw fields. The status flags each compare the single
 * status value, then combine into wider groups such as complete-or-cancelled. Timing checks
 * compare start with the current clock each time they are read, so their answers change over time
 * while no field does. Sport-specific answers, such as which live status applies or whether a
 * final went past regulation, ask League using leagueId.
 */
package com.selterex.domain.model.game

import com.selterex.domain.ext.isInPast
import com.selterex.domain.model.alarm.Alarmable
import com.selterex.domain.ext.toLocalDate
import com.selterex.domain.ext.toLocalDateTime
import com.selterex.domain.model.league.League
import com.selterex.domain.model.league.Week
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId

/**
 * Moshi's generated adapter maps the short keys below, and a key missing from the JSON takes its
 * Kotlin default: a missing "gst" sets start to the moment of decoding, and a missing "st" reads
 * as Scheduled. The var fields can be reassigned after decoding.
 */
@JsonClass(generateAdapter = true)
data class Game(
    /** Game id */
    @Json(name = "id") val id: Int = 0,
    /** Game's league id */
    @Json(name = "lid") val leagueId: Int = 0,
    /** Home team id */
    @Json(name = "hid") val homeId: Int = 0,
    /** Away team id */
    @Json(name = "aid") val awayId: Int = 0,
    /** Game start date/time */
    @Json(name = "gst") val start: Instant = Instant.now(),
    /** Game's status */
    @Json(name = "st") val status: GameStatus = GameStatus.Scheduled,
    /** True indicates user has received a close game notification */
    @Json(name = "cga") val closeGameNotified: Boolean = false,
    /** Home team score */
    @Json(name = "hs") val homeScore: Int = 0,
    /** Away team score */
    @Json(name = "as") val awayScore: Int = 0,
    /** Game type */
    @Json(name = "gt") val gameType: GameType = GameType.Regular,
    /** Game's series note */
    @Json(name = "gs") val gameSeries: String? = null,
    @Json(name = "sd") val stadium: String? = null,
    /** College bowl note */
    @Json(name = "bw") val bowl: String? = null,
    /** TV station */
    @Json(name = "tv") val tv: String? = null,
    /** Radio station */
    @Json(name = "rd") val radio: String? = null,
    /** Current period */
    @Json(name = "cp") val currentPeriod: Int? = null,
    /** Week number */
    @Json(name = "wn") val weekNumber: Int? = null,
    /** List odds */
    @Json(name = "o") val listOdds: Odds? = null,
    /** Game odds */
    @Json(name = "fo") var gameOdds: GameOdds? = null,
    /** Weather */
    @Json(name = "w") val weather: Weather? = null,
    /** Probable pitchers */
    @Json(name = "pp") val probablePitchers: ProbablePitchers? = null,
    /** Available data, can be b, m, p */
    @Json(name = "ad") val availableData: List<String>? = null,
    /** Basketball/hockey live status */
    @Json(name = "lv") val basketballHockeyLive: LiveStatusGeneral? = null,
    @Json(name = "lc") val listComplete: ListComplete? = null,
    /** Football live status */
    @Json(name = "fblv") val footballLiveStatus: LiveStatusFootball? = null,
    /** Baseball live status */
    @Json(name = "bblv") val baseballLiveStatus: LiveStatusBaseball? = null,
    @Json(name = "bx") var boxscore: Boxscore? = null,
    @Json(name = "pre") var preview: Preview? = null,
    @Json(name = "pl") var plays: GamePlays? = null,
    /** Last updated */
    @Json(name = "ud") val updated: String? = null,

    @Json(name = "gn") val gameNumber: Int? = null, // value above 1 indicates a later game of a doubleheader
    @Json(name = "ns") val neutral: Int? = null, // value of 1 indicates neutral site
    @Json(name = "wcc") val wnbaCommCup: Int? = null, // value of 1 indicates game qualifies for wnba comm cup

    ) : Alarmable {
    override val alarmId get() = Alarmable.compoundIdFor(this)
    val weekId get() = Week.weekId(gameType, weekNumber)
    val startDate get() = start.toLocalDateTime()
    val startDay get() = start.toLocalDate()
    val hasNotStarted get() = start.isAfter(Instant.now())
    val hasStarted get() = start.isInPast()
    val hasShownCloseGameNotification get() = closeGameNotified

    val isComplete get() = GameStatus.Completed == status
    val isCancelled get() = GameStatus.Cancelled == status
    val isCancelledOrPostponed get() = isCancelled || isPostponed
    // Because this goes through isCancelledOrPostponed, a postponed game also counts here.
    val isCompleteOrCancelled get() = isComplete || isCancelledOrPostponed
    val isPostponed get() = GameStatus.Postponed == status
    val isDelayed get() = GameStatus.Delayed == status
    val isSuspended get() = GameStatus.Suspended == status
    val isForfeit get() = GameStatus.Forfeit == status
    val isCompleteOrForfeit get() = isComplete || isForfeit
    // Unlike its neighbours this is stored once at construction rather than recomputed, which
    // matches the getters only because status is a val.
    val isCompleteCancelledPostponedOrForfeit = isComplete || isForfeit || isCancelled || isPostponed

    val isScheduled get() = GameStatus.Scheduled == status
    // Only Scheduled or Delayed games whose start has passed count, so a Suspended or Completed
    // game is never in progress.
    val isInProgress get() = (isScheduled || isDelayed) && hasStarted
    // A null period counts as 0, so it never reads as overtime; if regularPeriods gave 4 for a
    // league, a completed game ending in period 5 would.
    val isFinalOvertime get() = !League.isBaseball(leagueId) && isCompleteOrForfeit && (currentPeriod ?: 0) > League.regularPeriods(leagueId)
    // Only regular-season and preseason hockey games qualify; a completed game whose period is 5
    // or more counts, while one at period 4 or a null period does not.
    val isFinalShootOut get() = League.isHockey(leagueId) && !isPostSeason && isCompleteOrForfeit && (currentPeriod ?: 0) > 4

    val isGame2 get() = (gameNumber ?: 0) > 1
    val isNeutralSite get() = neutral == 1
    val isLive get() = live != null
    // Only the seconds of start, taken in the device's default zone, are checked; the date, hour
    // and minute play no part.
    val isTimeTBD get() = start.atZone(ZoneId.systemDefault()).second == 22
    val isPreseason get() = gameType == GameType.Preseason
    val isPostSeason get() = gameType == GameType.Postseason
    // Any type other than Preseason and Postseason, including the default Regular, counts here.
    val isRegularSeason get() = !isPreseason && !isPostSeason
    val isWnbaCommCup get() = wnbaCommCup == 1

    // Football is checked before baseball, and every other league, whatever its sport, falls back
    // to the basketball/hockey field.
    val live: LiveStatus?
        get() = when {
            League.isFootball(leagueId) -> footballLiveStatus
            League.isBaseball(leagueId) -> baseballLiveStatus
            else -> basketballHockeyLive
        }

    // A tie gives null, including the default 0–0 of a game that has no scores yet.
    val winningTeamId
        get() = when {
            homeScore > awayScore -> homeId
            awayScore > homeScore -> awayId
            else -> null
        }

    // A null availableData list gives false rather than null because of the == true comparison.
    val availableBoxscore get() = availableData?.contains(DATA_BOXSCORE) == true
    val availablePlays get() = availableData?.contains(DATA_PLAYS) == true

    // These codes are matched exactly against the entries in availableData.
    companion object {
        private const val DATA_BOXSCORE = "b"
        private const val DATA_PREVIEW = "m"
        private const val DATA_PLAYS = "p"
    }
}
