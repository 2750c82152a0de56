package com.selterex.app.ext

import androidx.compose.foundation.lazy.LazyListState

/** True when the list has scrolled beyond the start of item [index]. */
fun LazyListState.isScrolledPast(index: Int): Boolean =
    firstVisibleItemIndex > index || (firstVisibleItemIndex == index && firstVisibleItemScrollOffset > 0)
