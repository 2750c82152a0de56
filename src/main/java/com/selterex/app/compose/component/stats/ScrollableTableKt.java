/*
 * Draws a statistics table as a fixed label column next to horizontally scrollable data columns,
 * each data row being a horizontal run of fixed-width text cells. scrollableTable with long widths
 * supplies default widths, shows BlankScreen when state.rows is empty, and converts the widths
 * with the current density. The float overload derives four text styles from the state and theme
 * and remembers the list and scroll states. It wires two nested scroll connections, then composes
 * the label list and the data area; the data area goes through horizontalFadedEdges, which layers
 * fadeEdge gradients over the content. labelText composes one label cell with an optional
 * headline, icon, suffix, sub-label and favorite marker.
 */
package com.selterex.app.compose.component.stats;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.foundation.r0_2;
import androidx.compose.foundation.text.InlineTextContent;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.State;
import androidx.compose.runtime.l0_2;
import androidx.compose.runtime.l1_2;
import androidx.compose.runtime.z2_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.input.nestedscroll.NestedScrollModifierKt;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.TextStyle;

import com.selterex.app.compose.component.AppSwitchKt;
import com.selterex.app.compose.component.image.FadeImageKt;
import com.selterex.app.compose.screen.ads.RemoveAdsScreenKt;
import com.selterex.app.compose.screen.menu.MenuScreenKt;
import com.selterex.app.compose.theme.StyledAppColors;
import com.selterex.app.compose.theme.StyledAppColorsKt;
import com.selterex.app.ext.UiExtKt;

import java.util.Iterator;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineScope;

/**
 * Holds only static composable functions; it has no state of its own, and every call keeps its
 * remembered values in the composer passed in.
 */
