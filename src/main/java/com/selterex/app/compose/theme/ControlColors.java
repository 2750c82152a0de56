/*
 * Colors for control content, destructive actions, links and knobs, most picked by
 * AppColors.isLight and a few fixed.
 */
package com.selterex.app.compose.theme;

import androidx.compose.ui.graphics.r_2;
import androidx.compose.ui.graphics.z_2;

public final class ControlColors {
    
    public final long content;
    public final long contentSecondary;
    public final long contentTertiary;
    public final long contentDisabled;
    public final long inactive;
    public final long destructive;
    public final long lightFill;
    public final long link;
    public final long knob;
    public final long knobDim;
    
    public ControlColors(AppColors colors) {
        this.content = z_2.c(colors.isLight ?
                4280625197L :
                4291480266L);
        this.contentSecondary = colors.isLight ?
                z_2.c(4283520866L) :
                z_2.c(4288716960L);
        this.contentTertiary = z_2.c(colors.isLight ?
                4285559159L :
                4287401100L);
        // The condition is negated, so the first literal applies in dark mode and the second in
        // light mode.
        this.contentDisabled = z_2.c(!colors.isLight ?
                4286611584L :
                4288716960L);
        // inactive, lightFill and link use single literals and ignore the mode.
        this.inactive = z_2.c(4287730065L);
        this.destructive = z_2.c(colors.isLight ?
                4292086282L :
                4294919482L);
        this.lightFill = z_2.c(4293980400L);
        this.link = z_2.c(4282815486L);
        this.knob = colors.isLight ?
                AppTheme.white :
                z_2.c(4292532954L);
        // knobDim must come after knob because it is r_2.b applied to knob with 0.65f, so it
        // follows knob's light or dark choice.
        this.knobDim = r_2.b(knob, 0.65f);
    }
}
