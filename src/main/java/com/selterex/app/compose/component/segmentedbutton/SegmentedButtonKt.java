/*
 * Renders a segmented control with Compose. The outer layer is a rounded background in the theme's
 * segmentedButtonBackground color. A second rounded fill sits on it, and its color depends on
 * enabled and the optional color. A layout then hosts a content lambda that gets the enabled flag,
 * the state, the color and the selection callback. The $changed and $default masks decide per
 * parameter whether a default applies and whether the body runs or is skipped.
 */
package com.selterex.app.compose.component.segmentedbutton;

import androidx.appcompat.app.h_2;
import androidx.compose.foundation.layout.w0_2;
import androidx.compose.runtime.j_2;
import androidx.compose.runtime.l0_2;
import androidx.compose.runtime.s1_2;
import androidx.compose.ui.graphics.r_2;
import androidx.compose.ui.k_2;
import androidx.compose.ui.n_2;

import com.selterex.app.compose.theme.AppColors;
import com.selterex.app.compose.theme.ColorScheme;
import com.selterex.app.compose.theme.ThemeLocals;

import ed.c_2;

import h5.x_2;

import t.f_2;

public abstract class SegmentedButtonKt {

    /**
     * Each of the five parameters owns a 3-bit slot in $changed and one bit in $default: modifier
     * 1, state 2, onItemSelection 4, enabled 8, color 16.
     */
    public static final void SegmentedButton(
            n_2 modifier,
            SegmentedButtonState state,
            c_2 onItemSelection,
            boolean enabled,
            r_2 color,
            j_2 composer,
            int $changed,
            int $default
    ) {
        int i;
        n_2 modifier2;
        boolean enabled2;
        r_2 color2;
        dd.a_2.p(state, "state");
        dd.a_2.p(onItemSelection, "onItemSelection");
        androidx.compose.runtime.n_2 composerImpl2 = (androidx.compose.runtime.n_2) composer;
        composerImpl2.V(1775786385);
        // A defaulted parameter fills its slot with 6. Otherwise, if the caller left the slot at
        // zero, the composer is queried with the argument and the slot gets 4 or 2. Later slots
        // use the same values shifted 3 bits each: 32/16, 256/128, 2048/1024, 16384/8192.
        if (($default & 1) != 0) {
            modifier2 = modifier;
            i = $changed | 6;
        } else {
            if (($changed & 14) == 0) {
                modifier2 = modifier;
                i = ($changed | (composerImpl2.g(modifier) ? 4 : 2));
            } else {
                modifier2 = modifier;
                i = $changed;
            }
        }
        if (($default & 2) != 0) {
            i |= 48;
        } else {
            if (($changed & 112) == 0) {
                i |= composerImpl2.g(state) ? 32 : 16;
            }
        }
        if (($default & 4) != 0) {
            i |= 384;
        } else {
            if (($changed & 896) == 0) {
                i |= composerImpl2.i(onItemSelection) ? 256 : 128;
            }
        }
        if (($default & 8) != 0) {
            i |= 3072;
            enabled2 = enabled;
        } else {
            if (($changed & 7168) == 0) {
                enabled2 = enabled;
                i |= composerImpl2.h(enabled2) ? 2048 : 1024;
            } else {
                enabled2 = enabled;
            }
        }
        if (($default & 16) != 0) {
            color2 = color;
            i |= 24576;
        } else {
            if (($changed & 57344) == 0) {
                color2 = color;
                i |= composerImpl2.g(color2) ? 16384 : 8192;
            } else {
                color2 = color;
            }
        }
        // 9362 is 2+16+128+1024+8192, the value when every slot took the lower answer. Only in
        // that case, and only if B() returns true, does the code call P() instead of building the
        // body. Example: all five queries false gives i = 9362, so the outcome rests on B().
        if ((46811 & i) != 9362 || !composerImpl2.B()) {
            if (($default & 1) != 0) {
                modifier2 = k_2.b;
            }
            // Defaults are applied only on the run path: modifier becomes k_2.b, enabled becomes
            // false and color becomes null.
            if (($default & 8) != 0) {
                enabled2 = false;
            }
            if (($default & 16) != 0) {
                color2 = null;
            }
            l0_2 colorsLocal = ThemeLocals.colors;
            long backgroundColor = ((AppColors) composerImpl2.m(colorsLocal)).segmentedButtonBackground.color;
            // One 6-unit corner radius shapes both the background layer and the inner fill, so the
            // two share one outline.
            float cornerRadius = 6;
            n_2 outerShape = androidx.compose.foundation.g_2.d(modifier2, backgroundColor, f_2.b(cornerRadius));
            h_2 buttonColors = ((AppColors) composerImpl2.m(colorsLocal)).segmentedButtonColors;
            long innerColor;
            // Enabled with no color uses the scheme's enabledBackground; enabled with a color
            // passes that color together with the scheme's enabledAlpha.
            if (enabled2) {
                if (color2 == null) {
                    innerColor = ((AppColors) buttonColors.c).scheme.enabledBackground;
                } else {
                    float alpha = ((AppColors) buttonColors.c).scheme.enabledAlpha;
                    innerColor = r_2.b(color2.a, alpha);
                }
            } else {
                // Disabled: the given color (or the scheme's content color) at a reduced alpha
                AppColors buttonTheme = (AppColors) buttonColors.c;
                // Example: disabled, no color and a dark theme gives scheme.content with 0.4; a
                // light theme gives 0.3.
                boolean isDark = buttonTheme.isDark;
                ColorScheme scheme = buttonTheme.scheme;
                long baseColor = color2 != null ? color2.a : scheme.content;
                innerColor = r_2.b(baseColor, isDark ? 0.4F : 0.3F);
            }
            n_2 buttonModifier = androidx.compose.foundation.g_2.d(outerShape, innerColor, f_2.b(cornerRadius));
            androidx.compose.foundation.layout.a_2.a(
                    w0_2.d(w0_2.c(buttonModifier, 1.0F), 32),
                    null,
                    false,
                    x_2.B(composerImpl2, 1844436987, new SegmentedButtonKt$SegmentedButton$1(enabled2, state, color2, onItemSelection)),
                    composerImpl2,
                    3072,
                    6
            );
        } else {
            composerImpl2.P();
        }
        // The restart lambda keeps the caller's original $changed and $default alongside the
        // resolved argument values.
        s1_2 lastScope = composerImpl2.v();
        if (lastScope != null) {
            lastScope.d = new SegmentedButtonKt$SegmentedButton$2(modifier2, state, onItemSelection, enabled2, color2, $changed, $default);
        }
    }
}
