/*
 * Turns domain game data into what the schedule list draws. toGameItem reads the team, settings,
 * config, favourites, alarm and logo providers afresh on every call. It builds both team rows
 * through a local helper that shares one show-score decision, picks the right-hand content by game
 * state, and gates TV and radio by settings. format later splits the live detail into a bold
 * period and a medium-weight time, while buildStatusText derives a status line from a LiveStatus
 * alone.
 */
package com.selterex.app.compose.screen.schedule

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import com.selterex.app.compose.model.AlarmState
import com.selterex.app.model.toTeamName
import com.selterex.app.provider.ResourceProvider
import com.selterex.app.provider.TeamVisualProvider
import com.selterex.app.compose.model.toKey
import com.selterex.domain.model.alarm.alarmKey
import com.selterex.domain.model.game.Game
import com.selterex.domain.model.game.LiveStatus
import com.selterex.domain.model.game.LiveStatusBaseball
import com.selterex.domain.model.game.LiveStatusFootball
import com.selterex.domain.usecase.AppConfigProvider
import com.selterex.domain.usecase.ScheduleProvider
import com.selterex.domain.usecase.SettingsProvider
import com.selterex.domain.usecase.TeamFavorites
import com.selterex.domain.usecase.TeamRecordProvider
import com.selterex.domain.model.config.showInGameList
import com.sports.schedules.college.basketball.ncaa.R
import repository.AlarmRepository

/**
 * Turns a game into its schedule row (the Kotlin form of the Java ScheduleFormatter).
 */
object ScheduleTextFormatter {

    /** The title in bold; a subtitle after a line break in medium weight. */
    fun format(detail: String, detailFormat: ScheduleItem.GameItem.RightState.DetailFormat): AnnotatedString =
        buildAnnotatedString {
            // Only TitleAndSubtitle splits, and limit = 2 keeps any later newlines inside the
            // subtitle. For example, "Q3\n5:12\nOT" gives "Q3" and "5:12\nOT". Plain keeps the
            // whole string as the bold title.
            val lines = if (detailFormat == ScheduleItem.GameItem.RightState.DetailFormat.TitleAndSubtitle) {
                detail.split("\n", limit = 2)
            } else listOf(detail)
            withStyle(SpanStyle(fontWeight = FontWeight.Bold)) { append(lines[0]) }
            // With Plain, or with no newline in detail, there is no second line, so no line break
            // is added.
            lines.getOrNull(1)?.let {
                append("\n")
                withStyle(SpanStyle(fontWeight = FontWeight.Medium)) { append(it) }
            }
        }

    /**
     * A live game's status text (ScheduleFormatter.buildStatusText): pre-game first, none for
     * baseball, then halftime; football puts the clock before the period, other sports the period
     * above the clock.
     */
    fun buildStatusText(liveStatus: LiveStatus, resources: ResourceProvider): String? = when {
        // The order matters: pregame wins even for baseball, and baseball returns null before the
        // halftime check is reached.
        liveStatus.isPregame -> resources.getFormattedString(R.string.status_pre_game)
        liveStatus is LiveStatusBaseball -> null
        liveStatus.isHalftime -> resources.getFormattedString(R.string.status_halftime)
        // Null parts are dropped, so football with both parts gives "2:10 Q4" on one line. If both
        // parts are null, the result is an empty string rather than null.
        liveStatus is LiveStatusFootball -> listOfNotNull(liveStatus.time, liveStatus.periodDisplay).joinToString(" ")
        else -> listOfNotNull(liveStatus.periodDisplay, liveStatus.time).joinToString("\n")
    }

