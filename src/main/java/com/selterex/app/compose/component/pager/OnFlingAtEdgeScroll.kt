package com.selterex.app.compose.component.pager

import androidx.compose.foundation.pager.v

// Scrolls the pager from its current page by the fling direction.
internal suspend fun onFlingAtEdgeScroll(pager: v, direction: Int) {
    // The target is the current page plus direction, so page 3 with direction -1 gives page 2.
    val targetPage = pager.e.b.l() + direction
    pager.g(targetPage)
}
