/*
 * Builds the screen state for one team's schedule, either as a list of games with season headers
 * or as a month-by-month calendar grid, and publishes it through a StateFlow. Every rebuild goes
 * through parseSchedule, which reads the team's games from the game DAO, picks the layout from the
 * stored schedule type setting, and replaces the items, scroll target and empty message in the
 * state. Rebuilds start at init, when connectivity returns, when the schedule weeks flow emits, on
 * each resume after the first and, for non-football teams, on each settings change. The remaining
 * public methods react to taps: they navigate, save a new schedule type, or fill the game selector
 * options.
 */
package com.selterex.app.compose.screen.team.schedule

import app.display.TeamHelpers
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selterex.app.compose.component.segmentedbutton.SegmentedButtonState
import com.selterex.app.compose.model.AlarmState
import com.selterex.app.compose.model.toKey
import com.selterex.app.compose.lifecycle.LifecycleResumePauseObserver
import com.selterex.app.compose.navigation.ScreenParam
import com.selterex.app.compose.screen.ads.indexOfOrNull
import com.selterex.app.compose.screen.schedule.filter.isCfb
import com.selterex.app.compose.screen.schedule.filter.isFootball
import com.selterex.app.compose.screen.schedule.filter.isNfl
import com.selterex.app.compose.theme.LossColor
import com.selterex.app.compose.theme.WinColor
import com.selterex.app.model.TeamName
import com.selterex.app.model.toTeamDisplayName
import com.selterex.app.provider.ConnectivityObserver
import com.selterex.app.provider.NavigationProvider
import com.selterex.app.provider.ResourceProvider
import com.selterex.app.provider.TeamVisualProvider
import com.selterex.app.provider.ThemeProvider
import com.selterex.domain.model.alarm.alarmKey
import com.selterex.domain.model.config.ScheduleTypeSetting
import com.selterex.domain.model.config.showInGameList
import com.selterex.domain.model.game.Game
import com.selterex.domain.model.game.GameStatus
import com.selterex.domain.model.league.League
import com.selterex.domain.model.league.Week
import com.selterex.domain.model.schedule.ScheduleWeek
import com.selterex.domain.usecase.AppConfigProvider
import com.selterex.domain.usecase.FilterCriteria
import com.selterex.domain.usecase.ScheduleProvider
import com.selterex.domain.usecase.SettingsProvider
import com.selterex.domain.usecase.TeamFavorites
import com.selterex.domain.usecase.TeamRecordProvider
import com.sports.schedules.college.basketball.ncaa.R
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import repository.AlarmRepository
import com.selterex.data.repository.ScheduleDataRepository
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.temporal.TemporalAdjusters

/**
 * Screen model that owns the team schedule state; the team it shows is fixed at construction from
 * the saved state and never changes afterwards.
 */
