/*
 * Draws a hockey period header as a full-width row in the header background colour, showing the
 * item's title in one text. It depends only on the HockeyPeriodHeaderItem passed in and the theme
 * colours.
 */
package com.selterex.app.compose.screen.game.plays.hockey

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.selterex.app.compose.screen.game.plays.HockeyPeriodHeaderItem
import com.selterex.app.compose.theme.LocalColors

@Composable
fun HockeyPeriodRow(
    state: HockeyPeriodHeaderItem,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(LocalColors.current.background.header)
            .padding(horizontal = 12.dp, vertical = 6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = state.title,
            modifier = Modifier.weight(1f),
            color = LocalColors.current.text.primary,
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium,
        )
    }
}
