/*
 * Draws the status area of a game header, centred in a Box, by choosing a layout from the variant
 * of GameHeaderState.Status. Colored and Plain show a two-line text with an extra-bold title over
 * a subtitle. Text shows a single line. Field shows a baseball field diagram when one is present;
 * otherwise it shows formatted text under an optional subtext line, or the subtext alone.
 * AnnotatedStatusText and StatusText share one look: primary text colour, 14sp, centred, Medium
 * weight unless the caller passes another.
 */
package com.selterex.app.compose.screen.game.header

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.selterex.app.compose.component.field.BaseballField
import com.selterex.app.compose.screen.schedule.ScheduleItem
import com.selterex.app.compose.screen.schedule.ScheduleTextFormatter
import com.selterex.app.compose.theme.LocalColors
import com.selterex.app.model.GameHeaderState

@Composable
fun GameHeaderStatus(
    modifier: Modifier,
    state: GameHeaderState.Status,
) {
    Box(
        modifier = modifier,
    ) {
        when (state) {
            is GameHeaderState.Status.Colored ->
                AnnotatedStatusText(
                    annotatedString = buildAnnotatedString {
                        // pushStyle returns an index, and popping it in finally limits the accent
                        // colour and ExtraBold weight to the title. The newline and subtitle then
                        // fall back to the Bold weight passed to AnnotatedStatusText.
                        val index = pushStyle(
                            SpanStyle(
                                color = LocalColors.current.accent,
                                fontWeight = FontWeight.ExtraBold,
                            ),
                        )
                        try {
                            append(state.title)
                        } finally {
                            pop(index)
                        }
                        append("\n")

                        append(state.subtitle)
                    },
                    modifier = Modifier
                        .align(Alignment.Center),
                    fontWeight = FontWeight.Bold,
                )

            is GameHeaderState.Status.Plain ->
                AnnotatedStatusText(
                    annotatedString = buildAnnotatedString {
                        // This is the same scheme without a colour, so the title keeps the primary
                        // text colour and differs from the subtitle only by weight.
                        val index = pushStyle(
                            SpanStyle(
                                fontWeight = FontWeight.ExtraBold,
                            ),
                        )
                        try {
                            append(state.title)
                        } finally {
                            pop(index)
                        }
                        append("\n")
                        append(state.subtitle)
                    },
                    modifier = Modifier
                        .align(Alignment.Center),
                    fontWeight = FontWeight.Bold,
                )

            is GameHeaderState.Status.Text ->
                StatusText(
                    text = state.text,
                    modifier = Modifier.align(Alignment.Center),
                )

            is GameHeaderState.Status.Field -> {
                val field = state.field
                // A present field takes priority. The early return leaves the composable, so text
                // and subtext are not drawn when a diagram is shown.
                if (field != null) {
                    BaseballField(
                        modifier = Modifier
                            .align(Alignment.Center),
                        state = field,
                    )
                    return
                }

                // When text is present, the subtext is already drawn inside the Column above it.
                // This flag keeps the fallback below from drawing the subtext a second time.
                var drewText = false
                val text = state.text
                if (text != null) {
                    drewText = true
                    // formatMode holds the name of a DetailFormat constant, and valueOf must match
                    // it exactly. A null formatMode falls back to Plain.
                    val formattedContent = ScheduleTextFormatter.format(
                        text,
                        state.formatMode?.let { ScheduleItem.GameItem.RightState.DetailFormat.valueOf(it) }
                            ?: ScheduleItem.GameItem.RightState.DetailFormat.Plain,
                    )
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight()
                            .align(Alignment.Center),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        // A single space still takes up one line, so the formatted text sits at
                        // the same height whether or not a subtext exists.
                        StatusText(text = state.subtext ?: " ")

                        AnnotatedStatusText(
                            annotatedString = formattedContent,
                            modifier = Modifier.padding(top = 4.dp),
                        )
                    }
                }

                val subtext = state.subtext
                // This runs only when text is null. For example, a null field and null text with a
                // non-null subtext show just the subtext, centred.
                if (!drewText && subtext != null) {
                    StatusText(
                        text = subtext,
                        modifier = Modifier
                            .align(Alignment.Center),
                    )
                }
            }

            else -> {}
        }
    }
}

/**
 * Takes styled text, so spans pushed by the caller override the base colour and weight set here.
 */
@Composable
fun AnnotatedStatusText(
    annotatedString: AnnotatedString,
    modifier: Modifier = Modifier,
    fontWeight: FontWeight = FontWeight.Medium,
) {
    Text(
        text = annotatedString,
        modifier = modifier,
        color = LocalColors.current.text.primary,
        fontSize = 14.sp,
        fontWeight = fontWeight,
        textAlign = TextAlign.Center,
    )
}

/**
 * Plain-string counterpart of AnnotatedStatusText with identical styling, so both kinds of status
 * line look the same.
 */
@Composable
fun StatusText(
    text: String,
    modifier: Modifier = Modifier,
    fontWeight: FontWeight = FontWeight.Medium,
) {
    Text(
        text = text,
        modifier = modifier,
        color = LocalColors.current.text.primary,
        fontSize = 14.sp,
        fontWeight = fontWeight,
        textAlign = TextAlign.Center,
    )
}
