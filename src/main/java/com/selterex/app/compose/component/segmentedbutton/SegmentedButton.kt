/*
 * Draws a fixed-height rounded track split into equal-width text segments, with a box that
 * animates under the selected segment. Labels and the selected index come from
 * SegmentedButtonState. A tap only passes its index to onItemSelection, so the caller must update
 * the state before the indicator and text colors move. All colors come from LocalColors and vary
 * with inTopBar and the optional color.
 */
package com.selterex.app.compose.component.segmentedbutton

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.selterex.app.compose.theme.LocalColors
import com.selterex.app.ext.clickableNoRipple

/**
 * @param color Optional color handed to the theme when picking the button background and indicator colors
 */
@Composable
fun SegmentedButton(
    modifier: Modifier = Modifier,
    state: SegmentedButtonState,
    onItemSelection: (Int) -> Unit,
    inTopBar: Boolean = false,
    color: Color? = null,
) {
    // The base background is painted first and the track color over it, both in the same 6dp
    // shape. The maxWidth that BoxWithConstraints measures sets the segment size.
    BoxWithConstraints(
        modifier = modifier
            .background(color = LocalColors.current.segmentedButton.base, shape = RoundedCornerShape(6.dp))
            .background(color = LocalColors.current.segmentedButton.track(inTopBar, color), shape = RoundedCornerShape(6.dp))
            .fillMaxWidth()
            .height(32.dp)
    ) {
        // The inset between the indicator and its slot is thinner in the top bar.
        val indicatorPadding = if (inTopBar) 2.dp else 3.dp
        // Each segment gets an equal share, e.g. 300dp across 3 items gives 100dp each.
        val width = maxWidth / state.items.size

        // The indicator sits under the selected item
        val offset =
            animateDpAsState(targetValue = width * state.selection)

        // Drawn before the labels so the text paints on top. Padding applied after width shrinks
        // the pill inside its slot; selection 2 at 100dp animates the offset to 200dp.
        Box(
            modifier = Modifier
                .align(Alignment.CenterStart)
                .offset(x = offset.value)
                .fillMaxHeight()
                .width(width = width)
                .padding(indicatorPadding)
                .background(
                    color = LocalColors.current.segmentedButton.indicator(inTopBar, color),
                    shape = RoundedCornerShape(4.dp)
                )
        )

        // Each label is placed by its own offset of width times index rather than by a row layout,
        // so it lines up with the indicator's slot for that index.
        state.items.forEachIndexed { index, item ->
            Box(
                modifier = Modifier
                    .width(width = width)
                    .offset(x = width * index)
                    .fillMaxHeight()
                    .align(Alignment.CenterStart)
                    .clickableNoRipple {
                        // Only the index is reported here; the selection in the state is not
                        // changed.
                        onItemSelection(index)
                    },
                contentAlignment = Alignment.Center
            ) {
                // The label whose index equals state.selection uses the selected text color, and
                // every other label uses the normal text color.
                Text(
                    text = item,
                    fontSize = 13.sp,
                    textAlign = TextAlign.Center,
                    color = if (index == state.selection)
                        LocalColors.current.segmentedButton.selectedText(inTopBar)
                    else LocalColors.current.segmentedButton.text(inTopBar),
                )
            }
        }
    }
}
