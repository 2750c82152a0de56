/*
 * Renders the schedule screen. ScheduleScreen collects the view model's state, passes the top bar
 * state up, and hands the list content to ScheduleContent, routing taps and scroll deltas back to
 * view model methods. ScheduleContent shows a collapsible calendar bar. Below it is either a
 * banner ad above a lazy list of games, headers, bye weeks, inline ads and banners, or an empty
 * message with an optional clear-filters link. One LazyListState is shared by the list, the nested
 * scroll hook and the scroll-to-index effect. TeamByeWeek and TeamsOnBye draw the two kinds of bye
 * row.
 */
package com.selterex.app.compose.screen.schedule

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.selterex.app.ads.AdPlacement
import com.selterex.app.ads.AdState
import com.selterex.app.compose.component.ad.BannerAd
import com.selterex.app.compose.component.ad.InlineAd
import com.selterex.app.compose.component.ad.rememberAdState
import com.selterex.app.compose.component.animation.HeaderCollapseAnimation
import com.selterex.app.compose.component.bar.CalendarBar
import com.selterex.app.compose.component.button.LinkButton
import com.selterex.app.compose.component.empty.EmptyTextResource
import com.selterex.app.compose.lifecycle.AttachLifecycleObserver
import com.selterex.app.compose.model.AlarmState
import com.selterex.app.compose.model.TopBarState
import com.selterex.app.compose.screen.schedule.components.BannerFavoriteTeams
import com.selterex.app.compose.screen.schedule.components.ScheduleGame
import com.selterex.app.compose.screen.schedule.components.ScheduleHeader
import com.selterex.app.compose.theme.LocalColors
import com.selterex.app.ext.hasItemsOutsideViewport
import com.selterex.app.ext.isIndexCompletelyVisible
import com.sports.schedules.college.basketball.ncaa.R
import kotlinx.coroutines.delay

