/*
 * Holds one of three variant palettes chosen by style. Styles 1 and 2 set their own colors by
 * AppColors.isLight, while any other style, including the 0 that AppColors passes, takes its
 * backgrounds from colors.baseVariant. emphasis() returns backgroundAlt for style 0 and secondary
 * for every other style.
 */
package com.selterex.app.compose.theme;

import androidx.compose.ui.graphics.r_2;
import androidx.compose.ui.graphics.z_2;

public final class VariantColors {
    
    /**
     * style is stored so emphasis() can branch on it after construction.
     */
    public final int style;
    public final long background;
    public final long backgroundAlt;
    public final long foreground;
    public final long secondary;
    
    public VariantColors(AppColors colors, int style) {
        long base;
        long alt;
        switch (style) {
            case 1:
                this.style = style;
                base = colors.isLight ?
                        z_2.c(4293980400L) :
                        AppTheme.black;
                this.background = base;
                alt = colors.isLight ?
                        AppTheme.white :
                        z_2.c(4280032286L);
                this.backgroundAlt = alt;
                this.foreground = z_2.c(colors.isLight ?
                        4280361249L :
                        4290427578L);
                this.secondary = colors.isLight ?
                        z_2.c(4293980400L) :
                        z_2.c(4281282351L);
                break;
            case 2:
                this.style = style;
                // For style 2, background is r_2.e in both modes and backgroundAlt is a fixed
                // literal; only foreground and secondary depend on the mode.
                this.background = colors.isLight ?
                        r_2.e :
                        r_2.e;
                this.backgroundAlt = z_2.c(4281821471L);
                this.foreground = z_2.c(colors.isLight ?
                        4290822336L :
                        4287664272L);
                this.secondary = z_2.c(colors.isLight ?
                        4293914607L :
                        4280295456L);
                break;
            default:
                this.style = style;
                // Swaps the two backgrounds of the style-1 variant
                VariantColors base1 = colors.baseVariant;
                this.background = base1.backgroundAlt;
                this.backgroundAlt = base1.background;
                this.foreground = z_2.c(colors.isLight ?
                        4280625197L :
                        4294638330L);
                // secondary is r_2.b applied to the foreground chosen just above, with 0.5f.
                this.secondary = r_2.b(foreground, 0.5f);
                break;
        }
    }
    
    public final long emphasis() {
        int style = this.style;
        switch (style) {
            // For the style-0 variant, backgroundAlt is the base variant's background, so in light
            // mode it comes from the 4293980400L literal.
            case 0:
                return backgroundAlt;
            default:
                return secondary;
        }
    }
}
