/*
 * Builds the team list screen. TeamListScreen reads the current uiState and searchQuery values
 * from the view model and hands them to TeamListScreenContent, with one callback object per view
 * model action. The content stacks an optional search bar, the team list and a banner ad in a
 * column. TeamLazyList caches its item-content lambda in the composer and, for non-blank search
 * text, adds a block keyed on that text; TeamView draws one row. Each function packs a 3-bit field
 * per parameter into an int and hands shifted fields down to its children.
 */
package com.selterex.app.compose.screen.teamlist;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.r_2;
import androidx.compose.foundation.layout.s_2;
import androidx.compose.foundation.layout.t0_2;
import androidx.compose.foundation.layout.t_2;
import androidx.compose.foundation.layout.w0_2;
import androidx.compose.foundation.lazy.v;
import androidx.compose.foundation.lazy.x_2;
import androidx.compose.runtime.b2_2;
import androidx.compose.runtime.i_2;
import androidx.compose.runtime.j_2;
import androidx.compose.runtime.l1_2;
import androidx.compose.runtime.p_2;
import androidx.compose.runtime.s1_2;
import androidx.compose.ui.k_2;
import androidx.compose.ui.layout.g0_2;
import androidx.compose.ui.n_2;
import androidx.compose.ui.node.g_2;
import androidx.compose.ui.node.h_2;
import androidx.compose.ui.platform.h1_2;
import androidx.compose.ui.platform.r0_2;
import androidx.lifecycle.y_2;

import com.selterex.app.ads.AdPlacement;
import com.selterex.app.compose.component.ad.AdViewKt;
import com.selterex.app.compose.component.icon.IconKt;
import com.selterex.app.compose.component.search.SearchBarKt;
import com.selterex.app.compose.component.search.SearchState;
import com.selterex.app.compose.screen.ads.DensityUtilsKt;
import com.selterex.app.model.TeamName;
import com.selterex.app.model.TeamNameKt;

import r7.ConferenceStore;

import app.ui.state.FavoriteState;

import vc.EmptyResult;

