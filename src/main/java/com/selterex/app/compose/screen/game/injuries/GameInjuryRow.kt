/*
 * Renders one injured player's entry: an optional 42dp headshot pinned to the left, with a single
 * annotated text beside it. The text has up to three lines: the bold name, then a status line,
 * then a jersey and position line. The showHeadshots flag drives three things together: whether
 * the image is drawn, the row's vertical padding and the text's start offset. The outer Text sets
 * the defaults of bold, 14sp and primary colour, and nested spans override them per part.
 */
package com.selterex.app.compose.screen.game.injuries

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.selterex.app.compose.component.image.FadeImage
import com.selterex.app.compose.theme.LocalColors

@Composable
fun GameInjuryRow(
    state: GameInjuriesUiState.Item.InjuryItem,
    showHeadshots: Boolean,
) {
    // With headshots the row pads only 2dp vertically, because the 42dp image already sets the
    // height; without them it pads 8dp. The text adds its own 6dp above and below in both cases.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp, vertical = if (showHeadshots) 2.dp else 8.dp),
    ) {
        if (showHeadshots) {
            FadeImage(
                url = state.headshotUrl ?: "",
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .size(42.dp),
            )
        }

        // Leaves room for the headshot when it is shown
        val textStartPadding = if (showHeadshots) 52.dp else 0.dp

        // Everything goes into one annotated string so a single Text lays out every line with one
        // lineHeight and alignment.
        val annotatedText = buildAnnotatedString {
            append(state.fullName)
            // The second line only appears when statusRes is set; description and practice are dropped
            // without it, even if present.
            state.statusRes?.let { statusRes ->
                append("\n")
                // This span turns the line to 13sp, normal weight and secondary colour, overriding
                // the bold 14sp defaults set on the Text below.
                withStyle(SpanStyle(color = LocalColors.current.text.secondary, fontSize = 13.sp, fontWeight = FontWeight.Normal)) {
                    // The nested span changes only the colour, so the status keeps the 13sp normal
                    // style but reads in primary colour, unlike the description and practice text
                    // after it.
                    withStyle(SpanStyle(color = LocalColors.current.text.primary)) {
                        append(stringResource(statusRes))
                    }

                    if (!state.descriptionText.isNullOrBlank()) {
                        // Two spaces separate description from status; null or blank description adds
                        // nothing.
                        append("  ${state.descriptionText}")
                    }

                    // The practice text always follows a " • " separator, even when no description
                    // sits before it.
                    if (state.practiceRes != null) {
                        append(" • ")
                        append(stringResource(state.practiceRes))
                    }
                }
            }

            // Null parts are skipped, so jersey "12" with a null position gives "12"; if
            // both are null the line is omitted.
            val details = listOfNotNull(state.jersey, state.position).joinToString(" ")
            // The check on the joined string skips the line when neither value is present.
            if (details.isNotBlank()) {
                append("\n")
                withStyle(SpanStyle(color = LocalColors.current.text.secondary, fontSize = 13.sp, fontWeight = FontWeight.Normal)) {
                    append(details)
                }
            }
        }

        // A lineHeight of 16sp applies to every line, including the 13sp ones.
        Text(
            text = annotatedText,
            color = LocalColors.current.text.primary,
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
            lineHeight = 16.sp,
            modifier = Modifier
                .align(Alignment.CenterStart)
                .padding(start = textStartPadding, top = 6.dp, bottom = 6.dp),
        )
    }
}
