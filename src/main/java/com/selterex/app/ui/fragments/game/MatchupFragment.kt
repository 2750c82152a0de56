/*
 * Shows a game's matchup tab: venue, odds, weather and broadcast lines above a table of the two
 * teams' season stats, or an empty-state message when no stats exist. onViewCreated picks the
 * empty message, wires a baseball-only away/home toggle, and collects two flows from the
 * activity-scoped GameViewModel. Both flows lead into onGameUpdated, which rebuilds the text,
 * channel view and table from the current game and matchup value. The toggle writes periodIndex
 * back into the shared view model, so the chosen side is restored when the view is recreated.
 */
package com.selterex.app.ui.fragments.game

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.button.MaterialButtonToggleGroup
import com.selterex.app.ui.fragments.BaseBindingFragment
import com.selterex.app.ui.stats.StatsScrollingTable
import com.selterex.app.viewmodel.GameViewModel
import com.selterex.domain.model.game.Game
import com.selterex.domain.model.league.League
import com.sports.schedules.college.basketball.ncaa.R
import databinding.FragmentGameMatchupBinding
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import java.time.LocalDate
import spans.addIconSpan

class MatchupFragment : BaseBindingFragment<FragmentGameMatchupBinding>(R.layout.fragment_game_matchup) {

    /**
     * Index 0 is away and 1 is home; periodIndex is used directly as an index here, so this order
     * must match the period values.
     */
    private val toggleButtonIds = listOf(R.id.away_toggle, R.id.home_toggle)

    private val gameViewModel: GameViewModel by activityViewModels()
    private val awayStatsTable: StatsScrollingTable
        get() = binding.awayStatsTableInclude.statsScrollingTable
    private val homeStatsTable: StatsScrollingTable
        get() = binding.homeStatsTableInclude.statsScrollingTable

    override fun bindView(view: View): FragmentGameMatchupBinding = FragmentGameMatchupBinding.bind(view)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val game = gameViewModel.game
        binding.emptyView.setText(
            when {
                // The first matching branch wins, so a cancelled or postponed game takes
                // precedence over every other case.
                game.isCancelledOrPostponed -> R.string.empty_string
                game.isPreseason -> R.string.game_empty_matchup_preseason
                League.isBaseball(game.leagueId) -> R.string.game_empty_matchup_mlb
                // isAfter is strict: a game ten days out gets the check-back message, while one
                // exactly seven days out falls through to the default.
                game.startDay.isAfter(LocalDate.now().plusDays(7)) -> R.string.game_empty_matchup_check_back
                else -> R.string.game_empty_matchup
            },
        )

        if (League.isBaseball(game.leagueId)) {
            // periodIndex 1 shows only the home table; any other value shows only the away table.
            awayStatsTable.visibility = if (gameViewModel.periodIndex == 1) View.GONE else View.VISIBLE
            homeStatsTable.visibility = if (gameViewModel.periodIndex == 1) View.VISIBLE else View.GONE
            // The selection is checked before the listener is added, so restoring it does not run
            // onToggleChecked.
            binding.toggleGroup.check(toggleButtonIds[gameViewModel.periodIndex])
            binding.toggleGroup.addOnButtonCheckedListener(::onToggleChecked)
        }

        gameViewModel.gameFlow.onEach(::onGameUpdated).launchIn(viewLifecycleOwner.lifecycleScope)
        // This flow emits the matchup, not the game, so the re-render reads the view model's
        // current game.
        gameViewModel.matchup.onEach { onGameUpdated(gameViewModel.game) }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun onToggleChecked(group: MaterialButtonToggleGroup, checkedId: Int, isChecked: Boolean) {
        // Only checked events change the period; unchecked events are ignored.
        if (!isChecked) return
        // Any checked id other than the away toggle counts as home.
        val awayEnabled = checkedId == toggleButtonIds[0]

        val newPeriod = if (awayEnabled) 0 else 1
        gameViewModel.periodIndex = newPeriod
        homeStatsTable.visibility = if (newPeriod == 1) View.VISIBLE else View.GONE
        awayStatsTable.visibility = if (newPeriod == 1) View.GONE else View.VISIBLE
    }

