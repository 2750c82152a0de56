/*
 * Composable functions for the game stats tab and its linescore table. gameStatsTabScreen reads
 * the current GameStatsState from GameStatsViewModel.state and either shows an empty-text resource
 * or hands the state to gameStatsTab. gameStatsTab passes a cached content callback and the scroll
 * collector to GameScreenKt.LazyColumnScrollListener. gameLinescore measures the first away and
 * home values to derive a shared width f, then draws a header and two rows through linescoreRow.
 * Each function ends by storing, when composerImplN.v() returns a scope, a callback holding the
 * same arguments.
 */
package com.selterex.app.compose.screen.game.stats;

import androidx.compose.foundation.layout.w0_2;
import androidx.compose.runtime.b2_2;
import androidx.compose.runtime.j_2;
import androidx.compose.runtime.n_2;
import androidx.compose.runtime.s1_2;
import androidx.compose.ui.k_2;
import androidx.compose.ui.layout.g0_2;
import androidx.compose.ui.layout.p_2;
import androidx.compose.ui.platform.h1_2;
import androidx.compose.ui.text.c0_2;
import androidx.compose.ui.text.z_2;

import callbacks.AdSizeCallback;
import callbacks.EventCollector;
import callbacks.NodeUpdateCallback;

import com.selterex.app.compose.component.empty.EmptyTextKt;
import com.selterex.app.compose.component.table.HeaderComponentsKt;
import com.selterex.app.compose.screen.ads.RemoveAdsScreenKt;
import com.selterex.app.compose.screen.game.GameScreenKt;

import dimens.DimensKt;

import helpers.CoroutineIntrinsicsKt;

import java.util.ArrayList;

import kotlin.collections.m_2;
import kotlin.collections.r_2;
import kotlin.jvm.internal.Intrinsics;

import lambdas.ComposeLambdaUtils;

import lists.BarItemList;

import results.EmptyResult;

import units.Density;
import units.MeasuredWidth;

import unnamed.ComposeNodeUtils;

public abstract class GameStatsTabKt {

