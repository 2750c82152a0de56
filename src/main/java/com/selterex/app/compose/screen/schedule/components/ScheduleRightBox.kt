/*
 * Draws the right-hand area of a schedule game row inside one Box. The content is chosen by the
 * kind of rightState.content, and an alarm icon is always placed in the top-end corner. Status
 * content stacks an optional headline and a formatted detail in a column, with an optional bold
 * accent footer pinned to the box's bottom. Annotated and Result content show text at top-start.
 * Both ScheduleRightStatusText overloads use 13sp text with a 16sp line height: plain strings go
 * through FadeText and AnnotatedString goes through Text.
 */
package com.selterex.app.compose.screen.schedule.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.selterex.app.compose.component.icon.AlarmIcon
import com.selterex.app.compose.component.text.FadeText
import com.selterex.app.compose.model.AlarmState
import com.selterex.app.compose.screen.schedule.ScheduleItem
import com.selterex.app.compose.screen.schedule.ScheduleTextFormatter
import com.selterex.app.compose.theme.LocalColors

@Composable
fun ScheduleRightBox(
    modifier: Modifier,
    rightState: ScheduleItem.GameItem.RightState,
    onAlarmTap: (AlarmState.Key) -> Unit,
) {
    Box(modifier) {
        // Any other content kind falls to the else branch and draws nothing, but the alarm icon
        // below is still placed.
        when (val state = rightState.content) {
            is ScheduleItem.GameItem.RightState.Status -> {
                Column(
                    modifier = if (state.fillWidth) {
                        Modifier
                            .align(Alignment.CenterStart)
                            .fillMaxWidth()
                            .wrapContentWidth()
                    } else {
                        Modifier
                            .align(Alignment.TopStart)
                            .fillMaxHeight()
                    },
                ) {
                    state.headline?.let {
                        // A blank headline such as "  " is skipped just like a null one, so no
                        // empty line takes up space.
                        if (it.isNotBlank()) {
                            ScheduleRightStatusText(text = it, fontWeight = FontWeight.Normal)
                        }
                    }
                    state.detail?.let {
                        // The detail is formatted with detailFormat before display, and its 3dp
                        // top padding applies even when no headline is shown.
                        ScheduleRightStatusText(
                            text = ScheduleTextFormatter.format(it, state.detailFormat),
                            modifier = Modifier.padding(top = 3.dp),
                        )
                    }
                }
                // The footer sits in the box, below the column
                state.footer?.let {
                    // As a direct child of the Box rather than the column, the footer aligns to
                    // the box's bottom-start and can overlap a column that fills the height.
                    ScheduleRightStatusText(
                        text = it,
                        modifier = Modifier.align(Alignment.BottomStart),
                        color = LocalColors.current.text.accent,
                        fontWeight = FontWeight.Bold,
                    )
                }
            }

            is ScheduleItem.GameItem.RightState.Annotated -> ScheduleRightStatusText(
                text = state.text,
                modifier = Modifier.align(Alignment.TopStart),
                fontWeight = FontWeight.Normal,
            )

            is ScheduleItem.GameItem.RightState.Result -> state.subtitle?.let {
                // With a subtitle, the text and a secondary-colored subtitle stack with a 2dp gap.
                // When subtitle is null, the elvis branch below draws the text alone.
                Column(
                    modifier = Modifier.align(Alignment.TopStart),
                ) {
                    ScheduleRightStatusText(text = state.text, fontWeight = FontWeight.Normal)
                    Spacer(modifier = Modifier.size(2.dp))
                    ScheduleRightStatusText(
                        text = it,
                        color = LocalColors.current.text.secondary,
                        fontWeight = FontWeight.Medium,
                    )
                }
            } ?: ScheduleRightStatusText(
                text = state.text,
                modifier = Modifier.align(Alignment.TopStart),
                fontWeight = FontWeight.Normal,
            )

            else -> Unit
        }
        // The icon is drawn last so it sits above the content, and the offset of 10dp right and
        // 10dp up pushes it past the box's top-end corner.
        AlarmIcon(
            modifier = Modifier
                .offset(10.dp, (-10).dp)
                .align(Alignment.TopEnd),
            state = rightState.alarm,
            onAlarmTap = onAlarmTap,
        )
    }
}

/**
 * Plain-string variant: the color defaults to the theme's primary text color and the weight to
 * Medium.
 */
@Composable
fun ScheduleRightStatusText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = LocalColors.current.text.primary,
    fontWeight: FontWeight = FontWeight.Medium,
) {
    FadeText(
        text = text,
        modifier = modifier,
        fontSize = 13.sp,
        fontWeight = fontWeight,
        color = color,
        lineHeight = 16.sp,
    )
}

/**
 * Annotated variant: the color is fixed to primary, and softWrap false means the text never wraps
 * at the available width.
 */
@Composable
fun ScheduleRightStatusText(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    fontWeight: FontWeight = FontWeight.Medium,
) {
    Text(
        text = text,
        modifier = modifier,
        color = LocalColors.current.text.primary,
        fontSize = 13.sp,
        fontWeight = fontWeight,
        lineHeight = 16.sp,
        softWrap = false,
    )
}
