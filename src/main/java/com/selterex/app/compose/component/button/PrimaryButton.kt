/*
 * Draws a Material 3 button with 6 dp rounded corners, filled with the theme's accent colour. Its
 * label is semibold white text at the given size, 15 sp by default, and clicks go straight to
 * onClick.
 */
package com.selterex.app.compose.component.button

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.selterex.app.compose.theme.AppTheme
import com.selterex.app.compose.theme.LocalColors

/** Kotlin port of ButtonComponentsKt.PrimaryButton: a filled accent button with a text label. */
@Composable
fun PrimaryButton(
    modifier: Modifier = Modifier,
    text: String,
    onClick: () -> Unit,
    fontSize: TextUnit = 15.sp,
) {
    Button(
        onClick = onClick,
        modifier = modifier,
        shape = RoundedCornerShape(6.dp),
        // Only the container takes the theme colour; the label draws its own colour.
        colors = ButtonDefaults.buttonColors(
            containerColor = LocalColors.current.accent,
            contentColor = Color.Transparent,
            disabledContainerColor = Color.Transparent,
            disabledContentColor = Color.Transparent,
        ),
    ) {
        // The explicit white matters because the button's content colour is transparent. Without
        // it, the label would inherit that colour and not show.
        Text(text = text, fontSize = fontSize, fontWeight = FontWeight.SemiBold, color = AppTheme.white)
    }
}
