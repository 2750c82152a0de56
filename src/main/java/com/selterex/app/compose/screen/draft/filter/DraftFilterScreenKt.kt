/*
 * Shows a draft filter inside a modal bottom sheet, with a title, a scrolling list of section
 * headers and team rows, and Clear all and Done buttons at the bottom. DraftFilterScreen collects
 * the view model's UI state and wires the sheet's hiding and clearing to the stateless
 * DraftFilterLayout, which only renders what it is given. The rows reuse the schedule filter's
 * item types and row composables, so the list is built from ScheduleFilterState items held in
 * DraftFilterState.
 */
package com.selterex.app.compose.screen.draft.filter

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.selterex.app.compose.component.button.LinkButton
import com.selterex.app.compose.screen.schedule.filter.FilterHeader
import com.selterex.app.compose.screen.schedule.filter.FilterTeamRow
import com.selterex.app.compose.screen.schedule.filter.ScheduleFilterState
import com.selterex.app.compose.theme.LocalColors
import com.sports.schedules.college.basketball.ncaa.R
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun DraftFilterScreen(
    viewModel: DraftFilterViewModel,
    modalBottomSheetState: ModalBottomSheetState
) {
    // Collecting the flow makes each new state emitted by the view model recompose the layout with
    // fresh items.
    val state by viewModel.uiStateFlow.collectAsState()
    val scope = rememberCoroutineScope()

    // Done and the back gesture both close the sheet through this lambda, because hide() suspends
    // and must run in a coroutine scope tied to this composition.
    val closeScreen = {
        scope.launch {
            modalBottomSheetState.hide()
        }
    }

    // The handler is enabled only while the sheet is visible, so back closes the sheet first and
    // otherwise falls through to the host's back handling.
    BackHandler(enabled = modalBottomSheetState.isVisible) {
        closeScreen()
    }

    DraftFilterLayout(
        state = state,
        onClose = {
            closeScreen()
        },
        onClear = {
            viewModel.onClear()
        }
    )
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun DraftFilterLayout(
    state: DraftFilterState,
    onClose: () -> Unit,
    onClear: () -> Unit
) {
    val lazyListState = rememberLazyListState()
    // The sheet is capped 34 dp below the screen height: on an 800 dp tall screen the column is
    // 766 dp.
    val maxHeight = (LocalConfiguration.current.screenHeightDp - 34).dp

    Column(
        modifier = Modifier
            .height(maxHeight),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.draft_filter_title),
            modifier = Modifier.padding(
                start = 18.dp,
                end = 12.dp,
                top = 10.dp,
                bottom = 6.dp
            ),
            color = LocalColors.current.text.primary,
            fontSize = 21.sp,
            fontWeight = FontWeight.Bold
        )

        Text(
            text = stringResource(R.string.draft_filter_show_picks_for),
            modifier = Modifier
                .fillMaxWidth()
                .background(LocalColors.current.background.primary)
                .padding(
                    start = 18.dp,
                    end = 12.dp,
                    top = 0.dp,
                    bottom = 5.dp
                ),
            color = LocalColors.current.text.primary,
            fontSize = 16.sp,
            fontStyle = FontStyle.Normal,
            fontWeight = FontWeight.Medium
        )

        // The list's weight is set with fill = false, so it takes only the space its rows need, up
        // to whatever the fixed height leaves after the titles and buttons, and the buttons stay
        // visible when the list is long.
        LazyColumn(
            modifier = Modifier
                .weight(1f, false)
                .fillMaxWidth(),
            state = lazyListState
        ) {
            val items = state.items
            items.forEachIndexed { index, item ->
                when (item) {
                    is ScheduleFilterState.HeaderItem -> {
                        // Headers stay pinned at the top while their section's rows scroll beneath
                        // them.
                        stickyHeader {
                            FilterHeader(
                                state = item
                            )
                        }
                    }
                    is ScheduleFilterState.GameItem -> {
                        // Keys must be unique within the list, so two game items with the same id
                        // would make LazyColumn throw.
                        item(key = item.id) {
                            FilterTeamRow(
                                state = item,
                                showingImages = state.showTeamLogos
                            )
                        }
                    }
                    is ScheduleFilterState.SkippedItem -> {}
                }

                // separator after a row, unless the next entry starts a new section
                val isLastIndexBeforeHeaderOrEnd = items.getOrNull(index + 1) is ScheduleFilterState.HeaderItem
                // Headers never get a separator, and skipped items emit no row but can still add
                // one. For items Header, Game A, Game B, Header, the check puts a divider after A
                // and none after B, because the next entry is a header.
                if (!isLastIndexBeforeHeaderOrEnd && (item is ScheduleFilterState.GameItem || item is ScheduleFilterState.SkippedItem)) {
                    item {
                        Divider()
                    }
                }
            }
        }

        // The 1 dp divider uses the primary background colour, setting the button row apart from
        // the scrolling list.
        Divider(
            thickness = 1.dp,
            color = LocalColors.current.background.primary
        )

        Row(
            modifier = Modifier
                .padding(12.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Each button has weight 1f, so the two split the row's width equally around the 12 dp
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
