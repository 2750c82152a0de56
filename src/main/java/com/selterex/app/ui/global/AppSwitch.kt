/*
 * Renders a Material 3 switch whose thumb and track colours come from the app theme's switch
 * palette, and passes the checked state and toggle callback straight through.
 */
package com.selterex.app.ui.global

import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.selterex.app.compose.theme.LocalColors

@Composable
fun AppSwitch(
    modifier: Modifier = Modifier,
    /** Checked state */
    checked: Boolean,
    /** Change listener callback */
    onToggle: (Boolean) -> Unit,
) {
    // Colours are read from LocalColors on each recomposition, so a theme change recolours the
    // switch, and disabled-state colours keep the SwitchDefaults values.
    val switchColors =
        SwitchDefaults.colors(
            checkedThumbColor = LocalColors.current.switch.checkedThumb,
            checkedTrackColor = LocalColors.current.switch.checkedTrack,
            uncheckedThumbColor = LocalColors.current.switch.uncheckedThumb,
            uncheckedTrackColor = LocalColors.current.switch.uncheckedTrack,
        )
    Switch(
        checked = checked,
        onCheckedChange = onToggle,
        modifier = modifier,
        colors = switchColors,
    )
}
