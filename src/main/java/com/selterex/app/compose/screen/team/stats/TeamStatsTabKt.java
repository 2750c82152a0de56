/*
 * Draws a team's stats tab with Jetpack Compose: a table with a label column and fixed-width stat
 * columns, plus an optional opponent column. TeamStatsTab gets a TeamStatsViewModel from the
 * current ViewModelStoreOwner when none is passed, attaches a lifecycle observer, and reads the
 * current TeamStatsState from its uiStateFlow. A non-null emptyState shows an empty-text message;
 * otherwise TeamStatsTabContent hands a list builder, remembered per state, to
 * GameScreenKt.LazyColumnScrollListener. TeamStatsHeader and TeamStatsRow share ColumnWidth, so
 * header labels and row values line up as long as both get the same showOpponent value.
 */
package com.selterex.app.compose.screen.team.stats;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.t0_2;
import androidx.compose.foundation.layout.w0_2;
import androidx.compose.runtime.b2_2;
import androidx.compose.runtime.i_2;
import androidx.compose.runtime.j_2;
import androidx.compose.runtime.l0_2;
import androidx.compose.runtime.n_2;
import androidx.compose.runtime.s1_2;
import androidx.compose.ui.graphics.z_2;
import androidx.compose.ui.k_2;
import androidx.compose.ui.layout.g0_2;
import androidx.compose.ui.layout.p_2;
import androidx.lifecycle.i1_2;

import com.sports.schedules.college.basketball.ncaa.R;

import com.selterex.app.compose.component.empty.EmptyTextKt;
import com.selterex.app.compose.component.table.HeaderComponentsKt;
import com.selterex.app.compose.lifecycle.AttachLifecycleObserverKt;
import com.selterex.app.compose.screen.game.GameScreenKt;
import com.selterex.app.compose.theme.AppColors;
import com.selterex.app.compose.theme.ThemeLocals;

import h5.x_2;

import pc.g_2;

import vc.o_2;

import z8.l1_2;

public abstract class TeamStatsTabKt {

    /**
     * Fixed width of every stat column in both the header and the rows; the label column gets
     * whatever width is left.
     */
    public static final float ColumnWidth;

    static {
        ColumnWidth = 76;
    }

    /**
     * Draws the stats list for a state that has no empty message and forwards scroll events to
     * onScroll.
     */
    public static final void TeamStatsTabContent(TeamStatsState state, ed.c_2 onScroll, j_2 composer, int changed) {
        int i;
        dd.a_2.p(state, "state");
        dd.a_2.p(onScroll, "onScroll");

        n_2 composer2 = (n_2) composer;
        composer2.V(-281627012);

        // Record which parameters changed since the last composition
        if ((changed & 14) == 0) {
            i = (composer2.g(state) ? 4 : 2) | changed;
        } else {
            i = changed;
        }
        if ((changed & 112) == 0) {
            i |= (composer2.i(onScroll) ? 32 : 16);
        }

        // 91 masks both parameter fields plus bit 0; a result of exactly 18 (2 + 16) means neither
        // argument changed, so this call can be skipped.
        if ((i & 91) == 18 && composer2.B()) {
            composer2.P();
        } else {
            composer2.U(-1405437209);
            int i2 = 0;
            // z is true only when state was marked changed (4), so the remembered builder is
            // rebuilt when the state changes, or when nothing has been stored yet.
            boolean z = (i & 14) == 4;
            // Remembered list content, rebuilt only when the state changes
            Object content = composer2.K();
            if (z || content == i_2.b) {
                i2 = 1;
            }
            if (i2 != 0) {
                content = new TeamStatsTabKt$TeamStatsTab$4$1(state);
                composer2.g0(content);
            }
            composer2.t(false);
            // i & 112 passes only onScroll's change bits on to the listener, which matches its
            // second parameter.
            GameScreenKt.LazyColumnScrollListener(null, onScroll, null, (ed.c_2) content, composer2, i & 112, 5);
        }
        // When a scope comes back, an object holding state, onScroll and the original changed is
        // stored on it, so this function can run again alone with the same arguments.
        s1_2 ms = composer2.v();
        if (ms != null) {
            ms.d = new TeamStatsTabKt$TeamStatsTab$5(state, onScroll, changed);
        }
    }