public abstract class ScrollableTableKt {
    /**
     * Lays out one row: each string in data becomes a text cell padded by horizontalPadding on
     * both sides, with the width at the same index in columnWidths. Bit i of changed1 marks
     * parameter i as defaulted; changed carries 3 bits per parameter, which $dirty builds on to
     * decide whether the body runs again.
     */
    public static final void dataRow(Modifier modifier, nd.b_2 data, nd.b_2 columnWidths, TextStyle style,
            float horizontalPadding, androidx.compose.ui.c_2 alignment, Composer composer, int changed,
            int changed1) {
        dd.a_2.p(data, "data");
        dd.a_2.p(columnWidths, "columnWidths");
        dd.a_2.p(style, "style");
        ComposerImpl $composer = (ComposerImpl) composer;
        $composer.V(645989554);
        // Bit 0 of changed1 is the modifier default flag; when set, the modifier slot gets value 6
        // and the empty Modifier companion replaces the argument further down.
        int modifierDefault = changed1 & 1;
        int $dirty;
        Modifier modifier2;
        if (modifierDefault != 0) {
            $dirty = changed | 6;
            modifier2 = modifier;
        } else if ((changed & 14) == 0) {
            modifier2 = modifier;
            $dirty = ($composer.g(modifier) ? 4 : 2) | changed;
        } else {
            modifier2 = modifier;
            $dirty = changed;
        }
        // Defaulted parameters are marked with value 6 in their 3-bit slot: 48 for data, 384 for
        // columnWidths, 3072 for style, 24576 for horizontalPadding and 196608 for alignment.
        if ((changed1 & 2) != 0) {
            $dirty |= 48;
        } else if ((changed & 112) == 0) {
            $dirty |= $composer.g(data) ? 32 : 16;
        }
        if ((changed1 & 4) != 0) {
            $dirty |= 384;
        } else if ((changed & 896) == 0) {
            $dirty |= $composer.g(columnWidths) ? 256 : 128;
        }
        if ((changed1 & 8) != 0) {
            $dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            $dirty |= $composer.g(style) ? 2048 : 1024;
        }
        if ((changed1 & 16) != 0) {
            $dirty |= 24576;
        } else if ((changed & 57344) == 0) {
            $dirty |= $composer.d(horizontalPadding) ? 16384 : 8192;
        }
        int alignmentDefault = changed1 & 32;
        androidx.compose.ui.c_2 alignment2;
        if (alignmentDefault != 0) {
            $dirty |= 196608;
            alignment2 = alignment;
        } else if ((458752 & changed) == 0) {
            alignment2 = alignment;
            $dirty |= $composer.g(alignment) ? 131072 : 65536;
        } else {
            alignment2 = alignment;
        }
        // 74898 is 2 in each of the six 3-bit slots (2+16+128+1024+8192+65536); only when every
        // checked slot holds exactly that pattern, and the composer check passes, is the row body
        // not run again.
        if ((374491 & $dirty) == 74898 && $composer.B()) {
            $composer.P();
        } else {
            androidx.compose.ui.k_2 companion = androidx.compose.ui.k_2.b;
            // Defaults are substituted only in the branch that composes, so the restart lambda at
            // the end receives the substituted modifier2 and alignment2.
            if (modifierDefault != 0) {
                modifier2 = companion;
            }
            if (alignmentDefault != 0) {
                alignment2 = androidx.compose.ui.a_2.l;
            }
            // Keeps the modifier slot (bits 1-3) and moves the alignment slot from bits 16-18 down
            // to bits 7-9 (458752 >> 9 = 896), which is the position the alignment argument has in
            // the RowKt.a call.
            int $dirty2 = $dirty & 14 | $dirty >> 9 & 896;
            $composer.U(693286680);
            MeasurePolicy measurePolicy = RowKt.a(androidx.compose.foundation.layout.j_2.a, alignment2, $composer);
            $composer.U(-1323940314);
            int compoundKeyHash = $composer.P;
            l1_2 currentCompositionLocalMap = $composer.p();
            ComposeUiNode.d0.getClass();
            ed.a_2 factory = androidx.compose.ui.node.g_2.b;
            androidx.compose.runtime.internal.b_2 materialized = LayoutKt.l(modifier2);
            // (($dirty2 << 3) & 112) << 9 lands in bits 13-15, which & 7168 clears, so $changed is
            // always 6 and $changed >> 3 & 112 passed below is 0.
            int $changed = ($dirty2 << 3 & 112) << 9 & 7168 | 6;
            if (!($composer.a instanceof Applier)) {
                h5.x_2.V();
                throw null;
            }
            $composer.X();
            if ($composer.O) {
                $composer.o(factory);
            } else {
                $composer.j0();
            }
            kotlinx.coroutines.x_2.w($composer, measurePolicy, androidx.compose.ui.node.g_2.e);
            kotlinx.coroutines.x_2.w($composer, currentCompositionLocalMap, androidx.compose.ui.node.g_2.d);
            ed.e_2 setCompositeKeyHash = androidx.compose.ui.node.g_2.f;
            if ($composer.O || !dd.a_2.e($composer.K(), compoundKeyHash)) {
                unnamed.b_2.x(compoundKeyHash, $composer, compoundKeyHash, setCompositeKeyHash);
            }
            unnamed.b_2.y($changed >> 3 & 112, materialized, new SkippableUpdater($composer), $composer, 2058660585);
            $composer.U(-2146234470);
            // index counts items by hand so that each value can be matched to the width at the
            // same position in columnWidths.
            Iterator iterator = data.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object item = iterator.next();
                int nextIndex = index + 1;
                // index only goes negative after int overflow past Integer.MAX_VALUE items; the
                // loop then leaves through throwIndexOverflow instead of reading a width at a
                // negative position.
                if (index < 0) {
                    RemoveAdsScreenKt.throwIndexOverflow();
                    throw null;
                }
                // Every item of data is cast to String, so a non-String item ends the composition
                // with a ClassCastException.
                String value = (String) item;
                Modifier modifierPadding = PaddingKt.q(companion, horizontalPadding, 0.0F, 2);
                // The width comes from columnWidths by position; when that lookup yields null, the
                // value 20 is used instead, and otherwise the b field of the u0.e_2 is used.
                u0.e_2 columnWidth = (u0.e_2) CollectionsKt.W(index, columnWidths);
                // Columns without a configured width fall back to 20.
                TextKt.b(value, SizeKt.k(modifierPadding, columnWidth != null ? columnWidth.b : 20), 0L, 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, style, $composer, 0, $dirty << 9 & 3670016,
                        65532);
                index = nextIndex;
            }
            unnamed.b_2.A($composer, false, false, true, false);
            $composer.t(false);
        }
        // The row's arguments, including the substituted defaults, are captured in
        // ScrollableTableKt$DataRow$2 so that the row can be composed again with the same values
        // and flags.
        RecomposeScopeImpl endRestartGroup = $composer.v();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ScrollableTableKt$DataRow$2(modifier2, data, columnWidths, style, horizontalPadding,
                    alignment2, changed, changed1);
        }
    }

    /**
     * Draws a 20-wide gradient strip at the start or end of the enclosing box, unless the
     * remembered hide state says the edge should not show. The hide state is derived from isStart
     * and horizontalScrollState.
     */
    public static final void fadeEdge(BoxScope scope, Modifier modifier, ScrollState horizontalScrollState,
            boolean isStart, Composer composer, int changed, int changed1) {
        dd.a_2.p(scope, "<this>");
        dd.a_2.p(horizontalScrollState, "horizontalScrollState");
        ComposerImpl $composer = (ComposerImpl) composer;
        $composer.V(-575285992);
        int $dirty;
        // The receiver's default flag sits in the sign bit of changed1, so bit 0 stays free for
        // the modifier default checked just below.
        if ((changed1 & Integer.MIN_VALUE) != 0) {
            $dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            $dirty = ($composer.g(scope) ? 4 : 2) | changed;
        } else {
            $dirty = changed;
        }
        int modifierDefault = changed1 & 1;
        Modifier modifier2;
        if (modifierDefault != 0) {
            $dirty |= 48;
            modifier2 = modifier;
        } else if ((changed & 112) == 0) {
            modifier2 = modifier;
            $dirty |= $composer.g(modifier) ? 32 : 16;
        } else {
            modifier2 = modifier;
        }
        if ((changed1 & 2) != 0) {
            $dirty |= 384;
        } else if ((changed & 896) == 0) {
            $dirty |= $composer.g(horizontalScrollState) ? 256 : 128;
        }
        if ((changed1 & 4) != 0) {
            $dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            $dirty |= $composer.h(isStart) ? 2048 : 1024;
        }
        // 0x16db masks four 3-bit slots, and 1170 is 2 in each (2+16+128+1024).
        if (($dirty & 0x16db) == 1170 && $composer.B()) {
            $composer.P();
        } else {
            if (modifierDefault != 0) {
                modifier2 = androidx.compose.ui.k_2.b;
            }
            $composer.U(1652647590);
            // Slot 2 holds the scroll-state bits; 256 means value 4 there, which is the only case
            // that recreates the hide state instead of reusing the remembered one.
            int invalid = ($dirty & 896) == 256 ? 1 : 0;
            Object value = $composer.K();
            // The derived state is built from FadeEdgeKt$FadeEdge$hide$1$1 on first composition or
            // when the scroll state slot is 4, then stored so later compositions reuse it.
            if (invalid != 0 || value == androidx.compose.runtime.i_2.b) {
                value = kotlinx.coroutines.x_2.f(new FadeEdgeKt$FadeEdge$hide$1$1(isStart, horizontalScrollState));
                $composer.g0(value);
            }
            State hide$delegate = (State) value;
            $composer.t(false);
            // A hidden edge leaves the composition without drawing anything.
            if ((Boolean) hide$delegate.getValue()) {
                RecomposeScopeImpl endRestartGroup = $composer.v();
                if (endRestartGroup != null) {
                    endRestartGroup.d = new FadeEdgeKt$FadeEdge$1(scope, modifier2, horizontalScrollState, isStart,
                            changed, changed1);
                }
                return;
            }
            // The edge color is taken from the theme background base with the factor 0.8; the
            // isDark check only selects a different group key, as both branches compute the same
            // value.
            l0_2 localStyledAppColors = StyledAppColorsKt.LocalStyledAppColors;
            long color;
            if (((StyledAppColors) $composer.m(localStyledAppColors)).isDark) {
                $composer.U(1652647909);
                color = Color.b(((StyledAppColors) $composer.m(localStyledAppColors)).background.base, 0.8F);
                $composer.t(false);
            } else {
                $composer.U(1652647982);
                color = Color.b(((StyledAppColors) $composer.m(localStyledAppColors)).background.base, 0.8F);
                $composer.t(false);
            }
            // The strip is aligned by the box scope to a_2.b for the start edge or a_2.d for the
            // end edge, then sized with the factor 1.0 and the width 20.
            Modifier modifierOfFixedWidth = SizeKt.k(SizeKt.b(scope.a(modifier2,
                    isStart ? androidx.compose.ui.a_2.b : androidx.compose.ui.a_2.d), 1.0F), 20);
            Brush brush;
            // The two stops are mirrored so that the theme color always sits on the outer side of
            // the strip and Color.h on the side facing the content: start goes color→Color.h, end
            // goes Color.h→color.
            if (isStart) {
                int ignored = androidx.compose.ui.graphics.n_2.a;
                Pair[] pairs = new Pair[2];
                pairs[0] = new Pair<>(0.0F, new Color(color));
                pairs[1] = new Pair<>(1.0F, new Color(Color.h));
                brush = r7.f_2.f(pairs);
            } else {
                int ignored = androidx.compose.ui.graphics.n_2.a;
                Pair[] pairs = new Pair[2];
                pairs[0] = new Pair<>(0.0F, new Color(Color.h));
                pairs[1] = new Pair<>(1.0F, new Color(color));
                brush = r7.f_2.f(pairs);
            }
            // The strip is an empty box whose only visible part is the brush, so it draws over
            // whatever lies beneath it in the parent box.
            BoxKt.a(androidx.compose.foundation.g_2.c(modifierOfFixedWidth, brush), $composer, 0);
        }
        RecomposeScopeImpl endRestartGroup2 = $composer.v();
        if (endRestartGroup2 != null) {
            endRestartGroup2.d = new FadeEdgeKt$FadeEdge$2(scope, modifier2, horizontalScrollState, isStart, changed,
                    changed1);
        }
    }

    /**
     * Composes content inside a box and then the start and end fadeEdge strips, both driven by the
     * same horizontalScrollState. The strips come after content, so they are drawn above it.
     */
    public static final void horizontalFadedEdges(Modifier modifier, ScrollState horizontalScrollState,
            ed.e_2 content, Composer composer, int changed, int changed1) {
        dd.a_2.p(horizontalScrollState, "horizontalScrollState");
        dd.a_2.p(content, "content");
        ComposerImpl $composer = (ComposerImpl) composer;
        $composer.V(463813976);
        int modifierDefault = changed1 & 1;
        int $dirty;
        if (modifierDefault != 0) {
            $dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            $dirty = ($composer.g(modifier) ? 4 : 2) | changed;
        } else {
            $dirty = changed;
        }
        if ((changed1 & 2) != 0) {
            $dirty |= 48;
        } else if ((changed & 112) == 0) {
            $dirty |= $composer.g(horizontalScrollState) ? 32 : 16;
        }
        if ((changed1 & 4) != 0) {
            $dirty |= 384;
        } else if ((changed & 896) == 0) {
            $dirty |= $composer.i(content) ? 256 : 128;
        }
        // 0x2db masks three 3-bit slots, and 146 is 2 in each (2+16+128).
        if (($dirty & 0x2db) == 146 && $composer.B()) {
            $composer.P();
        } else {
            if (modifierDefault != 0) {
                modifier = androidx.compose.ui.k_2.b;
            }
            // Only the modifier slot is kept; it feeds the $changed computation below, which, as
            // in dataRow, works out to 6.
            int $dirty2 = $dirty & 14;
            $composer.U(733328855);
            MeasurePolicy measurePolicy = BoxKt.c(androidx.compose.ui.a_2.b, false, $composer);
            $composer.U(-1323940314);
            int compoundKeyHash = $composer.P;
            l1_2 currentCompositionLocalMap = $composer.p();
            ComposeUiNode.d0.getClass();
            ed.a_2 factory = androidx.compose.ui.node.g_2.b;
            androidx.compose.runtime.internal.b_2 materialized = LayoutKt.l(modifier);
            int $changed = ($dirty2 << 3 & 112) << 9 & 7168 | 6;
            if (!($composer.a instanceof Applier)) {
                h5.x_2.V();
                throw null;
            }
            $composer.X();
            if ($composer.O) {
                $composer.o(factory);
            } else {
                $composer.j0();
            }
            kotlinx.coroutines.x_2.w($composer, measurePolicy, androidx.compose.ui.node.g_2.e);
            kotlinx.coroutines.x_2.w($composer, currentCompositionLocalMap, androidx.compose.ui.node.g_2.d);
            ed.e_2 setCompositeKeyHash = androidx.compose.ui.node.g_2.f;
            if ($composer.O || !dd.a_2.e($composer.K(), compoundKeyHash)) {
                unnamed.b_2.x(compoundKeyHash, $composer, compoundKeyHash, setCompositeKeyHash);
            }
            unnamed.b_2.y($changed >> 3 & 112, materialized, new SkippableUpdater($composer), $composer, 2058660585);
            BoxScopeInstance boxScope = BoxScopeInstance.a;
            // content's own flags come from bits 7-9 of $dirty shifted down by 6, i.e. the content
            // slot placed in the first position.
            content.invoke($composer, $dirty >> 6 & 14);
            // Evaluates to slot 0 = 6 (the 112 mask does not overlap 14), 3072 marking isStart as
            // a fixed value, and $dirty << 3 & 896 moving the scroll-state slot from bits 4-6 to
            // bits 7-9. The changed1 value 1 passed with it makes each edge use its default
            // modifier.
            int edgeChanged = ($dirty2 >> 6 & 112 | 6) & 14 | 3072 | $dirty << 3 & 896;
            fadeEdge(boxScope, null, horizontalScrollState, true, $composer, edgeChanged, 1);
            fadeEdge(boxScope, null, horizontalScrollState, false, $composer, edgeChanged, 1);
            unnamed.b_2.A($composer, false, true, false, false);
        }
        Modifier modifier2 = modifier;
        RecomposeScopeImpl endRestartGroup = $composer.v();
        if (endRestartGroup != null) {
            endRestartGroup.d = new FadeEdgeKt$HorizontalFadedEdges$2(modifier2, horizontalScrollState, content, changed,
                    changed1);
        }
    }

    /**
     * Composes a label cell: an optional headline text from suffix2, an optional icon, then the
     * label text built as an annotated string. Each piece that is drawn pushes the next one
     * further along through current.
     */
    public static final void labelText(String label, float headlineSpacing, float iconSize, float iconSpacing,
            TextStyle labelStyle, TableIcon icon, String subLabel, String suffix, String suffix2, boolean isFavorite,
            Composer composer, int changed) {
        dd.a_2.p(label, "label");
        dd.a_2.p(labelStyle, "labelStyle");
        ComposerImpl $composer = (ComposerImpl) composer;
        $composer.V(-821597031);
        int $dirty;
        if ((changed & 14) == 0) {
            $dirty = ($composer.g(label) ? 4 : 2) | changed;
        } else {
            $dirty = changed;
        }
        if ((changed & 112) == 0) {
            $dirty |= $composer.d(headlineSpacing) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            $dirty |= $composer.d(iconSize) ? 256 : 128;
        }
        if ((changed & 7168) == 0) {
            $dirty |= $composer.d(iconSpacing) ? 2048 : 1024;
        }
        if ((changed & 57344) == 0) {
            $dirty |= $composer.g(labelStyle) ? 16384 : 8192;
        }
        if ((changed & 458752) == 0) {
            $dirty |= $composer.g(icon) ? 131072 : 65536;
        }
        if ((changed & 3670016) == 0) {
            $dirty |= $composer.g(subLabel) ? 1048576 : 524288;
        }
        if ((changed & 29360128) == 0) {
            $dirty |= $composer.g(suffix) ? 8388608 : 4194304;
        }
        if ((changed & 234881024) == 0) {
            $dirty |= $composer.g(suffix2) ? 67108864 : 33554432;
        }
        // isFavorite occupies slot 9 (bits 28-30): 536870912 when its value changed, 268435456
        // when it did not.
        int $dirty2 = (changed & 1879048192) == 0 ? $dirty | ($composer.h(isFavorite) ? 536870912 : 268435456)
                : $dirty;
        // 306783378 is 2 in each of ten 3-bit slots, so every parameter must be in that state for
        // the cell body to be left out.
        if (($dirty2 & 0x5b6db6db) == 306783378 && $composer.B()) {
            $composer.P();
        } else {
            // Running start offset in the same units as the spacing parameters; e.g. a headline
            // with headlineSpacing 8 and an icon with iconSize 16 and iconSpacing 4 place the
            // label at 8 + 16 + 4 = 28.
            float current = 0;
            $composer.U(424435231);
            // A headline is only drawn when suffix2 has non-blank text; an empty or blank suffix2
            // adds no text and no spacing.
            if (suffix2 != null && !StringsKt.K0(suffix2)) {
                androidx.compose.ui.text.c_2 headlineBuilder = new androidx.compose.ui.text.c_2();
                headlineBuilder.c(suffix2);
                // With a non-blank subLabel the headline gets a second line, "\n " in the
                // 11.5-sized span, the same span size the sub-label uses further down.
                if (subLabel != null && !StringsKt.K0(subLabel)) {
                    int styleIndex = headlineBuilder.g(new SpanStyle(0L, l8.b_2.e0(11.5), null, null, null, null,
                            null, 0L, null, null, null, 0L, null, null, 65533));
                    // The try/finally pairs every pushed span with its pop even when appending
                    // throws, so the builder's style stack stays balanced for h().
                    try {
                        headlineBuilder.c("\n ");
                    } finally {
                        headlineBuilder.e(styleIndex);
                    }
                }
                // $dirty2 << 9 & 29360128 moves the labelStyle slot from bits 13-15 to bits 22-24,
                // where the text call expects the style's flags.
                TextKt.c(headlineBuilder.h(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, labelStyle, $composer, 0, $dirty2 << 9 & 29360128, 131070);
                current += headlineSpacing;
            }
            $composer.t(false);
            $composer.U(424435704);
            androidx.compose.ui.k_2 companion = androidx.compose.ui.k_2.b;
            // A null icon adds no offset. A non-null icon of a type other than ResourceIcon or
            // ImageIcon draws nothing, yet still adds iconSize + iconSpacing to current.
            if (icon != null) {
                if (icon instanceof ResourceIcon) {
                    $composer.U(-980752895);
                    // The icon is placed after the headline by padding it with the current offset,
                    // then sized by iconSize.
                    Modifier modifierOfFixedWidth = SizeKt.h(PaddingKt.s(companion, current, 0.0F, 0.0F, 0.0F, 14),
                            iconSize);
                    androidx.compose.foundation.g_2.b(androidx.compose.ui.j_2.K(((ResourceIcon) icon).resId, $composer),
                            "", modifierOfFixedWidth, null, null, 0.0F, null, $composer, 56, 120);
                    $composer.t(false);
                } else if (icon instanceof ImageIcon) {
                    $composer.U(-980752524);
                    Modifier modifierOfFixedWidth2 = SizeKt.h(PaddingKt.s(companion, current, 0.0F, 0.0F, 0.0F, 14),
                            iconSize);
                    FadeImageKt.FadeImage(((ImageIcon) icon).source, modifierOfFixedWidth2, null, null, $composer, 0,
                            12);
                    $composer.t(false);
                } else {
                    $composer.U(-980752277);
                    $composer.t(false);
                }
                current += iconSize + iconSpacing;
            }
            $composer.t(false);
            // The label starts after everything drawn so far; it is offset by current as it stands
            // after the headline and icon steps.
            Modifier labelModifier = PaddingKt.s(companion, current, 0.0F, 0.0F, 0.0F, 14);
            $composer.U(424436588);
            androidx.compose.ui.text.c_2 labelBuilder = new androidx.compose.ui.text.c_2();
            labelBuilder.c(label);
            // The "favorite" id given to h5.x_2.r is the same key as the inline content map built
            // below; both are governed by isFavorite, so the marker and its content always appear
            // together.
            if (isFavorite) {
                h5.x_2.r(labelBuilder, "favorite");
            }
            $composer.U(424436739);
            // The suffix follows the label on the same line, after a single space, in the tertiary
            // theme color with the 11.5-sized span; blank suffixes are left out.
            if (suffix != null && !StringsKt.K0(suffix)) {
                int styleIndex = labelBuilder.g(new SpanStyle(
                        ((StyledAppColors) $composer.m(StyledAppColorsKt.LocalStyledAppColors)).text.tertiary,
                        l8.b_2.e0(11.5), null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65532));
                try {
                    labelBuilder.c(" ".concat(suffix));
                } finally {
                    labelBuilder.e(styleIndex);
                }
            }
            $composer.t(false);
            $composer.U(424436967);
            // The sub-label starts on a new line with the same tertiary, 11.5-sized span as the
            // suffix; a blank or null subLabel adds nothing.
            if (subLabel != null && !StringsKt.K0(subLabel)) {
                int styleIndex = labelBuilder.g(new SpanStyle(
                        ((StyledAppColors) $composer.m(StyledAppColorsKt.LocalStyledAppColors)).text.tertiary,
                        l8.b_2.e0(11.5), null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65532));
                try {
                    labelBuilder.c("\n".concat(subLabel));
                } finally {
                    labelBuilder.e(styleIndex);
                }
            }
            $composer.t(false);
            AnnotatedString annotatedText = labelBuilder.h();
            $composer.t(false);
            $composer.U(424437223);
            Map map;
            // The favorite inline content is sized with f0(12) and colored with the theme's
            // favorite icon color; without a favorite an empty map is passed, so no inline content
            // is resolved.
            if (isFavorite) {
                InlineTextContent favoriteInline = UiExtKt.inlineIconContent(l8.b_2.f0(12),
                        ((StyledAppColors) $composer.m(StyledAppColorsKt.LocalStyledAppColors)).icons.favorite);
                map = MenuScreenKt.mapOf(new Pair<>("favorite", favoriteInline));
            } else {
                map = MapsKt.G();
            }
            $composer.t(false);
            // 262144 is added to the forwarded labelStyle flags so the inline content map's slot
            // is marked in the call's second flag word.
            TextKt.c(annotatedText, labelModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, map,
                    null, labelStyle, $composer, 0, $dirty2 << 9 & 29360128 | 262144, 98300);
        }
        RecomposeScopeImpl endRestartGroup = $composer.v();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ScrollableTableKt$LabelText$4(label, headlineSpacing, iconSize, iconSpacing,
                    labelStyle, icon, subLabel, suffix, suffix2, isFavorite, changed);
        }
    }

    /**
     * Entry point taking widths as long values. Defaults fill in any missing arguments, an empty
     * state.rows shows BlankScreen, and otherwise both widths are converted with the current
     * density and handed on to ScrollableTableKt$ScrollableTable$5.
     */
    public static final void scrollableTable(ScrollableTableState state, ed.c_2 labelContent,
            ed.c_2 headerContent, long labelWidth, long dataWidth, ed.c_2 footerContent, Composer composer,
            int changed, int changed1) {
        dd.a_2.p(state, "state");
        ComposerImpl $composer = (ComposerImpl) composer;
        $composer.V(-29688071);
        int $dirty;
        if ((changed1 & 1) != 0) {
            $dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            $dirty = ($composer.g(state) ? 4 : 2) | changed;
        } else {
            $dirty = changed;
        }
        int labelContentDefault = changed1 & 2;
        if (labelContentDefault != 0) {
            $dirty |= 48;
        } else if ((changed & 112) == 0) {
            $dirty |= $composer.i(labelContent) ? 32 : 16;
        }
        int headerContentDefault = changed1 & 4;
        ed.c_2 headerContent2;
        if (headerContentDefault != 0) {
            $dirty |= 384;
            headerContent2 = headerContent;
        } else if ((changed & 896) == 0) {
            headerContent2 = headerContent;
            $dirty |= $composer.i(headerContent) ? 256 : 128;
        } else {
            headerContent2 = headerContent;
        }
        int labelWidthDefault = changed1 & 8;
        if (labelWidthDefault != 0) {
            $dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            $dirty |= $composer.f(labelWidth) ? 2048 : 1024;
        }
        int dataWidthDefault = changed1 & 16;
        if (dataWidthDefault != 0) {
            $dirty |= 24576;
        } else if ((changed & 57344) == 0) {
            $dirty |= $composer.f(dataWidth) ? 16384 : 8192;
        }
        int footerContentDefault = changed1 & 32;
        ed.c_2 footerContent2;
        if (footerContentDefault != 0) {
            $dirty |= 196608;
            footerContent2 = footerContent;
        } else if ((changed & 458752) == 0) {
            footerContent2 = footerContent;
            $dirty |= $composer.i(footerContent) ? 131072 : 65536;
        } else {
            footerContent2 = footerContent;
        }
        ed.c_2 labelContent2;
        // 374491 & $dirty == 74898 means all six parameter slots read 2; the defaults below are
        // then not applied again.
        if ((374491 & $dirty) == 74898 && $composer.B()) {
            $composer.P();
            labelContent2 = labelContent;
        } else {
            // Default content lambdas are the shared singletons
            // ScrollableTableKt$ScrollableTable$1, $2 and $3; defaulted widths come from f0(36)
            // for the label column and f0(42) for data columns.
            if (labelContentDefault != 0) {
                labelContent2 = ScrollableTableKt$ScrollableTable$1.b;
            } else {
                labelContent2 = labelContent;
            }
            if (headerContentDefault != 0) {
                headerContent2 = ScrollableTableKt$ScrollableTable$2.b;
            }
            if (labelWidthDefault != 0) {
                labelWidth = l8.b_2.f0(36);
            }
            if (dataWidthDefault != 0) {
                dataWidth = l8.b_2.f0(42);
            }
            if (footerContentDefault != 0) {
                footerContent2 = ScrollableTableKt$ScrollableTable$3.b;
            }
            $composer.U(-475830734);
            // An empty row list ends the composition here with BlankScreen, after registering a
            // restart lambda with the substituted arguments, so no lists, scroll states or
            // connections are created.
            if (state.rows.isEmpty()) {
                AppSwitchKt.BlankScreen($composer, 0);
                $composer.t(false);
                RecomposeScopeImpl endRestartGroup = $composer.v();
                if (endRestartGroup != null) {
                    endRestartGroup.d = new ScrollableTableKt$ScrollableTable$4(state, labelContent2, headerContent2,
                            labelWidth, dataWidth, footerContent2, changed, changed1);
                }
                return;
            }
            $composer.t(false);
            z2_2 localDensity = CompositionLocalsKt.e;
            // Both widths are converted with the density read from the composition, so a density
            // change recomposes them into new dp values.
            float labelWidthDp = RemoveAdsScreenKt.toDp(labelWidth, (u0.b_2) $composer.m(localDensity));
            float dataWidthDp = RemoveAdsScreenKt.toDp(dataWidth, (u0.b_2) $composer.m(localDensity));
            // The table itself is composed inside a composable lambda keyed -301071431 that
            // captures the converted widths along with the state and content lambdas.
            androidx.compose.runtime.p_2.a(r0_2.a.b(null), h5.x_2.B($composer, -301071431,
                    new ScrollableTableKt$ScrollableTable$5(state, labelContent2, headerContent2, labelWidthDp,
                            dataWidthDp, footerContent2)), $composer, 48);
        }
        RecomposeScopeImpl endRestartGroup2 = $composer.v();
        if (endRestartGroup2 != null) {
            endRestartGroup2.d = new ScrollableTableKt$ScrollableTable$6(state, labelContent2, headerContent2,
                    labelWidth, dataWidth, footerContent2, changed, changed1);
        }
    }

    /**
     * Builds the table from already converted widths. Four text styles are derived and remembered,
     * along with a coroutine scope, two lazy list states, one scroll state and two nested scroll
     * connections. A full-size box then holds the label list and, offset by
     * state.labelColumnWidth, the faded data area.
     */
    public static final void scrollableTable(ScrollableTableState state, ed.c_2 labelContent,
            ed.c_2 headerContent, float labelWidthDp, float dataWidthDp, ed.c_2 footerContent, Composer composer,
            int changed) {
        ComposerImpl $composer = (ComposerImpl) composer;
        $composer.V(-47086055);
        int $dirty;
        if ((changed & 14) == 0) {
            $dirty = ($composer.g(state) ? 4 : 2) | changed;
        } else {
            $dirty = changed;
        }
        if ((changed & 112) == 0) {
            $dirty |= $composer.i(labelContent) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            $dirty |= $composer.i(headerContent) ? 256 : 128;
        }
        if ((changed & 7168) == 0) {
            $dirty |= $composer.d(labelWidthDp) ? 2048 : 1024;
        }
        if ((changed & 57344) == 0) {
            $dirty |= $composer.d(dataWidthDp) ? 16384 : 8192;
        }
        // footerContent is slot 5; 131072 means it changed and 65536 means it did not.
        int $dirty2 = (changed & 458752) == 0 ? $dirty | ($composer.i(footerContent) ? 131072 : 65536) : $dirty;
        ComposerImpl composer2;
        if ((374491 & $dirty2) == 74898 && $composer.B()) {
            $composer.P();
            composer2 = $composer;
        } else {
            // Each derived style is remembered and rebuilt only when its source style in state
            // changes or on first composition. The header and label styles take the secondary and
            // primary theme text colors respectively.
            StyledAppColors appColors = (StyledAppColors) $composer.m(StyledAppColorsKt.LocalStyledAppColors);
            TextStyle headerStyle = state.headerStyle;
            $composer.U(-475829797);
            boolean headerStyleChanged = $composer.g(headerStyle);
            Object value = $composer.K();
            r7.f_2 empty = androidx.compose.runtime.i_2.b;
            if (headerStyleChanged || value == empty) {
                TextStyle source = state.headerStyle;
                value = TextStyle.a(0, 16777214, appColors.text.secondary, 0L, 0L, 0L, null, source, null, null,
                        null);
                $composer.g0(value);
            }
            TextStyle headerLabelStyle = (TextStyle) value;
            $composer.t(false);
            $composer.U(-475829635);
            boolean dataHeaderStyleChanged = $composer.g(state.dataHeaderStyle);
            Object value2 = $composer.K();
            if (dataHeaderStyleChanged || value2 == empty) {
                // The data styles are built like the label styles but with 3 and 16744446 as the
                // first two arguments, with the secondary color for the data header and the
                // primary color for data cells.
                TextStyle source = state.dataHeaderStyle;
                value2 = TextStyle.a(3, 16744446, appColors.text.secondary, 0L, 0L, 0L, null, source, null, null,
                        null);
                $composer.g0(value2);
            }
            TextStyle headerDataStyle = (TextStyle) value2;
            $composer.t(false);
            $composer.U(-475829437);
            boolean labelStyleChanged = $composer.g(state.labelStyle);
            Object value3 = $composer.K();
            if (labelStyleChanged || value3 == empty) {
                TextStyle source = state.labelStyle;
                value3 = TextStyle.a(0, 16777214, appColors.text.primary, 0L, 0L, 0L, null, source, null, null, null);
                $composer.g0(value3);
            }
            TextStyle labelStyles = (TextStyle) value3;
            $composer.t(false);
            $composer.U(-475829292);
            boolean dataStyleChanged = $composer.g(state.dataStyle);
            Object value4 = $composer.K();
            if (dataStyleChanged || value4 == empty) {
                TextStyle source = state.dataStyle;
                value4 = TextStyle.a(3, 16744446, appColors.text.primary, 0L, 0L, 0L, null, source, null, null, null);
                $composer.g0(value4);
            }
            TextStyle dataStyles = (TextStyle) value4;
            $composer.t(false);
            // The coroutine scope is remembered once, on first composition, and handed to both
            // nested scroll connections below.
            $composer.U(773894976);
            $composer.U(-492369756);
            Object value5 = $composer.K();
            Object canceller = value5 == empty
                    ? unnamed.b_2.g(androidx.compose.runtime.p_2.n(EmptyCoroutineContext.b, $composer), $composer)
                    : value5;
            $composer.t(false);
            CoroutineScope scope = ((CompositionScopedCoroutineScopeCanceller) canceller).b;
            $composer.t(false);
            // Both list states start at index 0; the label side uses dataListState and the data
            // side uses labelListState, so the two connections each get the state of the opposite
            // list.
            LazyListState labelListState = LazyListStateKt.a(0, $composer, 3);
            LazyListState dataListState = LazyListStateKt.a(0, $composer, 3);
            ScrollState dataScrollState = androidx.compose.foundation.g_2.n($composer);
            $composer.U(-475828891);
            Object value6 = $composer.K();
            // This connection is created once, on first composition only, so it keeps the
            // labelContent passed at that time even if later calls pass another lambda.
            if (value6 == empty) {
                value6 = new TableNestedScrollConnection(labelContent, scope, labelListState);
                $composer.g0(value6);
            }
            TableNestedScrollConnection labelNestedScroll = (TableNestedScrollConnection) value6;
            $composer.t(false);
            $composer.U(-475828275);
            Object value7 = $composer.K();
            // Created once like the label connection: it keeps the first labelContent and
            // headerContent and the scroll states remembered above.
            if (value7 == empty) {
                value7 = new HeaderNestedScrollConnection(labelContent, scope, dataListState, dataScrollState,
                        headerContent);
                $composer.g0(value7);
            }
            HeaderNestedScrollConnection dataNestedScroll = (HeaderNestedScrollConnection) value7;
            $composer.t(false);
            androidx.compose.ui.k_2 companion = androidx.compose.ui.k_2.b;
            FillElement fillMaxSize = SizeKt.c;
            $composer.U(733328855);
            MeasurePolicy measurePolicy = BoxKt.c(androidx.compose.ui.a_2.b, false, $composer);
            $composer.U(-1323940314);
            int compoundKeyHash = $composer.P;
            l1_2 currentCompositionLocalMap = $composer.p();
            ComposeUiNode.d0.getClass();
            ed.a_2 factory = androidx.compose.ui.node.g_2.b;
            androidx.compose.runtime.internal.b_2 materialized = LayoutKt.l(fillMaxSize);
            if (!($composer.a instanceof Applier)) {
                h5.x_2.V();
                throw null;
            }
            $composer.X();
            if ($composer.O) {
                $composer.o(factory);
            } else {
                $composer.j0();
            }
            kotlinx.coroutines.x_2.w($composer, measurePolicy, androidx.compose.ui.node.g_2.e);
            kotlinx.coroutines.x_2.w($composer, currentCompositionLocalMap, androidx.compose.ui.node.g_2.d);
            ed.e_2 setCompositeKeyHash = androidx.compose.ui.node.g_2.f;
            if ($composer.O || !dd.a_2.e($composer.K(), compoundKeyHash)) {
                unnamed.b_2.x(compoundKeyHash, $composer, compoundKeyHash, setCompositeKeyHash);
            }
            unnamed.b_2.y(0, materialized, new SkippableUpdater($composer), $composer, 2058660585);
            // The label list fills the box and routes nested scroll events through
            // labelNestedScroll before the list handles them.
            Modifier labelHeader = NestedScrollModifierKt.b(SizeKt.c(SizeKt.b(companion, 1.0F), 1.0F),
                    labelNestedScroll, null);
            $composer.U(-2066062272);
            // The list content is rebuilt when state (4 in slot 0), labelWidthDp (2048),
            // footerContent (131072) or dataWidthDp (16384) changed, or when either derived style
            // or the theme colors differ; otherwise the remembered lambda is reused.
            boolean invalid = ($dirty2 & 14) == 4 | ($dirty2 & 7168) == 2048 | $composer.g(headerLabelStyle)
                    | ($dirty2 & 458752) == 131072 | ($dirty2 & 57344) == 16384 | $composer.g(labelStyles)
                    | $composer.g(appColors);
            Object value8 = $composer.K();
            if (invalid || value8 == empty) {
                ScrollableTableKt$ScrollableTable$7$1$1 listContent = new ScrollableTableKt$ScrollableTable$7$1$1(
                        state, labelWidthDp, headerLabelStyle, footerContent, dataWidthDp, labelStyles, appColors);
                $composer.g0(listContent);
                value8 = listContent;
            }
            ed.c_2 listContent2 = (ed.c_2) value8;
            $composer.t(false);
            // The label list is driven by dataListState, with the remembered content lambda as its
            // item content.
            LazyDslKt.a(labelHeader, dataListState, null, false, null, null, null, false, listContent2, $composer, 0,
                    252);
            composer2 = $composer;
            // The data area starts after state.labelColumnWidth and shares dataScrollState with
            // its fade edges; 384 marks the content lambda slot as fixed, and changed1 0 means no
            // defaults.
            horizontalFadedEdges(PaddingKt.s(companion, state.labelColumnWidth, 0.0F, 0.0F, 0.0F, 14),
                    dataScrollState, h5.x_2.B(composer2, -1354135552,
                            new ScrollableTableKt$ScrollableTable$7$2(dataNestedScroll, state, dataScrollState,
                                    labelListState, labelWidthDp, headerDataStyle, dataWidthDp, dataStyles)),
                    composer2, 384, 0);
            unnamed.b_2.A(composer2, false, true, false, false);
        }
        // The restart lambda captures the original arguments and changed flags, so a later
        // recomposition calls this overload again with the same widths.
        RecomposeScopeImpl endRestartGroup = composer2.v();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ScrollableTableKt$ScrollableTable$8(state, labelContent, headerContent,
                    labelWidthDp, dataWidthDp, footerContent, changed);
        }
    }
}
