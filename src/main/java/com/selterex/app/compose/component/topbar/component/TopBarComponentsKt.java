/*
 * Draws the app's top bars with Jetpack Compose. SimpleTopBar hands its title and one action
 * lambda that captures visible to TopBarRow, which lays out a row holding a navigation icon box, a
 * title box that may be clickable, and each action. TopBarCenterBox instead stacks an icon slot, a
 * content box and an optional action row inside one box. TopBarText renders the title text with a
 * fixed style. Every method follows one pattern: build a dirty bit mask from changed and defaults,
 * skip the body when every argument slot reads as unchanged, otherwise emit layout nodes, and
 * finally store a copy of its arguments in the scope returned by v().
 */
package com.selterex.app.compose.component.topbar.component;

import androidx.compose.foundation.layout.m_2;
import androidx.compose.foundation.layout.t0_2;
import androidx.compose.foundation.layout.u0_2;
import androidx.compose.foundation.layout.v0_2;
import androidx.compose.foundation.layout.w0_2;
import androidx.compose.runtime.b2_2;
import androidx.compose.runtime.j_2;
import androidx.compose.runtime.l1_2;
import androidx.compose.runtime.n_2;
import androidx.compose.runtime.s1_2;
import androidx.compose.ui.graphics.z_2;
import androidx.compose.ui.k_2;
import androidx.compose.ui.layout.g0_2;
import androidx.compose.ui.layout.p_2;
import androidx.compose.ui.node.h_2;

import checks.Checks;

import com.selterex.app.compose.screen.ads.RemoveAdsScreenKt;
import com.selterex.app.compose.theme.AppColors;
import com.selterex.app.compose.theme.AppTheme;
import com.selterex.app.compose.theme.ThemeLocals;
import com.selterex.app.ext.UiExtKt;

import composeutil.ComposeLambdaUtils;

import dimens.DimensKt;

import functions.ContextProvider;
import functions.ThreeArgFunction;
import functions.TwoArgFunction;

