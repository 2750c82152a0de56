/*
 * Builds box-score table rows for one team of a game and exposes them, with the team toggle, as a
 * StateFlow. Each game emitted by the provider, and each toggle change, runs parsePlayerStats. It
 * turns every stats section into a header row plus one data row per player on the selected side.
 * In baseball the first section is taken as pitchers: their labels carry the win, loss or save
 * decision, and those decision rows are highlighted. When no section yields rows, the earlier rows
 * stay, and an empty message is chosen from the league and whether the game is finished.
 */
package com.selterex.app.compose.screen.game.player

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.selterex.app.compose.component.segmentedbutton.GameTeamToggle
import com.selterex.app.compose.component.segmentedbutton.SegmentedButtonState
import com.selterex.app.compose.component.segmentedbutton.ToggleItemFactory
import com.selterex.app.compose.component.stats.ScrollableTableSection
import com.selterex.app.provider.GameInstanceProvider
import com.selterex.app.provider.ResourceProvider
import com.selterex.domain.model.game.Game
import com.selterex.domain.model.league.League
import com.selterex.domain.model.player.firstInitialLast
import com.selterex.domain.model.stats.RosterPlayer
import com.selterex.domain.model.stats.headshotUrl
import com.selterex.domain.usecase.AppConfigProvider
import com.selterex.domain.usecase.SettingsProvider
import com.selterex.domain.usecase.TeamRecordProvider
import com.sports.schedules.college.basketball.ncaa.R

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import repository.LeagueRepository

