/*
 * Compose UI for the game injuries tab. GameInjuryTabForViewModel attaches the view model to the
 * lifecycle and reads uiState. It then draws either the state's empty-text resource or
 * GameInjuryTab, which passes a list-content lambda built from the state to
 * LazyColumnScrollListener along with onScroll. GameInjuryRow draws one player as a box with an
 * optional headshot and a multi-line annotated text. GameInjuryNoneRow draws the "none reported"
 * line. Each composable stores a lambda on its recompose scope that captures its own arguments so
 * it can be re-invoked.
 */
package com.selterex.app.compose.screen.game.injuries;

import androidx.compose.foundation.layout.w0_2;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.b2_2;
import androidx.compose.runtime.l0_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.k_2;
import androidx.compose.ui.layout.g0_2;
import androidx.compose.ui.layout.p_2;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.font.FontWeight;

import com.selterex.app.compose.component.empty.EmptyTextKt;
import com.selterex.app.compose.component.image.FadeImageKt;
import com.selterex.app.compose.lifecycle.AttachLifecycleObserverKt;
import com.selterex.app.compose.screen.game.GameScreenKt;
import com.selterex.app.compose.theme.AppColors;
import com.selterex.app.compose.theme.ThemeLocals;
import com.sports.schedules.college.basketball.ncaa.R;

import common.KotlinCompat;

import composeutil.ComposeLambdaUtils;
import unnamed.ComposeNodeUtils;

import extensions.CoroutineIntrinsicsKt;

import functions.AdEventCallback;
import functions.Lambda0;
import functions.Lambda2;

import kotlin.collections.r_2;

import results.EmptyResult;

import units.DimensKt;

public abstract class GameInjuryKt {
    /**
     * Has no inputs besides $changed. The body runs when $changed is nonzero or h.B() is false;
     * otherwise h.P() is called instead. The text is full width, padded 18 on both axes, in the
     * muted color at 14sp with a 20sp line height.
     */
    public static final void GameInjuryNoneRow(final Composer composer, final int $changed) {
        final ComposerImpl h = (ComposerImpl) composer;
        h.V(134087187);
        if ($changed != 0 || !h.B()) {
            final Modifier modifier = w0_2.m(w0_2.c(k_2.b, 1.0f));
            final float padding = 18;
            final Modifier paddedModifier = androidx.compose.foundation.layout.a_2.p(modifier, padding, padding);
            final String text = CoroutineIntrinsicsKt.stringResource(R.string.injury_none_reported, h);
            final long fontSize = DimensKt.spFromInt(14);
            final long lineHeight = DimensKt.spFromInt(20);
            final long color = ((AppColors) h.m(ThemeLocals.localColors)).text.muted;
            final FontWeight d = FontWeight.d;
            TextKt.b(text, paddedModifier, color, fontSize, new androidx.compose.ui.text.font.k_2(1), d, null, 0L, null, new androidx.compose.ui.text.style.f_2(3), lineHeight, 0, false, 0, 0, null, null, h, 199728, 6, 129472);
        }
        else {
            h.P();
        }
        final RecomposeScopeImpl v = h.v();
        if (v == null) {
            return;
        }
        // The captured $changed is the only state the restart lambda needs.
        v.d = new GameInjuryNoneRowKt$GameInjuryNoneRow$1($changed);
    }

