/*
 * Draws the screen's top bar by choosing a layout from the concrete ScreenState type. Most layouts
 * are built from TopBarComponentsKt row helpers that take a navigation icon, a title or content,
 * and a one-item action list. Every composable here follows the same steps. It folds a change
 * check for each argument into a dirty mask, with 3 bits per parameter. It draws its body unless
 * every slot reads 2 and B() is true. Last, it stores a lambda holding its original arguments on
 * the scope returned by v(). TopBar forwards its callback slots to the child bars by shifting
 * them. TeamTopBar also sets the status bar through ScreenStatusBarColor and draws a gradient
 * column holding the row, a collapsing header and tabs.
 */
package com.selterex.app.compose.component.topbar;

import androidx.compose.foundation.layout.w0_2;
import androidx.compose.runtime.b2_2;
import androidx.compose.runtime.internal.b_2;
import androidx.compose.runtime.j_2;
import androidx.compose.runtime.n_2;
import androidx.compose.runtime.p_2;
import androidx.compose.runtime.s1_2;
import androidx.compose.ui.graphics.d0_2;
import androidx.compose.ui.k_2;
import androidx.compose.ui.layout.g0_2;
import androidx.compose.ui.node.h_2;
import androidx.compose.ui.text.e_2;
import androidx.compose.ui.text.u;

import com.selterex.app.compose.component.animation.HeaderCollapseAnimationKt;
import com.selterex.app.compose.component.tabs.TabsKt;
import com.selterex.app.compose.component.topbar.component.TopBarComponentsKt;
import com.selterex.app.compose.screen.ads.RemoveAdsScreenKt;
import com.selterex.app.compose.theme.AppColors;
import com.selterex.app.compose.theme.ThemeLocals;
import com.sports.schedules.college.basketball.ncaa.R;

import h5.x_2;

import java.util.List;

import kotlin.text.i_2;

import app.ui.state.DraftTopBarState;
import app.ui.state.GameState;
import app.ui.state.RemoveAdsState;
import app.ui.state.ResourceTitleState;
import app.ui.state.ScheduleState;
import app.ui.state.ScreenState;
import app.ui.state.StatLeadersState;
import app.ui.state.TeamState;
import app.ui.state.TitledState;

import z8.l1_2;

public abstract class TopBarKt {

