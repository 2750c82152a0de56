/*
 * Builds one team's column for the game header, stacked top to bottom as name, optional logo,
 * optional timeout dots and optional record. GameHeaderTeam reads everything from a TeamInfo and
 * the two flags, and HeaderCollapseAnimation wraps the name and the record so they can collapse
 * while the logo and dots stay. TimeoutCircle draws a single dot, and GameHeaderTeam places three
 * of them to show how many timeouts are left.
 */
package com.selterex.app.compose.screen.game.header

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Circle
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.selterex.app.compose.component.logoPainter
import com.selterex.app.compose.component.animation.HeaderCollapseAnimation
import com.selterex.app.compose.component.text.AutoResizeText
import com.selterex.app.compose.theme.LocalColors
import com.selterex.app.ext.spToDp
import com.selterex.app.model.GameHeaderState

/**
 * Renders one team's column in the game header. The name line needs both the collapsed state and a
 * logo, and the record needs the collapsed state.
 */
@Composable
fun GameHeaderTeam(
    modifier: Modifier,
    info: GameHeaderState.Team.TeamInfo,
    accommodateLargeNames: Boolean,
    collapsed: Boolean
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        HeaderCollapseAnimation(collapsed = collapsed && info.logoRes != null) {
            val fontSize = 14.sp
            // minimum height for one line of the name, or two when large names are accommodated
            val desiredFontSizeDp = if (accommodateLargeNames) {
                // The name gets two lines of height, matching maxLines 2 below; if 14.sp converts
                // to 14.dp, the minimum height is 28.dp.
                LocalDensity.current.spToDp(fontSize) * 2
            } else {
                LocalDensity.current.spToDp(fontSize)
            }

            AutoResizeText(
                modifier = Modifier
                    .heightIn(min = desiredFontSizeDp)
                    .align(Alignment.CenterHorizontally)
                    .fillMaxWidth(),
                text = buildAnnotatedString {
                    // A non-null ranking becomes a bold prefix with a trailing space, so ranking 5
                    // and name "Hawks" give "5 Hawks" with only "5 " bold; a null ranking leaves
                    // just the name.
                    info.ranking?.also { number ->
                        withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
                            append("$number ")
                        }
                    }

                    append(info.name)
                },
                fontSize = fontSize,
                textAlign = TextAlign.Center,
                color = LocalColors.current.text.primary,
                maxLines = if (accommodateLargeNames) 2 else 1
            )
        }

        // The logo takes 52.dp plus 4.dp above and below, so 60.dp of height when present and none
        // when logoRes is null.
        info.logoRes?.also { res ->
            Image(
                painter = logoPainter(res),
                contentDescription = "",
                modifier = Modifier
                    .padding(vertical = 4.dp)
                    .size(52.dp)
            )
        }

        // Each dot lights when remainingTimeouts exceeds its position. For 2, the first two are
        // accent and the third muted; 3 or more lights all three, and 0 or less mutes all. A null
        // count hides the whole row.
        info.remainingTimeouts?.also { remainingTimeouts ->
            Row(
                modifier = Modifier.wrapContentWidth(),
                horizontalArrangement = Arrangement.Start
            ) {
                TimeoutCircle(available = remainingTimeouts > 0)

                // Only the middle dot is padded, which puts 4.dp between each pair of the three
                // dots.
                TimeoutCircle(
                    modifier = Modifier.padding(horizontal = 4.dp),
                    available = remainingTimeouts > 1
                )

                TimeoutCircle(available = remainingTimeouts > 2)
            }
        }

        // A null record draws nothing even when collapsed.
        HeaderCollapseAnimation(collapsed = collapsed) {
            info.record?.also { record ->
                Text(
                    text = record,
                    fontSize = 13.sp,
                    color = LocalColors.current.text.secondary,
                    fontWeight = FontWeight.Medium,
                    maxLines = 1
                )
            }
        }
    }
}

/**
 * Draws one 7.dp filled circle whose tint and content description both follow available: accent
 * and "Remaining timeout" when true, muted and "Used timeout" when false.
 */
@Composable
fun TimeoutCircle(
    modifier: Modifier = Modifier,
    available: Boolean
) {
    Icon(
        imageVector = Icons.Filled.Circle,
        contentDescription = if (available) "Remaining timeout" else "Used timeout",
        modifier = modifier.size(7.dp),
        tint = if (available) {
            LocalColors.current.accent
        } else {
            LocalColors.current.icon.muted
        }
    )
}
