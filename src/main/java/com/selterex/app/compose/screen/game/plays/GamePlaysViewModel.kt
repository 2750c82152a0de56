/*
 * Turns each game update from the provider into a flat list of plays-tab items and publishes it as
 * a state flow. The mapper chosen depends on the league: drives for football, innings plus the
 * current at-bat for baseball, and dedicated mappers for hockey and for everything else. Mapping
 * runs on the background dispatcher. A newer game emission cancels any mapping still in progress.
 * Each result replaces the whole UI state, keeps the previous items when the new list is empty,
 * and flags scroll-to-top when the number of play rows grew.
 */
package com.selterex.app.compose.screen.game.plays

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selterex.app.compose.theme.ballColor
import com.selterex.app.compose.theme.neutralPitchColor
import com.selterex.app.compose.theme.strikeFoulColor
import com.selterex.app.provider.GameInstanceProvider
import com.selterex.app.provider.TeamVisualProvider
import com.selterex.domain.model.game.Game
import com.selterex.domain.model.game.plays.baseball.Pitch
import com.selterex.domain.model.game.plays.baseball.PitchResult
import com.selterex.domain.model.league.League
import com.selterex.domain.model.player.baseball.Batter
import com.selterex.domain.model.player.baseball.Pitcher
import com.selterex.domain.model.player.lastFirst
import com.selterex.domain.usecase.AppConfigProvider
import com.selterex.domain.usecase.SettingsProvider
import com.selterex.domain.usecase.TeamRecordProvider
import com.sports.schedules.college.basketball.ncaa.R
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.withContext
import mappers.DrivePlaysMapper
import mappers.InningPlaysMapper
import mappers.PlaysMapper

/**
 * ViewModel for GamePlaysTab.
 *
 * Reactively observes GameInstanceProvider.game via Flow and parses
 * plays data through the mapper pipeline. Emits GamePlaysUiState
 * for the composable to consume.
 */
