/*
 * Shows placeholder text inside a layout node built from the caller's modifier. EmptyTextResource
 * resolves a string resource id through StringResources.stringResource and hands the result to
 * EmptyText. Each function builds a dirty mask from its changed and defaults arguments. It skips
 * its body when the inputs report unchanged and composerImpl.B() allows it, and otherwise emits
 * the content. When v() returns a scope, each stores on it an object built from its original
 * arguments rather than from the mask.
 */
package com.selterex.app.compose.component.empty;

import androidx.compose.foundation.layout.m_2;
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
import androidx.compose.ui.node.g_2;
import androidx.compose.ui.node.h_2;
import androidx.compose.ui.text.style.f_2;

import com.selterex.app.compose.theme.ThemeLocals;

import functions.Action2;

import composehelpers.ComposeLambdaUtils;

public abstract class EmptyTextKt {
    public static final void EmptyText(int changed, int defaults, j_2 composer, n_2 modifier, String text) {
        checks.Checks.checkParameterNotNull(text, "text");
        androidx.compose.runtime.n_2 composerImpl = (androidx.compose.runtime.n_2) composer;
        composerImpl.V(1531780958);
        int dirty;
        // Bit 1 of defaults marks text as defaulted, which forces its slot (0xe) to 6. Otherwise,
        // if the caller left that slot at zero, g(text) chooses 4 or 2.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composerImpl.g(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        n_2 usedModifier;
        // The modifier slot is 0x70. A defaulted modifier sets 0x30, an unset slot takes 32 or 16
        // from g(modifier), and bits supplied by the caller are kept.
        if (modifierDefault != 0) {
            dirty |= 0x30;
            usedModifier = modifier;
        } else if ((changed & 0x70) == 0) {
            usedModifier = modifier;
            dirty |= composerImpl.g(modifier) ? 32 : 16;
        } else {
            usedModifier = modifier;
        }
        // Skip when no input changed and the composer allows skipping
        if ((dirty & 0x5b) == 18 && composerImpl.B()) {
            // Worked skip test: with changed 0, defaults 0 and both probes false, the mask is 2 |
            // 16 = 18, which matches. If text is reported different, 4 | 16 = 20 masks to 16, so
            // the body runs. Defaulted slots 6 and 0x30 mask to 2 and 16 and count as unchanged,
            // while a 0x01 or 0x40 bit in changed blocks skipping.
            composerImpl.P();
        } else {
            // A defaulted modifier becomes k_2.b only in this branch, so the restart object
            // captures k_2.b here but the caller's value on the skip path.
            if (modifierDefault != 0) {
                usedModifier = k_2.b;
            }
            n_2 boxModifier = usedModifier.g(w0_2.c);
            composerImpl.U(733328855);
            g0_2 measurePolicy = m_2.c(androidx.compose.ui.a_2.b, false, composerImpl);
            composerImpl.U(-1323940314);
            int compositeKeyHash = composerImpl.P;
            l1_2 localMap = composerImpl.p();
            h_2.d0.getClass();
            functions.Action0 constructor = g_2.b;
            b_2 content = p_2.l(boxModifier);
            // If composerImpl.a is not a d_2, reportInvalidApplier runs, and should it return,
            // throw null raises a NullPointerException before any node is emitted.
            if (!(composerImpl.a instanceof d_2)) {
                ComposeLambdaUtils.reportInvalidApplier();
                throw null;
            }
            composerImpl.X();
            if (composerImpl.O) {
                composerImpl.o(constructor);
            } else {
                composerImpl.j0();
            }
            kotlinx.coroutines.x_2.w(composerImpl, measurePolicy, g_2.e);
            kotlinx.coroutines.x_2.w(composerImpl, localMap, g_2.d);
            Action2 setCompositeKeyHash = g_2.f;
            // The hash is written only when O is set or K() holds a different value.
            if (composerImpl.O || !checks.Checks.areEqual(composerImpl.K(), compositeKeyHash)) {
                unnamed.ComposeNodeUtils.updateCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash,
                        setCompositeKeyHash);
            }
            unnamed.ComposeNodeUtils.startSkippableContent(0, content, new b2_2(composerImpl), composerImpl,
                    2058660585);
            // The width-filled, alignment-wrapped modifier starts from the empty modifier; the
            // caller's modifier is applied to the Box only.
            n_2 textModifier = androidx.compose.foundation.layout.p_2.a.a(
                    w0_2.n(w0_2.c(k_2.b, 1.0F), null, 3), androidx.compose.ui.a_2.c);
            // The value 18 fills the first and third padding arguments of a_2.r, with 48 and 12 in
            // the second and fourth.
            float horizontalPadding = 18;
            n_2 paddedModifier = androidx.compose.foundation.layout.a_2.r(textModifier, horizontalPadding, 48,
                    horizontalPadding, 12);
            long fontSize = units.DimensKt.sp(15);
            long lineHeight = units.DimensKt.sp(20);
            // The color is the placeholder entry of the AppColors read from
            // ThemeLocals.LocalColors. The flags forward only text's slot (dirty & 0xe), combined
            // with the constant 0xc00.
            t0_2.b(text, paddedModifier,
                    ((com.selterex.app.compose.theme.AppColors) composerImpl.m(ThemeLocals.LocalColors)).text.placeholder,
                    fontSize, null, null, null, 0L, null, new f_2(3), lineHeight, 0, false, 0, 0, null, null,
                    composerImpl, dirty & 0xe | 0xc00, 6, 129520);
            unnamed.ComposeNodeUtils.endGroups(composerImpl, false, true, false, false);
        }
        s1_2 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new EmptyTextKt$EmptyText$3(changed, defaults, usedModifier, text);
        }
    }

    /**
     * Uses the same mask scheme as EmptyText, except that textRes is probed with e rather than g.
     */
    public static final void EmptyTextResource(int textRes, n_2 modifier, j_2 composer, int changed, int defaults) {
        androidx.compose.runtime.n_2 composerImpl = (androidx.compose.runtime.n_2) composer;
        composerImpl.V(-980679932);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composerImpl.e(textRes) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composerImpl.g(modifier) ? 32 : 16;
        }
        // Skip when no input changed and the composer allows skipping
        if ((dirty & 0x5b) == 18 && composerImpl.B()) {
            composerImpl.P();
        } else {
            if (modifierDefault != 0) {
                modifier = k_2.b;
            }
            // Passing dirty & 0x70 with defaults 0 forwards only the modifier's change bits. The
            // text slot stays zero, so EmptyText probes the resolved string itself, and a
            // defaulted modifier arrives as k_2.b.
            EmptyText(dirty & 0x70, 0, composerImpl, modifier,
                    resources.StringResources.stringResource(textRes, composerImpl));
        }
        s1_2 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new EmptyTextKt$EmptyText$1(textRes, modifier, changed, defaults);
        }
    }
}
