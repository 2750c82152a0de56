/*
 * Shows a game's score breakdown by collecting the view model's ScoresState and drawing either an
 * empty message or a lazy list. The list interleaves period headers that stick to the top while
 * scrolling, score rows and dividers, and reports scroll offsets to the caller through onScroll.
 */
package com.selterex.app.compose.screen.game.scores

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.geometry.Offset
import com.selterex.app.compose.component.empty.EmptyText
import com.selterex.app.compose.screen.game.LazyColumnScrollListener
import com.selterex.app.compose.theme.LocalColors

@Composable
fun GameScoresTab(
    viewModel: GameScoresViewModel,
    onScroll: (Offset) -> Unit
) {
    // collectAsState recomposes the tab each time the view model emits a new ScoresState.
    val state by viewModel.state.collectAsState()

    // A non-null emptyMessageRes takes priority over the items; the list is built only when it is
    // null, even if items is empty.
    state.emptyMessageRes?.let { messageRes ->
        EmptyText(
            text = stringResource(messageRes)
        )
    } ?: GameScoresContent(
        state = state,
        onScroll = onScroll
    )
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun GameScoresContent(
    state: ScoresState,
    onScroll: (Offset) -> Unit
) {
    LazyColumnScrollListener(
        onScroll = onScroll
    ) {
        val items = state.items
        items.forEachIndexed { index, item ->
            when (item) {
                is ScoresState.Item.Period -> {
                    // Period items become sticky headers, which needs the experimental opt-in;
                    // keys must stay unique across the whole list.
                    stickyHeader(key = item.key) {
                        PeriodScoreRow(item)
                    }
                }

                is ScoresState.Item.Score -> {
                    item(key = item.key) {
                        ScoreRow(
                            state = item,
                            modifier = Modifier.fillParentMaxWidth()
                        )
                    }
                }
            }

            // A divider follows every item unless the next one is a period, and the last item gets
            // one because getOrNull returns null past the end. Example: Period, Score, Score,
            // Period gives dividers after indexes 0, 1 and 3.
            val nextItem = items.getOrNull(index + 1)
            val showDivider = nextItem !is ScoresState.Item.Period
            if (showDivider) {
                // Divider entries have no key, so the list identifies them by position.
                item {
                    Divider(
                        modifier = Modifier.fillParentMaxWidth(),
                        color = LocalColors.current.divider
                    )
                }
            }
        }
    }
}