public abstract class TeamListScreenKt
{
    /**
     * Draws the scrollable team list. In defaults, bit value 1 marks an omitted modifier, 2 state,
     * and so on up to 128 for onApparelTap. In changed, each parameter owns a 3-bit field starting
     * at bit 1: modifier uses mask 14, state 112, searchState 896, and each later mask is eight
     * times the one before.
     */
    public static final void TeamLazyList(n_2 modifier, TeamListState state, SearchState searchState, ed.Function1 onTeamTap, ed.Function1 onAlarmTap, ed.Function1 onTeamFavoriteTap, ed.Function1 onTicketTap, ed.Function1 onApparelTap, j_2 composer, int changed, int defaults)
    {
        int intValue;
        dd.Intrinsics.checkNotNullParameter(state, "state");
        dd.Intrinsics.checkNotNullParameter(onTeamTap, "onTeamTap");
        dd.Intrinsics.checkNotNullParameter(onAlarmTap, "onAlarmTap");
        dd.Intrinsics.checkNotNullParameter(onTeamFavoriteTap, "onTeamFavoriteTap");
        dd.Intrinsics.checkNotNullParameter(onTicketTap, "onTicketTap");
        dd.Intrinsics.checkNotNullParameter(onApparelTap, "onApparelTap");
        androidx.compose.runtime.n_2 composerImpl = (androidx.compose.runtime.n_2) composer;
        composerImpl.V(1744205506);
        int n = defaults & 1;
        int intValue1 = changed;
        // An omitted modifier gets field value 6 without any check, and the body later substitutes
        // k_2.b for it.
        if (n != 0)
        {
            intValue1 = changed | 6;
        }
        else if ((changed & 14) == 0)
        {
            // The check runs only when the caller left this field at zero. It stores 4 when g on
            // the composer returns true for the modifier, otherwise 2. The same pattern repeats
            // for every later field, with the values scaled by 8 per field.
            if (composerImpl.g(modifier))
            {
                intValue = 4;
            }
            else
            {
                intValue = 2;
            }
            intValue1 = intValue | changed;
        }
        if ((defaults & 2) != 0)
        {
            intValue1 |= 48;
        }
        else if ((changed & 112) == 0)
        {
            if (composerImpl.g(state))
            {
                intValue = 32;
            }
            else
            {
                intValue = 16;
            }
            intValue1 |= intValue;
        }
        if ((defaults & 4) != 0)
        {
            intValue1 |= 384;
        }
        else if ((changed & 896) == 0)
        {
            if (composerImpl.g(searchState))
            {
                intValue = 256;
            }
            else
            {
                intValue = 128;
            }
            intValue1 |= intValue;
        }
        if ((defaults & 8) != 0)
        {
            intValue1 |= 3072;
        }
        else if ((changed & 7168) == 0)
        {
            // The callbacks go through i on the composer instead of g. They follow the same 4-or-2
            // rule, which here gives 2048 or 1024 for onTeamTap.
            if (composerImpl.i(onTeamTap))
            {
                intValue = 2048;
            }
            else
            {
                intValue = 1024;
            }
            intValue1 |= intValue;
        }
        if ((defaults & 16) != 0)
        {
            intValue1 |= 24576;
        }
        else if ((changed & 57344) == 0)
        {
            if (composerImpl.i(onAlarmTap))
            {
                intValue = 16384;
            }
            else
            {
                intValue = 8192;
            }
            intValue1 |= intValue;
        }
        if ((defaults & 32) != 0)
        {
            intValue1 |= 196608;
        }
        else if ((changed & 458752) == 0)
        {
            if (composerImpl.i(onTeamFavoriteTap))
            {
                intValue = 131072;
            }
            else
            {
                intValue = 65536;
            }
            intValue1 |= intValue;
        }
        if ((defaults & 64) != 0)
        {
            intValue1 |= 1572864;
        }
        else if ((changed & 3670016) == 0)
        {
            if (composerImpl.i(onTicketTap))
            {
                intValue = 1048576;
            }
            else
            {
                intValue = 524288;
            }
            intValue1 |= intValue;
        }
        if ((defaults & 128) != 0)
        {
            intValue1 |= 12582912;
        }
        else if ((changed & 29360128) == 0)
        {
            if (composerImpl.i(onApparelTap))
            {
                intValue = 8388608;
            }
            else
            {
                intValue = 4194304;
            }
            intValue1 |= intValue;
        }
        // Mask 23967451 keeps bit 0 plus the value-2 and value-8 bits of all eight fields, and
        // 4793490 is the value 2 in every field. The body is skipped, with only P called, when bit
        // 0 is clear, every field has its 2 bit (value 2 or a default's 6), no field has its 8
        // bit, and B returns true. A single field holding 4 masks to 0 and forces the full body.
        if ((intValue1 & 23967451) == 4793490 && composerImpl.B())
        {
            composerImpl.P();
        }
        else
        {
            if (n != 0)
            {
                // The default is applied only in the body, and modifier is reassigned before the
                // final block captures it.
                modifier = k_2.b;
            }
            v listState = x_2.a(0, composerImpl, 3);
            composerImpl.U(1684083972);
            // search stays null when there is no search state, which skips the block below just as
            // blank text does.
            String search = null;
            if (searchState != null)
            {
                search = searchState.search;
            }
            ConferenceStore empty = i_2.b;
            // Restart the effect whenever a non-blank search text changes
            if (search != null && !kotlin.text.i_2.K0(search))
            {
                if (searchState != null)
                {
                    search = searchState.search;
                }
                else
                {
                    search = null;
                }
                // The block is cached in the composer. A new TeamListScreenKt$TeamLazyList$1$1
                // over listState is built and stored only when g reports true for listState or the
                // slot still holds the i_2.b marker; otherwise the stored block is reused.
                composerImpl.U(1684084060);
                boolean g = composerImpl.g(listState);
                Object K = composerImpl.K();
                if (g || K == empty)
                {
                    K = new TeamListScreenKt$TeamLazyList$1$1(listState, null);
                    composerImpl.g0(K);
                }
                ed.Function2 blockState = (ed.Function2) K;
                composerImpl.t(false);
                p_2.e(search, blockState, composerImpl);
            }
            // This t(false) closes the group opened by U(1684083972) before the search test, so it
            // must run whether or not the block was added.
            composerImpl.t(false);
            composerImpl.U(1684084270);
            // The item-content lambda is rebuilt when the state field or any of the five callback
            // fields holds its 4 value (32, 2048, 16384, 131072, 1048576, 8388608), or when the
            // slot is empty. Fields at 2, or forced to 6 by defaults, keep the cached lambda.
            // searchState is not tested, and the non-short-circuit | evaluates all six tests.
            boolean z10 = ((intValue1 & 112) == 32)
                    | ((intValue1 & 7168) == 2048)
                    | ((intValue1 & 57344) == 16384)
                    | ((intValue1 & 458752) == 131072)
                    | ((intValue1 & 3670016) == 1048576)
                    | ((intValue1 & 29360128) == 8388608);
            Object K2 = composerImpl.K();
            if (z10 || K2 == empty)
            {
                // The lambda captures state and the five callbacks but not searchState. That is
                // why the rebuild test above looks only at their fields.
                TeamListScreenKt$TeamLazyList$2$1 block = new TeamListScreenKt$TeamLazyList$2$1(state, onTeamTap, onAlarmTap, onTeamFavoriteTap, onTicketTap, onApparelTap);
                composerImpl.g0(block);
                K2 = block;
            }
            ed.Function1 item = (ed.Function1) K2;
            composerImpl.t(false);
            // Only the modifier field, intValue1 & 14, is forwarded. The list state and the item
            // lambda are locals made in this call.
            androidx.compose.foundation.lazy.a_2.a(modifier, listState, null, false, null, null, null, false, item, composerImpl, intValue1 & 14, 252);
        }
        // This runs after both branches, so a skipped call still stores a
        // TeamListScreenKt$TeamLazyList$3. That object holds the same arguments with the original
        // changed and defaults, not the computed intValue1.
        s1_2 scope = composerImpl.v();
        if (scope != null)
        {
            scope.d = new TeamListScreenKt$TeamLazyList$3(modifier, state, searchState, onTeamTap, onAlarmTap, onTeamFavoriteTap, onTicketTap, onApparelTap, changed, defaults);
        }
    }

