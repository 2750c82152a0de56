package com.selterex.app.compose.screen.news

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import com.selterex.app.ads.AdState
import com.selterex.app.compose.model.TopBarState
import kotlinx.collections.immutable.ImmutableList

/**
 * Screen state. When emptyTextResId is non-null, the screen shows its string resource instead of
 * tabs.
 */
@Immutable
data class NewsState(
    val tabs: ImmutableList<Tab>,
    val topBarState: TopBarState.News,
    val emptyTextResId: Int?,
) {
    /** Gives each list entry a string key; ArticleItem and AdItem implement it. */
    sealed interface NewsItem {
        val key: String

        /** Only key and url are required; title, date and image may each be null. */
        @Immutable
        data class ArticleItem(
            val title: String?,
            val date: String?,
            val imageUrl: String?,
            val url: String,
            override val key: String,
        ) : NewsItem

        /** List entry for an ad slot; its key derives only from adPosition ("ad-3"). */
        @Immutable
        data class AdItem(val adPosition: Int) : NewsItem {
            override val key: String = "ad-$adPosition"
        }
    }
}

/** A named page of news items; the label doubles as the tab title. */
@Immutable
data class Tab(
    val label: String,
    val items: ImmutableList<NewsState.NewsItem>,
    val onArticleTap: (url: String) -> Unit,
    val onAdStateUpdated: (AdState) -> Unit = {},
) : com.selterex.app.compose.component.tabs.Tab {
    override val title: String get() = label

    @Composable
    override fun content() = NewsListTab(items = items, onArticleTap = onArticleTap, onAdStateUpdated = onAdStateUpdated)
}
