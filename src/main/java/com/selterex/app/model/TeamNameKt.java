/*
 * Renders a team's name as Compose text and builds the TeamName value it reads. TeamNameRow is the
 * outer entry. When the name has a secondary name, it stacks that name above or below a
 * single-line TeamNamePrimaryText. Otherwise it calls TeamNamePrimaryText directly.
 * TeamNamePrimaryText puts TeamNameText, weighted to take the spare width, beside a trailing text
 * that carries the favorite and possession icons and an optional suffix. Each composable follows
 * the same sequence: fold changed and defaults into per-parameter flags, fill in defaults, draw or
 * skip the body, then store the resolved arguments in the scope that composerImpl.v() returns.
 */
package com.selterex.app.model;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.r_2;
import androidx.compose.foundation.layout.t0_2;
import androidx.compose.foundation.layout.w0_2;
import androidx.compose.foundation.text.o_2;
import androidx.compose.runtime.b2_2;
import androidx.compose.runtime.l1_2;
import androidx.compose.runtime.s1_2;
import androidx.compose.ui.layout.g0_2;
import androidx.compose.ui.layout.p_2;
import androidx.compose.ui.text.q_2;
import androidx.compose.ui.text.u;

import com.selterex.app.compose.screen.menu.MenuScreenKt;
import com.selterex.app.compose.theme.AppColors;
import com.selterex.app.compose.theme.ThemeLocals;
import com.selterex.app.ext.UiExtKt;
import com.selterex.domain.model.league.League;
import com.selterex.domain.model.team.Team;

import callbacks.AdEventCallback;
import callbacks.AdSizeCallback;
import callbacks.ContextProvider;

import composeutils.ComposeLambdaUtils;

import dimens.DimensKt;

import colors.TextColors;

import unnamed.ComposeNodeUtils;

import results.EmptyResult;

import support.Checks;
import support.Ranges;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.a0_2;

