/*
 * Shows a game's play-by-play as a scrolling list, or an empty-state message when the view model's
 * state has one. GamePlaysTab collects the view model's state and hands it to PlaysList. PlaysList
 * turns each item into a row: drive, inning and period items become sticky headers, and the other
 * items get animated placement. Each raw scroll delta goes to the caller's onScroll, and after
 * each scroll the view model's autoScrollEnabled flag is set from whether the first item is the
 * first one visible. When the items change, the list jumps to the top only while that flag is on
 * and item 0 is fully visible.
 */
package com.selterex.app.compose.screen.game.plays

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.stringResource

import com.selterex.app.compose.component.empty.EmptyText
import com.selterex.app.compose.screen.game.plays.baseball.BaseballPlayRow
import com.selterex.app.compose.screen.game.plays.baseball.InningRow
import com.selterex.app.compose.screen.game.plays.baseball.PitchRow
import com.selterex.app.compose.screen.game.plays.baseball.PlateInfoRow
import com.selterex.app.compose.screen.game.plays.basketball.BasketballPeriodRow
import com.selterex.app.compose.screen.game.plays.basketball.BasketballPlayRow
import com.selterex.app.compose.screen.game.plays.football.DriveRow
import com.selterex.app.compose.screen.game.plays.football.FootballPlayRow
import com.selterex.app.compose.screen.game.plays.hockey.HockeyPeriodRow
import com.selterex.app.compose.screen.game.plays.hockey.HockeyPlayRow
import com.selterex.app.ext.isIndexCompletelyVisible

@Composable
fun GamePlaysTab(
    viewModel: GamePlaysViewModel,
    onScroll: (Offset) -> Unit,
) {
    // The state is collected as Compose state, so each new emission recomposes this tab.
    val uiState = viewModel.state.collectAsState().value
    if (uiState.emptyMessage != null)
        // emptyMessage is passed to stringResource, so it is a string resource id rather than
        // text.
        EmptyText(stringResource(uiState.emptyMessage!!))
    else
        PlaysList(uiState, onScroll, { viewModel.autoScrollEnabled = it })
}

/**
 * stickyHeader and animateItemPlacement below are experimental foundation APIs, which is why this
 * opt-in is needed.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun PlaysList(
    state: GamePlaysUiState,
    onScroll: (Offset) -> Unit,
    onScrollChange: (Boolean) -> Unit
) {
    val lazyListState = rememberLazyListState()
    // This effect restarts whenever items changes. For example, if a new play is added at index 0
    // while the user is reading the top, the list scrolls to show it; if the user has scrolled
    // down, the list stays where it is.
    LaunchedEffect(state.items) {
        if (state.isAutoScrollEnabled && lazyListState.isIndexCompletelyVisible(0))
            lazyListState.scrollToItem(0)
    }

    // This has no remember keys, so the connection is built once and keeps the onScroll and
    // onScrollChange passed on the first composition.
    val nestedScrollConnection = remember {
        object : NestedScrollConnection {
            override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
                // This receives the whole delta before the list consumes any of it. Returning the
                // default result consumes nothing, so the list still scrolls normally.
                onScroll(available)
                return super.onPreScroll(available, source)
            }

            override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
                // The flag becomes true as soon as row 0 is even partly the first visible row, so
                // scrolling back to the top turns auto-scroll on again.
                onScrollChange(lazyListState.firstVisibleItemIndex == 0)
                return super.onPostScroll(consumed, available, source)
            }
        }
    }

    LazyColumn(
        modifier = Modifier
            .nestedScroll(nestedScrollConnection)
            .fillMaxWidth(),
        state = lazyListState,
    ) {
        state.items.forEachIndexed { index, item ->
            when (item) {
                is DriveHeaderItem -> stickyHeader(key = item.key) { DriveRow(item) }
                is FootballPlayItem -> item(key = item.key) { FootballPlayRow(item, Modifier.animateItemPlacement()) }
                is InningHeaderItem -> stickyHeader(key = item.key) { InningRow(item) }
                is AtBatSummary -> item(key = item.key) { PlateInfoRow(item, Modifier.animateItemPlacement()) }
                is PitchItem -> item(key = item.key) { PitchRow(item, Modifier.animateItemPlacement()) }
                is BaseballPlayItem -> item(key = item.key) { BaseballPlayRow(item, Modifier.animateItemPlacement()) }
                is HockeyPeriodHeaderItem -> stickyHeader(key = item.key) { HockeyPeriodRow(item) }
                is HockeyPlayItem -> item(key = item.key) { HockeyPlayRow(item, Modifier.animateItemPlacement()) }
                is BasketballPeriodHeaderItem -> stickyHeader(key = item.key) { BasketballPeriodRow(item) }
                is BasketballPlayItem -> item(key = item.key) { BasketballPlayRow(item, Modifier.animateItemPlacement()) }
            }

            // A divider follows every row unless the next row is a section header
            val nextItem = state.items.getOrNull(index + 1)
            // getOrNull returns null after the last item, and null matches no header type, so the
            // final row also gets a divider.
            if (
                nextItem !is BasketballPeriodHeaderItem &&
                nextItem !is HockeyPeriodHeaderItem &&
                nextItem !is InningHeaderItem &&
                nextItem !is DriveHeaderItem
            ) {
                // The divider has no key, so the list gives it a default key based on its
                // position.
                item { HorizontalDivider() }
            }
        }
    }
}
