/*
 * Draws the pieces of a stat leaders list in Compose: a leader row, a column header, a "view more"
 * footer and a large section header, each built from a StatLeadersState item. The row and the
 * column header use the same width values at the bottom of the file, so each header label sits
 * over its cells. The name column takes whatever width is left through weight(1f). Both the row
 * and the header choose the team/image slot the same way: it shows for Type.Player or when
 * showingImages is true. Tap callbacks stored on the state are called from click modifiers.
 */
package com.selterex.app.compose.screen.statleaders.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.selterex.app.compose.component.logoPainter
import com.selterex.app.compose.component.team.TeamTextOrLogoBox
import com.selterex.app.compose.screen.statleaders.StatLeadersState
import com.selterex.app.compose.screen.statleaders.StatLeadersState.Item.BigHeader
import com.selterex.app.compose.screen.statleaders.StatLeadersState.Item.Footer
import com.selterex.app.compose.screen.statleaders.StatLeadersState.Item.Header
import com.selterex.app.compose.screen.statleaders.StatLeadersState.Item.Type
import com.selterex.app.compose.theme.LocalColors
import com.selterex.app.ext.clickableNoRipple
import com.selterex.app.ext.spToDp
import com.sports.schedules.college.basketball.ncaa.R

/**
 * Draws one ranked entry as rank, an optional team/logo slot, the name with optional extra text,
 * and the stat value. Spotlight rows use larger text and a larger logo, and let the name wrap to
 * two lines.
 */
@Composable
fun StatLeaderRow(state: StatLeadersState.Item.Row, showingImages: Boolean) {
    val textSize = if (state.spotlight) 18.sp else 14.sp
    // The logo size is given in sp and converted through the current density, so it follows the
    // same unit as the text beside it.
    val imageSize = LocalDensity.current.spToDp(if (state.spotlight) 42.sp else 18.sp)

    // clickable comes before padding, so the 12dp padding is part of the tap area.
    Row(
        modifier = Modifier
            .clickable { state.onTap() }
            .padding(12.dp)
    ) {
        // The rank width comes from columnWidth, the same call the header uses: 38dp for Team rows
        // and 30dp for all others.
        Text(
            text = state.rank,
            color = LocalColors.current.text.primary,
            fontSize = textSize,
            fontWeight = FontWeight.Bold,
            modifier = Modifier.width(columnWidth(state.type))
        )

        when (state.type) {
            // Player rows always get the team cell, whatever showingImages is, which matches the
            // header's first branch.
            Type.Player -> {
                TeamTextOrLogoBox(
                    modifier = Modifier
                        .wrapContentHeight()
                        .width(teamColumnWidth),
                    teamName = state.teamShortName,
                    logoResource = state.imageResource,
                    logoContentDescription = state.teamLogoContentDescription,
                    logoSize = imageSize,
                    fontSize = if (state.spotlight) 17.sp else 14.sp,
                    fontWeight = FontWeight.Bold,
                    color = LocalColors.current.text.primary
                )
            }

            else -> {
                // When showingImages is false, non-player rows have no slot at all. When it is
                // true, the Box holds 42dp even if imageResource is null, which keeps the row in
                // line with the header's Spacer.
                if (showingImages) {
                    Box(
                        modifier = Modifier.width(teamColumnWidth)
                    ) {
                        if (state.imageResource != null) {
                            Image(
                                painter = logoPainter(state.imageResource),
                                contentDescription = state.teamLogoContentDescription,
                                modifier = Modifier
                                    .align(Alignment.Center)
                                    .size(imageSize)
                            )
                        }
                    }
                }
            }
        }

        Text(
            text = buildAnnotatedString {
                append(state.label)

                // Extra text is added only when it is non-null and not blank. A spotlight row
                // gives "label\nextra" within two lines. A normal row gives "label extra" on one
                // line, cut with an ellipsis.
                if (!state.extra.isNullOrBlank()) {
                    withStyle(
                        style = SpanStyle(
                            fontWeight = FontWeight.Medium,
                            fontSize = if (state.spotlight) 13.sp else 12.sp,
                            color = LocalColors.current.text.secondary
                        )
                    ) {
                        // Spotlight rows put the extra text on its own line
                        if (state.spotlight) {
                            append("\n${state.extra}")
                        } else {
                            append(" ${state.extra}")
                        }
                    }
                }
            },
            fontSize = textSize,
            fontWeight = FontWeight.Bold,
            overflow = TextOverflow.Ellipsis,
            maxLines = if (state.spotlight) 2 else 1,
            color = LocalColors.current.text.primary,
            modifier = Modifier
                .weight(1f)
                .padding(start = namePaddingStart, end = namePaddingEnd)
        )

        // The stat value sits in a fixed 70dp column aligned to the end, under the header's stat
        // label.
        Text(
            text = state.stat,
            color = LocalColors.current.text.primary,
            fontSize = textSize,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.End,
            modifier = Modifier.width(valueColumnWidth)
        )
    }
}