import unnamed.ComposeNodeUtils;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class TopBarComponentsKt {
    /**
     * Height given to every bar built here; TopBarRow and TopBarCenterBox both pass it into their
     * outer modifier chain.
     */
    public static final float barHeight = 48;
    /**
     * Width of the navigation icon slot in both layouts; TopBarCenterBox also passes it as the
     * first value of its content box modifier, so changing it moves both.
     */
    public static final float contentSize = 42;

    /**
     * Builds a bar whose only action is a lambda capturing visible; navigationIcon and title go
     * through checkNotNullParameter before any composer call.
     */
    public static final void SimpleTopBar(TwoArgFunction navigationIcon, String title, boolean visible, j_2 composer, int changed) {
        Checks.checkNotNullParameter(navigationIcon, "navigationIcon");
        Checks.checkNotNullParameter(title, "title");
        n_2 composerImpl = (n_2) composer;
        composerImpl.V(911659697);
        int dirty;
        // Each argument owns a three-bit slot of the mask: navigationIcon 0xe, title 0x70, visible
        // 0x380. A slot the caller left empty gets the upper value (4, 32, 256) when the composer
        // check returns true and the lower value (2, 16, 128) otherwise.
        if ((changed & 0xe) == 0) {
            dirty = (composerImpl.i(navigationIcon) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composerImpl.g(title) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composerImpl.h(visible) ? 256 : 128;
        }
        // 731 masks the slots and 146 is 2|16|128, so the body is skipped only when every slot
        // holds its lower value and B() also returns true; one true check, e.g. title giving 32,
        // leaves bit 16 clear and forces the body to run.
        if ((dirty & 731) != 146 || !composerImpl.B()) {
            // Defaults 56 is 8|16|32, so TopBarRow replaces the 0L color, false and null passed
            // here with the theme surface color, false and null; 0x180 fills the list slot, while
            // the navigationIcon and title slots are copied straight from dirty.
            TopBarRow(navigationIcon, title, RemoveAdsScreenKt.listOf(ComposeLambdaUtils.composableLambda(composerImpl, -260225815, new TopBarComponentsKt$SimpleTopBar$1(visible))), 0L, false, null, composerImpl, (dirty & 14) | 0x180 | (dirty & 112), 56);
        } else {
            composerImpl.P();
        }
        // The object stored in scope.d captures the original changed flags, not dirty, together
        // with every argument.
        s1_2 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new TopBarComponentsKt$SimpleTopBar$2(navigationIcon, title, visible, changed);
        }
    }

    /**
     * Lays out a full-width box holding a contentSize-wide icon slot, a content box and, when
     * actions is non-empty, a row of actions. Defaults bit 1 sets navigationIcon's slot to 6, bit
     * 2 replaces list with EmptyList.b and bit 4 sets content's slot to 384.
     */
    public static final void TopBarCenterBox(TwoArgFunction navigationIcon, List list, ThreeArgFunction content, j_2 composer, int changed, int defaults) {
        Checks.checkNotNullParameter(navigationIcon, "navigationIcon");
        Checks.checkNotNullParameter(content, "content");
        n_2 composerImpl = (n_2) composer;
        composerImpl.V(773568031);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composerImpl.i(navigationIcon) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // list gets no change check of its own: its slot gets 16 only when defaulted and otherwise
        // keeps whatever the caller passed.
        int listDefault = defaults & 2;
        if (listDefault != 0) {
            dirty |= 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= composerImpl.i(content) ? 256 : 128;
        }
        List actions;
        // Because listDefault must equal 2, a call that passes an explicit list always runs the
        // body, even when the other two slots read as unchanged.
        if (listDefault == 2 && (dirty & 731) == 146 && composerImpl.B()) {
            composerImpl.P();
            actions = list;
        } else {
            // A defaulted list becomes EmptyList.b, so the isEmpty check further down skips the
            // action row.
            actions = listDefault != 0 ? EmptyList.b : list;
            k_2 companion = k_2.b;
            // The outer chain applies barHeight and the surface color read from
            // ThemeLocals.localAppColors through m(), so the color lookup repeats on every run of
            // the body.
            androidx.compose.ui.n_2 barModifier = androidx.compose.foundation.layout.a_2.q(androidx.compose.foundation.g_2.d(w0_2.d(w0_2.c(companion,
                    1.0F), barHeight), ((AppColors) composerImpl.m(ThemeLocals.localAppColors)).colors.surface, z_2.a), 10, 0.0F, 2);
            composerImpl.U(733328855);
            androidx.compose.ui.g_2 boxAlignment = androidx.compose.ui.a_2.b;
            g0_2 barPolicy = m_2.c(boxAlignment, false, composerImpl);
            composerImpl.U(-1323940314);
            int barHash = composerImpl.P;
            l1_2 barLocals = composerImpl.p();
            h_2.d0.getClass();
            ContextProvider nodeFactory = androidx.compose.ui.node.g_2.b;
            androidx.compose.runtime.internal.b_2 barContent = p_2.l(barModifier);
            // validApplier is computed once and checked again before each node setup below; if
            // composerImpl.a is not a d_2, invalidApplier is called before any node is touched.
            boolean validApplier = composerImpl.a instanceof androidx.compose.runtime.d_2;
            if (!validApplier) {
                ComposeLambdaUtils.invalidApplier();
                throw null;
            }
            composerImpl.X();
            // When O is true a new node is made from nodeFactory, otherwise j0() is called; the
            // policy, locals and hash steps that follow run in both cases.
            if (composerImpl.O) {
                composerImpl.o(nodeFactory);
            } else {
                composerImpl.j0();
            }
            TwoArgFunction setPolicy = androidx.compose.ui.node.g_2.e;
            kotlinx.coroutines.x_2.w(composerImpl, barPolicy, setPolicy);
            TwoArgFunction setLocals = androidx.compose.ui.node.g_2.d;
            kotlinx.coroutines.x_2.w(composerImpl, barLocals, setLocals);
            TwoArgFunction setHash = androidx.compose.ui.node.g_2.f;
            // The hash is written only when O is true or the value read by K() differs from
            // barHash, so an unchanged hash causes no write.
            if (composerImpl.O || !Checks.areEqual(composerImpl.K(), barHash)) {
                ComposeNodeUtils.updateCompositeKeyHash(barHash, composerImpl, barHash, setHash);
            }
            ComposeNodeUtils.invokeSkippableUpdate(0, barContent, new b2_2(composerImpl), composerImpl, 2058660585);
            androidx.compose.foundation.layout.p_2 boxScope = androidx.compose.foundation.layout.p_2.a;
            // The icon slot is aligned with a_2.e inside the box and given width contentSize, and
            // its inner box aligns its child with a_2.f.
            androidx.compose.ui.n_2 iconAligned = boxScope.a(w0_2.b(companion, 1.0F), androidx.compose.ui.a_2.e);
            float iconWidth = contentSize;
            androidx.compose.ui.n_2 iconModifier = w0_2.k(iconAligned, iconWidth);
            androidx.compose.ui.g_2 iconAlignment = androidx.compose.ui.a_2.f;
            composerImpl.U(733328855);
            g0_2 iconPolicy = m_2.c(iconAlignment, false, composerImpl);
            composerImpl.U(-1323940314);
            int iconHash = composerImpl.P;
            l1_2 iconLocals = composerImpl.p();
            androidx.compose.runtime.internal.b_2 iconContent = p_2.l(iconModifier);
            if (!validApplier) {
                ComposeLambdaUtils.invalidApplier();
                throw null;
            }
            composerImpl.X();
            if (composerImpl.O) {
                composerImpl.o(nodeFactory);
            } else {
                composerImpl.j0();
            }
            kotlinx.coroutines.x_2.w(composerImpl, iconPolicy, setPolicy);
            kotlinx.coroutines.x_2.w(composerImpl, iconLocals, setLocals);
            if (composerImpl.O || !Checks.areEqual(composerImpl.K(), iconHash)) {
                ComposeNodeUtils.updateCompositeKeyHash(iconHash, composerImpl, iconHash, setHash);
            }
            ComposeNodeUtils.invokeSkippableUpdate(0, iconContent, new b2_2(composerImpl), composerImpl, 2058660585);
            // navigationIcon receives only its own slot bits, dirty & 0xe, since it has no other
            // argument.
            navigationIcon.invoke(composerImpl, dirty & 0xe);
            // These four t calls follow each child box in the same order; a new child added here
            // should repeat the whole setup sequence and this closing sequence.
            composerImpl.t(false);
            composerImpl.t(true);
            composerImpl.t(false);
            composerImpl.t(false);
            // The content box reuses the a_2.f alignment of the icon slot and gets iconWidth as
            // its first value, tying its layout to the icon slot width.
            androidx.compose.ui.n_2 contentModifier = androidx.compose.foundation.layout.a_2.q(boxScope.a(w0_2.b(companion, 1.0F), iconAlignment), iconWidth, 0.0F,
                    2);
            composerImpl.U(733328855);
            g0_2 contentPolicy = m_2.c(boxAlignment, false, composerImpl);
            composerImpl.U(-1323940314);
            int contentHash = composerImpl.P;
            l1_2 contentLocals = composerImpl.p();
            androidx.compose.runtime.internal.b_2 centerContent = p_2.l(contentModifier);
            if (!validApplier) {
                ComposeLambdaUtils.invalidApplier();
                throw null;
            }
            composerImpl.X();
            if (composerImpl.O) {
                composerImpl.o(nodeFactory);
            } else {
                composerImpl.j0();
            }
            kotlinx.coroutines.x_2.w(composerImpl, contentPolicy, setPolicy);
            kotlinx.coroutines.x_2.w(composerImpl, contentLocals, setLocals);
            if (composerImpl.O || !Checks.areEqual(composerImpl.K(), contentHash)) {
                ComposeNodeUtils.updateCompositeKeyHash(contentHash, composerImpl, contentHash, setHash);
            }
            ComposeNodeUtils.invokeSkippableUpdate(0, centerContent, new b2_2(composerImpl), composerImpl, 2058660585);
            // content's slot 0x380 is shifted right by 3 into the lambda's second slot 0x70, and 6
            // fills the first slot for boxScope; e.g. a content slot of 256 becomes 32, giving 38.
            content.invoke(boxScope, composerImpl, dirty >> 3 & 0x70 | 6);
            composerImpl.t(false);
            composerImpl.t(true);
            composerImpl.t(false);
            composerImpl.t(false);
            // U runs whether or not actions is empty, and the endGroups and t calls after the if
            // run in both cases as well.
            composerImpl.U(1672908125);
            // With no actions the row node is not created at all.
            if (!actions.isEmpty()) {
                androidx.compose.ui.n_2 actionsModifier = boxScope.a(w0_2.b(companion, 1.0F), androidx.compose.ui.a_2.g);
                composerImpl.U(693286680);
                g0_2 actionsPolicy = t0_2.a(androidx.compose.foundation.layout.j_2.a, androidx.compose.ui.a_2.k, composerImpl);
                composerImpl.U(-1323940314);
                int actionsHash = composerImpl.P;
                l1_2 actionsLocals = composerImpl.p();
                androidx.compose.runtime.internal.b_2 actionsContent = p_2.l(actionsModifier);
                if (!validApplier) {
                    ComposeLambdaUtils.invalidApplier();
                    throw null;
                }
                composerImpl.X();
                if (composerImpl.O) {
                    composerImpl.o(nodeFactory);
                } else {
                    composerImpl.j0();
                }
                kotlinx.coroutines.x_2.w(composerImpl, actionsPolicy, setPolicy);
                kotlinx.coroutines.x_2.w(composerImpl, actionsLocals, setLocals);
                if (composerImpl.O || !Checks.areEqual(composerImpl.K(), actionsHash)) {
                    ComposeNodeUtils.updateCompositeKeyHash(actionsHash, composerImpl, actionsHash, setHash);
                }
                ComposeNodeUtils.invokeSkippableUpdate(0, actionsContent, new b2_2(composerImpl), composerImpl, 2058660585);
                v0_2 rowScope = v0_2.a;
                composerImpl.U(-1269927347);
                // Each action is invoked with the shared rowScope and changed 6; an element that
                // is not a ThreeArgFunction fails the cast with ClassCastException.
                for (ThreeArgFunction action : (List<ThreeArgFunction>) actions) {
                    action.invoke(rowScope, composerImpl, 6);
                }
                ComposeNodeUtils.endGroups(composerImpl, false, false, true, false);
                composerImpl.t(false);
            }
            ComposeNodeUtils.endGroups(composerImpl, false, false, true, false);
            composerImpl.t(false);
        }
        s1_2 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new TopBarComponentsKt$TopBarCenterBox$2(navigationIcon, actions, content, changed, defaults);
        }
    }

    /**
     * Lays out a row bar: navigation icon in a contentSize-wide box, a title box that may be
     * clickable, then each action. Defaults bits 1, 2, 4, 8, 16 and 32 stand for navigationIcon,
     * title, list, backgroundColor, animated and contextProvider. Unlike SimpleTopBar, title is
     * not null-checked here.
     */
    public static final void TopBarRow(TwoArgFunction navigationIcon, String title, List list, long backgroundColor, boolean animated, ContextProvider contextProvider, j_2 composer, int changed, int defaults) {
        Checks.checkNotNullParameter(navigationIcon, "navigationIcon");
        n_2 composerImpl = (n_2) composer;
        composerImpl.V(356292402);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composerImpl.i(navigationIcon) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 0x70) == 0) {
            dirty |= composerImpl.g(title) ? 32 : 16;
        }
        int listDefault = defaults & 4;
        if (listDefault != 0) {
            dirty |= 128;
        }
        // The color slot 0x1c00 is filled whenever the caller left it empty; a defaulted color
        // always gets 1024, and an explicit one gets 2048 only when f(backgroundColor) returns
        // true.
        if ((changed & 7168) == 0) {
            int colorFlag;
            if ((defaults & 8) == 0 && composerImpl.f(backgroundColor)) {
                colorFlag = 2048;
            } else {
                colorFlag = 1024;
            }
            dirty |= colorFlag;
        }
        int animatedDefault = defaults & 16;
        if (animatedDefault != 0) {
            dirty |= 24576;
        } else if ((changed & 57344) == 0) {
            dirty |= composerImpl.h(animated) ? 16384 : 8192;
        }
        int clickDefault = defaults & 32;
        ContextProvider clickAction;
        // clickAction starts as contextProvider in every branch; only the default path further
        // down sets it to null.
        if (clickDefault != 0) {
            dirty |= 196608;
            clickAction = contextProvider;
        } else if ((changed & 458752) == 0) {
            clickAction = contextProvider;
            dirty |= composerImpl.i(contextProvider) ? 131072 : 65536;
        } else {
            clickAction = contextProvider;
        }
        List actions;
        // 74898 is 2|16|128|1024|8192|65536, the lower value of all six slots under mask 374491;
        // as in TopBarCenterBox, skipping also needs a defaulted list and B() returning true.
        if (listDefault == 4 && (dirty & 374491) == 74898 && composerImpl.B()) {
            composerImpl.P();
            actions = list;
        } else {
            composerImpl.R();
            // When bit 0 of changed is set and A() returns false, the arguments are kept as
            // passed, backgroundColor included, and only the color slot is cleared if it was
            // defaulted.
            if ((changed & 1) != 0 && !composerImpl.A()) {
                composerImpl.P();
                if ((defaults & 8) != 0) {
                    dirty &= -7169;
                }
                actions = list;
            } else {
                // Otherwise each defaulted argument gets its value: EmptyList.b, the theme surface
                // color, false and null.
                if (listDefault != 0) {
                    actions = EmptyList.b;
                } else {
                    actions = list;
                }
                if ((defaults & 8) != 0) {
                    backgroundColor = ((AppColors) composerImpl.m(ThemeLocals.localAppColors)).colors.surface;
                    // -7169 is ~7168, clearing the color slot once the theme color has replaced
                    // the passed one.
                    dirty &= -7169;
                }
                if (animatedDefault != 0) {
                    animated = false;
                }
                if (clickDefault != 0) {
                    clickAction = null;
                }
            }
            composerImpl.u();
            k_2 companion = k_2.b;
            // Same frame as TopBarCenterBox except the color comes from backgroundColor and the
            // padding value is 4, which the title box below reuses.
            androidx.compose.ui.n_2 backgroundModifier = androidx.compose.foundation.g_2.d(w0_2.d(w0_2.c(companion, 1.0F), barHeight), backgroundColor, z_2.a);
            float padding = 4;
            androidx.compose.ui.n_2 rowModifier = androidx.compose.foundation.layout.a_2.q(backgroundModifier, padding, 0.0F, 2);
            androidx.compose.ui.f_2 verticalAlignment = androidx.compose.ui.a_2.l;
            composerImpl.U(693286680);
            g0_2 rowPolicy = t0_2.a(androidx.compose.foundation.layout.j_2.a, verticalAlignment, composerImpl);
            composerImpl.U(-1323940314);
            int rowHash = composerImpl.P;
            l1_2 rowLocals = composerImpl.p();
            h_2.d0.getClass();
            ContextProvider nodeFactory = androidx.compose.ui.node.g_2.b;
            androidx.compose.runtime.internal.b_2 rowContent = p_2.l(rowModifier);
            boolean validApplier = composerImpl.a instanceof androidx.compose.runtime.d_2;
            if (!validApplier) {
                ComposeLambdaUtils.invalidApplier();
                throw null;
            }
            composerImpl.X();
            if (composerImpl.O) {
                composerImpl.o(nodeFactory);
            } else {
                composerImpl.j0();
            }
            TwoArgFunction setPolicy = androidx.compose.ui.node.g_2.e;
            kotlinx.coroutines.x_2.w(composerImpl, rowPolicy, setPolicy);
            TwoArgFunction setLocals = androidx.compose.ui.node.g_2.d;
            kotlinx.coroutines.x_2.w(composerImpl, rowLocals, setLocals);
            TwoArgFunction setHash = androidx.compose.ui.node.g_2.f;
            if (composerImpl.O || !Checks.areEqual(composerImpl.K(), rowHash)) {
                ComposeNodeUtils.updateCompositeKeyHash(rowHash, composerImpl, rowHash, setHash);
            }
            ComposeNodeUtils.invokeSkippableUpdate(0, rowContent, new b2_2(composerImpl), composerImpl, 2058660585);
            v0_2 rowScope = v0_2.a;
            // Icon box: width contentSize, with its child aligned by a_2.f.
            androidx.compose.ui.n_2 iconModifier = w0_2.k(w0_2.b(companion, 1.0F), contentSize);
            androidx.compose.ui.g_2 iconAlignment = androidx.compose.ui.a_2.f;
            composerImpl.U(733328855);
            g0_2 iconPolicy = m_2.c(iconAlignment, false, composerImpl);
            composerImpl.U(-1323940314);
            int iconHash = composerImpl.P;
            l1_2 iconLocals = composerImpl.p();
            androidx.compose.runtime.internal.b_2 iconContent = p_2.l(iconModifier);
            if (!validApplier) {
                ComposeLambdaUtils.invalidApplier();
                throw null;
            }
            composerImpl.X();
            if (composerImpl.O) {
                composerImpl.o(nodeFactory);
            } else {
                composerImpl.j0();
            }
            kotlinx.coroutines.x_2.w(composerImpl, iconPolicy, setPolicy);
            kotlinx.coroutines.x_2.w(composerImpl, iconLocals, setLocals);
            if (composerImpl.O || !Checks.areEqual(composerImpl.K(), iconHash)) {
                ComposeNodeUtils.updateCompositeKeyHash(iconHash, composerImpl, iconHash, setHash);
            }
            ComposeNodeUtils.invokeSkippableUpdate(0, iconContent, new b2_2(composerImpl), composerImpl, 2058660585);
            navigationIcon.invoke(composerImpl, dirty & 14);
            composerImpl.t(false);
            composerImpl.t(true);
            composerImpl.t(false);
            composerImpl.t(false);
            // The title modifier is built from rowScope with 1.0F, then given padding as its first
            // value.
            androidx.compose.ui.n_2 titleModifier = androidx.compose.foundation.layout.a_2.s(u0_2.a(rowScope, companion, 1.0F), padding, 0.0F, 0.0F,
                    0.0F, 14);
            composerImpl.U(-1279035559);
            androidx.compose.ui.n_2 clickModifier;
            // A null clickAction adds no click handling; the title box then uses the bare
            // companion modifier.
            if (clickAction != null) {
                composerImpl.U(-1279035508);
                // Re-create the remembered click handler only when the click action changed
                int clickChanged = (dirty & 458752) == 131072 ? 1 : 0;
                Object remembered = composerImpl.K();
                // 131072 appears only when i(contextProvider) returned true or the caller passed
                // that value; a K() result equal to i_2.b also leads to creating the wrapper and
                // storing it with g0.
                if (clickChanged != 0 || remembered == androidx.compose.runtime.i_2.b) {
                    remembered = new TopBarComponentsKt$TopBarRow$1$2$1(clickAction);
                    composerImpl.g0(remembered);
                }
                ContextProvider onClick = (ContextProvider) remembered;
                composerImpl.t(false);
                clickModifier = UiExtKt.clickableNoRipple(companion, onClick);
            } else {
                clickModifier = companion;
            }
            composerImpl.t(false);
            // titleModifier and clickModifier are joined by g, so the click handling sits on the
            // same box that holds the title.
            androidx.compose.ui.n_2 titleBoxModifier = titleModifier.g(clickModifier);
            composerImpl.U(733328855);
            g0_2 titlePolicy = m_2.c(androidx.compose.ui.a_2.b, false, composerImpl);
            composerImpl.U(-1323940314);
            int titleHash = composerImpl.P;
            l1_2 titleLocals = composerImpl.p();
            androidx.compose.runtime.internal.b_2 titleContent = p_2.l(titleBoxModifier);
            if (!validApplier) {
                ComposeLambdaUtils.invalidApplier();
                throw null;
            }
            composerImpl.X();
            if (composerImpl.O) {
                composerImpl.o(nodeFactory);
            } else {
                composerImpl.j0();
            }
            kotlinx.coroutines.x_2.w(composerImpl, titlePolicy, setPolicy);
            kotlinx.coroutines.x_2.w(composerImpl, titleLocals, setLocals);
            if (composerImpl.O || !Checks.areEqual(composerImpl.K(), titleHash)) {
                ComposeNodeUtils.updateCompositeKeyHash(titleHash, composerImpl, titleHash, setHash);
            }
            ComposeNodeUtils.invokeSkippableUpdate(0, titleContent, new b2_2(composerImpl), composerImpl, 2058660585);
            // Each of the three branches opens U with its own key and calls t once, so whichever
            // runs, the calls stay balanced.
            if (animated) {
                composerImpl.U(561252478);
                // Title's slot 0x70 is shifted right by 3 into slot 0xe, e.g. 32 becomes 4;
                // topBarComponentLambda supplies the content, next to the fixed string TopBarRow.
                androidx.compose.animation.d_2.b(title, w0_2.c(companion, 1.0F), TopBarComponentsKt$TopBarRow$1$3$1.INSTANCE, null,
                        "TopBarRow", null, TopBarComponentsLambdas.topBarComponentLambda, composerImpl, 0x1861b0 | dirty >> 3 & 0xe, 40);
                composerImpl.t(false);
            } else if (title != null && !kotlin.text.i_2.K0(title)) {
                composerImpl.U(561253236);
                // Defaults 5 is 1|4, so TopBarText uses k_2.b and maxLines 1 instead of the null
                // and 0 given here; title's slot passes through as dirty & 112.
                TopBarText(null, title, 0, composerImpl, dirty & 112, 5);
                composerImpl.t(false);
            } else {
                composerImpl.U(561253292);
                composerImpl.t(false);
            }
            ComposeNodeUtils.endGroups(composerImpl, false, true, false, false);
            composerImpl.U(-214974202);
            // Actions come after the title box inside the same row, each invoked with rowScope and
            // changed 6; an empty list runs none.
            for (ThreeArgFunction action : (List<ThreeArgFunction>) actions) {
                action.invoke(rowScope, composerImpl, 6);
            }
            ComposeNodeUtils.endGroups(composerImpl, false, false, true, false);
            composerImpl.t(false);
        }
        s1_2 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new TopBarComponentsKt$TopBarRow$2(navigationIcon, title, actions, backgroundColor, animated, clickAction, changed, defaults);
        }
    }

    /**
     * Draws text through t0_2.b with a fixed style: font family m_2.e, AppTheme.textColor, 19
     * converted by DimensKt.toSp, alignment value 5 and the given maxLines. Defaults bit 1 gives
     * modifier k_2.b and bit 4 gives maxLines 1; text is required.
     */
    public static final void TopBarText(androidx.compose.ui.n_2 modifier, String text, int maxLines, j_2 composer, int changed, int defaults) {
        Checks.checkNotNullParameter(text, "text");
        n_2 composerImpl = (n_2) composer;
        composerImpl.V(-1837747774);
        int modifierDefault = defaults & 1;
        int dirty;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composerImpl.g(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composerImpl.g(text) ? 32 : 16;
        }
        int maxLinesDefault = defaults & 4;
        if (maxLinesDefault != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            // maxLines, an int, is checked with e(), while modifier and text use g().
            dirty |= composerImpl.e(maxLines) ? 256 : 128;
        }
        if ((dirty & 731) == 146 && composerImpl.B()) {
            composerImpl.P();
        } else {
            if (modifierDefault != 0) {
                modifier = k_2.b;
            }
            if (maxLinesDefault != 0) {
                maxLines = 1;
            }
            androidx.compose.ui.text.font.m_2 fontFamily = androidx.compose.ui.text.font.m_2.e;
            long textColor = AppTheme.textColor;
            long fontSize = DimensKt.toSp(19);
            androidx.compose.ui.text.style.f_2 textAlign = new androidx.compose.ui.text.style.f_2(5);
            // shifted moves every slot up by 3: modifier's 0xe becomes 0x70 for the second
            // argument of t0_2.b, and maxLines' 0x380 becomes 0x1c00, its slot in the second
            // changed word; text goes the other way, 0x70 shifted down into 0xe for the first
            // argument.
            int shifted = dirty << 3;
            androidx.compose.material3.t0_2.b(text, modifier, textColor, fontSize, null, fontFamily, null, 0L, null, textAlign, 0L, 2, false, maxLines, 0, null,
                    null, composerImpl, dirty >> 3 & 0xe | 0x30d80 | shifted & 0x70, shifted & 0x1c00 | 0x30, 120272);
        }
        s1_2 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new TopBarComponentsKt$TopBarText$1(modifier, text, maxLines, changed, defaults);
        }
    }
}
