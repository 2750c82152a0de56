/*
 * Renders a filter list, shown in a modal bottom sheet, where the user picks which schedule
 * entries to show. The public composable collects the view model's item list and search query as
 * state. It hides the sheet on back press and on Done, and sends Clear All to the view model's
 * clearFilters. The private overload lays everything out from plain values. A flat sequence of
 * header, skipped and game items becomes sticky headers and keyed rows. Both row kinds go through
 * one private FilterRow shell that handles the selection background, tap, padding and placement
 * animation.
 */
package com.selterex.app.compose.screen.schedule.filter

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material3.Divider
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.selterex.app.compose.component.button.LinkButton
import com.selterex.app.compose.component.logoPainter
import com.selterex.app.compose.component.search.SearchBar
import com.selterex.app.compose.component.search.SearchState
import com.selterex.app.compose.theme.LocalColors
import com.selterex.app.ext.isScrolledPast
import com.selterex.app.model.TeamNameText
import com.sports.schedules.college.basketball.ncaa.R

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ScheduleFilterScreen(viewModel: ScheduleFilterViewModel, modalBottomSheetState: ModalBottomSheetState) {
    // collectAsState makes the screen recompose whenever either flow emits, so the list and search
    // bar always reflect the view model's latest values.
    val state = viewModel.items.collectAsState()
    val searchTextState = viewModel.searchQuery.collectAsState()

    val scope = rememberCoroutineScope()

    // hide() suspends, so it runs in a coroutine on the composition-bound scope. Back press and
    // Done share this lambda.
    val closeScreen = { scope.launch { modalBottomSheetState.hide() } }
    // The handler is enabled only while the sheet is visible, so a back press with the sheet
    // hidden reaches other handlers.
    BackHandler(modalBottomSheetState.isVisible, onBack = { closeScreen() })

    ScheduleFilterScreen(
        state.value,
        searchTextState.value,
        onClose = { closeScreen() },
        onClear = viewModel::clearFilters,
    )

}

@OptIn(ExperimentalMaterialApi::class, ExperimentalFoundationApi::class)
@Composable
private fun ScheduleFilterScreen(
    state: ScheduleFilterState,
    searchState: SearchState?,
    onClose: () -> Unit,
    onClear: () -> Unit,
) {
    val config = LocalConfiguration.current

    val listState = rememberLazyListState()

    // After the search text changes, jump back to the top of the list
    LaunchedEffect(searchState?.text) {
        // A new search text restarts this effect and cancels the pending one. During fast typing,
        // the scroll check therefore runs only once the text has stayed unchanged for 100 ms.
        delay(100)
        // scrollToItem is skipped whenever isScrolledPast(0) reports false.
        if (listState.isScrolledPast(0)) {
            listState.scrollToItem(0)
        }
    }

    // The column height is the screen height less 34dp. For example, an 800dp-tall screen gives a
    // 766dp column.
    Column(modifier = Modifier.height(config.screenHeightDp.dp - 34.dp)) {
        Text(
            stringResource(R.string.filter_title),
            modifier = Modifier
                .padding(start = 18.dp, end = 12.dp, top = 10.dp, bottom = 6.dp),
            color = LocalColors.current.text.primary,
            fontSize = 21.sp,
            fontWeight = FontWeight.Bold
        )
        searchState?.let { SearchBar(it) }
        // The top padding is 0dp when the search bar is shown directly above, and 5dp when it is
        // absent.
        Text(
            stringResource(R.string.filter_show_games_for),
            modifier = Modifier
                .fillMaxWidth()
                .background(LocalColors.current.background.secondary)
                .padding(
                    start = 18.dp,
                    end = 12.dp,
                    top = if (searchState != null) 0.dp else 5.dp,
                    bottom = 5.dp
                ),
            color = LocalColors.current.text.primary,
            fontSize = 16.sp,
            fontStyle = FontStyle.Italic,
            fontWeight = FontWeight.SemiBold,
        )
        // weight(1f, fill = false) lets the list take at most the space left over. A short list
        // shrinks to its content, and a long one scrolls while the footer buttons stay on screen.
        LazyColumn(
            modifier = Modifier
                .weight(1f, fill = false)
                .fillMaxWidth(),
            state = listState,
        ) {
            // The index is kept only so the divider check below can look one item ahead.
            state.items.forEachIndexed { index, item ->
                when (item) {
                    is ScheduleFilterState.HeaderItem -> {
                        // Headers pin to the top while their section scrolls beneath them.
                        stickyHeader {
                            FilterHeader(state = item)
                        }
                    }
                    is ScheduleFilterState.SkippedItem -> {
                        // Keys let animateItemPlacement follow a row when the list changes.
                        // Compose rejects duplicate keys, so ids must be unique across the whole
                        // list.
                        item(key = item.id) {
                            FilterRow(state = item)
                        }
                    }
                    is ScheduleFilterState.GameItem -> {
                        item(key = item.id) {
                            FilterTeamRow(state = item, state.showingImages)
                        }
                    }
                }

                // A divider follows a row unless the next item is a header. For [Header A, Game 1,
                // Game 2, Header B, Skipped], dividers appear after Game 1 and after Skipped.
                // Skipped gets one because getOrNull returns null past the end, and null is not a
                // HeaderItem.
                if (state.items.getOrNull(index + 1) !is ScheduleFilterState.HeaderItem && (item is ScheduleFilterState.SkippedItem || item is ScheduleFilterState.GameItem)) {
                    item {
                        Divider(
                            color = LocalColors.current.background.secondary,
                            thickness = 1.dp,
                            modifier = Modifier.height(16.dp)
                        )
                    }
                }
            }
        }
        // This fixed divider separates the scrolling list from the footer buttons.
        Divider(color = LocalColors.current.background.secondary, thickness = 1.dp)
        Row(
            modifier = Modifier
                .padding(12.dp),
        ) {
            // Both buttons have weight 1f, so they split the row width equally around the 12dp
            // spacer.
            LinkButton(
                modifier = Modifier
                    .weight(1f)
                    .padding(vertical = 8.dp),
                text = stringResource(R.string.clear_all),
                onTap = onClear
            )
            Spacer(modifier = Modifier.width(12.dp))
            LinkButton(
                modifier = Modifier
                    .weight(1f)
                    .padding(vertical = 8.dp),
                text = stringResource(R.string.done),
                onTap = onClose
            )
        }
    }
}

