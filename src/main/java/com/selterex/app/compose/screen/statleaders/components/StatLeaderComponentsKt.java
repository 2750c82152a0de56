/*
 * Compose building blocks for a stat leaders list: a large section header, a tappable footer, a
 * row of column headings and a data row. The heading row and the data row use the same column
 * widths so labels sit above their values: a rank column (38 for Team items, 30 otherwise), an
 * IconSize team slot, a weighted name column with StartPadding and EndPadding, and a
 * ValueColumnWidth value column. Each function first folds $changed into a dirty bitmask, one
 * group of bits per parameter. It takes the composer.P() branch only when every parameter reports
 * unchanged and composer.B() returns true. Every function ends by storing its arguments in the
 * scope returned by composer.v().
 */
package com.selterex.app.compose.screen.statleaders.components;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.t0_2;
import androidx.compose.foundation.layout.w0_2;
import androidx.compose.material.c0_2;
import androidx.compose.runtime.b2_2;
import androidx.compose.runtime.d_2;
import androidx.compose.runtime.j_2;
import androidx.compose.runtime.l0_2;
import androidx.compose.runtime.l1_2;
import androidx.compose.runtime.n_2;
import androidx.compose.runtime.s1_2;
import androidx.compose.ui.graphics.z_2;
import androidx.compose.ui.k_2;
import androidx.compose.ui.layout.g0_2;
import androidx.compose.ui.layout.p_2;
import androidx.compose.ui.node.h_2;
import androidx.compose.ui.platform.h1_2;
import androidx.compose.ui.text.c_2;
import androidx.compose.ui.text.font.m_2;
import androidx.compose.ui.text.u;

import com.selterex.app.compose.component.team.TeamNameOrLogoBoxKt;
import com.selterex.app.compose.screen.ads.RemoveAdsScreenKt;
import com.selterex.app.compose.screen.statleaders.StatLeadersState;
import com.selterex.app.compose.screen.statleaders.BigHeaderItem;
import com.selterex.app.compose.screen.statleaders.FooterItem;
import com.selterex.app.compose.screen.statleaders.HeaderItem;
import com.selterex.app.compose.screen.statleaders.RowItem;
import com.selterex.app.compose.theme.AppColors;
import com.selterex.app.compose.theme.ThemeLocals;
import com.selterex.app.ext.UiExtKt;
import com.sports.schedules.college.basketball.ncaa.R;

import callbacks.AdSizeCallback;
import callbacks.ContextProvider;

import common.Checks;
import common.Ranges;

import dimens.DimensKt;

import resources.CoroutineIntrinsicsKt;

import runtimehelpers.ComposeLambdaUtils;

import units.ScreenDensity;

import unnamed.ComposeNodeUtils;

public abstract class StatLeaderComponentsKt {
    /**
     * Width of the team slot between rank and name, used in both the heading row and the data row.
     * The heading's team label or spacer therefore lines up with the row's team box or logo.
     */
    public static final float IconSize = 42;
    /**
     * Fixed width of the rightmost column, shared by the heading's value label and each row's
     * value text.
     */
    public static final float ValueColumnWidth = 70;
    /**
     * StartPadding and EndPadding wrap the weighted name column in both the heading and the data
     * row, keeping the two aligned.
     */
    public static final float StartPadding = 10;
    public static final float EndPadding = 4;

