package com.selterex.app.compose.component.topbar

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.selterex.app.compose.component.animation.HeaderCollapseAnimation
import com.selterex.app.compose.component.icon.AlarmIconTopBar
import com.selterex.app.compose.component.icon.FavoriteIconTopBar
import com.selterex.app.compose.component.icon.TicketIconTopBar
import com.selterex.app.compose.component.logoPainter
import com.selterex.app.compose.component.tabs.TabsBar
import com.selterex.app.compose.component.topbar.component.TopBarBackIconButton
import com.selterex.app.compose.component.topbar.component.TopBarRow
import com.selterex.app.compose.model.AlarmState
import com.selterex.app.compose.model.TopBarState
import com.selterex.app.compose.theme.TopBarTextColor
import com.selterex.app.model.TeamNameText

/** Alpha of the gradient's lower stop (the Java theme's gradient overlay, which the built theme lacks). */
private const val GradientOverlayAlpha = 0.6f

/**
 * Team screen top bar (TopBarKt.java's TeamTopBar): over a team-colour gradient, the top bar row
 * (back, title while collapsed, favourite, ticket and alarm), the collapsible header (logo, rank
 * and name, record lines) and the tab bar.
 */
@Composable
fun TeamTopBar(
    state: TopBarState.Team,
    onBackTap: () -> Unit,
    onAlarmTap: (AlarmState.Key) -> Unit,
) {
    // The view model applies the team's status bar colour and restores the default.
    DisposableEffect(Unit) {
        state.onScreenCreated()
        onDispose { state.onScreenDestroyed() }
    }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Brush.verticalGradient(listOf(state.teamColor, state.teamColor.copy(alpha = GradientOverlayAlpha)))),
    ) {
        // The title shows only while the header is collapsed; tapping it toggles the header.
        TopBarRow(
            navigationIcon = { TopBarBackIconButton(onBackTap) },
            title = if (state.collapsed) state.title else "",
            actions = listOf {
                state.favoriteState?.let { FavoriteIconTopBar(it, state.onFavoriteTap) }
                TicketIconTopBar(ticketUrl = state.ticketUrl, onTicketTap = state.onTicketTap)
                AlarmIconTopBar(state = state.alarmState, onAlarmTap = onAlarmTap)
            },
            background = Color.Transparent,
            animateTitleChanges = true,
            onTitleTap = state.onToggleCollapse,
        )
        HeaderCollapseAnimation(collapsed = state.collapsed, includeFade = false) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, end = 16.dp, bottom = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                state.teamLogoResource?.let {
                    Image(painter = logoPainter(it), contentDescription = null, modifier = Modifier.size(56.dp).padding(end = 12.dp))
                }
                Column {
                    state.teamName?.let { TeamNameText(it, fontSize = 20.sp, rank = state.teamRank, color = TopBarTextColor) }
                    if (!state.info.isNullOrBlank()) Text(text = state.info, color = TopBarTextColor, fontSize = 13.sp)
                }
            }
        }
        TabsBar(
            list = state.tabItems,
            pagerState = state.pagerState,
            textSize = 14.sp,
            background = Color.Transparent,
            indicatorColor = state.teamColor,
        )
    }
}
