/*
 * Holds two composables. AppSwitch builds a sixteen-color set from the app palette and the
 * material color scheme, then passes the checked state, callback, modifier and colors to n0_2.a.
 * BlankScreen makes one m_2.a call with fixed arguments. Both pack per-parameter change flags into
 * an int and skip the body when those flags and composer2.B() allow. Afterwards they store an
 * object holding their original arguments in the scope from composer2.v().
 */
package com.selterex.app.compose.component;

import androidx.compose.foundation.layout.m_2;
import androidx.compose.foundation.layout.w0_2;
import androidx.compose.material3.n0_2;
import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.runtime.j_2;
import androidx.compose.runtime.l0_2;
import androidx.compose.runtime.s1_2;
import androidx.compose.runtime.z2_2;
import androidx.compose.ui.graphics.r_2;
import androidx.compose.ui.graphics.z_2;
import androidx.compose.ui.k_2;
import androidx.compose.ui.n_2;

import com.selterex.app.compose.theme.AppColors;
import com.selterex.app.compose.theme.ThemeLocals;

import w.l_2;

public abstract class AppSwitchKt {
    public static final void AppSwitch(n_2 modifier, boolean checked, ed.c_2 onToggle, j_2 composer, int changed, int defaultsInvalid) {
        androidx.compose.runtime.n_2 composer2 = (androidx.compose.runtime.n_2) composer;
        composer2.V(-392934823);
        // dirty gives each parameter a three-bit slot: modifier in mask 14, checked in 112,
        // onToggle in 896. A defaulted parameter fills its slot with 6, 48 or 384. Otherwise, when
        // changed leaves the slot empty, the slot gets 4 or 2 (times 8 or 64) from the composer
        // check, and a slot already filled in changed is kept.
        int modifierDefaulted = defaultsInvalid & 1;
        int dirty;
        if (modifierDefaulted != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (composer2.g(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaultsInvalid & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composer2.h(checked) ? 32 : 16;
        }
        if ((defaultsInvalid & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= composer2.i(onToggle) ? 256 : 128;
        }
        // 731 masks the three slots, and 146 is 2 + 16 + 128, so the body is skipped only when
        // every slot holds its low pattern and composer2.B() is true.
        if ((dirty & 731) == 146 && composer2.B()) {
            composer2.P();
        } else {
            if (modifierDefaulted != 0) {
                // Bit 0 of defaultsInvalid means the caller omitted modifier, so k_2.b takes its
                // place.
                modifier = k_2.b;
            }
            // Switch colors: thumb and track from the app palette, the rest from the material color scheme
            l0_2 appColorsLocal = ThemeLocals.LocalAppColors;
            long checkedThumb = ((AppColors) composer2.m(appColorsLocal)).switchColors.checkedThumb;
            long checkedTrack = ((AppColors) composer2.m(appColorsLocal)).switchColors.checkedTrack;
            long uncheckedThumb = ((AppColors) composer2.m(appColorsLocal)).switchColors.uncheckedThumb;
            long uncheckedTrack = ((AppColors) composer2.m(appColorsLocal)).switchColors.uncheckedTrack;
            composer2.U(1937926421);
            // borderColor fills both the checked border slot and the disabled-checked border slot
            // of the color set.
            long borderColor = r_2.h;
            float outlineWidth = l_2.a;
            long checkedIcon = androidx.compose.material3.f_2.c(ColorSchemeKeyTokens.OnPrimaryContainer, composer2);
            ColorSchemeKeyTokens outlineToken = ColorSchemeKeyTokens.Outline;
            ColorSchemeKeyTokens surfaceVariantToken = ColorSchemeKeyTokens.SurfaceVariant;
            long uncheckedBorder = androidx.compose.material3.f_2.c(outlineToken, composer2);
            long uncheckedIcon = androidx.compose.material3.f_2.c(surfaceVariantToken, composer2);
            // Disabled colors start from the Surface, OnSurface or SurfaceVariant tokens at factor
            // 1.0, 0.12 or 0.38, and each is combined with the same scheme field p through z_2.j.
            long opaqueSurface = r_2.b(androidx.compose.material3.f_2.c(ColorSchemeKeyTokens.Surface, composer2), 1.0F);
            z2_2 colorSchemeLocal = androidx.compose.material3.f_2.a;
            long disabledCheckedThumb = z_2.j(opaqueSurface, ((androidx.compose.material3.e_2) composer2.m(colorSchemeLocal)).p);
            ColorSchemeKeyTokens onSurfaceToken = ColorSchemeKeyTokens.OnSurface;
            long disabledCheckedTrack = z_2.j(r_2.b(androidx.compose.material3.f_2.c(onSurfaceToken, composer2), 0.12F),
                    ((androidx.compose.material3.e_2) composer2.m(colorSchemeLocal)).p);
            long disabledCheckedIcon = z_2.j(r_2.b(androidx.compose.material3.f_2.c(onSurfaceToken, composer2), 0.38F),
                    ((androidx.compose.material3.e_2) composer2.m(colorSchemeLocal)).p);
            long disabledUncheckedThumb = z_2.j(r_2.b(androidx.compose.material3.f_2.c(onSurfaceToken, composer2), 0.38F),
                    ((androidx.compose.material3.e_2) composer2.m(colorSchemeLocal)).p);
            long disabledUncheckedTrack = z_2.j(r_2.b(androidx.compose.material3.f_2.c(surfaceVariantToken, composer2), 0.12F),
                    ((androidx.compose.material3.e_2) composer2.m(colorSchemeLocal)).p);
            long disabledUncheckedBorder = z_2.j(r_2.b(androidx.compose.material3.f_2.c(onSurfaceToken, composer2), 0.12F),
                    ((androidx.compose.material3.e_2) composer2.m(colorSchemeLocal)).p);
            long disabledUncheckedIcon = z_2.j(r_2.b(androidx.compose.material3.f_2.c(surfaceVariantToken, composer2), 0.38F),
                    ((androidx.compose.material3.e_2) composer2.m(colorSchemeLocal)).p);
            // Sixteen colors in four groups of thumb, track, border and icon: checked, unchecked,
            // disabled checked and disabled unchecked.
            androidx.compose.material3.l0_2 switchColors = new androidx.compose.material3.l0_2(checkedThumb, checkedTrack,
                    borderColor, checkedIcon, uncheckedThumb, uncheckedTrack, uncheckedBorder, uncheckedIcon,
                    disabledCheckedThumb, disabledCheckedTrack, borderColor, disabledCheckedIcon, disabledUncheckedThumb,
                    disabledUncheckedTrack, disabledUncheckedBorder, disabledUncheckedIcon);
            composer2.t(false);
            // Moves the slots into the callee's parameter order (checked, onToggle, modifier).
            // With dirty 146, shifted is 18, giving 16 | 2 | 128 = 146.
            int shifted = dirty >> 3;
            n0_2.a(checked, onToggle, modifier, null, false, switchColors, null, composer2, shifted & 112 | shifted & 14 | dirty << 6 & 896, 88);
        }
        // When composer2.v() yields a scope, it receives an AppSwitchKt$AppSwitch$1 built from the
        // original arguments and the caller's changed flags, not from dirty.
        s1_2 scope = composer2.v();
        if (scope != null) {
            scope.d = new AppSwitchKt$AppSwitch$1(modifier, checked, onToggle, changed, defaultsInvalid);
        }
    }

    public static final void BlankScreen(j_2 composer, int changed) {
        androidx.compose.runtime.n_2 composer2 = (androidx.compose.runtime.n_2) composer;
        composer2.V(-670538407);
        // BlankScreen has no parameters, so the body is skipped only when changed is 0 and
        // composer2.B() is true.
        if (changed != 0 || !composer2.B()) {
            m_2.a(w0_2.c, composer2, 6);
        } else {
            composer2.P();
        }
        s1_2 scope = composer2.v();
        if (scope != null) {
            // Same scope step as AppSwitch, holding only changed.
            scope.d = new BlankScreenKt$BlankScreen$1(changed);
        }
    }
}
