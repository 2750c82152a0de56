/*
 * Builds the lineup table for one game and one side, home or away. The state flow starts on Away.
 * Then every game the provider emits, and every toggle change, runs parseLineup. That method turns
 * the game's lineup groups into table sections for the selected side and writes them, with an
 * optional empty message, back into the same flow that the tab reads.
 */
package com.selterex.app.compose.screen.game.lineup

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selterex.app.compose.component.segmentedbutton.GameTeamToggle
import com.selterex.app.compose.component.segmentedbutton.SegmentedButtonState
import com.selterex.app.compose.component.segmentedbutton.ToggleItemFactory
import com.selterex.app.compose.component.stats.ScrollableTableSection
import com.selterex.app.provider.GameInstanceProvider
import com.selterex.domain.model.game.Game
import com.selterex.domain.model.player.firstInitialLast
import com.selterex.domain.usecase.AppConfigProvider
import com.selterex.domain.usecase.TeamRecordProvider
import com.sports.schedules.college.basketball.ncaa.R
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class GameLineupViewModel(
    private val gameProvider: GameInstanceProvider,
    private val teamProvider: TeamRecordProvider,
    private val appConfigProvider: AppConfigProvider
) : ViewModel() {

    private fun currentGame() = gameProvider.game.value
    /**
     * Maps the selected index back to the enum by ordinal, so the toggle items must stay in enum
     * order, as the initializer builds them.
     */
    private fun selectedToggle() = GameTeamToggle.values()[state.value.segmentedState.selection]

    /**
     * Toggle labels are built once from the game that is current at construction; later game
     * updates change only the rows and the message.
     */
    private val mutableState = MutableStateFlow(run {
        val items = GameTeamToggle.values()
        val toggleItems = items.map { ToggleItemFactory.create(it, currentGame(), teamProvider, appConfigProvider) }.toImmutableList()
        GameLineupState(
            segmentedState = SegmentedButtonState(
                items = toggleItems,
                selection = GameTeamToggle.values().indexOf(GameTeamToggle.Away)
            )
        )
    })

    val state = mutableState.asStateFlow()

    private fun parseLineup(game: Game) {
        val lineup = game.preview?.lineup
        val sections = mutableListOf<ScrollableTableSection>()
        if (!lineup.isNullOrEmpty()) {
            // Each lineup group becomes one section: an uppercased header row, then one row per
            // player of the selected side; groups with no such players are dropped. For example,
            // the first group's third player gets order number "3.", while players in later groups
            // get none.
            lineup.forEachIndexed { i, lineup ->
                val headerRow = ScrollableTableSection.Row(
                    type = ScrollableTableSection.Row.Type.Header,
                    label = lineup.label.uppercase(),
                    data = lineup.headers.toImmutableList()
                )

                val playerRows = when (selectedToggle()) {
                    GameTeamToggle.Home -> lineup.homePlayers
                    GameTeamToggle.Away -> lineup.awayPlayers
                }?.mapIndexed { playerIndex, player ->
                    ScrollableTableSection.Row(
                        type = ScrollableTableSection.Row.Type.Data,
                        label = player.player.firstInitialLast,
                        data = player.stats.toImmutableList(),
                        extraNewLine = listOf(player.player.jersey, player.player.position).joinToString(" "),
                        // Only the first section is numbered
                        orderNumber = if (i == 0) (playerIndex + 1).let { "$it." } else null
                    )
                } ?: listOf()

                if (playerRows.isNotEmpty()) {
                    val list = mutableListOf<ScrollableTableSection.Row>()
                    list.add(headerRow)
                    list.addAll(playerRows)
                    sections.add(ScrollableTableSection(rows = list.toImmutableList()))
                }
            }
        }

        // Keep last valid value
        if (sections.isEmpty()) {
            // If nothing was built, the previous rows stay. A toggle switch clears them first, so
            // the other side's rows are not kept.
            sections.addAll(mutableState.value.rows)
        }

        // The message is set only when both this build and the previous rows are empty; its text
        // depends on whether the game has started.
        mutableState.value = mutableState.value.copy(
            rows = sections.toImmutableList(),
            emptyMessageResId = if (sections.isEmpty()) emptyMessageResId() else null
        )
    }

    fun emptyMessageResId() = when (currentGame().hasStarted) {
        true -> R.string.game_lineup_unavailable
        false -> R.string.game_empty_lineup
    }

    fun selectToggle(index: Int) {
        val current = state.value.segmentedState.selection
        // Reselecting the current item does nothing, so the table is not rebuilt.
        if (index == current) return

        mutableState.value = mutableState.value.copy(
            segmentedState = mutableState.value.segmentedState.copy(selection = index),
            rows = listOf<ScrollableTableSection>().toImmutableList()
        )

        // Parses only after the selection is stored, since selectedToggle reads it from state.
        parseLineup(currentGame())
    }

    init {
        // Re-parses on every game emission for as long as the view model lives; the collection
        // stops when viewModelScope is cleared.
        gameProvider.game.onEach { game -> parseLineup(game) }.launchIn(viewModelScope)
    }


    interface Factory {
        fun create(gameProvider: GameInstanceProvider): GameLineupViewModel
    }
}