public abstract class TeamNameKt {
    /**
     * The arguments come in through packed flag words. changed holds 3 bits per parameter from bit
     * 1 upward: teamName in bits 1–3, modifier in 4–6, and so on up to possession in 28–30. color
     * and lineHeight spill into changed1, slots 0 and 1. Each set bit of defaults asks for a
     * default value. Bit 1 is teamName, bit 2 is modifier, and so on up to bit 2048, which is
     * lineHeight.
     */
    public static final void TeamNamePrimaryText(TeamName teamName, androidx.compose.ui.n_2 modifier, boolean singleLine, long fontSize, long secondaryFontSize, long suffixFontSize, String prefix, boolean favorite, String suffix, boolean possession, long color, long lineHeight, androidx.compose.runtime.j_2 composer, int changed, int changed1, int defaults) {
        androidx.compose.runtime.n_2 composerImpl = (androidx.compose.runtime.n_2) composer;
        composerImpl.V(2073935040);
        int dirty;
        // For each parameter, a set defaults bit writes 6 into its slot. An empty caller slot
        // becomes 4 when composerImpl's check (g, h or f, chosen by type) returns true, and 2
        // otherwise. A nonzero slot from the caller is kept as is.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (composerImpl.g(teamName) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composerImpl.g(modifier) ? 32 : 16;
        }
        int singleLineDefault = defaults & 4;
        if (singleLineDefault != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= composerImpl.h(singleLine) ? 256 : 128;
        }
        int fontSizeDefault = defaults & 8;
        if (fontSizeDefault != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= composerImpl.f(fontSize) ? 2048 : 1024;
        }
        int secondaryFontSizeDefault = defaults & 16;
        if (secondaryFontSizeDefault != 0) {
            dirty |= 24576;
        } else if ((changed & 57344) == 0) {
            dirty |= composerImpl.f(secondaryFontSize) ? 16384 : 8192;
        }
        int suffixFontSizeDefault = defaults & 32;
        if (suffixFontSizeDefault != 0) {
            dirty |= 196608;
        } else if ((changed & 458752) == 0) {
            dirty |= composerImpl.f(suffixFontSize) ? 131072 : 65536;
        }
        int prefixDefault = defaults & 64;
        if (prefixDefault != 0) {
            dirty |= 1572864;
        } else if ((changed & 3670016) == 0) {
            dirty |= composerImpl.g(prefix) ? 1048576 : 524288;
        }
        int favoriteDefault = defaults & 128;
        if (favoriteDefault != 0) {
            dirty |= 12582912;
        } else if ((changed & 29360128) == 0) {
            dirty |= composerImpl.h(favorite) ? 8388608 : 4194304;
        }
        int suffixDefault = defaults & 256;
        if (suffixDefault != 0) {
            dirty |= 100663296;
        } else if ((changed & 234881024) == 0) {
            dirty |= composerImpl.g(suffix) ? 67108864 : 33554432;
        }
        int possessionDefault = defaults & 512;
        if (possessionDefault != 0) {
            dirty |= 805306368;
        } else if ((changed & 1879048192) == 0) {
            dirty |= composerImpl.h(possession) ? 536870912 : 268435456;
        }
        int dirty1;
        // A defaulted color gets 2 here, not 6, because its value is read from the theme later.
        // Its slot is then cleared once that happens.
        if ((changed1 & 14) == 0) {
            dirty1 = changed1 | ((defaults & 1024) == 0 && composerImpl.f(color) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        int lineHeightDefault = defaults & 2048;
        if (lineHeightDefault != 0) {
            dirty1 |= 48;
        } else if ((changed1 & 112) == 0) {
            dirty1 |= composerImpl.f(lineHeight) ? 32 : 16;
        }
        androidx.compose.ui.n_2 resolvedModifier;
        String resolvedPrefix;
        String resolvedSuffix;
        // 306783378 equals 2×(8^0+…+8^9), which is the value 2 in each of the ten slots. The mask
        // 1533916891 equals 1+10×(8^0+…+8^9), so it keeps bit 0 plus the low and high bit of every
        // slot. The body is therefore skipped only when bit 0 is clear, every slot holds 2 or 6,
        // the two dirty1 slots pass the same test (91 vs 18), and composerImpl.B() is true. For
        // example, teamName's slot holding 4 gives 4 & 10 = 0, not 2, so the body runs.
        if ((1533916891 & dirty) == 306783378 && (dirty1 & 91) == 18 && composerImpl.B()) {
            composerImpl.P();
            resolvedModifier = modifier;
            resolvedPrefix = prefix;
            resolvedSuffix = suffix;
        } else {
            composerImpl.R();
            // On this path the caller's values are kept without applying any defaults. The color
            // slot is still cleared when color was defaulted.
            if ((changed & 1) != 0 && !composerImpl.A()) {
                composerImpl.P();
                resolvedModifier = modifier;
                resolvedPrefix = prefix;
                resolvedSuffix = suffix;
                // -15 is ~14, so this zeroes color's slot in dirty1.
                dirty1 = (defaults & 1024) != 0 ? dirty1 & -15 : dirty1;
            } else {
                if (modifierDefault != 0) {
                    resolvedModifier = androidx.compose.ui.k_2.b;
                } else {
                    resolvedModifier = modifier;
                }
                if (singleLineDefault != 0) {
                    singleLine = false;
                }
                if (fontSizeDefault != 0) {
                    fontSize = DimensKt.sp(18);
                }
                // The defaults are 18 sp for the name, 14 sp for the secondary name and 11.5 sp
                // for the suffix. TeamNameRow and TeamNameText repeat the same values.
                secondaryFontSize = secondaryFontSizeDefault != 0 ? DimensKt.sp(14) : secondaryFontSize;
                suffixFontSize = suffixFontSizeDefault != 0 ? DimensKt.decimalSp(11.5) : suffixFontSize;
                if (prefixDefault != 0) {
                    resolvedPrefix = null;
                } else {
                    resolvedPrefix = prefix;
                }
                if (favoriteDefault != 0) {
                    favorite = false;
                }
                if (suffixDefault != 0) {
                    resolvedSuffix = null;
                } else {
                    resolvedSuffix = suffix;
                }
                possession = possessionDefault != 0 ? false : possession;
                // The theme's text.primary color is read only when the color was not supplied.
                if ((defaults & 1024) != 0) {
                    color = ((AppColors) composerImpl.m(ThemeLocals.localColors)).text.primary;
                    dirty1 &= -15;
                }
                if (lineHeightDefault != 0) {
                    lineHeight = TextColors.unspecified;
                }
            }
            composerImpl.u();
            composerImpl.U(1074575032);
            // The trailing text holds the inline icon markers first, then the optional suffix. The
            // name itself is drawn separately by TeamNameText.
            androidx.compose.ui.text.c_2 builder = new androidx.compose.ui.text.c_2();
            // The keys "favorite" and "possession" must match the keys of the inline content map
            // built below. Otherwise the markers would have nothing to draw.
            if (favorite) {
                ComposeLambdaUtils.appendInlineContent(builder, "favorite");
            }
            if (possession) {
                ComposeLambdaUtils.appendInlineContent(builder, "possession");
            }
            composerImpl.U(1074575243);
            // The suffix is preceded by one space and uses the theme's secondary text color,
            // suffixFontSize and font weight m_2.d. With a null suffix the text holds only the
            // markers, or is empty.
            if (resolvedSuffix != null) {
                builder.c(" ");
                androidx.compose.ui.text.font.m_2 suffixWeight = androidx.compose.ui.text.font.m_2.d;
                long suffixColor = ((AppColors) composerImpl.m(ThemeLocals.localColors)).text.secondary;
                // The int returned by g is passed to e inside finally, so e runs even if appending
                // the suffix throws.
                int suffixStyle = builder.g(new u(suffixColor, suffixFontSize, suffixWeight, null, null, null, null, 0L, null, null, null, 0L, null, null, 65528));
                try {
                    builder.c(resolvedSuffix);
                } finally {
                    builder.e(suffixStyle);
                }
            }
            composerImpl.t(false);
            androidx.compose.ui.text.e_2 trailingText = builder.h();
            composerImpl.t(false);
            // Both icon entries are built on every run, even when favorite and possession are both
            // false.
            Pair[] pairs = new Pair[2];
            // The favorite icon is 12 sp wide and tinted with the theme's icons.favorite color.
            o_2 favoriteContent = UiExtKt.favoriteIconContent(DimensKt.sp(12), ((AppColors) composerImpl.m(ThemeLocals.localColors)).icons.favorite);
            pairs[0] = new Pair<>("favorite", favoriteContent);
            // The possession placeholder is 16 sp by 16 sp and draws
            // TeamNameComposables.teamNameComposable.
            o_2 possessionContent = new o_2(new q_2(DimensKt.sp(16), DimensKt.sp(16), 5), TeamNameComposables.teamNameComposable);
            pairs[1] = new Pair<>("possession", possessionContent);
            Map inlineContent = a0_2.L(pairs);
            androidx.compose.ui.f_2 verticalAlignment = androidx.compose.ui.a_2.l;
            // Shifting right by 3 moves each slot down one place. The modifier (bits 4–6) lands in
            // bits 1–3, and prefix (slot 6) lands in slot 5, where TeamNameText expects it.
            int dirtyShifted = dirty >> 3;
            composerImpl.U(693286680);
            g0_2 measurePolicy = t0_2.a(androidx.compose.foundation.layout.j_2.a, verticalAlignment, composerImpl);
            composerImpl.U(-1323940314);
            int compositeKeyHash = composerImpl.P;
            l1_2 localMap = composerImpl.p();
            androidx.compose.ui.node.h_2.d0.getClass();
            ContextProvider nodeFactory = androidx.compose.ui.node.g_2.b;
            androidx.compose.runtime.internal.b_2 skippableUpdate = p_2.l(resolvedModifier);
            // Worked through: the modifier bits reach bits 13–15 after the shifts, and the 7168
            // mask clears them. rowChanged is therefore 6 for any dirty, and the rowChanged >> 3 &
            // 112 passed below is 0.
            int rowChanged = ((dirtyShifted & 14 | 384) << 3 & 112) << 9 & 7168 | 6;
            // If composerImpl.a is not a d_2, invalidApplier runs. Should it return, throw null
            // raises a NullPointerException.
            if (!(composerImpl.a instanceof androidx.compose.runtime.d_2)) {
                ComposeLambdaUtils.invalidApplier();
                throw null;
            }
            composerImpl.X();
            // composerImpl.O selects o(nodeFactory) or j0() before the measure policy and local
            // map are written.
            if (composerImpl.O) {
                composerImpl.o(nodeFactory);
            } else {
                composerImpl.j0();
            }
            kotlinx.coroutines.x_2.w(composerImpl, measurePolicy, androidx.compose.ui.node.g_2.e);
            kotlinx.coroutines.x_2.w(composerImpl, localMap, androidx.compose.ui.node.g_2.d);
            AdSizeCallback setCompositeKeyHash = androidx.compose.ui.node.g_2.f;
            // The key hash is written only when O is set or K() differs from the hash read above.
            if (composerImpl.O || !Checks.areEqual(composerImpl.K(), compositeKeyHash)) {
                ComposeNodeUtils.updateCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
            }
            ComposeNodeUtils.startContent(rowChanged >> 3 & 112, skippableUpdate, new b2_2(composerImpl), composerImpl, 2058660585);
            // The weight is the constant 1.0, so this test never throws. coerceAtMost with
            // Float.MAX_VALUE also leaves it at 1.0.
            if (!(1.0f > 0.0d)) {
                throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero".toString());
            }
            LayoutWeightElement layoutWeightElement = new LayoutWeightElement(Ranges.coerceAtMost(1.0f, Float.MAX_VALUE), false);
            int fontSizeBits = dirty & 7168;
            int dirty1Shifted = dirty1 << 21;
            // Flags are carried over slot by slot. teamName, singleLine, fontSize and
            // secondaryFontSize keep their positions. Prefix comes via dirtyShifted. dirty1 << 21
            // moves color into slot 7 and lineHeight into slot 8. The modifier slot is left 0.
            // defaults 576 = 512 + 64 marks onTextLayout and favorite as defaulted, so the name
            // never shows its own favorite icon here; the icon appears only in the trailing text.
            TeamNameText(teamName, layoutWeightElement, singleLine, fontSize, secondaryFontSize, resolvedPrefix, false, color, lineHeight, null, composerImpl,
                    dirty & 14 | dirty & 896 | fontSizeBits | dirty & 57344 | dirtyShifted & 458752 | dirty1Shifted & 29360128 | dirty1Shifted & 234881024, 576);
            // dirty1 << 6 & 896 moves color from slot 0 to slot 2, and fontSizeBits stays in slot
            // 3. This matches color and fontSize being the third and fourth arguments. The
            // trailing text therefore uses the same color and size as the name.
            androidx.compose.material3.t0_2.c(trailingText, null, color, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, inlineContent, null, null, composerImpl, dirty1 << 6 & 896 | fontSizeBits, 3072, 221170);
            ComposeNodeUtils.endLayout(composerImpl, false, true, false, false);
        }
        // The skip path and the draw path both reach this point. The stored object gets the
        // resolved values plus the caller's original changed, changed1 and defaults. When scope is
        // null, nothing is stored.
        s1_2 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new TeamNameKt$TeamNamePrimaryText$2(teamName, resolvedModifier, singleLine, fontSize, secondaryFontSize, suffixFontSize, resolvedPrefix, favorite, resolvedSuffix, possession, color, lineHeight, changed, changed1, defaults);
        }
    }

