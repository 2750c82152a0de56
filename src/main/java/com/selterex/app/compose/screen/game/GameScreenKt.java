/*
 * Builds the game screen from a GameState. GameScreenForViewModel reads the view model's
 * uiStateFlow, passes topBarState outward and composes GameShare. It then calls GameScreen with
 * three callbacks bound to the view model. GameScreen stacks the header, the football field when
 * one is present, the tab bar, the pages produced through pageForTab and a banner ad.
 * HeaderScoreLayout builds two team columns from TeamShortText and TeamScoreText. Five of the
 * seven composables fold their arguments into a dirty bitmask of three-bit slots and may bypass
 * their body, and every one ends by giving composer.v()'s result, when non-null, a lambda that
 * calls it again with the same arguments.
 */
package com.selterex.app.compose.screen.game;

import android.content.Context;
import android.content.res.Configuration;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.foundation.layout.r_2;
import androidx.compose.foundation.layout.s_2;
import androidx.compose.foundation.layout.t0_2;
import androidx.compose.foundation.layout.t_2;
import androidx.compose.foundation.layout.v0_2;
import androidx.compose.foundation.layout.w0_2;
import androidx.compose.foundation.lazy.v;
import androidx.compose.runtime.b2_2;
import androidx.compose.runtime.e1_2;
import androidx.compose.runtime.i_2;
import androidx.compose.runtime.j_2;
import androidx.compose.runtime.l1_2;
import androidx.compose.runtime.n_2;
import androidx.compose.runtime.p_2;
import androidx.compose.runtime.s1_2;
import androidx.compose.ui.k_2;
import androidx.compose.ui.layout.g0_2;
import androidx.compose.ui.platform.r0_2;
import androidx.compose.ui.text.font.m_2;

import com.selterex.app.ads.AdPlacement;
import com.selterex.app.compose.component.ad.AdViewKt;
import com.selterex.app.compose.component.field.FootballFieldKt;
import com.selterex.app.compose.component.share.CaptureBitmapKt;
import com.selterex.app.compose.component.tabs.TabsKt;
import com.selterex.app.compose.lifecycle.LifecycleEffectKt;
import com.selterex.app.compose.screen.game.header.GameHeaderKt;
import com.selterex.app.compose.theme.AppColors;
import com.selterex.app.compose.theme.ThemeLocals;

import h5.x_2;

import app.ui.state.FootballFieldState;

import unnamed.ComposeNodeUtils;

import vc.o_2;

public abstract class GameScreenKt {

