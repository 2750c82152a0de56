package com.selterex.app.ext

import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.max

/** Converts a text size to dp with this density (for sizes that should follow the font scale). */
fun Density.spToDp(sp: TextUnit): Dp = sp.toDp()

/**
 * Measures [text] laid out without width limit (it may wrap only at its own line breaks) and
 * returns the larger of [currentMax] and its widest line plus [extraWidth].
 */
fun TextMeasurer.measureMaxWidthFull(
    density: Density,
    text: String,
    style: TextStyle,
    currentMax: Dp,
    extraWidth: Dp,
): Dp {
    val width = with(density) { measure(text, style).size.width.toDp() }
    return max(currentMax, width + extraWidth)
}

/** Measures [text] on one line and returns the larger of [currentMax] and its width. */
fun TextMeasurer.measureNoWrap(
    density: Density,
    text: String,
    style: TextStyle,
    currentMax: Dp,
): Dp {
    val width = with(density) {
        measure(text, style, overflow = TextOverflow.Visible, softWrap = false, maxLines = 1).size.width.toDp()
    }
    return max(currentMax, width)
}