    /**
     * Lays out a full-width box: an optional 42-size headshot at center-start, and a text block
     * whose lines are the name, then status details, then jersey and position.
     */
    public static final void GameInjuryRow(final GameInjuryRowState state, final boolean showHeadshot, final Composer composer, final int $changed) {
        KotlinCompat.checkNotNullParameter(state, "state");
        final ComposerImpl h = (ComposerImpl) composer;
        h.V(984144598);
        int dirty;
        // When the state bits of $changed are zero, they are filled from h.g(state) as 4 or 2.
        // Otherwise the caller's bits are used as given.
        if (($changed & 0xE) == 0) {
            dirty = (h.g(state) ? 4 : 2) | $changed;
        }
        else {
            dirty = $changed;
        }
        // showHeadshot adds 32 or 16 from h.h. The mask 0x5B keeps bits 0, 1, 3, 4 and 6. For
        // example, state bits 2 plus showHeadshot bits 16 give 18, and the body is skipped only if
        // h.B() is also true.
        if (((($changed & 0x70) == 0 ? dirty | (h.h(showHeadshot) ? 32 : 16) : dirty) & 0x5B) == 18 && h.B()) {
            h.P();
        }
        else {
            final k_2 modifierCompanion = k_2.b;
            // Horizontal padding is 12. Vertical padding is 2 with a headshot and 8 without, so
            // the taller image does not inflate the row.
            final Modifier rowModifier = androidx.compose.foundation.layout.a_2.p(w0_2.c(modifierCompanion, 1.0f), 12, showHeadshot ? 2 : 8);
            h.U(733328855);
            final g0_2 measurePolicy = androidx.compose.foundation.layout.m_2.c(androidx.compose.ui.a_2.b, false, h);
            h.U(-1323940314);
            final int compositeKeyHash = h.P;
            final androidx.compose.runtime.l1_2 localMap = h.p();
            final Lambda0 factory = androidx.compose.ui.node.g_2.b;
            final androidx.compose.runtime.internal.b_2 modifierMaterialized = p_2.l(rowModifier);
            // The node is built only when h.a is a d_2; any other applier makes invalidApplier
            // throw.
            if (!(h.a instanceof androidx.compose.runtime.d_2)) {
                ComposeLambdaUtils.invalidApplier();
                throw null;
            }
            h.X();
            if (h.O) {
                h.o(factory);
            }
            else {
                h.j0();
            }
            kotlinx.coroutines.x_2.w(h, measurePolicy, androidx.compose.ui.node.g_2.e);
            kotlinx.coroutines.x_2.w(h, localMap, androidx.compose.ui.node.g_2.d);
            final Lambda2 setCompositeKeyHash = androidx.compose.ui.node.g_2.f;
            if (h.O || !KotlinCompat.areEqual(h.K(), compositeKeyHash)) {
                ComposeNodeUtils.applyCompositeKeyHash(compositeKeyHash, h, compositeKeyHash, setCompositeKeyHash);
            }
            ComposeNodeUtils.materializeContent(0, modifierMaterialized, new b2_2(h), h, 2058660585);
            final androidx.compose.foundation.layout.p_2 boxScope = androidx.compose.foundation.layout.p_2.a;
            h.U(1561846579);
            final androidx.compose.ui.g_2 centerStart = androidx.compose.ui.a_2.e;
            if (showHeadshot) {
                final String headshotUrl = state.headshotUrl;
                // A null headshotUrl is passed as "".
                FadeImageKt.FadeImage(headshotUrl == null ? "" : headshotUrl, w0_2.h(boxScope.a(modifierCompanion, centerStart), 42), null, null, h, 0, 12);
            }
            h.t(false);
            final Modifier alignedModifier = boxScope.a(modifierCompanion, centerStart);
            // The 52 start padding leaves the 42-size headshot plus a 10 gap; without a headshot
            // the text starts at 0.
            final float start = showHeadshot ? 52 : 0;
            final float end = 0;
            final float top = 6;
            final float bottom = 6;
            final Modifier textModifier = androidx.compose.foundation.layout.a_2.s(alignedModifier, start, top, end, bottom, 4);
            h.U(1561847056);
            final androidx.compose.ui.text.c_2 builder = new androidx.compose.ui.text.c_2();
            builder.c(state.playerName);
            h.U(1561847150);
            final Integer status = state.status;
            // The second line exists only when status is non-null, so a description or practice
            // label without a status is never shown. Example layout: "<name>\n<status>
            // <description> • <practice>\n<jersey> <position>".
            if (status != null) {
                final int statusId = status.intValue();
                builder.c("\n");
                h.U(-1116151990);
                final long detailSize = DimensKt.spFromDouble(12.5);
                final FontWeight detailWeight = FontWeight.e;
                final l0_2 colorsLocal = ThemeLocals.localColors;
                final long detailColor = ((AppColors) h.m(colorsLocal)).text.secondary;
                // The detail style covers the whole status line, and the highlight style is nested
                // inside it for the status label alone. Each pushed index is released in a finally
                // block, so the builder's style stack stays balanced if a lookup throws.
                final int detailStyle = builder.g(new SpanStyle(detailColor, detailSize, detailWeight, null, null, null, null, 0L, null, null, null, 0L, null, null, 65528));
                try {
                    h.U(-1116151846);
                    final int statusStyle = builder.g(new SpanStyle(((AppColors) h.m(colorsLocal)).text.highlight, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534));
                    try {
                        builder.c(CoroutineIntrinsicsKt.stringResource(statusId, h));
                    }
                    finally {
                        builder.e(statusStyle);
                    }
                    h.t(false);
                    final String description = state.description;
                    // The description is appended after two spaces only when it is non-null and K0
                    // returns false for it.
                    if (description != null && !kotlin.text.i_2.K0(description)) {
                        builder.c("  ".concat(description));
                    }
                    final Integer practice = state.practice;
                    h.U(-1116151500);
                    if (practice != null) {
                        final int practiceId = practice.intValue();
                        if (description != null) {
                            kotlin.text.i_2.K0(description);
                        }
                        // The practice label is always preceded by a bullet separator, whether or
                        // not a description was written.
                        builder.c(" \u2022 ");
                        builder.c(CoroutineIntrinsicsKt.stringResource(practiceId, h));
                    }
                    h.t(false);
                }
                finally {
                    builder.e(detailStyle);
                }
                h.t(false);
            }
            h.t(false);
            // Jersey and position are joined with a single space. The third line is added only
            // when K0 returns false for the joined string.
            final String details = r_2.a0(kotlin.collections.m_2.U(new String[] { state.jersey, state.position }), " ", null, null, null, 62);
            h.U(1561848051);
            if (!kotlin.text.i_2.K0(details)) {
                builder.c("\n");
                final long detailSize = DimensKt.spFromDouble(12.5);
                final long detailColor = ((AppColors) h.m(ThemeLocals.localColors)).text.secondary;
                final FontWeight detailWeight = FontWeight.e;
                final int detailStyle = builder.g(new SpanStyle(detailColor, detailSize, detailWeight, null, null, null, null, 0L, null, null, null, 0L, null, null, 65528));
                try {
                    builder.c(details);
                }
                finally {
                    builder.e(detailStyle);
                }
            }
            h.t(false);
            final AnnotatedString text = builder.h();
            h.t(false);
            // These base settings (13.5sp, 15.5sp line height, primary color) apply to the name.
            // The spans override size, weight and color for the detail lines.
            final long fontSize = DimensKt.spFromDouble(13.5);
            final long lineHeight = DimensKt.spFromDouble(15.5);
            TextKt.c(text, textModifier, ((AppColors) h.m(ThemeLocals.localColors)).text.primary, fontSize, null, FontWeight.f, null, 0L, null, null, lineHeight, 0, false, 0, 0, null, null, null, h, 199680, 6, 261072);
            // Closes the box node opened above.
            ComposeNodeUtils.endNode(h, false, true, false, false);
        }
        final RecomposeScopeImpl scope = h.v();
        if (scope == null) {
            return;
        }
        // The restart lambda captures state, showHeadshot and $changed.
        scope.d = new GameInjuryRowKt$GameInjuryRow$2(state, showHeadshot, $changed);
    }