    public static final void gameLinescore(Linescore linescore, j_2 composer, final int i) {
        Intrinsics.checkNotNullParameter(linescore, "state");

        n_2 composerImplN = (n_2) composer;
        composerImplN.V(-1695925289);
        // The bits under mask 14 (values 2, 4 and 8) describe the state argument. When the caller
        // leaves them zero, 4 or 2 is set from composerImplN.g(linescore).
        int iUpdateChangedFlags = (i & 14) == 0 ? i | (composerImplN.g(linescore) ? 4 : 2) : i;
        // The body is skipped only when flags & 11 equals 2 and B() returns true. For i = 0 with g
        // true, flags = 4 and 4 & 11 = 0, so the body always runs.
        if ((iUpdateChangedFlags & 11) != 2 || !composerImplN.B()) {

            z_2 textMeasurerJ = CoroutineIntrinsicsKt.rememberTextMeasurer(composerImplN);

            String[] firstValues = new String[2];
            final BarItemList awayValues = linescore.away;
            Value awayFirst = (Value) r_2.V(awayValues);
            // A missing first value leaves a null in its slot of the two-element array.
            firstValues[0] = awayFirst != null ? awayFirst.value : null;
            final BarItemList homeValues = linescore.home;
            Value homeFirst = (Value) r_2.V(homeValues);
            firstValues[1] = homeFirst != null ? homeFirst.value : null;
            ArrayList listU = m_2.U(firstValues);
            ArrayList widths = new ArrayList<>(kotlin.collections.n_2.K(listU, 10));
            // Measure each row's first value at 14sp to size the label column
            for (String str : (ArrayList<String>) listU) {
                float textUnitWidthToDp = RemoveAdsScreenKt.textUnitWidthToDp((Density) composerImplN.m(h1_2.e),
                        z_2.a(textMeasurerJ, new androidx.compose.ui.text.e_2(str, null, 6),
                        new c0_2(0L, DimensKt.toSp(14), null, 0, 16777213), 0, false, 0, 0L, null, null, null, false, 2036));
                widths.add(new MeasuredWidth(textUnitWidthToDp));
            }
            // f is the width of the entry r_2.e0 takes from widths, plus 8. The same f goes to the
            // header lambda and to both linescoreRow calls, so every row gets one first-column
            // width.
            float f = ((MeasuredWidth) r_2.e0(widths)).width + 8;
            composerImplN.U(-483455358);
            k_2 modifier = k_2.b;
            g0_2 measurePolicy = androidx.compose.foundation.layout.r_2.a(androidx.compose.foundation.layout.j_2.c,
                    androidx.compose.ui.a_2.n, composerImplN);
            composerImplN.U(-1323940314);
            int compositeKeyHash = composerImplN.P;
            androidx.compose.runtime.l1_2 localMap = composerImplN.p();
            androidx.compose.ui.node.h_2.d0.getClass();
            AdSizeCallback nodeConstructor = androidx.compose.ui.node.g_2.b;
            androidx.compose.runtime.internal.b_2 skippableUpdate = p_2.l(modifier);
            // Unless composerImplN.a is a d_2, invalidApplier is called and the function ends by
            // throwing.
            if (!(composerImplN.a instanceof androidx.compose.runtime.d_2)) {
                ComposeLambdaUtils.invalidApplier();
                throw null;
            }
            composerImplN.X();
            if (composerImplN.O) {
                composerImplN.o(nodeConstructor);
            } else {
                composerImplN.j0();
            }
            kotlinx.coroutines.x_2.w(composerImplN, measurePolicy, androidx.compose.ui.node.g_2.e);
            kotlinx.coroutines.x_2.w(composerImplN, localMap, androidx.compose.ui.node.g_2.d);
            NodeUpdateCallback setCompositeKeyHash = androidx.compose.ui.node.g_2.f;
            // The hash is written when O is true or when K() differs from the value read into
            // compositeKeyHash before the node started.
            if (composerImplN.O || !Intrinsics.areEqual(composerImplN.K(), compositeKeyHash)) {
                ComposeNodeUtils.updateCompositeKeyHash(compositeKeyHash, composerImplN, compositeKeyHash, setCompositeKeyHash);
            }
            ComposeNodeUtils.startNodeContent(0, skippableUpdate, new b2_2(composerImplN), composerImplN, 2058660585);
            HeaderComponentsKt.TableTopDivider(0, 3, composerImplN, null, false);
            HeaderComponentsKt.TableHeaderRow(w0_2.c(modifier, 1.0f),
                    ComposeLambdaUtils.composableLambda(composerImplN, -274344596, new GameLinescoreKt$GameLinescore$1$1(linescore, f)), composerImplN, 54, 0);
            // The order is fixed as away row, divider, then home row, matching the away-then-home
            // order of the measured values.
            linescoreRow(awayValues, f, composerImplN, 0);
            HeaderComponentsKt.TableRowDivider(composerImplN, 0);
            linescoreRow(homeValues, f, composerImplN, 0);
            ComposeNodeUtils.endNodeContent(composerImplN, false, true, false, false);

        } else {
            composerImplN.P();
        }

        // The stored callback keeps linescore and the original i, not the adjusted flags.
        s1_2 scope = composerImplN.v();
        if (scope != null) {
            scope.d = new GameLinescoreKt$GameLinescore$2(linescore, i);
        }
    }

