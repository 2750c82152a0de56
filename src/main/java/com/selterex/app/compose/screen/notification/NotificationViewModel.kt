/*
 * Backs the notification settings screen for one alarm key, which names either a team or a single
 * game. Construction resolves the key, the game or team, and any saved alarm, then builds the
 * first NotificationState from them and from stored settings; the toggle handlers replace that
 * state through copy. onSave runs save on backgroundScope, which rebuilds an Alarm from the
 * current state, picks Unchanged, Remove or Update and passes it to the repository, then stores
 * the lead time as the default before closing. Property initializers run in declaration order, so
 * alarmKey must exist before hasExistingAlarm, which forces the game lookup.
 */
package com.selterex.app.compose.screen.notification

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.selterex.app.compose.navigation.ScreenParam
import com.selterex.app.model.toTeamDisplayName
import com.selterex.app.provider.ConnectivityChecker
import com.selterex.app.provider.NotAvailable
import com.selterex.app.provider.OfflineMessaging
import com.selterex.app.provider.PlayServicesChecker
import com.selterex.app.provider.ResourceProvider
import com.selterex.domain.model.alarm.Alarm
import com.selterex.domain.model.alarm.AlarmKey
import com.selterex.domain.model.alarm.AlarmSave
import com.selterex.domain.model.alarm.hasGameStartNotification
import com.selterex.domain.model.league.League
import com.selterex.domain.usecase.AppConfigProvider
import com.selterex.domain.usecase.ScheduleObserver
import com.selterex.domain.usecase.SettingsProvider
import com.selterex.domain.usecase.TeamRecordProvider
import com.sports.schedules.college.basketball.ncaa.R

import repository.AlarmRepository
import repository.GameRepository

