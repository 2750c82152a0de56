/*
 * Composables that build a paged screen with a tab strip. A column holds the tab bar, the pager
 * content and an ad slot below them, and the tab list size decides whether a bar and pager, a
 * single page, or an empty element is shown. The tab bar resolves theme-driven defaults and picks
 * a fixed or scrollable row, and tabs are tied to the pager's current page. Each function records
 * which arguments changed in a dirty mask and skips its body when nothing changed and the composer
 * allows it. Each function also registers itself to be re-run with the same arguments.
 */
package com.selterex.app.compose.component.tabs;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.m_2;
import androidx.compose.foundation.layout.r_2;
import androidx.compose.foundation.layout.s_2;
import androidx.compose.foundation.layout.t_2;
import androidx.compose.foundation.layout.w0_2;
import androidx.compose.foundation.pager.v;
import androidx.compose.material3.p0_2;
import androidx.compose.material3.s0_2;
import androidx.compose.runtime.a0_2;
import androidx.compose.runtime.b2_2;
import androidx.compose.runtime.d_2;
import androidx.compose.runtime.i_2;
import androidx.compose.runtime.j_2;
import androidx.compose.runtime.l0_2;
import androidx.compose.runtime.l1_2;
import androidx.compose.runtime.n_2;
import androidx.compose.runtime.s1_2;
import androidx.compose.ui.k_2;
import androidx.compose.ui.layout.g0_2;
import androidx.compose.ui.layout.p_2;
import androidx.compose.ui.node.g_2;

import com.selterex.app.compose.screen.ads.RemoveAdsScreenKt;
import com.selterex.app.compose.theme.AppColors;
import com.selterex.app.compose.theme.ThemeLocals;

import checks.ArgChecks;

import callbacks.AdEventCallback;
import callbacks.AdSizeCallback;
import callbacks.ContextProvider;
import callbacks.PageContent;

import composeutil.ComposeLambdaUtils;

import dimens.DimensKt;

import lists.BarItemList;

import unnamed.ComposeNodeUtils;

import java.util.Iterator;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.w_2;

public abstract class TabsKt {
    /**
     * Tab bar height used when TabsBar is called with bit 4 of its defaults mask set.
     */
    public static final float TabHeight;

    static {
        TabHeight = 42;
    }

