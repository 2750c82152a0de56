/*
 * Renders the scores tab of a game screen from a ScoresState. GameScoresTab reads the view model's
 * uiState and either shows an empty-state text or hands the state to GameScoresTabBody, which
 * wraps it in a remembered object and passes that, with onScroll, to
 * GameScreenKt.LazyColumnScrollListener. PeriodScoreRow draws a header strip: a period label, then
 * away and home TeamTitle columns. ScoreRow draws one Score: a logo-or-name box, a description
 * with the two scores, and a summary, followed by a divider. The other composables pack flags into
 * changed and dirty, three bits per parameter (mask 14 for the first slot, 112 for the second).
 * Each composable ends by storing its own arguments in the scope returned by v() when that scope
 * is not null.
 */
package com.selterex.app.compose.screen.game.scores;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.r_2;
import androidx.compose.foundation.layout.t0_2;
import androidx.compose.foundation.layout.u0_2;
import androidx.compose.foundation.layout.v0_2;
import androidx.compose.foundation.layout.w0_2;
import androidx.compose.runtime.b2_2;
import androidx.compose.runtime.i_2;
import androidx.compose.runtime.j_2;
import androidx.compose.runtime.l0_2;
import androidx.compose.runtime.n_2;
import androidx.compose.runtime.s1_2;
import androidx.compose.runtime.z2_2;
import androidx.compose.ui.graphics.z_2;
import androidx.compose.ui.k_2;
import androidx.compose.ui.layout.g0_2;
import androidx.compose.ui.layout.p_2;
import androidx.compose.ui.node.h_2;
import androidx.compose.ui.platform.h1_2;
import androidx.compose.ui.text.font.m_2;
import androidx.compose.ui.text.u;

import com.selterex.app.compose.component.empty.EmptyTextKt;
import com.selterex.app.compose.component.team.TeamNameOrLogoBoxKt;
import com.selterex.app.compose.screen.ads.RemoveAdsScreenKt;
import com.selterex.app.compose.screen.game.GameScreenKt;
import com.selterex.app.compose.screen.game.plays.PlayComponentsKt;
import com.selterex.app.compose.theme.AppColors;
import com.selterex.app.compose.theme.ThemeLocals;

import h5.x_2;

import vc.o_2;

import z8.l1_2;

public abstract class GameScoresKt {

