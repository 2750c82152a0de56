/*
 * Draws a heart-shaped favorite button that forwards each tap to a caller callback. The state
 * picks a filled or outlined heart and its tint. Two wrappers feed one shared base. The plain
 * variant sizes the icon from 24sp, converted with the current density, and uses the regular
 * colors. The top-bar variant uses a fixed 28dp, the top-bar colors, and the app-bar ripple for
 * its subtree. The base draws nothing when the state is disabled.
 */
@file:Suppress("DEPRECATION_ERROR")

package com.selterex.app.compose.component.icon

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material.ripple.LocalRippleTheme
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.selterex.app.compose.model.FavoriteState
import com.selterex.app.compose.model.favoriteDescriptionRes
import com.selterex.app.compose.theme.LocalAppBarRipple
import com.selterex.app.compose.theme.LocalColors
import com.selterex.app.ext.spToDp

@Composable
fun FavoriteIcon(
    state: FavoriteState,
    modifier: Modifier = Modifier,
    onTeamFavoriteTap: () -> Unit,
) {
    // Density is passed to spToDp so the 24sp size can become the dp value that size() needs.
    val density = LocalDensity.current
    FavoriteIconBase(
        state = state,
        modifier = modifier
            .size(density.spToDp(24.sp)),
        inTopBar = false,
        onFavoriteTeamTap = onTeamFavoriteTap,
    )
}

@Composable
fun FavoriteIconBase(
    state: FavoriteState,
    modifier: Modifier,
    inTopBar: Boolean,
    onFavoriteTeamTap: () -> Unit,
) {
    // A disabled state emits no IconButton at all, so the control takes no layout space and gets
    // no taps.
    if (state.isDisabled()) return
    IconButton(
        onClick = { onFavoriteTeamTap() },
        content = {
            val icon = if (state.isFavorite()) {
                Icons.Filled.Favorite
            } else {
                Icons.Filled.FavoriteBorder
            }
            val iconColor = when {
                state.isFavorite() -> when (inTopBar) {
                    true -> LocalColors.current.iconColors.topBarActive
                    else -> LocalColors.current.iconColors.active
                }
                else -> when (inTopBar) {
                    true -> LocalColors.current.iconColors.topBarInactive
                    else -> LocalColors.current.iconColors.inactive
                }
            }
            Icon(
                imageVector = icon,
                contentDescription = stringResource(state.favoriteDescriptionRes()),
                modifier = modifier,
                tint = iconColor,
            )
        },
    )
}

@Composable
fun FavoriteIconTopBar(
    state: FavoriteState,
    onTeamFavoriteTap: () -> Unit,
) {
    // The ripple is provided only to this subtree, so only this button's tap feedback uses the
    // app-bar ripple.
    CompositionLocalProvider(
        LocalRippleTheme provides LocalAppBarRipple.current,
    ) {
        FavoriteIconBase(
            state = state,
            modifier = Modifier
                .size(28.dp),
            inTopBar = true,
            onFavoriteTeamTap = onTeamFavoriteTap,
        )
    }
}
