/*
 * Draws a team either as a logo image or as its name in text, centred inside a box. The first part
 * builds a change mask: each parameter gets a three-bit slot in composedChanged, filled from
 * `changed`, from the `defaults` bits, or from comparison calls on composerImpl. When the emission
 * branch runs, it fills in defaults for the modifier, the font weight and the colour (the theme's
 * text.primary). It then emits a box node and puts a sized image in it when logoResId is non-null,
 * or a text otherwise. The method always ends by giving the scope from v() a
 * TeamNameOrLogoBoxKt$TeamTextOrLogoBox$2 that holds the resolved modifier and font weight plus
 * the original `changed` and `defaults`.
 */
package com.selterex.app.compose.component.team;

import androidx.compose.foundation.layout.w0_2;
import androidx.compose.material3.t0_2;
import androidx.compose.runtime.b2_2;
import androidx.compose.runtime.d_2;
import androidx.compose.runtime.internal.b_2;
import androidx.compose.runtime.j_2;
import androidx.compose.runtime.l1_2;
import androidx.compose.runtime.s1_2;
import androidx.compose.ui.k_2;
import androidx.compose.ui.layout.g0_2;
import androidx.compose.ui.layout.p_2;
import androidx.compose.ui.n_2;
import androidx.compose.ui.node.h_2;
import androidx.compose.ui.text.font.m_2;

import com.selterex.app.compose.theme.AppColors;
import com.selterex.app.compose.theme.ThemeLocals;

import ed.e_2;

import h5.x_2;

import vc.o_2;

