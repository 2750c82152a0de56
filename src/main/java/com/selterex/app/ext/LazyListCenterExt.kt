package com.selterex.app.ext

import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.lazy.LazyListState

/**
 * Scrolls so item [index] sits in the middle of the viewport. An item not laid out yet is first
 * scrolled to the start; a second call then centres it.
 */
suspend fun LazyListState.scrollToItemCentered(index: Int, animated: Boolean = false) {
    val item = layoutInfo.visibleItemsInfo.firstOrNull { it.index == index }
    if (item == null) {
        if (animated) animateScrollToItem(index) else scrollToItem(index)
        return
    }
    val viewportCenter = (layoutInfo.viewportStartOffset + layoutInfo.viewportEndOffset) / 2f
    val delta = item.offset + item.size / 2f - viewportCenter
    if (animated) animateScrollBy(delta) else scrollBy(delta)
}
