/*
 * Builds the draft filter sheet. DraftFilterScreen reads the current state from the view model's
 * flow and remembers a coroutine scope. It builds a closeScreen action from that scope and the
 * sheet state, and wires that action to back handling and the done button. It binds clear to the
 * view model's onClear and then hands everything to DraftFilterContent. DraftFilterContent lays
 * out a fixed-height column: a title, a subtitle, a weighted lazy list whose items come from the
 * state, and a row of two link buttons.
 */
package com.selterex.app.compose.screen.draft.filter;

import android.content.res.Configuration;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.r_2;
import androidx.compose.foundation.layout.u0_2;
import androidx.compose.foundation.layout.v0_2;
import androidx.compose.foundation.layout.w0_2;
import androidx.compose.foundation.lazy.v;
import androidx.compose.foundation.lazy.x_2;
import androidx.compose.material.y_2;
import androidx.compose.material3.t0_2;
import androidx.compose.runtime.a0_2;
import androidx.compose.runtime.b2_2;
import androidx.compose.runtime.i_2;
import androidx.compose.runtime.j_2;
import androidx.compose.runtime.l0_2;
import androidx.compose.runtime.l1_2;
import androidx.compose.runtime.n_2;
import androidx.compose.runtime.s1_2;
import androidx.compose.ui.graphics.z_2;
import androidx.compose.ui.layout.g0_2;
import androidx.compose.ui.layout.p_2;
import androidx.compose.ui.node.g_2;
import androidx.compose.ui.node.h_2;
import androidx.compose.ui.platform.r0_2;
import androidx.compose.ui.text.font.m_2;

import com.selterex.app.compose.component.button.ButtonComponentsKt;
import com.selterex.app.compose.theme.AppColors;
import com.selterex.app.compose.theme.ThemeLocals;
import com.sports.schedules.college.basketball.ncaa.R;

import composeutil.ComposeLambdaUtils;

import functions.ContextProvider;
import functions.ListContent;
import functions.NodeUpdater;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.w_2;

import resources.CoroutineIntrinsicsKt;

import units.DimensKt;

import unnamed.ComposeNodeUtils;

import util.Preconditions;
import util.RangeUtils;

