/*
 * Renders a game's matchup tab. GameMatchupTab collects MatchupState from the view model's flow
 * and shows either an empty-state text or GameMatchupContent, which gives a scroll listener a
 * callback built from that state. The other functions each draw one kind of section from a state
 * object: an info block of annotated text with inline icons, an odds header and row,
 * probable-pitcher bars, and a records header with its two value rows. Every function takes a
 * composer and a changed bitmask. Before returning, each one stores an object built from its own
 * arguments on the scope from composerImpl.v(), when that scope is non-null.
 */
package com.selterex.app.compose.screen.game.matchup;

import androidx.compose.foundation.layout.w0_2;
import androidx.compose.material3.t0_2;
import androidx.compose.runtime.b2_2;
import androidx.compose.runtime.l0_2;
import androidx.compose.runtime.s1_2;
import androidx.compose.ui.layout.g0_2;
import androidx.compose.ui.text.u;

import com.selterex.app.compose.component.empty.EmptyTextKt;
import com.selterex.app.compose.component.table.HeaderComponentsKt;
import com.selterex.app.compose.component.table.TableRowStat;
import com.selterex.app.compose.lifecycle.AttachLifecycleObserverKt;
import com.selterex.app.compose.screen.game.GameScreenKt;
import com.selterex.app.compose.theme.AppColors;
import com.selterex.app.compose.theme.ThemeLocals;
import com.selterex.app.ext.UiExtKt;

import com.sports.schedules.college.basketball.ncaa.R;

import h5.x_2;

import java.util.ArrayList;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.a0_2;

import z8.l1_2;

public abstract class MatchupSectionsKt {

