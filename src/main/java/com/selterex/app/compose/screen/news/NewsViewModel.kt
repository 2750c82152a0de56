/*
 * Loads favorite-team and league news, turns each non-empty list into a tab of deduplicated
 * articles with ad placeholders, and publishes NewsState through a state flow. A fetch starts at
 * construction, on resume after a pause, and when connectivity returns while resumed. Each start
 * cancels the previous fetchJob, so only one collection runs at a time. A failed fetch keeps the
 * current tabs, clears the refreshing flag and asks messaging for the offline notice. Article taps
 * leave through openUrls, and the screen reports a missing browser back through
 * showBrowserUnavailableMessage.
 */
package com.selterex.app.compose.screen.news

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selterex.app.compose.lifecycle.LifecycleResumePauseObserver
import com.selterex.app.compose.model.TopBarState
import com.selterex.app.ext.timeAgo
import com.selterex.app.model.toTeamDisplayName
import com.selterex.app.provider.ConnectivityObserver
import com.selterex.app.provider.OfflineMessaging
import com.selterex.app.provider.ResourceProvider
import com.selterex.app.provider.SnackbarState
import com.selterex.domain.ext.toLocalDateTime
import com.selterex.domain.model.news.NewsItem
import com.selterex.domain.usecase.AppConfigProvider
import com.selterex.domain.usecase.FilterCriteria
import com.selterex.domain.usecase.ScheduleObserver
import com.selterex.domain.usecase.TeamFavorites
import com.selterex.domain.usecase.TeamRecordProvider
import com.sports.schedules.college.basketball.ncaa.R
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import repository.NewsRepository
import util.AdLogger
import util.asResult

