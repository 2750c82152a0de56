/*
 * Loads one team's news and exposes it as TeamNewsState. fetchNews cancels any earlier collection,
 * then collects the repository's news flow in viewModelScope; onResume and regained connectivity
 * while unpaused start it, and onPause cancels it. Both success and failure go through
 * setNewsItems, which dedupes and converts the items and keeps the previous list when the new one
 * is empty; failures also log the error and trigger the offline message check.
 */
package com.selterex.app.compose.screen.team.news

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selterex.app.compose.lifecycle.LifecycleResumePauseObserver
import com.selterex.app.compose.navigation.ScreenParam
import com.selterex.app.compose.screen.news.NewsState
import com.selterex.app.ext.timeAgo
import com.selterex.app.provider.ConnectivityObserver
import com.selterex.app.provider.OfflineMessaging
import com.selterex.app.provider.ResourceProvider
import com.selterex.domain.ext.toLocalDateTime
import com.selterex.domain.model.news.NewsItem
import com.sports.schedules.college.basketball.ncaa.R
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import repository.NewsRepository
import util.AdLogger
import util.asResult

class TeamNewsViewModel(
    savedStateHandle: SavedStateHandle,
    connectivityObserver: ConnectivityObserver,
    private val newsRepository: NewsRepository,
    val messaging: OfflineMessaging,
    val resources: ResourceProvider,
) : ViewModel(),
    LifecycleResumePauseObserver {

    /**
     * This is a required navigation argument, and the !! throws at construction if the team id is
     * missing.
     */
    private val teamId: Int =
        savedStateHandle.get<Int>(ScreenParam.TeamId.key)!!

    private val newsState = MutableStateFlow(TeamNewsState(items = persistentListOf(), emptyTextResId = null))
    val uiState: StateFlow<TeamNewsState> = newsState.asStateFlow()

    private var fetchJob: Job? = null
    private var isPaused = false

    init {
        // Refetches whenever connectivity returns while not paused, in addition to each resume.
        connectivityObserver.collectWhenBackOnline(viewModelScope) { if (!isPaused) fetchNews() }
    }

    private fun setNewsItems(items: List<NewsItem>) {
        // A link already in the set makes add return false, so only the first item per link
        // survives; for example, links a, b, a keep the first a and b.
        val seen = mutableSetOf<String?>()
        val deduped = items.filter { seen.add(it.link) }
        val articles = deduped
            .mapNotNull {
                // Items without a link are dropped, since the link is both the article url and the
                // source of its key.
                val link = it.link ?: return@mapNotNull null
                NewsState.NewsItem.ArticleItem(
                    title = it.title,
                    date = it.date?.toLocalDateTime()?.timeAgo(),
                    imageUrl = it.img,
                    url = link,
                    key = link.hashCode().toString(),
                )
            }
            .toImmutableList()
            .ifEmpty {
                // An empty result keeps the current list, so a failure after a success leaves the
                // old articles on screen with no empty text.
                uiState.value.items
            }
        newsState.value = TeamNewsState(
            items = articles,
            emptyTextResId = R.string.team_empty_news.takeIf { articles.isEmpty() },
        )
    }

    private fun fetchNews() {
        // Cancelling first keeps only one collection writing to newsState.
        fetchJob?.cancel()
        val ids = setOf(teamId)
        fetchJob = newsRepository.news(ids).asResult()
            .onEach { result ->
                result.fold(
                    onSuccess = { setNewsItems(it.teamNews) },
                    onFailure = {
                        AdLogger.logError(this, it, null)
                        setNewsItems(emptyList())
                        messaging.checkNotifyOfflineMessage()
                    },
                )
            }
            .launchIn(viewModelScope)
    }

    /**
     * Setting isPaused stops the connectivity callback from refetching until onResume.
     */
    override fun onPause() {
        isPaused = true
        fetchJob?.cancel()
    }

    override fun onResume() {
        isPaused = false
        fetchNews()
    }
}