public abstract class DraftFilterScreenKt {
    /**
     * Each parameter owns a slot in changedFlags: mask 14 for draftFilterState, 112 for onDone,
     * and 896 for onClear. A slot the caller already filled is kept. An empty slot is filled here
     * with the higher mark (4, 32 or 256) when the composer check on that argument returns true,
     * and with the lower mark (2, 16 or 128) otherwise.
     */
    public static final void DraftFilterContent(final DraftFilterState draftFilterState, final ContextProvider onDone, final ContextProvider onClear, j_2 parentComposer, final int changedFlags) {
        int stateFlags;
        n_2 composer = (n_2) parentComposer;
        composer.V(1921003283);
        if ((changedFlags & 14) == 0) {
            stateFlags = (composer.g(draftFilterState) ? 4 : 2) | changedFlags;
        } else {
            stateFlags = changedFlags;
        }
        int changed = stateFlags;
        if ((changedFlags & 112) == 0) {
            changed |= composer.i(onDone) ? 32 : 16;
        }
        if ((changedFlags & 896) == 0) {
            changed |= composer.i(onClear) ? 256 : 128;
        }
        // Mask 731 keeps the lower marks but drops 4, 32 and 256, and 146 is 2|16|128. The body is
        // skipped only when every slot holds its lower mark and composer.B() also returns true.
        // Example: changed = 4|16|128 = 148 gives 148 & 731 = 144, which differs from 146, so the
        // layout runs.
        if ((changed & 731) != 146 || !composer.B()) {
            v lazyListState = x_2.a(0, composer, 3);
            androidx.compose.ui.n_2 baseModifier = androidx.compose.ui.k_2.b;
            // Column height is the screen height minus 34dp
            Configuration configuration = (Configuration) composer.m(r0_2.a);
            // The column height ignores its content: a 640dp screen gives a 606dp column.
            androidx.compose.ui.n_2 columnModifier = w0_2.d(baseModifier, configuration.screenHeightDp - 34);
            composer.U(-483455358);
            g0_2 columnMeasurePolicy = r_2.a(androidx.compose.foundation.layout.j_2.c, androidx.compose.ui.a_2.n, composer);
            composer.U(-1323940314);
            int columnKeyHash = composer.P;
            l1_2 columnLocals = composer.p();
            h_2.d0.getClass();
            // nodeFactory and the three NodeUpdater values fetched below are reused unchanged when
            // the button row is built.
            ContextProvider nodeFactory = g_2.b;
            androidx.compose.runtime.internal.b_2 columnContent = p_2.l(columnModifier);
            if (!(composer.a instanceof androidx.compose.runtime.d_2)) {
                ComposeLambdaUtils.reportInvalidApplier();
                throw null;
            }
            composer.X();
            if (composer.O) {
                composer.o(nodeFactory);
            } else {
                composer.j0();
            }
            NodeUpdater setMeasurePolicy = g_2.e;
            kotlinx.coroutines.x_2.w(composer, columnMeasurePolicy, setMeasurePolicy);
            NodeUpdater setLocals = g_2.d;
            kotlinx.coroutines.x_2.w(composer, columnLocals, setLocals);
            NodeUpdater setKeyHash = g_2.f;
            // The key hash is written only when composer.O is set or the stored value differs from
            // columnKeyHash, so an unchanged hash triggers no update.
            if (composer.O || !Preconditions.areEqual(composer.K(), columnKeyHash)) {
                ComposeNodeUtils.updateCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            ComposeNodeUtils.startSkippableContent(0, columnContent, new b2_2(composer), composer, 2058660585);
            androidx.compose.ui.n_2 titleModifier = androidx.compose.foundation.layout.a_2.r(baseModifier, 18, 10, 12, 6);
            String title = CoroutineIntrinsicsKt.stringResource(R.string.draft_filter_title, composer);
            m_2 titleWeight = m_2.f;
            l0_2 localColors = ThemeLocals.LocalAppColors;
            t0_2.b(title, titleModifier, ((AppColors) composer.m(localColors)).text.primary, DimensKt.sp(21), null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131024);
            // The subtitle spans the full width on the secondary background colour, setting it
            // apart from the title above.
            t0_2.b(CoroutineIntrinsicsKt.stringResource(R.string.draft_filter_show_picks_for, composer), androidx.compose.foundation.layout.a_2.s(androidx.compose.foundation.g_2.d(w0_2.c(baseModifier, 1.0f), ((AppColors) composer.m(localColors)).background.secondary, z_2.a), 18, 0.0f, 12, 5, 2), ((AppColors) composer.m(localColors)).text.primary, DimensKt.sp(16), new androidx.compose.ui.text.font.k_2(1), m_2.e, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131008);
            if (!(1.0F > 0.0)) {
                throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero".toString());
            }
            // A weight of 1.0 lets the list take the height left in the fixed column after the
            // title, subtitle and button row are placed.
            androidx.compose.ui.n_2 listModifier = w0_2.c(new LayoutWeightElement(RangeUtils.coerceAtMost(1.0f, Float.MAX_VALUE), false), 1.0f);
            composer.U(1597899602);
            // The item content lambda is rebuilt only when the state slot holds mark 4 or the
            // cached slot is still i_2.b; otherwise the cached lambda keeps being used.
            boolean stateChanged = (changed & 14) == 4;
            Object listContent = composer.K();
            if (stateChanged || listContent == i_2.b) {
                listContent = new DraftFilterScreenKt$DraftFilterScreen$5$1$1(draftFilterState);
                composer.g0(listContent);
            }
            ListContent itemsContent = (ListContent) listContent;
            composer.t(false);
            // The list uses listModifier for its size and the list state made at the top of the
            // body.
            androidx.compose.foundation.lazy.a_2.a(listModifier, lazyListState, null, false, null, null, null, false, itemsContent, composer, 0, 252);
            androidx.compose.material3.d_2.b(null, 1, ((AppColors) composer.m(localColors)).background.secondary, composer, 48, 1);
            // Button row: clear all and done
            androidx.compose.ui.n_2 rowModifier = androidx.compose.foundation.layout.a_2.o(baseModifier, 12);
            composer.U(693286680);
            // The row is opened exactly like the column above, with its own measure policy, key
            // hash and locals.
            g0_2 rowMeasurePolicy = androidx.compose.foundation.layout.t0_2.a(androidx.compose.foundation.layout.j_2.a, androidx.compose.ui.a_2.k, composer);
            composer.U(-1323940314);
            int rowKeyHash = composer.P;
            l1_2 rowLocals = composer.p();
            androidx.compose.runtime.internal.b_2 rowContent = p_2.l(rowModifier);
            if (!(composer.a instanceof androidx.compose.runtime.d_2)) {
                ComposeLambdaUtils.reportInvalidApplier();
                throw null;
            }
            composer.X();
            if (composer.O) {
                composer.o(nodeFactory);
            } else {
                composer.j0();
            }
            kotlinx.coroutines.x_2.w(composer, rowMeasurePolicy, setMeasurePolicy);
            kotlinx.coroutines.x_2.w(composer, rowLocals, setLocals);
            if (composer.O || !Preconditions.areEqual(composer.K(), rowKeyHash)) {
                ComposeNodeUtils.updateCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            ComposeNodeUtils.startSkippableContent(0, rowContent, new b2_2(composer), composer, 2058660585);
            v0_2 rowScope = v0_2.a;
            // onClear occupies slot 896 both here and in LinkButton's third parameter, so changed
            // & 896 passes its mark through unchanged. Both buttons get the same modifier chain
            // with 1.0f, separated by a 12 value.
            ButtonComponentsKt.LinkButton(androidx.compose.foundation.layout.a_2.q(u0_2.a(rowScope, baseModifier, 1.0f), 0.0f, 8, 1), CoroutineIntrinsicsKt.stringResource(R.string.clear_all, composer), onClear, 0L, null, composer, changed & 896, 24);
            androidx.compose.foundation.layout.a_2.c(w0_2.k(baseModifier, 12), composer);
            // onDone sits in slot 112 here, but LinkButton expects its callback flags in slot 896,
            // so the mark is shifted left by 3: for example, 32 << 3 = 256.
            ButtonComponentsKt.LinkButton(androidx.compose.foundation.layout.a_2.q(u0_2.a(rowScope, baseModifier, 1.0f), 0.0f, 8, 1), CoroutineIntrinsicsKt.stringResource(R.string.done, composer), onDone, 0L, null, composer, (changed << 3) & 896, 24);
            // The first call closes the row's groups and the second closes the column's, in
            // reverse of the order they were opened.
            ComposeNodeUtils.endNodeGroups(composer, false, true, false, false);
            ComposeNodeUtils.endNodeGroups(composer, false, true, false, false);
        } else {
            composer.P();
        }
        // When composer.v() returns a scope, its d field gets a lambda holding the same three
        // arguments and the caller's original changedFlags, not the computed ones.
        s1_2 scope = composer.v();
        if (scope != null) {
            scope.d = new DraftFilterScreenKt$DraftFilterScreen$6(draftFilterState, onDone, onClear, changedFlags);
        }
    }

    /**
     * Both arguments are checked for null before any composer call, so a missing view model or
     * sheet state fails immediately with its parameter name.
     */
    public static final void DraftFilterScreen(final DraftFilterViewModel viewModel, final androidx.compose.material.y_2 modalBottomSheetState, j_2 parentComposer, final int changedFlags) {
        Preconditions.checkNotNull(viewModel, "viewModel");
        Preconditions.checkNotNull(modalBottomSheetState, "modalBottomSheetState");
        n_2 composer = (n_2) parentComposer;
        composer.V(-687872294);
        final DraftFilterState draftFilterState = (DraftFilterState) androidx.lifecycle.compose.a_2.e(viewModel.uiStateFlow, composer).getValue();
        // The coroutine scope is created only when the remembered slot is empty, so later passes
        // reuse the same scope.
        Object remembered = ComposeNodeUtils.startRememberGroups(composer, 773894976, -492369756);
        Object empty = i_2.b;
        if (remembered == empty) {
            remembered = ComposeNodeUtils.rememberScopeHolder(androidx.compose.runtime.p_2.n(EmptyCoroutineContext.b, composer), composer);
        }
        composer.t(false);
        w_2 coroutineScope = ((a0_2) remembered).b;
        composer.t(false);
        // Back press and the done button both run closeScreen
        final DraftFilterScreenKt$DraftFilterScreen$closeScreen$1 closeScreen = new DraftFilterScreenKt$DraftFilterScreen$closeScreen$1(modalBottomSheetState, coroutineScope);
        boolean sheetVisible = modalBottomSheetState.d();
        composer.U(-16329622);
        boolean closeChanged = composer.i(closeScreen);
        Object backHandler = composer.K();
        if (closeChanged || backHandler == empty) {
            // Each handler wraps closeScreen and is cached. It is rebuilt only when
            // composer.i(closeScreen) returns true or the slot is empty.
            backHandler = new DraftFilterScreenKt$DraftFilterScreen$1$1(closeScreen);
            composer.g0(backHandler);
        }
        ContextProvider onBack = (ContextProvider) backHandler;
        composer.t(false);
        // Back handling receives the sheet's d() result together with onBack.
        androidx.activity.compose.d_2.a(sheetVisible, onBack, composer, 0, 0);
        composer.U(-16329527);
        boolean closeChangedForDone = composer.i(closeScreen);
        Object doneHandler = composer.K();
        if (closeChangedForDone || doneHandler == empty) {
            doneHandler = new DraftFilterScreenKt$DraftFilterScreen$2$1(closeScreen);
            composer.g0(doneHandler);
        }
        ContextProvider onDone = (ContextProvider) doneHandler;
        composer.t(false);
        // onClear is a reference to viewModel.onClear() taking no arguments, as the name and
        // signature strings show.
        DraftFilterScreenKt$DraftFilterScreen$3 onClear = new DraftFilterScreenKt$DraftFilterScreen$3(0, viewModel, DraftFilterViewModel.class, "onClear", "onClear()V", 0);
        // Passing 0 leaves every slot empty, so DraftFilterContent computes all three parameter
        // marks itself.
        DraftFilterContent(draftFilterState, onDone, onClear, composer, 0);
        s1_2 scope = composer.v();
        if (scope != null) {
            scope.d = new DraftFilterScreenKt$DraftFilterScreen$4(viewModel, modalBottomSheetState, changedFlags);
        }
    }
}
