package com.selterex.app.compose.screen.statleaders

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.selterex.app.compose.screen.statleaders.components.StatLeaderBigHeader
import com.selterex.app.compose.screen.statleaders.components.StatLeaderFooter
import com.selterex.app.compose.screen.statleaders.components.StatLeaderHeader
import com.selterex.app.compose.screen.statleaders.components.StatLeaderRow

// The tab and list composables of StatLeadersScreen.kt, which the pager tabs and the details
// screen draw.

@Composable
fun StatLeadersTab(state: StatLeadersState) {
    StatLeadersList(
        modifier = Modifier,
        items = state.items,
        showingImage = state.showingImage,
        stickyHeaders = false,
    )
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun StatLeadersList(modifier: Modifier = Modifier, items: List<StatLeadersState.Item>, showingImage: Boolean, stickyHeaders: Boolean) {
    LazyColumn(modifier = modifier) {
        items.forEachIndexed { index, item ->
            when (item) {
                is StatLeadersState.Item.BigHeader -> {
                    item { StatLeaderBigHeader(item) }
                }

                is StatLeadersState.Item.Header -> {
                    if (stickyHeaders) {
                        stickyHeader { StatLeaderHeader(item, showingImage) }
                    } else {
                        item { StatLeaderHeader(item, showingImage) }
                    }
                    // A header is always followed by a divider, even when no rows come after it.
                    item { StatLeadersDivider() }
                }

                is StatLeadersState.Item.Row -> {
                    item { StatLeaderRow(item, showingImage) }
                    // A divider follows a row only when the next item is also a row, so none
                    // appears before a header, footer or big header. getOrNull yields null past
                    // the end, so the last row gets no divider.
                    if (items.getOrNull(index + 1) is StatLeadersState.Item.Row) {
                        item { StatLeadersDivider() }
                    }
                }

                is StatLeadersState.Item.Footer -> {
                    item { StatLeaderFooter(item) }
                }
            }
        }
    }
}
