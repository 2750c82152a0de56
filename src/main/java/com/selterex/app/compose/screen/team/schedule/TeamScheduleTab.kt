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
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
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
import com.selterex.app.compose.lifecycle.attachLifecycleObserver
import com.selterex.app.compose.model.AlarmState
import com.selterex.app.compose.screen.game.LazyColumnScrollListener
import com.selterex.app.compose.screen.team.schedule.ScheduleItem.AdItem
import com.selterex.app.compose.theme.LocalColors
import com.selterex.app.ext.isVisible
import com.sports.schedules.college.basketball.ncaa.R

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
fun TeamScheduleScreen(
    viewModel: TeamScheduleViewModel = hiltViewModel(),
    onScroll: (Offset) -> Unit
) {
    attachLifecycleObserver(viewModel)

    // Reading .value here makes this screen recompose on every new uiState emission.
    TeamScheduleTab(
        state = viewModel.uiState.collectAsState().value,
        onScroll = onScroll,
        onScheduleTypeToggle = viewModel::onScheduleTypeToggle,
        onGameTap = viewModel::onGameTap,
        onAlarmTap = viewModel::onAlarmTap
    )
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun TeamScheduleTab(
    state: ScheduleItem,
    onScroll: (Offset) -> Unit,
    onScheduleTypeToggle: (Int) -> Unit,
    onGameTap: (Int) -> Unit,
    onAlarmTap: (AlarmState.Key) -> Unit
) {
    // One sheet state is shared. CalendarWeek shows it and GameSelector hides it, so both must
    // receive this instance.
    val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
    ModalBottomSheetLayout(
        sheetContent = { GameSelector(state.options, sheetState, onGameTap) },
        sheetState = sheetState
    ) {
        // Without a toggle, the schedule is laid out alone and fills the sheet content directly.
        state.toggle?.let { toggle ->
            Column(
                Modifier
                    .background(LocalColors.current.surface.backgroundColor)
                    .fillMaxSize()
            ) {
                SegmentedButton(
                    modifier = Modifier.padding(horizontal = 24.dp, vertical = 10.dp),
                    state = toggle,
                    onSelected = onScheduleTypeToggle,
                    enabled = state.hasOptions
                )
                // weight(1f) gives the list all the height left below the toggle.
                TeamSchedule(
                    modifier = Modifier.weight(1f),
                    state = state,
                    sheetState = sheetState,
                    onScroll = onScroll,
                    onGameTap = onGameTap,
                    onAlarmTap = onAlarmTap
                )
            }
        } ?: run {
            TeamSchedule(
                state = state,
                sheetState = sheetState,
                onScroll = onScroll,
                onGameTap = onGameTap,
                onAlarmTap = onAlarmTap
            )
        }
    }
}

@OptIn(ExperimentalFoundationApi::class, ExperimentalMaterialApi::class)
@Composable
private fun TeamSchedule(
    modifier: Modifier = Modifier,
    state: ScheduleItem,
    sheetState: ModalBottomSheetState,
    onScroll: (Offset) -> Unit,
    onGameTap: (Int) -> Unit,
    onAlarmTap: (AlarmState.Key) -> Unit
) {
    // Starts true and is cleared only after a positive target has been handled in the first-scroll
    // branch.
    var firstScroll = remember { true }
    val lazyListState = rememberLazyListState()
    // Game and Ad items share this one modifier, so they get the same inset, rounded background
    // and full width.
    val itemModifier = Modifier
        .padding(horizontal = 6.dp)
        .background(LocalColors.current.surface.color, RoundedCornerShape(4.dp))
        .fillMaxWidth()
        .wrapContentHeight()

    LazyColumnScrollListener(
        modifier.background(LocalColors.current.surface.backgroundColor),
        onScroll,
        lazyListState
    ) {
        // LazyColumn keys must be unique across the whole list, so Title, Game and Header keys may
        // not repeat. Ad, Week and Empty items have no key and are tracked by position.
        state.items.forEachIndexed { index, entry ->
            when (entry) {
                is AdItem.Title -> stickyHeader(entry.key) { Title(entry) }
                is AdItem.Game -> item(entry.key) { Game(itemModifier, entry, onGameTap, onAlarmTap) }
                is AdItem.Ad -> item { Ad(itemModifier, entry) }
                is AdItem.Header -> stickyHeader(entry.key) { CalendarHeader(entry) }
                is AdItem.Week -> item { CalendarWeek(entry, sheetState) }
                is AdItem.Empty -> item { Spacer(Modifier.height(80.dp)) }
            }

            // The check reads the whole state, not the entry, so either every entry gets a
            // trailing divider item or none does.
            if (!state.isLast) {
                item { Divider(index, entry, state) }
            }
        }
    }

    // Jump straight to the target on the first scroll, animate on later ones
    LaunchedEffect(state.scrollTarget) {
        state.scrollTarget?.let { target ->
            if (firstScroll && state.scrollTarget!! > 0) {
                if (lazyListState.isVisible(target)) {
                    lazyListState.scrollToItem(target)
                }
                firstScroll = false
            } else {
                // The effect is keyed on scrollTarget, so a new target cancels this wait and the
                // pending scroll before it runs.
                delay(150)
                if (lazyListState.isVisible(target)) {
                    lazyListState.animateScrollToItem(target)
                }
            }
        }
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun GameSelector(
    selectorOptions: List<ScheduleItem.SelectorOption>?,
    sheetState: ModalBottomSheetState,
    onGameTap: (Int) -> Unit
) {
    val coroutineScope = rememberCoroutineScope()

    // Enabled only while the sheet is visible, so Back closes the sheet rather than leaving the
    // screen.
    BackHandler(sheetState.isVisible) {
        coroutineScope.launch { sheetState.hide() }
    }

    Column(
        Modifier
            .background(LocalColors.current.primary.containerColor)
            .padding(horizontal = 8.dp, vertical = 24.dp)
    ) {
        Text(
            modifier = Modifier.padding(horizontal = 12.dp),
            text = stringResource(R.string.choose_game),
            color = LocalColors.current.typography.titleMedium,
            fontSize = 16.sp,
            fontWeight = FontWeight.ExtraBold
        )

        Divider(
            Modifier.padding(start = 12.dp, top = 8.dp, end = 12.dp),
            thickness = 2.dp,
            color = LocalColors.current.outlineVariant
        )

        Spacer(Modifier.height(8.dp))

        // With null options, the sheet shows only the title and its divider.
        selectorOptions?.forEachIndexed { index, option ->
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(18.dp))
                    .clickable {
                        // hide() suspends until the sheet is closed, so the tap is reported only
                        // afterwards. If the hide is cancelled, onGameTap is not called.
                        coroutineScope.launch {
                            sheetState.hide()
                            onGameTap(option.id)
                        }
                    }
                    .padding(horizontal = 10.dp, vertical = 12.dp),
                text = option.label,
                color = LocalColors.current.typography.titleMedium,
                fontSize = 16.sp,
                fontWeight = FontWeight.ExtraBold
            )

            // Dividers go between options only. For example, three options get two dividers.
            if (selectorOptions.lastIndex != index) {
                Divider(
                    Modifier.padding(start = 12.dp, top = 8.dp, end = 12.dp),
                    thickness = 1.dp,
                    color = LocalColors.current.outline
                )
            }
        }
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun CalendarWeek(state: AdItem.Week, sheetState: ModalBottomSheetState) {
    val coroutineScope = rememberCoroutineScope()

    Row {
        state.days.forEach { day ->
            Box(
                Modifier
                    .background(
                        if (day.count == null) {
                            LocalColors.current.background
                        } else {
                            LocalColors.current.primary.color
                        }
                    )
                    .then(
                        if (day.onClick == null) {
                            Modifier
                        } else {
                            // Any day with a click handler opens the same shared sheet. onClick
                            // runs first, before show() is launched.
                            Modifier.clickable {
                                day.onClick.invoke()
                                coroutineScope.launch {
                                    sheetState.show()
                                }
                            }
                        }
                    )
                    .height(68.dp)
                    .weight(1f)
            ) {
                day.count?.let { count ->
                    Text(
                        modifier = Modifier.align(Alignment.TopStart).padding(start = 5.dp, top = 2.dp),
                        text = count.toString(),
                        color = LocalColors.current.typography.labelMedium,
                        fontSize = 11.sp,
                        fontWeight = FontWeight.Bold
                    )
                }

                if (!day.subtitle.isNullOrBlank()) {
                    Text(
                        modifier = Modifier.align(Alignment.TopEnd).padding(top = 2.dp, end = 5.dp),
                        text = day.subtitle,
                        color = LocalColors.current.typography.bodySmall,
                        fontSize = 10.sp,
                        fontWeight = FontWeight.Bold
                    )
                }

                // The centered text is shifted 6 dp down, toward the bottom and away from the
                // count and subtitle in the top corners.
                Text(
                    modifier = Modifier.align(Alignment.Center).offset(y = 6.dp),
                    text = buildAnnotatedString {
                        // Every later part starts with a newline, so when the label is blank the
                        // text begins with an empty line. For example, label "12", detail "W" and
                        // no extra or note gives "12\nW".
                        if (!day.label.isNullOrBlank()) {
                            append(day.label)
                        }

                        // Only the lines after the label take the 11 sp size. The label keeps the
                        // 12 sp set on the Text.
                        withStyle(SpanStyle(fontSize = 11.sp)) {
                            if (!day.detail.isNullOrBlank()) {
                                withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                                    append("\n${day.detail}")
                                }
                            }

                            if (!day.extra.isNullOrBlank()) {
                                day.extraColor?.let { extraColor ->
                                    withStyle(SpanStyle(color = extraColor)) {
                                        append("\n${day.extra}")
                                    }
                                } ?: append("\n${day.extra}")
                            }

                            if (!day.note.isNullOrBlank()) {
                                withStyle(SpanStyle(fontWeight = FontWeight.ExtraBold)) {
                                    append("\n${day.note}")
                                }
                            }
                        }
                    },
                    color = LocalColors.current.typography.labelMedium,
                    fontSize = 12.sp,
                    textAlign = TextAlign.Center,
                    lineHeight = 14.sp
                )
            }

            // A 1 dp separator follows every day, including the last one in the row.
            Divider(
                Modifier
                    .fillMaxHeight()
                    .width(1.dp),
                color = LocalColors.current.surface.backgroundColor
            )
        }
    }
}

@Composable
fun CalendarHeader(state: AdItem.Header) {
    Column(
        modifier = Modifier.background(LocalColors.current.surface.backgroundColor)
    ) {
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(start = 12.dp, top = 4.dp, bottom = 1.dp),
            text = state.title,
            color = LocalColors.current.typography.titleMedium,
            fontSize = 15.sp,
            fontWeight = FontWeight.ExtraLight,
            textAlign = TextAlign.Start
        )

        Row {
            // Each day label takes an equal share of the width, as the day boxes in CalendarWeek
            // do.
            state.days.forEach { day ->
                Text(
                    modifier = Modifier
                        .weight(1f)
                        .wrapContentHeight()
                        .padding(vertical = 7.dp),
                    text = day,
                    color = LocalColors.current.typography.titleMedium,
                    fontSize = 11.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}
