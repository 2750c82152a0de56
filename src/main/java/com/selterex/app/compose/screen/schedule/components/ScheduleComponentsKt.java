/*
 * Builds the parts of a schedule list screen as composable functions: a favourite-teams banner
 * with two buttons, a header strip, and the bottom rows under a game (football field, title,
 * subtitle, channels and weather). It also builds the right-hand status box (a baseball field or
 * status text, plus an alarm icon) and a team row with logo, name, score and winner mark. Each
 * function folds the caller's changed bits and its own argument queries into a dirty mask, may run
 * composer.P() instead of its body, and ends by storing an object that holds its arguments into
 * the d field of the scope from composer.v(). Layout nodes are opened with one repeated sequence
 * that uses the node factory and setters from g_2, and are closed with
 * ComposeNodeUtils.endNodeGroups, innermost first. ScheduleBottomRows calls
 * ScheduleBottomChannels, which calls ChannelText; ScheduleRightBox calls both
 * ScheduleRightStatusText overloads; ScheduleTeamRow calls Score and WinnerTriangle.
 */
package com.selterex.app.compose.screen.schedule.components;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.e_2;
import androidx.compose.foundation.layout.m_2;
import androidx.compose.foundation.layout.r_2;
import androidx.compose.foundation.layout.w0_2;
import androidx.compose.foundation.text.o_2;
import androidx.compose.material3.t0_2;
import androidx.compose.runtime.b2_2;
import androidx.compose.runtime.d_2;
import androidx.compose.runtime.j_2;
import androidx.compose.runtime.l0_2;
import androidx.compose.runtime.l1_2;
import androidx.compose.runtime.s1_2;
import androidx.compose.ui.graphics.i0_2;
import androidx.compose.ui.graphics.z_2;
import androidx.compose.ui.k_2;
import androidx.compose.ui.layout.g0_2;
import androidx.compose.ui.layout.p_2;
import androidx.compose.ui.n_2;
import androidx.compose.ui.node.g_2;
import androidx.compose.ui.node.h_2;
import androidx.compose.ui.platform.h1_2;
import androidx.compose.ui.text.q_2;

import com.selterex.app.compose.component.button.ButtonComponentsKt;
import com.selterex.app.compose.component.field.BaseballFieldKt;
import com.selterex.app.compose.component.field.FootballFieldKt;
import com.selterex.app.compose.component.icon.IconKt;
import com.selterex.app.compose.component.text.TextComposablesKt;
import com.selterex.app.compose.screen.ads.RemoveAdsScreenKt;
import com.selterex.app.compose.screen.menu.MenuScreenKt;
import com.selterex.app.compose.screen.schedule.BottomState;
import com.selterex.app.compose.screen.schedule.CompleteStatus;
import com.selterex.app.compose.screen.schedule.GameStatus2;
import com.selterex.app.compose.screen.schedule.LiveStatus2;
import com.selterex.app.compose.screen.schedule.RightState;
import com.selterex.app.compose.screen.schedule.ScheduleFormatter;
import com.selterex.app.compose.screen.schedule.ScheduledStatus;
import com.selterex.app.compose.screen.schedule.Team2;
import com.selterex.app.compose.screen.schedule.Weather2;
import com.selterex.app.compose.theme.AppColors;
import com.selterex.app.compose.theme.HeaderColors;
import com.selterex.app.compose.theme.ThemeLocals;
import com.selterex.app.ext.UiExtKt;
import com.selterex.app.model.TeamName;
import com.selterex.app.model.TeamNameKt;
import com.sports.schedules.college.basketball.ncaa.R;

import composeutil.ComposeLambdaUtils;

import core.UnitResult;

import density.ScreenDensity;

import app.ui.state.BaseballFieldState;
import app.ui.state.FootballFieldState;

import functions.Handler;
import functions.Producer;
import functions.Setter;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.a0_2;

import slots.SlotMarker;

import strings.CoroutineIntrinsicsKt;

import units.DimensKt;

import unnamed.ComposeNodeUtils;

import util.Checks;
import util.Ranges;

/**
 * Schedule list composables: favourite-teams banner, bottom rows, header, right status box and team rows.
 */