class NewsViewModel(
    private val appInfo: FilterCriteria,
    private val teamFavorites: TeamFavorites,
    private val newsRepository: NewsRepository,
    private val teamProvider: TeamRecordProvider,
    private val appConfigProvider: AppConfigProvider,
    private val messaging: OfflineMessaging,
    private val resources: ResourceProvider,
    tracker: ScheduleObserver,
    connectivityObserver: ConnectivityObserver
) : ViewModel(), LifecycleResumePauseObserver {

    /**
     * With adInterval 7, ads follow articles 2, 9, 16 and so on, and lists of two or fewer
     * articles get a single ad at the end.
     */
    private val firstAdPosition = 2

    private val adInterval = 7

    /**
     * Starts true so the first onResume does not repeat the fetch that init already started.
     */
    private var isResumed = true

    private val uiState: MutableStateFlow<NewsState> = MutableStateFlow(
        NewsState(
            persistentListOf(),
            topBarState = TopBarState.News(R.string.news, refreshing = true),
            emptyTextResId = null
        )
    )

    val uiStateFlow = uiState.asStateFlow()

    /**
     * The one-slot buffer lets tryEmit succeed without suspending; a tap arriving while the slot
     * is still full is dropped, and with no collector the URL is lost.
     */
    private val _openUrls = MutableSharedFlow<String>(extraBufferCapacity = 1)

    /** Article links the screen opens with the URI handler. */
    val openUrls: SharedFlow<String> = _openUrls

    /**
     * The collection currently running; loadNews and onPause cancel it.
     */
    private var fetchJob: Job? = null

    init {
        // Refetches whenever connectivity returns while resumed; loadNews cancels any fetch still
        // running.
        connectivityObserver.collectWhenBackOnline(viewModelScope) { if (isResumed) loadNews() }

        loadNews()
        tracker.trackScreen("news")
    }

    private fun loadNews() {
        // Cancel any in-flight fetch before starting a new one.
        fetchJob?.cancel()
        // Favorites are read once for the request; the header below reads them again when results
        // arrive.
        val teamIds = teamFavorites.getFavoriteTeamIds()
        fetchJob = newsRepository.news(teamIds).asResult().onEach { result ->
            result.onSuccess { news ->
                val tabs = buildList {
                    if (news.teamNews.isNotEmpty()) {
                        // The header is empty with no favorites, the single team's display name
                        // (empty if the lookup fails), or the favorite_teams string for two or
                        // more.
                        val favoriteTeamNewsHeader = if (teamFavorites.getFavoriteTeamIds().isEmpty()) {
                            ""
                        } else if (teamFavorites.getFavoriteTeamIds().size == 1) {
                            val teamId = teamFavorites.getFavoriteTeamIds().first()
                            teamProvider.getTeamById(teamId)?.toTeamDisplayName(
                                appConfigProvider.isShowHiddenFeatures,
                                false,
                                true
                            )?.formatName(false) ?: ""
                        } else {
                            resources.getString(R.string.favorite_teams)
                        }

                        val teamNewsList = news.teamNews.buildNewsList()
                        add(Tab(favoriteTeamNewsHeader, teamNewsList, ::onArticleTap))
                    }

                    if (news.leagueNews.isNotEmpty()) {
                        // Otherwise the league short name is uppercased, so "abc" gives "ABC "
                        // followed by the news string.
                        val leagueNewsHeader = if (appInfo.isCollegeSport) {
                            "NCAA " + resources.getString(R.string.news)
                        } else {
                            appInfo.leagueConfig().shortName.uppercase() + " " + resources.getString(R.string.news)
                        }

                        val leagueNewsList = news.leagueNews.buildNewsList()
                        add(Tab(leagueNewsHeader, leagueNewsList, ::onArticleTap))
                    }
                }

                // If no tabs (no news), keep existing tabs if available
                val finalTabs = if (tabs.isEmpty()) uiState.value.tabs else tabs.toImmutableList()

                // Team news always precedes league news; the empty text shows only when no tabs
                // exist.
                uiState.value = NewsState(
                    finalTabs, uiStateFlow.value.topBarState.copy(refreshing = false),
                    emptyTextResId = if (finalTabs.isEmpty()) R.string.game_empty_news else null
                )
            }.onFailure {
                AdLogger.logError(this@NewsViewModel, it, null)
                // Tabs from an earlier success stay visible after a failure.
                val showTabsEmpty = uiState.value.tabs.isEmpty()
                uiState.value = NewsState(
                    uiState.value.tabs,
                    uiStateFlow.value.topBarState.copy(refreshing = false),
                    emptyTextResId = if (showTabsEmpty) R.string.game_empty_news else null
                )
                messaging.checkNotifyOfflineMessage()
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Deduplicates, filters, maps and injects ads into a raw list of [NewsItem]s.
     *
     * Processing steps:
     * 1. Deduplicate by [NewsItem.link] — removes items that share the same URL.
     * 2. Skip items without a non-blank [NewsItem.link].
     * 3. Map to [Article] UI models.
     * 4. Inject [AdItem] placeholders at the configured positions when ads are not removed.
     */
    private fun List<NewsItem>?.buildNewsList(): ImmutableList<NewsState.NewsItem> {
        // Null or empty input yields an empty list with no ads.
        if (isNullOrEmpty()) return persistentListOf()

        // distinctBy keeps the first item per link, including a single null-link item that is then
        // dropped.
        val validArticles: MutableList<NewsState.NewsItem> = distinctBy { it.link }
            .mapNotNull { item ->
                val link = item.link
                if (link.isNullOrBlank()) {
                    null
                } else {
                    NewsState.NewsItem.ArticleItem(
                        title = item.title,
                        date = item.date?.run { toLocalDateTime().timeAgo() },
                        imageUrl = item.img,
                        url = link,
                        key = link.hashCode().toString()
                    )
                }
            }.toMutableList()

        // Purchased remove-ads or no usable articles means no ad placeholders at all.
        if (appConfigProvider.isRemoveAdsPurchased.not() && validArticles.isNotEmpty()) {
            val size = validArticles.size
            if (size <= firstAdPosition) {
                validArticles.add(NewsState.NewsItem.AdItem(0))
            } else {
                val newList = buildList {
                    var contentCount = 0
                    var adIndex = 0

                    validArticles.forEachIndexed { index, article ->
                        add(article)
                        contentCount = index + 1

                        // Traced for 10 articles: contentCount 2 adds AdItem(0), contentCount 9
                        // gives (9-2)%7 == 0 and adds AdItem(1), for 12 items in total.
                        if (contentCount == firstAdPosition || (contentCount - firstAdPosition) % adInterval == 0) {
                            add(NewsState.NewsItem.AdItem(adIndex++))
                        }
                    }
                }
                // Replaces the contents in place so the single return below covers both the ad and
                // no-ad paths.
                validArticles.clear()
                validArticles.addAll(newList)
            }
        }

        return validArticles.toImmutableList()
    }

    private fun onArticleTap(url: String) {
        // The Boolean result is ignored, so a rejected emission is silently lost.
        _openUrls.tryEmit(url)
    }

    fun showBrowserUnavailableMessage() {
        // Runs in viewModelScope, so a pending message is cancelled with the view model.
        viewModelScope.launch {
            messaging.emitMessage(SnackbarState(resources.getFormattedString(R.string.browser_unavailable)))
        }
    }

    override fun onPause() {
        // Cancelling here means a load cut off by the pause is redone by onResume, and
        // connectivity callbacks are ignored until then.
        fetchJob?.cancel()
        isResumed = false
    }

    override fun onResume() {
        // Refetches only after a real pause, never on the first resume.
        if (isResumed.not()) {
            loadNews()
        }
        isResumed = true
    }
}