/**
 * Builds the column header with the same widths and branch order as StatLeaderRow so the labels
 * line up with the row cells.
 */
@Composable
fun StatLeaderHeader(state: Header, showingImages: Boolean) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(LocalColors.current.background.header)
            .padding(
                horizontal = 12.dp,
                vertical = 8.dp
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        StatLeaderHeaderText(
            text = stringResource(R.string.stats_label_rank),
            modifier = Modifier.width(columnWidth(state.type))
        )

        // Player is checked first, so player headers show the team label even when images are
        // hidden, just as player rows always show their team cell.
        when {
            state.type == Type.Player -> {
                StatLeaderHeaderText(
                    text = stringResource(R.string.stats_label_team),
                    textAlign = TextAlign.Center,
                    modifier = Modifier.width(teamColumnWidth)
                )
            }

            // The Spacer holds the image slot's width without a label.
            showingImages -> {
                Spacer(modifier = Modifier.width(teamColumnWidth))
            }

            else -> {}
        }

        // The flexible name column is labelled "player" for player lists and "team" for all other
        // types.
        StatLeaderHeaderText(
            text = stringResource(
                if (state.type == Type.Player) {
                    R.string.stats_label_player
                } else {
                    R.string.stats_label_team
                }
            ),
            modifier = Modifier
                .weight(1f)
                .padding(
                    start = namePaddingStart,
                    end = namePaddingEnd
                )
        )

        StatLeaderHeaderText(
            text = state.statLabel,
            textAlign = TextAlign.End,
            modifier = Modifier.width(valueColumnWidth)
        )
    }
}

/**
 * Draws the right-aligned link that calls onViewMoreTap. It uses the header background and has no
 * bottom padding.
 */
@Composable
fun StatLeaderFooter(state: Footer) {
    Text(
        text = state.linkText,
        color = LocalColors.current.text.link,
        fontSize = 14.sp,
        fontWeight = FontWeight.Medium,
        textAlign = TextAlign.End,
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(LocalColors.current.background.header)
            .clickableNoRipple {
                state.onViewMoreTap()
            }
            .padding(
                top = 6.dp,
                end = 12.dp
            )
    )
}

/**
 * Draws a section title with the header background. The 36dp top padding sets it apart from the
 * section above.
 */
@Composable
fun StatLeaderBigHeader(state: BigHeader) {
    Text(
        text = buildAnnotatedString {
            append(state.label)

            // A non-blank condition goes on a new line in smaller, medium-weight secondary text. A
            // null or blank condition leaves the label alone.
            if (!state.condition.isNullOrBlank()) {
                withStyle(
                    style = SpanStyle(
                        fontWeight = FontWeight.Medium,
                        fontSize = 12.sp,
                        color = LocalColors.current.text.secondary
                    )
                ) {
                    append("\n${state.condition}")
                }
            }
        },
        color = LocalColors.current.text.primary,
        fontSize = 17.sp,
        fontWeight = FontWeight.Bold,
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(LocalColors.current.background.header)
            .padding(
                start = 12.dp,
                top = 36.dp,
                end = 12.dp
            )
    )
}

/**
 * Shared 11sp label style for the header cells. Callers set the width and alignment through
 * modifier and textAlign.
 */
@Composable
private fun StatLeaderHeaderText(
    modifier: Modifier = Modifier,
    text: String,
    textAlign: TextAlign = TextAlign.Start
) {
    Text(
        text = text,
        color = LocalColors.current.text.primary,
        fontSize = 11.sp,
        textAlign = textAlign,
        modifier = modifier
    )
}

/**
 * Rank column width per type: Team gives 38dp, and Player or any other type gives 30dp.
 */
private fun columnWidth(type: Type) = (if (type == Type.Team) 38 else 30).dp

/**
 * Width of the team/image slot in both rows and header. Changing it in one place keeps the two
 * aligned.
 */
private val teamColumnWidth = 42.dp
/**
 * Width of the stat column in both rows and header.
 */
private val valueColumnWidth = 70.dp

/**
 * Padding around the name column, used by both the row and the header so their text starts at the
 * same x.
 */
private val namePaddingStart = 10.dp
private val namePaddingEnd = 4.dp