@Composable
fun ScheduleScreen(
    viewModel: ScheduleViewModel,
    onTopBarStateChange: (TopBarState) -> Unit,
) {
    AttachLifecycleObserver(viewModel)

    val uiState: ScheduleState = viewModel.uiState.collectAsState().value
    val adState = rememberAdState(AdPlacement.GameList)
    // The effect is keyed by adState, so the view model gets the ad state once per remembered
    // instance, not on every recomposition.
    LaunchedEffect(adState) {
        viewModel.onAdStateChanged(adState)
    }

    // This call runs on every recomposition of this function, so the parent receives the current
    // top bar state whenever uiState changes.
    onTopBarStateChange(uiState.topBarState)

    ScheduleContent(
        state = uiState.scheduleContent,
        adState = adState,
        calendarCollapsed = uiState.topBarState.calendarCollapsed,
        onGameTap = viewModel::onGameTap,
        onAlarmTap = viewModel::onAlarmTap,
        onCalendarTap = viewModel::onCalendarTap,
        onTeamFavoritesBannerTap = viewModel::onTeamBannerTap,
        onClearFiltersTap = viewModel::onClearFiltersTap,
        onScroll = viewModel::onScroll,
    )
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun ScheduleContent(
    state: ScheduleState.ScheduleContent,
    adState: AdState,
    calendarCollapsed: Boolean,
    onGameTap: (eventId: Int) -> Unit,
    onAlarmTap: (AlarmState.Key) -> Unit,
    onCalendarTap: (date: Int) -> Unit,
    onTeamFavoritesBannerTap: (isRevert: Boolean) -> Unit,
    onClearFiltersTap: () -> Unit,
    onScroll: (Offset, hideHeaderScroll: Boolean) -> Unit,
) {
    // The initial index is used only when the state is first created. Later scrollToIndex values
    // reach the list through the LaunchedEffect at the end of this function.
    val listState: LazyListState = rememberLazyListState(state.scrollToIndex ?: 0)

    // derivedStateOf recomputes only when the list layout values it reads change, so scroll
    // callbacks read a cached flag.
    val hasItemsOutsideViewport by remember { derivedStateOf { listState.hasItemsOutsideViewport() } }

    // reports every scroll delta before the list consumes it
    val nestedScrollConnection = remember {
        object : NestedScrollConnection {
            /**
             * The delegated property is read at scroll time, so each delta carries the current
             * flag. The default onPreScroll returns Offset.Zero, so the list still receives the
             * whole delta.
             */
            override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
                onScroll(available, hasItemsOutsideViewport)
                return super.onPreScroll(available, source)
            }
        }
    }

    // Base card look shared by game, bye week, favorites banner and teams-on-bye rows. Each one
    // adds its own placement animation.
    val itemModifier = Modifier
        .padding(horizontal = 6.dp)
        .background(LocalColors.current.background.primary, RoundedCornerShape(4.dp))
        .fillMaxWidth()
        .wrapContentHeight()

    Column(
        modifier = Modifier
            .background(color = LocalColors.current.background.secondary)
            .fillMaxSize(),
    ) {
        HeaderCollapseAnimation(calendarCollapsed) {
            CalendarBar(state.calendarBar, onCalendarTap)
        }

        // A non-null emptyText replaces both the banner ad and the list.
        if (state.emptyText == null) {
            BannerAd(adState)

            val hasHeader = state.items.any { it is ScheduleItem.HeaderItem }

            LazyColumn(
                modifier = Modifier
                    .animateContentSize()
                    .nestedScroll(nestedScrollConnection)
                    .fillMaxWidth()
                    .weight(1f),
                state = listState,
            ) {
                // The list gets a 9dp top gap when there is no header at all, or when it ends with
                // the favorites banner. An empty items list gives hasHeader false, so last() is
                // never reached on an empty list.
                if (!hasHeader || state.items.last() is ScheduleItem.FavoriteTeamsBannerItem) {
                    item { Spacer(modifier = Modifier.height(9.dp)) }
                }
                // Every entry emits its own row plus one trailing spacer. LazyColumn indices are
                // therefore not state.items indices: with the top spacer, items[k] sits at lazy
                // index 1 + 2k; without it, at 2k.
                state.items.forEachIndexed { i, item: ScheduleItem ->
                    when (item) {
                        is ScheduleItem.GameItem -> {
                            item(key = item.key) {
                                // animateItemPlacement animates the row to its new place when
                                // keyed rows move between states.
                                val gameItemSurfaceModifier = itemModifier.animateItemPlacement()

                                // The 106dp right column matches the one passed to TeamByeWeek, so
                                // game rows and bye rows line up.
                                ScheduleGame(
                                    gameItemSurfaceModifier,
                                    item,
                                    onGameTap,
                                    onAlarmTap,
                                    106.dp,
                                )
                            }
                        }

                        is ScheduleItem.HeaderItem -> {
                            // Sticky headers stay pinned at the top while their section scrolls
                            // beneath them. They have no key, so they are identified by position.
                            stickyHeader { ScheduleHeader(text = item.title) }
                        }

                        is ScheduleItem.ByeWeekItem -> {
                            // Lazy list keys must be unique, and a repeated key throws. The key
                            // carries the week, so each bye week has its own. "fave-banner" and
                            // "teams-bye" are constant, so there is at most one of each per list.
                            item(key = item.key) {
                                val byeWeekModifier = itemModifier.animateItemPlacement()

                                TeamByeWeek(
                                    modifier = byeWeekModifier,
                                    week = item.week,
                                    rightBoxWidth = 106.dp,
                                )
                            }
                        }

                        is ScheduleItem.AdSlotItem -> {
                            // Inline ads are keyed but have no placement animation, so they jump
                            // rather than slide when rows move.
                            item(key = item.key) { InlineAd(item.slot, adState) }
                        }

                        is ScheduleItem.FavoriteTeamsBannerItem -> {
                            item(key = "fave-banner") {
                                val favoriteBannerModifier = itemModifier.animateItemPlacement()
                                BannerFavoriteTeams(
                                    favoriteBannerModifier,
                                    onTeamFavoritesBannerTap,
                                )
                            }
                        }

                        is ScheduleItem.TeamsByeItem -> {
                            item(key = "teams-bye") {
                                val teamsByeModifier = itemModifier.animateItemPlacement()
                                TeamsOnBye(modifier = teamsByeModifier, text = item.text)
                            }
                        }
                    }

                    // For example, with [Header, Game, Game, Header, Game] the gaps are hairline,
                    // 8dp, hairline, hairline and 8dp. The last item has no next entry, so
                    // getOrNull returns null and it gets 8dp.
                    item {
                        // no gap next to a header
                        val spacerHeight = when {
                            item is ScheduleItem.HeaderItem -> Dp.Hairline
                            state.items.getOrNull(i + 1) is ScheduleItem.HeaderItem -> Dp.Hairline
                            else -> 8.dp
                        }

                        Spacer(
                            modifier = Modifier
                                .height(spacerHeight)
                                .animateItemPlacement(),
                        )
                    }
                }
            }
        } else {
            // Empty state: the message, and a centred link only when filters can be cleared.
            Column {
                EmptyTextResource(state.emptyText)
                if (state.showClearFilters) {
                    LinkButton(
                        Modifier
                            .align(Alignment.CenterHorizontally)
                            .padding(horizontal = 24.dp, vertical = 8.dp),
                        "Clear Filters",
                        { onClearFiltersTap() },
                        16.sp,
                    )
                }
            }
        }
    }

    // The effect restarts whenever the target index or the selected calendar day changes, and a
    // restart cancels a pending run. Two changes within 150ms therefore scroll only once, to the
    // later target.
    LaunchedEffect(state.scrollToIndex, state.calendarBar?.selectedIndex) {
        val index = state.scrollToIndex ?: return@LaunchedEffect
        delay(150L)
        // The index is a LazyColumn position, counting spacers and headers. A row already fully on
        // screen is left where it is; otherwise it is scrolled to the top edge with offset 0.
        if (!listState.isIndexCompletelyVisible(index)) {
            listState.animateScrollToItem(index, 0)
        }
    }
}

