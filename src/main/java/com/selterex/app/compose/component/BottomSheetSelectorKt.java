/*
 * Holds the composables of a selection list. BottomSheetSelector builds a content object from the
 * state and callback and hands it, with a padded modifier, to
 * androidx.compose.foundation.lazy.a_2.a. OptionRow lays out one option as a row: a selected icon
 * or a placeholder, an optional color swatch, then the label. Each composable packs per-parameter
 * change flags, skips when they and composer2.B() allow, and stores its arguments in the scope
 * from composer2.v().
 */
package com.selterex.app.compose.component;

import androidx.compose.foundation.BorderModifierNodeElement;
import androidx.compose.foundation.layout.m_2;
import androidx.compose.foundation.layout.t0_2;
import androidx.compose.foundation.layout.w0_2;
import androidx.compose.material3.s_2;
import androidx.compose.runtime.b2_2;
import androidx.compose.runtime.i_2;
import androidx.compose.runtime.j_2;
import androidx.compose.runtime.l0_2;
import androidx.compose.runtime.l1_2;
import androidx.compose.runtime.n_2;
import androidx.compose.runtime.s1_2;
import androidx.compose.ui.graphics.p0_2;
import androidx.compose.ui.graphics.r_2;
import androidx.compose.ui.k_2;
import androidx.compose.ui.layout.g0_2;
import androidx.compose.ui.layout.p_2;
import androidx.compose.ui.node.h_2;

import com.selterex.app.compose.theme.AppColors;
import com.selterex.app.compose.theme.ThemeLocals;

import h5.x_2;

public abstract class BottomSheetSelectorKt {
    /**
     * Shared BottomSheetSelectorNavType instance, built with false as its only constructor
     * argument.
     */
    public static final BottomSheetSelectorNavType navType = new BottomSheetSelectorNavType(false);

