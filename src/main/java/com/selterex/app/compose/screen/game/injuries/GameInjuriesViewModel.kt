/*
 * Turns the injury lists for the current game's two teams into rows for an injury screen and
 * publishes them as one immutable UI state. Refreshing follows the lifecycle. onResume starts a
 * single collection of the repository's injury flow for the game's schedule week, and onPause
 * cancels it. A return to connectivity restarts the collection only while the screen is not
 * paused. Each successful emission rebuilds every row, away team first and then home.
 */
package com.selterex.app.compose.screen.game.injuries

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selterex.app.model.toTeamName
import com.selterex.app.provider.ConnectivityObserver
import com.selterex.app.provider.GameInstanceProvider
import com.selterex.app.provider.OfflineMessaging
import com.selterex.domain.model.game.GameType
import com.selterex.domain.model.player.fullName
import com.selterex.domain.model.stats.RosterPlayer
import com.selterex.domain.model.stats.headshotUrl
import com.selterex.domain.response.TeamInjury
import com.selterex.domain.usecase.AppConfigProvider
import com.selterex.domain.usecase.ScheduleProvider
import com.selterex.domain.usecase.SettingsProvider
import com.selterex.domain.usecase.TeamRecordProvider
import injury.practiceRes
import injury.statusRes
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import repository.InjuryRepository
import repository.LeagueRepository
import com.sports.schedules.college.basketball.ncaa.R

class GameInjuriesViewModel(
    private val gameProvider: GameInstanceProvider,
    private val leagueRepository: LeagueRepository,
    private val scheduleProvider: ScheduleProvider,
    private val injuryRepository: InjuryRepository,
    private val messaging: OfflineMessaging,
    private val appConfigProvider: AppConfigProvider,
    private val teamProvider: TeamRecordProvider,
    private val settingsProvider: SettingsProvider,
    connectivityObserver: ConnectivityObserver
) : ViewModel(), DefaultLifecycleObserver {

    val state: StateFlow<GameInjuriesUiState> get() = mutableState.asStateFlow()
    private val mutableState = MutableStateFlow(GameInjuriesUiState())

    /**
     * Read on every use, so each refresh and rebuild sees the provider's current game rather than
     * a value captured at construction.
     */
    private val game get() = gameProvider.game.value

    /**
     * At most one injury collection runs, because refreshInjuries cancels the previous job before
     * launching a new one and onPause clears it.
     */
    private var refreshJob: Job? = null
    /**
     * Set by onPause and cleared by onResume, so the back-online callback does not start a
     * collection while the screen is paused.
     */
    private var isPaused = false

    init {
        connectivityObserver.collectWhenBackOnline(viewModelScope) {
            if (!isPaused) refreshInjuries()
        }
    }

    private fun applyInjuries(injuries: List<TeamInjury>) {
        // Only players with a non-null injury status are kept. A team missing from the response
        // gives null, which is treated the same as an empty list.
        val homeInjuries = injuries.firstOrNull { it.teamId == game.homeId }
            ?.players?.filter { it.injury?.status != null }
        val awayInjuries = injuries.firstOrNull { it.teamId == game.awayId }
            ?.players?.filter { it.injury?.status != null }
        val showHeadshots = appConfigProvider.showPlayerHeadshots && settingsProvider.isShowHeadshots
        val items = mutableListOf<GameInjuriesUiState.Item>()
        // Once either team has a listed injury, both teams get a section, so a team with none
        // still shows its header followed by a divider.
        if (!homeInjuries.isNullOrEmpty() || !awayInjuries.isNullOrEmpty()) {
            items += buildTeamRows(awayInjuries, game.awayId, showHeadshots, "away")
            items += buildTeamRows(homeInjuries, game.homeId, showHeadshots, "home")
        }
        // Without any listed injuries no rows are shown and the empty message appears
        val resolved = items.toImmutableList()
        mutableState.value = GameInjuriesUiState(
            items = resolved,
            showHeadshots = showHeadshots,
            emptyMessageRes = if (resolved.isEmpty()) emptyMessageRes else null
        )
    }

    private fun buildTeamRows(
        players: List<RosterPlayer>?,
        teamId: Int,
        showHeadshots: Boolean,
        key: String
    ): List<GameInjuriesUiState.Item> {
        // The header title falls back to an empty string when the team id is not found.
        val teamName = teamProvider.getTeamById(teamId)
            ?.toTeamName(appConfigProvider.teamNameFormat())?.formatName(false) ?: ""
        val rows = mutableListOf<GameInjuriesUiState.Item>(
            GameInjuriesUiState.Item.HeaderItem("injury-header-$key", teamName)
        )
        if (players.isNullOrEmpty()) {
            rows += GameInjuriesUiState.Item.DividerItem
        } else {
            // Keys combine the side and the list position, so the second away player becomes
            // injury-away-1 and keys stay unique across both sections.
            players.forEachIndexed { index, player ->
                val injury = player.injury
                rows += GameInjuriesUiState.Item.InjuryItem(
                    key = "injury-$key-$index",
                    fullName = player.fullName,
                    jersey = player.jersey,
                    position = player.position,
                    statusRes = injury?.status?.statusRes,
                    practiceRes = injury?.practice?.practiceRes,
                    descriptionText = injury?.description,
                    headshotUrl = if (showHeadshots) player.headshotUrl(leagueRepository.getLeague()!!) ?: "" else null,
                )
            }
        }
        return rows
    }

    private val emptyMessageRes: Int
        get() = when (game.gameType) {
            GameType.Preseason -> R.string.no_injuries_preseason
            else -> R.string.no_injuries_yet
        }

    private fun refreshInjuries() {
        // The week is looked up by the game's week id first. Failing that, it is the first week
        // whose first and last game starts bracket the game start, inclusive. If neither matches,
        // the method returns and any running job is left as it is.
        val scheduleKey = scheduleProvider.getWeekById(game.weekId)
            ?: scheduleProvider.weeks.firstOrNull { game.start >= it.firstGameStart && game.start <= it.lastGameStart } ?: return
        refreshJob?.cancel()
        refreshJob = viewModelScope.launch {
            // Emissions equal to the previous one are dropped, so an identical result does not
            // rebuild the state.
            injuryRepository.injuries(scheduleKey).distinctUntilChanged().collect { value ->
                when {
                    value.isSuccess -> applyInjuries(value.getOrThrow())
                    else -> {
                        // On a failure the rows already shown stay in place; an empty list is
                        // only passed when no rows are shown.
                        if (mutableState.value.items.isEmpty()) applyInjuries(emptyList())
                        messaging.awaitNextUpdate()
                    }
                }
            }
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        isPaused = false
        // Each resume starts a fresh collection, replacing any job still running.
        refreshInjuries()
    }

    override fun onPause(owner: LifecycleOwner) {
        isPaused = true
        refreshJob?.cancel()
        refreshJob = null
    }

    interface Factory {
        /**
         * Only the game provider is passed in, so the implementation must supply the remaining
         * constructor parameters.
         */
        fun create(gameProvider: GameInstanceProvider): GameInjuriesViewModel
    }
}
