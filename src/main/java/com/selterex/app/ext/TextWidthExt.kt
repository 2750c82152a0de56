package com.selterex.app.ext

import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

/** Width of a measured text layout, in dp with this density. */
fun Density.textWidth(layoutResult: TextLayoutResult): Dp = layoutResult.size.width.toDp()