/**
 * The opaque full-width background keeps rows from showing through while this text is pinned as a
 * sticky header.
 */
@Composable
fun FilterHeader(state: ScheduleFilterState.HeaderItem) {
    Text(
        text = state.text,
        modifier = Modifier
            .background(LocalColors.current.background.secondary)
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(horizontal = 18.dp, vertical = 6.dp),
        fontSize = 12.sp,
        fontWeight = FontWeight.SemiBold,
        color = LocalColors.current.text.secondary,
    )
}

/**
 * The text's weight(1f) takes all free width, which pushes the check icon to the row's end.
 */
@Composable
fun LazyItemScope.FilterRow(state: ScheduleFilterState.SkippedItem) {
    FilterRow(
        selected = state.selected,
        onTap = state.onTap,
    ) {
        Text(
            text = state.text,
            fontSize = 16.sp,
            color = LocalColors.current.text.primary,
            modifier = Modifier
                .weight(1f)
                .align(Alignment.CenterVertically)
        )
        SelectIcon(state.selected)
    }
}

/**
 * A multi-line team name gets 4dp of vertical padding instead of 10dp, which limits how much
 * taller its row becomes.
 */
@Composable
fun LazyItemScope.FilterTeamRow(state: ScheduleFilterState.GameItem, showingImages: Boolean) {
    FilterRow(
        verticalPadding = if (state.name.isMultiLine) 4.dp else 10.dp,
        selected = state.selected,
        onTap = state.onTap,
    ) {
        if (showingImages) {
            // When images are on but this entry has no logo, a 22dp spacer with the same 8dp end
            // padding keeps its name aligned with rows that show a logo.
            state.logoResourceId?.let { resId ->
                Image(
                    painter = logoPainter(resId),
                    contentDescription = "",
                    modifier = Modifier
                        .padding(end = 8.dp)
                        .align(Alignment.CenterVertically)
                        .size(22.dp)
                )
            } ?: Spacer(
                modifier = Modifier
                    .padding(end = 8.dp)
                    .width(22.dp)
            )
        }
        TeamNameText(
            teamName = state.name,
            modifier = Modifier
                .weight(1f)
                .align(Alignment.CenterVertically),
            fontSize = 16.sp,
            secondaryFontSize = 13.sp,
            favorite = state.favorite,
            color = LocalColors.current.text.primary,
        )
        SelectIcon(state.selected)
    }
}

/**
 * Modifier order matters here. The selection background comes before padding, so it fills the
 * padded area. clickable also comes before padding, so the whole padded row responds to taps.
 * animateItemPlacement needs the LazyItemScope receiver and keyed items.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun LazyItemScope.FilterRow(
    selected: Boolean,
    verticalPadding: Dp = 10.dp,
    onTap: () -> Unit,
    content: @Composable RowScope.() -> Unit,
) {
    Modifier
        .fillMaxWidth()
        .run {
            if (selected) {
                this.background(LocalColors.current.background.selected)
            } else {
                this
            }
        }
        .clickable { onTap() }
        .padding(start = 18.dp, end= 18.dp, top = verticalPadding, bottom = verticalPadding)
        .animateItemPlacement()
        .run {
            // run passes the finished modifier chain to Row as this.
            Row(
                modifier = this,
                horizontalArrangement = Arrangement.SpaceBetween,
                content = content
            )
        }
}

@Composable
private fun RowScope.SelectIcon(selected: Boolean) {
    // Nothing is drawn for unselected rows, so they reserve no space for the icon.
    if (selected) Icon(
        Icons.Filled.Check,
        contentDescription = "selected",
        tint = LocalColors.current.icon.accent,
        modifier = Modifier
            .padding(start = 8.dp)
            .size(20.dp)
            .align(Alignment.CenterVertically),
    )
}
