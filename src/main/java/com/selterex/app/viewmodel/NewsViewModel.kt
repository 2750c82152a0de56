/*
 * Loads league and team news for the user's favorite teams and exposes it as a list state with ad
 * rows mixed in, plus a separate stream of loading and message events. A fetch starts when the
 * connection observer reports a connection and whenever refresh is called. Each result the news
 * provider emits replaces the whole state. Favorite ids are read from the favorites store on every
 * access, so title, hasFavorites and each fetch use the current favorites.
 */
package com.selterex.app.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selterex.app.provider.ConnectivityObserver
import com.selterex.app.ui.fragments.NewsFragment
import com.selterex.app.ui.fragments.NewsListState
import com.selterex.domain.model.news.NewsItem
import com.selterex.domain.usecase.AppConfigProvider
import com.selterex.domain.usecase.ConnectivityState
import com.selterex.domain.usecase.NewsProvider
import com.selterex.domain.usecase.TeamFavorites
import com.selterex.domain.usecase.TeamProvider
import com.sports.schedules.college.basketball.ncaa.R
import com.selterex.app.ui.UIEvent
import com.selterex.app.model.toTeamName
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import logging.Logger
import java.util.Locale

class NewsViewModel(
    private val teamProvider: TeamProvider,
    private val teamFavorites: TeamFavorites,
    private val newsProvider: NewsProvider,
    private val connectivityState: ConnectivityState,
    private val appConfigProvider: AppConfigProvider,
    private val logger: Logger,
    connectivityObserver: ConnectivityObserver,
) : ViewModel() {

    val sportName = "cbb".uppercase(Locale.ROOT)

    val hasFavorites: Boolean get() = favoriteTeamIds.isNotEmpty()

    val title: String? get() =
        when {
            // One favorite shows that team's formatted name, or null if the provider has no team
            // for that id; zero or several favorites give the generic label.
            favoriteTeamIds.size == 1 -> teamProvider.getTeamById(favoriteTeamIds.first())
                ?.let { it.toTeamName(appConfigProvider.teamNameFormat()).formatName(false) }
            else -> "Favorite Teams"
        }

    private val favoriteTeamIds: Set<Int> get() = teamFavorites.getFavoriteTeamIds()

    private val newsState = MutableStateFlow(NewsListState(emptyList(), emptyList()))
    val state: StateFlow<NewsListState> = newsState.asStateFlow()

    /**
     * There is no replay or buffer, so events emitted while nothing collects are dropped.
     */
    private val events = MutableSharedFlow<UIEvent>()
    val eventFlow: SharedFlow<UIEvent> = events.asSharedFlow()

    private val firstAdPosition: Int = 3
    private val adInterval: Int = 10

    init {
        // The subscription lives in viewModelScope and ends when the view model is cleared; a
        // false value does nothing.
        connectivityObserver.connectionChanges.onEach(::onConnected).launchIn(viewModelScope)
    }

    private fun onConnected(connected: Boolean) {
        if (connected) fetchNews()
    }

    // Places an ad after the first few news rows, then one every adInterval positions
    private fun List<NewsItem>?.withAds(): List<NewsFragment.ListItem> {
        // A null or empty list gives an empty result with no lone ad.
        val news = this?.takeUnless { it.isEmpty() } ?: return emptyList()
        return news.map { NewsFragment.NewsRow(it) }.toMutableList<NewsFragment.ListItem>().apply {
            if (size < firstAdPosition) add(NewsFragment.AdRow()) else {
                // Indexes point into the growing list. With 25 news items, ads land at 3, 13 and
                // 23 of the final 28 rows; fewer than three items get one ad appended at the end.
                for (i in firstAdPosition until news.size step adInterval) {
                    add(i, NewsFragment.AdRow())
                }
            }
        }
    }

    private fun fetchNews() {
        viewModelScope.launch {
            events.emit(UIEvent.Loading(true))
            runCatching {
                newsProvider.news(favoriteTeamIds).collect { result ->
                    val items = result.getOrThrow()
                    newsState.value = NewsListState(
                        leagueItems = items.leagueNews.withAds(),
                        teamItems = items.teamNews.withAds(),
                    )
                }
            }.onFailure {
                logger.error(it)
                // The error message is shown only while connected; offline failures are only
                // logged.
                if (connectivityState.isCurrentlyConnected()) {
                    events.emit(UIEvent.Message("Sorry, there was an issue grabbing the latest news."))
                }
            }
            // This runs after both success and failure, so the loading indicator is cleared either
            // way.
            events.emit(UIEvent.Loading(false))
        }
    }

    fun refresh() {
        fetchNews()
    }

    fun getEmptyMessage(context: Context): String {
        val message = context.getString(R.string.game_empty_news)
        return when {
            // Offline, the string resource is followed by a hint to check the connection.
            !connectivityState.isCurrentlyConnected() -> "$message\n\nPlease check your internet connection"
            else -> message
        }
    }
}