    /**
     * Composes the screen body from state. onScroll is reached only through the field column's
     * connection, onTeamTap goes to GameHeader, and pageForTab feeds the tab pages. $changed holds
     * one three-bit slot per parameter in order: state 14, onScroll 112, onTeamTap 896, pageForTab
     * 7168. A zero slot makes the method compare that argument itself and record 4 when it differs
     * or 2 when it matches.
     */
    public static final void GameScreen(GameState state, ed.c_2 onScroll, ed.c_2 onTeamTap, ed.c_2 pageForTab, j_2 $composer, int $changed) {
        dd.a_2.p(state, "state");
        dd.a_2.p(onScroll, "onScroll");
        dd.a_2.p(onTeamTap, "onTeamTap");
        dd.a_2.p(pageForTab, "pageForTab");
        n_2 composer = (n_2) $composer;
        composer.V(-1587551372);
        int dirty = $changed;
        // Only slots the caller left at zero are compared here. A caller that already filled a
        // slot keeps its value, so passing 0, as GameScreenForViewModel does, makes all four
        // comparisons run.
        if (($changed & 14) == 0) {
            dirty |= composer.g(state) ? 4 : 2;
        }
        if (($changed & 112) == 0) {
            dirty |= composer.i(onScroll) ? 32 : 16;
        }
        if (($changed & 896) == 0) {
            dirty |= composer.i(onTeamTap) ? 256 : 128;
        }
        if (($changed & 7168) == 0) {
            dirty |= composer.i(pageForTab) ? 2048 : 1024;
        }
        // Masking with 5851 keeps bit 0 and, in each slot, the 2 and 8 bits. The body is bypassed
        // only when that gives 2+16+128+1024 = 1170 and composer.B() is true. If state differed
        // (slot 4), the masked sum is 0+16+128+1024 = 1168, so the body runs.
        if ((dirty & 5851) != 1170 || !composer.B()) {
            composer.U(-5630885);
            // A new connection is built only when composer.K() returns the empty marker. Otherwise
            // the returned object is cast and reused. No argument is compared here, so the
            // connection keeps the onScroll it was built with even if a later call passes another.
            Object rememberedValue$iv = composer.K();
            r7.f_2 empty = i_2.b;
            if (rememberedValue$iv == empty) {
                rememberedValue$iv = new OnScrollConnection(onScroll);
                composer.g0(rememberedValue$iv);
            }
            OnScrollConnection scrollConnection = (OnScrollConnection) rememberedValue$iv;
            composer.t(false);
            o_2 unit = o_2.a;
            composer.U(-5630584);
            // Unlike the connection, this handler is rebuilt whenever state's slot reads 4, so a
            // state judged different gets a new handler capturing it.
            boolean changed$iv = (dirty & 14) == 4;
            Object rememberedValue$iv2 = composer.K();
            if (changed$iv || rememberedValue$iv2 == empty) {
                rememberedValue$iv2 = new GameScreenKt$GameScreen$6$1(state);
                composer.g0(rememberedValue$iv2);
            }
            ed.c_2 onStateChange = (ed.c_2) rememberedValue$iv2;
            composer.t(false);
            p_2.c(unit, onStateChange, composer);
            k_2 modifier = k_2.b;
            FillElement fillMaxSize = w0_2.c;
            composer.U(-483455358);
            androidx.compose.foundation.layout.e_2 verticalArrangement = androidx.compose.foundation.layout.j_2.c;
            androidx.compose.ui.e_2 horizontalAlignment = androidx.compose.ui.a_2.n;
            g0_2 columnMeasure = r_2.a(verticalArrangement, horizontalAlignment, composer);
            composer.U(-1323940314);
            // The hash and provided locals are read before the node is emitted; both are written
            // into it below.
            int compositeKeyHash$iv = composer.P;
            l1_2 columnProvides = composer.p();
            androidx.compose.ui.node.h_2.d0.getClass();
            ed.a_2 setComposeNodeFactory = androidx.compose.ui.node.g_2.b;
            androidx.compose.runtime.internal.b_2 columnBox = androidx.compose.ui.layout.p_2.l(fillMaxSize);
            boolean validating$iv = composer.a instanceof androidx.compose.runtime.d_2;
            if (!validating$iv) {
                x_2.V();
                throw null;
            }
            composer.X();
            if (composer.O) {
                composer.o(setComposeNodeFactory);
            } else {
                composer.j0();
            }
            ed.e_2 setMeasurePolicy = androidx.compose.ui.node.g_2.e;
            kotlinx.coroutines.x_2.w(composer, columnMeasure, setMeasurePolicy);
            ed.e_2 setResolvedLocals = androidx.compose.ui.node.g_2.d;
            kotlinx.coroutines.x_2.w(composer, columnProvides, setResolvedLocals);
            ed.e_2 setCompositeKeyHash = androidx.compose.ui.node.g_2.f;
            // The key hash is written when composer.O is true or when the value composer.K()
            // returns differs from it, so an unchanged hash is not written again.
            if (composer.O || !dd.a_2.e(composer.K(), Integer.valueOf(compositeKeyHash$iv))) {
                ComposeNodeUtils.updateCompositeKeyHash(compositeKeyHash$iv, composer, compositeKeyHash$iv, setCompositeKeyHash);
            }
            ComposeNodeUtils.invokeAndStartGroup(0, columnBox, new b2_2(composer), composer, 2058660585);
            t_2 columnScope = t_2.a;
            composer.U(442364593);
            // footballField selects between the two header layouts below; exactly one GameHeader
            // call runs per composition, since the two conditions are opposites.
            FootballFieldState footballField = state.footballFieldState;
            // With a field to show, the header and the field share one vertically scrollable column.
            if (footballField != null) {
                // Only this branch attaches scrollConnection, so onScroll receives offsets only
                // while a football field is shown.
                androidx.compose.ui.n_2 footballHeaderModifier = androidx.compose.foundation.g_2.p(
                        androidx.compose.ui.input.nestedscroll.c_2.b(modifier, scrollConnection, null),
                        androidx.compose.foundation.g_2.n(composer));
                composer.U(-483455358);
                g0_2 columnMeasure2 = r_2.a(verticalArrangement, horizontalAlignment, composer);
                composer.U(-1323940314);
                int compositeKeyHash$iv2 = composer.P;
                l1_2 columnProvides2 = composer.p();
                androidx.compose.runtime.internal.b_2 columnBox2 = androidx.compose.ui.layout.p_2.l(footballHeaderModifier);
                if (!validating$iv) {
                    x_2.V();
                    throw null;
                }
                composer.X();
                if (composer.O) {
                    composer.o(setComposeNodeFactory);
                } else {
                    composer.j0();
                }
                kotlinx.coroutines.x_2.w(composer, columnMeasure2, setMeasurePolicy);
                kotlinx.coroutines.x_2.w(composer, columnProvides2, setResolvedLocals);
                if (composer.O || !dd.a_2.e(composer.K(), Integer.valueOf(compositeKeyHash$iv2))) {
                    ComposeNodeUtils.updateCompositeKeyHash(compositeKeyHash$iv2, composer, compositeKeyHash$iv2, setCompositeKeyHash);
                }
                ComposeNodeUtils.invokeAndStartGroup(0, columnBox2, new b2_2(composer), composer, 2058660585);
                // GameHeader gets a null modifier with its first default bit set. dirty & 896
                // forwards onTeamTap's slot unshifted, because onTeamTap is GameHeader's third
                // argument as well.
                GameHeaderKt.GameHeader(null, state.gameHeaderState, onTeamTap, composer, dirty & 896, 1);
                androidx.compose.ui.n_2 footballFieldModifier = w0_2.d(w0_2.c(modifier, 1.0F), 30);
                FootballFieldKt.footballField(footballFieldModifier, footballField, composer, 6);
                ComposeNodeUtils.endNodeGroups(composer, false, true, false, false);
            }
            composer.t(false);
            composer.U(442364567);
            if (footballField == null) {
                // Without a field, the header takes the plain modifier and no scroll connection.
                // Its modifier slot is filled with 6, following the same convention
                // HeaderScoreLayout uses for an omitted modifier.
                GameHeaderKt.GameHeader(modifier, state.gameHeaderState, onTeamTap, composer, (dirty & 896) | 6, 0);
            }
            composer.t(false);
            // The tab bar and the pager content below both receive state.pagerState.
            TabsKt.TabsBar(state.tabs, state.pagerState, 0.0F, l8.b_2.f0(14), true, 0L, 0L, composer, 27648, 100);
            // contentModifier is derived from the outer column's scope, so it applies only to a
            // child of that column.
            androidx.compose.ui.n_2 contentModifier = s_2.a(columnScope, w0_2.c(modifier, 1.0F));
            // pageForTab reaches the pages only through this composable lambda, created under a
            // fixed key and handed to TabsContent.
            androidx.compose.runtime.internal.b_2 tabsContent = x_2.B(composer, -326630601, new GameScreenKt$GameScreen$7$3(pageForTab));
            TabsKt.TabsContent(contentModifier, state.pagerState, tabsContent, composer, 384);
            // Banner placement tagged "game", with state.debugText passed alongside; it is
            // composed last, beneath the tab content.
            AdViewKt.AdView(null, AdPlacement.Banner, "game", state.debugText, null, false, 0.0F, 0.0F, composer, 432, 241);
            ComposeNodeUtils.endNodeGroups(composer, false, true, false, false);
        } else {
            composer.P();
        }
        // The stored lambda captures the four arguments and the caller's $changed rather than
        // dirty, so a repeat call starts again from the original flags and redoes every
        // comparison.
        s1_2 scopeUpdate = composer.v();
        if (scopeUpdate != null) {
            scopeUpdate.d = new GameScreenKt$GameScreen$8(state, onScroll, onTeamTap, pageForTab, $changed);
        }
    }