    /**
     * Lays out the screen column. It has no modifier and no defaults, so its eight parameters
     * start one field earlier than in TeamLazyList: state uses mask 14 and onSearch uses 29360128.
     * Every field is filled by the same 4-or-2 rule.
     */
    public static final void TeamListScreenContent(TeamListState state, SearchState searchState, ed.Function1 onTeamTap, ed.Function1 onAlarmTap, ed.Function1 onTeamFavoriteTap, ed.Function1 onTicketTap, ed.Function1 onApparelTap, ed.Function1 onSearch, j_2 composer, int changed)
    {
        int intValue;
        androidx.compose.runtime.n_2 composerImpl = (androidx.compose.runtime.n_2) composer;
        composerImpl.V(381753286);
        int intValue1 = changed;
        if ((changed & 14) == 0)
        {
            if (composerImpl.g(state))
            {
                intValue = 4;
            }
            else
            {
                intValue = 2;
            }
            intValue1 = intValue | changed;
        }
        if ((changed & 112) == 0)
        {
            if (composerImpl.g(searchState))
            {
                intValue = 32;
            }
            else
            {
                intValue = 16;
            }
            intValue1 |= intValue;
        }
        if ((changed & 896) == 0)
        {
            if (composerImpl.i(onTeamTap))
            {
                intValue = 256;
            }
            else
            {
                intValue = 128;
            }
            intValue1 |= intValue;
        }
        if ((changed & 7168) == 0)
        {
            if (composerImpl.i(onAlarmTap))
            {
                intValue = 2048;
            }
            else
            {
                intValue = 1024;
            }
            intValue1 |= intValue;
        }
        if ((changed & 57344) == 0)
        {
            if (composerImpl.i(onTeamFavoriteTap))
            {
                intValue = 16384;
            }
            else
            {
                intValue = 8192;
            }
            intValue1 |= intValue;
        }
        if ((changed & 458752) == 0)
        {
            if (composerImpl.i(onTicketTap))
            {
                intValue = 131072;
            }
            else
            {
                intValue = 65536;
            }
            intValue1 |= intValue;
        }
        if ((changed & 3670016) == 0)
        {
            if (composerImpl.i(onApparelTap))
            {
                intValue = 1048576;
            }
            else
            {
                intValue = 524288;
            }
            intValue1 |= intValue;
        }
        if ((changed & 29360128) == 0)
        {
            if (composerImpl.i(onSearch))
            {
                intValue = 8388608;
            }
            else
            {
                intValue = 4194304;
            }
            intValue1 |= intValue;
        }
        // The same skip test as in TeamLazyList, applied across these eight fields.
        if ((intValue1 & 23967451) == 4793490 && composerImpl.B())
        {
            composerImpl.P();
        }
        else
        {
            composerImpl.U(-483455358);
            k_2 companion = k_2.b;
            g0_2 columnMeasurePolicy = r_2.a(androidx.compose.foundation.layout.j_2.c, androidx.compose.ui.a_2.n, composerImpl);
            composerImpl.U(-1323940314);
            int compositeHash = composerImpl.P;
            l1_2 viewConfig = composerImpl.p();
            h_2.d0.getClass();
            ed.Function0 factory = g_2.b;
            androidx.compose.runtime.internal.b_2 view = androidx.compose.ui.layout.p_2.l(companion);
            // The column node is built only when the composer's applier is a d_2. Otherwise
            // invalidApplier runs, and if it returns, throw null ends the call with an exception.
            if (!(composerImpl.a instanceof androidx.compose.runtime.d_2)) {
                h5.ComposeLambdaUtils.invalidApplier();
                throw null;
            }
            composerImpl.X();
            if (composerImpl.O) {
                composerImpl.o(factory);
            } else {
                composerImpl.j0();
            }
            kotlinx.coroutines.x_2.w(composerImpl, columnMeasurePolicy, g_2.e);
            kotlinx.coroutines.x_2.w(composerImpl, viewConfig, g_2.d);
            ed.Function2 block = g_2.f;
            // The composite hash is written only while O is true or when the stored value differs
            // from compositeHash, so an unchanged hash is not rewritten.
            if (composerImpl.O || !dd.Intrinsics.areEqual(composerImpl.K(), compositeHash)) {
                unnamed.ComposeNodeUtils.setCompositeKeyHash(compositeHash, composerImpl, compositeHash, block);
            }
            unnamed.ComposeNodeUtils.startContent(0, view, new b2_2(composerImpl), composerImpl, 2058660585);
            t_2 columnScope = t_2.a;
            composerImpl.U(-432179074);
            // The bar is added only when there is a search state. The t(false) after it runs in
            // both cases and closes the group opened with U(-432179074).
            if (searchState != null)
            {
                // intValue1 >> 3 & 14 moves searchState's field (mask 112) into the first field.
                // intValue1 >> 15 & 896 moves onSearch's field (mask 29360128) down five fields
                // into the third. This matches the argument order searchState, 0L, onSearch.
                SearchBarKt.SearchBar(searchState, 0L, onSearch, composerImpl, (intValue1 >> 3 & 14) | (intValue1 >> 15 & 896), 2);
            }
            composerImpl.t(false);
            n_2 weightedModifier = s_2.a(columnScope, companion);
            // Shifting left by 3 moves each field up one slot to line up with TeamLazyList, whose
            // first parameter is modifier: state goes 14 → 112, searchState 112 → 896, onTeamTap
            // 896 → 7168, onApparelTap 3670016 → 29360128. onSearch lands above 29360128 and is
            // masked off. The modifier field stays 0 and defaults is 0, so TeamLazyList checks the
            // modifier itself.
            int intValue9 = intValue1 << 3;
            TeamLazyList(weightedModifier, state, searchState, onTeamTap, onAlarmTap, onTeamFavoriteTap, onTicketTap, onApparelTap, composerImpl,
                    intValue9 & 112 | intValue9 & 896 | intValue9 & 7168 | intValue9 & 57344 | intValue9 & 458752 | intValue9 & 3670016 | intValue9 & 29360128,
                    0);
            // The banner ad, tagged "team-list", comes last in the column, below the list.
            AdViewKt.AdView(null, AdPlacement.Banner, "team-list", null, null, false, 0.0F, 0.0F, composerImpl, 432, 249);
            unnamed.ComposeNodeUtils.endLayoutGroups(composerImpl, false, true, false, false);
        }
        s1_2 scope = composerImpl.v();
        if (scope != null)
        {
            // As in TeamLazyList, this is stored after either branch and carries the original
            // changed value, not intValue1.
            scope.d = new TeamListScreenKt$TeamListScreen$9(state, searchState, onTeamTap, onAlarmTap, onTeamFavoriteTap, onTicketTap, onApparelTap, onSearch, changed);
        }
    }

