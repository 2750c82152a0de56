/*
 * Draws a search bar inside two layered backgrounds. The outer one uses containerColor, or the
 * theme's barBackground when that argument is defaulted. The inner one uses the theme's
 * fieldBackground with ShapeFactory's shape. Three children are emitted as layout nodes in order:
 * a 32-size box with a cached search icon, a weighted text field given searchState.search and
 * onSearch, and a second 32-size box with a clear control that appears only for non-blank text.
 * All colors come from ThemeLocals.LocalAppColors, and every exit path stores a restart object on
 * the current scope.
 */
package com.selterex.app.compose.component.search;

import androidx.appcompat.app.m0_2;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.m_2;
import androidx.compose.foundation.layout.t0_2;
import androidx.compose.foundation.layout.w0_2;
import androidx.compose.material3.s_2;
import androidx.compose.runtime.b2_2;
import androidx.compose.runtime.d_2;
import androidx.compose.runtime.j_2;
import androidx.compose.runtime.l0_2;
import androidx.compose.runtime.l1_2;
import androidx.compose.runtime.n_2;
import androidx.compose.runtime.s1_2;
import androidx.compose.ui.graphics.p0_2;
import androidx.compose.ui.graphics.r_2;
import androidx.compose.ui.graphics.vector.f0_2;
import androidx.compose.ui.graphics.z_2;
import androidx.compose.ui.k_2;
import androidx.compose.ui.layout.g0_2;
import androidx.compose.ui.layout.p_2;
import androidx.compose.ui.node.h_2;
import androidx.compose.ui.text.c0_2;

import callbacks.AdSizeCallback;
import callbacks.ContextProvider;
import callbacks.ValueCallback;

import com.selterex.app.compose.theme.AppColors;
import com.selterex.app.compose.theme.ThemeLocals;

import composehelpers.ComposeHelpers;

import helpers.KotlinSupport;
import helpers.RangeSupport;

import icons.SearchIconHolder;

import java.util.ArrayList;

import kotlin.collections.EmptyList;

import shapes.ShapeFactory;

import unnamed.ComposeNodeUtils;

import units.TextUnits;