    /**
     * Bit 1 of changed1 means model was not supplied and must be looked up; bit 2 means onScroll
     * is to be treated as supplied without a change check.
     */
    public static final void TeamStatsTab(TeamStatsViewModel model, ed.c_2 onScroll, j_2 composer, int changed, int changed1) {
        int i;
        dd.a_2.p(onScroll, "onScroll");

        n_2 composer2 = (n_2) composer;
        composer2.V(-1209100433);

        int i2 = changed1 & 1;
        if (i2 != 0) {
            i = changed | 2;
        } else {
            i = changed;
        }

        int i3 = changed1 & 2;
        if (i3 != 0) {
            // 48 sets both onScroll bits, so it is never treated as a known-unchanged argument.
            i |= 48;
        } else if ((changed & 112) == 0) {
            i |= (composer2.i(onScroll) ? 32 : 16);
        }

        // Skipping is allowed only when model was defaulted and the flags under mask 91 equal 18;
        // otherwise the body runs in full.
        if (i2 == 1 && (i & 91) == 18 && composer2.B()) {
            composer2.P();
        } else {
            composer2.R();
            // The default model is looked up unless bit 0 of changed is set and the composer's
            // check fails, in which case the defaults stage is skipped and model is used as
            // passed.
            if ((changed & 1) == 0 || composer2.A()) {
                if (i2 != 0) {
                    // Default model: obtained from the current ViewModelStoreOwner
                    composer2.U(1890788296);
                    i1_2 owner = androidx.lifecycle.viewmodel.compose.a_2.a(composer2);
                    if (owner == null) {
                        // Without an owner there is nowhere to keep the view model, so composition
                        // stops with IllegalStateException.
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
                    }
                    g_2 factory = l1_2.n(owner, composer2);
                    composer2.U(1729797275);
                    // The owner's own default creation extras are used only when the owner is of
                    // the lifecycle type that offers getDefaultViewModelCreationExtras; any other
                    // owner gets the fixed default.
                    n2.b_2 extras = owner instanceof androidx.lifecycle.n_2
                            ? ((androidx.lifecycle.n_2) owner).getDefaultViewModelCreationExtras() : n2.a_2.b;
                    TeamStatsViewModel teamStatsViewModel = (TeamStatsViewModel) l8.b_2.u0(TeamStatsViewModel.class, owner, factory, extras, composer2);
                    composer2.t(false);
                    composer2.t(false);
                    model = teamStatsViewModel;
                    // -15 is ~14 and clears model's change bits, because a model fetched here has
                    // no reliable comparison with the previous pass.
                    i &= -15;
                }
            } else {
                composer2.P();
                if (i2 != 0) {
                    i &= -15;
                }
            }
            composer2.u();
            // Runs after model is resolved, so the observer is attached to the model actually in
            // use, including one fetched by default.
            AttachLifecycleObserverKt.LifecycleResumePauseEffect(model, composer2, 8);

            // The state is read again on each pass, so a new value on uiStateFlow shows up the
            // next time this function composes.
            TeamStatsState state = (TeamStatsState) androidx.lifecycle.compose.a_2.e(model.uiStateFlow, composer2).getValue();
            Number num = state.emptyState;
            composer2.U(-1405437555);
            o_2 unit = null;
            // The Integer is passed on as a string resource id. When emptyState is null, unit
            // stays null and the list is drawn; for example, a non-null value gives only the
            // message and no table.
            if (num != null) {
                EmptyTextKt.EmptyTextResource(num.intValue(), null, composer2, 0, 2);
                unit = o_2.a;
            }
            composer2.t(false);
            // Only show the stats list when there is no empty state
            if (unit == null) {
                TeamStatsTabContent(state, onScroll, composer2, i & 112);
            }
        }
        s1_2 ms = composer2.v();
        if (ms != null) {
            // The stored object captures the resolved model, but the original changed and changed1
            // values, not the adjusted flags.
            ms.d = new TeamStatsTabKt$TeamStatsTab$3(model, onScroll, changed, changed1);
        }
    }

