/*
 * Colors for bars, panels, dialogs, inputs and the page, each picked by AppColors.isLight, which
 * is copied into a local once at the start.
 */
package com.selterex.app.compose.theme;

import androidx.compose.ui.graphics.r_2;
import androidx.compose.ui.graphics.z_2;

public final class ComponentColors {
    
    public final long barBackground;
    public final long panelBackground;
    public final long dialogBackground;
    public final long scrim;
    public final long inputBackground;
    public final long inputBackgroundAlt;
    public final long highlight;
    public final long contrast;
    public final long red;
    public final long orange;
    public final long pageBackground;
    
    public ComponentColors(AppColors colors) {
        boolean isLight = colors.isLight;
        // barBackground, panelBackground and dialogBackground all use AppTheme.white in light
        // mode, and the last two also share their dark literal.
        this.barBackground = isLight ?
                AppTheme.white :
                z_2.c(4279703319L);
        this.panelBackground = isLight ?
                AppTheme.white :
                z_2.c(4280361249L);
        this.dialogBackground = isLight ?
                AppTheme.white :
                z_2.c(4280361249L);
        // Both branches pass AppTheme.black; only the second argument to r_2.b changes, 0.4f in
        // light mode and 0.7f in dark mode.
        this.scrim = r_2.b(isLight ?
                        AppTheme.black :
                        AppTheme.black
                , isLight ? 0.4f : 0.7f);
        this.inputBackground = z_2.c(isLight ?
                4294112244L :
                4280690214L);
        // In light mode inputBackgroundAlt copies inputBackground, so inputBackground must be
        // assigned first.
        if (!isLight)
            this.inputBackgroundAlt = z_2.c(4282400832L);
        else
            this.inputBackgroundAlt = inputBackground;
        this.highlight = isLight ?
                z_2.b(1627387353) :
                z_2.c(4280295456L);
        this.contrast = isLight ?
                AppTheme.white :
                AppTheme.black;
        this.red = z_2.c(4292086282L);
        this.orange = z_2.c(4293690925L);
        this.pageBackground = isLight ?
                z_2.c(4293980400L) :
                AppTheme.black;
    }
}
