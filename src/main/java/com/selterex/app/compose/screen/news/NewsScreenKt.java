/*
 * Draws the news screen with Jetpack Compose. NewsScreen calls LifecycleResumePauseEffect with the
 * view model, reads the current NewsState from its uiStateFlow, reports the top bar state to the
 * caller, and passes the state plus a tap callback to NewsContent. NewsContent shows either an
 * empty-state message or a tab layout; NewsListTab lays out a lazy list built from a BarItemList,
 * and ArticleView draws one tappable article row with image, title and date. Each function
 * finishes by storing a lambda that holds its own arguments, so the same call can be run again
 * with identical inputs.
 */
package com.selterex.app.compose.screen.news;

import androidx.compose.foundation.layout.r_2;
import androidx.compose.foundation.layout.t0_2;
import androidx.compose.foundation.layout.w0_2;
import androidx.compose.foundation.pager.z_2;
import androidx.compose.runtime.a0_2;
import androidx.compose.runtime.b2_2;
import androidx.compose.runtime.i_2;
import androidx.compose.runtime.j_2;
import androidx.compose.runtime.l1_2;
import androidx.compose.runtime.n_2;
import androidx.compose.runtime.s1_2;
import androidx.compose.ui.k_2;
import androidx.compose.ui.layout.g0_2;
import androidx.compose.ui.layout.p_2;
import androidx.compose.ui.node.h_2;
import androidx.compose.ui.text.font.m_2;

import collections.BarItemList;

import com.selterex.app.compose.component.SafeUriHandler;
import com.selterex.app.compose.component.empty.EmptyTextKt;
import com.selterex.app.compose.component.image.FadeImageKt;
import com.selterex.app.compose.component.tabs.TabsKt;
import com.selterex.app.compose.lifecycle.AttachLifecycleObserverKt;
import com.selterex.app.compose.theme.AppColors;
import com.selterex.app.compose.theme.ThemeLocals;
import com.selterex.app.ui.activities.ActivityCompositionLocals;

import composeutil.ComposeLambdaUtils;

import dimens.DimensKt;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.w_2;

import resources.CoroutineIntrinsicsKt;

import shapes.ShapesKt;

import unnamed.ComposeNodeUtils;

