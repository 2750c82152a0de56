/*
 * Builds the navigation drawer's content in Jetpack Compose. MainMenu walks the given items in
 * order and draws each as a MenuItem row, with a divider inserted before the Settings entry. Each
 * row gets its icon from the MainMenuItem.MenuIcon extension, which picks either a drawable
 * resource or a Material vector and passes both through the two MenuIcon overloads, so they share
 * padding, size and tint. Tapping a row reports the item to the caller and then closes the drawer,
 * and the back button also closes it while it is open. MainMenuItem.screen maps each item to its
 * NavigationRoute.
 */
package com.selterex.app.compose.component.menu

import androidx.activity.compose.BackHandler
import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.DrawerState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.NotInterested
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material.icons.filled.StarOutline
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.selterex.app.compose.component.logoPainter
import com.selterex.app.compose.main.MainMenuItem
import com.selterex.app.compose.navigation.NavigationRoute
import com.selterex.app.compose.theme.LocalColors
import com.sports.schedules.college.basketball.ncaa.R
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.launch

@Composable
fun MainMenu(
    drawerState: DrawerState,
    menuItems: ImmutableList<MainMenuItem>,
    selectedItem: MainMenuItem,
    onMenuTap: (MainMenuItem) -> Unit,
) {
    // The scope is remembered across recompositions and tied to this composable. That lets the
    // suspending, animated close() be launched from the click and back callbacks, which are not
    // coroutines themselves.
    val scope = rememberCoroutineScope()

    // Enabled only while the drawer is open, so with the drawer closed a back press falls through
    // to other handlers instead of being swallowed here.
    BackHandler(enabled = drawerState.isOpen) {
        scope.launch { drawerState.close() }
    }

    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(24.dp))

        // Rows appear in the list's order. Selection is tested by equality, so if selectedItem is
        // not in the list, no row is highlighted.
        menuItems.forEach { item ->

            // Separate the settings entry from the items above it
            if (item == MainMenuItem.Settings) {
                HorizontalDivider(
                    modifier = Modifier.padding(
                        horizontal = 18.dp,
                        vertical = 2.dp
                    ),
                    color = LocalColors.current.divider,
                )
            }

            // The caller's onMenuTap runs first, and only then is the drawer close launched, so
            // the tap is reported while the close animation carries on in the background.
            MenuItem(
                item = item,
                selected = item == selectedItem,
                onClick = {
                    onMenuTap(item)
                    scope.launch { drawerState.close() }
                }
            )
        }
    }
}

@Composable
fun MenuIcon(@DrawableRes drawableRes: Int) {
    // Drawable variant. It keeps the same 18 dp start padding, 24 dp size and theme tint as the
    // vector variant below, so both kinds of icon line up in the rows.
    Icon(
        painter = logoPainter(drawableRes),
        contentDescription = "",
        modifier = Modifier
            .padding(
                start = 18.dp
            )
            .size(24.dp),
        tint = LocalColors.current.icon.tint,
    )
}

@Composable
fun MenuIcon(imageVector: ImageVector) {
    Icon(
        imageVector = imageVector,
        contentDescription = "",
        modifier = Modifier
            .padding(
                start = 18.dp
            )
            .size(24.dp),
        tint = LocalColors.current.icon.tint,
    )
}

@Composable
fun MainMenuItem.MenuIcon() {
    // Chooses the icon source per item. Schedule, News, Standings, StatLeaders and Draft use app
    // drawables, while Teams, Settings and RemoveAds use Material vectors.
    when (this) {
        MainMenuItem.Schedule -> {
            MenuIcon(R.drawable.menu_games)
        }

        MainMenuItem.Teams -> {
            MenuIcon(Icons.Filled.StarOutline)
        }

        MainMenuItem.News -> {
            MenuIcon(R.drawable.menu_news)
        }

        MainMenuItem.Standings -> {
            MenuIcon(R.drawable.menu_standings)
        }

        MainMenuItem.StatLeaders -> {
            MenuIcon(R.drawable.menu_stats)
        }

        MainMenuItem.Draft -> {
            MenuIcon(R.drawable.menu_draft)
        }

        MainMenuItem.Settings -> {
            MenuIcon(Icons.Filled.Settings)
        }

        MainMenuItem.RemoveAds -> {
            MenuIcon(Icons.Filled.NotInterested)
        }
    }
}

@Composable
fun MenuItem(
    item: MainMenuItem,
    selected: Boolean,
    onClick: () -> Unit,
) {
    // The row is clipped after padding, so the pill shape, the selected background and the click
    // ripple all sit inside the 8 dp side inset. RoundedCornerShape(50) on a 54 dp tall row gives
    // 27 dp corners, which makes fully round ends.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(54.dp)
            .padding(
                horizontal = 8.dp,
            )
            .clip(RoundedCornerShape(50))
            .then(
                if (selected) Modifier.background(color = LocalColors.current.background.selected)
                else Modifier
            )
            .clickable(onClick = { onClick() }),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        item.MenuIcon()

        // The label comes from the item's own string resource, so its text follows the device
        // locale.
        Text(
            text = stringResource(item.labelResource),
            modifier = Modifier.padding(start = 12.dp),
            color = LocalColors.current.text.primary,
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal,
        )
    }
}

fun MainMenuItem.screen(): NavigationRoute {
    // Because this when is an expression with no else branch, it must cover every MainMenuItem. An
    // item added without a route here stops the build.
    return when (this) {
        MainMenuItem.Schedule -> NavigationRoute.ScheduleScreen
        MainMenuItem.Teams -> NavigationRoute.TeamsScreen
        MainMenuItem.News -> NavigationRoute.NewsRoute
        MainMenuItem.Standings -> NavigationRoute.StandingsRoute
        MainMenuItem.StatLeaders -> NavigationRoute.StatLeadersScreen
        MainMenuItem.Draft -> NavigationRoute.DraftScreen
        MainMenuItem.Settings -> NavigationRoute.SettingsScreen
        MainMenuItem.RemoveAds -> NavigationRoute.RemoveAdsScreen
    }
}
