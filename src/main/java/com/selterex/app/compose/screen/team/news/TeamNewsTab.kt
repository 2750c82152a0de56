/*
 * Shows a team's news as either an empty-state message or a scrollable article list.
 * TeamNewsScreen reads the view model's state and passes it to TeamNewsTabContent, which only
 * renders that state and forwards scroll and tap events.
 */
package com.selterex.app.compose.screen.team.news

import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.compose.ui.geometry.Offset
import com.selterex.app.compose.component.empty.EmptyText
import com.selterex.app.compose.lifecycle.LifecycleResumePauseEffect
import com.selterex.app.compose.screen.game.LazyColumnScrollListener
import com.selterex.app.compose.screen.news.ArticleView

@Composable
fun TeamNewsTabContent(
    state: TeamNewsState,
    onScroll: (Offset) -> Unit,
    onArticleTap: (String) -> Unit
) {
    // A non-null empty-text resource takes priority, so no items are rendered even if the list has
    // entries.
    if (state.emptyTextResId != null) {
        EmptyText(text = stringResource(state.emptyTextResId))
    } else {
        LazyColumnScrollListener(
            onScroll = onScroll
        ) {
            items(state.items) { article ->
                ArticleView(article, onArticleTap)
            }
        }
    }
}

@Composable
fun TeamNewsScreen(
    viewModel: TeamNewsViewModel = hiltViewModel(),
    onScroll: (Offset) -> Unit,
) {
    LifecycleResumePauseEffect(viewModel)

    // collectAsState recomposes this screen whenever uiState emits a new value.
    val state = viewModel.uiState.collectAsState().value
    val uriHandler = LocalUriHandler.current
    // The string from a tapped article is opened as a URI.
    TeamNewsTabContent(state, onScroll) { url ->
        uriHandler.openUri(url)
    }
}