    /**
     * The changed flags hold 3 bits per parameter, in the order screenState, onMenuTap, onBackTap,
     * onAlarmTap, starting at bit 1, with bit 0 kept separate.
     */
    public static final void TopBar(ScreenState screenState, ed.a_2 onMenuTap, ed.a_2 onBackTap, ed.c_2 onAlarmTap, j_2 composer, int changed) {
        int dirty;
        dd.a_2.p(onMenuTap, "onMenuTap");
        dd.a_2.p(onBackTap, "onBackTap");
        dd.a_2.p(onAlarmTap, "onAlarmTap");
        n_2 composerImpl = (n_2) composer;
        composerImpl.V(-319161179);
        // A slot the caller already filled is used as is. Only an empty slot is computed: 4 when
        // g(screenState) returns true, 2 when it returns false. Example: changed=0 and g true
        // gives dirty=4.
        if ((changed & 14) == 0) {
            dirty = (composerImpl.g(screenState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The lambdas follow the same rule through i, landing in bits 4-6, 7-9 and 10-12 as 32/16,
        // 256/128 and 2048/1024.
        if ((changed & 112) == 0) {
            dirty |= composerImpl.i(onMenuTap) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= composerImpl.i(onBackTap) ? 256 : 128;
        }
        if ((changed & 7168) == 0) {
            dirty |= composerImpl.i(onAlarmTap) ? 2048 : 1024;
        }
        // 5851 keeps bit 0 plus the 2-bit and 8-bit positions of each slot. 1170 = 2+16+128+1024
        // is the pattern where every slot holds 2 and bit 0 is clear. The body is replaced by P()
        // only for that pattern and only when B() is also true.
        if ((dirty & 5851) != 1170 || !composerImpl.B()) {
            // A null state draws nothing. It still stores a TopBar$1 lambda on the scope and
            // returns before the shared tail at the end.
            if (screenState == null) {
                s1_2 scope = composerImpl.v();
                if (scope != null) {
                    scope.d = new TopBarKt$TopBar$1(screenState, onMenuTap, onBackTap, onAlarmTap, changed);
                    return;
                }
                return;
            } else if (screenState instanceof ResourceTitleState) {
                composerImpl.U(1156702409);
                TopBarKt$TopBar$2 menuButton = new TopBarKt$TopBar$2(onMenuTap);
                // The title string comes from the state's resource id through l1_2.T, and the
                // navigation icon calls onMenuTap.
                TopBarComponentsKt.simpleTopBar(x_2.B(composerImpl, 1945293105, menuButton), l1_2.T(((ResourceTitleState) screenState).getTitleRes(), composerImpl), ((ResourceTitleState) screenState).getActions(), composerImpl, 6);
                composerImpl.t(false);
            } else if (screenState instanceof TitledState) {
                composerImpl.U(1156702727);
                TopBarKt$TopBar$3 backButton = new TopBarKt$TopBar$3(onBackTap);
                // The title is taken straight from the state, and the navigation icon calls
                // onBackTap instead of onMenuTap.
                TopBarComponentsKt.simpleTopBar(x_2.B(composerImpl, -1432439718, backButton), ((TitledState) screenState).getTitle(), ((TitledState) screenState).getActions(), composerImpl, 6);
                composerImpl.t(false);
            } else if (screenState instanceof DraftTopBarState) {
                composerImpl.U(1156703024);
                TopBarKt$TopBar$4 menuButton = new TopBarKt$TopBar$4(onMenuTap);
                b_2 navigationIcon = x_2.B(composerImpl, 1001971245, menuButton);
                // Draft always shows the fixed R.string.draft title. Its single action is built
                // from the whole state and wrapped in a one-item list.
                String title = l1_2.T(R.string.draft, composerImpl);
                TopBarKt$TopBar$5 actionButton = new TopBarKt$TopBar$5(screenState);
                TopBarComponentsKt.topBarRow(navigationIcon, title, RemoveAdsScreenKt.singletonList(x_2.B(composerImpl, -1109051484, actionButton)), 0L, false, null, composerImpl, 390, 56);
                composerImpl.t(false);
            } else if (screenState instanceof ScheduleState) {
                composerImpl.U(1156703418);
                // dirty & 112 keeps only onMenuTap's slot, which is slot 1 in both signatures. The
                // scheduleState slot is passed as 0, so ScheduleTopBar computes it itself.
                ScheduleTopBar((ScheduleState) screenState, onMenuTap, composerImpl, dirty & 112);
                composerImpl.t(false);
            } else if (screenState instanceof GameState) {
                composerImpl.U(1156703543);
                // Shifting right by 3 moves onBackTap from bits 7-9 to bits 4-6 and onAlarmTap
                // from bits 10-12 to bits 7-9, matching GameTopBar's order. Example: 256 becomes
                // 32. The bits for screenState and onMenuTap fall outside both masks.
                GameTopBar((GameState) screenState, onBackTap, onAlarmTap, composerImpl, ((dirty >> 3) & 896) | ((dirty >> 3) & 112));
                composerImpl.t(false);
            } else if (screenState instanceof TeamState) {
                composerImpl.U(1156703701);
                // This uses the same slot remapping as the GameState branch, because TeamTopBar
                // has the same parameter order.
                TeamTopBar((TeamState) screenState, onBackTap, onAlarmTap, composerImpl, ((dirty >> 3) & 896) | ((dirty >> 3) & 112));
                composerImpl.t(false);
            } else if (screenState instanceof StatLeadersState) {
                composerImpl.U(1156703866);
                // As in the schedule branch, only onMenuTap's slot is forwarded.
                StatLeadersTopBar((StatLeadersState) screenState, onMenuTap, composerImpl, dirty & 112);
                composerImpl.t(false);
            } else if (screenState instanceof RemoveAdsState) {
                composerImpl.U(1156703999);
                // The navigation icon is the shared TopBarSingletons.lambda1, the title is empty,
                // and the actions come from the state's actions field.
                TopBarComponentsKt.simpleTopBar(TopBarSingletons.lambda1, "", ((RemoveAdsState) screenState).actions, composerImpl, 54);
                composerImpl.t(false);
            } else {
                // Any other state type draws nothing, but it keeps the same U/t(false) bracket as
                // the other branches.
                composerImpl.U(1156704191);
                composerImpl.t(false);
            }
        } else {
            composerImpl.P();
        }
        // The stored lambda gets the caller's changed value, not dirty, along with the same four
        // arguments.
        s1_2 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new TopBarKt$TopBar$6(screenState, onMenuTap, onBackTap, onAlarmTap, changed);
        }
    }

    /**
     * This bar has three slots (gameState, onBackTap, onAlarmTap), so the skip check uses 731/146,
     * where 146 = 2+16+128. The title is null, the icon calls onBackTap, and the single action
     * captures gameState and onAlarmTap.
     */
    public static final void GameTopBar(GameState gameState, ed.a_2 onBackTap, ed.c_2 onAlarmTap, j_2 composer, int changed) {
        int dirty;
        dd.a_2.p(gameState, "state");
        dd.a_2.p(onBackTap, "onBackTap");
        dd.a_2.p(onAlarmTap, "onAlarmTap");
        n_2 composerImpl = (n_2) composer;
        composerImpl.V(1165576794);
        if ((changed & 14) == 0) {
            dirty = (composerImpl.g(gameState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= composerImpl.i(onBackTap) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= composerImpl.i(onAlarmTap) ? 256 : 128;
        }
        if ((dirty & 731) != 146 || !composerImpl.B()) {
            TopBarComponentsKt.topBarRow(x_2.B(composerImpl, -440921111, new GameTopBarKt$GameTopBar$1(onBackTap)), null, RemoveAdsScreenKt.singletonList(x_2.B(composerImpl, -209823086, new GameTopBarKt$GameTopBar$2(gameState, onAlarmTap))), 0L, false, null, composerImpl, 438, 56);
        } else {
            composerImpl.P();
        }
        s1_2 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new GameTopBarKt$GameTopBar$3(gameState, onBackTap, onAlarmTap, changed);
        }
    }

    /**
     * This bar has two slots (scheduleState, onMenuTap), so the skip check uses 91/18, where 18 =
     * 2+16. It joins title and subtitle into one styled text and passes it as the content of
     * titleContentTopBar.
     */
    public static final void ScheduleTopBar(ScheduleState scheduleState, ed.a_2 onMenuTap, j_2 composer, int changed) {
        int dirty;
        dd.a_2.p(scheduleState, "state");
        dd.a_2.p(onMenuTap, "onMenuTap");
        n_2 composerImpl = (n_2) composer;
        composerImpl.V(-1856006878);
        if ((changed & 14) == 0) {
            dirty = (composerImpl.g(scheduleState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= composerImpl.i(onMenuTap) ? 32 : 16;
        }
        if ((dirty & 91) != 18 || !composerImpl.B()) {
            String title = scheduleState.title;
            // A null title or subtitle becomes "", so later appends never receive null.
            if (title == null) {
                title = "";
            }
            String subtitle = scheduleState.subtitle;
            if (subtitle == null) {
                subtitle = "";
            }
            androidx.compose.ui.text.c_2 builder = new androidx.compose.ui.text.c_2();
            // With showTitle set, the title gets the 16 style and the subtitle may follow in the
            // 12.5 style. Without it, only the subtitle is added, unstyled, and the title is
            // dropped. Example: showTitle false, title "A", subtitle "B" gives just "B".
            if (scheduleState.showTitle) {
                int titleStyle = builder.g(new u(0L, l8.b_2.f0(16), null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65533));
                // e(titleStyle) sits in finally, so the index returned by g is handed back to e
                // even if c throws.
                try {
                    builder.c(title);
                } finally {
                    builder.e(titleStyle);
                }
                // The line break and the subtitle are both skipped when i_2.K0(subtitle) is true,
                // so no lone newline is appended.
                if (!i_2.K0(subtitle)) {
                    int subtitleStyle = builder.g(new u(0L, l8.b_2.e0(12.5), null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65533));
                    try {
                        builder.c("\n");
                        builder.c(subtitle);
                    } finally {
                        builder.e(subtitleStyle);
                    }
                }
            } else {
                builder.c(subtitle);
            }
            // The built text is captured by the content lambda. The action lambda captures the
            // whole state.
            e_2 text = builder.h();
            TopBarComponentsKt.titleContentTopBar(x_2.B(composerImpl, 1099068309, new ScheduleTopBarKt$ScheduleTopBar$1(onMenuTap)), RemoveAdsScreenKt.singletonList(x_2.B(composerImpl, 387896829, new ScheduleTopBarKt$ScheduleTopBar$2(scheduleState))), x_2.B(composerImpl, -1807702482, new ScheduleTopBarKt$ScheduleTopBar$3(text)), composerImpl, 438, 0);
        } else {
            composerImpl.P();
        }
        s1_2 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new ScheduleTopBarKt$ScheduleTopBar$4(scheduleState, onMenuTap, changed);
        }
    }

    /**
     * This bar has two slots with the 91/18 skip check. The menu icon calls onMenuTap, and both
     * the single action and the content lambda capture the whole state.
     */
    public static final void StatLeadersTopBar(StatLeadersState statLeadersState, ed.a_2 onMenuTap, j_2 composer, int changed) {
        int dirty;
        dd.a_2.p(statLeadersState, "state");
        dd.a_2.p(onMenuTap, "onMenuTap");
        n_2 composerImpl = (n_2) composer;
        composerImpl.V(184133307);
        if ((changed & 14) == 0) {
            dirty = (composerImpl.g(statLeadersState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= composerImpl.i(onMenuTap) ? 32 : 16;
        }
        if ((dirty & 91) != 18 || !composerImpl.B()) {
            StatLeadersTopBarKt$StatLeadersTopBar$1 menuButton = new StatLeadersTopBarKt$StatLeadersTopBar$1(onMenuTap);
            TopBarComponentsKt.titleContentTopBar(x_2.B(composerImpl, -835823192, menuButton), RemoveAdsScreenKt.singletonList(x_2.B(composerImpl, -482988992, new StatLeadersTopBarKt$StatLeadersTopBar$2(statLeadersState))), x_2.B(composerImpl, 153944879, new StatLeadersTopBarKt$StatLeadersTopBar$3(statLeadersState)), composerImpl, 438, 0);
        } else {
            composerImpl.P();
        }
        s1_2 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new StatLeadersTopBarKt$StatLeadersTopBar$4(statLeadersState, onMenuTap, changed);
        }
    }

    /**
     * This bar has three slots with the 731/146 skip check. It sets the status bar, then lays out
     * a column with a gradient background holding the row, a collapsing header and a tabs bar.
     */
    public static final void TeamTopBar(TeamState teamState, ed.a_2 onBackTap, ed.c_2 onAlarmTap, j_2 composer, int changed) {
        int dirty;
        dd.a_2.p(teamState, "state");
        dd.a_2.p(onBackTap, "onBackTap");
        dd.a_2.p(onAlarmTap, "onAlarmTap");
        n_2 composerImpl = (n_2) composer;
        composerImpl.V(1865845039);
        if ((changed & 14) == 0) {
            dirty = (composerImpl.g(teamState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= composerImpl.i(onBackTap) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= composerImpl.i(onAlarmTap) ? 256 : 128;
        }
        if ((dirty & 731) != 146 || !composerImpl.B()) {
            // The status bar color runs before the column is laid out. It uses the team color and
            // the two callbacks carried by the state.
            ScreenStatusBarColor(teamState.color, teamState.onStatusBarColorApplied, teamState.onStatusBarColorRestored, composerImpl, 0);
            androidx.compose.ui.n_2 fillWidth = w0_2.m(w0_2.c(k_2.b, 1.0F));
            int tileMode = androidx.compose.ui.graphics.n_2.a;
            // Vertical gradient from the team color into the theme overlay blend
            androidx.compose.ui.graphics.r_2[] gradientStops = new androidx.compose.ui.graphics.r_2[2];
            long teamColor;
            gradientStops[0] = new androidx.compose.ui.graphics.r_2(teamColor = teamState.color);
            // The second stop is r_2.b of the team color and the theme palette's gradientOverlay,
            // read through LocalAppColors.
            long blendedColor = androidx.compose.ui.graphics.r_2.b(teamColor, ((AppColors) composerImpl.m(ThemeLocals.LocalAppColors)).palette.gradientOverlay);
            gradientStops[1] = new androidx.compose.ui.graphics.r_2(blendedColor);
            List gradientColors = RemoveAdsScreenKt.listOfArray(gradientStops);
            // The start (0,0) and end (0, +infinity) keep x fixed at 0, so the gradient changes
            // only along y.
            long gradientStart = l1_2.f(0.0F, 0.0F);
            long gradientEnd = l1_2.f(0.0F, Float.POSITIVE_INFINITY);
            androidx.compose.ui.n_2 background = androidx.compose.foundation.g_2.c(fillWidth, new d0_2(gradientColors, null, gradientStart, gradientEnd, 0));
            composerImpl.U(-483455358);
            g0_2 measurePolicy = androidx.compose.foundation.layout.r_2.a(androidx.compose.foundation.layout.j_2.c, androidx.compose.ui.a_2.n, composerImpl);
            composerImpl.U(-1323940314);
            int compositeKeyHash = composerImpl.P;
            androidx.compose.runtime.l1_2 localMap = composerImpl.p();
            h_2.d0.getClass();
            ed.a_2 nodeFactory = androidx.compose.ui.node.g_2.b;
            b_2 content = androidx.compose.ui.layout.p_2.l(background);
            // The code only continues when composerImpl.a is a d_2.
            if (!(composerImpl.a instanceof androidx.compose.runtime.d_2)) {
                x_2.V();
                throw null;
            }
            composerImpl.X();
            // When O is set, nodeFactory is passed to o. Otherwise j0 runs, so nodeFactory is used
            // only on the first path.
            if (composerImpl.O) {
                composerImpl.o(nodeFactory);
            } else {
                composerImpl.j0();
            }
            kotlinx.coroutines.x_2.w(composerImpl, measurePolicy, androidx.compose.ui.node.g_2.e);
            kotlinx.coroutines.x_2.w(composerImpl, localMap, androidx.compose.ui.node.g_2.d);
            ed.e_2 setCompositeKeyHash = androidx.compose.ui.node.g_2.f;
            // The key hash is written again when O is set or when the value from K() differs from
            // compositeKeyHash.
            if (composerImpl.O || !dd.a_2.e(composerImpl.K(), compositeKeyHash)) {
                unnamed.b_2.x(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
            }
            unnamed.b_2.y(0, content, new b2_2(composerImpl), composerImpl, 2058660585);
            // A hidden title is shown as ""; the same showTitle flag also drives
            // HeaderCollapseAnimation below.
            String title = teamState.showTitle ? teamState.title : "";
            long contentColor = androidx.compose.ui.graphics.r_2.h;
            List actions = RemoveAdsScreenKt.singletonList(x_2.B(composerImpl, -561711603, new TeamTopBarKt$TeamTopBar$1$1(teamState, onAlarmTap)));
            b_2 navigationIcon = x_2.B(composerImpl, -682486392, new TeamTopBarKt$TeamTopBar$1$2(onBackTap));
            composerImpl.U(-399338149);
            // (dirty & 14) == 4 means the teamState slot reads changed. The title-tap lambda is
            // rebuilt only then, or when K() returns the i_2.b marker. Otherwise the stored
            // instance is reused.
            boolean stateChanged = (dirty & 14) == 4;
            Object cached = composerImpl.K();
            if (stateChanged || cached == androidx.compose.runtime.i_2.b) {
                cached = new TeamTopBarKt$TeamTopBar$1$3$1(teamState);
                composerImpl.g0(cached);
            }
            ed.a_2 onTitleTap = (ed.a_2) cached;
            composerImpl.t(false);
            // The row gets the fixed r_2.h content color, the true flag and the cached onTitleTap.
            TopBarComponentsKt.topBarRow(navigationIcon, title, actions, contentColor, true, onTitleTap, composerImpl, 28038, 0);
            HeaderCollapseAnimationKt.HeaderCollapseAnimation(teamState.showTitle, false, x_2.B(composerImpl, 1518670893, new TeamTopBarKt$TeamTopBar$1$4(teamState)), composerImpl, 384, 2);
            nd.b_2 tabs = teamState.tabs;
            long tabTextSize = l8.b_2.f0(14);
            // The tabs use the same r_2.h content color, the team color and a 14 text size from
            // l8.b_2.f0.
            TabsKt.TabsBar(tabs, teamState.selectedTab, 0.0F, tabTextSize, false, contentColor, teamState.color, composerImpl, 199680, 20);
            // This call closes the groups and node opened for the column above.
            unnamed.b_2.A(composerImpl, false, true, false, false);
        } else {
            composerImpl.P();
        }
        s1_2 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new TeamTopBarKt$TeamTopBar$2(teamState, onBackTap, onAlarmTap, changed);
        }
    }

    /**
     * The color slot is filled through f, since it is a long, and the two callbacks are filled
     * through i. The 731/146 check then decides whether to skip.
     */
    public static final void ScreenStatusBarColor(long color, ed.a_2 onApplied, ed.a_2 onRestored, j_2 composer, int changed) {
        int dirty;
        n_2 composerImpl = (n_2) composer;
        composerImpl.V(1515069397);
        if ((changed & 14) == 0) {
            dirty = (composerImpl.f(color) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= composerImpl.i(onApplied) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= composerImpl.i(onRestored) ? 256 : 128;
        }
        if ((dirty & 731) != 146 || !composerImpl.B()) {
            m4.a_2 systemUiController = com.google.accompanist.systemuicontroller.a_2.a(composerImpl);
            // The default color comes from the theme palette's statusBar and is captured alongside
            // the team color and both callbacks.
            long defaultStatusBarColor = ((AppColors) composerImpl.m(ThemeLocals.LocalAppColors)).palette.statusBar;
            vc.o_2 effectKey = vc.o_2.a;
            composerImpl.U(-1057776881);
            // The non-short-circuit | runs g and f on every pass. The effect lambda is rebuilt
            // when any of these differs: color, controller, onApplied, default color or
            // onRestored.
            boolean invalid = ((dirty & 14) == 4) | composerImpl.g(systemUiController) | ((dirty & 112) == 32) | composerImpl.f(defaultStatusBarColor) | ((dirty & 896) == 256);
            Object cached = composerImpl.K();
            if (invalid || cached == androidx.compose.runtime.i_2.b) {
                cached = new TeamTopBarKt$ScreenStatusBarColor$1$1(systemUiController, color, onApplied, defaultStatusBarColor, onRestored);
                composerImpl.g0(cached);
            }
            ed.c_2 effect = (ed.c_2) cached;
            composerImpl.t(false);
            // effectKey is the same constant on every pass, so changes reach the effect only
            // through the rebuilt lambda.
            p_2.c(effectKey, effect, composerImpl);
        } else {
            composerImpl.P();
        }
        s1_2 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new TeamTopBarKt$ScreenStatusBarColor$2(color, onApplied, onRestored, changed);
        }
    }
}
