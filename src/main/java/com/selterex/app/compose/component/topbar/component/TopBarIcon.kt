/*
 * Builds the app bar's icon buttons from shared pieces: each public button places a
 * TopBarIconButton inside a TopBarIconContainer slot and draws its glyph through TopBarIcon, so
 * all glyphs take the theme's topBarActive tint. TopBarIconButton applies the app bar's own ripple
 * to the button it wraps. Only the menu button drives state itself, toggling a DrawerState from a
 * coroutine. The spinner draws nothing unless spin is true.
 */
@file:Suppress("DEPRECATION_ERROR")

package com.selterex.app.compose.component.topbar.component

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.DrawerState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.FilterList
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material.icons.filled.Share
import androidx.compose.material.ripple.LocalRippleTheme
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import com.selterex.app.compose.theme.LocalAppBarRipple
import com.selterex.app.compose.theme.LocalColors
import kotlinx.coroutines.launch

@Composable
fun TopBarBackIconButton(onBackTap: () -> Unit) {
    TopBarIconContainer {
        TopBarIconButton(onClick = onBackTap) {
            backIcon()
        }
    }
}

@Composable
fun TopBarFilterIcon(onScheduleFilterTap: () -> Unit) {
    TopBarIconContainer {
        TopBarIconButton(onClick = onScheduleFilterTap) {
            filterIcon()
        }
    }
}

@Composable
fun TopBarIcon(modifier: Modifier = Modifier, imageVector: ImageVector, contentDescription: String) {
    Icon(
        imageVector = imageVector,
        contentDescription = contentDescription,
        modifier = modifier,
        tint = LocalColors.current.iconColors.topBarActive
    )
}

@Composable
fun TopBarIconButton(onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, content: @Composable () -> Unit) {
    // The ripple override is scoped to this button's subtree, so ripples outside it keep whatever
    // theme is already in effect.
    CompositionLocalProvider(LocalRippleTheme provides LocalAppBarRipple.current) {
        IconButton(onClick = onClick, modifier = modifier, enabled = enabled, content = content)
    }
}

@Composable
fun TopBarIconContainer(icon: @Composable BoxScope.() -> Unit) {
    // Height fills the bar and width comes from ContentHeight, so every icon gets the same slot
    // width no matter how wide its glyph is, centered in both directions.
    Box(
        modifier = Modifier
            .fillMaxHeight()
            .width(ContentHeight),
        contentAlignment = Alignment.Center,
        content = icon
    )
}

@Composable
fun TopBarMenuIcon(drawerState: DrawerState) {
    // open and close are suspend calls, so they need a coroutine scope; a remembered scope
    // survives recomposition and is cancelled when this button leaves composition.
    val scope = rememberCoroutineScope()
    TopBarIconContainer {
        TopBarIconButton(onClick = {
            scope.launch {
                // Ignore taps while the drawer is still moving
                if (drawerState.isAnimationRunning) return@launch
                // A closed drawer opens; any other settled state closes it.
                if (drawerState.isClosed) drawerState.open() else drawerState.close()
            }
        }) { menuIcon() }
    }
}

@Composable
fun TopBarShareIcon(onShareTap: () -> Unit) {
    TopBarIconContainer {
        TopBarIconButton(onClick = onShareTap) {
            shareIcon()
        }
    }
}

@Composable
fun TopBarSpinnerIcon(spin: Boolean, modifier: Modifier = Modifier) {
    // Returning before the container means no slot is emitted, so a hidden spinner takes up no
    // width in the bar.
    if (!spin) return
    TopBarIconContainer {
        // An 18dp ring with a 2dp stroke at 30% alpha of the icon tint makes the spinner look
        // fainter than the active icons.
        CircularProgressIndicator(
            modifier = modifier.size(18.dp),
            color = LocalColors.current.iconColors.topBarActive.copy(alpha = 0.3f),
            strokeWidth = 2.dp
        )
    }
}

/**
 * These fixed labels are what accessibility services read for each icon.
 */
@Composable
private fun backIcon() = TopBarIcon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back")

@Composable
private fun filterIcon() = TopBarIcon(imageVector = Icons.Filled.FilterList, contentDescription = "Filter")

@Composable
private fun menuIcon() = TopBarIcon(imageVector = Icons.Filled.Menu, contentDescription = "Menu")

@Composable
private fun shareIcon() = TopBarIcon(imageVector = Icons.Filled.Share, contentDescription = "Share")