    /**
     * This has the same flag scheme as TeamNamePrimaryText but without singleLine, so fontSize
     * sits in slot 2 and color in slot 9 (bits 28–30). lineHeight alone goes to changed1, and the
     * defaults bits run from 1 (teamName) to 1024 (lineHeight).
     */
    public static final void TeamNameRow(TeamName teamName, androidx.compose.ui.n_2 modifier, long fontSize, long secondaryFontSize, long suffixFontSize, String prefix, boolean favorite, String suffix, boolean possession, long color, long lineHeight, androidx.compose.runtime.j_2 composer, int changed, int changed1, int defaults) {
        Checks.checkParameter(teamName, "teamName");
        androidx.compose.runtime.n_2 composerImpl = (androidx.compose.runtime.n_2) composer;
        composerImpl.V(-117146001);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (composerImpl.g(teamName) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composerImpl.g(modifier) ? 32 : 16;
        }
        int fontSizeDefault = defaults & 4;
        if (fontSizeDefault != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= composerImpl.f(fontSize) ? 256 : 128;
        }
        int secondaryFontSizeDefault = defaults & 8;
        if (secondaryFontSizeDefault != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= composerImpl.f(secondaryFontSize) ? 2048 : 1024;
        }
        int suffixFontSizeDefault = defaults & 16;
        if (suffixFontSizeDefault != 0) {
            dirty |= 24576;
        } else if ((changed & 57344) == 0) {
            dirty |= composerImpl.f(suffixFontSize) ? 16384 : 8192;
        }
        int prefixDefault = defaults & 32;
        if (prefixDefault != 0) {
            dirty |= 196608;
        } else if ((changed & 458752) == 0) {
            dirty |= composerImpl.g(prefix) ? 131072 : 65536;
        }
        int favoriteDefault = defaults & 64;
        if (favoriteDefault != 0) {
            dirty |= 1572864;
        } else if ((changed & 3670016) == 0) {
            dirty |= composerImpl.h(favorite) ? 1048576 : 524288;
        }
        int suffixDefault = defaults & 128;
        if (suffixDefault != 0) {
            dirty |= 12582912;
        } else if ((changed & 29360128) == 0) {
            dirty |= composerImpl.g(suffix) ? 8388608 : 4194304;
        }
        int possessionDefault = defaults & 256;
        if (possessionDefault != 0) {
            dirty |= 100663296;
        } else if ((changed & 234881024) == 0) {
            dirty |= composerImpl.h(possession) ? 67108864 : 33554432;
        }
        // color never receives 6. A defaulted color is marked 2 and its slot is cleared at the
        // theme read below, where -1879048193 is ~1879048192.
        if ((changed & 1879048192) == 0) {
            dirty |= (defaults & 512) == 0 && composerImpl.f(color) ? 536870912 : 268435456;
        }
        int lineHeightDefault = defaults & 1024;
        int dirty1;
        if (lineHeightDefault != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 14) == 0) {
            dirty1 = changed1 | (composerImpl.f(lineHeight) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        androidx.compose.ui.n_2 resolvedModifier;
        String resolvedSuffix;
        String resolvedPrefix;
        // This uses the same skip test as TeamNamePrimaryText. dirty1 & 11 == 2 checks only
        // lineHeight's slot.
        if ((dirty & 1533916891) == 306783378 && (dirty1 & 11) == 2 && composerImpl.B()) {
            composerImpl.P();
            resolvedModifier = modifier;
            resolvedSuffix = suffix;
            resolvedPrefix = prefix;
        } else {
            composerImpl.R();
            // Child modifiers are built from emptyModifier. That way only the column carries
            // resolvedModifier, and the caller's modifier is not applied twice.
            androidx.compose.ui.k_2 emptyModifier = androidx.compose.ui.k_2.b;
            if ((changed & 1) != 0 && !composerImpl.A()) {
                composerImpl.P();
                resolvedModifier = modifier;
                resolvedPrefix = prefix;
                resolvedSuffix = suffix;
                dirty = (defaults & 512) != 0 ? dirty & -1879048193 : dirty;
            } else {
                if (modifierDefault != 0) {
                    resolvedModifier = emptyModifier;
                } else {
                    resolvedModifier = modifier;
                }
                fontSize = fontSizeDefault != 0 ? DimensKt.sp(18) : fontSize;
                if (secondaryFontSizeDefault != 0) {
                    secondaryFontSize = DimensKt.sp(14);
                }
                if (suffixFontSizeDefault != 0) {
                    suffixFontSize = DimensKt.decimalSp(11.5);
                }
                if (prefixDefault != 0) {
                    resolvedPrefix = null;
                } else {
                    resolvedPrefix = prefix;
                }
                if (favoriteDefault != 0) {
                    favorite = false;
                }
                if (suffixDefault != 0) {
                    resolvedSuffix = null;
                } else {
                    resolvedSuffix = suffix;
                }
                if (possessionDefault != 0) {
                    possession = false;
                }
                if ((defaults & 512) != 0) {
                    color = ((AppColors) composerImpl.m(ThemeLocals.localColors)).text.primary;
                    dirty &= -1879048193;
                }
                if (lineHeightDefault != 0) {
                    lineHeight = TextColors.unspecified;
                }
            }
            composerImpl.u();
            composerImpl.U(-1823826176);
            // A null secondaryName takes the single-call path after the column block. A non-null
            // one builds the column.
            String secondaryName = teamName.secondaryName;
            EmptyResult emptyResult;
            if (secondaryName == null) {
                emptyResult = null;
            } else {
                // Only this outer container receives resolvedModifier.
                androidx.compose.ui.n_2 columnModifier = w0_2.c(w0_2.m(resolvedModifier), 1.0f);
                composerImpl.U(-483455358);
                g0_2 measurePolicy = r_2.a(androidx.compose.foundation.layout.j_2.c, androidx.compose.ui.a_2.n, composerImpl);
                composerImpl.U(-1323940314);
                int compositeKeyHash = composerImpl.P;
                l1_2 localMap = composerImpl.p();
                androidx.compose.ui.node.h_2.d0.getClass();
                ContextProvider nodeFactory = androidx.compose.ui.node.g_2.b;
                androidx.compose.runtime.internal.b_2 skippableUpdate = p_2.l(columnModifier);
                if (!(composerImpl.a instanceof androidx.compose.runtime.d_2)) {
                    ComposeLambdaUtils.invalidApplier();
                    throw null;
                }
                composerImpl.X();
                if (composerImpl.O) {
                    composerImpl.o(nodeFactory);
                } else {
                    composerImpl.j0();
                }
                kotlinx.coroutines.x_2.w(composerImpl, measurePolicy, androidx.compose.ui.node.g_2.e);
                kotlinx.coroutines.x_2.w(composerImpl, localMap, androidx.compose.ui.node.g_2.d);
                AdSizeCallback setCompositeKeyHash = androidx.compose.ui.node.g_2.f;
                if (composerImpl.O || !Checks.areEqual(composerImpl.K(), compositeKeyHash)) {
                    ComposeNodeUtils.updateCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
                }
                // No change flags are passed to the column content, unlike the constant 6-derived
                // value in TeamNamePrimaryText.
                ComposeNodeUtils.startContent(0, skippableUpdate, new b2_2(composerImpl), composerImpl, 2058660585);
                composerImpl.U(2130467176);
                // The secondary name goes above the primary text or below it
                boolean secondaryFirst = teamName.secondaryFirst;
                if (secondaryFirst) {
                    // dirty >> 21 & 896 moves color from slot 9 to slot 2, and 48 fixes the
                    // modifier slot at 6. dirty & 7168 is secondaryFontSize, which is already in
                    // slot 3. The stacked layouts pass different padding arguments to a_2.m:
                    // (0.0f, 4, 1) here and (0.0f, -2, 1) in the layout below.
                    androidx.compose.material3.t0_2.b(secondaryName, w0_2.c(androidx.compose.foundation.layout.a_2.m(w0_2.m(emptyModifier), 0.0f, 4, 1), 1.0f), color, secondaryFontSize, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composerImpl, dirty >> 21 & 896 | 48 | dirty & 7168, 3120, 120816);
                }
                composerImpl.t(false);
                // This is a fresh modifier chain on each run, marked with 48 in the call below
                // rather than being compared.
                androidx.compose.ui.n_2 primaryModifier = w0_2.c(w0_2.m(emptyModifier), 1.0f);
                int dirtyShifted = dirty << 3;
                // singleLine is forced true so that the inner TeamNameText draws only the name.
                // Its two-line branch needs singleLine false, so the secondary name is not
                // repeated. 432 = 384 | 48 marks singleLine and modifier as 6. dirtyShifted moves
                // fontSize through possession up one slot. color would shift past bit 31, so it
                // goes into changed1 slot 0 via dirty >> 27 & 14, and lineHeight goes into slot 1
                // via dirty1 << 3 & 112.
                TeamNamePrimaryText(teamName, primaryModifier, true, fontSize, secondaryFontSize, suffixFontSize, resolvedPrefix, favorite, resolvedSuffix, possession, color, lineHeight, composerImpl,
                        dirty & 14 | 432 | dirtyShifted & 7168 | dirtyShifted & 57344 | dirtyShifted & 458752 | dirtyShifted & 3670016
                        | dirtyShifted & 29360128 | dirtyShifted & 234881024 | dirtyShifted & 1879048192, dirty >> 27 & 14 | dirty1 << 3 & 112, 0);
                composerImpl.U(-1823824935);
                // Exactly one of the two secondary texts is drawn, depending on the same
                // secondaryFirst value.
                if (!secondaryFirst) {
                    androidx.compose.material3.t0_2.b(secondaryName, androidx.compose.foundation.layout.a_2.m(w0_2.c(w0_2.m(emptyModifier), 1.0f), 0.0f, -2, 1), color, secondaryFontSize, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composerImpl, dirty >> 21 & 896 | 48 | dirty & 7168, 3120, 120816);
                }
                ComposeNodeUtils.endLayout(composerImpl, false, false, true, false);
                composerImpl.t(false);
                // A non-null emptyResult marks that the column was drawn, so the fallback call
                // below is skipped.
                emptyResult = EmptyResult.INSTANCE;
            }
            composerImpl.t(false);
            if (emptyResult == null) {
                int dirtyShifted = dirty << 3;
                // With no secondary name, the caller's modifier is passed straight through (dirty
                // & 112 keeps its slot). defaults 4 marks singleLine as defaulted, so it resolves
                // to false even though false is also passed.
                TeamNamePrimaryText(teamName, resolvedModifier, false, fontSize, secondaryFontSize, suffixFontSize, resolvedPrefix, favorite, resolvedSuffix, possession, color, lineHeight, composerImpl,
                        dirty & 14 | dirty & 112 | dirtyShifted & 7168 | dirtyShifted & 57344 | dirtyShifted & 458752 | dirtyShifted & 3670016
                        | dirtyShifted & 29360128 | dirtyShifted & 234881024 | dirtyShifted & 1879048192, dirty >> 27 & 14 | dirty1 << 3 & 112, 4);
            }
        }
        s1_2 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new TeamNameKt$TeamNameRow$3(teamName, resolvedModifier, fontSize, secondaryFontSize, suffixFontSize, resolvedPrefix, favorite, resolvedSuffix, possession, color, lineHeight, changed, changed1, defaults);
        }
    }

