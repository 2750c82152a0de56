package com.selterex.app.compose.component.tabs

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable

/** One page of a tab layout: the bar shows [title], the pager draws [content]. */
@Stable
interface Tab {
    val title: String

    @Composable
    fun content()
}