    /**
     * Connects a GameViewModel to the screen. Nothing here compares arguments, so the whole body,
     * including the callback and the bound references, runs each time it is called.
     */
    public static final void GameScreenForViewModel(GameViewModel viewModel, ed.c_2 onTopBarStateChange, j_2 $composer, int $changed) {
        dd.a_2.p(viewModel, "viewModel");
        dd.a_2.p(onTopBarStateChange, "onTopBarStateChange");
        n_2 composer = (n_2) $composer;
        composer.V(276699789);
        LifecycleEffectKt.LifecycleResumePauseEffect(viewModel, composer, 8);
        // uiState is the value read from viewModel.uiStateFlow through the wrapper returned here,
        // cast to GameState.
        GameState uiState = (GameState) androidx.lifecycle.compose.a_2.e(viewModel.uiStateFlow, composer).getValue();
        // This call sits directly in the body, so it runs on every execution of this method, not
        // only when topBarState changes.
        onTopBarStateChange.invoke(uiState.topBarState);
        // Bound references to viewModel methods. shareImage takes a Bitmap and a Context, onScroll
        // a long and onTeamTap an int, as their signature strings state.
        GameScreenKt$GameScreen$1 shareImage = new GameScreenKt$GameScreen$1(2, viewModel, GameViewModel.class, "shareImage", "shareImage(Landroid/graphics/Bitmap;Landroid/content/Context;)V", 0);
        // GameShare is composed before GameScreen and receives shareTapsFlow directly, not through
        // GameState.
        GameShare(uiState, viewModel.shareTapsFlow, shareImage, composer, 64);
        GameScreenKt$GameScreen$2 onScrollHandler = new GameScreenKt$GameScreen$2(1, viewModel, GameViewModel.class, "onScroll", "onScroll-k-4lQ0M(J)V", 0);
        GameScreenKt$GameScreen$3 onTeamTapHandler = new GameScreenKt$GameScreen$3(1, viewModel, GameViewModel.class, "onTeamTap", "onTeamTap(I)V", 0);
        // Passing 0 leaves every slot empty, so GameScreen compares all four arguments itself. The
        // pageForTab wrapper is a new object on every run.
        GameScreen(uiState, onScrollHandler, onTeamTapHandler, new GameScreenKt$GameScreen$4(viewModel), composer, 0);
        s1_2 scopeUpdate = composer.v();
        if (scopeUpdate != null) {
            scopeUpdate.d = new GameScreenKt$GameScreen$5(viewModel, onTopBarStateChange, $changed);
        }
    }