public abstract class SearchBarKt {
    public static final void SearchBar(final SearchState searchState, long containerColor, ValueCallback onSearch, j_2 composer, final int changed, final int defaults) {
        int $dirty;
        KotlinSupport.checkNotNullParam(onSearch, "onSearch");
        n_2 composerImpl = (n_2) composer;
        composerImpl.V(39688432);
        // Slot masks in changed and $dirty are searchState 14, containerColor 112 and onSearch
        // 896. A defaulted searchState gets 6, and a caller-left slot gets 4 or 2 depending on
        // composerImpl.g.
        if ((defaults & 1) != 0) {
            $dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            $dirty = changed | (composerImpl.g(searchState) ? 4 : 2);
        } else {
            $dirty = changed;
        }
        if ((changed & 112) == 0) {
            // When containerColor is defaulted, its slot reads 16 and composerImpl.f is never
            // consulted, because the caller's value will not be used.
            $dirty |= (defaults & 2) == 0 && composerImpl.f(containerColor) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            $dirty |= 384;
        } else if ((changed & 896) == 0) {
            $dirty |= composerImpl.i(onSearch) ? 256 : 128;
        }
        // 731 keeps bit 0 plus each slot's "2" bit and top bit, and 146 is 2+16+128. So slots of 2
        // or 6 count as matching, and a 4 in any slot forces the body to run.
        if (($dirty & 731) == 146 && composerImpl.B()) {
            composerImpl.P();
        } else {
            composerImpl.R();
            // With bit 0 of changed set and composerImpl.A() false, the passed containerColor is
            // kept. Otherwise a defaulted color is read from the theme. In both defaulted cases
            // -113, which is ~112, clears the containerColor slot so it carries no change state
            // from the caller.
            if ((changed & 1) != 0 && !composerImpl.A()) {
                composerImpl.P();
                if ((defaults & 2) != 0) {
                    $dirty &= -113;
                }
            } else if ((defaults & 2) != 0) {
                containerColor = ((AppColors) composerImpl.m(ThemeLocals.LocalAppColors)).containerColors.barBackground;
                $dirty &= -113;
            }
            composerImpl.u();
            // Nothing is drawn without a search state
            if (searchState == null) {
                s1_2 scope = composerImpl.v();
                if (scope != null) {
                    // This early return skips the restart registration at the end, so it registers
                    // its own with the same arguments.
                    scope.d = new SearchBarKt$SearchBar$1(searchState, containerColor, onSearch, changed, defaults);
                }
                return;
            }
            k_2 modifier = k_2.b;
            // The containerColor layer is applied first with shape z_2.a, and the themed field
            // background with ShapeFactory's shape is layered over the resulting modifier.
            androidx.compose.ui.n_2 outerModifier = androidx.compose.foundation.layout.a_2.p(w0_2.c(androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.g_2.d(modifier,
                    containerColor, z_2.a)), 1.0F), 12, 6);
            l0_2 localAppColors = ThemeLocals.LocalAppColors;
            androidx.compose.ui.n_2 rowModifier = androidx.compose.foundation.g_2.d(outerModifier, ((AppColors) composerImpl.m(localAppColors)).containerColors.fieldBackground, ShapeFactory.create());
            androidx.compose.ui.f_2 verticalAlignment = androidx.compose.ui.a_2.l;
            composerImpl.U(693286680);
            g0_2 rowPolicy = t0_2.a(androidx.compose.foundation.layout.j_2.a, verticalAlignment, composerImpl);
            composerImpl.U(-1323940314);
            int rowKeyHash = composerImpl.P;
            l1_2 rowLocals = composerImpl.p();
            h_2.d0.getClass();
            ContextProvider nodeFactory = androidx.compose.ui.node.g_2.b;
            androidx.compose.runtime.internal.b_2 rowContent = p_2.l(rowModifier);
            // The applier is checked once, and the same result guards each of the three node
            // emissions. invalidApplier is called first, and the throw null follows only if that
            // call returns.
            boolean validApplier = composerImpl.a instanceof d_2;
            if (!validApplier) {
                ComposeHelpers.invalidApplier();
                throw null;
            }
            composerImpl.X();
            if (composerImpl.O) {
                composerImpl.o(nodeFactory);
            } else {
                composerImpl.j0();
            }
            // The three setter objects are fetched once and reused for the icon box and the clear
            // box.
            AdSizeCallback setPolicy = androidx.compose.ui.node.g_2.e;
            kotlinx.coroutines.x_2.w(composerImpl, rowPolicy, setPolicy);
            AdSizeCallback setLocals = androidx.compose.ui.node.g_2.d;
            kotlinx.coroutines.x_2.w(composerImpl, rowLocals, setLocals);
            AdSizeCallback setKeyHash = androidx.compose.ui.node.g_2.f;
            // The key hash is written when composerImpl.O is set or when composerImpl.K() differs
            // from the hash captured before the node was emitted. The two boxes repeat this
            // pattern.
            if (composerImpl.O || !KotlinSupport.areEqual(composerImpl.K(), rowKeyHash)) {
                ComposeNodeUtils.updateCompositeKeyHash(rowKeyHash, composerImpl, rowKeyHash, setKeyHash);
            }
            ComposeNodeUtils.startSkippableGroup(0, rowContent, new b2_2(composerImpl), composerImpl, 2058660585);
            androidx.compose.ui.n_2 iconBoxBase = w0_2.m(modifier);
            // Both end boxes use this same size of 32.
            float boxSize = 32;
            androidx.compose.ui.n_2 iconBoxModifier = w0_2.k(iconBoxBase, boxSize);
            androidx.compose.ui.g_2 boxAlignment = androidx.compose.ui.a_2.f;
            composerImpl.U(733328855);
            g0_2 iconBoxPolicy = m_2.c(boxAlignment, false, composerImpl);
            composerImpl.U(-1323940314);
            int iconBoxKeyHash = composerImpl.P;
            l1_2 iconBoxLocals = composerImpl.p();
            androidx.compose.runtime.internal.b_2 iconBoxContent = p_2.l(iconBoxModifier);
            if (!validApplier) {
                ComposeHelpers.invalidApplier();
                throw null;
            }
            composerImpl.X();
            if (composerImpl.O) {
                composerImpl.o(nodeFactory);
            } else {
                composerImpl.j0();
            }
            kotlinx.coroutines.x_2.w(composerImpl, iconBoxPolicy, setPolicy);
            kotlinx.coroutines.x_2.w(composerImpl, iconBoxLocals, setLocals);
            if (composerImpl.O || !KotlinSupport.areEqual(composerImpl.K(), iconBoxKeyHash)) {
                ComposeNodeUtils.updateCompositeKeyHash(iconBoxKeyHash, composerImpl, iconBoxKeyHash, setKeyHash);
            }
            ComposeNodeUtils.startSkippableGroup(0, iconBoxContent, new b2_2(composerImpl), composerImpl, 2058660585);
            androidx.compose.ui.n_2 iconModifier = w0_2.h(androidx.compose.foundation.layout.a_2.m(modifier, 2, 0.0F, 2), 22);
            androidx.compose.ui.graphics.vector.f_2 searchIcon = SearchIconHolder.cachedIcon;
            // The search icon vector is built once and cached
            if (searchIcon == null) {
                // The builder takes the name "Filled.Search" and four 24.0F dimensions. The path
                // below is added with a p0_2 fill of r_2.b, and the built result goes into
                // SearchIconHolder.cachedIcon, so later compositions skip this block.
                androidx.compose.ui.graphics.vector.e_2 iconBuilder = new androidx.compose.ui.graphics.vector.e_2("Filled.Search",
                        24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                EmptyList emptyPath = f0_2.a;
                p0_2 fill = new p0_2(r_2.b);
                m0_2 path = new m0_2(7);
                path.A(15.5F, 14.0F);
                path.x(-0.79F);
                path.z(-0.28F, -0.27F);
                path.t(15.41F, 12.59F, 16.0F, 11.11F, 16.0F, 9.5F);
                path.t(16.0F, 5.91F, 13.09F, 3.0F, 9.5F, 3.0F);
                path.C(3.0F, 5.91F, 3.0F, 9.5F);
                path.C(5.91F, 16.0F, 9.5F, 16.0F);
                path.u(1.61F, 0.0F, 3.09F, -0.59F, 4.23F, -1.57F);
                path.z(0.27F, 0.28F);
                path.F(0.79F);
                path.z(5.0F, 4.99F);
                path.y(20.49F, 19.0F);
                path.z(-4.99F, -5.0F);
                path.m();
                path.A(9.5F, 14.0F);
                path.t(7.01F, 14.0F, 5.0F, 11.99F, 5.0F, 9.5F);
                path.C(7.01F, 5.0F, 9.5F, 5.0F);
                path.C(14.0F, 7.01F, 14.0F, 9.5F);
                path.C(11.99F, 14.0F, 9.5F, 14.0F);
                path.m();
                androidx.compose.ui.graphics.vector.e_2.a(iconBuilder, (ArrayList) path.c, fill);
                searchIcon = SearchIconHolder.cachedIcon = iconBuilder.b();
            }
            // The icon gets the content description "search" and the theme's
            // iconColors.searchTint.
            s_2.a(searchIcon, "search", iconModifier, ((AppColors) composerImpl.m(localAppColors)).iconColors.searchTint, composerImpl, 432, 0);
            ComposeNodeUtils.endGroups(composerImpl, false, true, false, false);
            androidx.compose.ui.n_2 fieldBase = androidx.compose.foundation.layout.a_2.q(modifier, 0.0F, 8, 1);
            if (!(1.0F > 0.0)) {
                String message = ComposeNodeUtils.concat("invalid weight ", 1.0F, "; must be greater than zero");
                throw new IllegalArgumentException(message.toString());
            }
            // The weight is 1.0, capped at Float.MAX_VALUE and passed with true. The field is the
            // only child given a weight, so it takes the width the two fixed-size boxes leave.
            androidx.compose.ui.n_2 fieldModifier = fieldBase.g(new LayoutWeightElement(RangeSupport.atMost(1.0F, Float.MAX_VALUE), true));
            // $dirty >> 3 & 0x70 moves onSearch's slot (bits 7-9) into bits 4-6, matching its
            // position as the second argument. For example, 256 becomes 32. Text and cursor both
            // use textColors.primary, and the text size is 16 sp.
            androidx.compose.foundation.text.e_2.c(searchState.search, onSearch, fieldModifier, false, false,
                    new c0_2(((AppColors) composerImpl.m(localAppColors)).textColors.primary, TextUnits.sp(16), null, 0, 16777212), null, null, true, 0, 0, null,
                    null, null, new p0_2(((AppColors) composerImpl.m(localAppColors)).textColors.primary),
                    ComposeHelpers.composableLambda(composerImpl, -871850658, new SearchBarKt$SearchBar$2$2(searchState)), composerImpl, $dirty >> 3 & 0x70 | 0x6000000, 196608,
                    16088);
            androidx.compose.ui.n_2 clearBoxModifier = w0_2.k(w0_2.m(modifier), boxSize);
            composerImpl.U(733328855);
            g0_2 clearBoxPolicy = m_2.c(boxAlignment, false, composerImpl);
            composerImpl.U(-1323940314);
            int clearBoxKeyHash = composerImpl.P;
            l1_2 clearBoxLocals = composerImpl.p();
            androidx.compose.runtime.internal.b_2 clearBoxContent = p_2.l(clearBoxModifier);
            if (!validApplier) {
                ComposeHelpers.invalidApplier();
                throw null;
            }
            composerImpl.X();
            if (composerImpl.O) {
                composerImpl.o(nodeFactory);
            } else {
                composerImpl.j0();
            }
            kotlinx.coroutines.x_2.w(composerImpl, clearBoxPolicy, setPolicy);
            kotlinx.coroutines.x_2.w(composerImpl, clearBoxLocals, setLocals);
            if (composerImpl.O || !KotlinSupport.areEqual(composerImpl.K(), clearBoxKeyHash)) {
                ComposeNodeUtils.updateCompositeKeyHash(clearBoxKeyHash, composerImpl, clearBoxKeyHash, setKeyHash);
            }
            ComposeNodeUtils.startSkippableGroup(0, clearBoxContent, new b2_2(composerImpl), composerImpl, 2058660585);
            composerImpl.U(194773991);
            // Clear button, shown only while the search text is not blank
            if (!kotlin.text.i_2.K0(searchState.search)) {
                androidx.compose.ui.n_2 clearModifier = w0_2.h(modifier, 20);
                composerImpl.U(1118360625);
                // The stored clear action is rebuilt only when onSearch's slot is exactly 256 or
                // nothing has been stored yet. Any other slot value, such as 128, reuses the
                // object held in the composer.
                int invalid = ($dirty & 0x380) == 256 ? 1 : 0;
                Object remembered = composerImpl.K();
                if (invalid != 0 || remembered == androidx.compose.runtime.i_2.b) {
                    remembered = new SearchBarKt$SearchBar$2$3$1$1(onSearch);
                    composerImpl.g0(remembered);
                }
                ContextProvider onClear = (ContextProvider) remembered;
                composerImpl.t(false);
                // The clear action and SearchBarComposables.searchBarLambda are passed together
                // with flags 196656.
                androidx.compose.material3.d_2.e(onClear, clearModifier, false, null, null, SearchBarComposables.searchBarLambda, composerImpl, 196656, 28);
            }
            ComposeNodeUtils.endGroups(composerImpl, false, false, true, false);
            ComposeNodeUtils.endGroups(composerImpl, false, false, true, false);
            composerImpl.t(false);
        }
        s1_2 scope = composerImpl.v();
        if (scope != null) {
            // The stored arguments include containerColor after any theme default was applied,
            // plus the caller's original changed and defaults.
            scope.d = new SearchBarKt$SearchBar$3(searchState, containerColor, onSearch, changed, defaults);
        }
    }
}
