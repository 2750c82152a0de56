/*
 * GamePlaysTab reads the current PlaysState from the view model and either shows an empty-state
 * string or hands the state to GamePlaysList. GamePlaysList hosts a lazy list whose scrolling is
 * reported through a PlayListNestedScroll. PlayRowScores lays out two PlayRowScoresText columns,
 * away then home, each stacking a TeamScoreText score over a smaller team name. Every function
 * follows one pattern: it folds each argument into a three-bit slot of a dirty mask and skips the
 * body when every slot reads unchanged and composerImpl.B() agrees. Finally it registers an object
 * built from the same arguments with the scope from v().
 */
package com.selterex.app.compose.screen.game.plays;

import androidx.compose.foundation.layout.u0_2;
import androidx.compose.foundation.layout.v0_2;
import androidx.compose.foundation.layout.w0_2;
import androidx.compose.foundation.lazy.v;
import androidx.compose.foundation.lazy.x_2;
import androidx.compose.material3.t0_2;
import androidx.compose.runtime.b2_2;
import androidx.compose.runtime.s1_2;
import androidx.compose.ui.layout.g0_2;

import com.selterex.app.compose.component.empty.EmptyTextKt;
import com.selterex.app.compose.theme.AppColors;
import com.selterex.app.compose.theme.ThemeLocals;

import helpers.CoroutineIntrinsicsKt;

/**
 * Composables of the game plays tab: the tab itself, the plays list and the away/home score row.
 */
public abstract class PlayComponentsKt {
    public static final void GamePlaysTab(GamePlaysViewModel gamePlaysViewModel, functions.Callback onScroll, androidx.compose.runtime.j_2 composer, int changed) {
        support.Checks.checkNotNullParameter(gamePlaysViewModel, "viewModel");
        support.Checks.checkNotNullParameter(onScroll, "onScroll");
        androidx.compose.runtime.n_2 composerImpl = (androidx.compose.runtime.n_2) composer;
        composerImpl.V(-124188123);
        // The state is read on each run of this function, so the branch below follows the
        // PlaysState value current at that moment.
        PlaysState playsState = (PlaysState) androidx.lifecycle.compose.a_2.e(gamePlaysViewModel.state, composerImpl).getValue();
        Integer numEmptyStateResource = playsState.emptyStateResource;
        composerImpl.U(-1529300064);
        // emptyResult works as a flag: it stays null unless the empty-state text was emitted, and
        // the list check below depends on that.
        core.EmptyResult emptyResult = null;
        if (numEmptyStateResource != null) {
            // emptyStateResource is a string resource id, resolved through stringResource in this
            // composer before it is passed to EmptyText.
            EmptyTextKt.EmptyText(0, 2, composerImpl, null, CoroutineIntrinsicsKt.stringResource(numEmptyStateResource.intValue(), composerImpl));
            emptyResult = core.EmptyResult.instance;
        }
        composerImpl.t(false);
        // The list is only shown when there is no empty-state text
        if (emptyResult == null) {
            // changed & 0x70 forwards only the onScroll slot, which sits at the same position in
            // both functions. The state and the freshly built callback get slot 0, so
            // GamePlaysList checks them itself.
            GamePlaysList(playsState, onScroll, new GamePlaysTabKt$GamePlaysTab$2$1(gamePlaysViewModel), composerImpl, changed & 0x70);
        }
        s1_2 scope = composerImpl.v();
        // v() may return null, in which case nothing is registered; otherwise the scope keeps an
        // object carrying the view model, onScroll and changed.
        if (scope != null) {
            scope.d = new GamePlaysTabKt$GamePlaysTab$3(gamePlaysViewModel, onScroll, changed);
        }
    }

