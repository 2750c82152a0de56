/*
 * Supplies system bar colors from the current theme. colorsState starts as null, and colorsFlow is
 * built on it for readers. The constructor attaches the SystemBarsColorsProvider$1 block to every
 * value of themeProvider.themeObserver and hands that flow, with the caller's scope, to i_2.j.
 * getSystemBarsColors reads the display parameters afresh on each call instead of reading the
 * state.
 */
package com.selterex.app.provider;

import androidx.compose.ui.graphics.r_2;
import androidx.compose.ui.graphics.z_2;

import kotlinx.coroutines.flow.d0_2;
import kotlinx.coroutines.flow.i_2;
import kotlinx.coroutines.flow.q0_2;
import kotlinx.coroutines.w_2;

import runtime.FlowHelpers;
import runtime.KotlinHelpers;

public final class SystemBarsColorsProvider {
    public final ThemeProvider themeProvider;

    public final q0_2 colorsState;

    public final d0_2 colorsFlow;

    public SystemBarsColorsProvider(ThemeProvider themeProvider, w_2 coroutineScope) {
        KotlinHelpers.checkNotNullParameter(themeProvider, "themeProvider");
        KotlinHelpers.checkNotNullParameter(coroutineScope, "scope");
        this.themeProvider = themeProvider;
        q0_2 MutableStateFlow = i_2.b(null);
        this.colorsState = MutableStateFlow;
        this.colorsFlow = new d0_2(MutableStateFlow);
        i_2.j(FlowHelpers.onEach(new SystemBarsColorsProvider$1(this, null), themeProvider.themeObserver), coroutineScope);
    }

    public final SystemBarColors getSystemBarsColors() {
        // The first color is the theme's primary color, and the last flag is true exactly when the
        // theme is not dark.
        ThemeProvider themeProvider = this.themeProvider;
        // light themes get a light grey navigation bar
        return new SystemBarColors(themeProvider.getDisplayParams().primaryColor,
                themeProvider.getDisplayParams().isDark ? r_2.b : z_2.c(4293980400L),
                !themeProvider.getDisplayParams().isDark);
    }
}
