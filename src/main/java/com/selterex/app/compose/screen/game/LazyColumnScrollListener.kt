/*
 * Wraps a LazyColumn that fills its space and passes every scroll delta to a callback before the
 * list consumes it. The callback only observes: the connection returns the default pre-scroll
 * result, so scrolling behaves as it would without it.
 */
package com.selterex.app.compose.screen.game

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll

@Composable
internal fun LazyColumnScrollListener(
    modifier: Modifier = Modifier,
    onScroll: (Offset) -> Unit,
    lazyListState: LazyListState = rememberLazyListState(),
    content: LazyListScope.() -> Unit,
) {
    LazyColumn(modifier = modifier
        .nestedScroll(connection = remember {
            object : NestedScrollConnection {
                override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
                    // available is the full delta offered before the list moves, and both drag and
                    // fling deltas pass through here. It arrives even when the list is at an edge
                    // and cannot scroll.
                    onScroll(available)
                    // The default returns Offset.Zero, which leaves the whole delta for the list.
                    return super.onPreScroll(available, source)
                }
            }
        })
        .fillMaxSize(),
        state = lazyListState,
        content = content)
}
