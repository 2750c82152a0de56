/*
 * Builds the match screen. The stateful overload collects the view model's UI state, passes its
 * top bar state upward, sets up sharing, and delegates drawing to the stateless overload. Sharing
 * works as a loop: each emission of the share flow sets a saved flag, the flag composes a capture
 * layout, and a timed effect turns that layout into a bitmap, hands it to the share callback and
 * clears the flag. The stateless overload stacks the header (scrollable when a field exists), the
 * tab bar, the pager content and a bottom banner.
 */
package com.selterex.app.compose.screen.game

import android.content.Context
import android.graphics.Bitmap

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.rememberPagerState
import com.selterex.app.ads.AdPlacement
import com.selterex.app.ads.AdState
import com.selterex.app.compose.component.ad.BannerAd
import com.selterex.app.compose.component.ad.rememberAdState
import com.selterex.app.compose.component.field.FootballField
import com.selterex.app.compose.component.share.rememberCaptureBitmap
import com.selterex.app.compose.component.tabs.Tab
import com.selterex.app.compose.component.tabs.TabsBar
import com.selterex.app.compose.component.tabs.TabsContent
import com.selterex.app.compose.lifecycle.attachLifecycleObserver
import com.selterex.app.compose.model.TopBarState
import com.selterex.app.compose.screen.game.header.GameHeader
import com.selterex.app.compose.theme.LocalColors

import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow

@Composable
fun GameScreen(
	viewModel: GameViewModel,
	onTopBarStateChange: (TopBarState) -> Unit,
) {
	attachLifecycleObserver(viewModel)

	val uiState by viewModel.uiState.collectAsState()
	val adState = rememberAdState(AdPlacement.Banner)

	// This runs during composition and not in an effect, so the top bar state is pushed again on
	// every recomposition of this function.
	onTopBarStateChange(uiState.topBarState)
	GameShare(uiState, viewModel.shareFlow, viewModel::shareImage)
	GameScreen(
		state = uiState,
		adState = adState,
		tabItems = viewModel.tabItems,
		initialTab = viewModel.initialTab,
		onScroll = viewModel::onScroll,
		onTeamTap = viewModel::onTeamTap,
	)
}

@Composable
private fun GameShare(
	state: GameUiState,
	shareFlow: Flow<Unit>,
	shareImage: (Bitmap, Context) -> Unit,
) {
	val context = LocalContext.current
	// The flag is saveable, so it survives configuration changes; if it is restored as true, the
	// capture branch is composed again and runs a new capture.
	val shareState = rememberSaveable { mutableStateOf(false) }

	if (shareState.value) {
		// The lambda describes the layout to capture; the returned captureBitmap is called later
		// from the effect below.
		val captureBitmap = rememberCaptureBitmap {
			Column(
				modifier = Modifier
					.background(LocalColors.current.background.primary),
			) {
				GameHeader(
					modifier = Modifier
						.wrapContentHeight()
						.width(LocalConfiguration.current.screenWidthDp.dp),
					state = state.header,
					onTeamTap = {},
				)
				state.fieldState?.let { fieldState ->
					FootballField(
						modifier = Modifier
							.height(30.dp),
						state = fieldState,
					)
				}
				// Null or blank notes are left out; other notes are cut to one ellipsized line.
				if (!state.notes.isNullOrBlank()) {
					Text(
						modifier = Modifier
							.padding(bottom = 6.dp)
							.fillMaxWidth(),
						text = state.notes,
						color = LocalColors.current.text.secondary,
						fontSize = 14.sp,
						fontWeight = FontWeight.Medium,
						textAlign = TextAlign.Center,
						maxLines = 1,
						overflow = TextOverflow.Ellipsis,
					)
				}
				Text(
					modifier = Modifier
						.padding(bottom = 2.dp)
						.fillMaxWidth(),
					text = "www.matchcenter.example",
					color = LocalColors.current.text.tertiary,
					fontSize = 11.sp,
					fontWeight = FontWeight.Medium,
					textAlign = TextAlign.Center,
				)
			}
		}

		// This draws a block in the background colour, half the screen width thick; on a
		// 360dp-wide screen it is 180dp.
		Divider(
			modifier = Modifier,
			color = LocalColors.current.background.primary,
			thickness = (LocalConfiguration.current.screenWidthDp / 2).dp,
		)

		// Capture after a short delay, then hide the share content again
		LaunchedEffect(Unit) {
			// This effect starts each time the branch enters composition, which is each time the
			// flag turns true. It waits 300 ms before capturing, then waits 500 ms more before
			// clearing the flag, which removes the branch.
			delay(300)
			shareImage(captureBitmap(), context)
			delay(500)
			shareState.value = false
		}
	}

	LaunchedEffect(Unit) {
		// The collection lasts as long as GameShare is composed. An emission that arrives while
		// the flag is already true does not start a second capture, because the branch and its
		// effect are already running.
		shareFlow.collect {
			shareState.value = true
		}
	}
}

@OptIn(ExperimentalPagerApi::class)
@Composable
fun GameScreen(
	state: GameUiState,
	adState: AdState,
	tabItems: ImmutableList<Tab>,
	initialTab: Int,
	onScroll: (Offset) -> Unit,
	onTeamTap: (Int) -> Unit
) {
	val pagerState = rememberPagerState(initialPage = initialTab)
	// The connection is created once and reused across recompositions.
	val nestedScrollConnection = remember {
		object : NestedScrollConnection {
			// Reports the scroll delta without consuming any of it
			override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
				onScroll(available)
				// The inherited default consumes nothing, so the inner scroll still receives the
				// full delta.
				return super.onPreScroll(available, source)
			}
		}
	}

	Column(
		modifier = Modifier.fillMaxSize(),
	) {
		val fieldState = state.fieldState
		// Only when a field exists are the header and field wrapped in a scroll container that
		// reports deltas to onScroll. Without a field, the header is drawn plainly and no scroll
		// is reported.
		if (fieldState != null) {
			Column(
				modifier = Modifier
					.nestedScroll(nestedScrollConnection)
					.verticalScroll(rememberScrollState()),
			) {
				GameHeader(
					state = state.header,
					onTeamTap = onTeamTap,
				)
				FootballField(
					modifier = Modifier
						.fillMaxWidth()
						.height(30.dp),
					state = fieldState,
				)
			}
		} else {
			GameHeader(
				modifier = Modifier,
				state = state.header,
				onTeamTap = onTeamTap,
			)
		}

		TabsBar(
			list = tabItems,
			pagerState = pagerState,
			textSize = 14.sp,
			selectedFontBold = true,
		)
		TabsContent(
			modifier = Modifier
				.fillMaxWidth()
				.weight(1f),
			list = tabItems,
			pagerState = pagerState,
		)
		BannerAd(adState)
	}
}
