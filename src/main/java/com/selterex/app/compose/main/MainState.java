/*
 * Holds the top-level screen state as one immutable value: whether the splash screen shows, the
 * theme, whether the screen is kept on, the current destination and the top bar state. New states
 * come either from the constructor or from copy$default, which keeps or replaces fields by bit
 * mask. equals, hashCode and toString cover all five fields, and screen and topBarState may be
 * null.
 */
package com.selterex.app.compose.main;

import app.ui.state.ScreenState;
import app.ui.state.ThemeState;
import com.selterex.app.compose.navigation.Destination;
import intrinsics.Intrinsics;
import unnamed.ComposeNodeUtils;

public final class MainState {
    public final boolean showSplashScreen;

    public final ThemeState themeState;
    public final boolean keepScreenOn;

    /**
     * Like topBarState below, this may be null, and hashCode counts a null value as 0.
     */
    public final Destination screen;

    public final ScreenState topBarState;

    public MainState(boolean showSplashScreen, ThemeState themeState, boolean keepScreenOn, Destination screen, ScreenState topBarState) {
        this.showSplashScreen = showSplashScreen;
        this.themeState = themeState;
        this.keepScreenOn = keepScreenOn;
        this.screen = screen;
        this.topBarState = topBarState;
    }

    /**
     * Each set bit in mask copies that field from mainState: 1 showSplashScreen, 2 themeState, 4
     * keepScreenOn, 8 screen, 16 topBarState. A clear bit uses the argument for themeState,
     * keepScreenOn and topBarState, but gives false for showSplashScreen and null for screen,
     * since those have no argument. For mask 29 (16+8+4+1), only themeState comes from the
     * argument.
     */
    public static MainState copy$default(MainState mainState, ThemeState themeState, boolean keepScreenOn, ScreenState topBarState, int mask) {
        boolean showSplashScreen = (mask & 1) != 0 ? mainState.showSplashScreen : false;
        if ((mask & 2) != 0) {
            themeState = mainState.themeState;
        }
        ThemeState themeState2 = themeState;
        if ((mask & 4) != 0) {
            keepScreenOn = mainState.keepScreenOn;
        }
        boolean keepScreenOn2 = keepScreenOn;
        Destination destination = (mask & 8) != 0 ? mainState.screen : null;
        if ((mask & 16) != 0) {
            topBarState = mainState.topBarState;
        }
        // Makes a null mainState fail here with NullPointerException even when mask is 0 and no
        // field of it was read above.
        mainState.getClass();
        Intrinsics.checkNotNullParameter(themeState2, "themeState");
        return new MainState(showSplashScreen, themeState2, keepScreenOn2, destination, topBarState);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MainState)) {
            return false;
        }
        MainState mainState = (MainState) obj;
        if (this.showSplashScreen != mainState.showSplashScreen || !Intrinsics.areEqual(this.themeState, mainState.themeState) || this.keepScreenOn != mainState.keepScreenOn || !Intrinsics.areEqual(this.screen, mainState.screen) || !Intrinsics.areEqual(this.topBarState, mainState.topBarState)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Starts the 31-based hash from showSplashScreen's Boolean hash (1231 for true, 1237 for
        // false) times 31 plus the theme hash, then multiplies by 31 again; themeState must be
        // non-null here.
        int themeHash = (this.themeState.hashCode() + (Boolean.hashCode(this.showSplashScreen) * 31)) * 31;
        int keepScreenOnHash = ComposeNodeUtils.combineHash(this.keepScreenOn, themeHash, 31);
        Object obj = this.screen;
        int topBarHash = 0;
        int screenHashCode;
        // A null screen adds 0, and the same holds for a null topBarState below.
        if (obj == null) {
            screenHashCode = 0;
        } else {
            screenHashCode = obj.hashCode();
        }
        int screenHash = (keepScreenOnHash + screenHashCode) * 31;
        ScreenState screenState = this.topBarState;
        if (screenState != null) {
            topBarHash = screenState.hashCode();
        }
        return screenHash + topBarHash;
    }

    public final String toString() {
        return "MainState(showSplashScreen=" + this.showSplashScreen + ", themeState=" + this.themeState + ", keepScreenOn=" + this.keepScreenOn + ", screen=" + this.screen + ", topBarState=" + this.topBarState + ")";
    }
}
