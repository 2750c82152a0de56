/*
 * Card colors for text, dividers and highlights, most chosen by AppColors.isLight, plus a few
 * accents shared by both modes; the source AppColors is kept as a field.
 */
package com.selterex.app.compose.theme;

import androidx.compose.ui.graphics.z_2;

public final class CardColors {
    
    public final AppColors colors;
    public final long white;
    public final long translucentWhite;
    public final long orange;
    public final long amber;
    public final long mutedText;
    public final long mutedTextAlt;
    public final long secondaryText;
    public final long captionText;
    public final long hintText;
    public final long primaryText;
    public final long subtitleText;
    public final long highlight;
    public final long divider;
    public final long strongText;
    
    public CardColors(AppColors colors) {
        this.colors = colors;
        // white, translucentWhite, orange, amber and highlight do not depend on the mode, and
        // amber and highlight get the same literal.
        this.white = AppTheme.white;
        this.translucentWhite = z_2.b(2013265919);
        this.orange = z_2.c(4293690925L);
        this.amber = z_2.c(4294949376L);
        // mutedText and mutedTextAlt share their dark-mode literal and differ only in light mode.
        this.mutedText = colors.isLight ?
                z_2.c(4289967027L) :
                z_2.c(4287730065L);
        this.mutedTextAlt = colors.isLight ?
                z_2.c(4289440683L) :
                z_2.c(4287730065L);
        this.secondaryText = colors.isLight ?
                z_2.c(4284506208L) :
                z_2.c(4289769648L);
        this.captionText = z_2.c(colors.isLight ?
                4286545791L :
                4288716960L);
        // The condition is negated here, so the first literal is the dark-mode value and the
        // second is the light-mode one.
        this.hintText = z_2.c(!colors.isLight ?
                4285559159L :
                4289440683L);
        // primaryText reuses the AppTheme black and white constants rather than its own literals.
        this.primaryText = colors.isLight ?
                AppTheme.black :
                AppTheme.white;
        this.subtitleText = colors.isLight ?
                z_2.c(4284506208L) :
                z_2.c(4292861919L);
        this.highlight = z_2.c(4294949376L);
        this.divider = z_2.c(colors.isLight ?
                4293585642L :
                4282006074L);
        this.strongText = z_2.c(colors.isLight ?
                4283453520L :
                4293848814L);
    }
}