public abstract class ScheduleComponentsKt {
    /**
     * Emits an outer column laid out by modifier. Inside it is a box laid out by innerModifier,
     * which holds a column padded 18 by 10 with the banner message and, below it, a row: weighted
     * spacer, yes button, 8-unit gap, no button. After the box, still inside the outer column, an
     * 8-unit spacer is added only when showBottomSpacer is true. Each button gets its own wrapper
     * object around onTap, built from a different class, so what each button does is decided
     * inside those wrappers, not here.
     */
    public static final void BannerFavoriteTeams(n_2 modifier, n_2 innerModifier, boolean showBottomSpacer, Handler onTap,
            j_2 composerIn, int changed) {
        Checks.checkNotNullParameter(modifier, "modifier");
        Checks.checkNotNullParameter(innerModifier, "innerModifier");
        Checks.checkNotNullParameter(onTap, "onTap");
        androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) composerIn;
        composer.V(-704344182);
        int dirty;
        // Each parameter owns a three-bit slot in dirty: modifier 0xe, innerModifier 0x70,
        // showBottomSpacer 0x380, onTap 0x1c00. When the caller leaves a slot at zero, the slot
        // gets its higher value (4, 32, 256, 2048) if the composer query on that argument returns
        // true, and its lower value (2, 16, 128, 1024) if it returns false. A non-zero caller slot
        // is kept as given. Later masks read these exact bits, so adding or reordering a parameter
        // means shifting every mask that follows.
        if ((changed & 0xe) == 0) {
            dirty = (composer.g(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.g(innerModifier) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composer.h(showBottomSpacer) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            dirty |= composer.i(onTap) ? 2048 : 1024;
        }
        // 0x16db keeps bit 0 plus the lowest and highest bit of each slot (2 and 8, 16 and 64, 128
        // and 512, 1024 and 4096). It equals 1170 = 2 + 16 + 128 + 1024 only when bit 0 is clear
        // and every slot has its lowest bit set and its highest clear, for example changed = 0
        // with all four queries false. Only then, and only if composer.B() is true, composer.P()
        // runs instead of the body. A slot holding 4, 32, 256 or 2048 forces the full body.
        if ((dirty & 0x16db) == 1170 && composer.B()) {
            composer.P();
        } else {
            int modifierFlags = dirty & 0xe;
            composer.U(-483455358);
            e_2 verticalArrangement = androidx.compose.foundation.layout.j_2.c;
            androidx.compose.ui.e_2 horizontalAlignment = androidx.compose.ui.a_2.n;
            g0_2 outerColumnPolicy = r_2.a(verticalArrangement, horizontalAlignment, composer);
            composer.U(-1323940314);
            int outerKeyHash = composer.P;
            l1_2 outerLocals = composer.p();
            h_2.d0.getClass();
            Producer nodeFactory = g_2.b;
            androidx.compose.runtime.internal.b_2 outerContent = p_2.l(modifier);
            int outerContentFlags = (modifierFlags << 3 & 0x70) << 9 & 0x1c00 | 6;
            // The applier check runs once and its result is reused before each of the four nodes
            // below. If it fails, ComposeLambdaUtils.invalidApplier() is called, and should that
            // return, throw null raises a NullPointerException, so no node is started after a
            // failed check.
            boolean validApplier = composer.a instanceof d_2;
            if (!validApplier) {
                ComposeLambdaUtils.invalidApplier();
                throw null;
            }
            // Each node opens with the same steps: composer.X(), then composer.o(nodeFactory) when
            // composer.O is true or composer.j0() when it is false, then the measure policy and
            // the locals from composer.p() are written through the setters g_2.e and g_2.d. Every
            // nested node below repeats this order with the same factory and setters, so a change
            // to the sequence has to be made in each copy.
            composer.X();
            if (composer.O) {
                composer.o(nodeFactory);
            } else {
                composer.j0();
            }
            Setter setMeasurePolicy = g_2.e;
            kotlinx.coroutines.x_2.w(composer, outerColumnPolicy, setMeasurePolicy);
            Setter setLocals = g_2.d;
            kotlinx.coroutines.x_2.w(composer, outerLocals, setLocals);
            Setter setKeyHash = g_2.f;
            // The key hash read from composer.P before the node opened is written through g_2.f
            // only when composer.O is true or the value from composer.K() differs from it, so an
            // equal stored value is left alone.
            if (composer.O || !Checks.areEqual(composer.K(), outerKeyHash)) {
                ComposeNodeUtils.updateKeyHash(outerKeyHash, composer, outerKeyHash, setKeyHash);
            }
            // The content built from modifier is run with a b2_2 wrapper around the composer and
            // the fixed key 2058660585. The node's children follow this call and are paired with
            // an endNodeGroups call further down.
            ComposeNodeUtils.invokeContent(outerContentFlags >> 3 & 0x70, outerContent, new b2_2(composer), composer,
                    2058660585);
            composer.U(733328855);
            // The box, built from a_2.b with false, is nested inside the outer column. Its content
            // flags come from innerModifier's slot, which dirty >> 3 & 0xe pulls down to the first
            // slot before the shift, e.g. 32 becomes 4.
            g0_2 boxPolicy = m_2.c(androidx.compose.ui.a_2.b, false, composer);
            composer.U(-1323940314);
            int boxKeyHash = composer.P;
            l1_2 boxLocals = composer.p();
            androidx.compose.runtime.internal.b_2 boxContent = p_2.l(innerModifier);
            int boxContentFlags = ((dirty >> 3 & 0xe) << 3 & 0x70) << 9 & 0x1c00 | 6;
            if (!validApplier) {
                ComposeLambdaUtils.invalidApplier();
                throw null;
            }
            composer.X();
            if (composer.O) {
                composer.o(nodeFactory);
            } else {
                composer.j0();
            }
            kotlinx.coroutines.x_2.w(composer, boxPolicy, setMeasurePolicy);
            kotlinx.coroutines.x_2.w(composer, boxLocals, setLocals);
            if (composer.O || !Checks.areEqual(composer.K(), boxKeyHash)) {
                ComposeNodeUtils.updateKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
            }
            ComposeNodeUtils.invokeContent(boxContentFlags >> 3 & 0x70, boxContent, new b2_2(composer), composer,
                    2058660585);
            k_2 empty = k_2.b;
            // 18 and 10 are reused as the padding pair for the inner column and for both buttons,
            // so changing them moves the message and the buttons together.
            float horizontalPadding = 18;
            float verticalPadding = 10;
            n_2 paddedModifier = androidx.compose.foundation.layout.a_2.p(empty, horizontalPadding, verticalPadding);
            composer.U(-483455358);
            g0_2 innerColumnPolicy = r_2.a(verticalArrangement, horizontalAlignment, composer);
            composer.U(-1323940314);
            int innerKeyHash = composer.P;
            l1_2 innerLocals = composer.p();
            androidx.compose.runtime.internal.b_2 innerContent = p_2.l(paddedModifier);
            if (!validApplier) {
                ComposeLambdaUtils.invalidApplier();
                throw null;
            }
            composer.X();
            if (composer.O) {
                composer.o(nodeFactory);
            } else {
                composer.j0();
            }
            kotlinx.coroutines.x_2.w(composer, innerColumnPolicy, setMeasurePolicy);
            kotlinx.coroutines.x_2.w(composer, innerLocals, setLocals);
            if (composer.O || !Checks.areEqual(composer.K(), innerKeyHash)) {
                ComposeNodeUtils.updateKeyHash(innerKeyHash, composer, innerKeyHash, setKeyHash);
            }
            ComposeNodeUtils.invokeContent(0, innerContent, new b2_2(composer), composer, 2058660585);
            // The message comes from the banner_team_favorites_text string resource and is drawn
            // in text.primary at 15 sp with a 24 sp line height.
            String message = CoroutineIntrinsicsKt.stringResource(R.string.banner_team_favorites_text, composer);
            long textColor = ((AppColors) composer.m(ThemeLocals.LocalColors)).text.primary;
            long lineHeight = DimensKt.sp(24);
            t0_2.b(message, null, textColor, DimensKt.sp(15), null, null, null, 0L, null, null, lineHeight, 0, false, 0, 0,
                    null, null, composer, 3072, 6, 130034);
            // The button row fills the width through w0_2.c with 1.0, is then passed through
            // w0_2.m, and gets 2 as the second of its four padding values.
            n_2 rowModifier = androidx.compose.foundation.layout.a_2.s(w0_2.m(w0_2.c(empty, 1.0F)), 0.0F, 2, 0.0F, 0.0F,
                    13);
            composer.U(693286680);
            g0_2 rowPolicy = androidx.compose.foundation.layout.t0_2.a(androidx.compose.foundation.layout.j_2.a,
                    androidx.compose.ui.a_2.k, composer);
            composer.U(-1323940314);
            int rowKeyHash = composer.P;
            l1_2 rowLocals = composer.p();
            androidx.compose.runtime.internal.b_2 rowContent = p_2.l(rowModifier);
            if (!validApplier) {
                ComposeLambdaUtils.invalidApplier();
                throw null;
            }
            composer.X();
            if (composer.O) {
                composer.o(nodeFactory);
            } else {
                composer.j0();
            }
            kotlinx.coroutines.x_2.w(composer, rowPolicy, setMeasurePolicy);
            kotlinx.coroutines.x_2.w(composer, rowLocals, setLocals);
            if (composer.O || !Checks.areEqual(composer.K(), rowKeyHash)) {
                ComposeNodeUtils.updateKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            ComposeNodeUtils.invokeContent(0, rowContent, new b2_2(composer), composer, 2058660585);
            // Weighted spacer pushes both buttons to the end of the row
            if (!(1.0F > 0.0)) {
                String weightError = ComposeNodeUtils.concat("invalid weight ", 1.0F, "; must be greater than zero");
                throw new IllegalArgumentException(weightError.toString());
            }
            androidx.compose.foundation.layout.a_2.c(new LayoutWeightElement(Ranges.coerceAtMost(1.0F, Float.MAX_VALUE),
                    true), composer);
            String yesLabel = CoroutineIntrinsicsKt.stringResource(R.string.banner_team_favorites_yes, composer);
            n_2 yesModifier = androidx.compose.foundation.layout.a_2.p(empty, horizontalPadding, verticalPadding);
            composer.U(-1762566519);
            // onTapFlags is the onTap slot. yesChanged is 1 only when that slot is exactly 2048,
            // which happens when composer.i reported true for onTap or the caller passed 2048. A
            // slot of 1024, or a caller value such as 3072, leaves it 0.
            int onTapFlags = dirty & 0x1c00;
            int yesChanged = onTapFlags == 2048 ? 1 : 0;
            Object yesCallback = composer.K();
            SlotMarker emptySlot = androidx.compose.runtime.i_2.b;
            // The yes wrapper is kept in the value returned by composer.K(). It is rebuilt only
            // when yesChanged is 1 or that value is the empty SlotMarker i_2.b, and is then stored
            // with composer.g0. Otherwise the stored object is cast and reused, so it keeps the
            // onTap it was built with until the slot next equals 2048.
            if (yesChanged != 0 || yesCallback == emptySlot) {
                yesCallback = new BannerFavoriteTeamsKt$BannerFavoriteTeams$1$1$1$1$1$1(onTap);
                composer.g0(yesCallback);
            }
            Producer onYes = (Producer) yesCallback;
            composer.t(false);
            ButtonComponentsKt.ActionButton(yesModifier, yesLabel, onYes, 0L, null, composer, 0, 24);
            // The gap of 8 is used both between the two buttons and for the optional spacer under
            // the box.
            float gap = 8;
            androidx.compose.foundation.layout.a_2.c(w0_2.k(empty, gap), composer);
            String noLabel = CoroutineIntrinsicsKt.stringResource(R.string.banner_team_favorites_no, composer);
            n_2 noModifier = androidx.compose.foundation.layout.a_2.p(empty, horizontalPadding, verticalPadding);
            composer.U(-1762566177);
            // The no wrapper follows the same rule under its own group key -1762566177, so the two
            // buttons never share one cached object even though both wrap the same onTap.
            int noChanged = onTapFlags == 2048 ? 1 : 0;
            Object noCallback = composer.K();
            if (noChanged != 0 || noCallback == emptySlot) {
                noCallback = new BannerFavoriteTeamsKt$BannerFavoriteTeams$1$1$1$1$2$1(onTap);
                composer.g0(noCallback);
            }
            Producer onNo = (Producer) noCallback;
            composer.t(false);
            ButtonComponentsKt.ActionButton(noModifier, noLabel, onNo, 0L, null, composer, 0, 24);
            // The three endNodeGroups calls close, innermost first, the row, the padded inner
            // column and the box. The outer column is closed after the optional spacer, with
            // different flags, so the spacer lands inside the outer column but below the box.
            ComposeNodeUtils.endNodeGroups(composer, false, true, false, false);
            ComposeNodeUtils.endNodeGroups(composer, false, true, false, false);
            ComposeNodeUtils.endNodeGroups(composer, false, true, false, false);
            composer.U(-834333002);
            // showBottomSpacer is read only here; with false, the outer column ends right after
            // the box.
            if (showBottomSpacer) {
                androidx.compose.foundation.layout.a_2.c(w0_2.d(empty, gap), composer);
            }
            ComposeNodeUtils.endNodeGroups(composer, false, false, true, false);
            composer.t(false);
        }
        // The scope from composer.v() may be null. When it is present, its d field receives an
        // object holding the four arguments and the raw changed value, not the computed dirty
        // mask.
        s1_2 scope = composer.v();
        if (scope != null) {
            scope.d = new BannerFavoriteTeamsKt$BannerFavoriteTeams$2(modifier, innerModifier, showBottomSpacer, onTap,
                    changed);
        }
    }

    /**
     * Draws one channel label: an inline placeholder named image, then a space and text. icon is
     * supplied through a one-entry map under the same key, and the label is drawn in text.body at
     * 13.5 sp with weight m_2.d. The caller builds icon, so ScheduleBottomChannels decides which
     * icon goes with which channel.
     */
    public static final void ChannelText(String text, o_2 icon, j_2 composerIn, int changed) {
        androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) composerIn;
        composer.V(1322787434);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composer.g(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // text owns slot 0xe and icon owns slot 0x70. Mask 0x5b keeps bit 0 and the lowest and
        // highest bit of both slots, and equals 18 = 2 + 16 only when both slots hold their lower
        // values, such as changed = 0 with both queries false. The icon bits are folded in inline
        // and never stored back, since dirty is not read again after this test.
        if ((((changed & 0x70) == 0 ? dirty | (composer.g(icon) ? 32 : 16) : dirty) & 0x5b) == 18 && composer.B()) {
            composer.P();
        } else {
            androidx.compose.ui.text.c_2 builder = new androidx.compose.ui.text.c_2();
            // The key passed here and the key in the map below are both image, and the placeholder
            // is looked up through that map, so the two strings have to match.
            ComposeLambdaUtils.appendInlineContent(builder, "image");
            // The leading space separates the placeholder from the text; for text "ESPN" the
            // builder holds the placeholder followed by " ESPN".
            builder.c(" " + text);
            androidx.compose.ui.text.e_2 annotated = builder.h();
            Map inlineContent = MenuScreenKt.mapOf(new Pair<>("image", icon));
            t0_2.c(annotated, null, ((AppColors) composer.m(ThemeLocals.LocalColors)).text.body, DimensKt.sp(13.5), null,
                    androidx.compose.ui.text.font.m_2.d, null, 0L, null, null, 0L, 2, false, 1, 0, inlineContent, null,
                    null, composer, 199680, 3120, 219090);
        }
        s1_2 scope = composer.v();
        if (scope != null) {
            scope.d = new ScheduleBottomRowsKt$ChannelText$1(text, icon, changed);
        }
    }

    /**
     * Shows up to two ChannelText lines, channel first and altChannel second, each with its own
     * icon at 12.5 sp tinted with icons.tint. A value is skipped when it is null or when
     * kotlin.text.i_2.K0 returns true for it, so both, one or neither line may appear.
     */
    public static final void ScheduleBottomChannels(String channel, String altChannel, j_2 composerIn, int changed) {
        androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) composerIn;
        composer.V(969701092);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composer.g(channel) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.g(altChannel) ? 32 : 16;
        }
        if ((dirty & 0x5b) == 18 && composer.B()) {
            composer.P();
        } else {
            composer.U(1795198985);
            if (channel != null && !kotlin.text.i_2.K0(channel)) {
                // dirty & 0xe passes the channel slot unchanged as ChannelText's text slot. The
                // icon slot is left at zero, so ChannelText queries the freshly built icon itself.
                ChannelText(channel, UiExtKt.channelIcon(DimensKt.sp(12.5),
                        ((AppColors) composer.m(ThemeLocals.LocalColors)).icons.tint), composer, dirty & 0xe);
            }
            composer.t(false);
            if (altChannel != null && !kotlin.text.i_2.K0(altChannel)) {
                // dirty >> 3 & 0xe moves the altChannel slot down into ChannelText's text slot: 32
                // becomes 4 and 16 becomes 2.
                ChannelText(altChannel, UiExtKt.altChannelIcon(DimensKt.sp(12.5),
                        ((AppColors) composer.m(ThemeLocals.LocalColors)).icons.tint), composer, dirty >> 3 & 0xe);
            }
        }
        s1_2 scope = composer.v();
        if (scope != null) {
            scope.d = new ScheduleBottomRowsKt$ScheduleBottomChannels$1(channel, altChannel, changed);
        }
    }