    /**
     * Draws one header line: the weighted header label, the short name over the team stat column
     * and, if asked, an opponent heading.
     */
    public static final void TeamStatsHeader(TeamStatsHeader header, boolean showOpponent, j_2 composer, int changed) {
        int i;

        n_2 composer2 = (n_2) composer;
        composer2.V(-2085288887);
        if ((changed & 14) == 0) {
            i = (composer2.g(header) ? 4 : 2) | changed;
        } else {
            i = changed;
        }
        if ((changed & 112) == 0) {
            i |= (composer2.h(showOpponent) ? 32 : 16);
        }

        // Same skip rule as in TeamStatsTabContent, here applied to header and showOpponent.
        if ((i & 91) == 18 && composer2.B()) {
            composer2.P();
        } else {
            k_2 companion = k_2.b;
            // Fills the full width with the theme's tableHeader background before the 16 and 7
            // padding values are applied.
            androidx.compose.ui.n_2 modifier = androidx.compose.foundation.layout.a_2.p(androidx.compose.foundation.g_2.d(w0_2.c(companion, 1.0f),
                    ((AppColors) composer2.m(ThemeLocals.LocalAppColors)).background.tableHeader, z_2.a), 16, 7);
            androidx.compose.ui.f_2 alignment = androidx.compose.ui.a_2.l;
            // Row layout node
            composer2.U(693286680);
            // Starts the Row's layout node. A new node is created while inserting and the existing
            // one is reused otherwise; then the measure policy, the current composition locals
            // and, when it differs, the composite key hash are written to it.
            g0_2 measurePolicy = t0_2.a(androidx.compose.foundation.layout.j_2.a, alignment, composer2);
            composer2.U(-1323940314);
            int compositeKeyHashCode = composer2.P;
            androidx.compose.runtime.l1_2 currentLocals = composer2.p();
            ed.a_2 function0 = androidx.compose.ui.node.g_2.b;
            androidx.compose.runtime.internal.b_2 materializer = p_2.l(modifier);
            if (!(composer2.a instanceof androidx.compose.runtime.d_2)) {
                x_2.V();
                throw null;
            }
            composer2.X();
            if (composer2.O) {
                composer2.o(function0);
            } else {
                composer2.j0();
            }
            kotlinx.coroutines.x_2.w(composer2, measurePolicy, androidx.compose.ui.node.g_2.e);
            kotlinx.coroutines.x_2.w(composer2, currentLocals, androidx.compose.ui.node.g_2.d);
            ed.e_2 function2 = androidx.compose.ui.node.g_2.f;
            if (composer2.O || !dd.a_2.e(composer2.K(), compositeKeyHashCode)) {
                unnamed.b_2.x(compositeKeyHashCode, composer2, compositeKeyHashCode, function2);
            }
            unnamed.b_2.y(0, materializer, new b2_2(composer2), composer2, 2058660585);
            if (!(1.0f > 0.0)) {
                String s = unnamed.b_2.j("invalid weight ", 1.0f, "; must be greater than zero");
                throw new IllegalArgumentException(s.toString());
            }
            String label = header.label;

            // Weight 1 with fill set to true lets the label take all the width left over by the
            // fixed ColumnWidth columns.
            HeaderComponentsKt.TableHeaderText(androidx.compose.foundation.layout.a_2.s(new LayoutWeightElement(dd.b_2.r(1.0f,
                    Float.MAX_VALUE), true), 0.0f, 0.0f, 6, 0.0f, 11), label, 5, null, composer2, 0, 8);
            float columnWidth = ColumnWidth;
            String shortName = header.shortName;

            HeaderComponentsKt.TableHeaderText(w0_2.k(companion, columnWidth), shortName, 0, null, composer2, 6, 12);
            composer2.U(252904145);
            // Must match the showOpponent given to each TeamStatsRow, or the opponent values would
            // sit under no heading.
            if (showOpponent) {
                String opp = l1_2.T(R.string.stats_label_opponent_short, composer2);

                HeaderComponentsKt.TableHeaderText(w0_2.k(companion, columnWidth), opp, 0, null, composer2, 6, 12);
            }
            // Closes the groups opened for the Row in reverse order; dropping a close here would
            // unbalance the composition.
            unnamed.b_2.A(composer2, false, false, true, false);
            composer2.t(false);
        }
        s1_2 ms = composer2.v();
        if (ms != null) {
            ms.d = new TeamStatsTabKt$TeamStatsHeader$2(header, showOpponent, changed);
        }
    }