class GamePlaysViewModel
  /**
   * Only the game provider is passed in per instance through Factory.create; all other
   * dependencies come from the injection graph.
   */
  @AssistedInject
  constructor(
    @Assisted private val gameProvider: GameInstanceProvider,
    private val teamProvider: TeamRecordProvider,
    private val appConfigProvider: AppConfigProvider,
    private val settingsProvider: SettingsProvider,
    private val teamCacheProvider: TeamVisualProvider,
    private val backgroundDispatcher: CoroutineDispatcher,
  ) : ViewModel() {
    @AssistedFactory
    interface Factory {
      fun create(gameProvider: GameInstanceProvider): GamePlaysViewModel
    }

    // parsePlays is the only writer; the UI reads the read-only view below.
    private val _state = MutableStateFlow(GamePlaysUiState())
    val state: StateFlow<GamePlaysUiState> = _state.asStateFlow()

    /**
     * Whether a newly added play should make the list scroll to the top.
     */
    var autoScrollEnabled: Boolean = true

    /** Returns the most recent game state, always in sync with the provider. */
    private val currentGame: Game get() = gameProvider.game.value

    // mapLatest cancels an unfinished parsePlays when a newer game arrives, so only the latest
    // game can publish. Collection is bound to viewModelScope and stops when the ViewModel is
    // cleared.
    init {
      gameProvider.game
        .mapLatest { game ->
          parsePlays(game)
        }.launchIn(viewModelScope)
    }

    /**
     * Determines the empty-state message: a college-specific one when a started
     * college game has linescore data, an empty string for other started games,
     * and a generic message for games that have not started.
     */
    private fun resolveEmptyMessage(): Int =
      if (currentGame.hasStarted && League.isCollege(currentGame.leagueId) && currentGame.boxscore?.linescore != null) {
        // The message checks read the provider's current game, not the game passed to parsePlays.
        R.string.game_empty_plays_college
      } else if (currentGame.hasStarted) {
        R.string.empty_string
      } else {
        R.string.game_empty_plays
      }

    /**
     * Dispatches to league-specific play mappers on the background dispatcher
     * and emits the resulting item list. Drives and innings are listed newest
     * first; baseball also gets the current pitches and at-bat matchup on top.
     */
    private suspend fun parsePlays(game: Game) {
      // All mapping and the state write happen on the background dispatcher.
      withContext(backgroundDispatcher) {
        val items =
          buildList {
            if (League.isFootball(game.leagueId)) {
              val drives = game.plays?.drives
              // Becomes true once a drive with plays has been seen while walking from newest to
              // oldest.
              var previousDriveHadPlays = false

              drives?.reversed()?.forEachIndexed { index, drive ->
                val lastDrive = !previousDriveHadPlays && drive.plays?.isNotEmpty() == true
                addAll(
                  DrivePlaysMapper.mapDrive(
                    drive = drive,
                    game = game,
                    driveIndex = (drives.lastIndex - index),
                    lastDrive = lastDrive,
                    teamProvider = teamProvider,
                    teamCacheProvider = teamCacheProvider,
                    settingsProvider = settingsProvider,
                  ),
                )

                // Once true, the flag stays true for all older drives.
                previousDriveHadPlays = previousDriveHadPlays || drive.plays?.isNotEmpty() == true
              }
            } else if (League.isBaseball(game.leagueId)) {
              val innings = game.plays?.innings
              // Innings get the same handling: newest first, with the original index passed to the
              // mapper.
              innings?.reversed()?.forEachIndexed { index, inning ->
                addAll(
                  InningPlaysMapper.mapInning(
                    inning = inning,
                    game = game,
                    inningIndex = (innings.lastIndex - index),
                    teamProvider = teamProvider,
                    appConfigProvider = appConfigProvider,
                    settingsProvider = settingsProvider,
                    teamCacheProvider = teamCacheProvider,
                  ),
                )
              }

              // Current at-bat matchup info
              game.plays
                ?.baseballPlaysStatus
                ?.let { status ->
                  // Pitches of the current at-bat, newest first
                  val pitches = status.pitches
                  // Pitch rows are built only when the current at-bat has pitches; the matchup
                  // summary below is added even when it has none.
                  if (!pitches.isNullOrEmpty()) {
                    val pitchItems =
                      pitches.reversed().mapIndexed { pIdx, pitch ->
                        val groupId = status.batter?.jersey ?: status.batter?.lastFirst ?: pitchType(pitch)
                        PitchItem(
                          key = "pitch-$groupId-${pitches.lastIndex - pIdx}",
                          description = pitch.header ?: "Pitch",
                          detail = pitchSpeedDetail(pitch),
                          trailingText = pitchType(pitch),
                          iconColor =
                            when (pitch.result) {
                              // Balls and strikes/fouls each get their own colour; any other
                              // result uses the neutral colour.
                              PitchResult.Ball -> ballColor
                              PitchResult.Strike, PitchResult.Foul ->
                                strikeFoulColor
                              else -> neutralPitchColor
                            },
                          iconContentDescription =
                            when (pitch.result) {
                              // Results other than ball, strike or foul get an empty content
                              // description.
                              PitchResult.Ball -> "ball"
                              PitchResult.Strike -> "strike"
                              PitchResult.Foul -> "foul"
                              else -> ""
                            },
                        )
                      }
                    // Inserting at 0 puts the pitches above all innings.
                    addAll(0, pitchItems)
                  }

                  // Matchup info above pitches (index 0 = topmost)
                  add(
                    0,
                    AtBatSummary(
                      pitcher = status.pitcher?.let { pitcherInfo(it) },
                      batter = status.batter?.let { batterInfo(it) },
                      onDeck = status.onDeck?.let { batterInfo(it) },
                    ),
                  )
                }
            } else if (League.isHockey(game.leagueId)) {
              // The hockey mapper may return null, which is treated as an empty list.
              game.plays?.let {
                addAll(
                  PlaysMapper.mapHockey(
                    plays = it,
                    game = game,
                    teamProvider = teamProvider,
                    settingsProvider = settingsProvider,
                    teamCacheProvider = teamCacheProvider,
                  ).orEmpty(),
                )
              }
            } else {
              // Every league not matched above goes through the generic mapper.
              game.plays?.let {
                addAll(
                  PlaysMapper.mapOther(
                    plays = it,
                    game = game,
                    teamProvider = teamProvider,
                    teamCacheProvider = teamCacheProvider,
                    settingsProvider = settingsProvider,
                  ).orEmpty(),
                )
              }
            }
          }

        // Auto-scroll detection: if total PlayItems grew on this update,
        // a new play was added — trigger a scroll if auto-scroll is enabled
        val prevPlayCount = _state.value.items.filterIsInstance<GamePlaysUiState.PlayItem>().size
        // Only PlayItem rows are counted, so headers, pitches and summaries never trigger a
        // scroll.
        val newPlayCount = items.filterIsInstance<GamePlaysUiState.PlayItem>().size
        // The new count is compared with whatever list is currently published, including a list
        // kept over from an earlier update.
        val hasNewPlay = newPlayCount > prevPlayCount

        val itemList = items.toImmutableList()
        // An empty mapping result keeps the previous items, so a payload with no plays does not
        // blank a list that was already shown.
        val stateItems = itemList.ifEmpty { _state.value.items }
        // The empty message is resolved only when nothing has ever been shown; for example, a
        // first emission with no plays yields an empty list with emptyRes set.
        val emptyRes = if (stateItems.isEmpty()) resolveEmptyMessage() else null
        // Each update replaces the whole state; the scroll flag is true only when play rows grew
        // and auto-scroll is enabled.
        _state.value =
          GamePlaysUiState(
            items = stateItems,
            emptyRes = emptyRes,
            scrollToTopOnUpdate = hasNewPlay && autoScrollEnabled,
          )
      }
    }

    /** The pitch's description, else its ball-strike count. */
    private fun pitchType(pitch: Pitch): String =
      pitch.description ?: listOfNotNull(pitch.balls, pitch.strikes).joinToString("-")

    /** The pitch speed as "95 mph", or null when unknown. */
    private fun pitchSpeedDetail(pitch: Pitch): String? = pitch.mph?.let { "${it.toInt()} mph" }

    // The detail joins the jersey and hand with a space, such as "#45" when only the jersey is
    // known, and is null when neither is present.
    private fun pitcherInfo(pitcher: Pitcher): PitcherInfo =
      PitcherInfo(
        name = pitcher.lastFirst,
        detail = listOfNotNull(pitcher.jersey?.let { "#$it" }, pitcher.handLong).joinToString(" ").ifEmpty { null },
        era = pitcher.stats?.era,
        inningsPitched = pitcher.stats?.inningsPitched,
        summary = pitcher.stats?.record,
      )

    // The batter's jersey becomes "#N", the position is the secondary detail, and the batting side
    // is placed in summary.
    private fun batterInfo(batter: Batter): BatterInfo =
      BatterInfo(
        name = batter.lastFirst,
        primaryDetail = batter.jersey?.let { "#$it" },
        secondaryDetail = batter.position,
        average = batter.stats?.battingAverage,
        hits = batter.stats?.hits,
        atBats = batter.stats?.atBats,
        summary = batter.battingSide,
      )
  }