    /**
     * Emits a full-width column holding, top to bottom: an optional football field, optional title
     * and subtitle, a spacing that depends on the content, and, when
     * ScheduleFormatter.hasDetails(state) is true, a divider followed by the channels, with
     * weather text beside them when state.weather is set. A null state emits nothing. defaults & 1
     * marks modifier as not supplied and defaults & 2 marks state.
     */
    public static final void ScheduleBottomRows(n_2 modifier, BottomState state, j_2 composerIn, int changed,
            int defaults) {
        androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) composerIn;
        composer.V(912666424);
        // With defaults & 1 set, the modifier slot is forced to 6 without a query. The modifier
        // actually used is swapped for k_2.b only inside the body.
        int modifierDefault = defaults & 1;
        int dirty;
        n_2 currentModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 0xe) == 0) {
            currentModifier = modifier;
            dirty = (composer.g(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
            dirty = changed;
        }
        // A defaulted state gets 0x30, both 16 and 32, in its slot. Otherwise an unset caller slot
        // is filled from the query as 32 or 16.
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composer.g(state) ? 32 : 16;
        }
        if ((dirty & 0x5b) == 18 && composer.B()) {
            composer.P();
        } else {
            k_2 empty = k_2.b;
            if (modifierDefault != 0) {
                currentModifier = empty;
            }
            // With a null state, the scope's d field gets a $1 object holding currentModifier,
            // state, changed and defaults, and the method returns before the column is opened. No
            // node is started and the scope assignment at the end is skipped.
            if (state == null) {
                s1_2 scope = composer.v();
                if (scope != null) {
                    scope.d = new ScheduleBottomRowsKt$ScheduleBottomRows$1(currentModifier, state, changed, defaults);
                }
                return;
            }
            // The caller's modifier comes first in this chain, then width fill with factor 1.0,
            // then w0_2.m.
            n_2 fillModifier = w0_2.m(w0_2.c(currentModifier, 1.0F));
            composer.U(-483455358);
            e_2 verticalArrangement = androidx.compose.foundation.layout.j_2.c;
            androidx.compose.ui.e_2 horizontalAlignment = androidx.compose.ui.a_2.n;
            g0_2 columnPolicy = r_2.a(verticalArrangement, horizontalAlignment, composer);
            composer.U(-1323940314);
            int columnKeyHash = composer.P;
            l1_2 columnLocals = composer.p();
            h_2.d0.getClass();
            Producer nodeFactory = g_2.b;
            androidx.compose.runtime.internal.b_2 columnContent = p_2.l(fillModifier);
            boolean validApplier = composer.a instanceof d_2;
            // weatherShown stays null unless the weather row is built. The channels-only branch
            // checks it afterwards, so when details are shown exactly one of the two channel
            // layouts is emitted.
            UnitResult weatherShown = null;
            if (!validApplier) {
                ComposeLambdaUtils.invalidApplier();
                throw null;
            }
            composer.X();
            if (composer.O) {
                composer.o(nodeFactory);
            } else {
                composer.j0();
            }
            Setter setMeasurePolicy = g_2.e;
            kotlinx.coroutines.x_2.w(composer, columnPolicy, setMeasurePolicy);
            Setter setLocals = g_2.d;
            kotlinx.coroutines.x_2.w(composer, columnLocals, setLocals);
            Setter setKeyHash = g_2.f;
            if (composer.O || !Checks.areEqual(composer.K(), columnKeyHash)) {
                ComposeNodeUtils.updateKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            ComposeNodeUtils.invokeContent(0, columnContent, new b2_2(composer), composer, 2058660585);
            composer.U(-1736956434);
            FootballFieldState fieldState = state.fieldState;
            // The football field sits between spacers of 2 and 4 and is sized with 28 through
            // w0_2.d. Without fieldState, none of the three is emitted.
            if (fieldState != null) {
                androidx.compose.foundation.layout.a_2.c(w0_2.d(empty, 2), composer);
                FootballFieldKt.FootballField(w0_2.d(empty, 28), fieldState, composer, 6);
                androidx.compose.foundation.layout.a_2.c(w0_2.d(empty, 4), composer);
            }
            composer.t(false);
            String subtitle = state.subtitle;
            String title = state.title;
            int hasText;
            // hasText is 1 when at least one of title and subtitle is non-null and K0 returns
            // false for it. It gates both the 1-unit spacer above the lines and the spacing after
            // them.
            if (title != null && !kotlin.text.i_2.K0(title) || subtitle != null && !kotlin.text.i_2.K0(subtitle)) {
                hasText = 1;
            } else {
                hasText = 0;
            }
            composer.U(-1736956044);
            if (hasText != 0) {
                androidx.compose.foundation.layout.a_2.c(w0_2.d(empty, 1), composer);
            }
            composer.t(false);
            composer.U(-1736955956);
            // The title uses text.accent with weight m_2.f at 13.5 sp. The subtitle below uses
            // text.body at the same size and switches between m_2.e and m_2.d on subtitleBold.
            if (title != null && !kotlin.text.i_2.K0(title)) {
                String titleText = state.title;
                androidx.compose.ui.text.font.m_2 titleWeight = androidx.compose.ui.text.font.m_2.f;
                TextComposablesKt.AppText(titleText, null, DimensKt.sp(13.5), titleWeight,
                        ((AppColors) composer.m(ThemeLocals.LocalColors)).text.accent, null, 1, 0L, 0, composer,
                        1576320, 418);
            }
            composer.t(false);
            composer.U(-1736955649);
            if (subtitle != null && !kotlin.text.i_2.K0(subtitle)) {
                String subtitleText = state.subtitle;
                androidx.compose.ui.text.font.m_2 subtitleWeight = state.subtitleBold
                        ? androidx.compose.ui.text.font.m_2.e
                        : androidx.compose.ui.text.font.m_2.d;
                TextComposablesKt.AppText(subtitleText, null, DimensKt.sp(13.5), subtitleWeight,
                        ((AppColors) composer.m(ThemeLocals.LocalColors)).text.body, null, 1, 0L, 0, composer, 1573248,
                        418);
            }
            composer.t(false);
            composer.U(-1736955304);
            // The space after the text depends on two facts. With details it is 2 when a field is
            // shown and 1 otherwise; without details it is 7 with a field and 6 without. For
            // example, a game with a title, a football field and no details gets 2 above the
            // field, 4 below it, 1 before the title and 7 after it.
            if (hasText != 0) {
                float bottomSpace;
                if (ScheduleFormatter.hasDetails(state)) {
                    if (fieldState != null) {
                        bottomSpace = 2;
                    } else {
                        bottomSpace = 1;
                    }
                } else {
                    bottomSpace = fieldState != null ? 7 : 6;
                }
                androidx.compose.foundation.layout.a_2.c(w0_2.d(empty, bottomSpace), composer);
            }
            composer.t(false);
            composer.U(707531387);
            // hasDetails is called again here instead of reusing the earlier result. Both calls
            // get the same state, so the spacing above and this block agree as long as that method
            // answers the same for the same state.
            if (ScheduleFormatter.hasDetails(state)) {
                float dividerPadding = 2;
                // The divider takes header.divider() from the theme and padding values 3 and
                // dividerPadding. The same dividerPadding of 2 sizes the spacer after the
                // channels, so changing it moves both.
                androidx.compose.material3.d_2.b(androidx.compose.foundation.layout.a_2.s(empty, 0.0F, 3, 0.0F,
                        dividerPadding, 5), 0.0F, ((AppColors) composer.m(ThemeLocals.LocalColors)).header.divider(),
                        composer, 6, 2);
                composer.U(-1736954743);
                String altChannel = state.altChannel;
                String channel = state.channel;
                Weather2 weather = state.weather;
                // With weather, a row aligned by a_2.k holds a channels column weighted 1, with 10
                // as its third padding value, followed by ScheduleBottomWeatherText. The weight
                // lets the channels column take the width the weather text leaves free.
                if (weather != null) {
                    androidx.compose.ui.f_2 rowAlignment = androidx.compose.ui.a_2.k;
                    composer.U(693286680);
                    g0_2 rowPolicy = androidx.compose.foundation.layout.t0_2.a(androidx.compose.foundation.layout.j_2.a,
                            rowAlignment, composer);
                    composer.U(-1323940314);
                    int rowKeyHash = composer.P;
                    l1_2 rowLocals = composer.p();
                    androidx.compose.runtime.internal.b_2 rowContent = p_2.l(empty);
                    if (!validApplier) {
                        ComposeLambdaUtils.invalidApplier();
                        throw null;
                    }
                    composer.X();
                    if (composer.O) {
                        composer.o(nodeFactory);
                    } else {
                        composer.j0();
                    }
                    kotlinx.coroutines.x_2.w(composer, rowPolicy, setMeasurePolicy);
                    kotlinx.coroutines.x_2.w(composer, rowLocals, setLocals);
                    if (composer.O || !Checks.areEqual(composer.K(), rowKeyHash)) {
                        ComposeNodeUtils.updateKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
                    }
                    ComposeNodeUtils.invokeContent(0, rowContent, new b2_2(composer), composer, 2058660585);
                    if (!(1.0F > 0.0)) {
                        String weightError = ComposeNodeUtils.concat("invalid weight ", 1.0F,
                                "; must be greater than zero");
                        throw new IllegalArgumentException(weightError.toString());
                    }
                    n_2 channelsModifier = androidx.compose.foundation.layout.a_2.s(new LayoutWeightElement(
                            Ranges.coerceAtMost(1.0F, Float.MAX_VALUE), true), 0.0F, 0.0F, 10, 0.0F, 11);
                    composer.U(-483455358);
                    g0_2 channelsPolicy = r_2.a(verticalArrangement, horizontalAlignment, composer);
                    composer.U(-1323940314);
                    int channelsKeyHash = composer.P;
                    l1_2 channelsLocals = composer.p();
                    androidx.compose.runtime.internal.b_2 channelsContent = p_2.l(channelsModifier);
                    if (!validApplier) {
                        ComposeLambdaUtils.invalidApplier();
                        throw null;
                    }
                    composer.X();
                    if (composer.O) {
                        composer.o(nodeFactory);
                    } else {
                        composer.j0();
                    }
                    kotlinx.coroutines.x_2.w(composer, channelsPolicy, setMeasurePolicy);
                    kotlinx.coroutines.x_2.w(composer, channelsLocals, setLocals);
                    if (composer.O || !Checks.areEqual(composer.K(), channelsKeyHash)) {
                        ComposeNodeUtils.updateKeyHash(channelsKeyHash, composer, channelsKeyHash, setKeyHash);
                    }
                    ComposeNodeUtils.invokeContent(0, channelsContent, new b2_2(composer), composer, 2058660585);
                    // ScheduleBottomChannels is called with changed 0 in both layouts, so it
                    // queries both channel strings itself every time.
                    ScheduleBottomChannels(channel, altChannel, composer, 0);
                    ComposeNodeUtils.endNodeGroups(composer, false, true, false, false);
                    ScheduleBottomWeatherText(weather, composer, 0);
                    composer.t(false);
                    composer.t(true);
                    composer.t(false);
                    composer.t(false);
                    // Setting weatherShown to UnitResult.INSTANCE is the only thing the weather
                    // branch leaves for the check that follows.
                    weatherShown = UnitResult.INSTANCE;
                }
                composer.t(false);
                composer.U(-1736954758);
                // Without weather the channels are shown on their own
                if (weatherShown == null) {
                    ScheduleBottomChannels(channel, altChannel, composer, 0);
                }
                composer.t(false);
                // The closing spacer of dividerPadding follows either channel layout, so the
                // details block always ends with 2 units of space.
                androidx.compose.foundation.layout.a_2.c(w0_2.d(empty, dividerPadding), composer);
            }
            ComposeNodeUtils.endNodeGroups(composer, false, false, true, false);
            composer.t(false);
        }
        // The $3 object stores currentModifier, which is already k_2.b when the modifier was
        // defaulted and the body ran, together with the original changed and defaults.
        s1_2 scope = composer.v();
        if (scope != null) {
            scope.d = new ScheduleBottomRowsKt$ScheduleBottomRows$3(currentModifier, state, changed, defaults);
        }
    }

    /**
     * Draws the weather line. When weather.iconRes is non-null, an inline placeholder named
     * weather comes first, and the map gets an o_2 entry 14.5 sp by 14.5 sp whose content is a
     * composable lambda built from weather under key 2024973248; weather.text follows. Without an
     * icon, the map comes from a0_2.G() and only the text is shown. Text is drawn in text.body at
     * 13.5 sp with weight m_2.d.
     */
    public static final void ScheduleBottomWeatherText(Weather2 weather, j_2 composerIn, int changed) {
        Checks.checkNotNullParameter(weather, "weather");
        androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) composerIn;
        composer.V(-1996998485);
        // weather owns slot 0xe. Mask 0xb keeps bits 0, 1 and 3, and equals 2 when the slot holds
        // 2 or 6 and bit 0 is clear, such as changed = 0 with the query false.
        if ((((changed & 0xe) == 0 ? (composer.g(weather) ? 4 : 2) | changed : changed) & 0xb) == 2
                && composer.B()) {
            composer.P();
        } else {
            androidx.compose.ui.text.c_2 builder = new androidx.compose.ui.text.c_2();
            Number iconRes = weather.iconRes;
            // iconRes is tested twice on the same reference, once before the text to add the
            // placeholder and once after to build the map, so the placeholder and its map entry
            // appear together or not at all.
            if (iconRes != null) {
                iconRes.intValue();
                ComposeLambdaUtils.appendInlineContent(builder, "weather");
            }
            builder.c(weather.text);
            androidx.compose.ui.text.e_2 annotated = builder.h();
            Map inlineContent;
            if (iconRes != null) {
                iconRes.intValue();
                o_2 iconContent = new o_2(new q_2(DimensKt.sp(14.5), DimensKt.sp(14.5), 7),
                        ComposeLambdaUtils.composableLambda(composer, 2024973248,
                                new ScheduleBottomRowsKt$ScheduleBottomWeatherText$inlineContent$1$1(weather)));
                inlineContent = MenuScreenKt.mapOf(new Pair<>("weather", iconContent));
            } else {
                inlineContent = a0_2.G();
            }
            long fontSize = DimensKt.sp(13.5);
            androidx.compose.ui.text.font.m_2 fontWeight = androidx.compose.ui.text.font.m_2.d;
            t0_2.c(annotated, null, ((AppColors) composer.m(ThemeLocals.LocalColors)).text.body, fontSize, null,
                    fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, inlineContent, null, null, composer, 199680,
                    262144, 229330);
        }
        s1_2 scope = composer.v();
        if (scope != null) {
            scope.d = new ScheduleBottomRowsKt$ScheduleBottomWeatherText$1(weather, changed);
        }
    }

    /**
     * Draws a full-width header strip: a box filled with header.background using shape z_2.a,
     * holding text in header.content at 14.5 sp with weight m_2.d and style f_2(5), filling the
     * width with padding 12 and 6. The arguments arrive as changed, defaults, composer, modifier,
     * text, but the slots still put modifier at 0xe and text at 0x70.
     */
    public static final void ScheduleHeader(int changed, int defaults, j_2 composerIn, n_2 modifier, String text) {
        Checks.checkNotNullParameter(text, "text");
        androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) composerIn;
        composer.V(816262511);
        int modifierDefault = defaults & 1;
        int dirty;
        n_2 currentModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 0xe) == 0) {
            currentModifier = modifier;
            dirty = (composer.g(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
            dirty = changed;
        }
        // defaults & 2 marks text as not supplied and forces 0x30. text is still checked for null
        // on entry, so this flag only affects the mask.
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composer.g(text) ? 32 : 16;
        }
        if ((dirty & 0x5b) == 18 && composer.B()) {
            composer.P();
        } else {
            k_2 empty = k_2.b;
            if (modifierDefault != 0) {
                currentModifier = empty;
            }
            // The background is applied after the width fill, so the coloured area covers the full
            // width the strip takes.
            n_2 fillModifier = w0_2.m(w0_2.c(currentModifier, 1.0F));
            l0_2 colorsLocal = ThemeLocals.LocalColors;
            HeaderColors headerColors = ((AppColors) composer.m(colorsLocal)).header;
            int headerKind = headerColors.kind;
            i0_2 shape = z_2.a;
            n_2 backgroundModifier = androidx.compose.foundation.g_2.d(fillModifier, headerColors.background, shape);
            composer.U(733328855);
            g0_2 boxPolicy = m_2.c(androidx.compose.ui.a_2.b, false, composer);
            composer.U(-1323940314);
            int boxKeyHash = composer.P;
            l1_2 boxLocals = composer.p();
            h_2.d0.getClass();
            Producer nodeFactory = g_2.b;
            androidx.compose.runtime.internal.b_2 boxContent = p_2.l(backgroundModifier);
            if (!(composer.a instanceof d_2)) {
                ComposeLambdaUtils.invalidApplier();
                throw null;
            }
            composer.X();
            if (composer.O) {
                composer.o(nodeFactory);
            } else {
                composer.j0();
            }
            kotlinx.coroutines.x_2.w(composer, boxPolicy, g_2.e);
            kotlinx.coroutines.x_2.w(composer, boxLocals, g_2.d);
            Setter setKeyHash = g_2.f;
            if (composer.O || !Checks.areEqual(composer.K(), boxKeyHash)) {
                ComposeNodeUtils.updateKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
            }
            ComposeNodeUtils.invokeContent(0, boxContent, new b2_2(composer), composer, 2058660585);
            n_2 textModifier = androidx.compose.foundation.layout.a_2.p(w0_2.m(w0_2.c(empty, 1.0F)), 12, 6);
            androidx.compose.ui.text.font.m_2 fontWeight = androidx.compose.ui.text.font.m_2.d;
            // dirty >> 3 & 0xe moves the text slot down into t0_2.b's first slot, e.g. 32 becomes
            // 4, before the fixed 0x30c30 is ORed in.
            t0_2.b(text, textModifier, ((AppColors) composer.m(colorsLocal)).header.content, DimensKt.sp(14.5), null,
                    fontWeight, null, 0L, null, new androidx.compose.ui.text.style.f_2(5), 0L, 0, false, 0, 0, null,
                    null, composer, dirty >> 3 & 0xe | 0x30c30, 0, 130512);
            ComposeNodeUtils.endNodeGroups(composer, false, true, false, false);
        }
        s1_2 scope = composer.v();
        if (scope != null) {
            scope.d = new ScheduleHeaderKt$ScheduleHeader$2(changed, defaults, currentModifier, text);
        }
    }

    /**
     * Fills a box laid out by modifier with one content, chosen in order: a baseball field when
     * rightState.fieldState is set; otherwise by status type, with text in weight m_2.e for
     * CompleteStatus, a column of headline, clock and footnote for LiveStatus2, the time with an
     * optional note for ScheduledStatus, and nothing for any other status. An alarm icon is drawn
     * last in the box, shifted by 10 and -10 and aligned by a_2.d, and gets rightState.alarm and
     * onAlarmTap.
     */
    public static final void ScheduleRightBox(n_2 modifier, RightState rightState, Handler onAlarmTap, j_2 composerIn,
            int changed) {
        Checks.checkNotNullParameter(modifier, "modifier");
        Checks.checkNotNullParameter(rightState, "rightState");
        Checks.checkNotNullParameter(onAlarmTap, "onAlarmTap");
        androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) composerIn;
        composer.V(1290038650);
        int partialDirty;
        if ((changed & 0xe) == 0) {
            partialDirty = (composer.g(modifier) ? 4 : 2) | changed;
        } else {
            partialDirty = changed;
        }
        if ((changed & 0x70) == 0) {
            partialDirty |= composer.g(rightState) ? 32 : 16;
        }
        // onAlarmTap owns slot 0x380 and is queried with composer.i. With three slots, the skip
        // test keeps bits 0x2db and needs 146 = 2 + 16 + 128.
        int dirty = (changed & 0x380) == 0 ? partialDirty | (composer.i(onAlarmTap) ? 256 : 128) : partialDirty;
        if ((dirty & 0x2db) == 146 && composer.B()) {
            composer.P();
        } else {
            int modifierFlags = dirty & 0xe;
            composer.U(733328855);
            androidx.compose.ui.g_2 boxAlignment = androidx.compose.ui.a_2.b;
            g0_2 boxPolicy = m_2.c(boxAlignment, false, composer);
            composer.U(-1323940314);
            int boxKeyHash = composer.P;
            l1_2 boxLocals = composer.p();
            h_2.d0.getClass();
            Producer nodeFactory = g_2.b;
            androidx.compose.runtime.internal.b_2 boxContent = p_2.l(modifier);
            int boxContentFlags = (modifierFlags << 3 & 0x70) << 9 & 0x1c00 | 6;
            boolean validApplier = composer.a instanceof d_2;
            UnitResult noteShown = null;
            if (!validApplier) {
                ComposeLambdaUtils.invalidApplier();
                throw null;
            }
            composer.X();
            if (composer.O) {
                composer.o(nodeFactory);
            } else {
                composer.j0();
            }
            Setter setMeasurePolicy = g_2.e;
            kotlinx.coroutines.x_2.w(composer, boxPolicy, setMeasurePolicy);
            Setter setLocals = g_2.d;
            kotlinx.coroutines.x_2.w(composer, boxLocals, setLocals);
            Setter setKeyHash = g_2.f;
            if (composer.O || !Checks.areEqual(composer.K(), boxKeyHash)) {
                ComposeNodeUtils.updateKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
            }
            ComposeNodeUtils.invokeContent(boxContentFlags >> 3 & 0x70, boxContent, new b2_2(composer), composer,
                    2058660585);
            androidx.compose.foundation.layout.p_2 boxScope = androidx.compose.foundation.layout.p_2.a;
            k_2 empty = k_2.b;
            BaseballFieldState fieldState = rightState.fieldState;
            // The baseball field wins over every status: when fieldState is non-null, status is
            // not read at all. The field is aligned with a_2.e in the box scope and gets 6 as its
            // first padding value.
            if (fieldState != null) {
                composer.U(348760435);
                BaseballFieldKt.BaseballField(androidx.compose.foundation.layout.a_2.s(boxScope.a(empty,
                        androidx.compose.ui.a_2.e), 6, 0.0F, 0.0F, 0.0F, 14), fieldState, composer, 0, 0);
                composer.t(false);
            } else {
                composer.U(348760679);
                GameStatus2 status = rightState.status;
                // CompleteStatus.text goes to the e_2 overload of ScheduleRightStatusText, aligned
                // by a_2.b, with weight m_2.e and defaults 0.
                if (status instanceof CompleteStatus) {
                    composer.U(348760792);
                    ScheduleRightStatusText(((CompleteStatus) status).text, boxScope.a(empty, boxAlignment),
                            androidx.compose.ui.text.font.m_2.e, composer, 384, 0);
                    composer.t(false);
                } else {
                    // A live status builds a column aligned by a_2.b and passed through w0_2.c.
                    // Each of its three lines is optional, so a LiveStatus2 with no headline,
                    // clock or footnote yields an empty column.
                    boolean isLive = status instanceof LiveStatus2;
                    androidx.compose.ui.e_2 horizontalAlignment = androidx.compose.ui.a_2.n;
                    if (isLive) {
                        composer.U(348761108);
                        n_2 liveModifier = boxScope.a(empty, boxAlignment).g(w0_2.c);
                        composer.U(-483455358);
                        g0_2 livePolicy = r_2.a(androidx.compose.foundation.layout.j_2.c, horizontalAlignment,
                                composer);
                        composer.U(-1323940314);
                        int liveKeyHash = composer.P;
                        l1_2 liveLocals = composer.p();
                        androidx.compose.runtime.internal.b_2 liveContent = p_2.l(liveModifier);
                        if (!validApplier) {
                            ComposeLambdaUtils.invalidApplier();
                            throw null;
                        }
                        composer.X();
                        if (composer.O) {
                            composer.o(nodeFactory);
                        } else {
                            composer.j0();
                        }
                        kotlinx.coroutines.x_2.w(composer, livePolicy, setMeasurePolicy);
                        kotlinx.coroutines.x_2.w(composer, liveLocals, setLocals);
                        if (composer.O || !Checks.areEqual(composer.K(), liveKeyHash)) {
                            ComposeNodeUtils.updateKeyHash(liveKeyHash, composer, liveKeyHash, setKeyHash);
                        }
                        ComposeNodeUtils.invokeContent(0, liveContent, new b2_2(composer), composer, 2058660585);
                        composer.U(-589605024);
                        LiveStatus2 liveStatus = (LiveStatus2) status;
                        String headline = liveStatus.headline;
                        if (headline != null && !kotlin.text.i_2.K0(headline)) {
                            // The headline gets 2nd padding value 4 only when padHeadline is set.
                            // It calls the String overload with color 0L and defaults 4. Because
                            // changed 3072 has bit 0 clear, that overload always replaces 0L with
                            // text.primary, and the weight stays m_2.e.
                            n_2 headlineModifier = liveStatus.padHeadline
                                    ? androidx.compose.foundation.layout.a_2.s(empty, 0.0F, 4, 0.0F, 0.0F, 13)
                                    : empty;
                            ScheduleRightStatusText(liveStatus.headline, headlineModifier, 0L,
                                    androidx.compose.ui.text.font.m_2.e, composer, 3072, 4);
                        }
                        composer.t(false);
                        composer.U(-589604489);
                        String clock = liveStatus.clock;
                        // The clock line is built by ScheduleFormatter.statusText from clock and
                        // clockDetail and sent to the e_2 overload with weight null and defaults
                        // 4, which turns the weight into m_2.d there. A null clock skips the line
                        // even when clockDetail is set.
                        if (clock != null) {
                            ScheduleRightStatusText(ScheduleFormatter.statusText(clock, liveStatus.clockDetail),
                                    androidx.compose.foundation.layout.a_2.s(empty, 0.0F, 2, 0.0F, 0.0F, 13), null,
                                    composer, 48, 4);
                        }
                        composer.t(false);
                        composer.U(348762838);
                        String footnote = liveStatus.footnote;
                        // The footnote uses text.accent with weight m_2.f and 2 as its second
                        // padding value, the same as the clock line.
                        if (footnote != null) {
                            n_2 footnoteModifier = androidx.compose.foundation.layout.a_2.s(empty, 0.0F, 2, 0.0F, 0.0F,
                                    13);
                            androidx.compose.ui.text.font.m_2 footnoteWeight = androidx.compose.ui.text.font.m_2.f;
                            ScheduleRightStatusText(footnote, footnoteModifier,
                                    ((AppColors) composer.m(ThemeLocals.LocalColors)).text.accent, footnoteWeight,
                                    composer, 3120, 0);
                        }
                        ComposeNodeUtils.endNodeGroups(composer, false, false, true, false);
                        composer.t(false);
                        composer.t(false);
                    } else if (status instanceof ScheduledStatus) {
                        composer.U(348763331);
                        ScheduledStatus scheduledStatus = (ScheduledStatus) status;
                        String note = scheduledStatus.note;
                        composer.U(348763366);
                        // With a note, time and note are stacked in a column aligned by a_2.b. The
                        // time goes through the e_2 overload in m_2.e with a defaulted modifier,
                        // then comes a spacer of 2, then the note in text.secondary with m_2.d
                        // through the String overload.
                        if (note != null) {
                            n_2 scheduledModifier = boxScope.a(empty, boxAlignment);
                            composer.U(-483455358);
                            g0_2 scheduledPolicy = r_2.a(androidx.compose.foundation.layout.j_2.c,
                                    horizontalAlignment, composer);
                            composer.U(-1323940314);
                            int scheduledKeyHash = composer.P;
                            l1_2 scheduledLocals = composer.p();
                            androidx.compose.runtime.internal.b_2 scheduledContent = p_2.l(scheduledModifier);
                            if (!validApplier) {
                                ComposeLambdaUtils.invalidApplier();
                                throw null;
                            }
                            composer.X();
                            if (composer.O) {
                                composer.o(nodeFactory);
                            } else {
                                composer.j0();
                            }
                            kotlinx.coroutines.x_2.w(composer, scheduledPolicy, setMeasurePolicy);
                            kotlinx.coroutines.x_2.w(composer, scheduledLocals, setLocals);
                            if (composer.O || !Checks.areEqual(composer.K(), scheduledKeyHash)) {
                                ComposeNodeUtils.updateKeyHash(scheduledKeyHash, composer, scheduledKeyHash,
                                        setKeyHash);
                            }
                            ComposeNodeUtils.invokeContent(0, scheduledContent, new b2_2(composer), composer,
                                    2058660585);
                            ScheduleRightStatusText(scheduledStatus.time, null, androidx.compose.ui.text.font.m_2.e,
                                    composer, 384, 2);
                            androidx.compose.foundation.layout.a_2.c(w0_2.d(empty, 2), composer);
                            androidx.compose.ui.text.font.m_2 noteWeight = androidx.compose.ui.text.font.m_2.d;
                            ScheduleRightStatusText(note, null,
                                    ((AppColors) composer.m(ThemeLocals.LocalColors)).text.secondary, noteWeight,
                                    composer, 3072, 2);
                            ComposeNodeUtils.endNodeGroups(composer, false, true, false, false);
                            noteShown = UnitResult.INSTANCE;
                        }
                        composer.t(false);
                        // Without a note only the time is shown
                        if (noteShown == null) {
                            ScheduleRightStatusText(scheduledStatus.time, boxScope.a(empty, boxAlignment),
                                    androidx.compose.ui.text.font.m_2.e, composer, 384, 0);
                        }
                        composer.t(false);
                    } else {
                        composer.U(348764406);
                        composer.t(false);
                    }
                }
                composer.t(false);
            }
            // dirty << 3 & 0x1c00 moves the onAlarmTap slot from 0x380 up to AlarmIcon's fourth
            // slot, e.g. 256 becomes 2048.
            IconKt.AlarmIcon(boxScope.a(androidx.compose.foundation.layout.a_2.l(empty, 10, -10),
                    androidx.compose.ui.a_2.d), 0.0F, rightState.alarm, onAlarmTap, composer, dirty << 3 & 0x1c00, 2);
            ComposeNodeUtils.endNodeGroups(composer, false, true, false, false);
        }
        s1_2 scope = composer.v();
        if (scope != null) {
            scope.d = new ScheduleRightBoxKt$ScheduleRightBox$2(modifier, rightState, onAlarmTap, changed);
        }
    }

    /**
     * Draws status text given as e_2 in text.primary at 12.5 sp with a 15.5 sp line height.
     * defaults & 1, & 2 and & 4 mark text, modifier and weight as not supplied. When the body
     * runs, a defaulted modifier becomes k_2.b and a defaulted weight becomes m_2.d, and the scope
     * object stores these substitutes rather than the passed values.
     */
    public static final void ScheduleRightStatusText(androidx.compose.ui.text.e_2 text, n_2 modifier,
            androidx.compose.ui.text.font.m_2 fontWeight, j_2 composerIn, int changed, int defaults) {
        Checks.checkNotNullParameter(text, "text");
        androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) composerIn;
        composer.V(-1370700362);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composer.g(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        n_2 currentModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            currentModifier = modifier;
        } else if ((changed & 0x70) == 0) {
            currentModifier = modifier;
            dirty |= composer.g(modifier) ? 32 : 16;
        } else {
            currentModifier = modifier;
        }
        int weightDefault = defaults & 4;
        androidx.compose.ui.text.font.m_2 currentWeight;
        if (weightDefault != 0) {
            dirty |= 0x180;
            currentWeight = fontWeight;
        } else if ((changed & 0x380) == 0) {
            currentWeight = fontWeight;
            dirty |= composer.g(fontWeight) ? 256 : 128;
        } else {
            currentWeight = fontWeight;
        }
        // Three slots again: 0x2db must equal 146, so text, modifier and weight all need their
        // lower values and bit 0 must be clear.
        if ((dirty & 0x2db) == 146 && composer.B()) {
            composer.P();
        } else {
            if (modifierDefault != 0) {
                currentModifier = k_2.b;
            }
            if (weightDefault != 0) {
                currentWeight = androidx.compose.ui.text.font.m_2.d;
            }
            // The flags for t0_2.c keep the text and modifier slots in place, move the weight slot
            // up nine bits (0x100 becomes 0x20000), and OR in 0xc00.
            t0_2.c(text, currentModifier, ((AppColors) composer.m(ThemeLocals.LocalColors)).text.primary,
                    DimensKt.sp(12.5), null, currentWeight, null, 0L, null, null, DimensKt.sp(15.5), 0, false, 0, 0, null,
                    null, null, composer, dirty & 0xe | 0xc00 | dirty & 0x70 | dirty << 9 & 0x70000, 390, 256976);
        }
        s1_2 scope = composer.v();
        if (scope != null) {
            scope.d = new ScheduleRightBoxKt$ScheduleRightStatusText$2(text, currentModifier, currentWeight, changed,
                    defaults);
        }
    }

    /**
     * Draws a String status line through TextComposablesKt.AppText at 12.5 sp with a 15.5 sp line
     * height, in the colour the caller gives. defaults bits 1, 2, 4 and 8 mark text, modifier,
     * color and weight. A defaulted color is replaced by text.primary and a defaulted weight by
     * m_2.d.
     */
    public static final void ScheduleRightStatusText(String text, n_2 modifier, long color,
            androidx.compose.ui.text.font.m_2 fontWeight, j_2 composerIn, int changed, int defaults) {
        Checks.checkNotNullParameter(text, "text");
        androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) composerIn;
        composer.V(178114017);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composer.g(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        n_2 currentModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            currentModifier = modifier;
        } else if ((changed & 0x70) == 0) {
            currentModifier = modifier;
            dirty |= composer.g(modifier) ? 32 : 16;
        } else {
            currentModifier = modifier;
        }
        // The colour slot is 256 only when color is not defaulted and composer.f reports true for
        // it. A defaulted colour always records 128, so a placeholder such as 0L never sets the
        // higher value.
        if ((changed & 0x380) == 0) {
            int colorFlags;
            if ((defaults & 4) == 0 && composer.f(color)) {
                colorFlags = 256;
            } else {
                colorFlags = 128;
            }
            dirty |= colorFlags;
        }
        int weightDefault = defaults & 8;
        androidx.compose.ui.text.font.m_2 currentWeight;
        if (weightDefault != 0) {
            dirty |= 0xc00;
            currentWeight = fontWeight;
        } else if ((changed & 0x1c00) == 0) {
            currentWeight = fontWeight;
            dirty |= composer.g(fontWeight) ? 2048 : 1024;
        } else {
            currentWeight = fontWeight;
        }
        if ((dirty & 0x16db) == 1170 && composer.B()) {
            composer.P();
        } else {
            // Defaults are resolved between composer.R() and composer.u(). When bit 0 of changed
            // is set and composer.A() is false, composer.P() runs and the passed modifier, colour
            // and weight are kept, with only the colour slot cleared if colour was defaulted.
            // Otherwise each defaulted argument is replaced.
            composer.R();
            if ((changed & 1) != 0 && !composer.A()) {
                composer.P();
                if ((defaults & 4) != 0) {
                    dirty &= ~0x380;
                }
            } else {
                if (modifierDefault != 0) {
                    currentModifier = k_2.b;
                }
                if ((defaults & 4) != 0) {
                    color = ((AppColors) composer.m(ThemeLocals.LocalColors)).text.primary;
                    dirty &= ~0x380;
                }
                if (weightDefault != 0) {
                    currentWeight = androidx.compose.ui.text.font.m_2.d;
                }
            }
            composer.u();
            // The flags for AppText keep the text, modifier and weight slots in place, move the
            // colour slot up six bits (0x100 becomes 0x4000), and OR in 0xc00180. After a
            // defaulted colour, that slot is zero here.
            TextComposablesKt.AppText(text, currentModifier, DimensKt.sp(12.5), currentWeight, color, null, 0,
                    DimensKt.sp(15.5), 0, composer,
                    0xc00180 | dirty & 0xe | dirty & 0x70 | dirty & 0x1c00 | dirty << 6 & 0xe000, 352);
        }
        s1_2 scope = composer.v();
        if (scope != null) {
            scope.d = new ScheduleRightBoxKt$ScheduleRightStatusText$1(text, currentModifier, color, currentWeight,
                    changed, defaults);
        }
    }

    /**
     * Lays out one team line in a full-width row aligned by a_2.l. It holds an optional logo, then
     * the team name weighted 1 so it takes the remaining width, then either the score with the
     * winner mark after a gap of 5, or a spacer of 12 when score is null.
     */
    public static final void ScheduleTeamRow(Team2 state, j_2 composerIn, int changed) {
        Checks.checkNotNullParameter(state, "state");
        androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) composerIn;
        composer.V(-2109548686);
        if ((((changed & 0xe) == 0 ? (composer.g(state) ? 4 : 2) | changed : changed) & 0xb) == 2 && composer.B()) {
            composer.P();
        } else {
            k_2 empty = k_2.b;
            n_2 fillModifier = w0_2.m(w0_2.c(empty, 1.0F));
            androidx.compose.ui.f_2 rowAlignment = androidx.compose.ui.a_2.l;
            composer.U(693286680);
            g0_2 rowPolicy = androidx.compose.foundation.layout.t0_2.a(androidx.compose.foundation.layout.j_2.a,
                    rowAlignment, composer);
            composer.U(-1323940314);
            int rowKeyHash = composer.P;
            l1_2 rowLocals = composer.p();
            h_2.d0.getClass();
            Producer nodeFactory = g_2.b;
            androidx.compose.runtime.internal.b_2 rowContent = p_2.l(fillModifier);
            boolean validApplier = composer.a instanceof d_2;
            UnitResult scoreShown = null;
            if (!validApplier) {
                ComposeLambdaUtils.invalidApplier();
                throw null;
            }
            composer.X();
            if (composer.O) {
                composer.o(nodeFactory);
            } else {
                composer.j0();
            }
            kotlinx.coroutines.x_2.w(composer, rowPolicy, g_2.e);
            kotlinx.coroutines.x_2.w(composer, rowLocals, g_2.d);
            Setter setKeyHash = g_2.f;
            if (composer.O || !Checks.areEqual(composer.K(), rowKeyHash)) {
                ComposeNodeUtils.updateKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            ComposeNodeUtils.invokeContent(0, rowContent, new b2_2(composer), composer, 2058660585);
            composer.U(1680012600);
            Number logoRes = state.logoRes;
            if (logoRes != null) {
                int logoId = logoRes.intValue();
                // The logo is 22 sp when state.name.subtitle is non-null and 19 sp otherwise. The
                // size is converted with RemoveAdsScreenKt.spToDp using the ScreenDensity read
                // from h1_2.e, and the logo gets 6 as its third padding value.
                long logoSize = DimensKt.sp(state.name.subtitle != null ? 22 : 19);
                n_2 logoModifier = w0_2.h(androidx.compose.foundation.layout.a_2.s(empty, 0.0F, 0.0F, 6, 0.0F, 11),
                        RemoveAdsScreenKt.spToDp(logoSize, (ScreenDensity) composer.m(h1_2.e)));
                // The logo image gets an empty content description.
                androidx.compose.foundation.g_2.b(androidx.compose.ui.j_2.K(logoId, composer), "", logoModifier, null,
                        null, 0.0F, null, composer, 56, 120);
            }
            composer.t(false);
            if (!(1.0F > 0.0)) {
                String weightError = ComposeNodeUtils.concat("invalid weight ", 1.0F, "; must be greater than zero");
                throw new IllegalArgumentException(weightError.toString());
            }
            LayoutWeightElement element = new LayoutWeightElement(Ranges.coerceAtMost(1.0F, Float.MAX_VALUE), true);
            TeamName teamName = state.name;
            String prefixText = state.prefixText;
            String detailText = state.detailText;
            // TeamNameText gets the name, the weight element, prefixText, nameStyle, detailText
            // and trailing; the 0L arguments and mask 1564 leave the rest to that function.
            TeamNameKt.TeamNameText(teamName, element, 0L, 0L, 0L, prefixText, state.nameStyle, detailText,
                    state.trailing, 0L, 0L, composer, 0, 0, 1564);
            composer.U(1680013276);
            Number score = state.score;
            // A non-null score is unboxed with intValue and shown through Score, followed by a gap
            // of 5 and WinnerTriangle with isWinner. The triangle is emitted for every scored row,
            // winner or not.
            if (score != null) {
                Score(score.intValue(), composer, 0);
                androidx.compose.foundation.layout.a_2.c(w0_2.k(empty, 5), composer);
                WinnerTriangle(state.isWinner, composer, 0);
                scoreShown = UnitResult.INSTANCE;
            }
            composer.t(false);
            composer.U(117396270);
            // Without a score only end padding is added
            if (scoreShown == null) {
                androidx.compose.foundation.layout.a_2.c(w0_2.k(empty, 12), composer);
            }
            ComposeNodeUtils.endNodeGroups(composer, false, false, true, false);
            composer.t(false);
        }
        s1_2 scope = composer.v();
        if (scope != null) {
            scope.d = new ScheduleTeamRowKt$ScheduleTeamRow$2(state, changed);
        }
    }

    /**
     * Shows the integer as decimal text via String.valueOf, e.g. 7 becomes "7" and -3 becomes
     * "-3", in text.primary at 18 sp with weight m_2.e and style f_2(6), with 8 as its first
     * padding value.
     */
    public static final void Score(int score, j_2 composerIn, int changed) {
        androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) composerIn;
        composer.V(-1708899376);
        // The score is compared with composer.e because it is an int. Mask 0xb equals 2 only when
        // its slot holds 2 or 6 and bit 0 is clear.
        if ((((changed & 0xe) == 0 ? (composer.e(score) ? 4 : 2) | changed : changed) & 0xb) == 2 && composer.B()) {
            composer.P();
        } else {
            String scoreText = String.valueOf(score);
            n_2 scoreModifier = androidx.compose.foundation.layout.a_2.s(w0_2.n(k_2.b, null, 3), 8, 0.0F, 0.0F, 0.0F,
                    14);
            androidx.compose.ui.text.font.m_2 fontWeight = androidx.compose.ui.text.font.m_2.e;
            long textColor = ((AppColors) composer.m(ThemeLocals.LocalColors)).text.primary;
            TextComposablesKt.AppText(scoreText, scoreModifier, DimensKt.sp(18), fontWeight, textColor,
                    new androidx.compose.ui.text.style.f_2(6), 1, 0L, 0, composer, 1576368, 384);
        }
        s1_2 scope = composer.v();
        if (scope != null) {
            scope.d = new ScheduleTeamRowKt$Score$1(score, changed);
        }
    }

    /**
     * Always draws the triangle_winner drawable, described as Winner, with the same w0_2.n
     * wrapping that Score uses. visible only picks the alpha value, 1 or 0, so the node tree is
     * the same for winners and other teams.
     */
    public static final void WinnerTriangle(boolean visible, j_2 composerIn, int changed) {
        androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) composerIn;
        composer.V(1414489722);
        if ((((changed & 0xe) == 0 ? (composer.h(visible) ? 4 : 2) | changed : changed) & 0xb) == 2
                && composer.B()) {
            composer.P();
        } else {
            // Hidden triangles keep their space through zero alpha
            n_2 triangleModifier = androidx.compose.ui.draw.g_2.a(w0_2.n(k_2.b, null, 3), visible ? 1.0F : 0.0F);
            // The content description Winner is passed even when the alpha is 0.
            androidx.compose.foundation.g_2.b(androidx.compose.ui.j_2.K(R.drawable.triangle_winner, composer), "Winner",
                    triangleModifier, null, null, 0.0F, null, composer, 56, 120);
        }
        s1_2 scope = composer.v();
        if (scope != null) {
            scope.d = new ScheduleTeamRowKt$WinnerTriangle$1(visible, changed);
        }
    }
}
