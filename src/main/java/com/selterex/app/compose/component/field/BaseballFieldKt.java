/*
 * Draws a baseball field image with its occupied bases between two text labels, all taken from a
 * BaseballFieldState. BaseballField emits a column node holding the top label, then a box node
 * holding the field image followed by a Base icon for each set flag among onFirst, onSecond and
 * onThird, then the bottom label. Base draws one tinted base drawable at the shared BaseWidth by
 * BaseHeight size. Both functions compute a dirty mask, skip when inputs report unchanged and B()
 * allows it, and leave a restart object on the scope returned by v().
 */
package com.selterex.app.compose.component.field;

import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.foundation.layout.r_2;
import androidx.compose.foundation.layout.w0_2;
import androidx.compose.material3.s_2;
import androidx.compose.material3.t0_2;
import androidx.compose.runtime.b2_2;
import androidx.compose.runtime.d_2;
import androidx.compose.runtime.j_2;
import androidx.compose.runtime.l0_2;
import androidx.compose.runtime.l1_2;
import androidx.compose.runtime.n_2;
import androidx.compose.runtime.s1_2;
import androidx.compose.ui.k_2;
import androidx.compose.ui.layout.g0_2;
import androidx.compose.ui.layout.p_2;
import androidx.compose.ui.text.font.m_2;
import androidx.compose.ui.text.style.f_2;

import com.selterex.app.compose.theme.AppColors;
import com.selterex.app.compose.theme.ThemeLocals;
import com.sports.schedules.college.basketball.ncaa.R;

import functions.Action2;

import composehelpers.ComposeLambdaUtils;

import app.ui.state.BaseballFieldState;

public abstract class BaseballFieldKt {
    /**
     * The 30 by 22 size pair is passed to w0_2.i for every Base icon and also for the field image,
     * so bases and field get the same size arguments.
     */
    public static final float BaseWidth;
    public static final float BaseHeight;

    static {
        BaseWidth = 30;
        BaseHeight = 22;
    }