    /**
     * Shows the stats list by passing a content callback built for gameStatsState, together with
     * eventCollector, to LazyColumnScrollListener.
     */
    public static final void gameStatsTab(final GameStatsState gameStatsState, final EventCollector eventCollector, j_2 composer, final int i) {

        n_2 composerImplN = (n_2) composer;
        composerImplN.V(1708618034);
        int iUpdateChangedFlags = (i & 14) == 0 ? (composerImplN.g(gameStatsState) ? 4 : 2) | i : i;
        // The bits under mask 112 (16, 32 and 64) describe eventCollector. When they are unset, 32
        // or 16 is added from composerImplN.i(eventCollector).
        if ((i & 112) == 0) {
            iUpdateChangedFlags |= composerImplN.i(eventCollector) ? 32 : 16;
        }
        // The body is skipped only if flags & 91 equals 18 and B() is true. Flags 2 | 16 = 18 may
        // skip, but 4 | 16 = 20 gives 20 & 91 = 16, so the body runs.
        if ((iUpdateChangedFlags & 91) != 18 || !composerImplN.B()) {
            composerImplN.U(-1109650527);
            // The callback is rebuilt when the state bits equal 4 or the slot from K() still holds
            // i_2.b. Otherwise the previously stored object is reused.
            boolean zChanged = (iUpdateChangedFlags & 14) == 4;
            Object objRememberedValue = composerImplN.K();
            if (zChanged || objRememberedValue == androidx.compose.runtime.i_2.b) {
                objRememberedValue = new GameStatsTabKt$GameStatsTab$4$1(gameStatsState);
                composerImplN.g0(objRememberedValue);
            }
            EventCollector itemsContent = (EventCollector) objRememberedValue;
            composerImplN.t(false);
            // flags & 112 forwards only the eventCollector bits to the listener.
            GameScreenKt.LazyColumnScrollListener(null, eventCollector, null, itemsContent, composerImplN, iUpdateChangedFlags & 112, 5);
        } else {
            composerImplN.P();
        }
        s1_2 scope = composerImplN.v();
        if (scope != null) {
            scope.d = new GameStatsTabKt$GameStatsTab$5(gameStatsState, eventCollector, i);
        }
    }

    /**
     * Entry point for the tab: reads viewModel.state and draws either the empty text or the stats
     * list, never both.
     */
    public static final void gameStatsTabScreen(GameStatsViewModel viewModel, EventCollector onScroll, j_2 composer, final int i) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(onScroll, "onScroll");

        n_2 composerImplN = (n_2) composer;
        composerImplN.V(-1497284059);

        GameStatsState value = (GameStatsState) androidx.lifecycle.compose.a_2.e(viewModel.state, composerImplN).getValue();
        Number emptyState = value.emptyState;
        composerImplN.U(-1109650890);
        EmptyResult unit = null;
        // A non-null emptyState is drawn from its resource id, and unit is set so the list below
        // is not drawn.
        if (emptyState != null) {
            EmptyTextKt.EmptyTextResource(emptyState.intValue(), null, composerImplN, 0, 2);
            unit = EmptyResult.INSTANCE;

        }
        composerImplN.t(false);
        if (unit == null) {
            // i & 112 keeps only the onScroll bits, which sit where gameStatsTab expects its
            // second parameter. The state bits start at zero, so gameStatsTab computes them
            // itself.
            gameStatsTab(value, onScroll, composerImplN, i & 112);

        }
        s1_2 scope = composerImplN.v();
        if (scope != null) {
            scope.d = new GameStatsTabKt$GameStatsTab$3(viewModel, onScroll, i);
        }
    }

    /**
     * Draws one linescore row through HeaderComponentsKt.TableRow, with a lambda holding the row's
     * values and the shared width f.
     */
    public static final void linescoreRow(final BarItemList barItemList, final float f, j_2 composer, final int i) {
        n_2 composerImplN = (n_2) composer;
        composerImplN.V(-2043474507);
        int iUpdateChangedFlags = (i & 14) == 0 ? i | (composerImplN.g(barItemList) ? 4 : 2) : i;
        // When the caller passes no bits under mask 112, the float f gets its own change bits, 32
        // or 16, from composerImplN.d(f).
        if ((i & 112) == 0) {
            iUpdateChangedFlags |= composerImplN.d(f) ? 32 : 16;
        }
        if ((iUpdateChangedFlags & 91) != 18 || !composerImplN.B()) {
            HeaderComponentsKt.TableRow(false,
                    ComposeLambdaUtils.composableLambda(composerImplN, -131361197, new GameLinescoreKt$LinescoreRow$1(barItemList, f)), composerImplN, 54);
        } else {
            composerImplN.P();
        }
        s1_2 scope = composerImplN.v();
        if (scope != null) {
            scope.d = new GameLinescoreKt$LinescoreRow$2(barItemList, f, i);
        }
    }
}
