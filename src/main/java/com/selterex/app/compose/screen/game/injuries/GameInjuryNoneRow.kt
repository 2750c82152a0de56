/*
 * Shows one full-width line of text saying no injuries were reported, in the theme's primary text
 * colour.
 */
package com.selterex.app.compose.screen.game.injuries

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.selterex.app.compose.theme.LocalColors
import com.sports.schedules.college.basketball.ncaa.R

@Composable
fun GameInjuryNoneRow() {
    // Colours come from the LocalColors composition local, so the row follows whatever palette the
    // surrounding theme provides.
    val colors = LocalColors.current
    // The 18 dp padding on each side, the 14 sp size and the 20 sp line height are fixed here
    // rather than taken from a typography style.
    Text(
        text = stringResource(R.string.injury_none_reported),
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(vertical = 18.dp, horizontal = 18.dp),
        color = colors.text.primary,
        fontSize = 14.sp,
        fontStyle = FontStyle.Normal,
        fontWeight = FontWeight.Normal,
        textAlign = TextAlign.Start,
        lineHeight = 20.sp,
    )
}
