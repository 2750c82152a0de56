/*
 * Two tappable text controls built on Compose. LinkButton draws the text in the theme's link color
 * behind a click modifier that wraps onTap. PrimaryButton passes onTap, a 6-unit rounded shape and
 * a color set led by the theme's button container color to d_2.a, with the text inside a content
 * lambda. Both null-check text and onTap, then fold the caller's changed and defaults masks into a
 * per-parameter dirty mask. They skip drawing when every slot reads unchanged; otherwise they fill
 * in defaulted arguments and draw. Finally they give composer.v() a lambda that re-runs the
 * function with the resolved arguments.
 */
package com.selterex.app.compose.component.button;

import androidx.compose.foundation.layout.n0_2;
import androidx.compose.material3.d_2;
import androidx.compose.material3.t0_2;
import androidx.compose.runtime.i_2;
import androidx.compose.runtime.j_2;
import androidx.compose.runtime.s1_2;
import androidx.compose.ui.draw.g_2;
import androidx.compose.ui.graphics.r_2;
import androidx.compose.ui.k_2;
import androidx.compose.ui.n_2;
import androidx.compose.ui.text.font.m_2;

import checks.NullChecks;

import com.selterex.app.compose.theme.AppColors;
import com.selterex.app.compose.theme.ThemeLocals;

import compose.ComposeLambdaUtils;

import functions.ContextProvider;

import shapes.RoundedShape;
import shapes.Shapes;

import units.DimensKt;

