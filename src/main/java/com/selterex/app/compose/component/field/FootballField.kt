/*
 * Draws a horizontal football field: two end zones around a marked playing surface and, when a
 * side has possession, a drive indicator overlaid in the same Box. FootballField measures its own
 * width into state, subtracts both 24dp end zones and passes the remaining playing width to
 * DriveIndicator, which turns yard counts from FootballFieldState into dp offsets. Offsets are
 * measured from the edge the indicator is aligned to: the left edge for home possession and the
 * right edge otherwise. The same arithmetic serves both directions because the away row lists its
 * pieces in mirrored order.
 */
package com.selterex.app.compose.component.field

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.times

import com.selterex.app.compose.model.FootballFieldState
import com.selterex.app.compose.theme.DriveProgressColor
import com.selterex.app.compose.theme.EndZoneColor
import com.selterex.app.compose.theme.FieldColor
import com.selterex.app.compose.theme.FirstDownLineColor
import com.selterex.app.compose.theme.YardLineColor
import com.selterex.app.compose.theme.YardNumberColor
import com.sports.schedules.college.basketball.ncaa.R

import kotlin.math.abs
import kotlin.math.min

/**
 * Lays out end zones and field in a Row, then overlays the drive indicator; when possession is
 * null it returns after the Row, so only the field is drawn.
 */
@Composable
fun FootballField(
    modifier: Modifier,
    state: FootballFieldState,
) {
    val endZoneWidth = 24.dp
    val endZoneModifier = Modifier.fillMaxHeight().width(endZoneWidth)
    // Holds the measured width in dp and starts at 0.dp, so the first composition hands
    // DriveIndicator a negative field width until onSizeChanged stores the real size and the Box
    // recomposes.
    var overallWidth by remember { mutableStateOf(0.dp) }
    val density = LocalDensity.current

    Box(
        modifier = modifier
            .fillMaxWidth()
            .onSizeChanged { size ->
                overallWidth = with(density) { size.width.toDp() }
            }
    ) {
        Row(modifier = Modifier.fillMaxSize()) {
            // In a live drive each end zone shows a team's short name on its team color, rotated
            // to read along the zone; otherwise both are plain EndZoneColor boxes.
            if (state.isLiveDrive) {
                EndZoneLabel(
                    modifier = endZoneModifier,
                    name = state.away.shortName,
                    color = state.away.color,
                    rotate = -90f
                )
            } else {
                EndZone(modifier = endZoneModifier)
            }

            // Weight 1 gives the field all the width left after the two fixed 24dp end zones.
            FieldContent(modifier = Modifier.weight(1f).fillMaxHeight())

            if (state.isLiveDrive) {
                EndZoneLabel(
                    modifier = endZoneModifier,
                    name = state.home.shortName,
                    color = state.home.color,
                    rotate = 90f
                )
            } else {
                EndZone(modifier = endZoneModifier)
            }
        }

        val possession = state.possession ?: return

        val homePossession = possession == FootballFieldState.Possession.Home
        // Pins the indicator to the left edge for home possession and the right edge otherwise,
        // which is the edge DriveIndicator measures its offsets from.
        val alignment = if (homePossession) {
            Alignment.CenterStart
        } else {
            Alignment.CenterEnd
        }
        // Example: a 348dp-wide Box gives 348 - 48 = 300dp of playing field, which is 3dp per yard
        // in DriveIndicator.
        DriveIndicator(
            modifier = Modifier.align(alignment),
            state = state,
            fieldWidth = overallWidth - 2 * endZoneWidth,
            endZoneWidth = endZoneWidth,
            homePossession = homePossession
        )
    }
}

