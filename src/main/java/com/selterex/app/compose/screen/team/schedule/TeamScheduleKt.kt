/*
 * Renders a team's schedule tab as one lazy list that mixes month calendar headers, calendar week
 * rows and game cards, picking the composable for each item by its type. The view-model overload
 * collects the screen state with the lifecycle and passes it, with the model's handlers, to a
 * stateless overload. That overload wraps the list in a modal bottom sheet. Tapping a calendar day
 * with games forwards the day's game ids and then opens the sheet, where GameSelector lists
 * state.dayGames. The sheet state is shared by both, and TeamSchedule scrolls the list whenever
 * state.scrollToIndex changes.
 */
package com.selterex.app.compose.screen.team.schedule

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.items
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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.selterex.app.compose.component.icon.AlarmIcon
import com.selterex.app.compose.lifecycle.LifecycleResumePauseEffect
import com.selterex.app.compose.model.AlarmState
import com.selterex.app.compose.screen.game.GameScreen
import com.selterex.app.compose.screen.schedule.components.ChannelText
import com.selterex.app.compose.screen.schedule.components.ScheduleBottomChannels
import com.selterex.app.compose.screen.schedule.components.ScheduleBottomWeatherText
import com.selterex.app.compose.screen.schedule.components.ScheduleRightStatusText
import com.selterex.app.compose.theme.LocalAppColors
import com.selterex.app.model.TeamNameRow
import com.sports.schedules.college.basketball.ncaa.R
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.launch

/**
 * Draws a month title above one row of weekday names; each name gets an equal weighted share of
 * the row, the same way CalendarWeek sizes its day cells.
 */
