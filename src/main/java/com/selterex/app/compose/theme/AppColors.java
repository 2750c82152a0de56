/*
 * Builds one light or dark palette from a ThemeState. isLight is set first, then the base values,
 * and last the sub-palettes, which each receive this partly built AppColors and read isLight, and
 * in one case baseVariant, from it.
 */
package com.selterex.app.compose.theme;

import androidx.appcompat.app.h_2;
import androidx.compose.ui.graphics.z_2;

import app.ui.state.ThemeState;

import checks.NullChecks;

public final class AppColors {

    // True when the theme state is not dark
    public final boolean isLight;
    public final ThemeAccent accent;
    public final long background;
    public final long surface;
    public final long surfaceRaised;
    public final long surfaceAlt;
    public final long backgroundDeep;
    public final long neutral;
    public final long canvas;
    public final ComponentColors components;
    public final ControlColors controls;
    public final CardColors cards;
    public final VariantColors baseVariant;
    public final VariantColors invertedVariant;
    public final BadgeColors badges;
    public final VariantColors accentVariant;
    public final h_2 delegate;

    public AppColors(ThemeState themeState) {
        NullChecks.checkNotNullParameter(themeState, "themeState");

        // isLight must be assigned before any other field, since the choices below and every
        // constructor at the end read it.
        this.isLight = !themeState.isDark;
        this.accent = new ThemeAccent(themeState);

        long primary = z_2.c(
                this.isLight ?
                        4293980400L :
                        4280558628L
        );

        this.background = primary;

        long secondary = z_2.c(
                isLight ?
                        4292467161L :
                        4281019179L
        );

        this.surface = secondary;

        // In light mode surfaceRaised equals surface and surfaceAlt equals background; only dark
        // mode gives them their own literals.
        this.surfaceRaised = isLight ?
                surface :
                z_2.c(4282400832L);

        this.surfaceAlt = isLight ?
                this.background :
                z_2.c(4281348144L);

        // Light mode reuses primary, the same value as background; dark mode uses AppTheme.black.
        this.backgroundDeep = isLight ?
                primary :
                AppTheme.black;

        this.neutral = z_2.c(isLight ?
                4288716960L :
                4284506208L);

        this.canvas = z_2.c(isLight ?
                4294638330L :
                4279176975L);

        this.components = new ComponentColors(this);
        this.controls = new ControlColors(this);
        this.cards = new CardColors(this);
        // baseVariant (style 1) must be built before invertedVariant (style 0), whose constructor
        // reads colors.baseVariant; swapping these lines leaves that field null when it is read.
        this.baseVariant = new VariantColors(this, 1);
        this.invertedVariant = new VariantColors(this, 0);
        this.badges = new BadgeColors(this);
        this.accentVariant = new VariantColors(this, 2);
        this.delegate = new h_2(this, 5);
    }
}