    /**
     * Shows exactly one of two things: the empty-state text when emptyStateResource is set,
     * otherwise the list body; emptyShown becomes o_2.a only when the empty text was emitted, and
     * that is what decides the branch below.
     */
    public static final void GameScoresTab(GameScoresViewModel viewModel, ed.c_2 onScroll, j_2 composer, int changed) {
        dd.a_2.p(viewModel, "viewModel");
        dd.a_2.p(onScroll, "onScroll");
        n_2 composerImpl = (n_2) composer;
        composerImpl.V(1152090083);
        // The state is read again through uiState on every run of this function, so the choice
        // below always follows the current ScoresState value.
        ScoresState state = (ScoresState) androidx.lifecycle.compose.a_2.e(viewModel.uiState, composerImpl).getValue();
        Number emptyStateResource = state.emptyStateResource;
        composerImpl.U(-875554562);
        o_2 emptyShown = null;
        if (emptyStateResource != null) {
            EmptyTextKt.EmptyText(0, 2, composerImpl, null, l1_2.T(emptyStateResource.intValue(), composerImpl));
            emptyShown = o_2.a;
        }
        composerImpl.t(false);
        // Only the onScroll bits (mask 112) are forwarded and the state bits (mask 14) are zeroed,
        // so GameScoresTabBody takes its (changed & 14) == 0 path and calls g(scoresState) to fill
        // the state bits itself.
        if (emptyShown == null) {
            GameScoresTabBody(state, onScroll, composerImpl, changed & 112);
        }
        // When v() returns a scope, its d field gets an object holding viewModel, onScroll and the
        // original changed value, the same arguments this call received; when it returns null
        // nothing is stored.
        s1_2 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new GameScoresTabKt$GameScoresTab$3(viewModel, onScroll, changed);
        }
    }

    public static final void GameScoresTabBody(ScoresState scoresState, ed.c_2 onScroll, j_2 composer, int changed) {
        int dirty;
        n_2 composerImpl = (n_2) composer;
        composerImpl.V(-664664702);
        // Worked example: with changed = 0, g(scoresState) true and i(onScroll) false, dirty
        // becomes 4 | 16 = 20; if the caller already set bits in a slot, that slot is kept as
        // given and its check is skipped.
        if ((changed & 14) == 0) {
            dirty = (composerImpl.g(scoresState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= composerImpl.i(onScroll) ? 32 : 16;
        }
        // The body is skipped only when both slots hold 2 and 16 and B() returns true: 18 & 91 =
        // 18 matches, while the example value 20 gives 20 & 91 = 16 and rebuilds the content.
        if ((dirty & 91) == 18 && composerImpl.B()) {
            composerImpl.P();
        } else {
            composerImpl.U(-875554160);
            boolean stateChanged = (dirty & 14) == 4;
            Object remembered = composerImpl.K();
            // A new GameScoresTab$4$1 is built only when the state slot reads 4 or K() returns
            // i_2.b; in every other case the object stored by g0 on an earlier run is reused, so
            // the instance passed on stays the same.
            if (stateChanged || remembered == i_2.b) {
                remembered = new GameScoresTabKt$GameScoresTab$4$1(scoresState);
                composerImpl.g0(remembered);
            }
            ed.c_2 onScrollRemembered = (ed.c_2) remembered;
            composerImpl.t(false);
            GameScreenKt.LazyColumnScrollListener(null, onScroll, null, onScrollRemembered, composerImpl, dirty & 112, 5);
        }
        s1_2 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new GameScoresTabKt$GameScoresTab$5(scoresState, onScroll, changed);
        }
    }

    public static final void PeriodScoreRow(Period state, androidx.compose.ui.n_2 modifier, j_2 composer, int changed, int defaults) {
        int dirty;
        dd.a_2.p(state, "state");
        n_2 composerImpl = (n_2) composer;
        composerImpl.V(-733054535);
        // Defaults bit 1 fills the state slot with 6 and skips g(state); bit 2 does the same for
        // the modifier slot with 48 and later replaces modifier with k_2.b, which is then also
        // what the restart object captures as main.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (composerImpl.g(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        androidx.compose.ui.n_2 main = modifier;
        if (modifierDefault != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composerImpl.g(modifier) ? 32 : 16;
        }
        if ((dirty & 91) == 18 && composerImpl.B()) {
            composerImpl.P();
        } else {
            k_2 companion = k_2.b;
            if (modifierDefault != 0) {
                main = companion;
            }
            float weight = 1;
            // The chain runs w0_2.c with 1.0f and w0_2.m on the caller's modifier, then the header
            // surface color from LocalAppColors with shape z_2.a, then padding of 12 and 6;
            // because the color comes before the padding, it also covers the padded area.
            androidx.compose.ui.n_2 filled = w0_2.m(w0_2.c(main, 1.0f));
            l0_2 localColors = ThemeLocals.LocalAppColors;
            androidx.compose.ui.n_2 background = androidx.compose.foundation.g_2.d(filled, ((AppColors) composerImpl.m(localColors)).surfaces.header, z_2.a);
            float verticalPadding = 6;
            androidx.compose.ui.n_2 padded = androidx.compose.foundation.layout.a_2.p(background, 12, verticalPadding);
            androidx.compose.ui.f_2 alignment = androidx.compose.ui.a_2.l;
            composerImpl.U(693286680);
            g0_2 measurePolicy = t0_2.a(androidx.compose.foundation.layout.j_2.a, alignment, composerImpl);
            composerImpl.U(-1323940314);
            int compositeKeyHash = composerImpl.P;
            androidx.compose.runtime.l1_2 localMap = composerImpl.p();
            h_2.d0.getClass();
            ed.a_2 factory = androidx.compose.ui.node.g_2.b;
            androidx.compose.runtime.internal.b_2 content = p_2.l(padded);
            // The node is emitted only when the composer's a field is an
            // androidx.compose.runtime.d_2; otherwise x_2.V() runs and, if it returns, throw null
            // ends the call with a NullPointerException.
            if (!(composerImpl.a instanceof androidx.compose.runtime.d_2)) {
                x_2.V();
                throw null;
            }
            composerImpl.X();
            if (composerImpl.O) {
                composerImpl.o(factory);
            } else {
                composerImpl.j0();
            }
            kotlinx.coroutines.x_2.w(composerImpl, measurePolicy, androidx.compose.ui.node.g_2.e);
            kotlinx.coroutines.x_2.w(composerImpl, localMap, androidx.compose.ui.node.g_2.d);
            ed.e_2 setCompositeKeyHash = androidx.compose.ui.node.g_2.f;
            // The hash is written again only when O is set or the value read by K() differs from
            // compositeKeyHash, so an unchanged hash causes no write.
            if (composerImpl.O || !dd.a_2.e(composerImpl.K(), Integer.valueOf(compositeKeyHash))) {
                unnamed.b_2.x(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
            }
            unnamed.b_2.y(0, content, new b2_2(composerImpl), composerImpl, 2058660585);
            // weight is the constant 1, so this test passes; zero, a negative value or NaN would
            // throw IllegalArgumentException, since !(NaN > 0) is also true.
            if (!(weight > 0.0f)) {
                throw new IllegalArgumentException(unnamed.b_2.j("invalid weight ", weight, "; must be greater than zero").toString());
            }
            // LayoutWeightElement with fill set to true lets the label take the row space left
            // after the two team titles, in proportion to weight 1; the a_2.s call adds a padding
            // value of 10 on one side, and mask 11 leaves the other three sides at their defaults.
            androidx.compose.ui.n_2 labelModifier = androidx.compose.foundation.layout.a_2.s(w0_2.m(new LayoutWeightElement(dd.b_2.r(weight, Float.MAX_VALUE), true)), 0.0f, 0.0f, 10, 0.0f, 11);
            String label = state.label;
            m_2 fontWeight = m_2.f;
            long fontSize = l8.b_2.f0(14);
            androidx.compose.material3.t0_2.b(label, labelModifier, ((AppColors) composerImpl.m(localColors)).text.primary, fontSize, null, fontWeight, null, 0L, null, new androidx.compose.ui.text.style.f_2(5), 0L, 0, false, 0, 0, null, null, composerImpl, 199680, 0, 130512);
            // Away is placed before home, the same order in which ScoreRow prints awayScore then
            // homeScore; only the away title gets padding of 6 from a_2.q, while the home title
            // uses the bare k_2.b.
            TeamTitle(6, composerImpl, androidx.compose.foundation.layout.a_2.q(companion, verticalPadding, 0.0f, 2), state.awayShortName);
            TeamTitle(6, composerImpl, companion, state.homeShortName);
            unnamed.b_2.A(composerImpl, false, true, false, false);
        }
        s1_2 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new PeriodScoreRowKt$PeriodScoreRow$2(state, main, changed, defaults);
        }
    }

    /**
     * Builds four nested layout nodes: an outer column, a padded row in it, a weighted text column
     * beside the logo box, and a description row holding the two scores; the summary text goes
     * under that row. Each node repeats the emit sequence PeriodScoreRow uses: applier check,
     * create or reuse, then measure policy, locals and hash.
     */
    public static final void ScoreRow(Score state, androidx.compose.ui.n_2 modifier, j_2 composer, int changed, int defaults) {
        int dirty;
        dd.a_2.p(state, "state");
        n_2 composerImpl = (n_2) composer;
        composerImpl.V(-614742872);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (composerImpl.g(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        androidx.compose.ui.n_2 main = modifier;
        if (modifierDefault != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composerImpl.g(modifier) ? 32 : 16;
        }
        if ((dirty & 91) == 18 && composerImpl.B()) {
            composerImpl.P();
        } else {
            k_2 companion = k_2.b;
            if (modifierDefault != 0) {
                main = companion;
            }
            // Moves the modifier slot bits (mask 112) down into the first slot; for example dirty
            // 48 gives (48 >> 3) & 14 = 6.
            int modifierChanged = (dirty >> 3) & 14;
            composerImpl.U(-483455358);
            androidx.compose.foundation.layout.e_2 top = androidx.compose.foundation.layout.j_2.c;
            androidx.compose.ui.e_2 start = androidx.compose.ui.a_2.n;
            g0_2 columnPolicy = r_2.a(top, start, composerImpl);
            composerImpl.U(-1323940314);
            int columnKeyHash = composerImpl.P;
            androidx.compose.runtime.l1_2 columnLocals = composerImpl.p();
            h_2.d0.getClass();
            ed.a_2 factory = androidx.compose.ui.node.g_2.b;
            androidx.compose.runtime.internal.b_2 columnContent = p_2.l(main);
            // For any modifierChanged this evaluates to 6: (m << 3) & 112 sits in bits 4 to 6, <<
            // 9 moves them to bits 13 to 15, and & 7168 keeps only bits 10 to 12, leaving 0. So
            // the value given to y below, (6 >> 3) & 112, is 0.
            int columnChanged = ((((modifierChanged << 3) & 112) << 9) & 7168) | 6;
            // The applier test is computed once and reused before each of the four nodes, because
            // all of them are emitted through the same composerImpl.
            boolean validApplier = composerImpl.a instanceof androidx.compose.runtime.d_2;
            if (!validApplier) {
                x_2.V();
                throw null;
            }
            composerImpl.X();
            if (composerImpl.O) {
                composerImpl.o(factory);
            } else {
                composerImpl.j0();
            }
            ed.e_2 setMeasurePolicy = androidx.compose.ui.node.g_2.e;
            kotlinx.coroutines.x_2.w(composerImpl, columnPolicy, setMeasurePolicy);
            ed.e_2 setLocals = androidx.compose.ui.node.g_2.d;
            kotlinx.coroutines.x_2.w(composerImpl, columnLocals, setLocals);
            ed.e_2 setCompositeKeyHash = androidx.compose.ui.node.g_2.f;
            if (composerImpl.O || !dd.a_2.e(composerImpl.K(), Integer.valueOf(columnKeyHash))) {
                unnamed.b_2.x(columnKeyHash, composerImpl, columnKeyHash, setCompositeKeyHash);
            }
            unnamed.b_2.y((columnChanged >> 3) & 112, columnContent, new b2_2(composerImpl), composerImpl, 2058660585);
            // The inner row's padding of 12 and 10 is applied to k_2.b, not to the caller's
            // modifier, which the outer column has already used; its children are aligned with
            // a_2.k.
            androidx.compose.ui.n_2 rowModifier = androidx.compose.foundation.layout.a_2.p(companion, 12, 10);
            composerImpl.U(693286680);
            androidx.compose.foundation.layout.d_2 horizontal = androidx.compose.foundation.layout.j_2.a;
            androidx.compose.ui.f_2 centerVertically = androidx.compose.ui.a_2.k;
            g0_2 rowPolicy = t0_2.a(horizontal, centerVertically, composerImpl);
            composerImpl.U(-1323940314);
            int rowKeyHash = composerImpl.P;
            androidx.compose.runtime.l1_2 rowLocals = composerImpl.p();
            androidx.compose.runtime.internal.b_2 rowContent = p_2.l(rowModifier);
            if (!validApplier) {
                x_2.V();
                throw null;
            }
            composerImpl.X();
            if (composerImpl.O) {
                composerImpl.o(factory);
            } else {
                composerImpl.j0();
            }
            kotlinx.coroutines.x_2.w(composerImpl, rowPolicy, setMeasurePolicy);
            kotlinx.coroutines.x_2.w(composerImpl, rowLocals, setLocals);
            if (composerImpl.O || !dd.a_2.e(composerImpl.K(), Integer.valueOf(rowKeyHash))) {
                unnamed.b_2.x(rowKeyHash, composerImpl, rowKeyHash, setCompositeKeyHash);
            }
            unnamed.b_2.y(0, rowContent, new b2_2(composerImpl), composerImpl, 2058660585);
            v0_2 rowScope = v0_2.a;
            androidx.compose.ui.n_2 logoModifier = w0_2.b(companion, 1.0f);
            z2_2 localDensity = h1_2.e;
            u0.b_2 density = (u0.b_2) composerImpl.m(localDensity);
            m_2 fontWeight = m_2.f;
            // The box size starts from 38 and its inner size from 24. Both go through spToDp with
            // the density read from h1_2.e, so they follow the same conversion as each other,
            // while the fallback name text uses a size from 14.
            TeamNameOrLogoBoxKt.TeamTextOrLogoBox(w0_2.k(logoModifier, RemoveAdsScreenKt.spToDp(l8.b_2.f0(38), density)), state.teamShortName, state.teamLogoResource, state.teamLogoContentDescription, RemoveAdsScreenKt.spToDp(l8.b_2.f0(24), (u0.b_2) composerImpl.m(localDensity)), l8.b_2.f0(14), fontWeight, 0L, composerImpl, 1769472, 128);
            androidx.compose.ui.n_2 textColumnModifier = androidx.compose.foundation.layout.a_2.s(u0_2.a(rowScope, companion, 1.0f), 8, 0.0f, 0.0f, 0.0f, 14);
            composerImpl.U(-483455358);
            g0_2 textColumnPolicy = r_2.a(top, start, composerImpl);
            composerImpl.U(-1323940314);
            int textColumnKeyHash = composerImpl.P;
            androidx.compose.runtime.l1_2 textColumnLocals = composerImpl.p();
            androidx.compose.runtime.internal.b_2 textColumnContent = p_2.l(textColumnModifier);
            if (!validApplier) {
                x_2.V();
                throw null;
            }
            composerImpl.X();
            if (composerImpl.O) {
                composerImpl.o(factory);
            } else {
                composerImpl.j0();
            }
            kotlinx.coroutines.x_2.w(composerImpl, textColumnPolicy, setMeasurePolicy);
            kotlinx.coroutines.x_2.w(composerImpl, textColumnLocals, setLocals);
            if (composerImpl.O || !dd.a_2.e(composerImpl.K(), Integer.valueOf(textColumnKeyHash))) {
                unnamed.b_2.x(textColumnKeyHash, composerImpl, textColumnKeyHash, setCompositeKeyHash);
            }
            unnamed.b_2.y(0, textColumnContent, new b2_2(composerImpl), composerImpl, 2058660585);
            androidx.compose.ui.n_2 fullWidth = w0_2.c(companion, 1.0f);
            float bottomPadding = 1;
            androidx.compose.ui.n_2 descriptionRowModifier = androidx.compose.foundation.layout.a_2.s(fullWidth, 0.0f, 0.0f, 0.0f, bottomPadding, 7);
            composerImpl.U(693286680);
            g0_2 descriptionRowPolicy = t0_2.a(horizontal, centerVertically, composerImpl);
            composerImpl.U(-1323940314);
            int descriptionRowKeyHash = composerImpl.P;
            androidx.compose.runtime.l1_2 descriptionRowLocals = composerImpl.p();
            androidx.compose.runtime.internal.b_2 descriptionRowContent = p_2.l(descriptionRowModifier);
            if (!validApplier) {
                x_2.V();
                throw null;
            }
            composerImpl.X();
            if (composerImpl.O) {
                composerImpl.o(factory);
            } else {
                composerImpl.j0();
            }
            kotlinx.coroutines.x_2.w(composerImpl, descriptionRowPolicy, setMeasurePolicy);
            kotlinx.coroutines.x_2.w(composerImpl, descriptionRowLocals, setLocals);
            if (composerImpl.O || !dd.a_2.e(composerImpl.K(), Integer.valueOf(descriptionRowKeyHash))) {
                unnamed.b_2.x(descriptionRowKeyHash, composerImpl, descriptionRowKeyHash, setCompositeKeyHash);
            }
            unnamed.b_2.y(0, descriptionRowContent, new b2_2(composerImpl), composerImpl, 2058660585);
            androidx.compose.ui.n_2 descriptionModifier = u0_2.a(rowScope, companion, 1.0f);
            String description = state.description;
            long descriptionSize = l8.b_2.f0(14);
            l0_2 localColors = ThemeLocals.LocalAppColors;
            androidx.compose.material3.t0_2.b(description, descriptionModifier, ((AppColors) composerImpl.m(localColors)).text.primary, descriptionSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 199680, 0, 131024);
            composerImpl.U(-1544891587);
            Integer awayScore = state.awayScore;
            // The two scores are drawn only when both awayScore and homeScore are non-null; if
            // either one is null, neither is drawn.
            if (awayScore != null) {
                Integer homeScore = state.homeScore;
                if (homeScore != null) {
                    float scorePadding = 6;
                    float scoreHeight = 32;
                    // Exactly one of the two score texts receives true as its third argument: with
                    // homeTeamScored false the away text gets true and the home text false, and
                    // the reverse when it is true.
                    PlayComponentsKt.TeamScoreText(w0_2.k(androidx.compose.foundation.layout.a_2.s(companion, scorePadding, 0.0f, scorePadding, bottomPadding, 2), scoreHeight), String.valueOf(awayScore.intValue()), !state.homeTeamScored, 0L, composerImpl, 6, 8);
                    PlayComponentsKt.TeamScoreText(w0_2.k(androidx.compose.foundation.layout.a_2.s(companion, 0.0f, 0.0f, 0.0f, bottomPadding, 7), scoreHeight), String.valueOf(homeScore.intValue()), state.homeTeamScored, 0L, composerImpl, 6, 8);
                }
            }
            unnamed.b_2.A(composerImpl, false, false, true, false);
            composerImpl.t(false);
            // Summary text, followed by the additional info on a new line in a different weight
            androidx.compose.ui.text.c_2 builder = new androidx.compose.ui.text.c_2();
            builder.c(state.summary);
            String additionalInfo = state.additionalInfo;
            // additionalInfo is added only when it is non-null and i_2.K0 returns false for it;
            // otherwise the text is state.summary alone, with no trailing newline.
            if (additionalInfo != null && !kotlin.text.i_2.K0(additionalInfo)) {
                int styleIndex = builder.g(new u(0L, 0L, m_2.e, null, null, null, null, 0L, null, null, null, 0L, null, null, 65531));
                // The finally block passes the index returned by g to e even when the append
                // throws; the style given to g sets font weight m_2.e, the same weight TeamTitle
                // uses.
                try {
                    builder.c("\n".concat(additionalInfo));
                } finally {
                    builder.e(styleIndex);
                }
            }
            androidx.compose.ui.text.e_2 summaryText = builder.h();
            long summarySize = l8.b_2.f0(14);
            long lineHeight = l8.b_2.f0(17);
            m_2 normalWeight = m_2.d;
            long textColor = ((AppColors) composerImpl.m(localColors)).text.primary;
            androidx.compose.material3.t0_2.c(summaryText, null, textColor, summarySize, null, normalWeight, null, 0L, null, null, lineHeight, 0, false, 0, 0, null, null, null, composerImpl, 199680, 6, 261074);
            unnamed.b_2.A(composerImpl, false, true, false, false);
            unnamed.b_2.A(composerImpl, false, true, false, false);
            // The divider uses the theme's divider color and is the last item of the outer column,
            // after the padded row.
            androidx.compose.material3.d_2.b(null, 0.0f, ((AppColors) composerImpl.m(localColors)).divider, composerImpl, 0, 3);
            unnamed.b_2.A(composerImpl, false, true, false, false);
        }
        s1_2 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new ScoreRowKt$ScoreRow$2(state, main, changed, defaults);
        }
    }

    /**
     * Shows one team's short name, with its modifier passed through w0_2.m and then w0_2.k with
     * 32, at weight m_2.e and a size from 12, using f_2(3) where PeriodScoreRow's label uses
     * f_2(5). Although changed comes first in the parameter list, the modifier is flag slot one
     * (mask 14) and the name is slot two (mask 112).
     */
    public static final void TeamTitle(int changed, j_2 composer, androidx.compose.ui.n_2 modifier, String teamShortName) {
        int dirty;
        dd.a_2.p(modifier, "modifier");
        dd.a_2.p(teamShortName, "teamShortName");
        n_2 composerImpl = (n_2) composer;
        composerImpl.V(-759819329);
        if ((changed & 14) == 0) {
            dirty = (composerImpl.g(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= composerImpl.g(teamShortName) ? 32 : 16;
        }
        if ((dirty & 91) == 18 && composerImpl.B()) {
            composerImpl.P();
        } else {
            // (dirty >> 3) & 14 moves the name's bits into the text's first slot, because
            // teamShortName is the text's first argument; for example, name bits 32 become 4. The
            // constant 199680 is OR-ed in, as it is for every other text call in this file.
            androidx.compose.material3.t0_2.b(teamShortName, w0_2.k(w0_2.m(modifier), 32), ((AppColors) composerImpl.m(ThemeLocals.LocalAppColors)).text.primary, l8.b_2.f0(12), null, m_2.e, null, 0L, null, new androidx.compose.ui.text.style.f_2(3), 0L, 0, false, 0, 0, null, null, composerImpl, ((dirty >> 3) & 14) | 199680, 0, 130512);
        }
        s1_2 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new PeriodScoreRowKt$TeamTitle$1(changed, modifier, teamShortName);
        }
    }
}
