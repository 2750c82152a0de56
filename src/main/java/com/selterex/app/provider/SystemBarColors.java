/*
 * Immutable value holding the status bar color, the navigation bar color and whether navigation
 * bar icons are dark. Both colors are stored as long values. equals compares them through
 * androidx.compose.ui.graphics.r_2.c, and the flag with ==. hashCode and toString cover the same
 * three fields.
 */
package com.selterex.app.provider;

public final class SystemBarColors {
    public final long statusBarColor;
    public final long navigationBarColor;
    public final boolean navigationBarDarkIcons;

    public SystemBarColors(long statusBarColor, long navigationBarColor, boolean navigationBarDarkIcons) {
        this.statusBarColor = statusBarColor;
        this.navigationBarColor = navigationBarColor;
        this.navigationBarDarkIcons = navigationBarDarkIcons;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;

        if (!(other instanceof SystemBarColors)) return false;

        SystemBarColors otherSystemBarColors = (SystemBarColors) other;

        if (!androidx.compose.ui.graphics.r_2.c(this.statusBarColor, otherSystemBarColors.statusBarColor)) return false;

        if (!androidx.compose.ui.graphics.r_2.c(this.navigationBarColor, otherSystemBarColors.navigationBarColor)) return false;

        return navigationBarDarkIcons == otherSystemBarColors.navigationBarDarkIcons;
    }

    @Override
    public final int hashCode() {
        int colorStaticValue = androidx.compose.ui.graphics.r_2.j;
        // The hash is (h(status)*31 + h(nav))*31 + h(dark), where Long.hashCode folds the high 32
        // bits into the low ones. For example, both colors 0 and dark false give 0*31 + 1237 =
        // 1237, since Boolean.hashCode(false) is 1237.
        int statusBarHash = Long.hashCode(this.statusBarColor) * 31;
        int navBarHash = (Long.hashCode(this.navigationBarColor) + statusBarHash) * 31;

        return navBarHash + Boolean.hashCode(this.navigationBarDarkIcons);
    }

    @Override
    public final String toString() {
        StringBuilder buffer = new StringBuilder();
        buffer.append("SystemBarColors(statusBar=");
        // Each color is written as the string r_2.i returns for it, followed by the flag as true
        // or false.
        buffer.append(androidx.compose.ui.graphics.r_2.i(this.statusBarColor));
        buffer.append(", navigationBar=");
        buffer.append(androidx.compose.ui.graphics.r_2.i(this.navigationBarColor));
        buffer.append(", navigationBarDarkIcons=");
        buffer.append(this.navigationBarDarkIcons);
        buffer.append(")");
        return buffer.toString();
    }
}
