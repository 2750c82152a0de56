/*
 * Renders the team list screen: a stateful entry collects the view model's flows and an ad state,
 * then hands plain values and callbacks to a stateless layout. That layout puts a search bar, the
 * list and a banner in a column when a search is active or an ad is visible, and otherwise shows
 * the list alone. The list scrolls back to the top when a non-blank query changes, and each row
 * sends its taps back with the team id.
 */
package com.selterex.app.compose.screen.teamlist

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.selterex.app.ads.AdPlacement
import com.selterex.app.ads.AdState
import com.selterex.app.ads.isAdVisible
import com.selterex.app.compose.component.ad.rememberAdState
import com.selterex.app.compose.component.ad.Banner
import com.selterex.app.compose.component.icon.AlarmIcon
import com.selterex.app.compose.component.icon.FavoriteIcon
import com.selterex.app.compose.component.icon.TicketIcon
import com.selterex.app.compose.component.logoPainter
import com.selterex.app.compose.component.search.SearchBar
import com.selterex.app.compose.component.search.SearchState
import com.selterex.app.compose.model.AlarmState
import com.selterex.app.compose.theme.LocalColors
import com.selterex.app.ext.isScrolledPast
import com.selterex.app.ext.spToDp
import com.selterex.app.model.TeamNameText
import kotlinx.coroutines.delay

@Composable
fun TeamListScreen(
    viewModel: TeamListViewModel,
) {
    // Collecting both flows here recomposes the stateless overload whenever either emits; the view
    // model itself is not passed further down.
    val state by viewModel.uiState.collectAsState()
    val searchState by viewModel.searchState.collectAsState()
    val adState = rememberAdState(AdPlacement.Banner)

    TeamListScreen(
        state = state,
        searchState = searchState,
        adState = adState,
        onTeamTap = viewModel::onTeamTap,
        onAlarmTap = viewModel::onAlarmTap,
        onTeamFavoriteTap = viewModel::toggleFavorite,
        onTicketTap = viewModel::onTicketTap,
    )

    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // Keyed on lifecycle and viewModel, so the observer is re-registered if either changes;
    // onDispose removes it, so the old lifecycle keeps no reference to the view model.
    DisposableEffect(lifecycle, viewModel) {
        lifecycle.addObserver(viewModel)
        onDispose { lifecycle.removeObserver(viewModel) }
    }
}

@Composable
private fun TeamListScreen(
    state: TeamListState,
    searchState: SearchState?,
    adState: AdState,
    onTeamTap: (Int) -> Unit,
    onAlarmTap: (AlarmState.Key) -> Unit,
    onTeamFavoriteTap: (Int) -> Unit,
    onTicketTap: (Int) -> Unit,
) {
    // The column is used when searchState is non-null or isAdVisible returns true for the ad
    // state.
    if (searchState != null || isAdVisible(adState)) {
        Column {
            SearchBar(state = searchState)
            TeamLazyList(
                modifier = Modifier.weight(1f),
                state = state,
                searchState = searchState,
                onTeamTap = onTeamTap,
                onAlarmTap = onAlarmTap,
                onTeamFavoriteTap = onTeamFavoriteTap,
                onTicketTap = onTicketTap,
            )
            Banner(adState = adState)
        }
    } else {
        // Here searchState is already null, so passing null changes nothing, and no weight is
        // needed without a column.
        TeamLazyList(
            state = state,
            searchState = null,
            onTeamTap = onTeamTap,
            onAlarmTap = onAlarmTap,
            onTeamFavoriteTap = onTeamFavoriteTap,
            onTicketTap = onTicketTap,
        )
    }
}

@Composable
fun TeamLazyList(
    modifier: Modifier = Modifier,
    state: TeamListState,
    searchState: SearchState?,
    onTeamTap: (Int) -> Unit,
    onAlarmTap: (AlarmState.Key) -> Unit,
    onTeamFavoriteTap: (Int) -> Unit,
    onTicketTap: (Int) -> Unit,
) {
    val listState = rememberLazyListState()

    // Scroll back to the top shortly after a non-blank search query changes
    val searchText = searchState?.text
    if (!searchText.isNullOrBlank()) {
        // Keyed on the text, so a new query cancels a pending run and restarts the 100 ms wait;
        // typing "a" then "ab" within that time scrolls only once. A blank or cleared query leaves
        // the scroll position untouched.
        LaunchedEffect(searchState?.text) {
            delay(100)
            // The scroll is skipped when isScrolledPast(0) is false, so a list already at the top
            // gets no extra scroll.
            if (listState.isScrolledPast(0)) {
                listState.scrollToItem(0)
            }
        }
    }

    LazyColumn(
        modifier = modifier,
        state = listState,
    ) {
        // Rows are keyed by id so they keep their state across filtering; ids must be unique
        // within state.items, because LazyColumn rejects duplicate keys.
        items(
            count = state.items.size,
            key = { state.items[it].id },
        ) { index ->
            val item = state.items[index]
            TeamView(
                item = item,
                showLogos = state.showLogos,
                onTeamTap = onTeamTap,
                onAlarmTap = onAlarmTap,
                onTeamFavoriteTap = onTeamFavoriteTap,
                onTicketTap = onTicketTap,
            )
            // A divider follows every row, the last one included.
            Divider(color = LocalColors.current.divider)
        }
    }
}

@Composable
private fun TeamView(
    item: TeamListState.Item,
    showLogos: Boolean,
    onTeamTap: (Int) -> Unit,
    onAlarmTap: (AlarmState.Key) -> Unit,
    onTeamFavoriteTap: (Int) -> Unit,
    onTicketTap: (Int) -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .clickable { onTeamTap(item.id) }
            .padding(start = 16.dp, top = 2.dp, end = 8.dp, bottom = 2.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (showLogos) {
            val logoSize = LocalDensity.current.spToDp(22.sp)
            val logoSpacing = 8.dp

            // With no logo resource, a spacer of the same size and end padding stands in, so team
            // names stay aligned with rows that do have logos.
            item.teamLogoResId?.let { resId ->
                Image(
                    painter = logoPainter(resId),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(end = logoSpacing)
                        .size(logoSize),
                )
            } ?: Spacer(
                modifier = Modifier
                    .padding(end = logoSpacing)
                    .size(logoSize)
            )
        }

        TeamNameText(
            teamName = item.title,
            modifier = Modifier.weight(1f),
            fontSize = 17.sp,
            secondaryFontSize = 13.sp,
        )

        FavoriteIcon(
            state = item.favoriteState,
            onTeamFavoriteTap = { onTeamFavoriteTap(item.id) },
        )

        // The alarm callback is passed on unwrapped, unlike the favorite and ticket callbacks, so
        // the AlarmState.Key it receives is chosen inside AlarmIcon and not bound to item.id here.
        AlarmIcon(
            state = item.alarmState,
            onAlarmTap = onAlarmTap,
        )

        TicketIcon(
            ticketUrl = item.ticketUrl,
            onTicketTap = { onTicketTap(item.id) },
        )
    }
}
