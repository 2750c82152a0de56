/*
 * Keeps the most recently requested Destination and passes each navigation request to a
 * NavigationProvider$navigateTo$2 block, along with an AdEventCallback builder. The three static
 * helpers cover three cases: a plain Destination, a GameDestination built from an int id, and a
 * TeamDestination built from an int id. Each helper hands navigateTo its own singleton builder.
 * screenFlow is built over screenChannel.
 */
package com.selterex.app.provider;

import com.selterex.app.compose.navigation.Destination;
import com.selterex.app.compose.navigation.GameDestination;
import com.selterex.app.compose.navigation.TeamDestination;

import events.AdEventCallback;

import support.RuntimeHelpers;

public final class NavigationProvider {

    /**
     * Null until the first navigateTo call, then holds the latest requested screen.
     */
    public Destination currentScreen;

    public final kotlinx.coroutines.flow.h0_2 screenChannel = kotlinx.coroutines.flow.i_2.a(0, 0, null, 7);

    public final kotlinx.coroutines.flow.c0_2 screenFlow = new kotlinx.coroutines.flow.c0_2(screenChannel);

    public static void navigateToScreen(NavigationProvider provider, Destination screen) {
        provider.navigateTo(screen, NavigationProvider$navigateTo$1.INSTANCE);
    }

    public static void navigateToGame(NavigationProvider provider, int id) {
        provider.navigateTo(new GameDestination(id), NavigationProvider$navigateToGame$1.INSTANCE);
    }

    public static void navigateToTeam(NavigationProvider provider, int id) {
        provider.navigateTo(new TeamDestination(id), NavigationProvider$navigateToTeam$1.INSTANCE);
    }

    public final void navigateTo(Destination screen, AdEventCallback builder) {
        RuntimeHelpers.checkParameterNotNull(screen, "screen");
        RuntimeHelpers.checkParameterNotNull(builder, "builder");
        // Assigned before the block is launched, so currentScreen already reflects this request
        // when the launch call is made.
        this.currentScreen = screen;
        RuntimeHelpers.launch(RuntimeHelpers.coroutineScope(kotlinx.coroutines.f0_2.b), null, null,
                new NavigationProvider$navigateTo$2(this, screen, builder, null), 3);
    }
}
