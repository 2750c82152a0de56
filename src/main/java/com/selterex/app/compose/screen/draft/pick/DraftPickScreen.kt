/*
 * Renders the detail view of one draft pick. It shows a header row with an optional headshot, a
 * styled block of player details and a team logo or label, then a scrolling block of longer text.
 * The first overload takes a Pick directly and holds no state of its own. The second overload
 * collects a view model's UI state and passes the top bar state to the caller on every
 * composition. It draws the first overload only once the state carries a pick.
 */
package com.selterex.app.compose.screen.draft.pick

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.selterex.app.compose.component.logoPainter
import com.selterex.app.compose.component.image.FadeImage
import com.selterex.app.compose.lifecycle.LifecycleResumePauseEffect
import com.selterex.app.compose.model.TopBarState
import com.selterex.app.compose.theme.LocalColors

/**
 * Stateless overload: everything shown comes from pick, so the output changes only when a
 * different Pick is passed in.
 */
@Composable
fun DraftPickScreen(pick: Pick) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The 12dp gap sits on the image's end padding, so when headshotUrl is null the
            // details column starts at the row's left edge with no gap.
            pick.player.headshotUrl?.let { headshotUrl ->
                FadeImage(
                    url = headshotUrl,
                    modifier = Modifier
                        .padding(end = 12.dp)
                        .size(96.dp),
                )
            }
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // All detail lines go into one Text. The name uses that Text's base style of 19sp
                // bold, and the later lines override size and weight through span styles.
                val detailLines = buildAnnotatedString {
                    append(pick.player.name)

                    // Shown as "Position, School". With only one part non-null there is no comma,
                    // and with both null the line is left out.
                    val nameLine = listOfNotNull(
                        pick.player.position,
                        pick.player.school,
                    ).joinToString(", ")

                    if (nameLine.isNotBlank()) {
                        withStyle(SpanStyle(fontSize = 17.sp, fontWeight = FontWeight.Medium)) {
                            // The leading newline puts this line under the name. The newline falls
                            // inside the 17sp span, so that span also governs the line break
                            // itself.
                            append("\n$nameLine")
                        }
                    }

                    // For example "Senior • 6-8 • 220". Null parts are dropped along with their
                    // separators.
                    val subline = listOfNotNull(
                        pick.player.year,
                        pick.player.height,
                        pick.player.weight,
                    ).joinToString(" • ")

                    // With year, height and weight all null, joinToString on the empty list gives
                    // an empty string, and this check keeps a stray newline out of the text.
                    if (subline.isNotBlank()) {
                        withStyle(SpanStyle(fontSize = 16.sp, fontWeight = FontWeight.Medium)) {
                            append("\n$subline")
                        }
                    }
                }

                // Color, size and weight here are the defaults for the whole annotated string.
                // Only the position and subline spans replace size and weight.
                Text(
                    text = detailLines,
                    color = LocalColors.current.text.primary,
                    fontSize = 19.sp,
                    fontWeight = FontWeight.Bold,
                )

                // A logo is drawn when imageResource is set, with the team name as its content description.
                // Otherwise the label is shown as text.
                pick.imageResource?.let { iconRes ->
                    Image(
                        painter = logoPainter(iconRes),
                        contentDescription = pick.team,
                        modifier = Modifier.size(32.dp),
                    )
                } ?: androidx.compose.material3.Text(
                    text = pick.team,
                    modifier = Modifier.wrapContentWidth(),
                    color = LocalColors.current.text.primary,
                    fontSize = 16.sp,
                )
            }
        }

        // Joins summary and the player's hometown with a blank line between them. With only one present there is
        // no separator, and with both null the empty result becomes null so the scrolling block is
        // skipped.
        val remainder = listOfNotNull(pick.summary, pick.player.hometown)
            .joinToString(separator = "\n\n")
            .takeIf { it.isNotBlank() }

        // weight(1f) gives this Text whatever height the header row leaves in the column. That
        // bounded height lets verticalScroll scroll long text within the remaining space instead
        // of pushing past the screen.
        remainder?.let { text ->
            Text(
                modifier = Modifier
                    .padding(top = 18.dp)
                    .weight(1f)
                    .verticalScroll(rememberScrollState()),
                text = text,
                color = LocalColors.current.text.secondary,
                fontSize = 15.sp,
                lineHeight = 19.sp,
            )
        }
    }
}

@Composable
fun DraftPickScreen(
    viewModel: DraftPickViewModel,
    onTopBarStateChange: (TopBarState) -> Unit,
) {
    // Called on every composition, before the UI state is read.
    LifecycleResumePauseEffect(viewModel)

    // Reading value from collectAsState makes each new emission recompose this function. Each
    // recomposition passes the top bar on again and redraws the pick.
    val uiState = viewModel.uiStateFlow.collectAsState().value

    // Runs on every recomposition with the current value.
    onTopBarStateChange(uiState.topBar)

    // While pick is null nothing is drawn, but the top bar state is still reported above.
    uiState.pick?.let { pick ->
        DraftPickScreen(
            pick = pick,
        )
    }
}