    /**
     * Draws one stat line. indented only changes the row padding, while row.indent controls the
     * label's extra start padding and its colour.
     */
    public static final void TeamStatsRow(TeamStatsRow row, boolean showOpponent, boolean indented, j_2 composer, int changed) {
        int i;

        n_2 composer2 = (n_2) composer;
        composer2.V(-1099661463);

        if ((changed & 14) == 0) {
            i = (composer2.g(row) ? 4 : 2) | changed;
        } else {
            i = changed;
        }

        if ((changed & 112) == 0) {
            i |= (composer2.h(showOpponent) ? 32 : 16);
        }

        if ((changed & 896) == 0) {
            i |= (composer2.h(indented) ? 256 : 128);
        }

        // 731 covers three parameter fields plus bit 0; a result of exactly 146 (2 + 16 + 128)
        // means row, showOpponent and indented are all unchanged.
        if ((i & 731) == 146 && composer2.B()) {
            composer2.P();

        } else {
            k_2 companion = k_2.b;
            // Indented rows use a padding value of 6 instead of 8, so nested lines sit closer
            // together; 16 is the other padding value for both kinds.
            float f = indented ? 6 : 8;

            androidx.compose.ui.n_2 modifier = androidx.compose.foundation.layout.a_2.p(w0_2.c(companion, 1.0f), 16, f);
            androidx.compose.ui.f_2 alignment = androidx.compose.ui.a_2.l;
            // Row layout node
            composer2.U(693286680);
            g0_2 measurePolicy = t0_2.a(androidx.compose.foundation.layout.j_2.a, alignment, composer2);
            composer2.U(-1323940314);
            int compositeKeyHashCode = composer2.P;
            androidx.compose.runtime.l1_2 currentLocals = composer2.p();
            ed.a_2 function0 = androidx.compose.ui.node.g_2.b;
            androidx.compose.runtime.internal.b_2 materializer = p_2.l(modifier);
            if (!(composer2.a instanceof androidx.compose.runtime.d_2)) {
                x_2.V();
                throw null;
            }
            composer2.X();
            if (composer2.O) {
                composer2.o(function0);
            } else {
                composer2.j0();
            }
            kotlinx.coroutines.x_2.w(composer2, measurePolicy, androidx.compose.ui.node.g_2.e);
            kotlinx.coroutines.x_2.w(composer2, currentLocals, androidx.compose.ui.node.g_2.d);
            ed.e_2 function2 = androidx.compose.ui.node.g_2.f;
            if (composer2.O || !dd.a_2.e(composer2.K(), compositeKeyHashCode)) {
                unnamed.b_2.x(compositeKeyHashCode, composer2, compositeKeyHashCode, function2);
            }
            unnamed.b_2.y(0, materializer, new b2_2(composer2), composer2, 2058660585);

            // Indented rows get extra start padding on the label
            androidx.compose.ui.n_2 labelModifier = androidx.compose.foundation.layout.a_2.s(companion, 0.0f, 0.0f, 6, 0.0f, 11)
                    .g(row.indent ? androidx.compose.foundation.layout.a_2.s(companion, 20, 0.0f, 0.0f, 0.0f, 14) : companion);
            if (!(1.0f > 0.0)) {
                String s = unnamed.b_2.j("invalid weight ", 1.0f, "; must be greater than zero");
                throw new IllegalArgumentException(s.toString());
            }
            labelModifier = labelModifier.g(new LayoutWeightElement(dd.b_2.r(1.0f, Float.MAX_VALUE), true));
            String label = row.label;
            long color;
            // Nested rows use the secondary text colour and all others use the primary one, so
            // sub-stats look less prominent than their parent line.
            if (row.indent) {
                composer2.U(1768695916);
                color = ((AppColors) composer2.m(ThemeLocals.LocalAppColors)).text.secondary;
            } else {
                composer2.U(1768695957);
                color = ((AppColors) composer2.m(ThemeLocals.LocalAppColors)).text.primary;
            }
            composer2.t(false);
            HeaderComponentsKt.TableRowText(labelModifier, label, 5, null, color, composer2, 0, 8);
            float columnWidth = ColumnWidth;

            modifier = w0_2.k(companion, columnWidth);
            l0_2 themeLocal = ThemeLocals.LocalAppColors;
            // The stat cell is built from row.stat and row.statExtra together with the secondary
            // text colour, and placed in the fixed ColumnWidth cell.
            HeaderComponentsKt.TableRowStatText(modifier,
                    HeaderComponentsKt.buildStatAnnotatedText(((AppColors) composer2.m(themeLocal)).text.secondary,
                    row.stat, row.statExtra), 0, null, 0L, composer2, 6, 28);

            composer2.U(-1405480770);
            // The opponent cell is built the same way from row.opponentStat and
            // row.opponentStatExtra, only when showOpponent is true.
            if (showOpponent) {
                HeaderComponentsKt.TableRowStatText(w0_2.k(companion, columnWidth),
                        HeaderComponentsKt.buildStatAnnotatedText(((AppColors) composer2.m(themeLocal)).text.secondary,
                        row.opponentStat, row.opponentStatExtra), 0, null, 0L, composer2, 6, 28);
            }
            unnamed.b_2.A(composer2, false, false, true, false);
            composer2.t(false);
        }
        s1_2 ms = composer2.v();
        if (ms != null) {
            // Captures row, both flags and the original changed, so this row can compose again by
            // itself.
            ms.d = new TeamStatsTabKt$TeamStatsRow$2(row, showOpponent, indented, changed);
        }
    }

}
