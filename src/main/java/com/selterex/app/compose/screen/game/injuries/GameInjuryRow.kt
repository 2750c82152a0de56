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
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp, vertical = if (showHeadshots) 2.dp else 8.dp),
    ) {
        if (showHeadshots) {
            // The image is 42dp wide, so the text's 52dp start padding leaves a 10dp gap.
            FadeImage(
                imageUrl = state.headshotUrl ?: "",
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .size(42.dp),
            )
        }

        // Leaves room for the headshot when it is shown
        val textStartPadding = if (showHeadshots) 52.dp else 0.dp

        val annotatedText = buildAnnotatedString {
            append(state.playerName)
            // The second line only appears when positionRes is set; detail and status are dropped
            // without it, even if present.
            state.positionRes?.let { positionRes ->
                append("\n")
                withStyle(SpanStyle(color = LocalColors.current.textColors.secondary, fontSize = 13.sp, fontWeight = FontWeight.Normal)) {
                    // Only the colour changes here; the 13sp size and normal weight still come
                    // from the enclosing span.
                    withStyle(SpanStyle(color = LocalColors.current.textColors.primary)) {
                        append(stringResource(positionRes))
                    }

                    if (!state.detail.isNullOrBlank()) {
                        // Two spaces separate detail from position; null or blank detail adds
                        // nothing.
                        append("  ${state.detail}")
                    }

                    state.statusRes?.let { statusRes ->
                        append(" • ")
                        append(stringResource(statusRes))
                    }
                }
            }

            // Null name parts are skipped, so firstName "Ann" with a null lastName gives "Ann"; if
            // both are null the line is omitted.
            val fullName = listOfNotNull(state.firstName, state.lastName).joinToString(" ")
            if (fullName.isNotBlank()) {
                append("\n")
                withStyle(SpanStyle(color = LocalColors.current.textColors.secondary, fontSize = 13.sp, fontWeight = FontWeight.Normal)) {
                    append(fullName)
                }
            }
        }

        Text(
            text = annotatedText,
            color = LocalColors.current.textColors.body,
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
            lineHeight = 16.sp,
            modifier = Modifier
                .align(Alignment.CenterStart)
                .padding(start = textStartPadding, top = 6.dp, bottom = 6.dp),
        )
    }
}
