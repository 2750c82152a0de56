/*
 * Shows an alarm toggle as an icon button in two forms, plain and top-bar, and both forms delegate
 * to one private builder. A null or empty AlarmState draws nothing. A tap passes state.entry() to
 * the caller's onAlarmTap. state.value picks the filled or outlined bell and the active or
 * inactive tint. The top-bar form also supplies the app-bar ripple through LocalRippleTheme, and
 * the file-level suppression lets the code reference it.
 */
@file:Suppress("DEPRECATION_ERROR")

package com.selterex.app.compose.component.icon

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material.icons.filled.NotificationsNone
import androidx.compose.material.ripple.LocalRippleTheme
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.selterex.app.compose.component.topbar.component.TopBarIconContainer
import com.selterex.app.compose.model.AlarmState
import com.selterex.app.compose.model.labelResId
import com.selterex.app.compose.theme.LocalAppBarRipple
import com.selterex.app.compose.theme.LocalColors
import com.selterex.app.ext.spToDp

/**
 * The default size is derived from 22.sp through the current density, so it is given in text units
 * and not fixed dp.
 */
@Composable
fun AlarmIcon(
    modifier: Modifier = Modifier,
    iconSize: Dp = LocalDensity.current.spToDp(22.sp),
    state: AlarmState?,
    onAlarmTap: (AlarmState.Key) -> Unit,
) {
    AlarmIconBase(
        state = state,
        modifier = modifier,
        iconSize = iconSize,
        inTopBar = false,
        onAlarmTap = onAlarmTap,
    )
}

@Composable
private fun AlarmIconBase(
    state: AlarmState?,
    modifier: Modifier,
    iconSize: Dp,
    inTopBar: Boolean,
    onAlarmTap: (AlarmState.Key) -> Unit,
) {
    // Nothing is shown when there is no alarm to offer
    if (state == null || state.isEmpty) return
    // The lambda is kept across recompositions until onAlarmTap or state changes, and entry() is
    // only evaluated when the tap happens.
    val onClick = remember(onAlarmTap, state) { { onAlarmTap(state.entry()) } }
    IconButton(
        onClick = onClick,
        modifier = modifier,
    ) {
        // There are four tint cases: value true with inTopBar true gives topBarActive, and value
        // false with inTopBar false gives inactive.
        Icon(
            imageVector = if (state.value) Icons.Filled.Notifications else Icons.Filled.NotificationsNone,
            contentDescription = stringResource(state.labelResId()),
            modifier = Modifier.size(iconSize),
            tint = if (state.value)
                if (inTopBar) LocalColors.current.iconColors.topBarActive else LocalColors.current.iconColors.active
            else
                if (inTopBar) LocalColors.current.iconColors.topBarInactive else LocalColors.current.iconColors.inactive,
        )
    }
}

@Composable
fun AlarmIconTopBar(state: AlarmState?, onAlarmTap: (AlarmState.Key) -> Unit) {
    // This repeats the base check so that TopBarIconContainer is not emitted around an empty slot.
    if (state == null || state.isEmpty) return
    TopBarIconContainer {
        CompositionLocalProvider(
            LocalRippleTheme provides LocalAppBarRipple.current,
        ) {
            // The top bar uses a fixed 26.dp, which does not scale with text size as the plain
            // form's default does.
            AlarmIconBase(
                state = state,
                modifier = Modifier,
                iconSize = 26.dp,
                inTopBar = true,
                onAlarmTap = onAlarmTap,
            )
        }
    }
}