    public static final void GamePlaysList(PlaysState playsState, functions.Callback onScroll, functions.Callback onScrollChange, androidx.compose.runtime.j_2 composer, int changed) {
        support.Checks.checkNotNullParameter(playsState, "state");
        support.Checks.checkNotNullParameter(onScroll, "onScroll");
        support.Checks.checkNotNullParameter(onScrollChange, "onScrollChange");
        androidx.compose.runtime.n_2 composerImpl = (androidx.compose.runtime.n_2) composer;
        composerImpl.V(1711915181);
        int dirty;
        // Each parameter owns a three-bit slot of changed: 0xe for state, 0x70 for onScroll, 0x380
        // for onScrollChange. A zero slot means the caller left it open, so this function asks
        // composerImpl. It records 4, 32 or 256 when the check returns true, and 2, 16 or 128 when
        // it returns false.
        if ((changed & 0xe) == 0) {
            dirty = (composerImpl.g(playsState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composerImpl.i(onScroll) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composerImpl.i(onScrollChange) ? 256 : 128;
        }
        // 0x2db keeps the low two bits of each slot plus bit 0x200; 146 is 2 + 16 + 128, the value
        // when all three checks returned false. Only then, and if composerImpl.B() is also true,
        // is the body skipped.
        if ((dirty & 0x2db) == 146 && composerImpl.B()) {
            composerImpl.P();
        } else {
            // listState is created before the cached objects below, since both the items effect
            // and the nested-scroll connection take it.
            v listState = x_2.a(0, composerImpl, 3);
            composerImpl.U(-1529299464);
            int stateChanged = dirty & 0xe;
            // The effect object is rebuilt when the state slot reads 4 or
            // composerImpl.g(listState) is true. Otherwise the object cached through K and g0 is
            // reused.
            boolean invalid = stateChanged == 4 | composerImpl.g(listState);
            Object effectValue = composerImpl.K();
            markers.EmptyMarker empty = androidx.compose.runtime.i_2.b;
            if (invalid || effectValue == empty) {
                effectValue = new GamePlaysTabKt$GamePlaysTab$4$1(playsState, listState, null);
                composerImpl.g0(effectValue);
            }
            functions.AdSizeCallback itemsEffect = (functions.AdSizeCallback) effectValue;
            composerImpl.t(false);
            // The effect is keyed on playsState.items and run with the effect object chosen above.
            androidx.compose.runtime.p_2.e(playsState.items, itemsEffect, composerImpl);
            composerImpl.U(-1529299299);
            Object nestedScrollValue = composerImpl.K();
            // Unlike the other cached objects, this one is created only when its cache slot is
            // empty. It therefore keeps the onScroll, onScrollChange and listState it was first
            // built with for as long as the slot holds it.
            if (nestedScrollValue == empty) {
                nestedScrollValue = new PlayListNestedScroll(onScroll, onScrollChange, listState);
                composerImpl.g0(nestedScrollValue);
            }
            PlayListNestedScroll playListNestedScroll = (PlayListNestedScroll) nestedScrollValue;
            composerImpl.t(false);
            // The connection is attached to the base modifier first, and g(w0_2.c) is applied
            // after it.
            androidx.compose.ui.n_2 listModifier = androidx.compose.ui.input.nestedscroll.c_2.b(androidx.compose.ui.k_2.b, playListNestedScroll,
                    null).g(w0_2.c);
            composerImpl.U(-1529298595);
            // List content is recreated only when the state slot reads 4 or nothing is cached yet,
            // so an unchanged state reuses the previous content callback.
            int contentInvalid = stateChanged == 4 ? 1 : 0;
            Object contentValue = composerImpl.K();
            if (contentInvalid != 0 || contentValue == empty) {
                contentValue = new GamePlaysTabKt$GamePlaysTab$5$1(playsState);
                composerImpl.g0(contentValue);
            }
            functions.Callback listContent = (functions.Callback) contentValue;
            composerImpl.t(false);
            androidx.compose.foundation.lazy.a_2.a(listModifier, listState, null, false, null, null, null, false, listContent, composerImpl, 0, 252);
        }
        s1_2 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new GamePlaysTabKt$GamePlaysTab$6(playsState, onScroll, onScrollChange, changed);
        }
    }

    /**
     * Exactly one of the two scores is bold, because the home column gets homeHighlighted and the
     * away column its negation. With homeHighlighted true, for example, the home score is bold and
     * the away score plain.
     */
    public static final void PlayRowScores(u0_2 rowScope, int awayScore, int homeScore, String awayName, String homeName, boolean homeHighlighted, androidx.compose.runtime.j_2 composer, int changed) {
        support.Checks.checkNotNullParameter(rowScope, "<this>");
        support.Checks.checkNotNullParameter(awayName, "awayName");
        support.Checks.checkNotNullParameter(homeName, "homeName");
        androidx.compose.runtime.n_2 composerImpl = (androidx.compose.runtime.n_2) composer;
        composerImpl.V(-1650412716);
        int dirty;
        // Six slots here: rowScope 0xe, awayScore 0x70, homeScore 0x380, awayName 0x1c00, homeName
        // 0xe000 and homeHighlighted 0x70000. Each is filled from composerImpl only when the
        // caller left it 0.
        if ((changed & 0xe) == 0) {
            dirty = (composerImpl.g(rowScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composerImpl.e(awayScore) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composerImpl.e(homeScore) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            dirty |= composerImpl.g(awayName) ? 2048 : 1024;
        }
        if ((0xe000 & changed) == 0) {
            dirty |= composerImpl.g(homeName) ? 16384 : 8192;
        }
        int dirtyAll = (0x70000 & changed) == 0 ? dirty | (composerImpl.h(homeHighlighted) ? 131072 : 65536) : dirty;
        // 74898 is 2 + 16 + 128 + 1024 + 8192 + 65536, the unchanged marker in all six slots; any
        // other combination under mask 0x5b6db runs the body.
        if ((0x5b6db & dirtyAll) == 74898 && composerImpl.B()) {
            composerImpl.P();
        } else {
            androidx.compose.ui.k_2 baseModifier = androidx.compose.ui.k_2.b;
            androidx.compose.ui.n_2 paddedModifier = androidx.compose.foundation.layout.a_2.s(baseModifier, 12, 0.0f, 6, 0.0f, 10);
            androidx.compose.ui.f_2 alignment = androidx.compose.ui.a_2.k;
            // rowScope is cast to v0_2 to reach b, which combines each column's modifier with the
            // same alignment a_2.k.
            v0_2 row = (v0_2) rowScope;
            // Only the away column gets the padded modifier. Its name slot 0x1c00 lines up with
            // PlayRowScoresText's name slot and passes straight through. The score string is new
            // on every call and the bold flag is negated, so those slots are passed as 0.
            PlayRowScoresText(row.b(paddedModifier, alignment), String.valueOf(awayScore), !homeHighlighted, awayName, composerImpl, dirtyAll & 0x1c00);
            // Shifts move the home arguments into the callee's slots: homeHighlighted at 0x70000
            // shifted right by 9 lands on bold at 0x380, and homeName at 0xe000 shifted right by 3
            // lands on name at 0x1c00.
            PlayRowScoresText(row.b(baseModifier, alignment), String.valueOf(homeScore), homeHighlighted, homeName, composerImpl, dirtyAll >> 9 & 0x380 | dirtyAll >> 3 & 0x1c00);
        }
        s1_2 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new PlayComponentsKt$PlayRowScores$1(rowScope, awayScore, homeScore, awayName, homeName, homeHighlighted, changed);
        }
    }

    public static final void PlayRowScoresText(androidx.compose.ui.n_2 modifier, String score, boolean bold, String name, androidx.compose.runtime.j_2 composer, int changed) {
        int dirty;
        androidx.compose.runtime.n_2 composerImpl = (androidx.compose.runtime.n_2) composer;
        composerImpl.V(-1124391414);
        // Four slots here: modifier 0xe, score 0x70, bold 0x380 and name 0x1c00. Under mask
        // 0x16db, 1170 is 2 + 16 + 128 + 1024, meaning all four are unchanged.
        if ((changed & 0xe) == 0) {
            dirty = (composerImpl.g(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composerImpl.g(score) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composerImpl.h(bold) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            dirty |= composerImpl.g(name) ? 2048 : 1024;
        }
        if ((dirty & 0x16db) == 1170 && composerImpl.B()) {
            composerImpl.P();
        } else {
            androidx.compose.ui.n_2 sizedModifier = w0_2.k(modifier, 28);
            androidx.compose.ui.e_2 horizontalAlignment = androidx.compose.ui.a_2.o;
            composerImpl.U(-483455358);
            g0_2 measurePolicy = androidx.compose.foundation.layout.r_2.a(androidx.compose.foundation.layout.j_2.c, horizontalAlignment, composerImpl);
            composerImpl.U(-1323940314);
            int compoundKeyHash = composerImpl.P;
            androidx.compose.runtime.l1_2 localMap = composerImpl.p();
            androidx.compose.ui.node.h_2.d0.getClass();
            functions.Producer nodeConstructor = androidx.compose.ui.node.g_2.b;
            androidx.compose.runtime.internal.b_2 columnContent = androidx.compose.ui.layout.p_2.l(sizedModifier);
            // If the applier is not a d_2, invalidApplier is called and throw null follows, so
            // execution never reaches node creation in that case.
            if (!(composerImpl.a instanceof androidx.compose.runtime.d_2)) {
                composeutil.ComposeLambdaUtils.invalidApplier();
                throw null;
            }
            composerImpl.X();
            // O selects between o(nodeConstructor) and j0(); the measure policy and local map are
            // then written through w in either case.
            if (composerImpl.O) {
                composerImpl.o(nodeConstructor);
            } else {
                composerImpl.j0();
            }
            kotlinx.coroutines.x_2.w(composerImpl, measurePolicy, androidx.compose.ui.node.g_2.e);
            kotlinx.coroutines.x_2.w(composerImpl, localMap, androidx.compose.ui.node.g_2.d);
            functions.AdSizeCallback adSizeCallback = androidx.compose.ui.node.g_2.f;
            // The compound key hash is written again only when O is set or the cached value
            // differs from compoundKeyHash.
            if (composerImpl.O || !support.Checks.areEqual(composerImpl.K(), Integer.valueOf(compoundKeyHash))) {
                unnamed.ComposeNodeUtils.updateCompositeKeyHash(compoundKeyHash, composerImpl, compoundKeyHash, adSizeCallback);
            }
            unnamed.ComposeNodeUtils.startSkippableUpdate(0, columnContent, new b2_2(composerImpl), composerImpl, 2058660585);
            // defaults 9 sets bits 1 and 8, so TeamScoreText falls back to its own modifier and
            // its 14 sp font size. The score and bold slots are passed through at 0x70 and 0x380.
            TeamScoreText(null, score, bold, 0L, composerImpl, (dirty & 0x70) | (dirty & 0x380), 9);
            long nameFontSize = units.DimensKt.sp(12);
            // The name is drawn at 12 sp in the theme's secondary text color, below the 14 sp
            // score. (dirty >> 9) & 0xe moves the name slot down to the first slot for t0_2.b.
            t0_2.b(name, null, ((AppColors) composerImpl.m(ThemeLocals.localAppColors)).text.secondary, nameFontSize, null, androidx.compose.ui.text.font.m_2.e, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, ((dirty >> 9) & 0xe) | 0x30c00, 0, 131026);
            unnamed.ComposeNodeUtils.endNodeGroups(composerImpl, false, true, false, false);
        }
        s1_2 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new PlayComponentsKt$PlayRowScoresText$2(modifier, score, bold, name, changed);
        }
    }

    public static final void TeamScoreText(androidx.compose.ui.n_2 modifier, String text, boolean bold, long fontSize, androidx.compose.runtime.j_2 composer, int changed, int defaults) {
        int dirty;
        androidx.compose.ui.n_2 currentModifier;
        support.Checks.checkNotNullParameter(text, "text");
        androidx.compose.runtime.n_2 composerImpl = (androidx.compose.runtime.n_2) composer;
        composerImpl.V(-1411577956);
        // defaults carries one bit per defaultable parameter: 1 modifier, 2 text, 4 bold, 8
        // fontSize. A set bit marks the slot as 6, 0x30, 0x180 or 0xc00, which under mask 0x16db
        // reads as 2, 16, 128 or 1024. A defaulted argument therefore counts as unchanged for
        // skipping.
        int defaultModifier = defaults & 1;
        if (defaultModifier != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 0xe) == 0) {
            currentModifier = modifier;
            dirty = (composerImpl.g(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composerImpl.g(text) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composerImpl.h(bold) ? 256 : 128;
        }
        int defaultFontSize = defaults & 8;
        if (defaultFontSize != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= composerImpl.f(fontSize) ? 2048 : 1024;
        }
        if ((dirty & 0x16db) == 1170 && composerImpl.B()) {
            composerImpl.P();
        } else {
            // Default values are applied only in the branch that runs the body. A skipped call
            // keeps the incoming modifier and fontSize, and those are what the scope object below
            // receives.
            if (defaultModifier != 0) {
                currentModifier = androidx.compose.ui.k_2.b;
            }
            if (defaultFontSize != 0) {
                fontSize = units.DimensKt.sp(14);
            }
            // bold picks m_2.g over m_2.d, and the color is the theme's primary text color. The
            // mask moves text from 0x70 down to slot 0xe and the modifier from 0xe up to 0x70,
            // keeping fontSize at 0x1c00.
            t0_2.b(text, currentModifier, ((AppColors) composerImpl.m(ThemeLocals.localAppColors)).text.primary, fontSize,
                    null, bold ? androidx.compose.ui.text.font.m_2.g : androidx.compose.ui.text.font.m_2.d, null, 0L, null,
                    new androidx.compose.ui.text.style.f_2(3), 0L, 0, false, 0, 0, null, null, composerImpl,
                    0xe & dirty >> 3 | dirty << 3 & 0x70 | dirty & 0x1c00, 0, 130512);
        }
        s1_2 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new PlayComponentsKt$TeamScoreText$1(currentModifier, text, bold, fontSize, changed, defaults);
        }
    }
}