    public static final void BottomSheetSelector(BottomSheetSelectorState state, ed.c_2 onSelection, j_2 composer, int changed) {
        n_2 composer2 = (n_2) composer;
        composer2.V(-1934046130);
        int dirty;
        // state takes the slot in mask 14 and onSelection the slot in mask 112. Each slot gets 4
        // or 32 when the composer check returns true and 2 or 16 when it returns false.
        if ((changed & 14) == 0) {
            dirty = (composer2.g(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= composer2.i(onSelection) ? 32 : 16;
        }
        // 91 masks both slots and 18 is 2 + 16, so the body runs unless both slots hold the false
        // pattern and composer2.B() is true.
        if ((dirty & 91) != 18 || !composer2.B()) {
            float horizontalPadding = 8;
            androidx.compose.ui.n_2 padded = androidx.compose.foundation.layout.a_2.s(k_2.b, horizontalPadding, 24, horizontalPadding, 0.0f, 8);
            composer2.U(121143174);
            boolean stateChanged = (dirty & 14) == 4;
            boolean callbackChanged = (dirty & 112) == 32;
            Object content = composer2.K();
            // The content object is rebuilt and passed to g0 when either slot holds its true
            // pattern or composer2.K() returns i_2.b; otherwise the object from K() is reused.
            if (stateChanged || callbackChanged || content == i_2.b) {
                content = new BottomSheetSelectorKt$BottomSheetSelector$1$1(state, onSelection);
                composer2.g0(content);
            }
            ed.c_2 listContent = (ed.c_2) content;
            composer2.t(false);
            androidx.compose.foundation.lazy.a_2.a(padded, null, null, false, null, null, null, false, listContent, composer2, 0, 254);
        } else {
            composer2.P();
        }
        s1_2 scope = composer2.v();
        if (scope != null) {
            scope.d = new BottomSheetSelectorKt$BottomSheetSelector$2(state, onSelection, changed);
        }
    }

    public static final void OptionRow(androidx.compose.ui.n_2 modifier, BottomSheetSelectorState.Option option, boolean selected, j_2 composer, int changed) {
        n_2 composer2 = (n_2) composer;
        composer2.V(633384935);
        int dirty;
        // Slots as above: modifier in mask 14, option in 112, selected in 896. The skip test below
        // needs all three at 2, 16 and 128, which sum to 146.
        if ((changed & 14) == 0) {
            dirty = (composer2.g(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= composer2.g(option) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= composer2.h(selected) ? 256 : 128;
        }
        if ((dirty & 731) != 146 || !composer2.B()) {
            // Row layout node setup
            androidx.compose.ui.f_2 verticalAlignment = androidx.compose.ui.a_2.l;
            composer2.U(693286680);
            g0_2 measurePolicy = t0_2.a(androidx.compose.foundation.layout.j_2.a, verticalAlignment, composer2);
            composer2.U(-1323940314);
            int compositeKeyHash = composer2.P;
            l1_2 localMap = composer2.p();
            h_2.d0.getClass();
            ed.a_2 nodeFactory = androidx.compose.ui.node.g_2.b;
            androidx.compose.runtime.internal.b_2 materializer = p_2.l(modifier);
            // Evaluates to 6 for every dirty, because the modifier slot ends up in bits 13–15,
            // which & 0x1c00 clears. The value passed on below, 6 >> 3 & 0x70, is 0.
            int materializerFlags = ((dirty & 0xe | 0x180) << 3 & 0x70) << 9 & 0x1c00 | 6;
            // If composer2.a is not a d_2, x_2.V() runs and throw null raises a
            // NullPointerException should V return, so the node steps below never run in that
            // case.
            if (!(composer2.a instanceof androidx.compose.runtime.d_2)) {
                x_2.V();
                throw null;
            }
            composer2.X();
            // composer2.O chooses o(nodeFactory) over j0() here, and it also forces the key-hash
            // update below.
            if (composer2.O) {
                composer2.o(nodeFactory);
            } else {
                composer2.j0();
            }
            kotlinx.coroutines.x_2.w(composer2, measurePolicy, androidx.compose.ui.node.g_2.e);
            kotlinx.coroutines.x_2.w(composer2, localMap, androidx.compose.ui.node.g_2.d);
            ed.e_2 setCompositeKeyHash = androidx.compose.ui.node.g_2.f;
            // When O is not set, the hash is updated only if dd.a_2.e does not hold for the value
            // from composer2.K() and compositeKeyHash.
            if (composer2.O || !dd.a_2.e(composer2.K(), compositeKeyHash)) {
                unnamed.ComposeNodeUtils.updateCompositeKeyHash(compositeKeyHash, composer2, compositeKeyHash, setCompositeKeyHash);
            }
            unnamed.ComposeNodeUtils.invokeMaterializer(materializerFlags >> 3 & 0x70, materializer, new b2_2(composer2), composer2, 2058660585);
            k_2 baseModifier = k_2.b;
            // Selected rows show an icon described as "selected" in the accent color; unselected
            // rows get a w0_2.k(baseModifier, 32) element in its place.
            if (selected) {
                composer2.U(-1654571604);
                androidx.compose.ui.n_2 iconModifier = androidx.compose.foundation.layout.a_2.s(baseModifier, 8, 0.0f, 0.0f, 0.0f, 14);
                s_2.a(dd.b_2.J(), "selected", iconModifier,
                        ((AppColors) composer2.m(ThemeLocals.LocalAppColors)).icons.accent, composer2, 432, 0);
                composer2.t(false);
            } else {
                composer2.U(-1654571344);
                androidx.compose.foundation.layout.a_2.c(w0_2.k(baseModifier, 32), composer2);
                composer2.t(false);
            }
            Number number = option.color;
            composer2.U(-1654571239);
            // A null color means no swatch is drawn; otherwise the Number is read as a long color
            // value.
            if (number != null) {
                long colorValue = number.longValue();
                androidx.compose.ui.n_2 swatchPadding = androidx.compose.foundation.layout.a_2.s(baseModifier, 6, 0.0f, 0.0f, 0.0f, 14);
                composer2.U(-1654571086);
                l0_2 appColorsLocal = ThemeLocals.LocalAppColors;
                androidx.compose.ui.n_2 border;
                // Dark themes get no border. In the light branch isDark is already false, so the
                // nested check always picks r_2.b, drawn 4 wide on the same t.f_2.b(8) shape that
                // the swatch uses.
                if (((AppColors) composer2.m(appColorsLocal)).isDark) {
                    border = baseModifier;
                } else {
                    float borderWidth = 4;
                    long borderColor = ((AppColors) composer2.m(appColorsLocal)).isDark ? r_2.e : r_2.b;
                    t.e_2 shape = t.f_2.b(8);
                    p0_2 brush = new p0_2(borderColor);
                    border = new BorderModifierNodeElement(borderWidth, brush, shape);
                }
                composer2.t(false);
                androidx.compose.ui.n_2 swatchModifier = swatchPadding.g(border);
                int colorConstant = r_2.j;
                m_2.a(w0_2.h(androidx.compose.foundation.g_2.d(swatchModifier, colorValue, t.f_2.b(8)), 32), composer2, 0);
            }
            composer2.t(false);
            androidx.compose.ui.n_2 labelModifier = androidx.compose.foundation.layout.a_2.q(baseModifier, 8, 0.0f, 2);
            String str = option.label;
            // The label uses size 15 through l8.b_2.f0 and the theme's primary text color.
            long fontSize = l8.b_2.f0(15);
            long textColor = ((AppColors) composer2.m(ThemeLocals.LocalAppColors)).text.primary;
            androidx.compose.material3.t0_2.b(str, labelModifier, textColor, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 3120, 0, 131056);
            unnamed.ComposeNodeUtils.endRow(composer2, false, true, false, false);
        } else {
            composer2.P();
        }
        s1_2 scope = composer2.v();
        // Same scope step as BottomSheetSelector, holding modifier, option, selected and the
        // original changed.
        if (scope != null) {
            scope.d = new BottomSheetSelectorKt$OptionRow$2(modifier, option, selected, changed);
        }
    }
}
