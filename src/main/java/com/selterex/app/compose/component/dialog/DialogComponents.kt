/*
 * Builds dialog content from a bold title, body text and a text button, all colored from
 * LocalColors. Titles and body text use the primary text color, while buttons delegate to
 * LinkButton with added spacing.
 */
package com.selterex.app.compose.component.dialog

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.selterex.app.compose.component.button.LinkButton
import com.selterex.app.compose.theme.LocalColors

@Composable
fun DialogTitle(
    modifier: Modifier = Modifier,
    text: String,
    fontSize: TextUnit = 17.sp,
) {
    Text(
        text = text,
        fontSize = fontSize,
        fontWeight = FontWeight.Bold,
        color = LocalColors.current.text.primary,
        modifier = modifier,
    )
}

@Composable
fun DialogText(
    modifier: Modifier = Modifier,
    text: String,
    fontSize: TextUnit = 15.sp,
) {
    Text(
        text = text,
        fontSize = fontSize,
        color = LocalColors.current.text.primary,
        modifier = modifier,
    )
}

@Composable
fun DialogButton(
    modifier: Modifier = Modifier,
    text: String,
    onTap: () -> Unit,
    fontSize: TextUnit = 15.sp,
    fontWeight: FontWeight? = FontWeight.SemiBold,
) {
    // LinkButton appends this modifier after its clip and click handler, so the 18dp horizontal
    // and 12dp vertical padding sits inside the touch area. The tappable pill therefore extends
    // 12dp above and below the label.
    LinkButton(
        modifier = modifier.padding(horizontal = 18.dp, vertical = 12.dp),
        text = text,
        onTap = onTap,
        fontSize = fontSize,
        fontWeight = fontWeight,
    )
}