public abstract class NewsScreenKt {
    /**
     * Renders one article as a tappable row holding the image and then a column with title and
     * date. The changed argument packs a three-bit flag slot per argument: article in mask 14 and
     * onArticleTap in mask 112.
     */
    public static final void ArticleView(Article article, Function1 onArticleTap, j_2 composer, int changed) {
        int i;
        Intrinsics.checkNotNullParameter(article, "article");
        Intrinsics.checkNotNullParameter(onArticleTap, "onArticleTap");
        n_2 composerImpl = (n_2) composer;
        composerImpl.V(-2131357392);
        // When the article slot is zero, its flag is computed here, 4 if composerImpl.g(article)
        // is true and 2 otherwise; the callback slot is filled the same way with 32 or 16.
        if ((changed & 14) == 0) {
            i = changed | (composerImpl.g(article) ? 4 : 2);
        } else {
            i = changed;
        }
        if ((changed & 112) == 0) {
            i |= composerImpl.i(onArticleTap) ? 32 : 16;
        }
        // Skip when the inputs are unchanged and recomposition may be skipped
        if ((i & 91) == 18 && composerImpl.B()) {
            // Mask 91 keeps both slots' low bits plus bit 0. With flags 2 and 16, i & 91 is 18 and
            // this branch may run; with article flagged 4, i & 91 is 16 and the row is rebuilt,
            // and a set bit 0 also forces the rebuild.
            composerImpl.P();
        } else {
            k_2 newsDimen = k_2.b;
            androidx.compose.ui.n_2 modifierFillMaxWidth = w0_2.n(w0_2.c(newsDimen, 1.0f), null, 3);
            composerImpl.U(-2072329163);
            // The click lambda is recreated only when article or the callback is flagged 4 or 32,
            // or when the stored object is i_2.b; otherwise the stored lambda instance is reused
            // for the clickable modifier.
            boolean m1 = ((i & 14) == 4) | ((i & 112) == 32);
            Object objectKey = composerImpl.K();
            if (m1 || objectKey == i_2.b) {
                objectKey = new NewsScreenKt$ArticleView$1$1(onArticleTap, article);
                composerImpl.g0(objectKey);
            }
            Function0 onclick = (Function0) objectKey;
            composerImpl.t(false);
            androidx.compose.ui.n_2 clickableModifier = androidx.compose.foundation.g_2.h(modifierFillMaxWidth, onclick);
            androidx.compose.ui.n_2 padding = androidx.compose.foundation.layout.a_2.p(clickableModifier, 12, 8);
            androidx.compose.ui.f_2 alignment = androidx.compose.ui.a_2.k;
            composerImpl.U(693286680);
            g0_2 rowMeasurePolicy = t0_2.a(androidx.compose.foundation.layout.j_2.a, alignment, composerImpl);
            composerImpl.U(-1323940314);
            int rowCompositeKeyHash = composerImpl.P;
            l1_2 rowCompositionLocalMap = composerImpl.p();
            h_2.d0.getClass();
            Function0 rowFactory = androidx.compose.ui.node.g_2.b;
            androidx.compose.runtime.internal.b_2 rowResolver = p_2.l(padding);
            // The applier check runs once and its result is reused for the nested column. A failed
            // check calls invalidApplier and then throws null, which in Java raises a
            // NullPointerException if that call returns.
            boolean isValidRow = composerImpl.a instanceof androidx.compose.runtime.d_2;
            if (!isValidRow) {
                ComposeLambdaUtils.invalidApplier();
                throw null;
            }
            composerImpl.X();
            if (composerImpl.O) {
                composerImpl.o(rowFactory);
            } else {
                composerImpl.j0();
            }
            Function2 rowSetMeasurePolicy = androidx.compose.ui.node.g_2.e;
            kotlinx.coroutines.x_2.w(composerImpl, rowMeasurePolicy, rowSetMeasurePolicy);
            Function2 rowSetCompositionLocalMap = androidx.compose.ui.node.g_2.d;
            kotlinx.coroutines.x_2.w(composerImpl, rowCompositionLocalMap, rowSetCompositionLocalMap);
            Function2 rowSetCompositeKeyHash = androidx.compose.ui.node.g_2.f;
            if (composerImpl.O || !Intrinsics.areEqual(composerImpl.K(), rowCompositeKeyHash)) {
                ComposeNodeUtils.setCompositeKeyHash(rowCompositeKeyHash, composerImpl, rowCompositeKeyHash, rowSetCompositeKeyHash);
            }
            ComposeNodeUtils.materialize(0, rowResolver, new b2_2(composerImpl), composerImpl, 2058660585);
            String photoURL = article.imageUrl;
            // A missing image URL becomes the empty string, so FadeImage always receives a
            // non-null source.
            if (photoURL == null) {
                photoURL = "";
            }
            androidx.compose.ui.n_2 it = w0_2.h(
                    androidx.compose.foundation.layout.a_2.s(newsDimen, 0.0f, 0.0f, 12, 0.0f, 11),
                    132);
            FadeImageKt.FadeImage(photoURL, androidx.compose.ui.draw.g_2.b(it, ShapesKt.roundedCorners(10)), null, null, composerImpl, 0, 12);
            androidx.compose.ui.n_2 columnModifier = w0_2.m(w0_2.c(newsDimen, 1.0f));
            composerImpl.U(-483455358);
            // The column reuses the row's node factory and setter functions; only its measure
            // policy, locals map and key hash are its own.
            g0_2 columnMeasurePolicy = r_2.a(androidx.compose.foundation.layout.j_2.c, androidx.compose.ui.a_2.n, composerImpl);
            composerImpl.U(-1323940314);
            int columnCompositeKeyHash = composerImpl.P;
            l1_2 columnCompositionLocalMap = composerImpl.p();
            androidx.compose.runtime.internal.b_2 columnResolver = p_2.l(columnModifier);
            if (!isValidRow) {
                ComposeLambdaUtils.invalidApplier();
                throw null;
            }
            composerImpl.X();
            if (composerImpl.O) {
                composerImpl.o(rowFactory);
            } else {
                composerImpl.j0();
            }
            kotlinx.coroutines.x_2.w(composerImpl, columnMeasurePolicy, rowSetMeasurePolicy);
            kotlinx.coroutines.x_2.w(composerImpl, columnCompositionLocalMap, rowSetCompositionLocalMap);
            if (composerImpl.O || !Intrinsics.areEqual(composerImpl.K(), columnCompositeKeyHash)) {
                ComposeNodeUtils.setCompositeKeyHash(columnCompositeKeyHash, composerImpl, columnCompositeKeyHash, rowSetCompositeKeyHash);
            }
            ComposeNodeUtils.materialize(0, columnResolver, new b2_2(composerImpl), composerImpl, 2058660585);
            composerImpl.U(-83387666);
            String title = article.title;
            // Title and date are each drawn only when non-null: the title at DimensKt.sp(16) with
            // gray.normal and weight m_2.f, the date at DimensKt.sp(13) with gray.tertiary and
            // weight m_2.d, both colors read from LocalAppColors.
            if (title != null) {
                m_2 bold = m_2.f;
                long sp = DimensKt.sp(16);
                long normalGray = ((AppColors) composerImpl.m(ThemeLocals.LocalAppColors)).gray.normal;
                androidx.compose.material3.t0_2.b(title, null, normalGray, sp, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 199680, 0, 131026);
            }
            composerImpl.t(false);
            composerImpl.U(10651198);
            String date = article.date;
            if (date != null) {
                m_2 regular = m_2.d;
                long sp2 = DimensKt.sp(13);
                long tertiaryGray = ((AppColors) composerImpl.m(ThemeLocals.LocalAppColors)).gray.tertiary;
                androidx.compose.material3.t0_2.b(date, null, tertiaryGray, sp2, null, regular, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 199680, 0, 131026);
            }
            ComposeNodeUtils.endNodeGroups(composerImpl, false, false, true, false);
            ComposeNodeUtils.endNodeGroups(composerImpl, false, false, true, false);
            composerImpl.t(false);
        }
        // The stored lambda captures the original changed rather than i, so on a rerun any slot
        // that was zero on entry is evaluated again.
        s1_2 endRestartGroup = composerImpl.v();
        if (endRestartGroup != null) {
            endRestartGroup.d = new NewsScreenKt$ArticleView$3(article, onArticleTap, changed);
        }
    }