@Composable
private fun FieldContent(modifier: Modifier) {
    Box(
        modifier = modifier.background(FieldColor)
    ) {
        Row(
            modifier = Modifier.fillMaxSize(),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // Nine pairs plus the closing hash mark give 19 children; SpaceBetween puts the first
            // and last flush with the edges and spaces the rest evenly.
            repeat(9) {
                // short hash mark along the bottom edge, then a full yard line
                Box(
                    modifier = Modifier
                        .width(1.5.dp)
                        .fillMaxHeight(0.2f)
                        .align(Alignment.Bottom)
                        .background(YardLineColor)
                )
                Box(
                    modifier = Modifier
                        .width(1.5.dp)
                        .fillMaxHeight()
                        .background(YardLineColor)
                )
            }
            Box(
                modifier = Modifier
                    .width(1.5.dp)
                    .fillMaxHeight(0.2f)
                    .align(Alignment.Bottom)
                    .background(YardLineColor)
            )
        }
        Row(
            modifier = Modifier.fillMaxSize(),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // The two spacers weigh 1 each and every label weighs 2, for 20 units in all, so each
            // label spans a tenth of the width and the label centres fall at 10%, 20% and so on up
            // to 90%.
            Spacer(modifier = Modifier.weight(1f))
            for (text in listOf("10", "20", "30", "40", "50", "40", "30", "20", "10")) {
                Text(
                    text = text,
                    modifier = Modifier
                        .weight(2f)
                        .align(Alignment.Bottom)
                        .wrapContentHeight(),
                    color = YardNumberColor,
                    fontSize = 10.sp,
                    letterSpacing = 3.sp,
                    textAlign = TextAlign.Center
                )
            }
            Spacer(modifier = Modifier.weight(1f))
        }
    }
}

@Composable
private fun EndZoneLabel(
    modifier: Modifier,
    name: String,
    color: Color?,
    rotate: Float
) {
    // A null team color falls back to EndZoneColor.
    Box(
        modifier = modifier.background(color ?: EndZoneColor)
    ) {
        // The caller chooses the rotation: -90 for the away label on the left and 90 for the home
        // label on the right.
        Text(
            text = name,
            modifier = Modifier
                .align(Alignment.Center)
                .rotate(rotate)
                .wrapContentSize(),
            color = Color.LightGray,
            fontSize = 10.sp,
            textAlign = TextAlign.Center,
            maxLines = 1
        )
    }
}

@Composable
private fun EndZone(
    modifier: Modifier
) {
    Box(
        modifier = modifier.background(EndZoneColor)
    )
}

/**
 * Draws an arrow at startX with a bar reaching toward endX, plus a first-down line in live drives;
 * every x value is in dp from the aligned edge of the playing field, before endZoneWidth is added.
 */