class TeamScheduleViewModel(
    savedStateHandle: SavedStateHandle,
    connectivityObserver: ConnectivityObserver,
    themeProvider: ThemeProvider,
    private val appInfo: FilterCriteria,
    private val scheduleUseCase: ScheduleProvider,
    private val appConfigProvider: AppConfigProvider,
    private val teamProvider: TeamRecordProvider,
    private val settingsProvider: SettingsProvider,
    private val alarmRepository: AlarmRepository,
    private val resources: ResourceProvider,
    private val teamFavorites: TeamFavorites,
    private val navigationProvider: NavigationProvider,
    private val teamCacheProvider: TeamVisualProvider,
) : ViewModel(), LifecycleResumePauseObserver {

    /**
     * The saved state must hold the team id under this key; the non-null assertion throws at
     * construction if it is absent.
     */
    private val teamId: Int = savedStateHandle[ScreenParam.TeamId.key]!!

    /**
     * Fixed for the life of the model; it decides whether the list/calendar toggle exists and
     * whether settings changes trigger a rebuild.
     */
    private val isNotFootball = !League.isFootball(teamProvider.getTeamById(teamId)?.leagueId)

    /**
     * Starts with no items, no scroll target and no empty message, so the screen is blank until
     * the first parseSchedule finishes; the team colour falls back to the theme's primary colour
     * when the visual provider has none.
     */
    private val _uiState = MutableStateFlow(
        TeamScheduleState(
            teamColor = teamCacheProvider.getTeamColor(teamProvider.getTeamById(teamId))
                ?: themeProvider.displayParams.primaryColor,
            segmentedButtonState = if (isNotFootball) {
                // One label per ScheduleTypeSetting entry in enum order, so a segment's index
                // matches the entry's ordinal, which onScheduleTypeToggle relies on when it maps
                // an index back to a setting.
                SegmentedButtonState(
                    items = ScheduleTypeSetting.entries.map {
                        when (it) {
                            ScheduleTypeSetting.List -> resources.getFormattedString(R.string.schedule_type_list)
                            ScheduleTypeSetting.Calendar -> resources.getFormattedString(R.string.schedule_type_calendar)
                        }
                    }.toImmutableList(),
                    selection = selectedScheduleIndex(),
                )
            } else {
                // Football teams get no toggle, and parseSchedule still follows whatever schedule
                // type is saved.
                null
            },
            items = persistentListOf(),
            showingCalendar = settingsProvider.teamScheduleType == ScheduleTypeSetting.Calendar,
            scrollToIndex = null,
            emptyState = null,
            selectorOptions = null,
        )
    )
    val uiStateFlow = _uiState.asStateFlow()

    /**
     * Lets onResume skip the first resume, because init already starts a parse.
     */
    private var isFirstLaunch = true

    /**
     * Four independent triggers rebuild the same state. They run as separate coroutines, so
     * several parses can overlap, and whichever finishes last writes the final state.
     */
    init {
        viewModelScope.launch {
            parseSchedule()
        }

        // Rebuilds after connectivity comes back, so games fetched once the device is online reach
        // the screen.
        connectivityObserver.collectWhenBackOnline(viewModelScope) {
            parseSchedule()
        }

        // Every emission of the weeks flow causes a full rebuild; the emitted value itself is
        // ignored.
        viewModelScope.launch {
            scheduleUseCase.scheduleRepository.weeks.collect {
                parseSchedule()
            }
        }

        // Only non-football teams react to settings, which covers the schedule type toggle as well
        // as display options such as long names, TV or hidden scores.
        if (isNotFootball) {
            viewModelScope.launch {
                settingsProvider.settingsFlow.collect {
                    parseSchedule()
                }
            }
        }
    }

    /**
     * The first resume is ignored; each later resume, such as a return from a game or alarm
     * screen, rebuilds so that alarm icons and results are current.
     */
    override fun onResume() {
        if (isFirstLaunch.not()) {
            viewModelScope.launch {
                parseSchedule()
            }
        }
        isFirstLaunch = false
    }

    /**
     * Leaves the state untouched when the team can't be found. Games are read directly from the
     * DAO of the data repository, so the schedule repository must be a ScheduleDataRepository or
     * the cast throws.
     */
    private suspend fun parseSchedule() {
        val team = teamProvider.getTeamById(teamId) ?: return
        val games = (scheduleUseCase.scheduleRepository as ScheduleDataRepository).gameDao.gamesForTeam(teamId)

        // The stored setting is read on every call rather than cached, so a saved toggle takes
        // effect on the next rebuild.
        when (settingsProvider.teamScheduleType) {
            ScheduleTypeSetting.List -> {
                val scheduleItems = arrayListOf<TeamScheduleItem>()

                // Only NFL apps look up a conference name, and bye weeks further down depend on it
                // being non-blank.
                val conferenceName = if (appInfo.isNfl()) scheduleUseCase.getConferenceNameForTeam(team) else null

                // Each flag makes sure its section header is added just once, in front of the
                // first game of that phase in the DAO's order.
                var seenPreseason = false
                var seenRegularSeason = false
                var seenPostseason = false

                // Builds the list in game order: an optional section header, then one GameItem per
                // game, then an optional bye week row. For a season of 2 preseason and 3 regular
                // games this gives header, 2 games, header, 3 games, plus spacers around each
                // header.
                games.forEach { game ->
                    if (!seenPreseason && game.isPreseason) {
                        val headerItem = HeaderItem(
                            key = "pre-season",
                            text = resources.getFormattedString(R.string.preseason),
                        )
                        addSectionHeader(scheduleItems, headerItem)
                        seenPreseason = true
                    } else if (!seenRegularSeason && game.isRegularSeason) {
                        val headerItem = HeaderItem(
                            key = "reg-season",
                            text = resources.getFormattedString(R.string.regular_season),
                        )
                        addSectionHeader(scheduleItems, headerItem)
                        seenRegularSeason = true
                    } else if (!seenPostseason && game.isPostSeason) {
                        // College football names its postseason bowls, other college sports call
                        // it a tournament, and every other sport uses the generic postseason
                        // label.
                        val text = when {
                            appInfo.isCfb() -> resources.getFormattedString(R.string.bowls)
                            appInfo.isCollegeSport -> resources.getFormattedString(R.string.tournament)
                            else -> resources.getFormattedString(R.string.post_season)
                        }

                        val headerItem = HeaderItem(
                            key = "post-season",
                            text = text,
                        )
                        addSectionHeader(scheduleItems, headerItem)
                        seenPostseason = true
                    }

                    // The opponent is whichever side is not this team; the same comparison also
                    // sets the home flag used for score order and the row layout.
                    val opponentId = if (game.homeId == team.id) game.awayId else game.homeId
                    val opponent = teamProvider.getTeamById(opponentId)
                    val isHomeTeam = game.homeId == team.id

                    // The opponent's display name respects both the hidden-features and long-name
                    // settings; the ranking is passed as text or null.
                    val opponentInfo = if (opponent != null) {
                        OpponentInfo(
                            opponent.toTeamDisplayName(appConfigProvider.isShowHiddenFeatures, settingsProvider.isShowLongTeamNames),
                            TeamHelpers.recordText(opponent),
                            teamFavorites.isFavoriteTeam(opponent),
                            opponent.ranking()?.toString(),
                            teamCacheProvider.getTeamLogoResource(opponent),
                        )
                    } else {
                        // An unknown opponent still produces a row, with an empty name and record,
                        // no favourite mark, no ranking and no logo.
                        OpponentInfo(TeamName(), "", false, null, null)
                    }

                    // The alarm is keyed per game, and the last flag tells the alarm control that
                    // the game is already finished, cancelled, postponed or forfeited.
                    val alarmState = AlarmState(
                        game.alarmKey.toKey(),
                        alarmRepository.hasAlarmNotification(game),
                        game.isCompleteCancelledPostponedOrForfeit,
                    )
                    val detail = game.detailText(settingsProvider)

                    // Finished-type games show a result plus score; upcoming-type games show game
                    // number, time or TBD. Both end with the short week name, when the week is
                    // known, and the day.
                    val dateText = when (game.status) {
                        GameStatus.Completed,
                        GameStatus.Forfeit,
                        GameStatus.Postponed,
                        GameStatus.Cancelled -> buildAnnotatedString {
                            val hideScore = settingsProvider.shouldHideScore(game)
                            // The result word comes from a string resource chosen by the game for
                            // this team. It is coloured only when scores are visible and the game
                            // supplies a colour.
                            val resultText = resources.getFormattedString(
                                game.resultRes(team.id, hideScore)
                            )
                            val resultColor = game.resultColor(team.id)
                            if (!hideScore && resultColor != null) {
                                withStyle(SpanStyle(color = resultColor)) {
                                    append(resultText)
                                }
                            } else {
                                append(resultText)
                            }
                            // The score always lists this team first. Example: home 3, away 1 with
                            // this team away appends " 1-3".
                            if (!hideScore) {
                                withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                                    append(
                                        if (game.homeId == team.id) {
                                            " ${game.homeScore}-${game.awayScore}"
                                        } else {
                                            " ${game.awayScore}-${game.homeScore}"
                                        }
                                    )
                                }
                            }
                            // The week line and the day go under the result, in medium weight.
                            append("\n")
                            withStyle(SpanStyle(fontWeight = FontWeight.Medium)) {
                                scheduleUseCase.getWeekById(game.weekId)?.displayShort?.let {
                                    append("$it\n")
                                }
                                append(resources.formatDay(game.startDay))
                            }
                        }

                        // Delayed and suspended games are laid out the same way as scheduled ones.
                        GameStatus.Scheduled,
                        GameStatus.Delayed,
                        GameStatus.Suspended -> buildAnnotatedString {
                            // A second game of a pair shows its game number, and in that case TBD
                            // is never shown; a real start time is still added when one is known.
                            if (game.isGame2) {
                                append("${resources.getFormattedString(R.string.game)} ${game.gameNumber}")
                            }
                            if (!game.isGame2 && game.isTimeTBD) {
                                appendOnNewLine(resources.getFormattedString(R.string.time_tbd))
                            }
                            if (!game.isTimeTBD) {
                                appendOnNewLine(resources.formatTime(game.startDate))
                            }
                            withStyle(SpanStyle(fontWeight = FontWeight.Medium)) {
                                scheduleUseCase.getWeekById(game.weekId)?.displayShort?.let {
                                    appendOnNewLine(it)
                                }
                                appendOnNewLine(resources.formatDay(game.startDay))
                            }
                        }
                    }

                    // TV and radio are shown only when the setting puts them in the game list, the
                    // game has not finished and the value is not blank; otherwise they are null so
                    // the row hides them.
                    val tv = if (settingsProvider.showTV.showInGameList &&
                        !game.isCompleteCancelledPostponedOrForfeit &&
                        !game.tv.isNullOrBlank()
                    ) {
                        game.tv
                    } else {
                        null
                    }
                    val radio = if (settingsProvider.showRadio.showInGameList &&
                        !game.isCompleteCancelledPostponedOrForfeit &&
                        !game.radio.isNullOrBlank()
                    ) {
                        game.radio
                    } else {
                        null
                    }
                    // Weather follows the same rule and is converted with the units taken from the
                    // resource context.
                    val weather = if (settingsProvider.isShowWeatherInGameList && !game.isCompleteCancelledPostponedOrForfeit) {
                        game.weather?.toWeatherInfo(weatherUnits(resources.context))
                    } else {
                        null
                    }

                    val gameItem = GameItem(
                        game.id,
                        isHomeTeam,
                        game.isCompleteCancelledPostponedOrForfeit,
                        opponentInfo,
                        GameInfo(alarmState, dateText, detail),
                        BroadcastInfo(tv, radio, weather),
                    )

                    scheduleItems.add(gameItem)

                    // Bye weeks are only checked for football apps with a conference name and
                    // games that have a week number.
                    if (appInfo.isFootball() && conferenceName.isNullOrBlank().not() && game.weekNumber != null) {
                        // Builds the id of the week after this game's week, within the same game
                        // type. Example: a week 5 game looks up week 6.
                        val weekId = Week.weekId(
                            game.gameType,
                            (game.weekNumber ?: -1) + 1,
                        )

                        // If no game of the team falls in that next week and this is not the final
                        // game, a bye row named after that week is added. The identity check stops
                        // a bye from being added after the last game.
                        if (game !== games.last() && games.none { it.weekId == weekId }) {
                            val week: ScheduleWeek? = scheduleUseCase.getWeekById(weekId)
                            if (week != null) {
                                scheduleItems.add(
                                    ByeWeekItem(name = week.name)
                                )
                            }
                        }
                    }
                }

                // An empty build keeps the items already on screen instead of clearing them.
                val finalList = scheduleItems.takeIf { it.isNotEmpty() } ?: _uiState.value.items

                // Scroll target example: if the last complete GameItem is at index 10, the list
                // scrolls to 8 so a little context shows above it; with no complete game it
                // scrolls to 0. The empty message is set only when the final list is empty.
                _uiState.value = _uiState.value.copy(
                    showingCalendar = false,
                    items = finalList.toImmutableList(),
                    scrollToIndex = scheduleItems.indexOfLast { item ->
                        (item as? GameItem)?.isComplete == true
                    }.takeIf { index -> index >= 0 }?.dec()?.dec() ?: 0, // 2 indexes before last finished game
                    emptyState = emptyMessageRes.takeIf { finalList.isEmpty() },
                )
            }

            // With no games the calendar returns before any state change, so the previous items,
            // flags and scroll target stay.
            ScheduleTypeSetting.Calendar -> {
                if (games.isEmpty()) {
                    return
                }
                val scheduleItems = arrayListOf<TeamScheduleItem>()

                // Groups games by start day; the linked map keeps each day's games in DAO order,
                // so the first game of a day drives its label and preseason mark.
                val gamesByDay = LinkedHashMap<LocalDate, MutableList<Game>>()
                for (game in games) {
                    if (gamesByDay[game.startDay] == null) {
                        gamesByDay[game.startDay] = arrayListOf()
                    }
                    gamesByDay[game.startDay]?.add(game)
                }

                // Months run from the first day of the first game's month up to, but not
                // including, the month after the last game's month. Example: games from Nov 3 to
                // Mar 10 give months Nov, Dec, Jan, Feb and Mar.
                var currentMonth = games.first().startDay.withDayOfMonth(1)
                val lastGameDay = games.last().startDay.plusMonths(1)

                while (currentMonth.monthValue != lastGameDay.monthValue) {
                    // The header key carries the month's date; the scroll logic below rebuilds the
                    // same key for the current month to find it.
                    val key = "header-${currentMonth.toDateString()}"
                    scheduleItems.add(
                        SpacerItem(
                            key = "$key-top",
                            padTop = 0.dp,
                        )
                    )
                    scheduleItems.add(
                        CalendarHeaderItem(
                            key = key,
                            text = calendarMonthFormatter.format(currentMonth),
                        )
                    )
                    scheduleItems.add(
                        SpacerItem(
                            key = "$key-bot",
                            padTop = 0.dp,
                        )
                    )

                    // calendar rows run from the Sunday on or before the 1st to the Saturday on or after the last day
                    var startDay = currentMonth
                    while (startDay.dayOfWeek != DayOfWeek.SUNDAY) {
                        startDay = startDay.minusDays(1)
                    }

                    // Example: a month starting on a Wednesday gets a first row beginning on the
                    // Sunday three days earlier; the last row is padded forward to a Saturday the
                    // same way.
                    var endDay = currentMonth.with(TemporalAdjusters.lastDayOfMonth())
                    while (endDay.dayOfWeek != DayOfWeek.SATURDAY) {
                        endDay = endDay.plusDays(1)
                    }

                    var weekIdx = 0
                    // Each pass emits one seven-day row and then moves a week ahead, so every
                    // month spans whole Sunday-to-Saturday rows.
                    while (startDay < endDay) {
                        val days = arrayListOf<DayState>()
                        for (i in 0 until 7) {
                            val day = startDay.plusDays(i.toLong())
                            val dayGames = gamesByDay[day]
                            // Padding days from the neighbouring months get an empty state with no
                            // day number, so a game on such a date appears only in its own month.
                            val dayState = if (day.monthValue != currentMonth.monthValue) {
                                DayState()
                            } else if (!dayGames.isNullOrEmpty()) {
                                val game = dayGames.first()
                                val hideScore = settingsProvider.shouldHideScore(game)
                                // A single game shows the opponent's abbreviation, with "@" in
                                // front when this team is away, "???" when the opponent is
                                // unknown, and "PRE" for preseason.
                                if (dayGames.size == 1) {
                                    val isHomeTeam = game.homeId == teamId
                                    val opponent = teamProvider.getTeamById(if (isHomeTeam) game.awayId else game.homeId)
                                    var opponentText = opponent?.abbreviation() ?: "???"
                                    val preLabel = if (game.isPreseason) "PRE" else null
                                    if (!isHomeTeam) {
                                        opponentText = "@$opponentText"
                                    }
                                    // Only finished, cancelled, postponed or forfeited games get
                                    // result text; basketball uses the game's result string, while
                                    // other sports build a short code plus score.
                                    val resultText = if (game.isCompleteCancelledPostponedOrForfeit) {
                                        if (League.isBasketball(team.leagueId)) {
                                            resources.getFormattedString(game.resultRes(teamId, hideScore))
                                        } else {
                                            val score = game.scoreText(teamId)
                                            // Branches are checked in order while scores are
                                            // visible: a shootout is W or OTL; overtime is T on
                                            // equal scores, then W, then OTL in hockey or L
                                            // elsewhere; a plain final is T, W or L. Hidden scores
                                            // and all other cases fall back to the game's own
                                            // result text.
                                            when {
                                                !hideScore && game.isFinalShootOut ->
                                                    if (game.winningTeamId == teamId) "W $score" else "OTL $score"

                                                !hideScore && game.isFinalOvertime -> when {
                                                    game.homeScore == game.awayScore -> "T $score"
                                                    game.winningTeamId == teamId -> "W $score"
                                                    League.isHockey(game.leagueId) -> "OTL $score"
                                                    else -> "L $score"
                                                }

                                                !hideScore && game.isCompleteOrForfeit -> when {
                                                    game.homeScore == game.awayScore -> "T $score"
                                                    game.winningTeamId == teamId -> "W $score"
                                                    else -> "L $score"
                                                }

                                                else -> game.resultText(resources, hideScore)
                                            }
                                        }
                                    } else {
                                        null
                                    }
                                    // Basketball keeps the score separate from the result text;
                                    // other sports put it inside the result text above.
                                    val scoreText = if (game.isCompleteOrForfeit && League.isBasketball(team.leagueId)) {
                                        game.scoreText(teamId)
                                    } else {
                                        null
                                    }
                                    // Completed or forfeited games with unequal scores get the win
                                    // or loss colour; ties and unfinished games get none.
                                    val resultColor = if (game.isCompleteOrForfeit && game.homeScore != game.awayScore) {
                                        if (game.winningTeamId == teamId) WinColor else LossColor
                                    } else {
                                        null
                                    }
                                    // Finished-type games show no time, games with no set time
                                    // show "TBD", and the rest show the formatted start time.
                                    val timeText = if (game.isCompleteCancelledPostponedOrForfeit) {
                                        null
                                    } else if (game.isTimeTBD) {
                                        "TBD"
                                    } else {
                                        resources.formatTime(game.startDate)
                                    }
                                    DayState(
                                        day.dayOfMonth,
                                        preLabel,
                                        opponentText,
                                        timeText,
                                        resultText,
                                        scoreText,
                                        resultColor,
                                        gameIds = persistentListOf(game.id),
                                    )
                                } else {
                                    // Several games on one day: every game is checked against the
                                    // first for opponent and start time, and each opponent name
                                    // gets "@" when this team is away.
                                    val opponentNames = arrayListOf<String>()
                                    val firstOpponentId = if (game.homeId == teamId) game.awayId else game.homeId
                                    var sameStart = true
                                    var sameOpponent = true
                                    for (dayGame in dayGames) {
                                        val opponentId = if (dayGame.homeId == teamId) dayGame.awayId else dayGame.homeId
                                        if (firstOpponentId != opponentId) {
                                            sameOpponent = false
                                        }
                                        if (game.start != dayGame.start) {
                                            sameStart = false
                                        }
                                        var opponentName = teamProvider.getTeamById(opponentId)?.abbreviation() ?: "???"
                                        if (dayGame.homeId != teamId) {
                                            opponentName = "@$opponentName"
                                        }
                                        opponentNames.add(opponentName)
                                    }
                                    // Equal start times for all games give "SPLIT SQ"; otherwise
                                    // more than two games give "TRP HDR" and exactly two give "DBL
                                    // HDR".
                                    val label = if (sameStart) {
                                        "SPLIT SQ"
                                    } else if (dayGames.size > 2) {
                                        "TRP HDR"
                                    } else {
                                        "DBL HDR"
                                    }
                                    // When every game is against the same opponent one name is
                                    // shown, taken from the first game together with its "@"
                                    // prefix; otherwise all names are listed one per line. Both
                                    // forms keep every game id so a tap can open the selector.
                                    if (sameOpponent) {
                                        DayState(
                                            day.dayOfMonth,
                                            if (game.isPreseason) "PRE" else null,
                                            opponentNames.first(),
                                            label,
                                            isMultiGame = true,
                                            gameIds = dayGames.map { it.id }.toImmutableList(),
                                        )
                                    } else {
                                        DayState(
                                            day.dayOfMonth,
                                            if (game.isPreseason) "PRE" else null,
                                            opponentNames.joinToString("\n"),
                                            label,
                                            isMultiGame = true,
                                            gameIds = dayGames.map { it.id }.toImmutableList(),
                                        )
                                    }
                                }
                            } else {
                                DayState(
                                    day = day.dayOfMonth,
                                )
                            }
                            days.add(dayState)
                        }

                        // Month number, row start day and row index together make the row key
                        // distinct within a build, which gives stable list item keys.
                        val rowKey = "${currentMonth.monthValue}-${startDay.dayOfMonth}-$weekIdx"

                        val weekItem = CalendarWeekItem(
                            key = "week-$rowKey",
                            days = days.toImmutableList(),
                        )

                        scheduleItems.add(weekItem)
                        // Each week row is followed by its own keyed divider item.
                        scheduleItems.add(KeyedItem("divider-$rowKey"))

                        startDay = startDay.plusWeeks(1)
                        weekIdx++
                    }
                    currentMonth = currentMonth.plusMonths(1)
                }
                // Same fallback as the list layout, keeping the previous items when nothing was
                // built.
                val finalList = scheduleItems.takeIf { it.isNotEmpty() } ?: _uiState.value.items

                // Matches the header key format above for the current month, so the calendar opens
                // on today's month.
                val firstMonthHeaderKey = "header-${LocalDate.now().withDayOfMonth(1).toDateString()}"

                // A schedule without the current month gives -1 from the search, which is raised
                // to 0 so the calendar starts at the top.
                val scrollToIndex = scheduleItems.indexOfFirst { item ->
                    (item as? CalendarHeaderItem)?.key == firstMonthHeaderKey
                }.coerceAtLeast(0)

                _uiState.value = _uiState.value.copy(
                    showingCalendar = true,
                    items = finalList.toImmutableList(),
                    scrollToIndex = scrollToIndex,
                    emptyState = emptyMessageRes.takeIf { finalList.isEmpty() },
                )
            }
        }
    }

    /**
     * Wraps a header with a top spacer of 4 dp and a bottom spacer of 0 dp, deriving both spacer
     * keys from the header key so they stay unique per section.
     */
    private fun addSectionHeader(scheduleItems: ArrayList<TeamScheduleItem>, headerItem: HeaderItem) {
        scheduleItems.add(SpacerItem("${headerItem.key}-top", 4.dp))
        scheduleItems.add(headerItem)
        scheduleItems.add(SpacerItem("${headerItem.key}-bot", 0.dp))
    }

    /**
     * Returns the position of the saved schedule type in the enum entries, or 0 when it is not
     * found, which matches the segment label order.
     */
    private fun selectedScheduleIndex() = ScheduleTypeSetting.entries.indexOfOrNull(settingsProvider.teamScheduleType) ?: 0

    /**
     * Nothing needs to stop on pause; rebuilds on resume are handled through isFirstLaunch.
     */
    override fun onPause() {}

    fun onGameTap(gameId: Int) {
        navigationProvider.navigateToGame(gameId)
    }

    fun onAlarmTap(key: AlarmState.Key) {
        navigationProvider.navigateToAlarm(key.alarmKey)
    }

    /**
     * The index must be a valid position among the ScheduleTypeSetting entries or the lookup
     * throws. This only saves the setting; the screen changes when the settings flow emits and
     * parseSchedule runs again.
     */
    fun onScheduleTypeToggle(index: Int) {
        viewModelScope.launch {
            val setting = ScheduleTypeSetting.entries[index]
            settingsProvider.settingsRepository.saveTeamScheduleType(setting)
        }
    }

    /**
     * Fills the options of the game picker shown for a calendar day with several games.
     */
    fun showSelector(gameIds: List<Int>) {
        viewModelScope.launch {
            // Duplicate ids collapse in the set, and the options follow the order the DAO returns.
            val games = (scheduleUseCase.scheduleRepository as ScheduleDataRepository).gameDao.gamesForIds(gameIds.toSet())

            val options = games.map { game ->
                val isHomeTeam = game.homeId == teamId
                val opponentId = if (isHomeTeam) game.awayId else game.homeId
                val opponent = teamProvider.getTeamById(opponentId)
                val opponentName = opponent?.toTeamDisplayName(appConfigProvider.isShowHiddenFeatures)?.formatName(false) ?: "???"
                // Each option reads "vs NAME, TIME" at home or "@ NAME, TIME" away; games without
                // a set time leave the text after the comma empty.
                val timeString = if (game.isTimeTBD) "" else resources.formatTime(game.startDate)
                SelectorOption(
                    text = "${if (isHomeTeam) "vs" else "@"} $opponentName, $timeString",
                    id = game.id,
                )
            }
            // Only the selector options change here; the items and scroll target stay as they are.
            _uiState.value = _uiState.value.copy(
                selectorOptions = options.toImmutableList(),
            )
        }
    }

    /**
     * String resource shown as the empty state whenever a build ends with no items.
     */
    private val emptyMessageRes = R.string.no_games_scheduled
}
