/*
 * Shows a team's schedule as a lazy list of headers, game cards, bye weeks, calendar weeks and
 * spacers, with a modal bottom sheet for choosing among several games on one day.
 * TeamScheduleScreen collects the view model's state and passes its handlers down, and
 * TeamScheduleTab wraps everything in the sheet layout. The tab adds a segmented toggle above the
 * list only when the state carries one. TeamSchedule builds the list and scrolls whenever
 * state.scrollToIndex changes. Tapping a calendar day calls onDayTap with that day's game ids and
 * then opens the sheet, where GameSelector lists state.selectorOptions and hides the sheet before
 * reporting the chosen id.
 */
package com.selterex.app.compose.screen.team.schedule

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel

import com.selterex.app.compose.component.segmentedbutton.SegmentedButton
import com.selterex.app.compose.lifecycle.LifecycleResumePauseEffect
import com.selterex.app.compose.model.AlarmState
import com.selterex.app.compose.screen.game.LazyColumnScrollListener
import com.selterex.app.compose.theme.LocalColors
import com.selterex.app.compose.screen.schedule.TeamByeWeek
import com.selterex.app.compose.screen.schedule.components.ScheduleHeader
import androidx.compose.material3.HorizontalDivider
import com.sports.schedules.college.basketball.ncaa.R

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
fun TeamScheduleScreen(
    viewModel: TeamScheduleViewModel = hiltViewModel(),
    onScroll: (Offset) -> Unit
) {
    LifecycleResumePauseEffect(viewModel)

    // The state is read with collectAsState().value, so each new emission recomposes the tab.
    // onDayTap goes to showSelector, so a calendar day's game ids reach the view model while
    // CalendarWeek opens the sheet, and the sheet lists whatever selectorOptions the state then
    // holds.
    TeamScheduleTab(
        state = viewModel.uiStateFlow.collectAsState().value,
        onScroll = onScroll,
        onScheduleTypeToggle = viewModel::onScheduleTypeToggle,
        onGameTap = viewModel::onGameTap,
        onAlarmTap = viewModel::onAlarmTap,
        onDayTap = viewModel::showSelector
    )
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun TeamScheduleTab(
    state: TeamScheduleState,
    onScroll: (Offset) -> Unit,
    onScheduleTypeToggle: (Int) -> Unit,
    onGameTap: (Int) -> Unit,
    onAlarmTap: (AlarmState.Key) -> Unit,
    onDayTap: (List<Int>) -> Unit
) {
    // One sheet state starts hidden and is shared three ways: by the layout, by CalendarWeek,
    // which shows it, and by GameSelector, which hides it.
    val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
    ModalBottomSheetLayout(
        sheetContent = { GameSelector(state.selectorOptions, sheetState, onGameTap) },
        sheetState = sheetState
    ) {
        // If segmentedButtonState is null, the run branch draws the list alone, with no toggle and
        // no weight modifier. The let block returns Unit, never null, so only a null toggle
        // reaches run.
        state.segmentedButtonState?.let { toggle ->
            Column(
                Modifier
                    .background(LocalColors.current.background.primary)
                    .fillMaxSize()
            ) {
                SegmentedButton(
                    modifier = Modifier.padding(horizontal = 24.dp, vertical = 10.dp),
                    state = toggle,
                    onItemSelection = onScheduleTypeToggle
                )
                // weight(1f) makes the list take whatever height is left below the toggle inside
                // the Column.
                TeamSchedule(
                    modifier = Modifier.weight(1f),
                    state = state,
                    sheetState = sheetState,
                    onScroll = onScroll,
                    onGameTap = onGameTap,
                    onAlarmTap = onAlarmTap,
                    onDayTap = onDayTap
                )
            }
        } ?: run {
            // With no toggle the list keeps the default Modifier and fills the sheet layout's
            // content area directly.
            TeamSchedule(
                state = state,
                sheetState = sheetState,
                onScroll = onScroll,
                onGameTap = onGameTap,
                onAlarmTap = onAlarmTap,
                    onDayTap = onDayTap
            )
        }
    }
}

@OptIn(ExperimentalFoundationApi::class, ExperimentalMaterialApi::class)
@Composable
private fun TeamSchedule(
    modifier: Modifier = Modifier,
    state: TeamScheduleState,
    sheetState: ModalBottomSheetState,
    onScroll: (Offset) -> Unit,
    onGameTap: (Int) -> Unit,
    onAlarmTap: (AlarmState.Key) -> Unit,
    onDayTap: (List<Int>) -> Unit
) {
    // firstScroll survives recomposition, so only the first positive scroll target jumps without
    // animation.
    var firstScroll by remember { mutableStateOf(true) }
    val lazyListState = rememberLazyListState()
    // Game and bye-week items share this one modifier, so they get the same inset, rounded background
    // and full width.
    val itemModifier = Modifier
        .padding(horizontal = 6.dp)
        .background(LocalColors.current.background.secondary, RoundedCornerShape(4.dp))
        .fillMaxWidth()
        .wrapContentHeight()

    // The same lazyListState is handed to the listener and used by the scroll effect below, so
    // both act on one list position.
    LazyColumnScrollListener(
        modifier.background(LocalColors.current.background.primary),
        onScroll,
        lazyListState
    ) {
        // LazyColumn keys must be unique across the whole list, so no two items may share a key.
        state.items.forEach { entry ->
            when (entry) {
                is HeaderItem -> stickyHeader(entry.key) { ScheduleHeader(text = entry.text) }
                is GameItem -> item(entry.key) { TeamScheduleGame(itemModifier, entry, onGameTap, onAlarmTap, 116.dp) }
                is ByeWeekItem -> item(entry.key) { TeamByeWeek(itemModifier, entry.name, 116.dp) }
                is CalendarHeaderItem -> stickyHeader(entry.key) { CalendarHeader(entry) }
                is CalendarWeekItem -> item(entry.key) { CalendarWeek(entry, sheetState, onDayTap) }
                is SpacerItem -> item(entry.key) { Spacer(Modifier.height(entry.padTop)) }
                is KeyedItem -> item(entry.key) { HorizontalDivider(color = LocalColors.current.divider) }
            }
        }
    }

    // Jump straight to the target on the first scroll, animate on later ones
    LaunchedEffect(state.scrollToIndex) {
        // The effect restarts on each change of scrollToIndex, and a null target does nothing. A
        // first target of 0 fails the > 0 test and takes the animated path, leaving firstScroll
        // true, so a later target of 5 still jumps instantly.
        state.scrollToIndex?.let { target ->
            if (firstScroll && target > 0) {
                // An index beyond the current items is skipped, but firstScroll is still cleared
                // on the next line, so the following target animates.
                if (target in state.items.indices) {
                    lazyListState.scrollToItem(target)
                }
                firstScroll = false
            } else {
                // If scrollToIndex changes during this pause the effect is cancelled and
                // restarted, so only the newest target is animated to.
                delay(150)
                if (target in state.items.indices) {
                    lazyListState.animateScrollToItem(target)
                }
            }
        }
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun GameSelector(
    selectorOptions: List<SelectorOption>?,
    sheetState: ModalBottomSheetState,
    onGameTap: (Int) -> Unit
) {
    // This scope belongs to the sheet content's composition, and both the back handler and the
    // option taps launch their sheet calls in it.
    val coroutineScope = rememberCoroutineScope()

    // The handler is enabled only while the sheet is visible. Back then closes the sheet, and when
    // the sheet is hidden back falls through to the screen.
    BackHandler(sheetState.isVisible) {
        coroutineScope.launch { sheetState.hide() }
    }

    Column(
        Modifier
            .background(LocalColors.current.dialog.background)
            .padding(horizontal = 8.dp, vertical = 24.dp)
    ) {
        Text(
            modifier = Modifier.padding(horizontal = 12.dp),
            text = stringResource(R.string.choose_game),
            color = LocalColors.current.text.title,
            fontSize = 16.sp,
            fontWeight = FontWeight.ExtraBold
        )

        Divider(
            Modifier.padding(start = 12.dp, top = 8.dp, end = 12.dp),
            thickness = 2.dp,
            color = LocalColors.current.divider
        )

        Spacer(Modifier.height(8.dp))

        // Null options leave only the title and the thick divider. An empty list draws no rows.
        selectorOptions?.forEachIndexed { index, option ->
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(18.dp))
                    .clickable {
                        // hide() suspends, so onGameTap runs in the same coroutine only once the
                        // hide call returns.
                        coroutineScope.launch {
                            sheetState.hide()
                            onGameTap(option.id)
                        }
                    }
                    .padding(horizontal = 10.dp, vertical = 12.dp),
                text = option.text,
                color = LocalColors.current.text.title,
                fontSize = 16.sp,
                fontWeight = FontWeight.ExtraBold
            )

            // Thin dividers go between options, never after the last one. With three options,
            // dividers follow index 0 and 1 only.
            if (selectorOptions.lastIndex != index) {
                Divider(
                    Modifier.padding(start = 12.dp, top = 8.dp, end = 12.dp),
                    thickness = 1.dp,
                    color = LocalColors.current.divider
                )
            }
        }
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun CalendarWeek(state: CalendarWeekItem, sheetState: ModalBottomSheetState, onDayTap: (List<Int>) -> Unit = {}) {
    val coroutineScope = rememberCoroutineScope()

    Row {
        // Every day cell takes weight(1f), so the cells share the row width equally, and a 1dp
        // divider follows each cell, the last one included.
        state.days.forEach { day ->
            Box(
                Modifier
                    .background(
                        if (day.day == null) {
                            LocalColors.current.background.primary
                        } else {
                            LocalColors.current.background.secondary
                        }
                    )
                    .then(
                        if (day.gameIds.isEmpty()) {
                            Modifier
                        } else {
                            Modifier.clickable {
                                // The ids are handed over synchronously before show() is launched,
                                // so the view model hears about the day before the sheet starts to
                                // open.
                                onDayTap(day.gameIds)
                                coroutineScope.launch {
                                    sheetState.show()
                                }
                            }
                        }
                    )
                    .height(68.dp)
                    .weight(1f)
            ) {
                // The day number sits at the top left, and a null day draws no number.
                day.day?.let { count ->
                    Text(
                        modifier = Modifier.align(Alignment.TopStart).padding(start = 5.dp, top = 2.dp),
                        text = count.toString(),
                        color = LocalColors.current.text.primary,
                        fontSize = 11.sp,
                        fontWeight = FontWeight.Bold
                    )
                }

                // The top-right label appears only when non-blank, which keeps an empty Text from
                // taking space.
                if (!day.topRightText.isNullOrBlank()) {
                    Text(
                        modifier = Modifier.align(Alignment.TopEnd).padding(top = 2.dp, end = 5.dp),
                        text = day.topRightText,
                        color = LocalColors.current.text.secondary,
                        fontSize = 10.sp,
                        fontWeight = FontWeight.Bold
                    )
                }

                // The centre text is stacked: day.text at 12sp, then time, result and score at
                // 11sp, each on its own line. With text "vs A", no time or result and score
                // "70-65", it reads "vs A\n70-65". If text is blank, the first appended piece
                // still starts with "\n", leaving an empty first line.
                Text(
                    modifier = Modifier.align(Alignment.Center).offset(y = 6.dp),
                    text = buildAnnotatedString {
                        if (!day.text.isNullOrBlank()) {
                            append(day.text)
                        }

                        withStyle(SpanStyle(fontSize = 11.sp)) {
                            if (!day.time.isNullOrBlank()) {
                                withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                                    append("\n${day.time}")
                                }
                            }

                            if (!day.result.isNullOrBlank()) {
                                // A null resultColor appends the result with only the surrounding
                                // 11sp style and the Text's default colour.
                                day.resultColor?.let { extraColor ->
                                    withStyle(SpanStyle(color = extraColor)) {
                                        append("\n${day.result}")
                                    }
                                } ?: append("\n${day.result}")
                            }

                            if (!day.score.isNullOrBlank()) {
                                withStyle(SpanStyle(fontWeight = FontWeight.ExtraBold)) {
                                    append("\n${day.score}")
                                }
                            }
                        }
                    },
                    color = LocalColors.current.text.primary,
                    fontSize = 12.sp,
                    textAlign = TextAlign.Center,
                    lineHeight = 14.sp
                )
            }

            // The divider is drawn in the list's primary background colour, so it shows as a 1dp
            // gap between cells, not as a visible line.
            Divider(
                Modifier
                    .fillMaxHeight()
                    .width(1.dp),
                color = LocalColors.current.background.primary
            )
        }
    }
}

/**
 * Renders the sticky calendar header: a title line, then one label per entry in state.days. The
 * labels use the same equal-weight split as CalendarWeek's cells, and the opaque primary
 * background keeps rows that scroll beneath the header from showing through.
 */
@Composable
fun CalendarHeader(state: CalendarHeaderItem) {
    Column(
        modifier = Modifier.background(LocalColors.current.background.primary)
    ) {
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(start = 12.dp, top = 4.dp, bottom = 1.dp),
            text = state.text,
            color = LocalColors.current.text.title,
            fontSize = 15.sp,
            fontWeight = FontWeight.ExtraLight,
            textAlign = TextAlign.Start
        )

        Row {
            state.days.forEach { day ->
                Text(
                    modifier = Modifier
                        .weight(1f)
                        .wrapContentHeight()
                        .padding(vertical = 7.dp),
                    text = day,
                    color = LocalColors.current.text.title,
                    fontSize = 11.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}