    /**
     * The flag slots are teamName 0, modifier 1, singleLine 2, fontSize 3, secondaryFontSize 4,
     * prefix 5, favorite 6, color 7, lineHeight 8 and onTextLayout 9. All of them fit in changed,
     * so this method takes no second changed word.
     */
    public static final void TeamNameText(TeamName teamName, androidx.compose.ui.n_2 modifier, boolean singleLine, long fontSize, long secondaryFontSize, String prefix, boolean favorite, long color, long lineHeight, AdEventCallback onTextLayout, androidx.compose.runtime.j_2 composer, int changed, int defaults) {
        Checks.checkParameter(teamName, "teamName");
        androidx.compose.runtime.n_2 composerImpl = (androidx.compose.runtime.n_2) composer;
        composerImpl.V(491919387);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (composerImpl.g(teamName) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composerImpl.g(modifier) ? 32 : 16;
        }
        int singleLineDefault = defaults & 4;
        if (singleLineDefault != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= composerImpl.h(singleLine) ? 256 : 128;
        }
        int fontSizeDefault = defaults & 8;
        if (fontSizeDefault != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= composerImpl.f(fontSize) ? 2048 : 1024;
        }
        int secondaryFontSizeDefault = defaults & 16;
        if (secondaryFontSizeDefault != 0) {
            dirty |= 24576;
        } else if ((changed & 57344) == 0) {
            dirty |= composerImpl.f(secondaryFontSize) ? 16384 : 8192;
        }
        int prefixDefault = defaults & 32;
        if (prefixDefault != 0) {
            dirty |= 196608;
        } else if ((changed & 458752) == 0) {
            dirty |= composerImpl.g(prefix) ? 131072 : 65536;
        }
        int favoriteDefault = defaults & 64;
        if (favoriteDefault != 0) {
            dirty |= 1572864;
        } else if ((changed & 3670016) == 0) {
            dirty |= composerImpl.h(favorite) ? 1048576 : 524288;
        }
        if ((changed & 29360128) == 0) {
            dirty |= (defaults & 128) == 0 && composerImpl.f(color) ? 8388608 : 4194304;
        }
        int lineHeightDefault = defaults & 256;
        if (lineHeightDefault != 0) {
            dirty |= 100663296;
        } else if ((changed & 234881024) == 0) {
            dirty |= composerImpl.f(lineHeight) ? 67108864 : 33554432;
        }
        int onTextLayoutDefault = defaults & 512;
        if (onTextLayoutDefault != 0) {
            dirty |= 805306368;
        } else if ((changed & 1879048192) == 0) {
            dirty |= composerImpl.i(onTextLayout) ? 536870912 : 268435456;
        }
        androidx.compose.ui.n_2 resolvedModifier;
        String resolvedPrefix;
        AdEventCallback resolvedOnTextLayout;
        // This is the same ten-slot skip test as in TeamNamePrimaryText, without a dirty1 word.
        if ((dirty & 1533916891) == 306783378 && composerImpl.B()) {
            composerImpl.P();
            resolvedModifier = modifier;
            resolvedPrefix = prefix;
            resolvedOnTextLayout = onTextLayout;
        } else {
            composerImpl.R();
            boolean resolvedFavorite;
            if ((changed & 1) != 0 && !composerImpl.A()) {
                composerImpl.P();
                resolvedPrefix = prefix;
                resolvedFavorite = favorite;
                resolvedOnTextLayout = onTextLayout;
                // -29360129 is ~29360128, which clears color's slot 7 when the color was
                // defaulted.
                dirty = (defaults & 128) != 0 ? dirty & -29360129 : dirty;
                resolvedModifier = modifier;
            } else {
                if (modifierDefault != 0) {
                    resolvedModifier = androidx.compose.ui.k_2.b;
                } else {
                    resolvedModifier = modifier;
                }
                // resolvedFavorite starts false and takes the caller's value only when defaults
                // bit 64 is clear.
                resolvedFavorite = false;
                if (singleLineDefault != 0) {
                    singleLine = false;
                }
                fontSize = fontSizeDefault != 0 ? DimensKt.sp(18) : fontSize;
                secondaryFontSize = secondaryFontSizeDefault != 0 ? DimensKt.sp(14) : secondaryFontSize;
                if (prefixDefault != 0) {
                    resolvedPrefix = null;
                } else {
                    resolvedPrefix = prefix;
                }
                if (favoriteDefault == 0) {
                    resolvedFavorite = favorite;
                }
                if ((defaults & 128) != 0) {
                    color = ((AppColors) composerImpl.m(ThemeLocals.localColors)).text.primary;
                    dirty &= -29360129;
                }
                if (lineHeightDefault != 0) {
                    lineHeight = TextColors.unspecified;
                }
                if (onTextLayoutDefault != 0) {
                    // A defaulted onTextLayout is replaced by the
                    // TeamNameKt$TeamNameText$1.INSTANCE callback, so the text call below always
                    // receives one.
                    resolvedOnTextLayout = TeamNameKt$TeamNameText$1.INSTANCE;
                } else {
                    resolvedOnTextLayout = onTextLayout;
                }
            }
            composerImpl.u();
            androidx.compose.ui.text.c_2 builder = new androidx.compose.ui.text.c_2();
            String name = teamName.name;
            String secondaryName = teamName.secondaryName;
            int maxLines;
            // Two lines are built only when a secondary name exists and singleLine is false. For
            // example, secondaryName "X" with singleLine true gives just the prefix, name and icon
            // on one line, with maxLines 1.
            if (secondaryName != null && !singleLine) {
                if (teamName.secondaryFirst) {
                    // The secondary name gets only its own size. Its color and the other line's
                    // size come from the color and fontSize given to the text call.
                    int secondaryStyle = builder.g(new u(0L, secondaryFontSize, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65533));
                    try {
                        builder.c(secondaryName);
                    } finally {
                        builder.e(secondaryStyle);
                    }
                    // The newline separates the lines. With secondaryFirst the order is secondary
                    // name, newline, prefix, name, favorite marker.
                    builder.c("\n");
                    if (resolvedPrefix != null) {
                        // The prefix is followed by a space and styled with font weight m_2.g. A
                        // null prefix adds nothing, so the name starts the line.
                        int prefixStyle = builder.g(new u(0L, 0L, androidx.compose.ui.text.font.m_2.g, null, null, null, null, 0L, null, null, null, 0L, null, null, 65531));
                        try {
                            builder.c(resolvedPrefix.concat(" "));
                        } finally {
                            builder.e(prefixStyle);
                        }
                    }
                    builder.c(name);
                    if (resolvedFavorite) {
                        ComposeLambdaUtils.appendInlineContent(builder, "favorite");
                    }
                } else {
                    if (resolvedPrefix != null) {
                        int prefixStyle = builder.g(new u(0L, 0L, androidx.compose.ui.text.font.m_2.g, null, null, null, null, 0L, null, null, null, 0L, null, null, 65531));
                        try {
                            builder.c(resolvedPrefix.concat(" "));
                        } finally {
                            builder.e(prefixStyle);
                        }
                    }
                    builder.c(name);
                    if (resolvedFavorite) {
                        ComposeLambdaUtils.appendInlineContent(builder, "favorite");
                    }
                    // Here the name line comes first and the secondary name follows the newline.
                    builder.c("\n");
                    int secondaryStyle = builder.g(new u(0L, secondaryFontSize, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65533));
                    try {
                        builder.c(secondaryName);
                    } finally {
                        builder.e(secondaryStyle);
                    }
                }
                // maxLines matches the number of lines built: 2 here and 1 in the branch below.
                maxLines = 2;
            } else {
                if (resolvedPrefix != null) {
                    int prefixStyle = builder.g(new u(0L, 0L, androidx.compose.ui.text.font.m_2.g, null, null, null, null, 0L, null, null, null, 0L, null, null, 65531));
                    try {
                        builder.c(resolvedPrefix.concat(" "));
                    } finally {
                        builder.e(prefixStyle);
                    }
                }
                builder.c(name);
                if (resolvedFavorite) {
                    ComposeLambdaUtils.appendInlineContent(builder, "favorite");
                }
                maxLines = 1;
            }
            androidx.compose.ui.text.e_2 text = builder.h();
            // The single inline entry uses the key "favorite" to match appendInlineContent. The
            // icon is 12 sp and tinted with the theme's icons.favorite.
            o_2 favoriteContent = UiExtKt.favoriteIconContent(DimensKt.sp(12), ((AppColors) composerImpl.m(ThemeLocals.localColors)).icons.favorite);
            // Flags are remapped to the text call's slots. dirty & 112 passes modifier in slot 1,
            // dirty >> 15 & 896 moves color from slot 7 to slot 2, and dirty & 7168 keeps fontSize
            // in slot 3. In the second word, lineHeight moves from slot 8 to slot 0, and
            // onTextLayout moves from slot 9 to slot 6 via dirty >> 9 & 3670016.
            androidx.compose.material3.t0_2.c(text, resolvedModifier, color, fontSize, null, null, null, 0L, null, null, lineHeight, 2, false, maxLines, 0,
                    MenuScreenKt.singletonMapOf(new Pair<>("favorite", favoriteContent)), resolvedOnTextLayout, null, composerImpl,
                    dirty & 112 | dirty >> 15 & 896 | dirty & 7168, dirty >> 24 & 14 | 48 | dirty >> 9 & 3670016, 152560);
            // The resolved favorite is written back so the stored restart object receives it. On
            // the skip path, the caller's favorite is stored unchanged.
            favorite = resolvedFavorite;
        }
        s1_2 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new TeamNameKt$TeamNameText$2(teamName, resolvedModifier, singleLine, fontSize, secondaryFontSize, resolvedPrefix, favorite, color, lineHeight, resolvedOnTextLayout, changed, defaults);
        }
    }

    /**
     * This builds the TeamName that the composables read. The display name is the primary name,
     * shortened for three fixed names when abbreviate is set, or, when usePrimaryName is false, a
     * choice based on league. A secondary name is attached only on request and only if it is
     * non-null and passes the K0 test. The last argument is true exactly when the team's league is
     * not college.
     */
    public static final TeamName toTeamDisplayName(Team team, boolean usePrimaryName, boolean includeSecondaryName, boolean abbreviate) {
        Checks.checkParameter(team, "<this>");
        String displayName;
        if (usePrimaryName) {
            if (abbreviate) {
                // Shorter forms for a few long team names
                String primaryName = team.getPrimaryName();
                // The hash switch is paired with an equals check, so a different name with a
                // colliding hash keeps its full primary name. Example: "Golden Knights" with
                // abbreviate true becomes "Knights". Any other name falls through to
                // getPrimaryName().
                int hashCode = primaryName.hashCode();
                if (hashCode != -884883601) {
                    if (hashCode != 186042977) {
                        if (hashCode == 1136361400 && primaryName.equals("Diamondbacks")) {
                            displayName = "D-Backs";
                        } else {
                            displayName = team.getPrimaryName();
                        }
                    } else if (primaryName.equals("Buccaneers")) {
                        displayName = "Bucs";
                    } else {
                        displayName = team.getPrimaryName();
                    }
                } else if (primaryName.equals("Golden Knights")) {
                    displayName = "Knights";
                } else {
                    displayName = team.getPrimaryName();
                }
            } else {
                displayName = team.getPrimaryName();
            }
        } else {
            // Without usePrimaryName, college teams still show their primary name, and teams in
            // other leagues show their secondary name.
            displayName = League.Companion.isCollege(Integer.valueOf(team.getLeagueId())) ? team.getPrimaryName()
                    : team.getSecondaryName();
        }
        String secondaryName;
        // Both flags must be true. With usePrimaryName false, the secondary name is already used
        // as the display name and is not repeated.
        if (includeSecondaryName && usePrimaryName) {
            secondaryName = team.getSecondaryName();
        } else {
            secondaryName = null;
        }
        // A secondary name for which kotlin.text.i_2.K0 is true is stored as null, the same as a
        // missing one. isCollege is evaluated again here with the same league id.
        return new TeamName(displayName, secondaryName != null && !kotlin.text.i_2.K0(secondaryName) ? secondaryName : null,
                !League.Companion.isCollege(Integer.valueOf(team.getLeagueId())));
    }

    /**
     * Mask bit 2 resets includeSecondaryName to false and bit 4 resets abbreviate to false.
     * usePrimaryName is always passed as given, and other mask bits are ignored. For example, mask
     * 6 gives (team, usePrimaryName, false, false).
     */
    public static TeamName toTeamDisplayName$default(Team team, boolean usePrimaryName, boolean includeSecondaryName, boolean abbreviate, int mask) {
        return toTeamDisplayName(team, usePrimaryName, (mask & 2) != 0 ? false : includeSecondaryName, (mask & 4) != 0 ? false : abbreviate);
    }
}