    /**
     * Shows state.title in the primary colour at 16.5 sp on the section background colour. When a
     * usable subtitle is present, it is appended as a second styled line of the same annotated
     * string.
     */
    public static final void StatLeaderBigHeader(BigHeaderItem state, j_2 $composer, int $changed) {
        Checks.checkParam(state, "state");
        n_2 composer = (n_2) $composer;
        composer.V(1943339168);
        // If bits 14 of $changed carry no status for state, composer.g(state) supplies 4 (changed)
        // or 2 (unchanged). For example, with $changed 0 and g returning false the value is 2, and
        // 2 & 11 == 2, so B() is consulted. With g returning true the value is 4, and 4 & 11 == 0,
        // so the body always runs.
        if (((($changed & 14) == 0 ? (composer.g(state) ? 4 : 2) | $changed : $changed) & 11) == 2 && composer.B()) {
            composer.P();
        } else {
            androidx.compose.ui.n_2 fillWidth = w0_2.m(w0_2.c(k_2.b, 1));
            l0_2 colorsLocal = ThemeLocals.LocalAppColors;
            androidx.compose.ui.n_2 paddedModifier = androidx.compose.foundation.layout.a_2.s(androidx.compose.foundation.g_2.d(fillWidth, ((AppColors) composer.m(colorsLocal)).backgrounds.section, z_2.a), 12, 36, 12, 0, 8);
            composer.U(-1046578718);
            c_2 builder = new c_2();
            String title = state.title;
            builder.c(title);
            composer.U(-1046578651);
            String subtitle = state.subtitle;
            // The subtitle is added only when it is non-null and K0 returns false for it;
            // otherwise the text holds just the title.
            if (subtitle != null && !kotlin.text.i_2.K0(subtitle)) {
                // The subtitle span uses the secondary text colour, 11.5 sp and m_2.e, while the
                // title keeps the primary colour, 16.5 sp and m_2.f passed at the end.
                u spanStyle = new u(((AppColors) composer.m(colorsLocal)).texts.secondary, DimensKt.sp(11.5), m_2.e, null, null, null, null, 0L, null, null, null, 0L, null, null, 65528);
                int styleIndex = builder.g(spanStyle);
                // The finally block pops the style index returned by g(), so the span ends right
                // after the subtitle even if appending throws.
                try {
                    // The leading newline puts the subtitle on its own line below the title.
                    builder.c("\n".concat(subtitle));
                } finally {
                    builder.e(styleIndex);
                }
            }
            // This t(false) pairs with U(-1046578651), and the next t(false) pairs with
            // U(-1046578718), closing them in reverse order of opening.
            composer.t(false);
            androidx.compose.ui.text.e_2 annotatedText = builder.h();
            composer.t(false);
            c0_2.b(annotatedText, paddedModifier, ((AppColors) composer.m(colorsLocal)).texts.primary, DimensKt.sp(16.5), null, m_2.f, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, null, composer, 199680, 0, 262096);
        }
        // v() may return null, and then nothing is stored. Otherwise scope.d keeps state and the
        // original $changed.
        s1_2 scope = composer.v();
        if (scope != null) {
            scope.d = new StatLeaderComponentsKt$StatLeaderBigHeader$2(state, $changed);
        }
    }

    /**
     * Shows state.text in the link colour at 13.5 sp on the section background colour. A tap,
     * handled without a ripple, goes through a click object built from onViewMoreTap and state.
     */
    public static final void StatLeaderFooter(FooterItem state, AdSizeCallback onViewMoreTap, j_2 $composer, int $changed) {
        Checks.checkParam(state, "state");
        Checks.checkParam(onViewMoreTap, "onViewMoreTap");
        n_2 composer = (n_2) $composer;
        composer.V(-1888651324);
        // State gets bits 4 or 2 as in the other functions. The callback gets 32 or 16 from
        // composer.i(onViewMoreTap), but only when bits 112 of $changed don't already say.
        int dirty = ($changed & 14) == 0 ? (composer.g(state) ? 4 : 2) | $changed : $changed;
        if (($changed & 112) == 0) {
            dirty |= composer.i(onViewMoreTap) ? 32 : 16;
        }
        // Mask 91 keeps both parameters' status bits, and 18 is 2 + 16, meaning state and callback
        // are both reported unchanged.
        if ((dirty & 91) == 18 && composer.B()) {
            composer.P();
        } else {
            androidx.compose.ui.n_2 fillWidth = w0_2.m(w0_2.c(k_2.b, 1));
            l0_2 colorsLocal = ThemeLocals.LocalAppColors;
            androidx.compose.ui.n_2 background = androidx.compose.foundation.g_2.d(fillWidth, ((AppColors) composer.m(colorsLocal)).backgrounds.section, z_2.a);

            composer.U(2138533940);
            // The click object is rebuilt when the callback bits are 32 or the state bits are 4,
            // or when K() returns the i_2.b marker. Otherwise the stored object is reused, so the
            // tap handler never captures a stale callback or state. The single | evaluates both
            // comparisons.
            boolean changed = (dirty & 112) == 32 | (dirty & 14) == 4;
            Object remembered = composer.K();
            if (changed || remembered == androidx.compose.runtime.i_2.b) {
                remembered = new StatLeaderComponentsKt$StatLeaderFooter$1$1(onViewMoreTap, state);
                composer.g0(remembered);
            }
            ContextProvider onClick = (ContextProvider) remembered;
            composer.t(false);

            c0_2.a(state.text, androidx.compose.foundation.layout.a_2.s(UiExtKt.clickableNoRipple(background, onClick), 0, 6, 12, 0, 9), ((AppColors) composer.m(colorsLocal)).texts.link, DimensKt.sp(13.5), null, m_2.e, null, 0L, null, new androidx.compose.ui.text.style.f_2(6), 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 130512);
        }
        s1_2 scope = composer.v();
        if (scope != null) {
            scope.d = new StatLeaderComponentsKt$StatLeaderFooter$2(state, onViewMoreTap, $changed);
        }
    }

