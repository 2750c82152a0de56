/*
 * Copies the primary, secondary and level values out of a ThemeState and derives primaryTint from
 * the primary color.
 */
package com.selterex.app.compose.theme;

import androidx.compose.ui.graphics.r_2;

import app.ui.state.ThemeState;

import checks.NullChecks;

public final class ThemeAccent {
    
    public final long primary;
    public final long secondary;
    public final float level;
    public final long primaryTint;
    
    public ThemeAccent(ThemeState themeState) {
        NullChecks.checkNotNullParameter(themeState, "themeState");
        this.primary = themeState.primaryColor;
        this.secondary = themeState.secondaryColor;
        this.level = themeState.level;
        // The factor passed to r_2.b is 0.28f for a dark theme and 0.1f otherwise.
        this.primaryTint = r_2.b(primary,
                themeState.isDark ? 0.28f : 0.1f);
    }
}