    private fun formatOddsText(game: Game): String {
        val odds = game.listOdds ?: return ""
        if (!odds.hasOdds(game.leagueId)) return ""

        val usesSpread = League.usesSpread(game.leagueId)

        // Spread leagues show the spread, others the home money line; a non-blank value other than
        // "PK" is prefixed with the home team's short name, while blank or "PK" is kept as is.
        var oddsText = ""
        (if (usesSpread) odds.spread else odds.homeMoneyLine)?.let { it ->
            oddsText = if (it.isNotBlank() && it != "PK") {
                "${gameViewModel.homeTeam?.shortName} $it"
            } else {
                it
            }
        }
        odds.total?.let {
            // With spread "-3" and total "45", the result is the short name followed by "-3 O/U
            // 45".
            oddsText += " O/U $it"
        }

        return oddsText
    }

    private fun setEmptyState(isEmpty: Boolean) {
        // Exactly one of the empty view and the stats layout is visible at a time.
        binding.emptyView.isVisible = isEmpty
        binding.statsLayout.isVisible = !isEmpty
    }

    private fun updateChannelView(game: Game) {
        // Show TV/radio info if available and enabled
        val showTv = gameViewModel.isShowTv && !game.tv.isNullOrBlank()
        val showRadio = gameViewModel.isShowRadio && !game.radio.isNullOrBlank()
        if (!showTv && !showRadio) {
            binding.channelView.isGone = true
        } else {
            val formattedText = SpannableStringBuilder()

            if (showTv) {
                formattedText.append("a ").append(game.tv)
                // Offset 0 because the TV line always starts the text.
                formattedText.addIconSpan(requireContext(), R.drawable.icon_tv, 0)
            }

            if (showRadio) {
                // Start of the radio line within the whole text
                val indexOffset = if (formattedText.isNotEmpty()) {
                    formattedText.append("\n")
                    // The length is read after the newline, so the offset is the radio line's
                    // first character; for example, "a ESPN\n" gives 7.
                    formattedText.length
                } else {
                    0
                }
                formattedText.append("a ").append(game.radio)
                formattedText.addIconSpan(requireContext(), R.drawable.icon_radio, indexOffset)
            }

            binding.channelView.text = formattedText
            binding.channelView.isVisible = true
        }
    }

    private fun updateTextViews(game: Game) {
        val oddsText = formatOddsText(game)

        // Update upper left text
        var upperLeftText = game.bowl ?: ""

        game.stadium?.let {
            // Each part is joined with a newline only after non-blank text, so the view never
            // starts with a blank line.
            upperLeftText = if (upperLeftText.isBlank()) {
                it
            } else {
                "${upperLeftText}\n${it}"
            }
        }

        // Hide upper right text view
        binding.upperRightTextView.isGone = true

        // Append odds and weather, one line each
        if (oddsText.isNotBlank()) {
            upperLeftText = if (upperLeftText.isNotBlank()) {
                "$upperLeftText\n$oddsText"
            } else {
                oddsText
            }
        }

        game.weather?.description?.let {
            upperLeftText = if (upperLeftText.isNotBlank()) {
                "$upperLeftText\n$it"
            } else {
                it
            }
        }

        // Set the text or hide it if empty
        if (upperLeftText.isBlank()) {
            // The upper-left view is hidden only when bowl, stadium, odds and weather all come out
            // blank.
            binding.upperLeftTextView.isGone = true
        } else {
            binding.upperLeftTextView.text = upperLeftText
            binding.upperLeftTextView.isVisible = true
        }
    }

    /**
     * Both collectors call this, so it must rebuild every part of the view from the given game and
     * the current matchup value.
     */
    fun onGameUpdated(game: Game) {
        // Collection runs in the view's lifecycleScope; the binding is still checked before use.
        if (!hasBinding()) return

        updateTextViews(game)
        updateChannelView(game)

        // Handle matchup stats (the teams' season stats, loaded apart from the game)
        gameViewModel.matchup.value?.let { matchup ->
            setEmptyState(matchup.isEmpty())
            if (matchup.isNotEmpty()) {
                binding.matchupTable.isVisible = true
                binding.matchupTable.setRows(matchup)
            }
        } ?: setEmptyState(true)
    }

    companion object {
        fun newInstance() = MatchupFragment()
    }
}
