/*
 * Renders one pitch entry of a baseball play list as a single row with three parts: a small tinted
 * circle, a description followed by a smaller detail, and a bold trailing label. Every string and
 * the icon tint come from the PitchItem passed in. All text colours are read from LocalColors.
 */
package com.selterex.app.compose.screen.game.plays.baseball

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Circle
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.selterex.app.compose.screen.game.plays.PitchItem
import com.selterex.app.compose.theme.LocalColors

@Composable
fun PitchRow(
    state: PitchItem,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The 8dp circle is drawn at 70% opacity through graphicsLayer, so the item's tint shows
        // muted; its content description comes from the item.
        Icon(
            modifier = Modifier
                .graphicsLayer(alpha = 0.7f)
                .size(8.dp),
            imageVector = Icons.Filled.Circle,
            contentDescription = state.iconContentDescription,
            tint = state.iconColor
        )

        // weight(1f) gives this text whatever width the unweighted trailing label leaves over, so
        // a long trailing label narrows it; past two lines the text is cut.
        Text(
            text = buildAnnotatedString {
                // Two spaces separate description from detail; the detail span overrides only size
                // and colour, so it otherwise inherits this Text's settings.
                append(state.description + "  ")
                withStyle(SpanStyle(fontSize = 12.sp, color = LocalColors.current.text.secondary)) {
                    append(state.detail)
                }
            },
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = 6.dp, vertical = 4.dp),
            color = LocalColors.current.text.primary,
            fontSize = 14.sp,
            maxLines = 2
        )

        // Without weight or maxLines beyond one, this label keeps its natural width at the row's
        // end.
        Text(
            text = state.trailingText,
            modifier = Modifier.padding(vertical = 4.dp),
            color = LocalColors.current.text.primary,
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
            maxLines = 1
        )
    }
}