@Composable
fun CalendarHeader(state: CalendarHeaderItem) {
    Column(modifier = Modifier.background(LocalAppColors.current.rows.background)) {
        Text(
            text = state.title,
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(start = 12.dp, top = 4.dp, bottom = 1.dp),
            color = LocalAppColors.current.text.primary,
            fontSize = 14.5.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Start
        )
        // One Text per entry in dayNames, so the column count follows that list rather than a
        // fixed seven.
        Row {
            state.dayNames.forEach { dayName ->
                Text(
                    text = dayName,
                    modifier = Modifier
                        .weight(1f)
                        .wrapContentHeight()
                        .padding(vertical = 7.dp),
                    color = LocalAppColors.current.text.primary,
                    fontSize = 11.sp,
                    fontWeight = FontWeight.Medium,
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}

@Composable
fun CalendarWeek(state: CalendarWeekItem, onDayTap: (List<Int>) -> Unit) {
    Row {
        state.days.forEach { day ->
            val color = if (day.dayOfMonth == null) {
                LocalAppColors.current.disabledSurface
            } else {
                LocalAppColors.current.surface.primary
            }
            // A fixed 68dp height keeps every week row the same height however many text lines a
            // cell holds.
            Box(
                modifier = Modifier
                    .background(color)
                    // only days with games can be tapped
                    .then(if (!day.gameIds.isNullOrEmpty()) Modifier.clickable { onDayTap(day.gameIds) } else Modifier)
                    .height(68.dp)
                    .weight(1f)
            ) {
                // The day number sits in the top-left corner and any label in the top-right, so
                // both overlay the centred game text.
                day.dayOfMonth?.let { dayOfMonth ->
                    Text(
                        text = dayOfMonth.toString(),
                        modifier = Modifier
                            .align(Alignment.TopStart)
                            .padding(start = 5.dp, top = 2.dp),
                        color = LocalAppColors.current.text.secondary,
                        fontSize = 11.sp,
                        fontWeight = FontWeight.Medium
                    )
                }
                if (!day.label.isNullOrBlank()) {
                    Text(
                        text = day.label,
                        modifier = Modifier
                            .align(Alignment.TopEnd)
                            .padding(top = 2.dp, end = 5.dp),
                        color = LocalAppColors.current.text.tertiary,
                        fontSize = 10.sp,
                        fontWeight = FontWeight.Medium
                    )
                }
                // Builds one centred block: the opponent at the Text's 12sp, then detail, result
                // and note, each on its own line at 11sp. A missing or blank part is skipped with
                // its newline, so a day with only a result shows that line alone.
                Text(
                    text = buildAnnotatedString {
                        if (!day.opponent.isNullOrBlank()) {
                            append(day.opponent)
                        }
                        withStyle(SpanStyle(fontSize = 11.sp)) {
                            if (!day.detail.isNullOrBlank()) {
                                withStyle(SpanStyle(fontWeight = FontWeight.Medium)) {
                                    append("\n${day.detail}")
                                }
                            }
                            if (!day.result.isNullOrBlank()) {
                                // The result takes resultColor when one is given and otherwise
                                // falls back to the default secondary text colour through the
                                // elvis branch.
                                day.resultColor?.let { resultColor ->
                                    withStyle(SpanStyle(color = resultColor)) {
                                        append("\n${day.result}")
                                    }
                                } ?: append("\n${day.result}")
                            }
                            if (!day.note.isNullOrBlank()) {
                                withStyle(SpanStyle(fontWeight = FontWeight.SemiBold)) {
                                    append("\n${day.note}")
                                }
                            }
                        }
                    },
                    modifier = Modifier
                        .align(Alignment.Center)
                        .offset(y = 6.dp),
                    color = LocalAppColors.current.text.secondary,
                    fontSize = 12.sp,
                    textAlign = TextAlign.Center,
                    lineHeight = 14.sp
                )
            }
            // A 1dp divider follows every cell, including the last one in the week.
            Divider(
                modifier = Modifier
                    .fillMaxHeight()
                    .width(1.dp),
                color = LocalAppColors.current.rows.background
            )
        }
    }
}

@Composable
fun TeamScheduleBottomRows(state: BottomState?) {
    if (state == null) return
    val weather = state.weather
    val tvBroadcast = state.tvBroadcast
    val broadcast = state.broadcast
    if (broadcast.isNullOrBlank() && tvBroadcast.isNullOrBlank() && weather == null) return
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
    ) {
        Divider(
            modifier = Modifier.padding(top = 3.dp, bottom = 2.dp),
            color = LocalAppColors.current.rows.divider
        )
        // With weather, the channel text gets the weighted left column and the weather sits on the
        // right. Without weather, the channels are drawn alone across the full width.
        weather?.let {
            Row {
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .padding(end = 10.dp)
                ) {
                    ScheduleBottomChannels(broadcast, tvBroadcast)
                }
                ScheduleBottomWeatherText(it)
            }
        } ?: ScheduleBottomChannels(broadcast, tvBroadcast)
        Spacer(modifier = Modifier.height(2.dp))
    }
}

/**
 * Draws one game card: a team row and a right status box split by a vertical divider, with the
 * optional broadcast and weather rows below it. Tapping anywhere on the card passes the game id to
 * onTap.
 */
@Composable
fun TeamScheduleGame(
    modifier: Modifier = Modifier,
    state: GameItem,
    addBottomSpacing: Boolean,
    onTap: (Int) -> Unit,
    onAlarmTap: (AlarmState.Key) -> Unit,
    rightBoxWidth: Dp,
) {
    // The two paddings are not symmetric. The 3dp spacer below evens them out: with no bottom rows
    // there is 4 + 3 = 7dp under the row, matching the 7dp above it.
    val topPadding = 7.dp
    val bottomPadding = 4.dp
    Column {
        // The caller's modifier (the card background and padding) applies to this box only, so the
        // optional bottom spacing stays outside the card.
        Box(modifier = modifier) {
            Column(
                modifier = Modifier
                    .clickable { onTap(state.gameId) }
                    .padding(horizontal = 8.dp)
            ) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .padding(top = topPadding, bottom = bottomPadding)
                ) {
                    // IntrinsicSize.Min gives the row a definite height from its tallest child, so
                    // the fillMaxHeight divider stretches to exactly that height.
                    Row(
                        modifier = Modifier
                            .height(IntrinsicSize.Min)
                            .fillMaxWidth()
                            .wrapContentHeight(),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        TeamScheduleTeamRow(state.team, state.isHome)
                        Divider(
                            modifier = Modifier
                                .fillMaxHeight()
                                .width(1.dp),
                            color = LocalAppColors.current.rows.divider
                        )
                        // The caller supplies the right box width, so every card in the list lines
                        // up its divider at the same x position.
                        TeamScheduleRightBox(
                            modifier = Modifier
                                .wrapContentHeight()
                                .heightIn(min = 40.dp)
                                .width(rightBoxWidth)
                                .padding(start = 8.dp),
                            state = state.rightBox,
                            onAlarmTap = onAlarmTap
                        )
                    }
                }
                TeamScheduleBottomRows(state.bottomRows)
                Spacer(modifier = Modifier.height(topPadding - bottomPadding))
            }
        }
        // Adds 8dp of space after the card, outside its background; TeamSchedule requests this
        // only for the last list item.
        if (addBottomSpacing) {
            Spacer(modifier = Modifier.height(8.dp))
        }
    }
}

