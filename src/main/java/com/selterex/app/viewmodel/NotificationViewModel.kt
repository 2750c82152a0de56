package com.selterex.app.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selterex.app.AlarmIds
import com.selterex.domain.model.alarm.Alarm
import com.selterex.domain.model.alarm.Alarmable
import com.selterex.domain.model.game.Game
import com.selterex.domain.model.team.Team
import com.selterex.domain.usecase.AlarmProvider
import com.selterex.domain.usecase.AlarmSaveResult
import com.selterex.domain.usecase.AnalyticsTracker
import com.selterex.domain.usecase.AppConfigProvider
import com.selterex.domain.usecase.GameProvider
import com.selterex.domain.usecase.SettingsProvider
import com.selterex.domain.usecase.TeamProvider
import formatting.TeamFormatter
import kotlinx.coroutines.launch

class NotificationViewModel(
    savedStateHandle: SavedStateHandle,
    gameProvider: GameProvider,
    private val teamProvider: TeamProvider,
    private val alarmProvider: AlarmProvider,
    private val settingsProvider: SettingsProvider,
    private val appConfigProvider: AppConfigProvider,
    private val track: AnalyticsTracker
) : ViewModel() {

    /**
     * A missing argument falls back to -1, which fails the > 0 checks below, so nothing loads.
     */
    private val gameId: Int = savedStateHandle["gid"] ?: -1
    private val teamId: Int = savedStateHandle["tid"] ?: -1

    /**
     * alarmable and alarm are assigned only where isLoaded becomes true. Reading them before that
     * throws, so callers check isLoaded() first.
     */
    private lateinit var alarmable: Alarmable
    private lateinit var alarm: Alarm
    private var hasTeamAlarm = false
    private var previouslyEnabled = false
    private var isLoaded = false

    init {
        // A game id wins over a team id when both are present.
        if (gameId > 0) {
            gameProvider.getGame(gameId)?.let { game ->
                val home = teamProvider.getTeam(game.homeId)
                val away = teamProvider.getTeam(game.awayId)
                alarmable = game
                // A new game alarm starts from the settings of the teams' alarms
                alarm = alarmProvider.getAlarm(game.alarmId) ?: Alarm(game.alarmId).apply {
                    // Home is applied after away, so where both team alarms set a value, home's is
                    // applied last.
                    alarmProvider.getAlarm(away?.alarmId)?.let { updateFrom(it) }
                    alarmProvider.getAlarm(home?.alarmId)?.let { updateFrom(it) }
                }
                // Records whether either team already has a saved alarm. It stays false for a team
                // alarm.
                hasTeamAlarm = alarmProvider.getAlarm(home?.alarmId) != null ||
                        alarmProvider.getAlarm(away?.alarmId) != null
                isLoaded = true
            }
        } else if (teamId > 0) {
            teamProvider.getTeam(teamId)?.let { team ->
                alarmable = team
                alarm = alarmProvider.getAlarm(team.alarmId) ?: Alarm(team.alarmId)
                isLoaded = true
            }
        }
    }

    fun isScore(): Boolean = alarm.score

    fun hasShownCloseGameNotification(): Boolean {
        if (alarmable is Game) return (alarmable as Game).hasShownCloseGameNotification
        return false
    }

    fun getHomeTeamName(): String {
        val game = alarmable as? Game ?: return ""
        val team = teamProvider.getTeam(game.homeId) ?: return ""
        return TeamFormatter.getShortName(team, appConfigProvider.getLocale()) ?: ""
    }

    fun getTeamName(): String {
        val team = alarmable as? Team ?: return ""
        return TeamFormatter.getFullName(team, appConfigProvider.getLocale()) ?: ""
    }

    fun isGame(): Boolean = alarmable is Game

    fun isGameNotStarted(): Boolean {
        if (alarmable is Game) return !(alarmable as Game).hasStarted
        return false
    }

    fun isGameStarted(): Boolean {
        if (alarmable is Game) return (alarmable as Game).hasStarted
        return false
    }

    fun isTeam(): Boolean = alarmable is Team

    fun isLoaded(): Boolean = isLoaded

    fun setOvertimeEnabled(enabled: Boolean) {
        alarm.overtime = enabled
    }

    fun setPeriodEndEnabled(enabled: Boolean) {
        alarm.periodEnd = enabled
    }

    fun setRedZoneEnabled(enabled: Boolean) {
        alarm.redZone = enabled
    }

    fun saveAlarm(enabled: Boolean) {
        val game = alarmable as? Game
        val gameStart = game?.start
        // For a game whose start satisfies B(), the game-start setting is cleared before saving.
        if (gameStart != null && gameStart.B()) {
            alarm.gameStart = null
        }

        // Relies on setPreviouslyEnabled being called first. Otherwise enabling is treated as a
        // fresh enable. Any save with enabled false is a disable, whatever the earlier state.
        val alarmResult = when {
            previouslyEnabled && enabled -> AlarmSaveResult.AlarmUpdateBoth(alarmable)
            enabled -> AlarmSaveResult.AlarmUpdateEnable(alarmable)
            else -> AlarmSaveResult.AlarmUpdateDisable(alarmable)
        }

        // Each save takes a fresh id from AlarmIds.
        alarmProvider.saveAlarm(
            AlarmIds.nextId(),
            alarm,
            alarmable,
            hasTeamAlarm,
            alarmResult
        )

        track.trackAlarmChange(alarmable)
    }

    fun setScoreEnabled(enabled: Boolean) {
        alarm.score = enabled
    }

    fun setPreviouslyEnabled(enabled: Boolean) {
        previouslyEnabled = enabled
    }

    fun setCloseGameEnabled(enabled: Boolean) {
        alarm.closeGame = enabled
    }

    fun setGameEndEnabled(enabled: Boolean) {
        alarm.gameEnd = enabled
    }

    /**
     * Null clears the setting without scheduling. A value also schedules the notification in
     * viewModelScope, so the job is cancelled if the ViewModel is cleared first.
     */
    fun setGameStart(gameStart: Int?) {
        alarm.gameStart = gameStart
        gameStart?.let { gs ->
            viewModelScope.launch {
                settingsProvider.scheduleGameStartNotification(gs)
            }
        }
    }

    fun getSettingsValue(): Int = settingsProvider.getValue()

    fun getAwayTeamName(): String {
        val game = alarmable as? Game ?: return ""
        val team = teamProvider.getTeam(game.awayId) ?: return ""
        return TeamFormatter.getShortName(team, appConfigProvider.getLocale()) ?: ""
    }

    fun getGameStart(): Int? = alarm.gameStart

    fun getCloseGame(): Boolean = alarm.closeGame

    fun hasAnyAlarmEnabled(): Boolean {
        // gameStart counts as enabled whenever it is non-null, including 0.
        return alarm.closeGame || alarm.redZone || alarm.overtime || alarm.periodEnd ||
                alarm.score || alarm.gameEnd || alarm.gameStart != null
    }

    fun isGameEnd(): Boolean = alarm.gameEnd

    fun hasGameStartNotification(): Boolean = alarm.hasGameStartNotification

    fun isOvertime(): Boolean = alarm.overtime

    fun isPeriodEnd(): Boolean = alarm.periodEnd

    fun isRedZone(): Boolean = alarm.redZone
}