    /**
     * Lays out a lazy list from items. In changed1, bit 1 marks modifier as defaulted, bit 2 items
     * and bit 4 onArticleTap, and a defaulted argument gets a fixed flag (6, 48 or 384) instead of
     * being checked.
     */
    public static final void NewsListTab(androidx.compose.ui.n_2 modifier, BarItemList items, Function1 onArticleTap, j_2 composer, int changed, int changed1) {
        androidx.compose.ui.n_2 modifier2;
        int i;
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(onArticleTap, "onArticleTap");
        n_2 composerImpl = (n_2) composer;
        composerImpl.V(1804205682);
        if ((changed1 & 1) != 0) {
            modifier2 = modifier;
            i = changed | 6;
        } else if ((changed & 14) == 0) {
            modifier2 = modifier;
            i = changed | (composerImpl.g(modifier2) ? 4 : 2);
        } else {
            modifier2 = modifier;
            i = changed;
        }
        if ((changed1 & 2) != 0) {
            i |= 48;
        } else if ((changed & 112) == 0) {
            i |= composerImpl.g(items) ? 32 : 16;
        }
        if ((changed1 & 4) != 0) {
            i |= 384;
        } else if ((changed & 896) == 0) {
            i |= composerImpl.i(onArticleTap) ? 256 : 128;
        }
        // Mask 731 spans three slots plus bit 0, and 146 is 2 | 16 | 128. The defaulted flags 6,
        // 48 and 384 mask to those same values, so defaulted arguments count as unchanged.
        if ((i & 731) == 146 && composerImpl.B()) {
            composerImpl.P();
        } else {
            // A missing modifier falls back to the empty one
            if ((changed1 & 1) != 0) {
                modifier2 = k_2.b;
            }

            composerImpl.U(637468295);
            // The list-content builder is rebuilt when items is flagged 32 or the callback 256; a
            // change in modifier alone keeps the stored builder.
            boolean m1 = ((i & 112) == 32) | ((i & 896) == 256);
            Object objectKey = composerImpl.K();
            if (m1 || objectKey == i_2.b) {
                objectKey = new NewsScreenKt$NewsListTab$1$1(items, onArticleTap);
                composerImpl.g0(objectKey);
            }
            Function1 listContent = (Function1) objectKey;
            composerImpl.t(false);

            androidx.compose.foundation.lazy.a_2.a(modifier2, null, null, false, null, null, null, false, listContent, composerImpl, i & 14, 254);
        }
        s1_2 endRestartGroup = composerImpl.v();
        if (endRestartGroup != null) {
            // Captures modifier2, which after the default branch holds k_2.b, together with
            // changed1, so a rerun still treats those arguments as defaulted.
            endRestartGroup.d = new NewsScreenKt$NewsListTab$2(modifier2, items, onArticleTap, changed, changed1);
        }
    }

