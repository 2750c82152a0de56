/*
 * Renders centered text in the theme's link color and calls onTap when tapped. The caller's
 * modifier is appended after the clip and click handler, so any padding it carries becomes part of
 * the rounded, tappable area.
 */
package com.selterex.app.compose.component.button

import androidx.compose.foundation.clickable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import com.selterex.app.compose.theme.LocalColors

/** Text-only tappable button. */
@Composable
fun LinkButton(
    modifier: Modifier = Modifier,
    text: String,
    onTap: () -> Unit,
    fontSize: TextUnit = 15.sp,
    fontWeight: FontWeight? = FontWeight.SemiBold,
) {
    // A null fontWeight leaves the weight to the Text style's default.
    Text(
        text = text,
        fontSize = fontSize,
        textAlign = TextAlign.Center,
        fontWeight = fontWeight,
        color = LocalColors.current.text.link,
        // Rounded clip keeps the click ripple inside a pill shape
        modifier = Modifier
            .clip(RoundedCornerShape(50))
            .clickable { onTap() }
            .then(modifier),
    )
}