    /**
     * Reads the current uiState and searchQuery values and passes them to TeamListScreenContent.
     * It also passes callback objects built from the view model for onTeamTap, onAlarmTap,
     * toggleFavorite, onTicketTap, onApparelTap and onSearch, in that order. changed is passed as
     * 0, so every field of the content call goes through its own check.
     */
    public static final void TeamListScreen(TeamListViewModel viewModel, j_2 composer, int changed)
    {
        dd.Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        androidx.compose.runtime.n_2 composerImpl = (androidx.compose.runtime.n_2) composer;
        composerImpl.V(-228205394);
        TeamListScreenContent((TeamListState) androidx.lifecycle.compose.a_2.e(viewModel.uiState, composerImpl).getValue(), (SearchState) androidx.lifecycle.compose.a_2.e(viewModel.searchQuery, composerImpl).getValue(), new TeamListScreenKt$TeamListScreen$1(1, viewModel, TeamListViewModel.class, "onTeamTap", "onTeamTap(I)V", 0), new TeamListScreenKt$TeamListScreen$2(1, viewModel, TeamListViewModel.class, "onAlarmTap", "onAlarmTap(Lcom/selterex/app/compose/model/AlarmState$Key;)V", 0), new TeamListScreenKt$TeamListScreen$3(1, viewModel, TeamListViewModel.class, "toggleFavorite", "toggleFavorite(I)V", 0), new TeamListScreenKt$TeamListScreen$4(1, viewModel, TeamListViewModel.class, "onTicketTap", "onTicketTap(I)V", 0), new TeamListScreenKt$TeamListScreen$5(1, viewModel, TeamListViewModel.class, "onApparelTap", "onApparelTap(I)V", 0), new TeamListScreenKt$TeamListScreen$6(1, viewModel, TeamListViewModel.class, "onSearch", "onSearch(Ljava/lang/String;)V", 0), composerImpl, 0);
        // AttachLifecycleObserver gets the same view model, after the content call.
        com.selterex.app.compose.lifecycle.AttachLifecycleObserverKt.AttachLifecycleObserver(viewModel, composerImpl, 8);
        s1_2 scope = composerImpl.v();
        if (scope != null)
        {
            scope.d = new TeamListScreenKt$TeamListScreen$7(viewModel, changed);
        }
    }