    /**
     * Attaches the resume/pause lifecycle observer for the view model before reading state, then
     * renders exactly one of two branches for the current state value.
     */
    public static final void GameMatchupTab(GameMatchupViewModel viewModel, ed.c_2 onScroll, androidx.compose.runtime.j_2 composer, int changed) {
        androidx.compose.runtime.n_2 composerImpl = (androidx.compose.runtime.n_2) composer;
        composerImpl.V(-1317964123);
        AttachLifecycleObserverKt.LifecycleResumePauseEffect(viewModel, composerImpl, 8);
        MatchupState matchupState = (MatchupState) androidx.lifecycle.compose.a_2.e(viewModel.flow, composerImpl).getValue();
        vc.o_2 emptyShown = null;
        // The empty text is only shown when there are no items
        Number emptyTextRes = matchupState.flatten().isEmpty() ? matchupState.emptyStateResource : null;
        composerImpl.U(492556516);
        if (emptyTextRes != null) {
            EmptyTextKt.EmptyText(0, 2, composerImpl, null, l1_2.T(emptyTextRes.intValue(), composerImpl));
            emptyShown = vc.o_2.a;
        }
        composerImpl.t(false);
        // emptyShown is set only inside the branch above, so it is the flag that keeps the content
        // from rendering next to the empty text. For example, no items and a resource id shows
        // only EmptyText, while no items and a null emptyStateResource still renders
        // GameMatchupContent with an empty state.
        if (emptyShown == null) {
            // Only the bits under mask 112 are forwarded, and GameMatchupContent reads exactly
            // those bits for onScroll. The view model's bits are dropped because the content
            // receives the state instead.
            GameMatchupContent(matchupState, onScroll, composerImpl, changed & 112);
        }
        s1_2 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new GameMatchupTabKt$GameMatchupTab$3(viewModel, onScroll, changed);
        }
    }

    public static final void GameMatchupContent(MatchupState state, ed.c_2 onScroll, androidx.compose.runtime.j_2 composer, int changed) {
        androidx.compose.runtime.n_2 composerImpl = (androidx.compose.runtime.n_2) composer;
        composerImpl.V(-438982240);
        int dirty = changed;
        // Builds dirty from changed. When the state bits (mask 14) are zero they are filled with 4
        // or 2 from composerImpl.g(state). The onScroll bits (mask 112) are filled the same way
        // with 32 or 16 from composerImpl.i(onScroll).
        if ((changed & 14) == 0) {
            dirty = (composerImpl.g(state) ? 4 : 2) | changed;
        }
        if ((changed & 112) == 0) {
            dirty |= composerImpl.i(onScroll) ? 32 : 16;
        }
        if ((dirty & 91) == 18 && composerImpl.B()) {
            composerImpl.P();
        } else {
            composerImpl.U(492556884);
            // The callback is rebuilt around the current state and stored with g0 when the state
            // bits equal 4 or when K() returns the i_2.b marker. Otherwise the previously stored
            // callback object is reused, for example on a pass where the state bits are 2.
            boolean stateChanged = (dirty & 14) == 4;
            Object scrollCallback = composerImpl.K();
            if (stateChanged || scrollCallback == androidx.compose.runtime.i_2.b) {
                scrollCallback = new GameMatchupTabKt$GameMatchupTab$4$1(state);
                composerImpl.g0(scrollCallback);
            }
            composerImpl.t(false);
            // The listener gets onScroll plus the state-built callback, and dirty & 112 passes on
            // only the onScroll bits.
            GameScreenKt.LazyColumnScrollListener(null, onScroll, null, (ed.c_2) scrollCallback, composerImpl, dirty & 112, 5);
        }
        s1_2 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new GameMatchupTabKt$GameMatchupTab$5(state, onScroll, changed);
        }
    }

    public static final void MatchupInfoSection(GameInfo state, androidx.compose.runtime.j_2 composer, int changed) {
        androidx.compose.runtime.n_2 composerImpl = (androidx.compose.runtime.n_2) composer;
        composerImpl.V(-320185072);
        if ((((changed & 14) == 0 ? (composerImpl.g(state) ? 4 : 2) | changed : changed) & 11) == 2 && composerImpl.B()) {
            composerImpl.P();
        } else {
            composerImpl.U(523602722);
            // The text is built line by line, and every string field goes through the same null
            // and K0 guard. A null field therefore never adds a line or a break.
            androidx.compose.ui.text.c_2 builder = new androidx.compose.ui.text.c_2();
            String bowl = state.bowl;
            if (bowl != null && !kotlin.text.i_2.K0(bowl)) {
                UiExtKt.appendTextWithBreak(builder, bowl);
            }
            String stadium = state.stadium;
            if (stadium != null && !kotlin.text.i_2.K0(stadium)) {
                UiExtKt.appendTextWithBreak(builder, stadium);
            }
            composerImpl.U(523602937);
            // The style pushed here covers everything from the cup line onward, while bowl and
            // stadium come before it and stay outside it. Its index is handed back to builder.e in
            // the finally block, so that call runs even if an append throws.
            int pushStyle = builder.g(new u(0L, 0L, androidx.compose.ui.text.font.m_2.d, null, null, null, null, 0L, null, null, null, 0L, null, null, 65531));
            Weather2 weather = state.weather;
            try {
                composerImpl.U(523603003);
                if (state.wnbaCommCup) {
                    UiExtKt.appendTextWithBreak(builder, l1_2.T(R.string.commissioners_cup, composerImpl));
                }
                composerImpl.t(false);
                if (weather != null) {
                    String description = weather.description;
                    Integer icon = weather.icon;
                    if (icon != null || (description != null && !kotlin.text.i_2.K0(description))) {
                        UiExtKt.appendTextWithBreak(builder, null);
                    }
                    if (icon != null) {
                        // The id passed to x_2.r has to match a key in inlineContent. Here it is
                        // appended only when icon is non-null, which is the same condition under
                        // which the "weather" entry is added further down.
                        x_2.r(builder, "weather");
                        builder.c(" ");
                    }
                    // A weather entry with only an icon still produces a line, and one with
                    // neither produces nothing.
                    if (description != null && !kotlin.text.i_2.K0(description)) {
                        builder.c(description);
                    }
                }
                String tv = state.tv;
                if (tv != null && !kotlin.text.i_2.K0(tv)) {
                    // TV and radio each start a new line, then the inline id, then a space and the
                    // value. For example, tv "Ch 5" gives the tv id followed by " Ch 5".
                    UiExtKt.appendTextWithBreak(builder, null);
                    x_2.r(builder, "tv");
                    builder.c(" " + tv);
                }
                String radio = state.radio;
                if (radio != null && !kotlin.text.i_2.K0(radio)) {
                    UiExtKt.appendTextWithBreak(builder, null);
                    x_2.r(builder, "radio");
                    builder.c(" " + radio);
                }
            } finally {
                builder.e(pushStyle);
            }
            composerImpl.t(false);
            androidx.compose.ui.text.e_2 text = builder.h();
            composerImpl.t(false);
            l0_2 colorsLocal = ThemeLocals.LocalAppColors;
            // Icons placed inline in the text, keyed by the ids appended above
            Map inlineContent = a0_2.M(new Pair[]{
                    new Pair<>("tv", UiExtKt.tvChannelsIcon(l8.b_2.e0(12.5), ((AppColors) composerImpl.m(colorsLocal)).icons.tint)),
                    new Pair<>("radio", UiExtKt.radioStationsIcon(l8.b_2.e0(12.5), ((AppColors) composerImpl.m(colorsLocal)).icons.tint))});
            // The tv and radio entries are always in the map. Weather is added only for a non-null
            // icon: its resource id is resolved through androidx.compose.ui.j_2.K, and it gets a
            // size of 15.5 against 12.5 for the other two.
            Integer weatherIcon = weather != null ? weather.icon : null;
            composerImpl.U(523604251);
            if (weatherIcon != null) {
                inlineContent.put("weather", UiExtKt.painterInlineContent(l8.b_2.e0(15.5), androidx.compose.ui.j_2.K(weatherIcon.intValue(), composerImpl), ((AppColors) composerImpl.m(colorsLocal)).icons.tint));
            }
            composerImpl.t(false);
            androidx.compose.ui.n_2 textModifier = w0_2.c(w0_2.m(androidx.compose.foundation.layout.a_2.r(androidx.compose.ui.k_2.b, 12, 8, 12, 12)), 1.0f);
            // Draws the built text with the body color, the values 13.5 and 19 from l8.b_2, and
            // the inline map, so each id appended above resolves to its icon.
            t0_2.c(text, textModifier, ((AppColors) composerImpl.m(colorsLocal)).text.body, l8.b_2.e0(13.5), null, androidx.compose.ui.text.font.m_2.f, null, 0L, null, null, l8.b_2.f0(19), 0, false, 0, 0, inlineContent, null, null, composerImpl, 199680, 262150, 228304);
        }
        s1_2 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new MatchupInfoSectionKt$MatchupInfoSection$2(state, changed);
        }
    }

    public static final void MatchupOddsHeader(androidx.compose.runtime.j_2 composer, int changed) {
        androidx.compose.runtime.n_2 composerImpl = (androidx.compose.runtime.n_2) composer;
        composerImpl.V(784875674);
        if (changed == 0 && composerImpl.B()) {
            composerImpl.P();
        } else {
            // The three column titles are ordered spread, total, money, and MatchupOddsSection
            // lays out its cells in that same order.
            HeaderComponentsKt.SectionHeader(null, l1_2.T(R.string.matchup_section_odds, composerImpl),
                    dd.a_2.Q(new String[]{l1_2.T(R.string.header_spread, composerImpl), l1_2.T(R.string.header_total, composerImpl),
                    l1_2.T(R.string.header_money, composerImpl)}), composerImpl, 0, 1);
        }
        s1_2 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new MatchupOddsSectionKt$MatchupOddsHeader$1(changed);
        }
    }

    public static final void MatchupOddsSection(SpreadRow state, androidx.compose.runtime.j_2 composer, int changed) {
        androidx.compose.runtime.n_2 composerImpl = (androidx.compose.runtime.n_2) composer;
        composerImpl.V(-1893430698);
        if ((((changed & 14) == 0 ? (composerImpl.g(state) ? 4 : 2) | changed : changed) & 11) == 2 && composerImpl.B()) {
            composerImpl.P();
        } else {
            // There is one cell per header column, in the header's order. The money line has no
            // detail, so its second argument is null.
            nd.d_2 stats = dd.a_2.Q(new TableRowStat[]{new TableRowStat(state.spread, state.spreadDetail, false, 4),
                    new TableRowStat(state.total, state.totalDetail, false, 4),
                    new TableRowStat(state.moneyLine, null, false, 4)});
            // state.label heads the row, ahead of the three cells.
            HeaderComponentsKt.StatRow(state.label, true, stats, composerImpl, 48);
        }
        s1_2 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new MatchupOddsSectionKt$MatchupOddsSection$1(state, changed);
        }
    }

    public static final void MatchupProbablePitchersHeader(Header state, androidx.compose.runtime.j_2 composer, int changed) {
        androidx.compose.runtime.n_2 composerImpl = (androidx.compose.runtime.n_2) composer;
        composerImpl.V(-1120765707);
        if ((((changed & 14) == 0 ? (composerImpl.g(state) ? 4 : 2) | changed : changed) & 11) == 2 && composerImpl.B()) {
            composerImpl.P();
        } else {
            // The bar's content is a lambda built around state, so the header redraws from
            // whichever state object it captured.
            HeaderComponentsKt.BarRow(null,
                    x_2.B(composerImpl, 857422058, new MatchupProbablePitchersHeaderKt$MatchupProbablePitchersHeader$1(state)),
                    composerImpl, 48, 1);
        }
        s1_2 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new MatchupProbablePitchersHeaderKt$MatchupProbablePitchersHeader$2(state, changed);
        }
    }

    public static final void MatchupProbablePitchersRow(ProbablePitchersRow state, androidx.compose.runtime.j_2 composer, int changed) {
        androidx.compose.runtime.n_2 composerImpl = (androidx.compose.runtime.n_2) composer;
        composerImpl.V(1716514518);
        if ((((changed & 14) == 0 ? (composerImpl.g(state) ? 4 : 2) | changed : changed) & 11) == 2 && composerImpl.B()) {
            composerImpl.P();
        } else {
            androidx.compose.runtime.internal.b_2 content = x_2.B(composerImpl, -1919178534,
                    new MatchupProbablePitchersRowKt$MatchupProbablePitchersRow$1(state));
            // state.highlight goes to StyledBarRow as its first argument, while the content lambda
            // captures the whole state.
            HeaderComponentsKt.StyledBarRow(state.highlight, content, composerImpl, 48);
        }
        s1_2 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new MatchupProbablePitchersRowKt$MatchupProbablePitchersRow$2(state, changed);
        }
    }

    public static final void MatchupRecordsHeader(RecordsRow state, androidx.compose.runtime.j_2 composer, int changed) {
        androidx.compose.runtime.n_2 composerImpl = (androidx.compose.runtime.n_2) composer;
        composerImpl.V(-1595283458);
        if ((((changed & 14) == 0 ? (composerImpl.g(state) ? 4 : 2) | changed : changed) & 11) == 2 && composerImpl.B()) {
            composerImpl.P();
        } else {
            String title = l1_2.T(R.string.matchup_section_records, composerImpl);
            Iterable<MatchupRecord> records = state.records;
            // Column titles come from records in iteration order. MatchupRecordsRows walks the
            // same records in the same order, so the nth title lines up with the nth top and
            // bottom values. For example, two records give two titles and two cells in each row.
            ArrayList titles = new ArrayList<>(kotlin.collections.n_2.K(records, 10));
            for (MatchupRecord record : records) {
                titles.add(record.title);
            }
            HeaderComponentsKt.SectionHeader(null, title, dd.a_2.m0(titles), composerImpl, 0, 1);
        }
        s1_2 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new MatchupRecordsSectionKt$MatchupRecordsHeader$2(state, changed);
        }
    }

    public static final void MatchupRecordsRows(RecordsRow state, androidx.compose.runtime.j_2 composer, int changed) {
        androidx.compose.runtime.n_2 composerImpl = (androidx.compose.runtime.n_2) composer;
        composerImpl.V(-563189710);
        if ((((changed & 14) == 0 ? (composerImpl.g(state) ? 4 : 2) | changed : changed) & 11) == 2 && composerImpl.B()) {
            composerImpl.P();
        } else {
            // Column holding the two record rows
            composerImpl.U(-483455358);
            androidx.compose.ui.k_2 modifier = androidx.compose.ui.k_2.b;
            // The column's measure policy is built from androidx.compose.foundation.layout.j_2.c
            // and androidx.compose.ui.a_2.n. It is applied to the node below together with the
            // local map and the key hash.
            g0_2 measurePolicy = androidx.compose.foundation.layout.r_2.a(androidx.compose.foundation.layout.j_2.c,
                    androidx.compose.ui.a_2.n, composerImpl);
            composerImpl.U(-1323940314);
            int compositeKeyHash = composerImpl.P;
            androidx.compose.runtime.l1_2 localMap = composerImpl.p();
            ed.a_2 nodeFactory = androidx.compose.ui.node.g_2.b;
            androidx.compose.runtime.internal.b_2 skippableUpdate = androidx.compose.ui.layout.p_2.l(modifier);
            if (!(composerImpl.a instanceof androidx.compose.runtime.d_2)) {
                x_2.V();
                throw null;
            }
            composerImpl.X();
            if (composerImpl.O) {
                composerImpl.o(nodeFactory);
            } else {
                composerImpl.j0();
            }
            kotlinx.coroutines.x_2.w(composerImpl, measurePolicy, androidx.compose.ui.node.g_2.e);
            kotlinx.coroutines.x_2.w(composerImpl, localMap, androidx.compose.ui.node.g_2.d);
            ed.e_2 setCompositeKeyHash = androidx.compose.ui.node.g_2.f;
            // The key hash is written when composerImpl.O holds or when the value from K() differs
            // from compositeKeyHash, so an unchanged hash is not set again.
            if (composerImpl.O || !dd.a_2.e(composerImpl.K(), compositeKeyHash)) {
                unnamed.b_2.x(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
            }
            skippableUpdate.invoke(new b2_2(composerImpl), composerImpl, Integer.valueOf(0));
            composerImpl.U(2058660585);
            Iterable<MatchupRecord> records = state.records;
            // The top row lists each record's topValue under state.topLabel, followed by a
            // divider, then each bottomValue under state.bottomLabel. records is iterated once per
            // row.
            ArrayList topValues = new ArrayList<>(kotlin.collections.n_2.K(records, 10));
            for (MatchupRecord record : records) {
                topValues.add(record.topValue);
            }
            nd.b_2 topItems = dd.a_2.m0(topValues);
            HeaderComponentsKt.ItemsRow(state.topLabel, topItems, false, composerImpl, 384);
            HeaderComponentsKt.RowDivider(composerImpl, 0);
            ArrayList bottomValues = new ArrayList<>(kotlin.collections.n_2.K(records, 10));
            for (MatchupRecord record : records) {
                bottomValues.add(record.bottomValue);
            }
            nd.b_2 bottomItems = dd.a_2.m0(bottomValues);
            HeaderComponentsKt.ItemsRow(state.bottomLabel, bottomItems, false, composerImpl, 384);
            unnamed.b_2.A(composerImpl, false, true, false, false);
        }
        s1_2 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new MatchupRecordsSectionKt$MatchupRecordsRows$2(state, changed);
        }
    }
}
