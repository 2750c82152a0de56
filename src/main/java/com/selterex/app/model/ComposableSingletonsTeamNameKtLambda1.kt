/*
 * A composable lambda that draws the football possession icon with the content description "has
 * possession". It is tinted with the theme palette's iconTint, and its modifier is built by a_2.l
 * with 1.dp and 3.dp.
 */
package com.selterex.app.model

import androidx.compose.foundation.layout.a_2
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.selterex.app.compose.theme.ThemeLocals
import com.sports.schedules.college.basketball.ncaa.R

internal val ComposableSingletonsTeamNameKt_lambda_1: @Composable (String) -> Unit = {
    Icon(
        painter = painterResource(R.drawable.football_possession),
        contentDescription = "has possession",
        modifier = a_2.l(Modifier, 1.dp, 3.dp),
        tint = ThemeLocals.colors.current.palette.iconTint,
    )
}