@Composable
fun TeamScheduleRightBox(
    modifier: Modifier = Modifier,
    state: RightState,
    onAlarmTap: (AlarmState.Key) -> Unit,
) {
    // When a detail is present, status and detail are stacked in a column. Without one, the status
    // alone is pinned to the top-left.
    Box(modifier = modifier) {
        state.detail?.let { detail ->
            Column(modifier = Modifier.align(Alignment.TopStart)) {
                ScheduleRightStatusText(state.status, fontWeight = FontWeight.Bold)
                ChannelText(
                    detail,
                    color = LocalAppColors.current.text.secondary,
                    fontWeight = FontWeight.Medium
                )
            }
        } ?: ScheduleRightStatusText(state.status, Modifier.align(Alignment.TopStart), FontWeight.Bold)
        // The offset moves the alarm icon 10dp right and 10dp up toward the corner without
        // changing the box's measured size.
        AlarmIcon(
            modifier = Modifier
                .offset(x = 10.dp, y = (-10).dp)
                .align(Alignment.TopEnd),
            state = state.alarm,
            onTap = onAlarmTap
        )
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun TeamScheduleTab(
    state: TeamScheduleState,
    onScroll: (Int) -> Unit,
    onScheduleTypeToggle: (Int) -> Unit,
    onGameTap: (Int) -> Unit,
    onAlarmTap: (AlarmState.Key) -> Unit,
    onDayTap: (List<Int>) -> Unit
) {
    // sheetState.show() is a suspend function, so the click callback launches it in a scope tied
    // to this composition.
    val scope = rememberCoroutineScope()
    // The sheet starts hidden and opens only when a day is tapped.
    val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
    ModalBottomSheetLayout(
        sheetContent = {
            GameSelector(state.dayGames, sheetState, onGameTap)
        },
        sheetState = sheetState
    ) {
        // The day-tap handler runs before the sheet opens; the sheet content then shows whatever
        // state.dayGames holds when it recomposes.
        TeamSchedule(
            state = state,
            onScroll = onScroll,
            onGameTap = onGameTap,
            onAlarmTap = onAlarmTap,
            onDayTap = { gameIds ->
                onDayTap(gameIds)
                scope.launch { sheetState.show() }
            }
        )
    }
}

@Composable
fun TeamScheduleTab(
    model: TeamScheduleViewModel = hiltViewModel(),
    onScroll: (Int) -> Unit
) {
    // Registers this view model with the shared resume/pause effect before the state is read.
    LifecycleResumePauseEffect(model)

    // collectAsStateWithLifecycle collects the state flow only while the lifecycle is at least
    // STARTED, so the UI stops collecting in the background.
    TeamScheduleTab(
        model.state.collectAsStateWithLifecycle().value,
        onScroll,
        model::onScheduleTypeToggle,
        model::onGameTap,
        model::onAlarmTap,
        model::onDayTap
    )
}

/**
 * Lays out one team's side of a game card: a "vs" marker for home games or "@" for away games, an
 * optional team icon, then the name row filling the remaining width.
 */
@Composable
fun RowScope.TeamScheduleTeamRow(
    state: TeamState,
    isHome: Boolean
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .weight(1f)
            .padding(top = 4.dp, end = 12.dp, bottom = 4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = if (isHome) "vs" else "@",
            modifier = Modifier
                .padding(end = 4.dp)
                .width(30.dp),
            color = LocalAppColors.current.text.muted,
            fontSize = 18.sp,
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Center
        )
        state.iconRes?.let { iconRes ->
            // icon follows the text size, larger when the team has a second line
            val iconSize = with(LocalDensity.current) {
                (if (state.team.secondaryText != null) 22 else 19).sp.toDp()
            }
            Image(
                painter = painterResource(iconRes),
                contentDescription = "",
                modifier = Modifier
                    .padding(end = 6.dp)
                    .size(iconSize)
            )
        }
        // Weight 1f lets the name row take whatever width is left after the fixed marker and the
        // icon.
        TeamNameRow(
            state.team,
            Modifier.weight(1f),
            record = state.record,
            rank = state.rank,
            subtitle = state.subtitle
        )
    }
}

/**
 * Bottom sheet content that lists the games of a tapped day. Picking one hides the sheet and
 * reports the game id.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun GameSelector(
    options: ImmutableList<SelectorOption>?,
    sheetState: ModalBottomSheetState,
    onSelect: (Int) -> Unit
) {
    val scope = rememberCoroutineScope()
    // The back handler is enabled only while the sheet is visible, so back closes the sheet then
    // and keeps its normal behaviour otherwise.
    BackHandler(sheetState.isVisible) {
        scope.launch { sheetState.hide() }
    }
    Column(
        modifier = Modifier
            .background(LocalAppColors.current.surface.secondary)
            .padding(horizontal = 8.dp, vertical = 24.dp)
    ) {
        Text(
            text = stringResource(R.string.choose_game),
            modifier = Modifier.padding(horizontal = 12.dp),
            color = LocalAppColors.current.text.primary,
            fontSize = 15.sp,
            fontWeight = FontWeight.SemiBold
        )
        Divider(
            modifier = Modifier.padding(start = 12.dp, top = 8.dp, end = 12.dp),
            thickness = 2.dp,
            color = LocalAppColors.current.titleDivider
        )
        Spacer(modifier = Modifier.height(8.dp))
        // With null options, only the title and its divider are drawn.
        options?.forEachIndexed { index, option ->
            Text(
                text = option.title,
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(18.dp))
                    .clickable {
                        // The hide animation is launched but not awaited, so onSelect runs right
                        // away while the sheet is still closing.
                        scope.launch { sheetState.hide() }
                        onSelect(option.gameId)
                    }
                    .padding(horizontal = 10.dp, vertical = 12.dp),
                color = LocalAppColors.current.text.primary,
                fontSize = 15.sp,
                fontWeight = FontWeight.SemiBold
            )
            // Dividers go between options only, never after the last one.
            if (options.lastIndex != index) {
                Divider(
                    modifier = Modifier.padding(start = 12.dp, top = 8.dp, end = 12.dp),
                    thickness = 1.dp,
                    color = LocalAppColors.current.itemDivider
                )
            }
        }
    }
}

@Composable
fun TeamSchedule(
    modifier: Modifier = Modifier,
    state: TeamScheduleState,
    onScroll: (Int) -> Unit,
    onGameTap: (Int) -> Unit,
    onAlarmTap: (AlarmState.Key) -> Unit,
    onDayTap: (List<Int>) -> Unit,
) {
    // the first scroll jumps, later ones animate
    var isFirstScroll by remember { mutableStateOf(true) }
    val listState = rememberLazyListState()
    // Built once per composition and shared by every game card, giving each one the same inset,
    // rounded background and width.
    val cardModifier = Modifier
        .padding(horizontal = 6.dp)
        .background(LocalAppColors.current.rows.card, RoundedCornerShape(4.dp))
        .fillMaxWidth()
        .wrapContentHeight()
    GameScreen(
        modifier.background(LocalAppColors.current.rows.background),
        onScroll,
        listState
    ) {
        // Each list item is dispatched by its type to a header, week or game composable.
        items(state.items) { item ->
            when (item) {
                is CalendarHeaderItem -> CalendarHeader(item)
                is CalendarWeekItem -> CalendarWeek(item, onDayTap)
                is GameItem -> TeamScheduleGame(
                    modifier = cardModifier,
                    state = item,
                    addBottomSpacing = item == state.items.lastOrNull(),
                    onTap = onGameTap,
                    onAlarmTap = onAlarmTap,
                    rightBoxWidth = state.rightBoxWidth
                )
            }
        }
    }
    // The effect is keyed on scrollToIndex, so it runs again only when the value changes; asking
    // for the same index twice in a row does not scroll again.
    LaunchedEffect(state.scrollToIndex) {
        // A null index returns early and leaves isFirstScroll unchanged, so the first real target
        // still jumps instead of animating.
        val index = state.scrollToIndex ?: return@LaunchedEffect
        if (isFirstScroll) {
            listState.scrollToItem(index)
        } else {
            listState.animateScrollToItem(index)
        }
        isFirstScroll = false
    }
}
