/*
 * Renders a news screen driven by a view model's state flow. The public NewsScreen collects that
 * state, reports the top bar state to its caller, opens each URL the view model emits, and hands
 * the state to a private overload that shows either an empty-state message or a tab layout.
 * NewsListTab shows a lazy list of articles and inline ad slots. When the placement's ad is ready,
 * it puts a banner above that list. Tapping an article passes its URL to a callback.
 */
package com.selterex.app.compose.screen.news

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.google.accompanist.pager.rememberPagerState
import com.selterex.app.ads.AdPlacement
import com.selterex.app.ads.AdState
import com.selterex.app.ads.isReady
import com.selterex.app.compose.component.ad.Banner
import com.selterex.app.compose.component.ad.InlineAd
import com.selterex.app.compose.component.ad.rememberAdState
import com.selterex.app.compose.component.empty.EmptyText
import com.selterex.app.compose.component.image.FadeImage
import com.selterex.app.compose.component.tabs.SimpleTabLayout
import com.selterex.app.compose.lifecycle.LifecycleResumePauseEffect
import com.selterex.app.compose.model.TopBarState
import com.selterex.app.compose.theme.LocalColors
import kotlinx.collections.immutable.ImmutableList

@Composable
fun NewsScreen(viewModel: NewsViewModel, onTopBarStateChange: (TopBarState) -> Unit) {
    LifecycleResumePauseEffect(viewModel)
    val state by viewModel.uiStateFlow.collectAsState()
    // This runs on every recomposition, so the caller gets the current top bar state each time the
    // screen recomposes, not only when it changes.
    onTopBarStateChange(state.topBarState)
    NewsScreen(state)
    val uriHandler = LocalUriHandler.current
    // Keyed on Unit, the collection starts once when the screen enters composition and stops when
    // it leaves. Each URL is opened through the platform URI handler.
    LaunchedEffect(Unit) {
        viewModel.openUrls.collect {
            uriHandler.openUri(it)
        }
    }
}

@Composable
private fun NewsScreen(state: NewsState) {
    val emptyTextResId = state.emptyTextResId
    // A non-null resource id takes precedence, and in that case the tabs are not composed at all.
    if (emptyTextResId != null) {
        EmptyText(stringResource(emptyTextResId))
    } else {
        val pagerState = rememberPagerState()
        SimpleTabLayout(tabs = state.tabs, pagerState = pagerState)
    }
}

@Composable
fun NewsListTab(items: ImmutableList<NewsState.NewsItem>, onArticleTap: (url: String) -> Unit, onAdStateUpdated: (AdState) -> Unit) {
    val adState = rememberAdState(placement = AdPlacement.News)
    // Keyed on adState, so the caller is told again only when rememberAdState yields a different
    // instance.
    LaunchedEffect(adState) {
        onAdStateUpdated(adState)
    }
    // When the ad is ready, the banner takes its own height and weight(1f) gives the list the
    // remaining height. The list then gets a null adState, so its ad rows receive none. Otherwise
    // there is no banner and the inline ad rows get adState.
    if (adState.isReady()) {
        Column {
            Banner(adState = adState)
            NewsList(modifier = Modifier.weight(1f), items = items, adState = null, onArticleTap = onArticleTap)
        }
    } else {
        NewsList(items = items, adState = adState, onArticleTap = onArticleTap)
    }
}

@Composable
fun NewsList(modifier: Modifier = Modifier, items: ImmutableList<NewsState.NewsItem>, adState: AdState?, onArticleTap: (url: String) -> Unit) {
    LazyColumn(modifier = modifier) {
        // Entries keep their list order. Each becomes either an ArticleView or an InlineAd at that
        // item's adPosition, and every ad row shares the same adState.
        items(items) { item ->
            when (item) {
                is NewsState.NewsItem.ArticleItem -> ArticleView(
                    article = item,
                    onArticleTap = onArticleTap
                )
                is NewsState.NewsItem.AdItem -> InlineAd(
                    adState = adState,
                    position = item.adPosition,
                )
            }
        }
    }
}

@Composable
fun ArticleView(article: NewsState.NewsItem.ArticleItem, onArticleTap: (url: String) -> Unit) {
    // Padding comes after clickable, so the padded margin is part of the tap target.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentSize()
            .clickable { onArticleTap(article.url) }
            .padding(start = 12.dp, top = 8.dp, end = 12.dp, bottom = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        FadeImage(
            modifier = Modifier
                .padding(end = 12.dp)
                .size(148.dp)
                .clip(RoundedCornerShape(10.dp)),
            url = article.imageUrl ?: "",
        )
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Title and date are each left out when null, so an article with neither shows only
            // its image.
            article.title?.let {
                Text(
                    text = it,
                    fontSize = 17.sp,
                    color = LocalColors.current.text.primary,
                    fontWeight = FontWeight.Bold,
                )
            }
            article.date?.let {
                Text(
                    text = it,
                    fontSize = 13.sp,
                    color = LocalColors.current.text.secondary,
                    fontWeight = FontWeight.Normal,
                )
            }
        }
    }
}
