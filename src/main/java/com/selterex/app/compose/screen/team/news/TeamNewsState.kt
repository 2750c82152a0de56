package com.selterex.app.compose.screen.team.news

import androidx.compose.runtime.Immutable
import com.selterex.app.compose.screen.news.NewsState
import kotlinx.collections.immutable.ImmutableList

/**
 * Immutable state for the news tab. A non-null emptyTextResId is a string resource id that is shown
 * instead of the list.
 */
@Immutable
data class TeamNewsState(
    val items: ImmutableList<NewsState.NewsItem.ArticleItem>,
    val emptyTextResId: Int?,
)