public abstract class ButtonComponentsKt {
    /**
     * Each parameter owns a three-bit slot in changed and dirty: modifier 0xe, text 0x70, onTap
     * 0x380, fontSize 0x1c00 and fontWeight 0xe000. Bit n of defaults marks parameter n as
     * omitted, so defaults 0x18 makes fontSize fall back to 14.5 fractional sp and fontWeight to
     * m_2.e.
     */
    public static final void LinkButton(n_2 modifier, String text, ContextProvider onTap, long fontSize, m_2 fontWeight, j_2 composerParam, int changed, int defaults) {
        NullChecks.checkParameter(text, "text");
        NullChecks.checkParameter(onTap, "onTap");
        androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) composerParam;
        composer.V(-1188922075);
        int modifierDefault = defaults & 1;
        int dirty;
        n_2 modifier2;
        if (modifierDefault != 0) {
            // An omitted modifier gets slot value 6 without consulting the composer. A slot that
            // is already non-zero in changed is kept exactly as the caller set it.
            dirty = changed | 6;
            modifier2 = modifier;
        } else if ((changed & 0xe) == 0) {
            modifier2 = modifier;
            // When the caller left the slot empty, the composer check picks 4 or 2 for it. The
            // same 4-versus-2 pattern, shifted three bits per slot, repeats for text (32/16),
            // onTap (256/128), fontSize (2048/1024) and fontWeight (16384/8192).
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
        } else if ((0xe000 & changed) == 0) {
            fontWeight2 = fontWeight;
            dirty |= composer.g(fontWeight) ? 16384 : 8192;
        } else {
            fontWeight2 = fontWeight;
        }
        // Mask 0xb6db keeps bit 0 plus the lowest and highest bit of each slot, and 9362 is
        // 2+16+128+1024+8192. So every slot must hold the 2-style or the omitted pattern. If
        // text's check gave 32 instead of 16, bit 4 would be clear and the equality would fail.
        if ((0xb6db & dirty) == 9362 && composer.B()) {
            composer.P();
        } else {
            k_2 companion = k_2.b;
            // Defaults are resolved only after the skip test, so a skipped pass leaves modifier2,
            // fontSize and fontWeight2 as they were passed in.
            if (modifierDefault != 0) {
                modifier2 = companion;
            }
            fontSize = fontSizeDefault != 0 ? DimensKt.fractionalSp(14.5) : fontSize;
            if (fontWeightDefault != 0) {
                fontWeight2 = m_2.e;
            }
            // The shape and click parts are built on the bare k_2.b, and the caller's modifier2 is
            // appended after them in the call below.
            n_2 clipped = g_2.b(companion, Shapes.defaultShape());
            composer.U(-761605829);
            // Only an exact 256 in onTap's slot forces a fresh wrapper; an omitted onTap gives 384
            // there and does not. Otherwise the wrapper saved through g0 on an earlier pass is
            // reused, unless K returns i_2.b.
            boolean onTapChanged = (dirty & 0x380) == 256;
            Object cached = composer.K();
            if (onTapChanged || cached == i_2.b) {
                cached = new LinkButtonKt$LinkButton$1$1(onTap);
                composer.g0(cached);
            }
            ContextProvider onClick = (ContextProvider) cached;
            composer.t(false);
            // The flags move text's slot down to slot 0 (dirty >> 3 & 0xe), keep fontSize in slot
            // 3 and lift fontWeight from slot 4 to slot 5 (dirty << 3 & 0x70000). These match the
            // argument positions of text, fontSize and fontWeight in this call. The modifier slot
            // stays 0 because a newly built chain is passed.
            t0_2.b(text, androidx.compose.foundation.g_2.h(clipped, onClick).g(modifier2),
                    ((AppColors) composer.m(ThemeLocals.LocalAppColors)).textColors.link, fontSize, null,
                    fontWeight2, null, 0L, null, new androidx.compose.ui.text.style.f_2(3), 0L, 0, false, 0, 0, null, null, composer,
                    dirty >> 3 & 0xe | dirty & 0x1c00 | dirty << 3 & 0x70000, 0, 130512);
        }
        // The re-run lambda receives the resolved modifier, size and weight but the original
        // changed and defaults, so a re-run resolves the same defaults again.
        s1_2 scope = composer.v();
        if (scope != null) {
            scope.d = new LinkButtonKt$LinkButton$2(modifier2, text, onTap, fontSize, fontWeight2, changed, defaults);
        }
    }

    /**
     * Uses LinkButton's slot and defaults layout for its first four parameters, without
     * fontWeight.
     */
    public static final void PrimaryButton(n_2 modifier, String text, ContextProvider onTap, long fontSize, j_2 composerParam, int changed, int defaults) {
        NullChecks.checkParameter(text, "text");
        NullChecks.checkParameter(onTap, "onTap");
        androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) composerParam;
        composer.V(1426838290);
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
        // 0x16db with 1170 (2+16+128+1024) is LinkButton's skip test narrowed to four slots.
        if ((dirty & 0x16db) == 1170 && composer.B()) {
            composer.P();
        } else {
            if (modifierDefault != 0) {
                modifier2 = k_2.b;
            }
            if (fontSizeDefault != 0) {
                fontSize = DimensKt.sp(15);
            }
            RoundedShape shape = Shapes.rounded(6);
            n0_2 padding = androidx.compose.material3.b_2.a;
            long accentColor = ((AppColors) composer.m(ThemeLocals.LocalAppColors)).buttonColors.container;
            composer.U(-339300779);
            long transparent = r_2.i;
            // The first color argument is the theme's buttonColors.container, and the other three
            // are all r_2.i.
            androidx.compose.material3.a_2 buttonColors = androidx.compose.material3.b_2.a((androidx.compose.material3.e_2) composer.m(androidx.compose.material3.f_2.a))
                    .a(accentColor, transparent, transparent, transparent);
            composer.t(false);
            // onTap's slot drops from bits 7-9 to slot 0 (dirty >> 6 & 0xe), and modifier's rises
            // to slot 1 (dirty << 3 & 0x70), following their positions here. Text and fontSize
            // reach the button only through the content lambda that captures them.
            d_2.a(onTap, modifier2, false, shape, buttonColors, null, null, null,
                    ComposeLambdaUtils.composableLambda(composer, -878027006, new LinkButtonKt$PrimaryButton$1(text, fontSize)), composer,
                    dirty >> 6 & 0xe | 0x30000000 | dirty << 3 & 0x70, 484);
        }
        s1_2 scope = composer.v();
        if (scope != null) {
            scope.d = new LinkButtonKt$PrimaryButton$2(modifier2, text, onTap, fontSize, changed, defaults);
        }
    }
}