    /**
     * Runs the share flow. shareState, a saveable Boolean holder initialised by
     * GameShare$shareState$1, decides whether the capture branch is composed. GameShare performs
     * no argument comparison.
     */
    public static final void GameShare(GameState state, kotlinx.coroutines.flow.f_2 shareTaps, ed.e_2 onShared, j_2 $composer, int $changed) {
        n_2 composer = (n_2) $composer;
        composer.V(-1381067492);
        Context context = (Context) composer.m(r0_2.b);
        e1_2 shareState = (e1_2) androidx.compose.runtime.saveable.a_2.b(new Object[0], null, GameScreenKt$GameShare$shareState$1.INSTANCE, composer, 6);
        composer.U(-550242093);
        o_2 unit = o_2.a;
        // While a share is pending, the capture is composed and a progress indicator is shown.
        if ((Boolean) shareState.getValue()) {
            // captureBitmap receives a composable lambda over state and returns an ed.a_2 value.
            // The effect below holds that value together with onShared, context and shareState.
            ed.a_2 captureBitmap = CaptureBitmapKt.captureBitmap(x_2.B(composer, 459478316, new GameScreenKt$GameShare$capture$1(state)), composer);
            // The indicator's size argument is half the screen width in dp using integer division,
            // e.g. 361 dp wide gives 180. It is drawn in the theme's accent primary color.
            androidx.compose.material3.d_2.b(null, ((Configuration) composer.m(r0_2.a)).screenWidthDp / 2, ((AppColors) composer.m(ThemeLocals.LocalAppColors)).accent.primary, composer, 0, 1);
            // This effect is composed only while shareState reads true, and it gets everything
            // needed to finish a share: onShared, captureBitmap, context and shareState.
            p_2.e(unit, new GameScreenKt$GameShare$1(onShared, captureBitmap, context, shareState, null), composer);
        }
        composer.t(false);
        // Placed outside the if, this effect is composed whether or not a share is pending. It is
        // the only call here that receives shareTaps, and it gets shareState with it.
        p_2.e(unit, new GameScreenKt$GameShare$2(shareTaps, shareState, null), composer);
        s1_2 scopeUpdate = composer.v();
        if (scopeUpdate != null) {
            scopeUpdate.d = new GameScreenKt$GameShare$3(state, shareTaps, onShared, $changed);
        }
    }


