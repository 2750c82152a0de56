/*
 * Draws a small baseball diamond with optional text above and below it, marking the occupied bases
 * from a BaseballFieldState. The field icon and the base overlays are stacked in one Box at the
 * same 30 by 22 dp size, so each base drawable covers exactly the field's area. The runner flags
 * decide which overlays are drawn. Each base overlay uses the accent tint over the muted field
 * tint.
 */
package com.selterex.app.compose.component.field

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.selterex.app.compose.theme.LocalColors
import com.sports.schedules.college.basketball.ncaa.R
import model.BaseballFieldState

/**
 * Both size values are shared by the field icon and every base overlay, so the stacked images fill
 * the same area.
 */
private val iconWidth = 30.dp

private val iconHeight = 22.dp

@Composable
fun BaseballField(modifier: Modifier = Modifier, state: BaseballFieldState) {
    Column(
        modifier = modifier.wrapContentHeight()
    ) {
        // A null label becomes a single space, so the row keeps its text height and the diamond
        // stays in the same vertical place whether or not labels are set.
        Text(
            text = state.topLabel ?: " ",
            modifier = Modifier.align(Alignment.CenterHorizontally),
            color = LocalColors.current.text.secondary,
            fontSize = 13.sp,
            fontWeight = FontWeight.Normal,
            textAlign = TextAlign.Center
        )

        Box(
            modifier = Modifier
                .padding(vertical = 1.dp)
                .align(Alignment.CenterHorizontally),
        ) {
            // Only this icon carries state.description; the base overlays add none.
            Icon(
                painter = painterResource(R.drawable.baseball_field),
                tint = LocalColors.current.icon.muted,
                contentDescription = state.description,
                modifier = Modifier.size(width = iconWidth, height = iconHeight)
            )
            // Base overlays are drawn on top of the field icon
            if (state.runnerOnFirst) drawBase(R.drawable.baseball_base_1)
            // Each flag is checked on its own, so anything from no bases to all three can show;
            // for example, runners on first and third draw two overlays.
            if (state.runnerOnSecond) drawBase(R.drawable.baseball_base_2)
            if (state.runnerOnThird) drawBase(R.drawable.baseball_base_3)
        }

        // Follows the top label's style and its single-space fallback.
        Text(
            text = state.bottomLabel ?: " ",
            modifier = Modifier.align(Alignment.CenterHorizontally),
            color = LocalColors.current.text.secondary,
            fontSize = 13.sp,
            fontWeight = FontWeight.Normal,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Draws one base at the field icon's full size with the accent tint and an empty description, so
 * the field's description is the diamond's only descriptive text.
 */
@Composable
private fun drawBase(@DrawableRes icon: Int) {
    Icon(
        painter = painterResource(id = icon),
        tint = LocalColors.current.icon.accent,
        contentDescription = "",
        modifier = Modifier.size(width = iconWidth, height = iconHeight)
    )
}
