/*
 * Declares LocalColors and LocalAppBarRipple, each seeded with a default singleton, and MainTheme.
 * MainTheme merges the caller's $changed bits with its own per-parameter checks, then either
 * builds an e_2 from the theme colors and a u0_2 with three body styles replaced and passes both,
 * along with the content, to d_2.f, or calls composer.P. On either path it then attaches a
 * MainThemeChanged to the scope from composer.v, when that scope is not null.
 */
package com.selterex.app.compose.theme;

import androidx.compose.material3.d_2;
import androidx.compose.material3.e_2;
import androidx.compose.material3.f_2;
import androidx.compose.material3.u0_2;
import androidx.compose.material3.v0_2;
import androidx.compose.runtime.j_2;
import androidx.compose.runtime.l0_2;
import androidx.compose.runtime.n_2;
import androidx.compose.runtime.p_2;
import androidx.compose.runtime.s1_2;
import androidx.compose.runtime.z2_2;
import androidx.compose.ui.graphics.r_2;
import androidx.compose.ui.graphics.z_2;
import androidx.compose.ui.text.c0_2;

import lambdas.ComposeLambdaUtils;

import app.ui.state.ThemeState;

import callbacks.AdSizeCallback;

import checks.NullChecks;

import palette.DarkColorTokens;

import units.DimensKt;

public abstract class ThemeLocals {
    
    public static final l0_2 LocalColors =
            p_2.m(LocalColorsDefault.INSTANCE);
    
    public static final z2_2 LocalAppBarRipple =
            new z2_2(LocalAppBarRippleDefault.INSTANCE);
    
    public static final void MainTheme(ThemeState themeState, AdSizeCallback content, j_2 $composer, int $changed) {
        NullChecks.checkNotNullParameter(themeState, "themeState");
        NullChecks.checkNotNullParameter(content, "content");

        n_2 composer = (n_2) $composer;
        composer.V(-1797983439);

        int changed = $changed;
        // Bits under mask 14 belong to themeState and are filled with 4 or 2 from composer.g only
        // when the caller left them at zero; content's bits under mask 112 get 32 or 16 the same
        // way.
        if (($changed & 14) == 0)
            changed = (composer.g(themeState) ? 4 : 2) | $changed;

        if (($changed & 112) == 0)
            changed |= composer.i(content) ? 32 : 16;

        // Skips only when the inputs are unchanged and the composer allows skipping
        if ((changed & 91) != 18 || !composer.B()) {
            e_2 colorScheme;
            
            // In the dark branch every slot of e_2 is filled directly: themeState gives primary
            // and secondary, and the rest come from DarkColorTokens, two literals, r_2.b and
            // r_2.e.
            if (themeState.isDark) {
                long primary = themeState.primaryColor;
                long secondary = themeState.secondaryColor;
                long background = z_2.c(4279374354L);
                long baseColor = r_2.b;
                long error = z_2.c(4289724448L);
                long onColor = r_2.e;
                colorScheme = new e_2(
                        primary, onColor,
                        DarkColorTokens.primaryContainer,
                        DarkColorTokens.onPrimaryContainer,
                        DarkColorTokens.inversePrimary,
                        secondary, onColor,
                        DarkColorTokens.secondaryContainer,
                        DarkColorTokens.onSecondaryContainer,
                        DarkColorTokens.tertiary,
                        DarkColorTokens.onTertiary,
                        DarkColorTokens.tertiaryContainer,
                        DarkColorTokens.onTertiaryContainer,
                        background, onColor,
                        baseColor, onColor,
                        DarkColorTokens.surfaceVariant,
                        DarkColorTokens.onSurfaceVariant,
                        primary,
                        DarkColorTokens.inverseSurface,
                        DarkColorTokens.inverseOnSurface,
                        error, baseColor,
                        DarkColorTokens.errorContainer,
                        DarkColorTokens.onErrorContainer,
                        DarkColorTokens.outline,
                        DarkColorTokens.outlineVariant,
                        DarkColorTokens.scrim,
                        DarkColorTokens.surfaceBright,
                        DarkColorTokens.surfaceContainer,
                        DarkColorTokens.surfaceContainerHigh,
                        DarkColorTokens.surfaceContainerHighest,
                        DarkColorTokens.surfaceContainerLow,
                        DarkColorTokens.surfaceContainerLowest,
                        DarkColorTokens.surfaceDim
                );
            } else {
                long primary = themeState.primaryColor;
                long secondary = themeState.secondaryColor;
                long onColor = r_2.e;
                long error = z_2.c(4289724448L);
                long baseColor = r_2.b;

                // In the light branch f_2.d receives only eleven values: the theme's primary and
                // secondary, r_2.e and r_2.b reused across slots, the error literal and a final
                // int literal.
                colorScheme = f_2.d(
                        primary,
                        onColor,
                        secondary,
                        onColor,
                        onColor,
                        baseColor,
                        onColor,
                        baseColor,
                        error,
                        onColor,
                        -12705892
                );
            }

            composer.U(788462212);
            z2_2 localTypography = v0_2.a;
            u0_2 current = (u0_2) composer.m(localTypography);
            c0_2 bodyLarge = ((u0_2) composer.m(localTypography)).j;
            // Each new style is built by c0_2.a from the current one with DimensKt.toEm(0.1). Only
            // bodyLarge also gets DimensKt.toSp(20) where the others pass 0L, and its int argument
            // is 16646015 rather than 16777087.
            c0_2 bodyLargeStyle = c0_2.a(0, 16646015, 0L, 0L, DimensKt.toEm(0.1), DimensKt.toSp(20), null, bodyLarge, null, null, null);
            c0_2 bodyMedium = ((u0_2) composer.m(localTypography)).k;
            c0_2 bodyMediumStyle = c0_2.a(0, 16777087, 0L, 0L, DimensKt.toEm(0.1), 0L, null, bodyMedium, null, null, null);
            c0_2 bodySmall = ((u0_2) composer.m(localTypography)).l;
            c0_2 bodySmallStyle = c0_2.a(0, 16777087, 0L, 0L, DimensKt.toEm(0.1), 0L, null, bodySmall, null, null, null);

            // The new u0_2 keeps fields a to i and m to o from current and puts the three rebuilt
            // styles in the j, k and l positions.
            u0_2 typography = new u0_2(
                    current.a,
                    current.b,
                    current.c,
                    current.d,
                    current.e,
                    current.f,
                    current.g,
                    current.h,
                    current.i,
                    bodyLargeStyle,
                    bodyMediumStyle,
                    bodySmallStyle,
                    current.m,
                    current.n,
                    current.o
            );

            composer.t(false);

            // content is not called here; it is wrapped with themeState in MainThemeContent and
            // passed to d_2.f as a lambda from ComposeLambdaUtils.
            d_2.f(colorScheme,
                    null,
                    typography,
                    ComposeLambdaUtils.composableLambda(composer, -111030779, new MainThemeContent(themeState, content)),
                    composer, 3072, 2
            );
        } else {
            composer.P();
        }

        s1_2 scope = composer.v();

        // MainThemeChanged receives the caller's original $changed, not the merged changed.
        if (scope != null)
            scope.d = new MainThemeChanged(themeState, content, $changed);
    }
}