@Composable
fun TeamByeWeek(
    modifier: Modifier,
    week: String,
    rightBoxWidth: Dp,
) {
    // IntrinsicSize.Min makes the row as tall as its tallest text, so the divider's fillMaxHeight
    // matches that height instead of growing without bound.
    Row(
        modifier = modifier
            .height(IntrinsicSize.Min)
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The weight gives the "bye" label all the width left after the divider and the fixed week
        // box.
        Text(
            text = stringResource(id = R.string.bye),
            modifier = Modifier
                .weight(1f)
                .padding(8.dp),
            color = LocalColors.current.text.secondary,
            fontSize = 18.sp,
        )

        Divider(
            modifier = Modifier
                .fillMaxHeight()
                .padding(vertical = 8.dp)
                .width(1.dp),
            color = LocalColors.current.divider,
        )

        // The padding is applied before the width, so the box takes rightBoxWidth plus 8dp; with
        // 106dp that is 114dp in total.
        Text(
            text = week,
            modifier = Modifier
                .padding(start = 8.dp)
                .width(rightBoxWidth),
            color = LocalColors.current.text.secondary,
            fontSize = 13.sp,
            fontWeight = FontWeight.Bold,
        )
    }
}

/**
 * Single-line message row. The vertical padding is added after the caller's modifier, inside its
 * background.
 */
@Composable
fun TeamsOnBye(modifier: Modifier, text: String) {
    Text(
        text = text,
        modifier = modifier.padding(vertical = 8.dp),
        color = LocalColors.current.text.secondary,
        fontSize = 18.sp,
    )
}