    /**
     * The dirty mask uses three bits per parameter in argument order (tabs 14, pagerState 112, ad
     * 896, page 7168). Each slot not already set by the caller is filled by comparing against the
     * remembered value: the upper bit means changed and the lower bit means unchanged, for example
     * 4 or 2 for tabs.
     */
    public static final void SimpleTabLayout(BarItemList tabs, v pagerState, AdSizeCallback ad, PageContent page, j_2 composerParam, int changed) {
        ArgChecks.checkParam(tabs, "tabs");
        ArgChecks.checkParam(pagerState, "pagerState");
        ArgChecks.checkParam(ad, "ad");
        ArgChecks.checkParam(page, "page");
        n_2 composer = (n_2) composerParam;
        composer.V(-1078133243);
        int dirty;
        if ((changed & 14) == 0) {
            dirty = (composer.g(tabs) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= composer.g(pagerState) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= composer.i(ad) ? 256 : 128;
        }
        if ((changed & 7168) == 0) {
            dirty |= composer.i(page) ? 2048 : 1024;
        }
        // 5851 keeps bit 0 plus the two check bits of each slot. It equals 1170 (2+16+128+1024)
        // only when every argument was found unchanged, and then the body is skipped if the
        // composer permits it.
        if ((dirty & 5851) == 1170 && composer.B()) {
            composer.P();
        } else {
            k_2 companion = k_2.b;
            FillElement fillElement = w0_2.c;
            composer.U(-483455358);
            // Column measure policy, computed before the node exists so it can be stored on the
            // node below.
            g0_2 columnPolicy = r_2.a(androidx.compose.foundation.layout.j_2.c, androidx.compose.ui.a_2.n, composer);
            composer.U(-1323940314);
            int keyHash = composer.P;
            l1_2 localMap = composer.p();
            ContextProvider nodeConstructor = g_2.b;
            androidx.compose.runtime.internal.b_2 materializer = p_2.l(fillElement);
            // Nodes can only be emitted through the expected applier type; any other applier
            // aborts composition here.
            boolean validApplier = composer.a instanceof d_2;
            if (!validApplier) {
                ComposeLambdaUtils.invalidApplier();
                throw null;
            }
            composer.X();
            // When new content is being inserted a fresh layout node is created; on recomposition
            // the existing node is reused.
            if (composer.O) {
                composer.o(nodeConstructor);
            } else {
                composer.j0();
            }
            AdSizeCallback setMeasurePolicy = g_2.e;
            kotlinx.coroutines.x_2.w(composer, columnPolicy, setMeasurePolicy);
            AdSizeCallback setLocalMap = g_2.d;
            kotlinx.coroutines.x_2.w(composer, localMap, setLocalMap);
            AdSizeCallback setKeyHash = g_2.f;
            // The key hash is written on insertion or when the stored value differs, so unchanged
            // nodes are not updated again.
            if (composer.O || !ArgChecks.areEqual(composer.K(), keyHash)) {
                ComposeNodeUtils.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeNodeUtils.invokeMaterializer(0, materializer, new b2_2(composer), composer, 2058660585);
            t_2 columnScope = t_2.a;
            // A single tab skips both the tab bar and the pager, and page 0 is drawn directly in a
            // box inside the column.
            if (tabs.size() == 1) {
                composer.U(-145562565);
                androidx.compose.ui.n_2 boxModifier = s_2.a(columnScope, companion);
                composer.U(733328855);
                g0_2 boxPolicy = m_2.c(androidx.compose.ui.a_2.b, false, composer);
                composer.U(-1323940314);
                int boxKeyHash = composer.P;
                l1_2 boxLocalMap = composer.p();
                androidx.compose.runtime.internal.b_2 boxMaterializer = p_2.l(boxModifier);
                if (!validApplier) {
                    ComposeLambdaUtils.invalidApplier();
                    throw null;
                }
                composer.X();
                if (composer.O) {
                    composer.o(nodeConstructor);
                } else {
                    composer.j0();
                }
                kotlinx.coroutines.x_2.w(composer, boxPolicy, setMeasurePolicy);
                kotlinx.coroutines.x_2.w(composer, boxLocalMap, setLocalMap);
                if (composer.O || !ArgChecks.areEqual(composer.K(), boxKeyHash)) {
                    ComposeNodeUtils.setCompositeKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
                }
                ComposeNodeUtils.invokeMaterializer(0, boxMaterializer, new b2_2(composer), composer, 2058660585);
                // Index 0 is a constant, so its slot is marked static with 6. Page's own bits are
                // shifted from their slot (1024 to 4096) into the next slot (16 to 64).
                page.invoke(0, composer, ((dirty >> 6) & 112) | 6);
                composer.t(false);
                // Closes the box node and the groups opened around it, mirroring the starts above.
                ComposeNodeUtils.endNodeGroups(composer, true, false, false, false);
            } else if (!tabs.isEmpty()) {
                composer.U(-145562416);
                int pagerStateBits = dirty & 112;
                // Defaults mask 124 sets bits 4 through 64, so height, font size, the scrollable
                // flag and both colors take TabsBar's defaults. Only the bits for tabs and
                // pagerState are forwarded.
                TabsKt.TabsBar(tabs, pagerState, 0.0f, 0L, false, 0L, 0L, composer, (dirty & 14) | pagerStateBits, 124);
                // 384 marks the content lambda's slot as static, since it is created under a fixed
                // key and only wraps page.
                TabsKt.TabsContent(s_2.a(columnScope, w0_2.c(companion, 1.0f)), pagerState, ComposeLambdaUtils.composableLambda(composer, -1282614461, new TabsKt$SimpleTabLayout$1$2(page)), composer, pagerStateBits | 384);
                composer.t(false);
            } else {
                composer.U(-145561957);
                // With no tabs, only an empty layout element is emitted before the ad slot.
                androidx.compose.foundation.layout.a_2.c(s_2.a(columnScope, companion), composer);
                composer.t(false);
            }
            // The ad slot is composed after whichever branch ran, so it always sits last in the
            // column; its bits move from slot 2 (896) down to slot 0.
            ad.invoke(composer, (dirty >> 6) & 14);
            // These ends close the column node and the groups opened for it, in reverse order of
            // their starts.
            composer.t(false);
            composer.t(true);
            composer.t(false);
            composer.t(false);
        }
        // After composition, the restart scope gets an object that re-invokes this function with
        // the same arguments and the original changed mask when it must recompose.
        s1_2 scope = composer.v();
        if (scope != null) {
            scope.d = new TabsKt$SimpleTabLayout$2(tabs, pagerState, ad, page, changed);
        }
    }

    /**
     * Slots here are tabs 14, fontSize 112, pagerState 896 and onClick 7168; fontSize is compared
     * as a long value.
     */
    public static final void Tabs(BarItemList tabs, long fontSize, v pagerState, AdEventCallback onClick, j_2 composerParam, int changed) {
        ArgChecks.checkParam(tabs, "tabs");
        ArgChecks.checkParam(pagerState, "pagerState");
        ArgChecks.checkParam(onClick, "onClick");
        n_2 composer = (n_2) composerParam;
        composer.V(900092019);
        int dirty;
        if ((changed & 14) == 0) {
            dirty = (composer.g(tabs) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= composer.f(fontSize) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= composer.g(pagerState) ? 256 : 128;
        }
        if ((changed & 7168) == 0) {
            dirty |= composer.i(onClick) ? 2048 : 1024;
        }
        if ((dirty & 5851) == 1170 && composer.B()) {
            composer.P();
        } else {
            Iterator it = tabs.iterator();
            int index = 0;
            while (it.hasNext()) {
                Object next = it.next();
                int nextIndex = index + 1;
                // An index that wrapped negative after Integer.MAX_VALUE items aborts instead of
                // producing a wrong tab position.
                if (index < 0) {
                    RemoveAdsScreenKt.throwIndexOverflow();
                    throw null;
                }
                TabItem tabItem = (TabItem) next;
                // A tab is selected when the pager's current page equals its position; for
                // example, page 2 selects the third item.
                boolean selected = pagerState.e.b.l() == index;
                composer.U(380311429);
                // 2048 in onClick's slot means onClick was found changed, which forces a new click
                // handler.
                boolean onClickChanged = (dirty & 7168) == 2048;
                boolean invalid = composer.e(index) | onClickChanged;
                Object cached = composer.K();
                // The handler is rebuilt when the index or onClick changed, or when nothing is
                // cached yet (the empty sentinel), and is stored so later recompositions reuse it.
                if (invalid || cached == i_2.b) {
                    cached = new TabsKt$Tabs$1$1$1(index, onClick);
                    composer.g0(cached);
                }
                ContextProvider onTabClick = (ContextProvider) cached;
                composer.t(false);
                // Each tab's content lambda captures the item, the pager state, the index and the
                // font size; selection and click come from the values computed above.
                p0_2.b(selected, onTabClick, null, false, ComposeLambdaUtils.composableLambda(composer, 1946589964, new TabsKt$Tabs$1$2(tabItem, pagerState, index, fontSize)), null, 0L, 0L, null, composer, 24576, 492);
                index = nextIndex;
            }
        }
        s1_2 scope = composer.v();
        if (scope != null) {
            scope.d = new TabsKt$Tabs$2(tabs, fontSize, pagerState, onClick, changed);
        }
    }

    /**
     * Each bit of defaults marks an omitted argument, in parameter order from 1 (tabs) to 64
     * (indicatorColor). For tabs through scrollable, a defaulted slot is marked static without
     * comparison, and the actual default value is filled in further down.
     */
    public static final void TabsBar(BarItemList tabs, v pagerState, float height, long fontSize, boolean scrollable, long containerColor, long indicatorColor, j_2 composerParam, int changed, int defaults) {
        ArgChecks.checkParam(tabs, "tabs");
        ArgChecks.checkParam(pagerState, "pagerState");
        n_2 composer = (n_2) composerParam;
        composer.V(-615577481);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (composer.g(tabs) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composer.g(pagerState) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= composer.d(height) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= composer.f(fontSize) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((57344 & changed) == 0) {
            dirty |= composer.h(scrollable) ? 16384 : 8192;
        }
        if ((458752 & changed) == 0) {
            // A defaulted color is recorded as unchanged (65536 or 524288) rather than compared,
            // since its real value is read from the theme later.
            dirty |= (defaults & 32) == 0 && composer.f(containerColor) ? 131072 : 65536;
        }
        if ((3670016 & changed) == 0) {
            dirty |= (defaults & 64) == 0 && composer.f(indicatorColor) ? 1048576 : 524288;
        }
        // 2995931 keeps bit 0 and the check bits of all seven slots. 599186 is the all-unchanged
        // pattern, so the body is skipped only when no argument changed.
        if ((2995931 & dirty) == 599186 && composer.B()) {
            composer.P();
        } else {
            // Default values are resolved inside their own group so the whole group can be skipped
            // as one.
            composer.R();
            // Defaults are computed unless bit 0 of changed is set and composer.A() is false; in
            // that case the default group is skipped instead.
            if ((changed & 1) == 0 || composer.A()) {
                if ((defaults & 4) != 0) {
                    height = TabHeight;
                }
                if ((defaults & 8) != 0) {
                    // The default font size is 14 sp.
                    fontSize = DimensKt.sp(14);
                }
                if ((defaults & 16) != 0) {
                    scrollable = false;
                }
                if ((defaults & 32) != 0) {
                    containerColor = ((AppColors) composer.m(ThemeLocals.LocalAppColors)).colors.background;
                    // Clears containerColor's dirty slot, because the value now comes from the
                    // theme rather than the caller.
                    dirty &= -458753;
                }
                if ((defaults & 64) != 0) {
                    l0_2 localAppColors = ThemeLocals.LocalAppColors;
                    if (((AppColors) composer.m(localAppColors)).isDark) {
                        composer.U(-518791872);
                        // In a dark theme the indicator uses primary passed through the graphics
                        // helper with factor 0.65; in a light theme it uses primary unchanged.
                        indicatorColor = androidx.compose.ui.graphics.r_2.b(((AppColors) composer.m(localAppColors)).colors.primary, 0.65f);
                        composer.t(false);
                    } else {
                        composer.U(-518791810);
                        indicatorColor = ((AppColors) composer.m(localAppColors)).colors.primary;
                        composer.t(false);
                    }
                    dirty &= -3670017;
                }
            } else {
                // Skipping the default group still clears the color slots, so the dirty bits match
                // those of a pass that computed the defaults.
                composer.P();
                if ((defaults & 32) != 0) {
                    dirty &= -458753;
                }
                if ((defaults & 64) != 0) {
                    dirty &= -3670017;
                }
            }
            composer.u();
            composer.U(773894976);
            composer.U(-492369756);
            Object cached = composer.K();
            // A coroutine scope is created only when the slot holds the empty sentinel and is then
            // cached, so later recompositions reuse the same scope.
            Object scopeHolder = cached == i_2.b ? ComposeNodeUtils.rememberScopeHolder(androidx.compose.runtime.p_2.n(EmptyCoroutineContext.b, composer), composer) : cached;
            composer.t(false);
            w_2 coroutineScope = ((a0_2) scopeHolder).b;
            composer.t(false);
            // The click handler pairs the pager state with that remembered scope.
            TabsKt$TabsBar$onTabClick$1 onTabClick = new TabsKt$TabsBar$onTabClick$1(pagerState, coroutineScope);
            // The indicator is built from the pager state and the resolved indicator color, and
            // the same lambda is passed to whichever row variant is used.
            androidx.compose.runtime.internal.b_2 indicator = ComposeLambdaUtils.composableLambda(composer, -1899092336, new TabsKt$TabsBar$indicator$1(pagerState, indicatorColor));
            k_2 companion = k_2.b;
            androidx.compose.foundation.pager.s_2 scrollPosition = pagerState.e;
            // Fixed tab row for fewer than four tabs, scrollable row otherwise or when requested.
            if (!scrollable && tabs.size() < 4) {
                composer.U(-518790665);
                androidx.compose.ui.n_2 heightModifier = w0_2.d(companion, height);
                // The selected index is the pager's current page. (dirty >> 9) & 896 moves
                // containerColor's bits from slot 5 (458752) into slot 2 of the row call.
                s0_2.c(scrollPosition.b.l(), heightModifier, containerColor, 0L, indicator, null, ComposeLambdaUtils.composableLambda(composer, 1251320243, new TabsKt$TabsBar$2(tabs, fontSize, pagerState, onTabClick)), composer, ((dirty >> 9) & 896) | 1597440, 40);
                composer.t(false);
            } else {
                composer.U(-518791192);
                androidx.compose.ui.n_2 heightModifier = w0_2.d(companion, height);
                // Scrollable variant, with the same selection, height and color wiring as the
                // fixed row.
                s0_2.a(scrollPosition.b.l(), heightModifier, containerColor, 0L, 0, indicator, null, ComposeLambdaUtils.composableLambda(composer, -780356494, new TabsKt$TabsBar$1(tabs, fontSize, pagerState, onTabClick)), composer, ((dirty >> 9) & 896) | 12804096, 72);
                composer.t(false);
            }
        }
        s1_2 scope = composer.v();
        if (scope != null) {
            // Restart passes the values as resolved above, together with the original changed and
            // defaults masks.
            scope.d = new TabsKt$TabsBar$3(tabs, pagerState, height, fontSize, scrollable, containerColor, indicatorColor, changed, defaults);
        }
    }

    /**
     * Slots are modifier 14, pagerState 112 and page 896; 731 and 146 are the three-slot forms of
     * the skip check, where 146 is 2+16+128.
     */
    public static final void TabsContent(androidx.compose.ui.n_2 modifier, v pagerState, PageContent page, j_2 composerParam, int changed) {
        int dirty;
        ArgChecks.checkParam(modifier, "modifier");
        ArgChecks.checkParam(pagerState, "pagerState");
        ArgChecks.checkParam(page, "page");
        n_2 composer = (n_2) composerParam;
        composer.V(1615684364);
        if ((changed & 14) == 0) {
            dirty = (composer.g(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= composer.g(pagerState) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= composer.i(page) ? 256 : 128;
        }
        if ((dirty & 731) == 146 && composer.B()) {
            composer.P();
        } else {
            // The pager takes pagerState first, so its bits shift down into slot 0 and the
            // modifier's bits shift up into slot 1; each page is drawn by the page callback.
            androidx.compose.foundation.pager.b_2.a(pagerState, modifier, null, null, 0, 0.0f, null, null, false, false, null, null, ComposeLambdaUtils.composableLambda(composer, -805050519, new TabsKt$TabsContent$1(page)), composer, ((dirty >> 3) & 14) | ((dirty << 3) & 112), 384, 4092);
        }
        s1_2 scope = composer.v();
        if (scope != null) {
            scope.d = new TabsKt$TabsContent$2(modifier, pagerState, page, changed);
        }
    }
}
