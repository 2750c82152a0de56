/*
 * Loads the notification settings for one game or one team, chosen by the ids in the saved state,
 * and lets the screen toggle options on an in-memory Alarm. The init block sets alarmable and the
 * starting alarm once. Each setter only replaces alarm with a modified copy, so nothing is
 * persisted until saveAlarm runs. The read-only properties derive titles and switch states from
 * alarmable and the current alarm. setPreviouslyEnabled is set before saveAlarm, which picks the
 * save type from both flags, starts the save on an IO coroutine and reports the saved snapshot to
 * analytics.
 */
package com.selterex.app.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsTracker
import com.selterex.app.model.toTeamDisplayName
import com.selterex.domain.model.alarm.Alarm
import com.selterex.domain.model.alarm.AlarmSave
import com.selterex.domain.model.alarm.Alarmable
import com.selterex.domain.model.alarm.alarmKey
import com.selterex.domain.model.alarm.hasGameStartNotification
import com.selterex.domain.model.game.Game
import com.selterex.domain.model.team.Team
import com.selterex.domain.usecase.AlarmProvider
import com.selterex.domain.usecase.AppConfigProvider
import com.selterex.domain.usecase.GameProvider
import com.selterex.domain.usecase.SettingsProvider
import com.selterex.domain.usecase.TeamProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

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
     * A missing key yields -1, which fails both > 0 checks in init, so neither branch runs.
     */
    private val gameId: Int = savedStateHandle["gid"] ?: -1
    private val teamId: Int = savedStateHandle["tid"] ?: -1

    /**
     * Both lateinit fields stay unset when no valid id is given or the lookup returns null. In
     * that case isLoaded stays false and any member that reads them throws, so callers check
     * isLoaded first.
     */
    private lateinit var alarmable: Alarmable
    private lateinit var alarm: Alarm
    private var hasTeamAlarm = false
    /**
     * Defaults to false, so if setPreviouslyEnabled is never called, saveAlarm(true) resolves to
     * Remove rather than Unchanged.
     */
    private var previouslyEnabled = false
    var isLoaded = false
        private set

    init {
        // A game id wins when both ids are present; the team id is consulted only when gid is
        // missing or not positive.
        if (gameId > 0) {
            runBlocking { gameProvider.game(gameId) }?.let { game ->
                val home = teamProvider.getTeamById(game.homeId)
                val away = teamProvider.getTeamById(game.awayId)
                alarmable = game
                // A new game alarm starts from the settings of the teams' alarms: home's, else away's
                alarm = alarmProvider.getAlarm(game.alarmKey)
                    ?: home?.let { alarmProvider.getAlarm(it.alarmKey) }
                    ?: away?.let { alarmProvider.getAlarm(it.alarmKey) }
                    ?: Alarm()
                // Computed separately from the fallback above. It is true when either team has a
                // saved alarm, even if the game's own alarm was found, and it is passed on to
                // save.
                hasTeamAlarm = home?.let { alarmProvider.getAlarm(it.alarmKey) } != null ||
                        away?.let { alarmProvider.getAlarm(it.alarmKey) } != null
                isLoaded = true
            }
        } else if (teamId > 0) {
            teamProvider.getTeamById(teamId)?.let { team ->
                alarmable = team
                alarm = alarmProvider.getAlarm(team.alarmKey) ?: Alarm()
                isLoaded = true
            }
        }
    }

    val isScore: Boolean get() = alarm.score

    val hasShownCloseGameNotification: Boolean get() {
        if (alarmable is Game) return (alarmable as Game).hasShownCloseGameNotification
        return false
    }

    /**
     * Unlike teamName, the home and away names ignore the long-team-names setting.
     */
    val homeTeamName: String get() {
        val game = alarmable as? Game ?: return ""
        val team = teamProvider.getTeamById(game.homeId) ?: return ""
        return team.toTeamDisplayName(appConfigProvider.isShowHiddenFeatures).formatName(false)
    }

    val teamName: String get() {
        val team = alarmable as? Team ?: return ""
        return team.toTeamDisplayName(appConfigProvider.isShowHiddenFeatures, settingsProvider.isShowLongTeamNames).formatName(false)
    }

    val isGame: Boolean get() = alarmable is Game

    /**
     * For a team, both isGameNotStarted and isGameStarted are false, so neither is the other's
     * negation.
     */
    val isGameNotStarted: Boolean get() {
        if (alarmable is Game) return !(alarmable as Game).hasStarted
        return false
    }

    val isGameStarted: Boolean get() {
        if (alarmable is Game) return (alarmable as Game).hasStarted
        return false
    }

    val isTeam: Boolean get() = alarmable is Team

    /**
     * Like the other setters, this replaces alarm with a copy that changes one field; the change
     * stays in memory until saveAlarm.
     */
    fun setOvertimeEnabled(enabled: Boolean) {
        alarm = alarm.copy(overtime = enabled)
    }

    fun setPeriodEndEnabled(enabled: Boolean) {
        alarm = alarm.copy(periodEnd = enabled)
    }

    fun setRedZoneEnabled(enabled: Boolean) {
        alarm = alarm.copy(redZone = enabled)
    }

    fun saveAlarm(enabled: Boolean) {
        val game = alarmable as? Game
        // For a game that has started, the game-start setting is cleared before saving.
        if (game != null && game.hasStarted) {
            alarm = alarm.copy(gameStart = null)
        }

        // Relies on setPreviouslyEnabled being called first. The activity passes whether every
        // switch is off (now, and on entry): off both times leaves the alarm unchanged, off now
        // removes it, anything on updates it.
        val alarmResult = when {
            // Checked before the plain enabled case. If the two were swapped, true/true would
            // yield Remove and Unchanged could never be reached.
            previouslyEnabled && enabled -> AlarmSave.Type.Unchanged
            enabled -> AlarmSave.Type.Remove
            else -> AlarmSave.Type.Update
        }
        // A game's alarm names its away and home teams, a team's alarm the team alone.
        val alarmSave = when (val item = alarmable) {
            is Game -> AlarmSave(alarmResult, item.awayId, item.homeId)
            else -> AlarmSave(alarmResult, (item as Team).id, null)
        }

        // Runs on its own scope, as the filter's save does, so closing the screen does not cancel it.
        val key = if (alarmable is Game) (alarmable as Game).alarmKey else (alarmable as Team).alarmKey
        // Snapshot taken so that the background save and the analytics event see the same alarm,
        // even if a setter runs meanwhile.
        val saved = alarm
        CoroutineScope(Dispatchers.IO).launch {
            alarmProvider.save(key, saved, hasTeamAlarm, alarmSave)
        }

        // Tracking fires right away and does not wait for the launched save to finish.
        when (val item = alarmable) {
            is Game -> track.sendGameNotification(saved, item)
            is Team -> track.sendTeamNotification(saved, item)
        }
    }

    fun setScoreEnabled(enabled: Boolean) {
        alarm = alarm.copy(score = enabled)
    }

    fun setPreviouslyEnabled(enabled: Boolean) {
        previouslyEnabled = enabled
    }

    fun setCloseGameEnabled(enabled: Boolean) {
        alarm = alarm.copy(closeGame = enabled)
    }

    fun setGameEndEnabled(enabled: Boolean) {
        alarm = alarm.copy(gameEnd = enabled)
    }

    var gameStart: Int?
        get() = alarm.gameStart
        set(gameStart) {
            alarm = alarm.copy(gameStart = gameStart)
            // Only a non-null value is also stored as alarmTimeMinutes in settings, the field
            // settingsValue reads. Clearing the start time leaves that setting as it was.
            gameStart?.let { gs ->
                viewModelScope.launch {
                    settingsProvider.saveAlarmTimeMinutes(gs)
                }
            }
        }

    /**
     * Returns 0 when settings hold no alarm time.
     */
    val settingsValue: Int get() = settingsProvider.settings.alarmTimeMinutes ?: 0

    val awayTeamName: String get() {
        val game = alarmable as? Game ?: return ""
        val team = teamProvider.getTeamById(game.awayId) ?: return ""
        return team.toTeamDisplayName(appConfigProvider.isShowHiddenFeatures).formatName(false)
    }

    val isCloseGame: Boolean get() = alarm.closeGame

    /**
     * gameStart counts by being non-null, so an alarm with gameStart = 0 and every flag false
     * still reports true.
     */
    val hasAnyAlarmEnabled: Boolean get() {
        return alarm.closeGame || alarm.redZone || alarm.overtime || alarm.periodEnd ||
                alarm.score || alarm.gameEnd || alarm.gameStart != null
    }

    val isGameEnd: Boolean get() = alarm.gameEnd

    val hasGameStartNotification: Boolean get() = alarm.hasGameStartNotification

    val isOvertime: Boolean get() = alarm.overtime

    val isPeriodEnd: Boolean get() = alarm.periodEnd

    val isRedZone: Boolean get() = alarm.redZone
}