    /**
     * Builds nothing itself except the list content; the scrolling list and the onScroll reporting
     * come from LazyColumnScrollListener.
     */
    public static final void GameInjuryTab(final GameInjuriesState state, final AdEventCallback onScroll, final Composer composer, final int $changed) {
        KotlinCompat.checkNotNullParameter(state, "state");
        KotlinCompat.checkNotNullParameter(onScroll, "onScroll");
        final ComposerImpl h = (ComposerImpl) composer;
        h.V(-1610416656);
        int dirty;
        if (($changed & 0xE) == 0) {
            dirty = (h.g(state) ? 4 : 2) | $changed;
        }
        else {
            dirty = $changed;
        }
        if (($changed & 0x70) == 0) {
            // onScroll adds 32 or 16 from h.i, in the same bit slot layout that GameInjuryRow uses
            // for showHeadshot.
            dirty |= (h.i(onScroll) ? 32 : 16);
        }
        if ((dirty & 0x5B) == 18 && h.B()) {
            h.P();
        }
        else {
            h.U(725545650);
            // The content lambda is rebuilt only when the state bits equal 4, or when h.K()
            // returns the sentinel i_2.b. Otherwise the stored lambda is reused, so an unchanged
            // state keeps the same list content.
            final boolean invalid = (dirty & 0xE) == 4;
            Object content = h.K();
            if (invalid || content == androidx.compose.runtime.i_2.b) {
                content = new GameInjuryTabKt$GameInjuryTab$4$1(state);
                h.g0(content);
            }
            final AdEventCallback listContent = (AdEventCallback) content;
            h.t(false);
            // Only the onScroll bits (dirty & 0x70) are forwarded, matching onScroll's position as
            // the second argument.
            GameScreenKt.LazyColumnScrollListener(null, onScroll, null, listContent, h, dirty & 0x70, 5);
        }
        final RecomposeScopeImpl v = h.v();
        if (v == null) {
            return;
        }
        v.d = new GameInjuryTabKt$GameInjuryTab$5(state, onScroll, $changed);
    }