class GamePlayerStatsViewModel @AssistedInject constructor(
    @Assisted private val gameProvider: GameInstanceProvider,
    private val teamProvider: TeamRecordProvider,
    private val settingsProvider: SettingsProvider,
    private val appConfigProvider: AppConfigProvider,
    private val resourceProvider: ResourceProvider,
    private val leagueRepository: LeagueRepository
) : ViewModel() {

    /**
     * The toggle starts with one item per GameTeamToggle value and Away selected. currentGame is a
     * getter, so it reads the provider's game at the moment this initializer runs.
     */
    private val _state = MutableStateFlow(GamePlayerStatsUiState(
        SegmentedButtonState(GameTeamToggle.values()
            .map { item -> ToggleItemFactory.create(item, currentGame, teamProvider, appConfigProvider) }.toImmutableList(),
        GameTeamToggle.values().indexOf(GameTeamToggle.Away))))
    val state = _state.asStateFlow()

    init {
        // This must stay below _state, because parsePlayerStats reads and writes it, and the
        // launched collector may run right away.
        gameProvider.game.onEach(::parsePlayerStats).launchIn(viewModelScope)
    }

    /**
     * Branch order matters: a finished college game would otherwise fall into the generic finished
     * case below.
     */
    private val emptyMessageRes get() = when {
        League.isCollege(currentGame.leagueId) && gameProvider.isGameFinished -> {
            R.string.game_empty_player_stats_college
        }
        gameProvider.isGameFinished -> R.string.empty_string
        else -> R.string.game_empty_player_stats
    }

    private val currentGame get() = gameProvider.game.value

    /**
     * The selection index maps into GameTeamToggle.values(), the same order used to build the
     * toggle items, so index 0 is the first enum value.
     */
    private val selectedToggle get() =
        GameTeamToggle.values()[state.value.toggleState.selection]

    private fun parsePlayerStats(game: Game) {
        val favoritesEnabled = appConfigProvider.showPlayerHeadshots && settingsProvider.isShowHeadshots
        val sections = ArrayList<ScrollableTableSection>()
        // The index i is kept only to spot the first section, which is the pitchers section in
        // baseball.
        game.boxscore?.playerStats?.forEachIndexed { i, section ->
            val headerRow = ScrollableTableSection.Row(
                type = ScrollableTableSection.Row.Type.Header,
                label = section.label.uppercase(),
                data = section.headers.toImmutableList(),
            )
            val players = when(selectedToggle) {
                GameTeamToggle.Away -> section.awayPlayers
                GameTeamToggle.Home -> section.homePlayers
            }
            // If the side's player list is null, the section is skipped. If it is empty, the
            // section is skipped too, because rows must be non-empty before a section is added.
            players?.map { playerStat ->
                val player = playerStat.player
                // In a baseball game, section 0 gets jersey plus decision. Every later section,
                // and every section in other leagues, gets jersey and position, such as "23 G".
                val isPitcherRow = League.isBaseball(game.leagueId) && i == 0
                ScrollableTableSection.Row(
                    type = ScrollableTableSection.Row.Type.Data,
                    label = player.firstInitialLast,
                    extraInLine = if (isPitcherRow) {
                        player.jerseyWithDecision
                    } else {
                        listOfNotNull(player.jersey, player.position).joinToString(" ")
                    },
                    data = playerStat.stats.toImmutableList(),
                    highlight = isPitcherRow && !player.playerId.isNullOrBlank() && listOfNotNull(
                            game.listComplete?.winningPitcher,
                            game.listComplete?.losingPitcher,
                            game.listComplete?.savingPitcher,
                        ).any {
                            // A null or blank ID on this player was ruled out above, so an absent
                            // ID can't match a pitcher whose ID is also absent.
                            it.playerId == player.playerId
                    },
                    labelImageUrl = if (favoritesEnabled) {
                        // When headshots are enabled but no URL exists, this gives an empty string
                        // rather than null. That keeps "enabled but missing" apart from
                        // "disabled".
                        player.headshotUrl(leagueRepository.getLeague()!!) ?: ""
                    } else null
                )
            }?.let { rows ->
                if (rows.isNotEmpty()) sections += ScrollableTableSection(
                    (listOf(headerRow) + rows).toImmutableList()
                )
            }
        }
        // If no section was built, the previous rows are kept. A team toggle clears them first, so
        // the other team's rows are not kept.
        val newRows = if (sections.isEmpty()) state.value.rows else sections.toImmutableList()
        // The empty message is set only when the final rows are empty. A toggle cleared the rows
        // first, so that case shows the message.
        _state.value = _state.value.copy(
            rows = newRows,
            emptyTextRes = if (newRows.isEmpty()) emptyMessageRes else null
        )
    }

    // Jersey number followed by the pitcher's decision, if any
    private val RosterPlayer.jerseyWithDecision: String get() {
        // A null jersey yields an empty string, so a decision can still be appended, giving "
        // (…)".
        return listOfNotNull(jersey).joinToString(" ")
            .let { jersey ->
                when (playerId) {
                    // A null ID is handled first. Otherwise it would equal a decision pitcher
                    // whose own ID is null and wrongly show that decision.
                    null -> jersey
                    currentGame.listComplete?.winningPitcher?.playerId -> {
                        jersey + "  (${resourceProvider.getString(R.string.winning_pitcher)})"
                    }
                    currentGame.listComplete?.losingPitcher?.playerId -> {
                        jersey + "  (${resourceProvider.getString(R.string.losing_pitcher)})"
                    }
                    currentGame.listComplete?.savingPitcher?.playerId -> {
                        jersey + "  (${resourceProvider.getString(R.string.save_pitcher)})"
                    }
                    else -> jersey
                }
            }
    }

    /**
     * Re-selecting the current team is ignored, so the table is not rebuilt and keeps its rows.
     */
    fun onTeamToggled(selectedIndex: Int) {
        if (selectedIndex != state.value.toggleState.selection) {
            _state.value = _state.value.copy(toggleState = _state.value.toggleState.copy(
                selection = selectedIndex
            ), rows = persistentListOf())
            // The rows are rebuilt from the provider's latest game, not from a new emission. This
            // relies on the updated selection read through selectedToggle.
            parsePlayerStats(currentGame)
        }
    }

    /**
     * Only the game provider is passed at creation. The other constructor dependencies come from
     * injection.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            gameProvider: GameInstanceProvider
        ) : GamePlayerStatsViewModel
    }
}