    /**
     * Lays out the away and home columns in a row. $default bit 1 marks modifier as omitted, and
     * bits 2, 4, 8 and 16 mark the other four arguments. Each set bit forces that argument's slot
     * to a fixed value instead of comparing it.
     */
    public static final void HeaderScoreLayout(androidx.compose.ui.n_2 modifier, int homeScore, int awayScore, String homeShortName, String awayShortName, j_2 $composer, int $changed, int $default) {
        dd.a_2.p(homeShortName, "homeShortName");
        dd.a_2.p(awayShortName, "awayShortName");
        n_2 composer = (n_2) $composer;
        composer.V(-1764577677);
        int defaultModifier = $default & 1;
        int dirty;
        if (defaultModifier != 0) {
            // An omitted modifier gets slot value 6, which masks to 2 in the test below, so using
            // the default never forces the body to run.
            dirty = $changed | 6;
        } else {
            if (($changed & 14) == 0) {
                dirty = $changed | (composer.g(modifier) ? 4 : 2);
            } else {
                dirty = $changed;
            }
        }
        if (($default & 2) != 0) {
            dirty |= 48;
        } else {
            if (($changed & 112) == 0) {
                dirty |= composer.e(homeScore) ? 32 : 16;
            }
        }
        if (($default & 4) != 0) {
            dirty |= 384;
        } else {
            if (($changed & 896) == 0) {
                dirty |= composer.e(awayScore) ? 256 : 128;
            }
        }
        if (($default & 8) != 0) {
            dirty |= 3072;
        } else {
            if (($changed & 7168) == 0) {
                dirty |= composer.g(homeShortName) ? 2048 : 1024;
            }
        }
        if (($default & 16) != 0) {
            dirty |= 24576;
        } else {
            if ((57344 & $changed) == 0) {
                dirty |= composer.g(awayShortName) ? 16384 : 8192;
            }
        }
        // 46811 keeps bit 0 and the 2 and 8 bits of all five slots. The body is bypassed only when
        // they give 2+16+128+1024+8192 = 9362 and composer.B() is true. A defaulted slot such as
        // 48 masks to 16 and counts as unchanged.
        if ((46811 & dirty) != 9362 || !composer.B()) {
            if (defaultModifier != 0) {
                // The default modifier is substituted only inside the executing body, after the
                // test, so the test sees the caller's flags rather than the substituted value.
                modifier = k_2.b;
            }
            androidx.compose.ui.n_2 headerModifier = w0_2.n(modifier, null, 3);
            composer.U(693286680);
            androidx.compose.foundation.layout.e_2 horizontalArrangement = androidx.compose.foundation.layout.j_2.a;
            androidx.compose.ui.e_2 verticalAlignment = androidx.compose.ui.a_2.k;
            g0_2 rowMeasure = t0_2.a(horizontalArrangement, verticalAlignment, composer);
            composer.U(-1323940314);
            int compositeKeyHash$iv = composer.P;
            l1_2 rowProvides = composer.p();
            androidx.compose.ui.node.h_2.d0.getClass();
            ed.a_2 setComposeNodeFactory = androidx.compose.ui.node.g_2.b;
            androidx.compose.runtime.internal.b_2 rowBox = androidx.compose.ui.layout.p_2.l(headerModifier);
            boolean validating$iv = composer.a instanceof androidx.compose.runtime.d_2;
            if (!validating$iv) {
                x_2.V();
                throw null;
            }
            composer.X();
            if (composer.O) {
                composer.o(setComposeNodeFactory);
            } else {
                composer.j0();
            }
            ed.e_2 setMeasurePolicy = androidx.compose.ui.node.g_2.e;
            kotlinx.coroutines.x_2.w(composer, rowMeasure, setMeasurePolicy);
            ed.e_2 setResolvedLocals = androidx.compose.ui.node.g_2.d;
            kotlinx.coroutines.x_2.w(composer, rowProvides, setResolvedLocals);
            ed.e_2 setCompositeKeyHash = androidx.compose.ui.node.g_2.f;
            if (composer.O || !dd.a_2.e(composer.K(), Integer.valueOf(compositeKeyHash$iv))) {
                ComposeNodeUtils.updateCompositeKeyHash(compositeKeyHash$iv, composer, compositeKeyHash$iv, setCompositeKeyHash);
            }
            ComposeNodeUtils.invokeAndStartGroup(0, rowBox, new b2_2(composer), composer, 2058660585);
            v0_2 rowScope = v0_2.a;
            androidx.compose.ui.n_2 teamModifier = rowScope.c(k_2.b, 1.0F, false);
            composer.U(-483455358);
            androidx.compose.foundation.layout.e_2 verticalArrangement = androidx.compose.foundation.layout.j_2.c;
            androidx.compose.ui.e_2 horizontalAlignment = androidx.compose.ui.a_2.n;
            g0_2 columnMeasure = r_2.a(verticalArrangement, horizontalAlignment, composer);
            composer.U(-1323940314);
            int compositeKeyHash$iv2 = composer.P;
            l1_2 columnProvides = composer.p();
            androidx.compose.runtime.internal.b_2 columnBox = androidx.compose.ui.layout.p_2.l(teamModifier);
            if (!validating$iv) {
                x_2.V();
                throw null;
            }
            composer.X();
            if (composer.O) {
                composer.o(setComposeNodeFactory);
            } else {
                composer.j0();
            }
            kotlinx.coroutines.x_2.w(composer, columnMeasure, setMeasurePolicy);
            kotlinx.coroutines.x_2.w(composer, columnProvides, setResolvedLocals);
            if (composer.O || !dd.a_2.e(composer.K(), Integer.valueOf(compositeKeyHash$iv2))) {
                ComposeNodeUtils.updateCompositeKeyHash(compositeKeyHash$iv2, composer, compositeKeyHash$iv2, setCompositeKeyHash);
            }
            ComposeNodeUtils.invokeAndStartGroup(0, columnBox, new b2_2(composer), composer, 2058660585);
            androidx.compose.ui.e_2 centerHorizontally = androidx.compose.ui.a_2.o;
            // The away team is laid out first, the home team second.
            HorizontalAlignElement horizontalAlignElement = new HorizontalAlignElement(centerHorizontally);
            // Shifting by 12 moves awayShortName's slot (mask 57344) down to mask 14, the slot
            // TeamShortText checks for its name. For example, 16384 becomes 4.
            int awayNameChanged = (dirty >> 12) & 14;
            TeamShortText(awayNameChanged, composer, horizontalAlignElement, awayShortName);
            String awayScoreText = String.valueOf(awayScore);
            HorizontalAlignElement horizontalAlignElement2 = new HorizontalAlignElement(centerHorizontally);
            // The score text is a new string from String.valueOf on every run, so 0 is passed and
            // TeamScoreText compares it itself.
            TeamScoreText(0, composer, horizontalAlignElement2, awayScoreText);
            composer.t(false);
            composer.t(true);
            composer.t(false);
            composer.t(false);
            androidx.compose.foundation.layout.a_2.c(w0_2.k(k_2.b, 12), composer);
            androidx.compose.ui.n_2 teamModifier2 = rowScope.c(k_2.b, 1.0F, false);
            composer.U(-483455358);
            g0_2 columnMeasure2 = r_2.a(verticalArrangement, horizontalAlignment, composer);
            composer.U(-1323940314);
            int compositeKeyHash$iv3 = composer.P;
            l1_2 columnProvides2 = composer.p();
            androidx.compose.runtime.internal.b_2 columnBox2 = androidx.compose.ui.layout.p_2.l(teamModifier2);
            if (!validating$iv) {
                x_2.V();
                throw null;
            }
            composer.X();
            if (composer.O) {
                composer.o(setComposeNodeFactory);
            } else {
                composer.j0();
            }
            kotlinx.coroutines.x_2.w(composer, columnMeasure2, setMeasurePolicy);
            kotlinx.coroutines.x_2.w(composer, columnProvides2, setResolvedLocals);
            if (composer.O || !dd.a_2.e(composer.K(), Integer.valueOf(compositeKeyHash$iv3))) {
                ComposeNodeUtils.updateCompositeKeyHash(compositeKeyHash$iv3, composer, compositeKeyHash$iv3, setCompositeKeyHash);
            }
            // This column opens its content by invoking columnBox2 and then starting group
            // 2058660585. The first column did the same through invokeAndStartGroup with the same
            // key.
            columnBox2.invoke(new b2_2(composer), composer, Integer.valueOf(0));
            composer.U(2058660585);
            HorizontalAlignElement horizontalAlignElement3 = new HorizontalAlignElement(centerHorizontally);
            // Shifting by 9 maps homeShortName's slot (mask 7168) onto mask 14. For example, 2048
            // becomes 4.
            int homeNameChanged = (dirty >> 9) & 14;
            TeamShortText(homeNameChanged, composer, horizontalAlignElement3, homeShortName);
            String homeScoreText = String.valueOf(homeScore);
            HorizontalAlignElement horizontalAlignElement4 = new HorizontalAlignElement(centerHorizontally);
            TeamScoreText(0, composer, horizontalAlignElement4, homeScoreText);
            composer.t(false);
            ComposeNodeUtils.endNodeGroups(composer, true, false, false, false);
            composer.t(true);
            composer.t(false);
            composer.t(false);
        } else {
            composer.P();
        }
        s1_2 scopeUpdate = composer.v();
        if (scopeUpdate != null) {
            // $default is captured along with the arguments, so a repeat call sees the same
            // omitted-argument bits.
            scopeUpdate.d = new HeaderScoreLayoutKt$HeaderScoreLayout$2(modifier, homeScore, awayScore, homeShortName, awayShortName, $changed, $default);
        }
    }


