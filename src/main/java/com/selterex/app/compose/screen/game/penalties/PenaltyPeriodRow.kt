/*
 * Draws a full-width header bar that shows a period's text in bold over the theme's header
 * background.
 */
package com.selterex.app.compose.screen.game.penalties

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.selterex.app.compose.theme.LocalColors

@Composable
fun PenaltyPeriodRow(
    state: PenaltiesState.Item.Period,
) {
    // Padding comes after background in the chain, so the colored area also covers the 12dp
    // horizontal and 6dp vertical inset around the text.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(LocalColors.current.background.header)
            .padding(horizontal = 12.dp, vertical = 6.dp),
        contentAlignment = Alignment.CenterStart,
    ) {
        // Alignment.Center on this child overrides the Box's CenterStart content alignment, so the
        // text sits centered rather than at the start edge.
        Text(
            modifier = Modifier
                .align(Alignment.Center)
                .wrapContentHeight(),
            text = state.text,
            fontSize = 14.sp,
            color = LocalColors.current.text.primary,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
        )
    }
}
