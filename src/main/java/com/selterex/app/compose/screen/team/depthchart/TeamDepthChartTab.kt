/*
 * Renders a team depth chart as a scrolling list built from a ViewModel's state. The screen
 * collects that state and shows an empty-message resource when one is set; otherwise the tab walks
 * the item list in order. Headers become sticky headers, divider items render as they are, and
 * player items become rows, with a row divider added between two players in a row. Each player row
 * builds one annotated string holding the name, an optional injury line with an inline icon, and a
 * position and jersey line. The headshots flag switches both the image and the text offset.
 */
package com.selterex.app.compose.screen.team.depthchart

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel

import com.selterex.app.compose.component.empty.EmptyTextResource
import com.selterex.app.compose.component.image.FadeImage
import com.selterex.app.compose.component.table.TableHeaderText
import com.selterex.app.compose.lifecycle.LifecycleResumePauseEffect
import com.selterex.app.compose.screen.game.LazyColumnScrollListener
import androidx.compose.ui.geometry.Offset
import com.selterex.app.compose.theme.LocalColors
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.LocalHospital
import com.selterex.app.ext.iconInlineContent

/**
 * Full-width band with the header background and a start-aligned label; the tab uses it as a
 * sticky header, so it stays pinned while its section scrolls.
 */
@Composable
private fun DepthChartHeader(
    header: DepthChartHeader,
) {
    TableHeaderText(
        text = header.label,
        modifier = Modifier
            .fillMaxWidth()
            .background(LocalColors.current.background.header)
            .padding(horizontal = 16.dp, vertical = 7.dp),
        textAlign = TextAlign.Start,
    )
}

@Composable
private fun DepthChartRow(
    rowItem: PlayerItem,
    showHeadshots: Boolean,
) {
    // Vertical padding drops to 2dp when headshots show, because the 42dp image already sets the
    // row height; rows with text only get 8dp.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp, vertical = if (showHeadshots) 2.dp else 8.dp),
    ) {
        if (showHeadshots) {
            FadeImage(
                url = rowItem.headshotUrl ?: "",
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .size(42.dp),
            )
        }

        // 52dp is the 42dp headshot plus a 10dp gap, so the text starts just past the image;
        // without headshots it sits flush at the start.
        val rowTextStart = if (showHeadshots) 52.dp else 0.dp
        val rowText = buildAnnotatedString {
            append(rowItem.name)
            rowItem.injury?.let { injury ->
                append("\n")
                // The id must match the "injury" key in the Text's inlineContent map below, which
                // supplies the hospital icon.
                appendInlineContent(id = "injury")
                append(" ")
                withStyle(
                    SpanStyle(
                        color = LocalColors.current.text.secondary,
                        fontSize = 13.sp,
                        fontWeight = FontWeight.Bold,
                    ),
                ) {
                    // The status is nested inside the secondary style, so it keeps the 13sp bold
                    // size and only its colour changes to the accent.
                    injury.statusRes?.let { typeResId ->
                        withStyle(SpanStyle(color = LocalColors.current.text.accent)) {
                            append(stringResource(typeResId))
                        }
                    }
                    if (!injury.description.isNullOrBlank()) {
                        // Two spaces are added only when a status comes first. For example, status
                        // "Out" with description "Knee" gives "Out  Knee", while no status gives
                        // just "Knee".
                        if (injury.statusRes != null) {
                            append("  ")
                        }
                        append(injury.description)
                    }
                    // The bullet is added whenever practice is set, even when no status or
                    // description comes before it.
                    if (injury.practiceRes != null) {
                        append(" • ")
                        append(stringResource(injury.practiceRes))
                    }
                }
            }
            // Null parts are dropped before joining. Position "QB" and jersey "12" give "QB 12";
            // if both are null the result is "", so no third line is added.
            val detailLines = listOfNotNull(
                rowItem.position,
                rowItem.jersey,
            ).joinToString(" ")
            // isNotBlank also skips the line when the joined values hold only whitespace.
            if (detailLines.isNotBlank()) {
                append("\n")
                withStyle(
                    SpanStyle(
                        color = LocalColors.current.text.secondary,
                        fontSize = 13.sp,
                        fontWeight = FontWeight.Bold,
                    ),
                ) {
                    append(detailLines)
                }
            }
        }

        // The base style (14sp, semibold, primary colour) applies to the name; the spans above
        // override it for the injury and detail lines.
        Text(
            text = rowText,
            modifier = Modifier
                .align(Alignment.CenterStart)
                .padding(start = rowTextStart, top = 6.dp, bottom = 6.dp),
            color = LocalColors.current.text.primary,
            fontSize = 14.sp,
            fontWeight = FontWeight.SemiBold,
            lineHeight = 16.sp,
            inlineContent = mapOf(
                "injury" to iconInlineContent(
                    13.sp,
                    13.sp,
                    Icons.Outlined.LocalHospital,
                    LocalColors.current.icon.accent,
                    "",
                ),
            ),
        )
    }
}

/**
 * The opt-in is needed for stickyHeader.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun TeamDepthChartTab(
    state: TeamDepthChartState,
    onScroll: (Offset) -> Unit,
) {
    LazyColumnScrollListener(onScroll = onScroll) {
        // The index is kept so the player branch can look at the next item.
        state.items.forEachIndexed { index, item ->
            when (item) {
                is DepthChartHeader -> {
                    stickyHeader {
                        DepthChartHeader(header = item)
                    }
                }

                is DividerItem -> {
                    item {
                        TeamDepthChartHeaderDividerItem()
                    }
                }

                is PlayerItem -> {
                    item {
                        DepthChartRow(
                            rowItem = item,
                            showHeadshots = state.showHeadshots,
                        )
                    }
                    // A divider only separates two consecutive rows
                    val nextItem = state.items.getOrNull(index + 1) as? PlayerItem
                    if (nextItem != null) {
                        item {
                            TeamDepthChartRowDividerItem()
                        }
                    }
                }
            }
        }
    }
}

@Composable
fun TeamDepthChartScreen(
    viewModel: TeamDepthChartViewModel = hiltViewModel(),
    onScroll: (Offset) -> Unit,
) {
    LifecycleResumePauseEffect(viewModel)
    val state by viewModel.state.collectAsState()

    // An empty-message resource takes priority, so the items are not shown at all while it is set.
    if (state.emptyMessageRes != null) {
        // The !! is needed because state is a delegated property, so Kotlin cannot smart-cast the
        // earlier null check.
        EmptyTextResource(state.emptyMessageRes!!)
    } else {
        TeamDepthChartTab(state, onScroll)
    }
}