public abstract class TeamNameOrLogoBoxKt {
    /**
     * Only the defaults bits 0x1, 0x40 and 0x80 replace an argument (modifier, fontWeight, color).
     * Bits 0x2 through 0x20 only set the parameter's slot in the mask, so teamName, logoResId,
     * logoContentDescription, logoSize and fontSize are always used as passed.
     */
    public static final void TeamTextOrLogoBox(n_2 modifier, String teamName, Integer logoResId, String logoContentDescription, float logoSize, long fontSize, m_2 fontWeight, long color, j_2 composer, int changed, int defaults) {
        dd.a_2.p(teamName, "teamName");
        dd.a_2.p(logoContentDescription, "logoContentDescription");
        androidx.compose.runtime.n_2 composerImpl = (androidx.compose.runtime.n_2) composer;
        composerImpl.V(2129524423);
        int modifierDefault = defaults & 1;
        n_2 currentModifier;
        int composedChanged;
        // Slot rule, shown for the modifier slot (mask 0xe): a defaults bit gives 6; a zero caller
        // slot gives 4 or 2, depending on g(modifier); otherwise the caller's bits stay. Example:
        // changed = 0, defaults = 0 and g returning true give composedChanged = 4.
        if (modifierDefault != 0) {
            composedChanged = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 0xe) == 0) {
            currentModifier = modifier;
            composedChanged = (composerImpl.g(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
            composedChanged = changed;
        }
        if ((defaults & 2) != 0) {
            composedChanged |= 0x30;
        } else if ((changed & 0x70) == 0) {
            composedChanged |= composerImpl.g(teamName) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            composedChanged |= 0x180;
        } else if ((changed & 0x380) == 0) {
            composedChanged |= composerImpl.g(logoResId) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            composedChanged |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            composedChanged |= composerImpl.g(logoContentDescription) ? 2048 : 1024;
        }
        if ((defaults & 0x10) != 0) {
            composedChanged |= 0x6000;
        } else if ((0xe000 & changed) == 0) {
            composedChanged |= composerImpl.d(logoSize) ? 16384 : 8192;
        }
        if ((defaults & 0x20) != 0) {
            composedChanged |= 0x30000;
        } else if ((changed & 0x70000) == 0) {
            composedChanged |= composerImpl.f(fontSize) ? 131072 : 65536;
        }
        int fontWeightDefault = defaults & 0x40;
        m_2 currentFontWeight;
        if (fontWeightDefault != 0) {
            composedChanged |= 0x180000;
            currentFontWeight = fontWeight;
        } else if ((0x380000 & changed) == 0) {
            currentFontWeight = fontWeight;
            composedChanged |= composerImpl.g(fontWeight) ? 1048576 : 524288;
        } else {
            currentFontWeight = fontWeight;
        }
        // Colour has no fixed-pattern branch. When defaults bit 0x80 is set, f(color) is never
        // called and the slot always gets 4194304, because the value is replaced later from the
        // theme.
        if ((0x1c00000 & changed) == 0) {
            int colorChanged;
            if ((defaults & 0x80) == 0 && composerImpl.f(color)) {
                colorChanged = 8388608;
            } else {
                colorChanged = 4194304;
            }
            composedChanged |= colorChanged;
        }
        // The whole emission branch is passed over only when the masked flags equal 4793490 and
        // B() is true. In that case only the scope registration below runs.
        if ((composedChanged & 0x16db6db) == 4793490 && composerImpl.B()) {
            composerImpl.P();
        } else {
            composerImpl.R();
            k_2 baseModifier = k_2.b;
            // With bit 0 of changed set and A() false, no defaults are applied: the incoming
            // modifier, fontWeight and color stay, and only the colour slot is cleared.
            if ((changed & 1) != 0 && !composerImpl.A()) {
                composerImpl.P();
                if ((defaults & 0x80) != 0) {
                    composedChanged &= 0xfe3fffff;
                }
            } else {
                if (modifierDefault != 0) {
                    currentModifier = baseModifier;
                }
                if (fontWeightDefault != 0) {
                    currentFontWeight = m_2.e;
                }
                if ((defaults & 0x80) != 0) {
                    // Clearing bits 22–24 (mask 0xfe3fffff) drops the colour slot, so the theme
                    // colour is not described by flags computed for the original argument.
                    color = ((AppColors) composerImpl.m(ThemeLocals.LocalAppColors)).text.primary;
                    composedChanged &= 0xfe3fffff;
                }
            }
            composerImpl.u();
            composerImpl.U(733328855);
            g0_2 measurePolicy = androidx.compose.foundation.layout.m_2.c(androidx.compose.ui.a_2.b, false, composerImpl);
            composerImpl.U(-1323940314);
            int compositeKeyHash = composerImpl.P;
            l1_2 localMap = composerImpl.p();
            h_2.d0.getClass();
            ed.a_2 nodeFactory = androidx.compose.ui.node.g_2.b;
            b_2 materializer = p_2.l(currentModifier);
            int contentChanged = ((composedChanged & 0xe) << 3 & 0x70) << 9 & 0x1c00 | 6;
            // Emission continues only when composerImpl.a is a d_2. Otherwise x_2.V() runs and the
            // method ends by throwing.
            boolean hasApplier = composerImpl.a instanceof d_2;
            o_2 logoShown = null;
            if (!hasApplier) {
                x_2.V();
                throw null;
            }
            composerImpl.X();
            if (composerImpl.O) {
                composerImpl.o(nodeFactory);
            } else {
                composerImpl.j0();
            }
            // The node properties are written in a fixed order: measure policy (g_2.e), then
            // localMap (g_2.d). The key hash (g_2.f) is written only when O is set or K() differs
            // from compositeKeyHash.
            kotlinx.coroutines.x_2.w(composerImpl, measurePolicy, androidx.compose.ui.node.g_2.e);
            kotlinx.coroutines.x_2.w(composerImpl, localMap, androidx.compose.ui.node.g_2.d);
            e_2 setCompositeKeyHash = androidx.compose.ui.node.g_2.f;
            if (composerImpl.O || !dd.a_2.e(composerImpl.K(), compositeKeyHash)) {
                unnamed.b_2.x(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
            }
            unnamed.b_2.y(contentChanged >> 3 & 0x70, materializer, new b2_2(composerImpl), composerImpl, 2058660585);
            androidx.compose.foundation.layout.p_2 boxScope = androidx.compose.foundation.layout.p_2.a;
            composerImpl.U(-647131006);
            androidx.compose.ui.g_2 center = androidx.compose.ui.a_2.f;
            // Logo when a resource id is given, otherwise the team name.
            if (logoResId != null) {
                int resId = logoResId.intValue();
                // The logo is centred in the box and then sized with logoSize through w0_2.h.
                n_2 logoModifier = w0_2.h(boxScope.a(baseModifier, center), logoSize);
                // Shifting right by 6 moves the logoContentDescription slot (0x1c00) to 0x70, the
                // second parameter slot of the image call, which matches the description's
                // position there; 8 is ORed in.
                androidx.compose.foundation.g_2.b(androidx.compose.ui.j_2.K(resId, composerImpl), logoContentDescription, logoModifier, null, null, 0.0F,
                        null, composerImpl, composedChanged >> 6 & 0x70 | 8, 120);
                logoShown = o_2.a;
            }
            composerImpl.t(false);
            composerImpl.U(1839055827);
            if (logoShown == null) {
                n_2 textModifier = boxScope.a(w0_2.n(baseModifier, null, 3), center);
                int shiftedChanged = composedChanged >> 3;
                // The flags are re-slotted for the text call. The teamName slot 0x70 >> 3 lands in
                // 0xe (first). The colour slot 0x1c00000 >> 15 lands in 0x380 (third). The
                // fontSize slot 0x70000 >> 6 lands in 0x1c00 (fourth). The fontWeight slot
                // 0x380000 >> 3 lands in 0x70000 (sixth).
                t0_2.b(teamName, textModifier, color, fontSize, null, currentFontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl,
                        composedChanged >> 6 & 0x1c00 | (shiftedChanged & 0xe | composedChanged >> 15 & 0x380) | shiftedChanged & 0x70000, 0, 131024);
            }
            unnamed.b_2.A(composerImpl, false, false, true, false);
            composerImpl.t(false);
        }
        // The original `changed` and `defaults` are stored here, so a later call through the scope
        // resolves the theme colour again instead of reusing the resolved value.
        s1_2 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new TeamNameOrLogoBoxKt$TeamTextOrLogoBox$2(currentModifier, teamName, logoResId, logoContentDescription, logoSize, fontSize, currentFontWeight, color, changed, defaults);
        }
    }
}