    /**
     * Row of column headings: the rank label, then the team slot, then the weighted name heading
     * (player or team), then state.valueLabel. The team slot shows the team label for Player
     * items, an empty IconSize box when showLogos is true, and nothing otherwise.
     */
    public static final void StatLeaderHeader(HeaderItem state, boolean showLogos, j_2 $composer, int $changed) {
        Checks.checkParam(state, "state");
        n_2 composer = (n_2) $composer;
        composer.V(2100347922);
        // Same state bits as above. showLogos gets 32 or 16 from composer.h, and the 91/18 test
        // below skips only when both are reported unchanged.
        int dirty = ($changed & 14) == 0 ? (composer.g(state) ? 4 : 2) | $changed : $changed;
        if (($changed & 112) == 0) {
            dirty |= composer.h(showLogos) ? 32 : 16;
        }
        if ((dirty & 91) == 18 && composer.B()) {
            composer.P();
        } else {
            k_2 modifierCompanion = k_2.b;
            androidx.compose.ui.n_2 rowModifier = androidx.compose.foundation.layout.a_2.p(androidx.compose.foundation.g_2.d(w0_2.m(w0_2.c(modifierCompanion, 1)), ((AppColors) composer.m(ThemeLocals.LocalAppColors)).backgrounds.section, z_2.a), 12, 8);

            composer.U(693286680);
            g0_2 measurePolicy = t0_2.a(androidx.compose.foundation.layout.j_2.a, androidx.compose.ui.a_2.l, composer);
            composer.U(-1323940314);
            int keyHash = composer.P;
            l1_2 localMap = composer.p();

            h_2.d0.getClass();
            ContextProvider nodeFactory = androidx.compose.ui.node.g_2.b;
            androidx.compose.runtime.internal.b_2 content = p_2.l(rowModifier);
            // The row node needs composer.a to be a d_2. The throw null after invalidApplier() is
            // reached only if that call returns, and then raises a NullPointerException.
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
            kotlinx.coroutines.x_2.w(composer, measurePolicy, androidx.compose.ui.node.g_2.e);
            kotlinx.coroutines.x_2.w(composer, localMap, androidx.compose.ui.node.g_2.d);
            AdSizeCallback setKeyHash = androidx.compose.ui.node.g_2.f;
            // The key hash is written only when O is true or the value read by K() differs. This
            // avoids rewriting an unchanged key on each pass.
            if (composer.O || !Checks.isEqual(composer.K(), keyHash)) {
                ComposeNodeUtils.setKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeNodeUtils.startContent(0, content, new b2_2(composer), composer, 2058660585);

            StatLeadersState.Item.Type type = StatLeadersState.Item.Type.Team;
            StatLeadersState.Item.Type headerType = state.type;
            // The rank width matches the data row's rank column. Passing $default 4 marks
            // textAlign as omitted, so StatLeaderHeaderText replaces the 0 with 5.
            StatLeaderHeaderText(w0_2.k(modifierCompanion, headerType == type ? 38 : 30), CoroutineIntrinsicsKt.stringRes(R.string.stats_label_rank, composer), 0, composer, 0, 4);
            StatLeadersState.Item.Type type2 = StatLeadersState.Item.Type.Player;
            int teamLabel = R.string.stats_label_team;
            float f = IconSize;
            if (headerType == type2) {
                composer.U(1803227100);
                // $changed 6 sets the modifier's status bits, so StatLeaderHeaderText does not
                // call composer.g on this modifier. This call passes textAlign 3 explicitly.
                StatLeaderHeaderText(w0_2.k(modifierCompanion, f), CoroutineIntrinsicsKt.stringRes(R.string.stats_label_team, composer), 3, composer, 6, 0);
                composer.t(false);
            } else if (showLogos) {
                composer.U(1803227354);
                androidx.compose.foundation.layout.a_2.c(w0_2.k(modifierCompanion, f), composer);
                composer.t(false);
            } else {
                composer.U(1803227422);
                composer.t(false);
            }
            if (!(1.0F > 0.0)) {
                String message = ComposeNodeUtils.join("invalid weight ", 1.0F, "; must be greater than zero");
                throw new IllegalArgumentException(message.toString());
            }
            // Ranges.atMost caps the weight of 1.0 at Float.MAX_VALUE, so it stays 1.0 and the
            // column takes the width left over by the fixed columns. The label resource is the
            // player one for Player items and the team one for any other type.
            StatLeaderHeaderText(androidx.compose.foundation.layout.a_2.s(new LayoutWeightElement(Ranges.atMost(1.0F, Float.MAX_VALUE), true), StartPadding, 0, EndPadding, 0, 10), CoroutineIntrinsicsKt.stringRes(headerType == type2 ? R.string.stats_label_player : teamLabel, composer), 0, composer, 0, 4);
            // Value heading in the same fixed width and with the same f_2(6) argument as the data
            // row's value, so the two columns line up.
            StatLeaderHeaderText(w0_2.k(modifierCompanion, ValueColumnWidth), state.valueLabel, 6, composer, 6, 0);
            ComposeNodeUtils.endNode(composer, false, true, false, false);
        }
        s1_2 scope = composer.v();
        if (scope != null) {
            scope.d = new StatLeaderComponentsKt$StatLeaderHeader$2(state, showLogos, $changed);
        }
    }

    /**
     * Small 10.5 sp heading in the primary colour. Bits 1, 2 and 4 of $default mark modifier, text
     * and textAlign as omitted, and an omitted textAlign becomes 5.
     */
    public static final void StatLeaderHeaderText(androidx.compose.ui.n_2 modifier, String text, int textAlign, j_2 $composer, int $changed, int $default) {
        n_2 composer = (n_2) $composer;
        composer.V(1760201864);
        int dirty;
        // An omitted modifier is treated as known unchanged (bits 6), so composer.g is not called
        // on it.
        if (($default & 1) != 0) {
            dirty = $changed | 6;
        } else if (($changed & 14) == 0) {
            dirty = (composer.g(modifier) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        if (($default & 2) != 0) {
            dirty |= 48;
        } else if (($changed & 112) == 0) {
            dirty |= composer.g(text) ? 32 : 16;
        }
        if (($changed & 896) == 0) {
            int alignBits;
            // Alignment bits are 256 only when the caller passed textAlign and composer.e reports
            // a change. An omitted textAlign always gets 128.
            if (($default & 4) == 0 && composer.e(textAlign)) {
                alignBits = 256;
            } else {
                alignBits = 128;
            }
            dirty |= alignBits;
        }
        // 731 masks the three parameters' status bits, and 146 is 2 + 16 + 128, meaning all three
        // are reported unchanged.
        if ((dirty & 731) == 146 && composer.B()) {
            composer.P();
        } else {
            composer.R();
            // When bit 1 of $changed is set and A() is false, the defaults are not re-applied;
            // only the alignment bits are cleared. Otherwise an omitted textAlign is replaced by 5
            // and its bits are cleared.
            if (($changed & 1) != 0 && !composer.A()) {
                composer.P();
                if (($default & 4) != 0) {
                    dirty &= ~896;
                }
            } else if (($default & 4) != 0) {
                dirty &= ~896;
                textAlign = 5;
            }
            composer.u();
            // The flags reorder the dirty groups for the callee's parameter order: text bits move
            // from 112 to 14 (>>3), modifier bits from 14 to 112 (<<3), and alignment bits from
            // 896 to 1879048192 (<<21). For example, dirty 146 gives 2 | 16 | 268435456, plus the
            // constant 3072.
            c0_2.a(text, modifier, ((AppColors) composer.m(ThemeLocals.LocalAppColors)).texts.primary, DimensKt.sp(10.5), null, null, null, 0L, null, new androidx.compose.ui.text.style.f_2(textAlign), 0L, 0, false, 0, 0, null, null, composer, dirty >> 3 & 14 | 3072 | dirty << 3 & 112 | dirty << 21 & 1879048192, 0, 130544);
        }
        s1_2 scope = composer.v();
        if (scope != null) {
            // The stored textAlign is the value after default substitution, and $default is stored
            // alongside it.
            scope.d = new StatLeaderComponentsKt$StatLeaderHeaderText$1(modifier, text, textAlign, $changed, $default);
        }
    }

    /**
     * One leader row: rank, then a team box or logo, then name with optional detail, then value.
     * Highlighted rows use larger text and a larger logo. The row responds to taps only when
     * state.id is non-null.
     */
    public static final void StatLeaderRow(RowItem state, boolean showLogos, AdSizeCallback onRowTap, j_2 $composer, int $changed) {
        Checks.checkParam(state, "state");
        Checks.checkParam(onRowTap, "onRowTap");
        n_2 composer = (n_2) $composer;
        composer.V(1973626980);
        // Three status groups: state (4/2), showLogos (32/16) and onRowTap (256/128). The 731/146
        // test below skips only when all three report unchanged.
        int dirty = ($changed & 14) == 0 ? (composer.g(state) ? 4 : 2) | $changed : $changed;
        if (($changed & 112) == 0) {
            dirty |= composer.h(showLogos) ? 32 : 16;
        }
        if (($changed & 896) == 0) {
            dirty |= composer.i(onRowTap) ? 256 : 128;
        }
        if ((dirty & 731) == 146 && composer.B()) {
            composer.P();
        } else {
            k_2 modifierCompanion = k_2.b;

            composer.U(-1155520025);
            Number num = state.id;
            androidx.compose.ui.n_2 clickableModifier;
            // A null id leaves the row without a click modifier, and the padding is applied to the
            // bare modifier instead.
            if (num == null) {
                clickableModifier = null;
            } else {
                int itemId = num.intValue();

                composer.U(-57697099);
                // The click object is also rebuilt when composer.e(itemId) reports a new id, so
                // the tap passes the id of the row as it is now. The single | makes every check
                // run.
                boolean changed = (dirty & 14) == 4 | ((dirty & 896) == 256 | composer.e(itemId));
                Object remembered = composer.K();
                if (changed || remembered == androidx.compose.runtime.i_2.b) {
                    remembered = new StatLeaderComponentsKt$StatLeaderRow$1$1$1(onRowTap, itemId, state);
                    composer.g0(remembered);
                }
                ContextProvider onClick = (ContextProvider) remembered;
                composer.t(false);
                clickableModifier = androidx.compose.foundation.g_2.h(modifierCompanion, onClick);
            }
            composer.t(false);

            androidx.compose.ui.n_2 rowModifier = androidx.compose.foundation.layout.a_2.o(clickableModifier == null ? modifierCompanion : clickableModifier, 12);
            composer.U(693286680);
            g0_2 measurePolicy = t0_2.a(androidx.compose.foundation.layout.j_2.a, androidx.compose.ui.a_2.k, composer);
            composer.U(-1323940314);
            int keyHash = composer.P;
            l1_2 localMap = composer.p();

            h_2.d0.getClass();
            ContextProvider nodeFactory = androidx.compose.ui.node.g_2.b;
            androidx.compose.runtime.internal.b_2 content = p_2.l(rowModifier);
            // Saved so the nested logo box below can repeat the same applier test without reading
            // composer.a again.
            boolean hasApplier = composer.a instanceof d_2;
            if (!hasApplier) {
                ComposeLambdaUtils.invalidApplier();
                throw null;
            }
            composer.X();
            if (composer.O) {
                composer.o(nodeFactory);
            } else {
                composer.j0();
            }
            AdSizeCallback setMeasurePolicy = androidx.compose.ui.node.g_2.e;
            kotlinx.coroutines.x_2.w(composer, measurePolicy, setMeasurePolicy);
            AdSizeCallback setLocalMap = androidx.compose.ui.node.g_2.d;
            kotlinx.coroutines.x_2.w(composer, localMap, setLocalMap);
            AdSizeCallback setKeyHash = androidx.compose.ui.node.g_2.f;
            if (composer.O || !Checks.isEqual(composer.K(), keyHash)) {
                ComposeNodeUtils.setKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeNodeUtils.startContent(0, content, new b2_2(composer), composer, 2058660585);
            boolean highlighted = state.highlighted;
            // One size for rank, name and value: 17.5 sp for highlighted rows and 13.5 sp for all
            // others.
            long fontSize = highlighted ? DimensKt.sp(17.5) : DimensKt.sp(13.5);
            ScreenDensity density = (ScreenDensity) composer.m(h1_2.e);
            // The logo size starts as 42 sp for highlighted rows and 18 sp otherwise, and is
            // passed with the current density to toDp.
            float logoSize = RemoveAdsScreenKt.toDp(DimensKt.intSp(highlighted ? 42 : 18), density);
            StatLeadersState.Item.Type type = StatLeadersState.Item.Type.Team;
            StatLeadersState.Item.Type rowType = state.type;
            // Rank width is 38 for Team rows and 30 otherwise, the same rule as in the heading
            // row.
            androidx.compose.ui.n_2 rankModifier = w0_2.k(modifierCompanion, rowType == type ? 38 : 30);
            String rank = state.rank;
            l0_2 colorsLocal = ThemeLocals.LocalAppColors;
            long textColor = ((AppColors) composer.m(colorsLocal)).texts.primary;
            m_2 fontWeight = m_2.f;
            c0_2.a(rank, rankModifier, textColor, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131024);
            StatLeadersState.Item.Type type2 = StatLeadersState.Item.Type.Player;
            float f = IconSize;
            // Player rows always get the team box, whatever showLogos says. Team rows get a logo
            // box only when showLogos is true, and otherwise the slot is left out, just as the
            // heading leaves out its spacer.
            if (rowType == type2) {
                composer.U(-57696407);
                // The team text is 16.5 sp when highlighted and 13.5 sp otherwise, with the same
                // weight and colour as the rank.
                TeamNameOrLogoBoxKt.TeamTextOrLogoBox(w0_2.k(w0_2.m(modifierCompanion), f), state.teamText, state.logoRes, state.teamDescription, logoSize, highlighted ? DimensKt.sp(16.5) : DimensKt.sp(13.5), fontWeight, ((AppColors) composer.m(colorsLocal)).texts.primary, composer, 1572870, 0);
                composer.t(false);
            } else if (showLogos) {
                composer.U(-57695821);
                androidx.compose.ui.n_2 boxModifier = w0_2.k(modifierCompanion, f);
                composer.U(733328855);
                g0_2 boxMeasurePolicy = androidx.compose.foundation.layout.m_2.c(androidx.compose.ui.a_2.b, false, composer);
                composer.U(-1323940314);
                int boxKeyHash = composer.P;
                l1_2 boxLocalMap = composer.p();
                androidx.compose.runtime.internal.b_2 boxContent = p_2.l(boxModifier);
                if (!hasApplier) {
                    ComposeLambdaUtils.invalidApplier();
                    throw null;
                }
                composer.X();
                if (composer.O) {
                    composer.o(nodeFactory);
                } else {
                    composer.j0();
                }
                kotlinx.coroutines.x_2.w(composer, boxMeasurePolicy, setMeasurePolicy);
                kotlinx.coroutines.x_2.w(composer, boxLocalMap, setLocalMap);
                if (composer.O || !Checks.isEqual(composer.K(), boxKeyHash)) {
                    ComposeNodeUtils.setKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
                }
                ComposeNodeUtils.startContent(0, boxContent, new b2_2(composer), composer, 2058660585);
                androidx.compose.foundation.layout.p_2 boxScope = androidx.compose.foundation.layout.p_2.a;

                composer.U(-57695726);
                Integer logoRes = state.logoRes;
                // A null logoRes leaves the IconSize box empty, and the column still keeps its
                // width.
                if (logoRes != null) {
                    logoRes.intValue();
                    // The image is sized to logoSize and placed with a_2.f inside the box.
                    // state.teamDescription is passed with it.
                    androidx.compose.ui.n_2 logoModifier = w0_2.h(boxScope.a(modifierCompanion, androidx.compose.ui.a_2.f), logoSize);
                    androidx.compose.foundation.g_2.b(androidx.compose.ui.j_2.K(logoRes, composer), state.teamDescription, logoModifier, null, null, 0.0f, null, composer, 8, 120);
                }
                ComposeNodeUtils.endNode(composer, false, false, true, false);
                composer.t(false);
                composer.t(false);
            } else {
                composer.U(-57695333);
                composer.t(false);
            }
            if (!(1.0F > 0.0)) {
                String message = ComposeNodeUtils.join("invalid weight ", 1.0F, "; must be greater than zero");
                throw new IllegalArgumentException(message.toString());
            }
            androidx.compose.ui.n_2 weightModifier = androidx.compose.foundation.layout.a_2.s(new LayoutWeightElement(Ranges.atMost(1.0F, Float.MAX_VALUE), true), StartPadding, 0, EndPadding, 0, 10);

            composer.U(-57695162);
            c_2 builder = new c_2();
            builder.c(state.name);
            composer.U(-57695087);
            String detail = state.detail;
            // A detail that is null or fails the K0 check adds nothing.
            if (detail != null && !kotlin.text.i_2.K0(detail)) {
                // The detail uses the secondary colour at 13 sp for highlighted rows and 12 sp
                // otherwise, with m_2.e instead of the row's m_2.f.
                u spanStyle = new u(((AppColors) composer.m(colorsLocal)).texts.secondary, highlighted ? DimensKt.intSp(13) : DimensKt.intSp(12), m_2.e, null, null, null, null, 0L, null, null, null, 0L, null, null, 65528);
                int styleIndex = builder.g(spanStyle);
                try {
                    // Highlighted rows move the detail onto a second line, while other rows keep
                    // it on the same line after a space.
                    if (highlighted) {
                        builder.c("\n".concat(detail));
                    } else {
                        builder.c(" ".concat(detail));
                    }
                } finally {
                    builder.e(styleIndex);
                }
            }
            composer.t(false);
            androidx.compose.ui.text.e_2 annotatedText = builder.h();
            composer.t(false);
            // The name column gets the weighted, padded modifier. The highlighted ? 2 : 1 argument
            // gives highlighted rows room for the extra line that the newline before the detail
            // adds.
            c0_2.b(annotatedText, weightModifier, ((AppColors) composer.m(colorsLocal)).texts.primary, fontSize, null, fontWeight, null, 0L, null, null, 0L, 2, false, highlighted ? 2 : 1, 0, null, null, null, composer, 196608, 48, 251856);
            // The value goes in the ValueColumnWidth column with f_2(6), matching the heading's
            // value label.
            c0_2.a(state.value, w0_2.k(modifierCompanion, ValueColumnWidth), ((AppColors) composer.m(colorsLocal)).texts.primary, fontSize, null, fontWeight, null, 0L, null, new androidx.compose.ui.text.style.f_2(6), 0L, 0, false, 0, 0, null, null, composer, 196656, 0, 130512);
            ComposeNodeUtils.endNode(composer, false, true, false, false);
        }
        s1_2 scope = composer.v();
        if (scope != null) {
            // Stores state, showLogos, onRowTap and the original $changed in the scope, if v()
            // returned one.
            scope.d = new StatLeaderComponentsKt$StatLeaderRow$4(state, showLogos, onRowTap, $changed);
        }
    }
}
