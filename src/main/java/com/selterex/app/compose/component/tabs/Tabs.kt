/*
 * Builds a pager-backed tab screen in which SimpleTabLayout picks a layout by tab count, TabsBar
 * draws the header row and TabsContent the swipeable pages, all bound to one shared PagerState.
 * The pager's currentPage drives selection: the tab row's selectedTabIndex and each tab's color
 * and weight read it. Clicking a tab only asks the pager to animate to that page. An optional ad
 * banner sits under the content in every layout.
 */
package com.selterex.app.compose.component.tabs

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.material.ScrollableTabRow
import androidx.compose.material.Tab as MaterialTab
import androidx.compose.material.TabPosition
import androidx.compose.material.TabRow
import androidx.compose.material.TabRowDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.pagerTabIndicatorOffset
import com.selterex.app.ads.AdState
import com.selterex.app.compose.component.ad.Banner
import com.selterex.app.compose.theme.LocalColors
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.launch

/**
 * Default row height for TabsBar, used by both the fixed and scrollable row variants.
 */
private val defaultHeight = 42.dp

@Composable
fun SimpleTabLayout(
    tabs: ImmutableList<Tab>,
    pagerState: PagerState,
    adState: AdState? = null
) {
    // The column fills the screen, and each branch gives its content weight 1f, so the banner is
    // pushed to the bottom.
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        when {
            // With one tab, no bar or pager is drawn and pagerState goes unused; the tab's content
            // is centered in the remaining space.
            tabs.size == 1 -> {
                Box(
                    modifier = Modifier.weight(1f),
                    contentAlignment = Alignment.Center
                ) {
                    tabs.first().content()
                }
            }
            // Two or more tabs put the bar above the pager, both driven by the same pagerState, so
            // swiping and clicking stay in step.
            tabs.isNotEmpty() -> {
                TabsBar(tabs, pagerState)
                TabsContent(
                    modifier = Modifier.fillMaxHeight().weight(1f),
                    list = tabs,
                    pagerState = pagerState
                )
            }
            else -> {
                // With no tabs, the spacer still claims the weighted space so the banner keeps its
                // bottom position.
                Spacer(Modifier.weight(1f))
            }
        }
        Banner(adState)
    }
}

@Composable
fun Tabs(
    tabs: ImmutableList<Tab>,
    fontSize: TextUnit,
    pagerState: PagerState,
    onClick: (Int) -> Unit,
    selectedFontBold: Boolean = false
) {
    // Emits one MaterialTab per entry into the enclosing tab row, so the list order gives each
    // tab's index, which is also its pager page.
    tabs.forEachIndexed { index, tab ->
        val selected = pagerState.currentPage == index
        // Keyed on onClick and index so that each tab's click lambda passes its own index.
        val onTabClick = remember(onClick, index) { { onClick(index) } }
        MaterialTab(
            selected = selected,
            onClick = onTabClick,
            text = {
                Text(
                    text = tab.title,
                    color = when {
                        pagerState.currentPage == index -> LocalColors.current.tabText.selected
                        else -> LocalColors.current.tabText.unselected
                    },
                    fontSize = fontSize,
                    // selectedFontBold: only the selected tab is bold; otherwise every tab is.
                    fontWeight = if (selected || !selectedFontBold) FontWeight.Bold else FontWeight.Normal
                )
            }
        )
    }
}

@OptIn(ExperimentalPagerApi::class)
@Composable
fun TabsBar(
    list: ImmutableList<Tab>,
    pagerState: PagerState,
    height: Dp = defaultHeight,
    textSize: TextUnit = 15.sp,
    scrollable: Boolean = false,
    selectedFontBold: Boolean = false,
    background: Color = LocalColors.current.tabBar.background,
    indicatorColor: Color =
        if (LocalColors.current.isDark) LocalColors.current.tabBar.indicator.copy(alpha = 0.65f)
        else LocalColors.current.tabBar.indicator
) {
    // The scope is tied to this composition, so a running scroll animation is cancelled if the bar
    // leaves the composition.
    val scope = rememberCoroutineScope()
    val onTabClick: (Int) -> Unit = { index ->
        scope.launch { pagerState.animateScrollToPage(index) }
    }

    // pagerTabIndicatorOffset reads the pager's scroll position, so the 3dp indicator slides
    // between tabs during a swipe instead of jumping when the page changes.
    val indicator: @Composable (tabPositions: List<TabPosition>) -> Unit = { tabPositions ->
        TabRowDefaults.Indicator(
            modifier = Modifier.pagerTabIndicatorOffset(pagerState, tabPositions),
            height = 3.dp,
            color = indicatorColor
        )
    }

    // With 5 tabs, or scrollable set to true, this uses a scrollable row with no edge padding.
    // With 2 to 4 tabs and the flag off, a fixed TabRow splits the width evenly.
    if (scrollable || list.size > 4) {
        ScrollableTabRow(
            selectedTabIndex = pagerState.currentPage,
            modifier = Modifier.height(height),
            backgroundColor = background,
            edgePadding = 0.dp,
            indicator = indicator
        ) {
            Tabs(list, textSize, pagerState, onTabClick, selectedFontBold)
        }
    } else {
        TabRow(
            selectedTabIndex = pagerState.currentPage,
            modifier = Modifier.height(height),
            backgroundColor = background,
            indicator = indicator
        ) {
            Tabs(list, textSize, pagerState, onTabClick, selectedFontBold)
        }
    }
}

/**
 * The pager count equals `list.size`, so `it` always indexes inside `list`.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
fun TabsContent(modifier: Modifier, list: ImmutableList<Tab>, pagerState: PagerState) =
    HorizontalPager(
        count = list.size,
        state = pagerState,
        modifier = modifier
    ) { list[it].content() }
