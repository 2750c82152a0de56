/*
 * Builds the app's top bars in Compose. One bar is a row with a fixed-width navigation slot, a
 * weighted title slot and trailing actions. The other is a box that overlays a centered content
 * area between the same slots. Both bars are 48 dp tall and give the navigation slot ContentHeight
 * (42 dp) of width. SimpleTopBar hands off to TopBarRow with a single spinner action, and every
 * title is drawn through TopBarText, which sets its colour, size, weight, centering and ellipsis.
 */
package com.selterex.app.compose.component.topbar.component

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.with
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.selterex.app.compose.theme.LocalColors
import com.selterex.app.compose.theme.TopBarTextColor
import com.selterex.app.ext.clickableNoRipple

/** Width of the navigation icon slot. */
val ContentHeight = 42.dp

/**
 * Both bar layouts use this value, so they share one height.
 */
private val BarHeight = 48.dp

/**
 * Lays out the navigation icon, title and actions in one row. The title Box has weight 1f, so it
 * takes whatever width is left after the 42 dp icon slot and the actions are measured. Actions are
 * drawn in list order. When onTitleTap is null, no click modifier is added.
 */
@OptIn(ExperimentalAnimationApi::class)
@Composable fun TopBarRow(
    navigationIcon: @Composable () -> Unit,
    title: String?,
    actions: List<@Composable RowScope.() -> Unit> = emptyList(),
    background: Color = LocalColors.current.accent,
    animateTitleChanges: Boolean = false,
    onTitleTap: (() -> Unit)? = null,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(BarHeight)
            .background(background)
            .padding(horizontal = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Left slot — navigation icon
        Box(
            modifier = Modifier.fillMaxHeight().width(ContentHeight),
            contentAlignment = Alignment.Center,
        ) {
            navigationIcon()
        }

        // Center slot — title
        val tapMod = if (onTitleTap != null) Modifier.clickableNoRipple { onTitleTap() } else Modifier
        Box(
            modifier = Modifier.weight(1f).padding(start = 4.dp).then(tapMod),
        ) {
            when {
                // When animating, a null title still renders as an empty TopBarText through
                // orEmpty. The None transitions make AnimatedContent swap the text with no visible
                // enter or exit effect.
                animateTitleChanges -> AnimatedContent(
                    targetState = title,
                    modifier = Modifier.fillMaxWidth(),
                    transitionSpec = { EnterTransition.None with ExitTransition.None },
                ) { target ->
                    TopBarText(text = target.orEmpty())
                }
                // Without animation, a null or blank title renders nothing and the weighted slot
                // stays empty. A title of "   " therefore shows nothing here, while the animated
                // branch draws it as it is.
                !title.isNullOrBlank() -> TopBarText(text = title)
            }
        }

        // Right slot — actions
        actions.forEach { action -> action() }
    }
}

/** Top bar with the navigation icon at the start, content centered and actions at the end. */
@Composable fun TopBarCenterBox(
    navigationIcon: @Composable () -> Unit,
    actions: List<@Composable RowScope.() -> Unit> = emptyList(),
    content: @Composable BoxScope.() -> Unit,
) {
    // The children are stacked rather than placed in sequence, so the centered content can overlap
    // the actions. The content box's 42 dp horizontal padding keeps it at least that far from each
    // edge of the padded bar. This clears the icon slot, but not any actions wider than 42 dp.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(BarHeight)
            .background(LocalColors.current.accent)
            .padding(horizontal = 10.dp),
    ) {
        // Nav icon — left
        Box(
            modifier = Modifier.fillMaxHeight().align(Alignment.CenterStart).width(ContentHeight),
            contentAlignment = Alignment.Center,
        ) {
            navigationIcon()
        }
        // Content — centered
        Box(
            modifier = Modifier.fillMaxHeight().align(Alignment.Center).padding(horizontal = ContentHeight),
        ) {
            content()
        }
        // Actions — right
        if (actions.isNotEmpty()) {
            // This Row is left out entirely when actions is empty.
            Row(
                modifier = Modifier.fillMaxHeight().align(Alignment.CenterEnd),
            ) {
                actions.forEach { action -> action() }
            }
        }
    }
}

/** Top bar with a title and a refresh indicator as its only action. */
@Composable fun SimpleTopBar(
    navigationIcon: @Composable () -> Unit,
    title: String,
    refreshing: Boolean,
) = TopBarRow(
    navigationIcon = navigationIcon,
    title = title,
    actions = listOf { TopBarSpinnerIcon(spin = refreshing) },
)

/**
 * maxLines defaults to 1, so a long title is cut off with an ellipsis; callers can pass a larger
 * value to allow wrapping.
 */
@Composable fun TopBarText(
    modifier: Modifier = Modifier,
    text: String,
    maxLines: Int = 1,
) {
    Text(
        text = text,
        modifier = modifier,
        color = TopBarTextColor,
        fontSize = 19.sp,
        fontWeight = FontWeight.Bold,
        textAlign = TextAlign.Center,
        overflow = TextOverflow.Ellipsis,
        maxLines = maxLines,
    )
}