    /**
     * Wraps a lazy list so nested scroll offsets reach onScroll through a
     * ScrollListenerConnection. modifier, onScroll, state and content are marked as defaulted by
     * $default bits 1, 2, 4 and 8.
     */
    public static final void LazyColumnScrollListener(androidx.compose.ui.n_2 modifier, ed.c_2 onScroll, v state, ed.c_2 content, j_2 $composer, int $changed, int $default) {
        dd.a_2.p(onScroll, "onScroll");
        dd.a_2.p(content, "content");
        n_2 composer = (n_2) $composer;
        composer.V(-2141056880);
        int defaultModifier = $default & 1;
        int dirty = $changed;
        if (defaultModifier != 0) {
            dirty |= 6;
        } else if (($changed & 14) == 0) {
            dirty |= composer.g(modifier) ? 4 : 2;
        }
        if (($default & 2) != 0) {
            dirty |= 48;
        } else if (($changed & 112) == 0) {
            dirty |= composer.i(onScroll) ? 32 : 16;
        }
        if (($changed & 896) == 0) {
            // When state's default bit is on, its slot is set to 128 without comparing the passed
            // value.
            dirty |= ($default & 4) == 0 ? composer.g(state) ? 256 : 128 : 128;
        }
        if (($default & 8) != 0) {
            dirty |= 3072;
        } else if (($changed & 7168) == 0) {
            dirty |= composer.i(content) ? 2048 : 1024;
        }
        // Same test as GameScreen's: 5851 over four slots must give 1170 with composer.B() true
        // for the body to be bypassed.
        if ((dirty & 5851) == 1170 && composer.B()) {
            composer.P();
        } else {
            composer.R();
            // Defaults are filled in only when bit 0 of $changed is clear or composer.A() is true;
            // otherwise the passed values stand. Either way a defaulted state's slot is cleared
            // with -897, the complement of 896, so a stale comparison result is not forwarded.
            if (!(($changed & 1) == 0 || composer.A())) {
                composer.P();
                if (($default & 4) != 0) {
                    dirty &= -897;
                }
            } else {
                if (defaultModifier != 0) {
                    modifier = k_2.b;
                }
                if (($default & 4) != 0) {
                    state = androidx.compose.foundation.lazy.x_2.a(0, composer, 3);
                    dirty &= -897;
                }
            }
            composer.u();
            composer.U(-1558182114);
            // As in GameScreen, the connection is built only when composer.K() returns the empty
            // marker. It keeps the onScroll it was first given.
            Object rememberedValue$iv = composer.K();
            if (rememberedValue$iv == i_2.b) {
                rememberedValue$iv = new ScrollListenerConnection(onScroll);
                composer.g0(rememberedValue$iv);
            }
            ScrollListenerConnection scrollHandler = (ScrollListenerConnection) rememberedValue$iv;
            composer.t(false);
            androidx.compose.ui.n_2 scrollModifier = androidx.compose.ui.input.nestedscroll.c_2.b(modifier, scrollHandler, null);
            androidx.compose.ui.n_2 lazyColumnModifier = scrollModifier.g(w0_2.c);
            // dirty >> 3 & 0x70 moves state's slot (mask 896) to mask 112, the slot of the list's
            // second parameter. dirty << 15 & 0xe000000 moves content's slot (mask 7168) to bits
            // 25 to 27, the ninth parameter's slot. For example, a content slot of 2048 becomes
            // 67108864.
            androidx.compose.foundation.lazy.a_2.a(lazyColumnModifier, state, null, false, null, null, null, false, content, composer, dirty >> 3 & 0x70 | dirty << 15 & 0xe000000, 252);
        }
        s1_2 scopeUpdate = composer.v();
        if (scopeUpdate != null) {
            scopeUpdate.d = new LazyColumnScrollListenerKt$LazyColumnScrollListener$1(modifier, onScroll, state, content, $changed, $default);
        }
    }


