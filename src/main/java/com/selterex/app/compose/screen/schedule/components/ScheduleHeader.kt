/*
 * Draws a full-width section header bar whose background uses the theme's header color, with a
 * bold, start-aligned 15.sp title. The caller's modifier is applied before the width, height and
 * background modifiers, so any padding it carries lies outside the colored area.
 */
package com.selterex.app.compose.screen.schedule.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.selterex.app.compose.theme.LocalColors

@Composable
fun ScheduleHeader(
    modifier: Modifier = Modifier,
    text: String
) {
    val colors = LocalColors.current

    Box(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(colors.background.header)
    ) {
        // The 12.dp and 6.dp padding is on the Text, inside the Box's background, so the header
        // color extends under the inset around the title.
        Text(
            text = text,
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(horizontal = 12.dp, vertical = 6.dp),
            color = colors.text.title,
            fontSize = 15.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Start
        )
    }
}