import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class NotificationViewModel(
    savedStateHandle: SavedStateHandle,
    resources: ResourceProvider,
    appConfigProvider: AppConfigProvider,
    private val tracker: ScheduleObserver,
    private val teamProvider: TeamRecordProvider,
    private val gameRepository: GameRepository,
    private val alarmRepository: AlarmRepository,
    private val settingsProvider: SettingsProvider,
    private val connectivityState: ConnectivityChecker,
    private val messaging: OfflineMessaging,
    val googleApiAvailabilityProvider: PlayServicesChecker,
    private val backgroundScope: CoroutineScope,
) : ViewModel() {

    /**
     * Read from the navigation arguments; a missing or unparsable key throws here, so the view
     * model cannot be built without one.
     */
    private val alarmKey = AlarmKey.from(
        savedStateHandle.get<String>(ScreenParam.AlarmKey.key)!!
    )!!

    // Falls back to an alarm of either team when the game has none of its own
    private val existingAlarm by lazy {
        // The key's own alarm is tried first, then the home team's before the away team's; with
        // none found, a plain Alarm() seeds the toggles.
        alarmRepository.getAlarm(alarmKey)
            ?: when (alarmKey) {
                is AlarmKey.TeamAlarm -> null
                is AlarmKey.GameAlarm -> game?.let {
                    alarmRepository.getAlarm(AlarmKey.TeamAlarm(it.homeId))
                        ?: alarmRepository.getAlarm(AlarmKey.TeamAlarm(it.awayId))
                }
            }
            ?: Alarm()
    }

    /**
     * Only game keys load a game; the fetch blocks the calling thread until the repository returns
     * and runs once, on first access.
     */
    private val game by lazy {
        (alarmKey as? AlarmKey.GameAlarm)?.gameId?.let { gameId ->
            runBlocking { gameRepository.game(gameId) }
        }
    }

    /**
     * Only team keys resolve a team; for game keys this stays null.
     */
    private val team by lazy {
        (alarmKey as? AlarmKey.TeamAlarm)?.let { teamProvider.getTeamById(it.teamId) }
    }

    /**
     * Computed eagerly at construction: true when either team of the game has its own alarm,
     * whatever the game's own alarm is, and false for team keys because game is null there. save
     * passes it as forceSave.
     */
    val hasExistingAlarm = (game?.let {
        alarmRepository.getAlarm(AlarmKey.TeamAlarm(it.homeId))
            ?: alarmRepository.getAlarm(AlarmKey.TeamAlarm(it.awayId))
    } != null)

    private val mutableState: MutableStateFlow<NotificationState>
    val state: StateFlow<NotificationState>

    init {
        // Team league first, then game league; 0 when neither resolves, and the League checks
        // below then decide the toggles for league 0.
        val leagueId = team?.leagueId ?: game?.leagueId ?: 0
        // Game titles put the away team first, e.g. names A and B give "A @ B"; a team that fails
        // to resolve leaves its side empty.
        val title = when (alarmKey) {
            is AlarmKey.TeamAlarm -> resources.getFormattedString(
                R.string.notifications_favorite_team,
                team?.toTeamDisplayName(
                    appConfigProvider.isShowHiddenFeatures
                )
                    ?.formatName(false)
                    .orEmpty()
            )

            is AlarmKey.GameAlarm -> {
                // Reads the lazy game once so both team lookups below share the same value.
                val game = game
                val awayTeamName = game?.let { teamProvider.getTeamById(it.awayId) }?.toTeamDisplayName(
                    appConfigProvider.isShowHiddenFeatures,
                    false,
                    false
                )
                    ?.formatName(false).orEmpty()
                val homeTeamName =
                    game?.let { teamProvider.getTeamById(it.homeId) }?.toTeamDisplayName(
                        appConfigProvider.isShowHiddenFeatures,
                        false,
                        false
                    )
                        ?.formatName(false).orEmpty()
                "$awayTeamName @ $homeTeamName"
            }
        }
        // Visibility follows league and game progress, e.g. a game that has started hides the
        // game-start toggle, while team keys have no game, so both game-dependent toggles show;
        // the has flags copy the resolved alarm.
        mutableState = MutableStateFlow(
            NotificationState(
                title = title,
                gameStartOptions = NotificationState.GameStartOption.entries.toList().toImmutableList(),
                gameStartOption = (existingAlarm.gameStart
                    ?: settingsProvider.settings.alarmTimeMinutes).let {
                    // The saved alarm's lead time wins over the stored default; only 10, 30 and 60
                    // map to their own options, and null, 0 or any other number, e.g. 45, falls
                    // back to Start.
                    when (it) {
                        null -> NotificationState.GameStartOption.Start
                        NotificationState.GameStartOption.Minutes10.minutes -> NotificationState.GameStartOption.Minutes10
                        NotificationState.GameStartOption.Minutes30.minutes -> NotificationState.GameStartOption.Minutes30
                        NotificationState.GameStartOption.Hour.minutes -> NotificationState.GameStartOption.Hour
                        else -> NotificationState.GameStartOption.Start
                    }
                },
                showScoreToggle = !League.isBasketball(leagueId),
                showPeriodStartToggle = !League.isWCBB(leagueId),
                showPenaltyToggle = League.isHockey(leagueId),
                showRedZoneToggle = League.isFootball(leagueId),
                showGameStartToggle = !(game?.hasStarted ?: false),
                showCloseGameToggle = !(game?.hasShownCloseGameNotification ?: false),
                hasGameStartNotification = existingAlarm.hasGameStartNotification,
                hasPeriodStartNotification = existingAlarm.periodStart,
                hasScoreNotification = existingAlarm.score,
                hasPenaltyNotification = existingAlarm.penalty,
                hasGameEndNotification = existingAlarm.gameEnd,
                hasPeriodEndNotification = existingAlarm.periodEnd,
                hasOvertimeNotification = existingAlarm.overtime,
                hasCloseGameNotification = existingAlarm.closeGame,
                hasRedZoneNotification = existingAlarm.redZone,
                showPreviousLink = alarmRepository.getDefaultAlarm() != null,
            )
        )
        // The UI gets only the read-only view; every change goes through the handlers below.
        state = mutableState.asStateFlow()
        tracker.trackScreen("notifications")
    }

    var minutesDefaulted = false

    /**
     * Stores the current lead time as the app-wide default, but only while game-start alerts are
     * on; e.g. Hour saves 60, which seeds the option next time an alarm has no lead time of its
     * own.
     */
    fun setDefaultMinutes() {
        if (mutableState.value.hasGameStartNotification) {
            viewModelScope.launch {
                val alarmTimeMinutes = mutableState.value.gameStartOption.minutes
                settingsProvider.saveAlarmTimeMinutes(alarmTimeMinutes)
            }
        }
    }

    /**
     * Posts a message only when the availability result carries a resource id; otherwise nothing
     * happens.
     */
    fun googlePlayIsAvailable(availability: NotAvailable) {
        availability.messageResource?.let {
            viewModelScope.launch { messaging.notifyMessage(it) }
        }
    }

    /**
     * Offline, only the offline message is shown and nothing is written; online, the alarm is
     * built from state.value as it is when the coroutine runs, not when save is called.
     */
    fun save() {
        backgroundScope.launch {
            if (connectivityState.hasInternet()) {
                // Game keys send both team ids, which are null if the game failed to load; team
                // keys put the team id in the away slot and send no home id.
                val awayId: Int?
                val homeId: Int?
                when (alarmKey) {
                    is AlarmKey.GameAlarm -> {
                        awayId = game?.awayId
                        homeId = game?.homeId
                    }

                    is AlarmKey.TeamAlarm -> {
                        awayId = alarmKey.teamId
                        homeId = null
                    }
                }
                // gameStart keeps the lead time only while game-start alerts are on, so switching
                // them off saves null. The built alarm then picks the save type: equal to the
                // alarm loaded at start gives Unchanged, otherwise no kind switched on gives
                // Remove, otherwise Update.
                state.value.let { current ->
                    Alarm(
                        gameStart = if (current.hasGameStartNotification) current.gameStartOption.minutes else null,
                        score = current.hasScoreNotification,
                        gameEnd = current.hasGameEndNotification,
                        periodEnd = current.hasPeriodEndNotification,
                        periodStart = current.hasPeriodStartNotification,
                        overtime = current.hasOvertimeNotification,
                        closeGame = current.hasCloseGameNotification,
                        false,
                        redZone = current.hasRedZoneNotification,
                        penalty = current.hasPenaltyNotification,
                    )
                }.let { alarm ->
                    alarmRepository.save(
                        key = alarmKey,
                        alarm = alarm,
                        forceSave = hasExistingAlarm,
                        alarmSave = if (alarm == existingAlarm) AlarmSave(AlarmSave.Type.Unchanged, awayId, homeId)
                        else if (!state.value.hasAnyNotification())
                            AlarmSave(AlarmSave.Type.Remove, awayId, homeId)
                        else AlarmSave(AlarmSave.Type.Update, awayId, homeId)
                    )
                    // Reports the alarm after the repository call, together with the game or team
                    // that matches the key.
                    when (alarmKey) {
                        is AlarmKey.GameAlarm -> tracker.sendGameNotification(alarm, game)

                        is AlarmKey.TeamAlarm -> tracker.sendTeamNotification(alarm, team)
                    }
                }
            } else messaging.notifyMessage(R.string.notification_save_offline)
        }
    }

    /**
     * Switching off keeps gameStartOption, so switching back on restores the earlier lead time.
     */
    fun onGameStartToggle(checked: Boolean) = mutableState.update { it.copy(hasGameStartNotification = checked) }

    /** Picking a lead time switches game-start alerts on. */
    fun onGameStartOption(option: NotificationState.GameStartOption) =
        mutableState.update { it.copy(gameStartOption = option, hasGameStartNotification = true) }

    fun onScoreToggle(checked: Boolean) = mutableState.update { it.copy(hasScoreNotification = checked) }

    fun onGameEndToggle(checked: Boolean) = mutableState.update { it.copy(hasGameEndNotification = checked) }

    fun onPeriodEndToggle(checked: Boolean) = mutableState.update { it.copy(hasPeriodEndNotification = checked) }

    fun onPeriodStartToggle(checked: Boolean) = mutableState.update { it.copy(hasPeriodStartNotification = checked) }

    fun onCloseGameToggle(checked: Boolean) = mutableState.update { it.copy(hasCloseGameNotification = checked) }

    fun onOvertimeToggle(checked: Boolean) = mutableState.update { it.copy(hasOvertimeNotification = checked) }

    fun onRedZoneToggle(checked: Boolean) = mutableState.update { it.copy(hasRedZoneNotification = checked) }

    fun onPenaltyToggle(checked: Boolean) = mutableState.update { it.copy(hasPenaltyNotification = checked) }

    /** Switches on every kind the screen shows; hidden kinds stay off. */
    fun onSelectAll() = mutableState.update {
        // Game end, period end and overtime have no visibility flag, so they are always switched
        // on.
        it.copy(
            hasGameStartNotification = it.showGameStartToggle,
            hasPeriodStartNotification = it.showPeriodStartToggle,
            hasScoreNotification = it.showScoreToggle,
            hasPenaltyNotification = it.showPenaltyToggle,
            hasGameEndNotification = true,
            hasPeriodEndNotification = true,
            hasOvertimeNotification = true,
            hasCloseGameNotification = it.showCloseGameToggle,
            hasRedZoneNotification = it.showRedZoneToggle,
        )
    }

    /**
     * gameStartOption is left as it is; with every flag off, a later save goes out as Remove
     * unless the result equals the alarm loaded at start.
     */
    fun onClearAll() = mutableState.update {
        it.copy(
            hasGameStartNotification = false,
            hasPeriodStartNotification = false,
            hasScoreNotification = false,
            hasPenaltyNotification = false,
            hasGameEndNotification = false,
            hasPeriodEndNotification = false,
            hasOvertimeNotification = false,
            hasCloseGameNotification = false,
            hasRedZoneNotification = false,
        )
    }

    /** Copies the default (previous) alarm's choices; nothing changes when there is none. */
    fun onSelectPrevious() {
        // Reads the default alarm again instead of relying on showPreviousLink, so a missing one
        // just returns.
        val previous = alarmRepository.getDefaultAlarm() ?: return
        mutableState.update {
            // The show flags keep hidden kinds off; a previous gameStart that matches no option,
            // null included, keeps the current option, while 0 maps to Start.
            it.copy(
                hasGameStartNotification = it.showGameStartToggle && previous.hasGameStartNotification,
                gameStartOption = NotificationState.GameStartOption.entries
                    .firstOrNull { option -> option.minutes == previous.gameStart } ?: it.gameStartOption,
                hasPeriodStartNotification = it.showPeriodStartToggle && previous.periodStart,
                hasScoreNotification = it.showScoreToggle && previous.score,
                hasPenaltyNotification = it.showPenaltyToggle && previous.penalty,
                hasGameEndNotification = previous.gameEnd,
                hasPeriodEndNotification = previous.periodEnd,
                hasOvertimeNotification = previous.overtime,
                hasCloseGameNotification = it.showCloseGameToggle && previous.closeGame,
                hasRedZoneNotification = it.showRedZoneToggle && previous.redZone,
            )
        }
    }

    /** Saves, stores the lead time as the default and closes the sheet. */
    fun onSave(closeScreen: () -> Unit) {
        // save reads the state later on backgroundScope, while setDefaultMinutes reads it now;
        // closeScreen is called right away without waiting for either.
        save()
        setDefaultMinutes()
        closeScreen()
    }

    /** A refused notification permission closes the sheet without saving. */
    fun onPermissionResult(granted: Boolean, closeScreen: () -> Unit) {
        // A granted permission leaves the sheet open and changes no state.
        if (!granted) closeScreen()
    }
}
