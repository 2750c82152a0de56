/*
 * Shows a favorite-teams prompt with two link buttons aligned to the right beneath it. Both
 * buttons report through the single onTap callback: the first passes true and the second passes
 * false.
 */
package com.selterex.app.compose.screen.schedule.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.selterex.app.compose.component.button.LinkButton
import com.selterex.app.compose.theme.LocalColors
import com.sports.schedules.college.basketball.ncaa.R

/**
 * The caller's modifier is applied only to the outer Box. The Column and Row start from a fresh
 * Modifier.
 */
@Composable
fun BannerFavoriteTeams(
    modifier: Modifier,
    onTap: (Boolean) -> Unit
) {
    Box(
        modifier = modifier
    ) {
        Column(
            modifier = Modifier
                .padding(horizontal = 18.dp, vertical = 10.dp)
        ) {
            Text(
                text = stringResource(id = R.string.banner_team_favorites_text),
                color = LocalColors.current.text.primary,
                lineHeight = 24.sp,
                fontSize = 16.sp
            )

            // fillMaxWidth gives the weighted spacer free width to take. Without it, the Row would
            // wrap its content and the buttons would not move to the end.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(top = 2.dp)
            ) {
                // Pushes both buttons to the end of the row
                Spacer(modifier = Modifier.weight(1f))

                LinkButton(
                    text = stringResource(id = R.string.banner_team_favorites_yes),
                    modifier = Modifier.padding(vertical = 10.dp, horizontal = 18.dp),
                    onTap = { onTap(true) }
                )

                // This fixed 8 dp gap stays constant between the buttons, while the weighted
                // spacer absorbs all the leftover width.
                Spacer(modifier = Modifier.size(8.dp))

                LinkButton(
                    text = stringResource(id = R.string.banner_team_favorites_no),
                    modifier = Modifier.padding(vertical = 10.dp, horizontal = 18.dp),
                    onTap = { onTap(false) }
                )
            }
        }
    }
}
