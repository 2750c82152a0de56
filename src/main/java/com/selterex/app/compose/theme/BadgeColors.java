/*
 * Badge colors derived from an AppColors: redTint is fixed, and the other four values switch on
 * colors.isLight.
 */
package com.selterex.app.compose.theme;

import androidx.compose.ui.graphics.r_2;
import androidx.compose.ui.graphics.z_2;

public final class BadgeColors {
    
    public final long redTint;
    public final long background;
    public final long backgroundAlt;
    public final long foreground;
    public final long accent;
    
    public BadgeColors(AppColors colors) {
        long containerBase = z_2.c(4292086282L);
        // redTint comes from r_2.b with containerBase and 0.7f, so it is the same in both modes.
        this.redTint = r_2.b(containerBase, 0.7f);
        this.background = z_2.c(colors.isLight ?
                4293388521L :
                4281348144L);
        long secondaryBase = colors.isLight ?
                4294309365L :
                4282927176L;
        this.backgroundAlt = z_2.c(secondaryBase);
        this.foreground = z_2.c(colors.isLight ?
                4290427578L :
                4286151033L);
        this.accent = z_2.c(colors.isLight ?
                4293690925L :
                4292505103L);
    }
}