    /**
     * Draws one score string. score occupies the first slot (mask 14) and modifier the second
     * (112), which is why callers shift a name slot into mask 14 and pass 0 for scores.
     */
    public static final void TeamScoreText(int $changed, j_2 $composer, androidx.compose.ui.n_2 modifier, String score) {
        n_2 composer = (n_2) $composer;
        composer.V(-668573063);
        int dirty = $changed;
        if (($changed & 14) == 0) {
            dirty |= composer.g(score) ? 4 : 2;
        }
        if (($changed & 112) == 0) {
            dirty |= composer.g(modifier) ? 32 : 16;
        }
        // 91 keeps bit 0 and the 2 and 8 bits of both slots; the body is bypassed only when the
        // result is 18 = 2 + 16, both arguments matching, and composer.B() is true.
        if ((dirty & 91) != 18 || !composer.B()) {
            androidx.compose.ui.n_2 scoreUi = androidx.compose.foundation.layout.a_2.m(modifier, 0.0F, -1, 1);
            long fontSize = l8.b_2.f0(13);
            AppColors colors = (AppColors) composer.m(ThemeLocals.LocalAppColors);
            // dirty & 0xe passes score's slot on to the text call, whose first argument is also
            // score. It uses colors.text.primary with font size argument 13 and weight m_2.f.
            androidx.compose.material3.t0_2.b(score, scoreUi, colors.text.primary, fontSize, null, m_2.f, null, 0L, null, new androidx.compose.ui.text.style.f_2(3), 0L, 0, false, 0, 0, null, null, composer, dirty & 0xe | 0x30c00, 0, 130512);
        } else {
            composer.P();
        }
        s1_2 scopeUpdate = composer.v();
        if (scopeUpdate != null) {
            scopeUpdate.d = new HeaderScoreLayoutKt$TeamScoreText$1($changed, modifier, score);
        }
    }


