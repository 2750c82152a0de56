package com.selterex.app.ext

import androidx.compose.foundation.lazy.LazyListState

/** True when some of the list lies outside the viewport (items not laid out, or cut at either edge). */
fun LazyListState.hasItemsOutsideViewport(): Boolean {
    val info = layoutInfo
    val visible = info.visibleItemsInfo
    if (visible.isEmpty()) return false
    val last = visible.last()
    return visible.size < info.totalItemsCount ||
        visible.first().offset < info.viewportStartOffset ||
        last.offset + last.size > info.viewportEndOffset
}

/** True when item [index] is laid out and lies wholly inside the viewport. */
fun LazyListState.isIndexCompletelyVisible(index: Int): Boolean {
    val info = layoutInfo
    val item = info.visibleItemsInfo.find { it.index == index } ?: return false
    return item.offset >= info.viewportStartOffset && item.offset + item.size <= info.viewportEndOffset
}
