/*
 * Draws a tappable ticket icon that reports the tap and then opens the ticket link through the
 * platform URI handler. Both public composables pass their own size and placement flag to one
 * private renderer. The inline variant derives its size from 20.sp and the screen density, while
 * the top-bar variant uses a fixed 20 dp inside the top-bar container with the app-bar ripple.
 */
@file:Suppress("DEPRECATION_ERROR")

package com.selterex.app.compose.component.icon

import androidx.compose.foundation.layout.size
import androidx.compose.material.ripple.LocalRippleTheme
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.selterex.app.compose.component.topbar.component.TopBarIconContainer
import com.selterex.app.compose.theme.LocalAppBarRipple
import com.selterex.app.compose.theme.LocalColors
import com.selterex.app.ext.spToDp
import com.sports.schedules.college.basketball.ncaa.R

@Composable
fun TicketIcon(modifier: Modifier = Modifier, ticketUrl: String?, onTicketTap: () -> Unit) {
    val density = LocalDensity.current
    TicketIconBase(
        modifier = modifier.size(density.spToDp(20.sp)),
        inTopBar = false,
        ticketUrl = ticketUrl,
        onTicketTap = onTicketTap
    )
}

@Composable
fun TicketIconTopBar(ticketUrl: String?, onTicketTap: () -> Unit) = TopBarIconContainer {
    // The ripple override reaches only the content of this block, so only this button takes the
    // app-bar ripple.
    CompositionLocalProvider(
        LocalRippleTheme provides LocalAppBarRipple.current
    ) {
        TicketIconBase(
            modifier = Modifier.size(20.dp),
            inTopBar = true,
            ticketUrl = ticketUrl,
            onTicketTap = onTicketTap
        )
    }
}

@Composable
private fun TicketIconBase(modifier: Modifier, inTopBar: Boolean, ticketUrl: String?, onTicketTap: () -> Unit) {
    // A null link makes the composable emit nothing, so callers can pass an optional link without
    // checking it first.
    ticketUrl ?: return
    val uriHandler = LocalUriHandler.current

    // The tap callback runs before the link is opened, so the caller is notified even if opening
    // the link throws.
    IconButton(onClick = {
        onTicketTap()
        uriHandler.openUri(ticketUrl)
    }) {
        // The top-bar variant is tinted with the top-bar active color; the inline variant uses the
        // general icon tint.
        Icon(
            painter = painterResource(id = R.drawable.toolbar_ticket),
            contentDescription = stringResource(R.string.ticket_content_desc),
            modifier = modifier,
            tint = if (inTopBar) LocalColors.current.iconColors.topBarActive else LocalColors.current.icon.tint
        )
    }
}