    public static final void Base(int iconRes, j_2 composer, int changed) {
        n_2 composerImpl = (n_2) composer;
        composerImpl.V(-253329205);
        // Skip when no input changed and the composer allows skipping
        if ((((changed & 0xe) == 0 ? (composerImpl.e(iconRes) ? 4 : 2) | changed : changed) & 0xb) == 2
                && composerImpl.B()) {
            // Base has a single slot, changed & 0xe, probed with e(iconRes) when it is zero. With
            // changed 0 and iconRes unchanged the value is 2, and 2 & 0xb = 2 allows the skip. A
            // value of 4 masks to 0, so the icon is drawn. BaseballField passes changed 0, so the
            // probe runs on every call.
            composerImpl.P();
        } else {
            androidx.compose.ui.n_2 sizeModifier = w0_2.i(k_2.b, BaseWidth, BaseHeight);
            // Base icons carry an empty content description and the field.base tint taken from
            // ThemeLocals.LocalColors.
            s_2.b(androidx.compose.ui.j_2.K(iconRes, composerImpl), "", sizeModifier,
                    ((AppColors) composerImpl.m(ThemeLocals.LocalColors)).field.base, composerImpl, 440, 0);
        }
        s1_2 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new BaseballFieldKt$Base$1(iconRes, changed);
        }
    }

    public static final void BaseballField(androidx.compose.ui.n_2 modifier, BaseballFieldState state, j_2 composer,
            int changed, int defaults) {
        checks.Checks.checkParameterNotNull(state, "state");
        n_2 composerImpl = (n_2) composer;
        composerImpl.V(-1039828703);
        // Here bit 1 of defaults and slot 0xe belong to modifier, and bit 2 and slot 0x70 belong
        // to state, so modifier comes first, unlike EmptyText.
        int modifierDefault = defaults & 1;
        int dirty;
        androidx.compose.ui.n_2 usedModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            usedModifier = modifier;
        } else if ((changed & 0xe) == 0) {
            usedModifier = modifier;
            dirty = (composerImpl.g(modifier) ? 4 : 2) | changed;
        } else {
            usedModifier = modifier;
            dirty = changed;
        }
        // A defaulted state only marks its slot as 0x30. No replacement value exists, so state is
        // used as passed, already checked non-null.
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composerImpl.g(state) ? 32 : 16;
        }
        // Skip when no input changed and the composer allows skipping
        if ((dirty & 0x5b) == 18 && composerImpl.B()) {
            composerImpl.P();
        } else {
            k_2 companion = k_2.b;
            // A defaulted modifier is swapped for k_2.b only after the skip test. The restart
            // object captures whatever usedModifier holds at the end.
            if (modifierDefault != 0) {
                usedModifier = companion;
            }
            // Column: top label, field with occupied bases, bottom label
            androidx.compose.ui.n_2 columnModifier = w0_2.n(usedModifier, null, 3);
            composerImpl.U(-483455358);
            g0_2 columnPolicy = r_2.a(androidx.compose.foundation.layout.j_2.c, androidx.compose.ui.a_2.n,
                    composerImpl);
            composerImpl.U(-1323940314);
            int compositeKeyHash = composerImpl.P;
            l1_2 localMap = composerImpl.p();
            androidx.compose.ui.node.h_2.d0.getClass();
            functions.Action0 constructor = androidx.compose.ui.node.g_2.b;
            androidx.compose.runtime.internal.b_2 columnContent = p_2.l(columnModifier);
            // The applier check is stored and reused for the inner box node, so composerImpl.a is
            // read only once for both nodes.
            boolean validApplier = composerImpl.a instanceof d_2;
            if (!validApplier) {
                ComposeLambdaUtils.reportInvalidApplier();
                throw null;
            }
            composerImpl.X();
            if (composerImpl.O) {
                composerImpl.o(constructor);
            } else {
                composerImpl.j0();
            }
            // The constructor and the three g_2 callbacks are fetched once and shared by the
            // column and the box. Both nodes repeat the same order: o or j0, measure policy, local
            // map, then composite key hash.
            Action2 setMeasurePolicy = androidx.compose.ui.node.g_2.e;
            kotlinx.coroutines.x_2.w(composerImpl, columnPolicy, setMeasurePolicy);
            Action2 setLocalMap = androidx.compose.ui.node.g_2.d;
            kotlinx.coroutines.x_2.w(composerImpl, localMap, setLocalMap);
            Action2 setCompositeKeyHash = androidx.compose.ui.node.g_2.f;
            if (composerImpl.O || !checks.Checks.areEqual(composerImpl.K(), compositeKeyHash)) {
                unnamed.ComposeNodeUtils.updateCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash,
                        setCompositeKeyHash);
            }
            unnamed.ComposeNodeUtils.startSkippableContent(0, columnContent, new b2_2(composerImpl), composerImpl,
                    2058660585);
            androidx.compose.ui.e_2 centerHorizontally = androidx.compose.ui.a_2.o;
            HorizontalAlignElement topLabelAlignment = new HorizontalAlignElement(centerHorizontally);
            String topLabel = state.topLabel;
            // A null label becomes a single space instead of being dropped, so the top text call
            // is made either way.
            String topText = topLabel == null ? " " : topLabel;
            long labelFontSize = units.DimensKt.sp(13);
            m_2 labelWeight = m_2.e;
            l0_2 colorsLocal = ThemeLocals.LocalColors;
            t0_2.b(topText, topLabelAlignment, ((AppColors) composerImpl.m(colorsLocal)).text.label, labelFontSize,
                    null, labelWeight, null, 0L, null, new f_2(3), 0L, 0, false, 0, 0, null, null, composerImpl,
                    199680, 0, 130512);
            androidx.compose.ui.e_2 fieldAlignment;
            // The inline assignment to fieldAlignment carries the same a_2.o value to the box and,
            // later, to the bottom label.
            androidx.compose.ui.n_2 boxModifier = androidx.compose.foundation.layout.a_2.q(companion, 0.0F, 1, 1)
                    .g(new HorizontalAlignElement(fieldAlignment = centerHorizontally));
            composerImpl.U(733328855);
            g0_2 boxPolicy = androidx.compose.foundation.layout.m_2.c(androidx.compose.ui.a_2.b, false,
                    composerImpl);
            composerImpl.U(-1323940314);
            int boxKeyHash = composerImpl.P;
            l1_2 boxLocalMap = composerImpl.p();
            androidx.compose.runtime.internal.b_2 boxContent = p_2.l(boxModifier);
            if (!validApplier) {
                ComposeLambdaUtils.reportInvalidApplier();
                throw null;
            }
            composerImpl.X();
            if (composerImpl.O) {
                composerImpl.o(constructor);
            } else {
                composerImpl.j0();
            }
            kotlinx.coroutines.x_2.w(composerImpl, boxPolicy, setMeasurePolicy);
            kotlinx.coroutines.x_2.w(composerImpl, boxLocalMap, setLocalMap);
            if (composerImpl.O || !checks.Checks.areEqual(composerImpl.K(), boxKeyHash)) {
                unnamed.ComposeNodeUtils.updateCompositeKeyHash(boxKeyHash, composerImpl, boxKeyHash,
                        setCompositeKeyHash);
            }
            unnamed.ComposeNodeUtils.startSkippableContent(0, boxContent, new b2_2(composerImpl), composerImpl,
                    2058660585);
            androidx.compose.ui.n_2 fieldSize = w0_2.i(companion, BaseWidth, BaseHeight);
            graphics.ImagePainter fieldPainter = androidx.compose.ui.j_2.K(R.drawable.baseball_field, composerImpl);
            long fieldTint = ((AppColors) composerImpl.m(colorsLocal)).field.diamond;
            // Unlike the base icons, the field image gets state.fieldDescription as its
            // description and the field.diamond tint.
            s_2.b(fieldPainter, state.fieldDescription, fieldSize, fieldTint, composerImpl, 392, 0);
            // Occupied bases are drawn on top of the field
            composerImpl.U(-1486696364);
            // Each flag check follows its own U call with a distinct constant and precedes a
            // t(false). For the third flag, endGroups runs between the check and its t(false).
            if (state.onFirst) {
                Base(R.drawable.baseball_base_1, composerImpl, 0);
            }
            composerImpl.t(false);
            composerImpl.U(-1486696278);
            if (state.onSecond) {
                Base(R.drawable.baseball_base_2, composerImpl, 0);
            }
            composerImpl.t(false);
            composerImpl.U(1192394464);
            if (state.onThird) {
                Base(R.drawable.baseball_base_3, composerImpl, 0);
            }
            unnamed.ComposeNodeUtils.endGroups(composerImpl, false, false, true, false);
            composerImpl.t(false);
            HorizontalAlignElement bottomLabelAlignment = new HorizontalAlignElement(fieldAlignment);
            String bottomLabel = state.bottomLabel;
            // The bottom label uses the same null-to-space fallback as the top one, with the
            // shared weight, color local and 13 sp size.
            String bottomText = bottomLabel == null ? " " : bottomLabel;
            long bottomFontSize = units.DimensKt.sp(13);
            t0_2.b(bottomText, bottomLabelAlignment, ((AppColors) composerImpl.m(colorsLocal)).text.label,
                    bottomFontSize, null, labelWeight, null, 0L, null, new f_2(3), 0L, 0, false, 0, 0, null, null,
                    composerImpl, 199680, 0, 130512);
            unnamed.ComposeNodeUtils.endGroups(composerImpl, false, true, false, false);
        }
        s1_2 scope = composerImpl.v();
        if (scope != null) {
            // The restart object receives the original changed and defaults, not dirty, together
            // with state and usedModifier.
            scope.d = new BaseballFieldKt$BaseballField$2(usedModifier, state, changed, defaults);
        }
    }
}