    public static final void GameInjuryTabForViewModel(final GameInjuriesViewModel gameInjuriesViewModel, final AdEventCallback adEventCallback, final Composer composer, final int $changed) {
        KotlinCompat.checkNotNullParameter(gameInjuriesViewModel, "viewModel");
        KotlinCompat.checkNotNullParameter(adEventCallback, "onScroll");
        final ComposerImpl h = (ComposerImpl) composer;
        h.V(705419363);
        // Ties the view model's onResume and onPause to this composable's lifecycle, so the
        // refresh starts and stops with the screen.
        AttachLifecycleObserverKt.LifecycleResumePauseEffect(gameInjuriesViewModel, h, 8);
        final GameInjuriesState state = (GameInjuriesState) androidx.lifecycle.compose.a_2.e(gameInjuriesViewModel.uiState, h).getValue();
        final Integer emptyMessage = state.emptyMessage;
        h.U(725545291);
        EmptyResult instance = null;
        // A non-null empty message replaces the list entirely; instance records that the message
        // was drawn so GameInjuryTab is skipped.
        if (emptyMessage != null) {
            EmptyTextKt.EmptyTextResource(emptyMessage.intValue(), null, h, 0, 2);
            instance = EmptyResult.INSTANCE;
        }
        h.t(false);
        if (instance == null) {
            // Only the onScroll bits of $changed are passed, so the state slot arrives as zero and
            // GameInjuryTab compares the state itself.
            GameInjuryTab(state, adEventCallback, h, $changed & 0x70);
        }
        final RecomposeScopeImpl scope = h.v();
        if (scope == null) {
            return;
        }
        // The restart lambda captures the view model, the callback and $changed.
        scope.d = new GameInjuryTabKt$GameInjuryTab$3(gameInjuriesViewModel, adEventCallback, $changed);
    }
}
