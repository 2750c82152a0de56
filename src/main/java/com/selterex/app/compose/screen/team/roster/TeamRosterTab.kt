/*
 * Draws the team roster tab. TeamRosterScreen reads the view model's state and shows a message
 * when messageId is set; otherwise TeamRosterTab lays the rows out in a scroll-reporting lazy
 * column, and RosterRow draws each player. The showHeadshots flag switches every row between a
 * text-only layout and one with a 42dp image and the details on a second line.
 */
package com.selterex.app.compose.screen.team.roster

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel

import androidx.compose.ui.geometry.Offset

import com.selterex.app.compose.component.empty.EmptyTextResource
import com.selterex.app.compose.component.image.FadeImage
import com.selterex.app.compose.lifecycle.LifecycleResumePauseEffect
import com.selterex.app.compose.screen.game.LazyColumnScrollListener
import com.selterex.app.compose.theme.LocalColors

@Composable
fun TeamRosterScreen(
    viewModel: TeamRosterViewModel = hiltViewModel(),
    onScroll: (Offset) -> Unit,
) {
    LifecycleResumePauseEffect(viewModel)
    val uiState = viewModel.uiState.collectAsState().value
    // When messageId is non-null, only the message shows. The run branch is reached only when it
    // is null, because the let block yields Unit.
    uiState.messageId?.let { res ->
        EmptyTextResource(resource = res)
    } ?: run {
        TeamRosterTab(
            state = uiState,
            onScroll = onScroll,
        )
    }
}

@Composable
fun TeamRosterTab(
    state: RosterState,
    onScroll: (Offset) -> Unit,
) {
    // The item-building lambda is remembered per state, so a new lambda is created only when state
    // changes by equality.
    LazyColumnScrollListener(
        onScroll = onScroll,
        content = remember(state) {
            {
                // Each row becomes one item, with a spacer item after every row but the last. For
                // example, three rows yield five items: row, spacer, row, spacer, row.
                state.rows.forEachIndexed { index, player ->
                    item {
                        RosterRow(player, state.showHeadshots)
                    }
                    // separator between rows, none after the last one
                    if (index != state.rows.lastIndex) {
                        item {
                            Spacer(modifier = Modifier.height(8.dp))
                        }
                    }
                }
            }
        },
    )
}

@Composable
private fun RosterRow(state: RosterRowItem, showHeadshots: Boolean) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp, vertical = (if (showHeadshots) 2 else 8).dp),
    ) {
        // The image sits at the start edge, and the text's 52dp start padding clears its 42dp
        // width with a 10dp gap. Without a headshot, the text starts at 0dp.
        if (showHeadshots) {
            FadeImage(
                modifier = Modifier.align(Alignment.CenterStart).size(42.dp),
                url = state.headshotUrl ?: "",
            )
        }

        Text(
            modifier = Modifier.align(Alignment.CenterStart)
                .padding(start = (if (showHeadshots) 52 else 0).dp, top = 6.dp, bottom = 6.dp),
            text = buildAnnotatedString {
                append(state.playerName)
                // Joins whichever of jersey and position are non-null with a space. For example,
                // jersey 23 and position F give "23 F", and jersey alone gives "23".
                val details = listOfNotNull(state.jersey, state.position).joinToString(separator = " ")
                // When both are null, the details and their separator are skipped, leaving the
                // name alone.
                if (details.isNotBlank()) {
                    // with headshots the details go on their own line
                    append(if (showHeadshots) "\n" else " ")
                    withStyle(
                        style = SpanStyle(
                            color = LocalColors.current.text.secondary,
                            fontSize = 13.sp,
                            fontWeight = FontWeight.SemiBold,
                        ),
                    ) {
                        append(details)
                    }
                }
            },
            fontSize = 14.sp,
            color = LocalColors.current.text.primary,
            fontWeight = FontWeight.Bold,
            lineHeight = 16.sp,
        )
    }
}