    /**
     * Draws one team row. Its seven parameters use the fields from mask 14 to mask 3670016, and
     * showLogo goes through h on the composer instead of g. The skip test pairs mask 2995931 with
     * 599186, the seven-field form of the test in TeamLazyList.
     */
    public static final void TeamView(Item item, boolean showLogo, ed.Function1 onTeamTap, ed.Function1 onAlarmTap, ed.Function1 onFavoriteTap, ed.Function1 onTicketTap, ed.Function1 onApparelTap, j_2 composer, int changed)
    {
        int intValue;
        androidx.compose.runtime.n_2 composerImpl = (androidx.compose.runtime.n_2) composer;
        composerImpl.V(-487811488);
        int intValue1 = changed;
        if ((changed & 14) == 0)
        {
            if (composerImpl.g(item))
            {
                intValue = 4;
            }
            else
            {
                intValue = 2;
            }
            intValue1 = intValue | changed;
        }
        if ((changed & 112) == 0)
        {
            if (composerImpl.h(showLogo))
            {
                intValue = 32;
            }
            else
            {
                intValue = 16;
            }
            intValue1 |= intValue;
        }
        if ((changed & 896) == 0)
        {
            if (composerImpl.i(onTeamTap))
            {
                intValue = 256;
            }
            else
            {
                intValue = 128;
            }
            intValue1 |= intValue;
        }
        if ((changed & 7168) == 0)
        {
            if (composerImpl.i(onAlarmTap))
            {
                intValue = 2048;
            }
            else
            {
                intValue = 1024;
            }
            intValue1 |= intValue;
        }
        if ((changed & 57344) == 0)
        {
            if (composerImpl.i(onFavoriteTap))
            {
                intValue = 16384;
            }
            else
            {
                intValue = 8192;
            }
            intValue1 |= intValue;
        }
        if ((changed & 458752) == 0)
        {
            if (composerImpl.i(onTicketTap))
            {
                intValue = 131072;
            }
            else
            {
                intValue = 65536;
            }
            intValue1 |= intValue;
        }
        if ((changed & 3670016) == 0)
        {
            if (composerImpl.i(onApparelTap))
            {
                intValue = 1048576;
            }
            else
            {
                intValue = 524288;
            }
            intValue1 |= intValue;
        }
        if ((intValue1 & 2995931) == 599186 && composerImpl.B())
        {
            composerImpl.P();
        }
        else
        {
            k_2 companion = k_2.b;
            n_2 sized = w0_2.m(w0_2.c(companion, 1.0F));
            composerImpl.U(-1493200120);
            int i8 = intValue1 & 14;
            // The click lambda holds onTeamTap and item. It is rebuilt when item's field holds 4
            // (i8 == 4), when onTeamTap's field holds 256, or when the slot still holds i_2.b.
            boolean z11 = ((intValue1 & 896) == 256) | (i8 == 4);
            Object K = composerImpl.K();
            ConferenceStore empty = i_2.b;
            if (z11 || K == empty)
            {
                K = new TeamListScreenKt$TeamView$1$1(onTeamTap, item);
                composerImpl.g0(K);
            }
            ed.Function0 onClick = (ed.Function0) K;
            composerImpl.t(false);
            n_2 clickable = androidx.compose.foundation.g_2.h(sized, onClick);
            // The values 16, verticalPadding, endPadding and verticalPadding are passed to r in
            // that order. endPadding is used again as the gap after the logo or spacer.
            float endPadding = 8;
            float verticalPadding = 2;
            n_2 padding = androidx.compose.foundation.layout.a_2.r(clickable, 16, verticalPadding, endPadding, verticalPadding);
            androidx.compose.ui.f_2 verticalAlignment = androidx.compose.ui.a_2.l;
            composerImpl.U(693286680);
            g0_2 rowMeasurePolicy = t0_2.a(androidx.compose.foundation.layout.j_2.a, verticalAlignment, composerImpl);
            composerImpl.U(-1323940314);
            int intValue8 = composerImpl.P;
            l1_2 viewConfig = composerImpl.p();
            h_2.d0.getClass();
            ed.Function0 factory1 = g_2.b;
            androidx.compose.runtime.internal.b_2 view = androidx.compose.ui.layout.p_2.l(padding);
            boolean hasApplier = composerImpl.a instanceof androidx.compose.runtime.d_2;
            // Stays null unless an image is drawn, which is how the spacer branch below knows it
            // has to run.
            EmptyResult logoShown = null;
            // The same applier check as the column, here for the row node.
            if (!hasApplier) {
                h5.ComposeLambdaUtils.invalidApplier();
                throw null;
            }
            composerImpl.X();
            if (composerImpl.O) {
                composerImpl.o(factory1);
            } else {
                composerImpl.j0();
            }
            kotlinx.coroutines.x_2.w(composerImpl, rowMeasurePolicy, g_2.e);
            kotlinx.coroutines.x_2.w(composerImpl, viewConfig, g_2.d);
            ed.Function2 block = g_2.f;
            if (composerImpl.O || !dd.Intrinsics.areEqual(composerImpl.K(), intValue8)) {
                unnamed.ComposeNodeUtils.setCompositeKeyHash(intValue8, composerImpl, intValue8, block);
            }
            unnamed.ComposeNodeUtils.startContent(0, view, new b2_2(composerImpl), composerImpl, 2058660585);
            composerImpl.U(212607108);
            if (showLogo)
            {
                u0.ScreenDensity density = (u0.ScreenDensity) composerImpl.m(h1_2.e);
                // Computed once and used by both the image and the spacer, so rows with and
                // without a logo keep the same offset.
                float imageSize = DensityUtilsKt.spToDp(l8.DimensKt.intToSp(22), density);
                Number resource = item.logoResource;
                composerImpl.U(212607261);
                if (resource != null)
                {
                    // The image is drawn at imageSize with endPadding after it. logoShown is then
                    // set so that the spacer is skipped.
                    int resourceId = resource.intValue();
                    n_2 imageModifier = w0_2.h(androidx.compose.foundation.layout.a_2.s(companion, 0.0F, 0.0F, endPadding, 0.0F, 11), imageSize);
                    androidx.compose.foundation.g_2.b(androidx.compose.ui.j_2.K(resourceId, composerImpl), null, imageModifier, null, null, 0.0F, null, composerImpl, 56, 120);
                    logoShown = EmptyResult.INSTANCE;
                }
                composerImpl.t(false);
                // Keep the same space when the team has no logo
                if (logoShown == null)
                {
                    androidx.compose.foundation.layout.a_2.c(w0_2.h(androidx.compose.foundation.layout.a_2.s(companion, 0.0F, 0.0F, endPadding, 0.0F, 11), imageSize), composerImpl);
                }
            }
            composerImpl.t(false);
            TeamName name = item.teamName;
            if (!(1.0F > 0.0))
            {
                String message = unnamed.ComposeNodeUtils.concat("invalid weight ", 1.0F, "; must be greater than zero");
                throw new IllegalArgumentException(message.toString());
            }
            // The name gets weight 1.0 with fill true, so it takes whatever row width the logo and
            // the icons leave.
            LayoutWeightElement element = new LayoutWeightElement(dd.RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true);
            long fontSize = l8.DimensKt.intToSp(13);
            TeamNameKt.TeamNameText(name, element, false, l8.DimensKt.intToSp(17), fontSize, null, false, 0L, l8.DimensKt.doubleToSp(16.5), null, composerImpl, 100690944, 740);
            FavoriteState favoriteState = item.favoriteState;
            composerImpl.U(212608047);
            // The favorite callback is rebuilt when item's field holds 4, when onFavoriteTap's
            // field holds 16384, or when the slot is empty.
            boolean z12 = ((intValue1 & 57344) == 16384) | (i8 == 4);
            Object K2 = composerImpl.K();
            if (z12 || K2 == empty)
            {
                K2 = new TeamListScreenKt$TeamView$2$3$1(onFavoriteTap, item);
                composerImpl.g0(K2);
            }
            ed.Function0 factory2 = (ed.Function0) K2;
            composerImpl.t(false);
            IconKt.FavoriteIcon(favoriteState, null, factory2, composerImpl, 0, 2);
            // onAlarmTap goes straight to AlarmIcon without a cached wrapper, and its field
            // intValue1 & 7168 is passed along unshifted.
            IconKt.AlarmIcon(null, 0.0F, item.alarmState, onAlarmTap, composerImpl, intValue1 & 7168, 3);
            // Exactly one link icon is drawn. Each branch opens two groups with its own U keys and
            // closes both before it ends.
            if (item.showApparel)
            {
                composerImpl.U(212608180);
                String url = item.apparelUrl;
                composerImpl.U(212608236);
                // Rebuilt when item's field holds 4, when onApparelTap's field holds 1048576, or
                // when the slot is empty.
                boolean z13 = (i8 == 4) | ((intValue1 & 3670016) == 1048576);
                Object K3 = composerImpl.K();
                if (z13 || K3 == empty)
                {
                    K3 = new TeamListScreenKt$TeamView$2$4$1(onApparelTap, item);
                    composerImpl.g0(K3);
                }
                ed.Function0 apparelBlock = (ed.Function0) K3;
                composerImpl.t(false);
                IconKt.ApparelIcon(null, url, apparelBlock, composerImpl, 0, 1);
                composerImpl.t(false);
            } else
            {
                composerImpl.U(212608281);
                String url = item.ticketUrl;
                composerImpl.U(212608334);
                // The same rule applies to the ticket callback, using onTicketTap's field value
                // 131072.
                boolean z13 = (i8 == 4) | ((intValue1 & 458752) == 131072);
                Object K3 = composerImpl.K();
                if (z13 || K3 == empty)
                {
                    K3 = new TeamListScreenKt$TeamView$2$5$1(onTicketTap, item);
                    composerImpl.g0(K3);
                }
                ed.Function0 ticketBlock = (ed.Function0) K3;
                composerImpl.t(false);
                IconKt.TicketIcon(null, url, ticketBlock, composerImpl, 0, 1);
                composerImpl.t(false);
            }
            unnamed.ComposeNodeUtils.endLayoutGroups(composerImpl, false, true, false, false);
        }
        s1_2 scope = composerImpl.v();
        if (scope != null)
        {
            // Stored after either branch, with the original changed value, the same way as in the
            // other functions.
            scope.d = new TeamListScreenKt$TeamView$3(item, showLogo, onTeamTap, onAlarmTap, onFavoriteTap, onTicketTap, onApparelTap, changed);
        }
    }
}