    /**
     * Same structure and slot layout as TeamScoreText, but draws the short name with
     * colors.text.muted, font size argument 12 and m_2.e.
     */
    public static final void TeamShortText(int $changed, j_2 $composer, androidx.compose.ui.n_2 modifier, String shortName) {
        n_2 composer = (n_2) $composer;
        composer.V(-218272561);
        int dirty = $changed;
        if (($changed & 14) == 0) {
            dirty |= composer.g(shortName) ? 4 : 2;
        }
        if (($changed & 112) == 0) {
            dirty |= composer.g(modifier) ? 32 : 16;
        }
        if ((dirty & 91) != 18 || !composer.B()) {
            // Differs from the score modifier only in its third argument, 1 here against -1 there.
            androidx.compose.ui.n_2 shortNameUi = androidx.compose.foundation.layout.a_2.m(modifier, 0.0F, 1, 1);
            long fontSize = l8.b_2.f0(12);
            AppColors colors = (AppColors) composer.m(ThemeLocals.LocalAppColors);
            androidx.compose.material3.t0_2.b(shortName, shortNameUi, colors.text.muted, fontSize, null, m_2.e, null, 0L, null, new androidx.compose.ui.text.style.f_2(3), 0L, 0, false, 0, 0, null, null, composer, dirty & 0xe | 0x30c00, 0, 130512);
        } else {
            composer.P();
        }
        s1_2 scopeUpdate = composer.v();
        if (scopeUpdate != null) {
            scopeUpdate.d = new HeaderScoreLayoutKt$TeamShortText$1($changed, modifier, shortName);
        }
    }

}