    /**
     * Chooses between an empty message and the tab layout. state must be non-null, since its
     * fields are read without a check.
     */
    public static final void NewsContent(NewsState state, Function1 onArticleTap, j_2 composer, int changed) {
        int i;
        n_2 composerImpl = (n_2) composer;
        composerImpl.V(1242505592);
        if ((changed & 14) == 0) {
            i = changed | (composerImpl.g(state) ? 4 : 2);
        } else {
            i = changed;
        }
        if ((changed & 112) == 0) {
            i |= composerImpl.i(onArticleTap) ? 32 : 16;
        }
        if ((i & 91) == 18 && composerImpl.B()) {
            composerImpl.P();
        } else {
            Integer num = state.emptyState;
            composerImpl.U(-867403323);
            // The empty state replaces the tabs when it is set
            Unit emptyShown = null;
            // A non-null emptyState is resolved through stringResource and shown with EmptyText;
            // emptyShown then becomes non-null, which suppresses the tabs below.
            if (num != null) {
                int intValue = num.intValue();
                EmptyTextKt.EmptyText(0, 2, composerImpl, null, CoroutineIntrinsicsKt.stringResource(intValue, composerImpl));
                emptyShown = Unit.INSTANCE;
            }
            composerImpl.t(false);
            if (emptyShown == null) {
                BarItemList tabs = state.tabs;
                composerImpl.U(750798474);
                // The page-count lambda captures only state, so only the state flag 4 or an i_2.b
                // slot creates a new one; a new onArticleTap alone keeps the stored one.
                boolean invalid = (i & 14) == 4;
                Object remembered = composerImpl.K();
                if (invalid || remembered == i_2.b) {
                    remembered = new NewsScreenKt$NewsScreen$4$1$1(state);
                    composerImpl.g0(remembered);
                }
                Function0 pageCount = (Function0) remembered;
                composerImpl.t(false);
                // SimpleTabLayout receives the tabs, the value z_2.a builds from the page-count
                // lambda, the shared EmptyTabContent, and a keyed composable lambda holding state
                // and onArticleTap.
                TabsKt.SimpleTabLayout(tabs, z_2.a(pageCount, composerImpl), NewsScreenSingletons.EmptyTabContent,
                        ComposeLambdaUtils.composableLambda(composerImpl, 681015928, new NewsScreenKt$NewsScreen$4$2(state, onArticleTap)),
                        composerImpl, 3456);
            }
        }
        s1_2 endRestartGroup = composerImpl.v();
        if (endRestartGroup != null) {
            endRestartGroup.d = new NewsScreenKt$NewsScreen$5(state, onArticleTap, changed);
        }
    }

    /**
     * Unlike the other functions here, this one has no skip check, so every run calls
     * onTopBarStateChange with the current topBarState.
     */
    public static final void NewsScreen(NewsViewModel viewModel, Function1 onTopBarStateChange, j_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(onTopBarStateChange, "onTopBarStateChange");
        n_2 composerImpl = (n_2) composer;
        composerImpl.V(527267563);
        AttachLifecycleObserverKt.LifecycleResumePauseEffect(viewModel, composerImpl, 8);
        // The current NewsState is taken from viewModel.uiStateFlow through
        // androidx.lifecycle.compose.a_2.e; only the value, not the flow, is passed on.
        NewsState newsScreenState = (NewsState) androidx.lifecycle.compose.a_2.e(viewModel.uiStateFlow, composerImpl).getValue();
        onTopBarStateChange.invoke(newsScreenState.topBarState);
        composerImpl.U(773894976);
        composerImpl.U(-492369756);
        Object remembered = composerImpl.K();
        // A scope is built only when the stored slot is i_2.b; otherwise the stored object is cast
        // to a0_2 and its b field is used.
        if (remembered == i_2.b) {
            remembered = ComposeNodeUtils.rememberScopeCanceller(androidx.compose.runtime.p_2.n(EmptyCoroutineContext.INSTANCE, composerImpl), composerImpl);
        }
        composerImpl.t(false);
        w_2 scope = ((a0_2) remembered).b;
        composerImpl.t(false);
        SafeUriHandler uriHandler = (SafeUriHandler) composerImpl.m(ActivityCompositionLocals.LocalSafeUriHandler);
        // A new tap callback holding scope, viewModel and the handler from LocalSafeUriHandler is
        // created on every run, and passing changed as 0 makes NewsContent evaluate both argument
        // flags itself.
        NewsContent(newsScreenState, new NewsScreenKt$NewsScreen$1(scope, viewModel, uriHandler), composerImpl, 0);
        s1_2 endRestartGroup = composerImpl.v();
        if (endRestartGroup != null) {
            endRestartGroup.d = new NewsScreenKt$NewsScreen$2(viewModel, onTopBarStateChange, changed);
        }
    }
}