    fun toGameItem(
        game: Game,
        singleTeamId: Int?,
        teamProvider: TeamRecordProvider,
        settingsProvider: SettingsProvider,
        appConfigProvider: AppConfigProvider,
        resources: ResourceProvider,
        teamFavorites: TeamFavorites,
        alarmRepository: AlarmRepository,
        tvProvider: ScheduleProvider,
        teamCacheProvider: TeamVisualProvider,
    ): ScheduleItem.GameItem {
        // Scores appear only for live or finished games, and only when settings do not hide this
        // game's score. Winner marks depend on the same flag.
        val hideScore = settingsProvider.shouldHideScore(game)
        val showScore = (game.isLive || game.isCompleteOrForfeit) && !hideScore
        fun teamRow(teamId: Int, score: Int): ScheduleItem.GameItem.TeamRowState {
            // A team that is not found still yields a row, with a default TeamName, no rank,
            // record or logo, and temporary set to false.
            val team = teamProvider.getTeamById(teamId)
            // Rank is kept only for 1 to 25, so 0 or 26 gives null. The record is dropped whenever
            // singleTeamId is set.
            val rank = team?.teamRecord?.rank?.takeIf { it in 1..25 }?.toString()
            return ScheduleItem.GameItem.TeamRowState(
                team = ScheduleItem.GameItem.TeamRowState.Team(
                    name = team?.toTeamName(appConfigProvider.teamNameFormat(), settingsProvider.isShowLongTeamNames)
                        ?: com.selterex.app.model.TeamName(),
                    rank = rank,
                    record = team?.teamRecord?.record?.takeIf { singleTeamId == null },
                    isStarred = teamFavorites.isFavoriteTeam(team),
                    hasPossession = false,
                    temporary = team?.isTemporary ?: false,
                ),
                logoResId = team?.let { teamCacheProvider.getTeamLogoResource(it) },
                score = score.takeIf { showScore },
                isWinner = showScore && game.isCompleteOrForfeit && game.winningTeamId == teamId,
            )
        }

        // The first matching state wins. Cancelled and postponed come before final, and final
        // comes before live; anything else is treated as upcoming. When singleTeamId is set, the
        // date becomes a final result's subtitle or an upcoming game's headline.
        val content: ScheduleItem.GameItem.RightState.Content = when {
            game.isCancelled -> ScheduleItem.GameItem.RightState.Result(resources.getString(R.string.status_cancelled))
            game.isPostponed -> ScheduleItem.GameItem.RightState.Result(resources.getString(R.string.status_postponed))
            game.isCompleteOrForfeit -> ScheduleItem.GameItem.RightState.Result(
                resources.getString(if (game.isFinalOvertime) R.string.status_final_ot else R.string.status_final),
                resources.formatDate(game.startDay).takeIf { singleTeamId != null },
            )
            // The detail is built from period and time rather than through buildStatusText. If the
            // period is null, the time alone becomes the bold title.
            game.isLive -> ScheduleItem.GameItem.RightState.Status(
                headline = null,
                detail = listOfNotNull(game.live?.periodDisplay, game.live?.time).joinToString("\n"),
                detailFormat = ScheduleItem.GameItem.RightState.DetailFormat.TitleAndSubtitle,
            )
            else -> ScheduleItem.GameItem.RightState.Status(
                headline = resources.formatDate(game.startDay).takeIf { singleTeamId != null },
                detail = if (game.isTimeTBD) resources.getString(R.string.status_tbd) else resources.formatTime(game.startDate),
            )
        }
        // The bell is offered until the game is over
        val alarm = AlarmState(
            key = game.alarmKey.toKey(),
            isAlarmOn = alarmRepository.hasAlarmNotification(game),
            hidden = game.isCompleteCancelledPostponedOrForfeit,
        )
        // TV and radio are kept only when their setting allows them in the game list. The divider
        // shows when either one is non-blank.
        val tv = game.tv.takeIf { settingsProvider.showTV.showInGameList }
        val radio = game.radio.takeIf { settingsProvider.showRadio.showInGameList }
        // isFinal also counts cancelled, postponed and forfeited games, which is the same test
        // that hides the bell.
        return ScheduleItem.GameItem(
            id = game.id,
            away = teamRow(game.awayId, game.awayScore),
            home = teamRow(game.homeId, game.homeScore),
            isLive = game.isLive,
            isFinal = game.isCompleteCancelledPostponedOrForfeit,
            status = ScheduleItem.GameItem.RightState(content, alarm),
            bottomRows = ScheduleItem.GameItem.ScheduleBottomState(
                firstLine = game.live?.lastPlay,
                secondLine = game.live?.highlight,
                showDivider = !tv.isNullOrBlank() || !radio.isNullOrBlank(),
                tv = tv,
                radio = radio,
            ),
        )
    }
}
