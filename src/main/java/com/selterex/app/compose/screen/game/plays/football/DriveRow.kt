/*
 * Draws one football drive header line: a team mark, one or two lines of drive text and an
 * optional score, with an optional field strip underneath. DriveRow decides whether the field
 * strip appears and hands the header line to DriveTopRow. DriveTopRow shows either a logo or a
 * short name, and either a single text line or a two-line block with a score. Logo, name and field
 * sizes are written in sp and passed through spToDp.
 */
package com.selterex.app.compose.screen.game.plays.football

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.selterex.app.compose.component.field.FootballField
import com.selterex.app.compose.component.logoPainter
import com.selterex.app.compose.screen.game.HeaderScoreLayout
import com.selterex.app.compose.screen.game.plays.DriveHeaderItem
import com.selterex.app.compose.theme.LocalColors
import com.selterex.app.ext.spToDp

@Composable
fun DriveRow(
    state: DriveHeaderItem,
    modifier: Modifier = Modifier
) {
    // Copied into a local so that the null check below smart-casts it to a non-null value for
    // FootballField.
    val fieldState = state.fieldState

    if (fieldState != null) {
        Column(
            modifier = modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Inside the Column the caller's modifier already sits on the Column, so DriveTopRow
            // gets the default modifier here.
            DriveTopRow(
                state = state
            )
            // The strip's height goes through the same spToDp conversion as the logo size, so the
            // field keeps pace with the logo.
            FootballField(
                state = fieldState,
                modifier = Modifier.height(LocalDensity.current.spToDp(28.sp))
            )
        }
    } else {
        // With no field state, the caller's modifier goes straight onto the header row, with no
        // wrapping Column.
        DriveTopRow(modifier, state)
    }
}

@Composable
fun DriveTopRow(
    modifier: Modifier = Modifier,
    state: DriveHeaderItem
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(LocalColors.current.background.header)
            .padding(horizontal = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // Local copy so the non-null check smart-casts it for logoPainter.
        val logoResId = state.logoResId
        if (logoResId != null) {
            Image(
                painter = logoPainter(logoResId),
                contentDescription = state.logoDescription,
                modifier = Modifier
                    .size(LocalDensity.current.spToDp(28.sp))
                    .padding(top = 4.dp, end = 10.dp, bottom = 4.dp)
            )
        } else {
            // Without a logo, the short name gets a fixed width, so the drive text starts at the
            // same spot whatever the name's length.
            Text(
                text = state.shortName,
                modifier = Modifier
                    .wrapContentHeight()
                    .padding(top = 4.dp, end = 10.dp, bottom = 4.dp)
                    .width(LocalDensity.current.spToDp(40.sp)),
                color = LocalColors.current.text.primary,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )
        }
        // A null or blank primary text gives a single bold line of secondary text, and in that
        // case no score is drawn even if both scores are set.
        if (state.primaryText.isNullOrBlank()) {
            Text(
                text = state.secondaryText,
                modifier = Modifier.offset(y = 1.dp),
                color = LocalColors.current.text.primary,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold
            )
        } else {
            // weight(1f) makes this block take up the leftover width, which pushes
            // HeaderScoreLayout to the row's end.
            Column(
                modifier = Modifier
                    .padding(top = 4.dp, bottom = 6.dp)
                    .wrapContentHeight()
                    .weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // isNullOrBlank returned false above, so the compiler knows primaryText is
                // non-null here.
                Text(
                    text = state.primaryText,
                    modifier = Modifier.offset(y = 1.dp),
                    color = LocalColors.current.text.primary,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold
                )
                Text(
                    text = state.secondaryText,
                    color = LocalColors.current.text.secondary,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal
                )
            }
            val homeScore = state.homeScore
            val awayScore = state.awayScore
            // Both scores must be present: a home score of 7 with a null away score draws no
            // score.
            if (awayScore != null && homeScore != null) {
                HeaderScoreLayout(
                    modifier = Modifier.padding(top = 4.dp, bottom = 6.dp),
                    homeScore = homeScore,
                    awayScore = awayScore,
                    homeShortName = state.homeName,
                    awayShortName = state.awayName
                )
            }
        }
    }
}
