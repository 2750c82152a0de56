package com.selterex.app.compose.component

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.selterex.app.compose.theme.LocalColors

/**
 * Kotlin port of AppSwitchKt.java. The switch keeps no state of its own: it moves only when the
 * caller feeds the value from onToggle back into checked.
 */
@Composable
fun AppSwitch(
    modifier: Modifier = Modifier,
    checked: Boolean,
    onToggle: (Boolean) -> Unit,
) {
    Switch(
        checked = checked,
        onCheckedChange = onToggle,
        modifier = modifier,
        colors = SwitchDefaults.colors(
            checkedThumbColor = LocalColors.current.switch.checkedThumb,
            checkedTrackColor = LocalColors.current.switch.checkedTrack,
            uncheckedThumbColor = LocalColors.current.switch.uncheckedThumb,
            uncheckedTrackColor = LocalColors.current.switch.uncheckedTrack,
        ),
    )
}

/** An empty page that fills the space it is given. */
@Composable
fun BlankScreen() {
    Spacer(modifier = Modifier.fillMaxSize())
}