@Composable
fun DriveIndicator(
    modifier: Modifier,
    state: FootballFieldState,
    fieldWidth: Dp,
    endZoneWidth: Dp,
    homePossession: Boolean
) {
    // One hundred yards span fieldWidth, so yardWidth is dp per yard; a fieldWidth of 300dp gives
    // 3.
    val yardWidth = fieldWidth.value / 100
    // A touchdown puts the arrow at 0, on the goal line beside the aligned edge's end zone;
    // otherwise a missing yardsFromGoalEnd leaves nothing to draw.
    val startX = if (state.isTouchdown) {
        0f
    } else {
        val yards = state.yardsFromGoalEnd ?: return
        yards * yardWidth
    }
    // Without yardsFromGoalStart the span collapses to zero length, so only the arrow is shown.
    val endX = state.yardsFromGoalStart?.let { it * yardWidth } ?: startX

    // A touchdown with no span draws nothing at all.
    if (state.isTouchdown && endX == startX) {
        return
    }

    // Backward means endX lies nearer the aligned edge than startX; this changes which side of the
    // bar the arrow sits on and which arrow image is used.
    val isBackward = startX > endX
    val arrowWidth = 6f
    val halfArrowWidth = arrowWidth / 2
    var progressLength = abs(endX - startX)
    // A span of at most 3dp is drawn as a lone arrow with no bar; its spacer of startX + 24 - 3
    // centres the arrow on startX.
    val showDirectionalArrow = progressLength > halfArrowWidth
    // width of the spacer that pushes the arrow to the drive's position
    val progressStart = if (progressLength > halfArrowWidth) {
        if (isBackward) {
            // Backward: the arrow sits past the bar's far end, so its full 6dp comes off the bar.
            // Example: startX 90 and endX 60 give a 24dp bar starting 84dp in, with the arrow
            // ending at 114 = 90 + 24.
            progressLength -= arrowWidth
            (min(startX, endX) + endZoneWidth.value).dp
        } else {
            // Forward: the arrow is centred on startX, so half of it overlaps the span. Example:
            // startX 60 and endX 90 give a 27dp bar and a spacer of 60 + 24 - 3 = 81dp, placing
            // the arrow at 81–87 and the bar at 87–114, which is 90 + 24.
            progressLength -= halfArrowWidth
            (min(startX, endX) + (endZoneWidth.value - halfArrowWidth)).dp
        }
    } else {
        (startX - halfArrowWidth + endZoneWidth.value).dp
    }
    // The bottom padding lifts the row 3dp, and wrapContentSize keeps it only as wide as its
    // spacer, bar and arrow, so the alignment from FootballField decides which edge it hugs.
    Row(
        modifier = modifier.padding(bottom = 3.dp).wrapContentSize()
    ) {
        // The home row reads from the left edge with the spacer first; the away row lists the same
        // pieces in reverse with the spacer last, so its offsets count from the right edge.
        if (homePossession) {
            Spacer(modifier = Modifier.width(progressStart))
            // Backward with a visible span: bar first, then arrow, so the arrow ends up farther
            // from the edge than the bar.
            if (isBackward && showDirectionalArrow) {
                ProgressLine(
                    modifier = Modifier.align(Alignment.CenterVertically),
                    progressLength = progressLength.dp,
                    roundedEnd = false
                )
                Image(
                    painter = painterResource(R.drawable.football_field_arrow_left_backward),
                    contentDescription = "",
                    modifier = Modifier.size(arrowWidth.dp, 12.dp)
                )
            } else {
                Image(
                    painter = painterResource(R.drawable.football_field_arrow_left),
                    contentDescription = "",
                    modifier = Modifier.size(arrowWidth.dp, 12.dp)
                )
                if (showDirectionalArrow) {
                    ProgressLine(
                        modifier = Modifier.align(Alignment.CenterVertically),
                        progressLength = progressLength.dp,
                        roundedEnd = true
                    )
                }
            }
        } else {
            // Read from the right edge this is spacer, bar, arrow, mirroring the home backward
            // layout.
            if (isBackward && showDirectionalArrow) {
                Image(
                    painter = painterResource(R.drawable.football_field_arrow_right_backward),
                    contentDescription = "",
                    modifier = Modifier.size(arrowWidth.dp, 12.dp)
                )
                ProgressLine(
                    modifier = Modifier.align(Alignment.CenterVertically),
                    progressLength = progressLength.dp,
                    roundedEnd = true
                )
            } else {
                if (showDirectionalArrow) {
                    ProgressLine(
                        modifier = Modifier.align(Alignment.CenterVertically),
                        progressLength = progressLength.dp,
                        roundedEnd = false
                    )
                }
                Image(
                    painter = painterResource(R.drawable.football_field_arrow_right),
                    contentDescription = "",
                    modifier = Modifier.size(arrowWidth.dp, 12.dp)
                )
            }
            Spacer(modifier = Modifier.width(progressStart))
        }
    }

    // The first-down line appears only in live drives that are not and-goal, and only when
    // yardsToGo is set and positive.
    if (state.isLiveDrive) {
        val yardsWidth = (state.yardsToGo ?: 0) * yardWidth
        if (!state.isAndGoal && yardsWidth > 0f) {
            // marks the spot the offense must reach
            val lineStart = (startX - yardsWidth) + endZoneWidth.value
            if (lineStart - endZoneWidth.value > 0f) {
                // Reuses the aligned modifier so the line hugs the same edge as the arrow; padding
                // on that edge shifts it by lineStart, and it spans the full height.
                Box(
                    modifier = modifier
                        .padding(
                            start = if (homePossession) lineStart.dp else 0.dp,
                            end = if (homePossession) 0.dp else lineStart.dp
                        )
                        .width(0.75.dp)
                        .fillMaxHeight()
                        .background(FirstDownLineColor)
                )
            }
        }
    }
}

/**
 * Draws the 6dp-high bar; roundedEnd picks which side's corners get the 1dp radius, and every
 * caller picks the side away from the arrow.
 */
@Composable
private fun ProgressLine(
    modifier: Modifier,
    progressLength: Dp,
    roundedEnd: Boolean
) {
    // The two radii are always opposite, so exactly one side gets 1dp.
    val startRadius = (if (roundedEnd) 0 else 1).dp
    val endRadius = (if (roundedEnd) 1 else 0).dp
    Box(
        modifier = modifier
            .size(progressLength, 6.dp)
            .background(DriveProgressColor)
            .clip(
                RoundedCornerShape(
                    topStart = startRadius,
                    topEnd = endRadius,
                    bottomEnd = endRadius,
                    bottomStart = startRadius
                )
            )
    )
}
