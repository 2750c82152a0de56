/*
 * Dialog building blocks layered on the shared button and text calls. DialogButton pads its
 * modifier by 18 and 12 and hands everything else to ButtonComponentsKt.LinkButton. DialogText and
 * DialogTitle pass text in the theme's primary text color to t0_2.b, with the title using the
 * fixed weight m_2.f. Each function builds a dirty mask from changed and defaults and skips when
 * every slot reads unchanged. Otherwise it resolves its own defaults: 15 sp for the button and
 * body text, 17 sp for the title, and weight m_2.e for the button. It then registers a re-run
 * lambda with composer.v().
 */
package com.selterex.app.compose.component.dialog;

import androidx.compose.material3.t0_2;
import androidx.compose.runtime.j_2;
import androidx.compose.runtime.s1_2;
import androidx.compose.ui.k_2;
import androidx.compose.ui.n_2;
import androidx.compose.ui.text.font.m_2;

import checks.NullChecks;

import com.selterex.app.compose.component.button.ButtonComponentsKt;
import com.selterex.app.compose.theme.AppColors;
import com.selterex.app.compose.theme.ThemeLocals;

import functions.ContextProvider;

import units.DimensKt;

public abstract class DialogComponentsKt {
    /**
     * Parameter order, slots and defaults bits match LinkButton exactly, which is what lets the
     * forwarding below copy slots without shifting them.
     */
    public static final void DialogButton(n_2 modifier, String text, ContextProvider onTap, long fontSize, m_2 fontWeight, j_2 composerParam, int changed, int defaults) {
        NullChecks.checkParameter(text, "text");
        NullChecks.checkParameter(onTap, "onTap");
        androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) composerParam;
        composer.V(-535001009);
        int modifierDefault = defaults & 1;
        int dirty;
        n_2 modifier2;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            modifier2 = modifier;
        } else if ((changed & 0xe) == 0) {
            modifier2 = modifier;
            dirty = (composer.g(modifier) ? 4 : 2) | changed;
        } else {
            modifier2 = modifier;
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composer.g(text) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composer.i(onTap) ? 256 : 128;
        }
        int fontSizeDefault = defaults & 8;
        if (fontSizeDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= composer.f(fontSize) ? 2048 : 1024;
        }
        int fontWeightDefault = defaults & 0x10;
        m_2 fontWeight2;
        if (fontWeightDefault != 0) {
            dirty |= 0x6000;
            fontWeight2 = fontWeight;
        } else if ((changed & 0xe000) == 0) {
            fontWeight2 = fontWeight;
            dirty |= composer.g(fontWeight) ? 16384 : 8192;
        } else {
            fontWeight2 = fontWeight;
        }
        // 9362 is 2+16+128+1024+8192, the same five-slot skip condition that LinkButton uses.
        if ((0xb6db & dirty) == 9362 && composer.B()) {
            composer.P();
        } else {
            // Defaults are filled in here, so LinkButton always receives a concrete size and
            // weight. An omitted fontSize becomes sp(15) here and never reaches LinkButton's own
            // 14.5 fractional sp.
            if (modifierDefault != 0) {
                modifier2 = k_2.b;
            }
            if (fontSizeDefault != 0) {
                fontSize = DimensKt.sp(15);
            }
            if (fontWeightDefault != 0) {
                fontWeight2 = m_2.e;
            }
            // Text, onTap, fontSize and fontWeight sit at the same argument positions in both
            // functions, so their slots pass through unchanged. The modifier slot is dropped
            // because a padded modifier is passed. Defaults 0 makes LinkButton use every argument
            // as given.
            ButtonComponentsKt.LinkButton(androidx.compose.foundation.layout.a_2.p(modifier2, 18, 12), text,
                    onTap, fontSize, fontWeight2, composer, dirty & 0x70 | dirty & 0x380 | dirty & 0x1c00 | dirty & 0xe000, 0);
        }
        s1_2 scope = composer.v();
        if (scope != null) {
            scope.d = new DialogComponentsKt$DialogButton$1(modifier2, text, onTap, fontSize, fontWeight2, changed, defaults);
        }
    }

    /**
     * Three slots: modifier 0xe, text 0x70 and fontSize 0x380. fontSize is defaults bit 4 here,
     * not bit 8 as in the button functions.
     */
    public static final void DialogText(n_2 modifier, String text, long fontSize, j_2 composerParam, int changed, int defaults) {
        NullChecks.checkParameter(text, "text");
        androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) composerParam;
        composer.V(2104458267);
        int modifierDefault = defaults & 1;
        int dirty;
        n_2 modifier2;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            modifier2 = modifier;
        } else if ((changed & 0xe) == 0) {
            modifier2 = modifier;
            dirty = (composer.g(modifier) ? 4 : 2) | changed;
        } else {
            modifier2 = modifier;
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composer.g(text) ? 32 : 16;
        }
        int fontSizeDefault = defaults & 4;
        if (fontSizeDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composer.f(fontSize) ? 256 : 128;
        }
        // 0x2db with 146 (2+16+128) is the skip test for three slots.
        if ((dirty & 0x2db) == 146 && composer.B()) {
            composer.P();
        } else {
            if (modifierDefault != 0) {
                modifier2 = k_2.b;
            }
            if (fontSizeDefault != 0) {
                fontSize = DimensKt.sp(15);
            }
            long color = ((AppColors) composer.m(ThemeLocals.LocalAppColors)).textColors.primary;
            // Shifting left by 3 moves modifier from slot 0 to slot 1 and fontSize from slot 2 to
            // slot 3, the positions t0_2.b uses. Text drops from slot 1 to slot 0 via dirty >> 3,
            // and the color slot is left 0.
            int shifted = dirty << 3;
            t0_2.b(text, modifier2, color, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                    dirty >> 3 & 0xe | shifted & 0x70 | shifted & 0x1c00, 0, 131056);
        }
        s1_2 scope = composer.v();
        if (scope != null) {
            // The re-run lambda captures the resolved modifier and size together with the original
            // masks.
            scope.d = new DialogComponentsKt$DialogText$1(modifier2, text, fontSize, changed, defaults);
        }
    }

    /**
     * Same slot layout and skip test as DialogText; only the default size sp(17) and the fixed
     * weight m_2.f differ.
     */
    public static final void DialogTitle(n_2 modifier, String text, long fontSize, j_2 composerParam, int changed, int defaults) {
        NullChecks.checkParameter(text, "text");
        androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) composerParam;
        composer.V(-1260599398);
        int modifierDefault = defaults & 1;
        int dirty;
        n_2 modifier2;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            modifier2 = modifier;
        } else if ((changed & 0xe) == 0) {
            modifier2 = modifier;
            dirty = (composer.g(modifier) ? 4 : 2) | changed;
        } else {
            modifier2 = modifier;
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composer.g(text) ? 32 : 16;
        }
        int fontSizeDefault = defaults & 4;
        if (fontSizeDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composer.f(fontSize) ? 256 : 128;
        }
        if ((dirty & 0x2db) == 146 && composer.B()) {
            composer.P();
        } else {
            if (modifierDefault != 0) {
                modifier2 = k_2.b;
            }
            if (fontSizeDefault != 0) {
                fontSize = DimensKt.sp(17);
            }
            long color = ((AppColors) composer.m(ThemeLocals.LocalAppColors)).textColors.primary;
            m_2 fontWeight = m_2.f;
            int shifted = dirty << 3;
            // 0x30000 writes into slot 5, the fontWeight position, the same bits that 6 gives slot
            // 0 and 0x30 gives slot 1 for an omitted argument.
            t0_2.b(text, modifier2, color, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                    dirty >> 3 & 0xe | 0x30000 | shifted & 0x70 | shifted & 0x1c00, 0, 131024);
        }
        s1_2 scope = composer.v();
        if (scope != null) {
            scope.d = new DialogComponentsKt$DialogTitle$1(modifier2, text, fontSize, changed, defaults);
        }
    }
}
