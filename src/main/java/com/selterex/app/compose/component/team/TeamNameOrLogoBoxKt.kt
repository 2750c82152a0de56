/*
 * Renders a team's identity inside a Box, choosing between an image and a text label by whether a
 * logo resource id was passed. It holds no state, so each recomposition re-checks logoResource and
 * swaps the child when it changes between null and an id.
 */
package com.selterex.app.compose.component.team

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import com.selterex.app.compose.component.logoPainter
import com.selterex.app.compose.theme.LocalColors

// Shows the team logo when a logo resource is given, otherwise the team name.
@Composable
fun TeamTextOrLogoBox(
    modifier: Modifier = Modifier,
    teamName: String,
    @DrawableRes logoResource: Int?,
    logoContentDescription: String,
    logoSize: Dp,
    fontSize: TextUnit,
    fontWeight: FontWeight? = FontWeight.Normal,
    color: Color = LocalColors.current.text.primary
) {
    // The caller's modifier applies only to the Box. Each child builds its own modifier, so its
    // size comes from logoSize or from its own text measurement.
    Box(modifier) {
        // When a logo is present, teamName, fontSize, fontWeight and color go unused. When it is
        // null, logoContentDescription and logoSize go unused.
        if (logoResource != null) {
            Image(
                painter = logoPainter(logoResource),
                contentDescription = logoContentDescription,
                modifier = Modifier
                    .align(Alignment.Center)
                    .size(logoSize),
            )
        } else {
            // wrapContentSize lets the text measure at its natural size before it is centered in
            // the Box.
            Text(
                text = teamName,
                color = color,
                fontSize = fontSize,
                fontWeight = fontWeight,
                modifier = Modifier
                    .wrapContentSize()
                    .align(Alignment.Center),
            )
        }
    }
}
