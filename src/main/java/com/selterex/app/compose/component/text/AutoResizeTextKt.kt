/*
 * Shrinks a single-line text's font until its layout stops overflowing, and keeps the text
 * invisible until then. Each layout callback checks hasVisualOverflow. An overflow lowers the
 * textSize state, which recomposes Text and lays it out again. A fitting layout sets readyToDraw,
 * and drawWithContent then draws the text. When maxLines is not 1, readyToDraw starts true, so the
 * font is never reduced.
 */
package com.selterex.app.compose.component.text

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import com.selterex.app.compose.theme.LocalColors

@Composable
fun AutoResizeText(
    modifier: Modifier = Modifier,
    text: AnnotatedString,
    textAlign: TextAlign = TextAlign.Start,
    fontSize: TextUnit = 14.sp,
    fontWeight: FontWeight? = null,
    color: Color = LocalColors.current.text.primary,
    maxLines: Int = 1
) {
    // Reserved for calculated font size
    var textSize by remember { mutableStateOf(fontSize) }
    // Multi-line text is drawn right away; single-line text waits until it fits
    var readyToDraw by remember { mutableStateOf(maxLines != 1) }
    // Runs after every layout pass. For example, starting from 14.sp, two overflowing passes give
    // 13.3.sp and then about 12.64.sp, and a third pass that fits marks the text ready.
    val onTextLayout = { result: TextLayoutResult ->
        if (!readyToDraw && result.hasVisualOverflow) {
            // Shrink the font by 5% and lay out again
            textSize = textSize * 0.95
        } else {
            // Once true, readyToDraw stays true, so later overflows no longer shrink the font.
            readyToDraw = true
        }
    }

    // Single-line text has softWrap off, so a string that is too long reports visual overflow
    // instead of wrapping onto a new line.
    Text(
        text = text,
        fontSize = textSize,
        fontWeight = fontWeight,
        textAlign = textAlign,
        color = color,
        maxLines = maxLines,
        modifier = modifier.drawWithContent { if (readyToDraw) drawContent() },
        softWrap = maxLines != 1,
        onTextLayout = onTextLayout,
    )
}
