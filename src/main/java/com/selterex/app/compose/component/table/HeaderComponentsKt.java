/*
 * Builds the table pieces of a Compose screen: full-width header rows and boxes on the header
 * background color, header and row dividers, data rows, row text in String and AnnotatedString
 * forms, and stat cells that can show an advantage triangle. TableComparisonHeader,
 * TableHeaderRowWithLabels, TableRowWithData and TableStatRow put their arguments into a lambda
 * object and hand it to TableHeaderRow or TableRow, which lay it out. The stat cells build their
 * text with buildStatAnnotatedText and draw it through TableRowText. Most composables here pack
 * each parameter into a 3-bit slot of $changed/$dirty (first parameter at bits 1-3, next at 4-6,
 * and so on), use that value to decide whether to skip, and pass selected slots on to their
 * callees. Colors come from the AppColors value read for ThemeLocals.LocalAppColors.
 */
package com.selterex.app.compose.component.table;

import androidx.compose.foundation.layout.m_2;
import androidx.compose.foundation.layout.o_2;
import androidx.compose.foundation.layout.t0_2;
import androidx.compose.foundation.layout.v0_2;
import androidx.compose.foundation.layout.w0_2;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.s1_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.z_2;
import androidx.compose.ui.k_2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.p_2;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.c_2;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;

import com.selterex.app.compose.theme.AppColors;
import com.selterex.app.compose.theme.ThemeLocals;
import com.sports.schedules.college.basketball.ncaa.R;

import ed.e_2;
import ed.f_2;

import h5.x_2;

import java.util.Locale;

/**
 * The class holds no fields and every member is static, so the pieces share nothing but the
 * composer passed to them and the theme values read through it.
 */
public abstract class HeaderComponentsKt {
    /**
     * Draws a full-width header row for comparing two columns. The three labels are captured in a
     * HeaderComponentsKt$TableComparisonHeader$1 object that TableHeaderRow invokes as its
     * content. All three strings are required, so no $default is taken.
     */
    public static final void TableComparisonHeader(String label, String startColumnLabel, String endColumnLabel, Composer composer, final int $changed) {
        dd.a_2.p(label, "label");
        dd.a_2.p(startColumnLabel, "startColumnLabel");
        dd.a_2.p(endColumnLabel, "endColumnLabel");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.V(1782240703);
        int $dirty = $changed;
        // Each label has its own slot: 14 covers bits 1-3, 112 bits 4-6 and 896 bits 7-9. A slot
        // the caller left at 0 is filled here with 4 or 2, depending on composerImpl.g for that
        // argument. A non-zero slot from the caller is kept as given.
        if (($changed & 14) == 0) {
            $dirty |= composerImpl.g(label) ? 4 : 2;
        }
        if (($changed & 112) == 0) {
            $dirty |= composerImpl.g(startColumnLabel) ? 32 : 16;
        }
        if (($changed & 896) == 0) {
            $dirty |= composerImpl.g(endColumnLabel) ? 256 : 128;
        }
        // 731 keeps bit 0 plus the first and third bit of each slot, and 146 is 2 + 16 + 128. The
        // XOR is zero only when every slot reads as its low value under the mask (2, 16, 128, or
        // 6, 48, 384) and bit 0 is clear. Even then, the else branch calls P() instead of drawing
        // only if composerImpl.B() returns true.
        if ((($dirty & 731) ^ 146) != 0 || !composerImpl.B()) {
            // 54 is 6 | 48, marking both slots of TableHeaderRow the way a defaulted argument is
            // marked. $default is 0 because the modifier w0_2.c(k_2.b, 1.0f) and the lambda object
            // are both supplied.
            TableHeaderRow(w0_2.c(k_2.b, 1.0f), x_2.B(composerImpl, 1730827530, new HeaderComponentsKt$TableComparisonHeader$1(label, startColumnLabel, endColumnLabel)), composerImpl, 54, 0);
        } else {
            composerImpl.P();
        }
        // When composerImpl.v() returns an object, its d field gets a
        // HeaderComponentsKt$TableComparisonHeader$2 built from the same three labels and the
        // original $changed, not $dirty.
        s1_2 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new HeaderComponentsKt$TableComparisonHeader$2(label, startColumnLabel, endColumnLabel, $changed);
        }
    }

    /**
     * Box counterpart of TableHeaderRow. The modifier is extended in this order: w0_2.c(...,
     * 1.0f), w0_2.m, the header background through androidx.compose.foundation.g_2.d with z_2.a,
     * then a_2.p(..., 16, 7). Reordering the chain changes which wrapper applies to which.
     */
    public static final void TableHeaderBox(Modifier modifier, f_2 content, Composer composer, final int $changed, final int $default) {
        dd.a_2.p(content, "content");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.V(81290154);
        int $dirty = $changed;
        // $default bit 0 means the caller omitted modifier. Its slot is then set to 6 without
        // calling composerImpl.g, and modifier is replaced by k_2.b further down, just before
        // first use.
        if (($default & 1) != 0) {
            $dirty |= 6;
        } else if (($changed & 14) == 0) {
            $dirty |= composerImpl.g(modifier) ? 4 : 2;
        }
        // content is compared through composerImpl.i rather than g. With $default bit 1 set, its
        // slot becomes 48.
        if (($default & 2) != 0) {
            $dirty |= 48;
        } else if (($changed & 112) == 0) {
            $dirty |= composerImpl.i(content) ? 32 : 16;
        }
        // 91 keeps bit 0 plus the first and third bit of both slots, and 18 is 2 + 16. The body is
        // skipped only when both slots read that way and composerImpl.B() returns true.
        if (($dirty & 91) != 18 || !composerImpl.B()) {
            if (($default & 1) != 0) {
                modifier = k_2.b;
            }
            // The background is table.headerBackground of the theme's AppColors, the same color
            // TableHeaderRow and TableHeaderDivider use, so header pieces placed together show one
            // color.
            Modifier modifierP = androidx.compose.foundation.layout.a_2.p(androidx.compose.foundation.g_2.d(w0_2.m(w0_2.c(modifier, 1.0f)), ((AppColors) composerImpl.m(ThemeLocals.LocalAppColors)).table.headerBackground, z_2.a), 16, 7);
            // Moves the content slot (bits 4-6) up to bits 10-12. For example, $dirty 34 (2 for
            // modifier, 32 for content) gives 34 << 6 = 2176, and & 0x1c00 leaves 2048.
            int boxChanged = $dirty << 6 & 0x1c00;
            // Inlined Box layout
            composerImpl.U(733328855);
            MeasurePolicy measurePolicy = m_2.c(androidx.compose.ui.a_2.b, false, composerImpl);
            composerImpl.U(-1323940314);
            int compoundKeyHash = composerImpl.P;
            CompositionLocalMap localMap = composerImpl.p();
            ComposeUiNode.d0.getClass();
            ed.a_2 factory = androidx.compose.ui.node.g_2.b;
            androidx.compose.runtime.internal.b_2 materializer = p_2.l(modifierP);
            // This is 6 whatever $dirty holds. boxChanged only has bits 10-12, so << 3 & 0x70 is
            // 0, and 0 << 9 & 0x1c00 | 6 is 6. The later argument materializerChanged >> 3 & 0x70
            // is therefore 0.
            int materializerChanged = (boxChanged << 3 & 0x70) << 9 & 0x1c00 | 6;
            // When the a field isn't an Applier, x_2.V() is called. If it returns, throw null
            // raises a NullPointerException, so nothing below runs.
            if (!(composerImpl.a instanceof Applier)) {
                x_2.V();
                throw null;
            }
            composerImpl.X();
            // The O flag picks the path: with O set, factory goes to composerImpl.o; otherwise
            // composerImpl.j0() is called.
            if (composerImpl.O) {
                composerImpl.o(factory);
            } else {
                composerImpl.j0();
            }
            // measurePolicy, then localMap, go through kotlinx.coroutines.x_2.w with g_2.e and
            // g_2.d. Both calls come before the hash step and before content runs.
            kotlinx.coroutines.x_2.w(composerImpl, measurePolicy, androidx.compose.ui.node.g_2.e);
            kotlinx.coroutines.x_2.w(composerImpl, localMap, androidx.compose.ui.node.g_2.d);
            e_2 setCompositeKeyHash = androidx.compose.ui.node.g_2.f;
            // The hash read from composerImpl.P goes to unnamed.b_2.x with g_2.f when O is set, or
            // when dd.a_2.e does not hold for composerImpl.K() and that hash.
            if (composerImpl.O || !dd.a_2.e(composerImpl.K(), compoundKeyHash)) {
                unnamed.b_2.x(compoundKeyHash, composerImpl, compoundKeyHash, setCompositeKeyHash);
            }
            unnamed.b_2.y(materializerChanged >> 3 & 0x70, materializer, new SkippableUpdater(composerImpl), composerImpl, 2058660585);
            // content is invoked with the p_2.a scope and boxChanged >> 6 & 0x70 | 6, which puts
            // the content slot back at bits 4-6. With the 34 example, 2048 >> 6 is 32, so the
            // flags are 38.
            content.invoke(androidx.compose.foundation.layout.p_2.a, composerImpl, boxChanged >> 6 & 0x70 | 6);
            // Every inlined Box and Row block here ends with this same sequence after content:
            // t(false), t(true), t(false), t(false). TableHeaderTopDivider produces it through
            // unnamed.b_2.A(false, true, false, false).
            composerImpl.t(false);
            composerImpl.t(true);
            composerImpl.t(false);
            composerImpl.t(false);
        } else {
            composerImpl.P();
        }
        // The stored HeaderComponentsKt$TableHeaderBox$1 gets the modifier after any k_2.b
        // replacement, plus the original $changed and $default.
        s1_2 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new HeaderComponentsKt$TableHeaderBox$1(modifier, content, $changed, $default);
        }
    }

    /**
     * Draws a divider through androidx.compose.material3.d_2.b with the modifier, the fixed value
     * 18 and the header background color. Callers can vary only the modifier.
     */
    public static final void TableHeaderDivider(Modifier modifier, Composer composer, final int $changed, final int $default) {
        int $dirty;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.V(178314447);
        // $dirty is assigned in each branch instead of starting from $changed. It ends up as
        // $changed | 6 for a defaulted modifier, $changed | 4 or | 2 after composerImpl.g, or
        // $changed unchanged.
        if (($default & 1) != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 14) == 0) {
            $dirty = $changed | (composerImpl.g(modifier) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        // With a single slot, mask 11 is bit 0 plus bits 1 and 3, and 2 means the slot reads as 2
        // with bit 0 clear. The test is inverted compared with the other methods, so the
        // then-branch is the skip path.
        if (($dirty & 11) == 2 && composerImpl.B()) {
            composerImpl.P();
        } else {
            if (($default & 1) != 0) {
                modifier = k_2.b;
            }
            // ($dirty & 14) | 48 passes the modifier slot through unchanged in the first position
            // and marks the second slot, the fixed 18, with 48. $default is 0.
            androidx.compose.material3.d_2.b(modifier, 18, ((AppColors) composerImpl.m(ThemeLocals.LocalAppColors)).table.headerBackground, composerImpl, ($dirty & 14) | 48, 0);
        }
        s1_2 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new HeaderComponentsKt$TableHeaderDivider$1(modifier, $changed, $default);
        }
    }

    /**
     * Full-width Row with the header background. The modifier chain is the same as TableHeaderBox
     * without w0_2.m. The measure policy comes from t0_2.a with j_2.a and the vertical alignment
     * a_2.l.
     */
    public static final void TableHeaderRow(Modifier modifier, f_2 content, Composer composer, final int $changed, final int $default) {
        dd.a_2.p(content, "content");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.V(-1756668485);
        int $dirty = $changed;
        if (($default & 1) != 0) {
            $dirty |= 6;
        } else if (($changed & 14) == 0) {
            $dirty |= composerImpl.g(modifier) ? 4 : 2;
        }
        if (($default & 2) != 0) {
            $dirty |= 48;
        } else if (($changed & 112) == 0) {
            $dirty |= composerImpl.i(content) ? 32 : 16;
        }
        if (($dirty & 91) != 18 || !composerImpl.B()) {
            if (($default & 1) != 0) {
                modifier = k_2.b;
            }
            Modifier modifierP = androidx.compose.foundation.layout.a_2.p(androidx.compose.foundation.g_2.d(w0_2.c(modifier, 1.0f), ((AppColors) composerImpl.m(ThemeLocals.LocalAppColors)).table.headerBackground, z_2.a), 16, 7);
            androidx.compose.ui.f_2 verticalAlignment = androidx.compose.ui.a_2.l;
            // The content slot moves to bits 10-12 as in TableHeaderBox, and 0x180 (384) adds bits
            // 7-8. 0x180 << 3 is 0xc00 and & 0x70 clears it, so materializerChanged is still 6.
            // 0x180 >> 6 is 6, which & 0x70 drops, so content gets the same flags as in the Box
            // version.
            int rowChanged = $dirty << 6 & 0x1c00 | 0x180;
            // Inlined Row layout
            composerImpl.U(693286680);
            MeasurePolicy measurePolicy = t0_2.a(androidx.compose.foundation.layout.j_2.a, verticalAlignment, composerImpl);
            composerImpl.U(-1323940314);
            int compoundKeyHash = composerImpl.P;
            CompositionLocalMap localMap = composerImpl.p();
            ComposeUiNode.d0.getClass();
            ed.a_2 factory = androidx.compose.ui.node.g_2.b;
            androidx.compose.runtime.internal.b_2 materializer = p_2.l(modifierP);
            int materializerChanged = (rowChanged << 3 & 0x70) << 9 & 0x1c00 | 6;
            if (!(composerImpl.a instanceof Applier)) {
                x_2.V();
                throw null;
            }
            composerImpl.X();
            if (composerImpl.O) {
                composerImpl.o(factory);
            } else {
                composerImpl.j0();
            }
            kotlinx.coroutines.x_2.w(composerImpl, measurePolicy, androidx.compose.ui.node.g_2.e);
            kotlinx.coroutines.x_2.w(composerImpl, localMap, androidx.compose.ui.node.g_2.d);
            e_2 setCompositeKeyHash = androidx.compose.ui.node.g_2.f;
            if (composerImpl.O || !dd.a_2.e(composerImpl.K(), compoundKeyHash)) {
                unnamed.b_2.x(compoundKeyHash, composerImpl, compoundKeyHash, setCompositeKeyHash);
            }
            unnamed.b_2.y(materializerChanged >> 3 & 0x70, materializer, new SkippableUpdater(composerImpl), composerImpl, 2058660585);
            // content receives v0_2.a here, while the Box blocks pass
            // androidx.compose.foundation.layout.p_2.a, so a lambda written for one layout gets a
            // different scope object in the other.
            content.invoke(v0_2.a, composerImpl, rowChanged >> 6 & 0x70 | 6);
            composerImpl.t(false);
            composerImpl.t(true);
            composerImpl.t(false);
            composerImpl.t(false);
        } else {
            composerImpl.P();
        }
        s1_2 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new HeaderComponentsKt$TableHeaderRow$1(modifier, content, $changed, $default);
        }
    }

    /**
     * Puts a section title and titles into a header row through a
     * HeaderComponentsKt$TableHeaderRowWithLabels$1 lambda object run as TableHeaderRow content.
     * $default bits 1 and 2 only change slot bits, since neither sectionTitle nor titles is
     * replaced below.
     */
    public static final void TableHeaderRowWithLabels(Modifier modifier, String sectionTitle, nd.b_2 titles, Composer composer, final int $changed, final int $default) {
        dd.a_2.p(sectionTitle, "sectionTitle");
        dd.a_2.p(titles, "titles");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.V(-347430240);
        int $dirty = $changed;
        if (($default & 1) != 0) {
            $dirty |= 6;
        } else if (($changed & 14) == 0) {
            $dirty |= composerImpl.g(modifier) ? 4 : 2;
        }
        if (($default & 2) != 0) {
            $dirty |= 48;
        } else if (($changed & 112) == 0) {
            $dirty |= composerImpl.g(sectionTitle) ? 32 : 16;
        }
        if (($default & 4) != 0) {
            $dirty |= 384;
        } else if (($changed & 896) == 0) {
            $dirty |= composerImpl.g(titles) ? 256 : 128;
        }
        // Same three-slot test as TableComparisonHeader: skip only when $dirty & 731 equals 146
        // and composerImpl.B() returns true.
        if ((($dirty & 731) ^ 146) != 0 || !composerImpl.B()) {
            if (($default & 1) != 0) {
                modifier = k_2.b;
            }
            // Only the modifier slot ($dirty & 14) is forwarded, and 48 marks the lambda slot.
            // $default is 0 because a defaulted modifier has already been swapped for k_2.b.
            TableHeaderRow(modifier, x_2.B(composerImpl, -631862933, new HeaderComponentsKt$TableHeaderRowWithLabels$1(sectionTitle, titles)), composerImpl, ($dirty & 14) | 48, 0);
        } else {
            composerImpl.P();
        }
        s1_2 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new HeaderComponentsKt$TableHeaderRowWithLabels$2(modifier, sectionTitle, titles, $changed, $default);
        }
    }

    /**
     * Header cell text: the text is upper-cased and drawn through
     * androidx.compose.material3.t0_2.b in the theme's text.header color, at the size from
     * l8.b_2.e0(11.5d), with textAlign wrapped in TextAlign.
     */
    public static final void TableHeaderText(Modifier modifier, String text, int textAlign, FontWeight fontWeight, Composer composer, final int $changed, final int $default) {
        dd.a_2.p(text, "text");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.V(-294571349);
        int $dirty = $changed;
        if (($default & 1) != 0) {
            $dirty |= 6;
        } else if (($changed & 14) == 0) {
            $dirty |= composerImpl.g(modifier) ? 4 : 2;
        }
        if (($default & 2) != 0) {
            $dirty |= 48;
        } else if (($changed & 112) == 0) {
            $dirty |= composerImpl.g(text) ? 32 : 16;
        }
        // textAlign's slot has no $default shortcut. With $default bit 2 set, composerImpl.e is
        // skipped and the slot gets 128. Those bits are cleared again with -897 once the default
        // is filled in.
        if (($changed & 896) == 0) {
            $dirty |= (($default & 4) == 0 && composerImpl.e(textAlign)) ? 256 : 128;
        }
        if (($default & 8) != 0) {
            $dirty |= 3072;
        } else if (($changed & 7168) == 0) {
            $dirty |= composerImpl.g(fontWeight) ? 2048 : 1024;
        }
        // Four slots: 5851 keeps bit 0 plus the first and third bit of each, and 1170 is 2 + 16 +
        // 128 + 1024. Equality together with composerImpl.B() is the only skip path.
        if (($dirty & 5851) != 1170 || !composerImpl.B()) {
            composerImpl.R();
            // Defaults are filled in only when bit 0 of $changed is clear or composerImpl.A()
            // returns true. Otherwise P() runs, the passed values stay as they are, and only
            // textAlign's slot bits are cleared.
            if (($changed & 1) == 0 || composerImpl.A()) {
                if (($default & 1) != 0) {
                    modifier = k_2.b;
                }
                if (($default & 4) != 0) {
                    // -897 is ~896, so this clears bits 7-9, the textAlign slot, and leaves the
                    // other slots alone. For example, 1170 & -897 is 1042.
                    $dirty &= -897;
                    // 6 is the default alignment for both header and row text.
                    // TableStatComparisonBoxText passes the same 6 when alignStart is false, and 5
                    // otherwise.
                    textAlign = 6;
                }
                if (($default & 8) != 0) {
                    fontWeight = FontWeight.e;
                }
            } else {
                composerImpl.P();
                if (($default & 4) != 0) {
                    $dirty &= -897;
                }
            }
            composerImpl.u();
            // Locale.ROOT makes the upper-casing independent of the device locale, so letters such
            // as i don't change into locale-specific forms.
            String upperCase = text.toUpperCase(Locale.ROOT);
            dd.a_2.o(upperCase, "toUpperCase(...)");
            long fontSize = l8.b_2.e0(11.5d);
            // $dirty << 3 & 0x70 moves the modifier slot to the second position, and 0xc00 marks
            // the fourth (font size) slot. $dirty << 6 & 0x70000 moves fontWeight from bits 10-12
            // to 16-18 (sixth argument), and $dirty << 21 & 0x70000000 moves textAlign from bits
            // 7-9 to 28-30 (tenth argument). The first slot stays 0 because upperCase is a new
            // string, not the text parameter.
            androidx.compose.material3.t0_2.b(upperCase, modifier, ((AppColors) composerImpl.m(ThemeLocals.LocalAppColors)).text.header, fontSize, null, fontWeight, null, 0L, null, new TextAlign(textAlign), 0L, 0, false, 0, 0, null, null, composerImpl, $dirty << 3 & 0x70 | 0xc00 | $dirty << 6 & 0x70000 | $dirty << 21 & 0x70000000, 0, 130512);
        } else {
            composerImpl.P();
        }
        s1_2 scope = composerImpl.v();
        if (scope != null) {
            // textAlign and fontWeight are stored as they stand after the default step, together
            // with the original $changed and $default.
            scope.d = new HeaderComponentsKt$TableHeaderText$1(modifier, text, textAlign, fontWeight, $changed, $default);
        }
    }

    /**
     * Parameters come in the order $changed, $default, composer, modifier, showCenterLine, unlike
     * the other methods here, and the HeaderComponentsKt$TableHeaderTopDivider$2 object is built
     * in that order too. showCenterLine falls back to false when $default bit 1 is set.
     */
    public static final void TableHeaderTopDivider(final int $changed, final int $default, Composer composer, Modifier modifier, boolean showCenterLine) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.V(-664567386);
        int $dirty = $changed;
        if (($default & 1) != 0) {
            $dirty |= 6;
        } else if (($changed & 14) == 0) {
            $dirty |= composerImpl.g(modifier) ? 4 : 2;
        }
        if (($default & 2) != 0) {
            $dirty |= 48;
        } else if (($changed & 112) == 0) {
            $dirty |= composerImpl.h(showCenterLine) ? 32 : 16;
        }
        if (($dirty & 91) != 18 || !composerImpl.B()) {
            k_2 companion = k_2.b;
            if (($default & 1) != 0) {
                modifier = companion;
            }
            if (($default & 2) != 0) {
                showCenterLine = false;
            }
            // With the center line, the caller's modifier goes only to the outer Box, through
            // w0_2.c and w0_2.m. Inside it come TableHeaderDivider with its own default modifier
            // and a second material3.d_2.b line, placed with boxScope.a at a_2.c in the
            // headerDivider color.
            if (showCenterLine) {
                // Each branch sits between a U call with its own number (-1792902020 here,
                // -1792901681 below) and a closing t(false).
                composerImpl.U(-1792902020);
                Modifier modifierM = w0_2.m(w0_2.c(modifier, 1.0f));
                // Inlined Box layout holding the header divider and a centered line
                composerImpl.U(733328855);
                MeasurePolicy measurePolicy = m_2.c(androidx.compose.ui.a_2.b, false, composerImpl);
                composerImpl.U(-1323940314);
                int compoundKeyHash = composerImpl.P;
                CompositionLocalMap localMap = composerImpl.p();
                ComposeUiNode.d0.getClass();
                ed.a_2 factory = androidx.compose.ui.node.g_2.b;
                androidx.compose.runtime.internal.b_2 materializer = p_2.l(modifierM);
                if (!(composerImpl.a instanceof Applier)) {
                    x_2.V();
                    throw null;
                }
                composerImpl.X();
                if (composerImpl.O) {
                    composerImpl.o(factory);
                } else {
                    composerImpl.j0();
                }
                kotlinx.coroutines.x_2.w(composerImpl, measurePolicy, androidx.compose.ui.node.g_2.e);
                kotlinx.coroutines.x_2.w(composerImpl, localMap, androidx.compose.ui.node.g_2.d);
                e_2 setCompositeKeyHash = androidx.compose.ui.node.g_2.f;
                if (composerImpl.O || !dd.a_2.e(composerImpl.K(), compoundKeyHash)) {
                    unnamed.b_2.x(compoundKeyHash, composerImpl, compoundKeyHash, setCompositeKeyHash);
                }
                // The first argument is written as 0 here. The other inlined blocks compute
                // materializerChanged >> 3 & 0x70, which also comes out as 0.
                unnamed.b_2.y(0, materializer, new SkippableUpdater(composerImpl), composerImpl, 2058660585);
                androidx.compose.foundation.layout.p_2 boxScope = androidx.compose.foundation.layout.p_2.a;
                // null never reaches d_2.b: $default 1 makes TableHeaderDivider replace it with
                // k_2.b before use.
                TableHeaderDivider(null, composerImpl, 0, 1);
                androidx.compose.material3.d_2.b(boxScope.a(companion, androidx.compose.ui.a_2.c), 0.0f, ((AppColors) composerImpl.m(ThemeLocals.LocalAppColors)).headerDivider, composerImpl, 0, 2);
                // unnamed.b_2.A with false, true, false, false takes the place of the four t calls
                // other blocks make with those values in that order. The t(false) after it matches
                // the U(-1792902020) branch number.
                unnamed.b_2.A(composerImpl, false, true, false, false);
                composerImpl.t(false);
            } else {
                composerImpl.U(-1792901681);
                // Without the center line, the caller's modifier and its slot ($dirty & 14) go
                // straight to TableHeaderDivider with $default 0.
                TableHeaderDivider(modifier, composerImpl, $dirty & 14, 0);
                composerImpl.t(false);
            }
        } else {
            composerImpl.P();
        }
        s1_2 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new HeaderComponentsKt$TableHeaderTopDivider$2($changed, $default, modifier, showCenterLine);
        }
    }

    /**
     * Full-width data Row with no background. compact selects 6 instead of 8 as the third argument
     * to a_2.p, with 16 as the second. The layout steps and flag arithmetic match TableHeaderRow,
     * and both parameters are required.
     */
    public static final void TableRow(final boolean compact, f_2 content, Composer composer, final int $changed) {
        dd.a_2.p(content, "content");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.V(1705625304);
        int $dirty = $changed;
        if (($changed & 14) == 0) {
            $dirty |= composerImpl.h(compact) ? 4 : 2;
        }
        if (($changed & 112) == 0) {
            $dirty |= composerImpl.i(content) ? 32 : 16;
        }
        // Two slots, same test as TableHeaderBox: skip only when $dirty & 91 equals 18 and
        // composerImpl.B() returns true.
        if (($dirty & 91) != 18 || !composerImpl.B()) {
            Modifier modifierP = androidx.compose.foundation.layout.a_2.p(w0_2.c(k_2.b, 1.0f), 16, compact ? (float) 6 : 8);
            androidx.compose.ui.f_2 verticalAlignment = androidx.compose.ui.a_2.l;
            int rowChanged = $dirty << 6 & 0x1c00 | 0x180;
            // Inlined Row layout
            composerImpl.U(693286680);
            MeasurePolicy measurePolicy = t0_2.a(androidx.compose.foundation.layout.j_2.a, verticalAlignment, composerImpl);
            composerImpl.U(-1323940314);
            int compoundKeyHash = composerImpl.P;
            CompositionLocalMap localMap = composerImpl.p();
            ComposeUiNode.d0.getClass();
            ed.a_2 factory = androidx.compose.ui.node.g_2.b;
            androidx.compose.runtime.internal.b_2 materializer = p_2.l(modifierP);
            int materializerChanged = (rowChanged << 3 & 0x70) << 9 & 0x1c00 | 6;
            if (!(composerImpl.a instanceof Applier)) {
                x_2.V();
                throw null;
            }
            composerImpl.X();
            if (composerImpl.O) {
                composerImpl.o(factory);
            } else {
                composerImpl.j0();
            }
            kotlinx.coroutines.x_2.w(composerImpl, measurePolicy, androidx.compose.ui.node.g_2.e);
            kotlinx.coroutines.x_2.w(composerImpl, localMap, androidx.compose.ui.node.g_2.d);
            e_2 setCompositeKeyHash = androidx.compose.ui.node.g_2.f;
            if (composerImpl.O || !dd.a_2.e(composerImpl.K(), compoundKeyHash)) {
                unnamed.b_2.x(compoundKeyHash, composerImpl, compoundKeyHash, setCompositeKeyHash);
            }
            unnamed.b_2.y(materializerChanged >> 3 & 0x70, materializer, new SkippableUpdater(composerImpl), composerImpl, 2058660585);
            content.invoke(v0_2.a, composerImpl, rowChanged >> 6 & 0x70 | 6);
            composerImpl.t(false);
            composerImpl.t(true);
            composerImpl.t(false);
            composerImpl.t(false);
        } else {
            composerImpl.P();
        }
        s1_2 scope = composerImpl.v();
        if (scope != null) {
            // The stored object keeps compact, content and the original $changed.
            scope.d = new RowComponentsKt$TableRow$1(compact, content, $changed);
        }
    }

    /**
     * Box counterpart of TableRow with the same compact spacing (6 or 8) and modifier chain. Its
     * content receives the p_2.a scope instead of v0_2.a.
     */
    public static final void TableRowBox(final boolean compact, f_2 content, Composer composer, final int $changed) {
        dd.a_2.p(content, "content");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.V(-1134007103);
        int $dirty = $changed;
        if (($changed & 14) == 0) {
            $dirty |= composerImpl.h(compact) ? 4 : 2;
        }
        if (($changed & 112) == 0) {
            $dirty |= composerImpl.i(content) ? 32 : 16;
        }
        if (($dirty & 91) != 18 || !composerImpl.B()) {
            Modifier modifierP = androidx.compose.foundation.layout.a_2.p(w0_2.c(k_2.b, 1.0f), 16, compact ? (float) 6 : 8);
            int boxChanged = $dirty << 6 & 0x1c00;
            // Inlined Box layout
            composerImpl.U(733328855);
            MeasurePolicy measurePolicy = m_2.c(androidx.compose.ui.a_2.b, false, composerImpl);
            composerImpl.U(-1323940314);
            int compoundKeyHash = composerImpl.P;
            CompositionLocalMap localMap = composerImpl.p();
            ComposeUiNode.d0.getClass();
            ed.a_2 factory = androidx.compose.ui.node.g_2.b;
            androidx.compose.runtime.internal.b_2 materializer = p_2.l(modifierP);
            int materializerChanged = (boxChanged << 3 & 0x70) << 9 & 0x1c00 | 6;
            if (!(composerImpl.a instanceof Applier)) {
                x_2.V();
                throw null;
            }
            composerImpl.X();
            if (composerImpl.O) {
                composerImpl.o(factory);
            } else {
                composerImpl.j0();
            }
            kotlinx.coroutines.x_2.w(composerImpl, measurePolicy, androidx.compose.ui.node.g_2.e);
            kotlinx.coroutines.x_2.w(composerImpl, localMap, androidx.compose.ui.node.g_2.d);
            e_2 setCompositeKeyHash = androidx.compose.ui.node.g_2.f;
            if (composerImpl.O || !dd.a_2.e(composerImpl.K(), compoundKeyHash)) {
                unnamed.b_2.x(compoundKeyHash, composerImpl, compoundKeyHash, setCompositeKeyHash);
            }
            unnamed.b_2.y(materializerChanged >> 3 & 0x70, materializer, new SkippableUpdater(composerImpl), composerImpl, 2058660585);
            content.invoke(androidx.compose.foundation.layout.p_2.a, composerImpl, boxChanged >> 6 & 0x70 | 6);
            composerImpl.t(false);
            composerImpl.t(true);
            composerImpl.t(false);
            composerImpl.t(false);
        } else {
            composerImpl.P();
        }
        s1_2 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new RowComponentsKt$TableRowBox$1(compact, content, $changed);
        }
    }

    /**
     * Draws the divider between data rows in the rowDivider theme color. It uses a_2.q(k_2.b, 12,
     * 0.0f, 2) as modifier and passes flags 6 with $default 2 to material3.d_2.b.
     */
    public static final void TableRowDivider(Composer composer, final int $changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.V(-1445097546);
        // There are no parameter slots: any non-zero $changed forces the body to run. With 0 it is
        // skipped only when composerImpl.B() returns true, and TableRowDividerOrSpacer always
        // passes 0.
        if ($changed != 0 || !composerImpl.B()) {
            androidx.compose.material3.d_2.b(androidx.compose.foundation.layout.a_2.q(k_2.b, 12, 0.0f, 2), 0.0f, ((AppColors) composerImpl.m(ThemeLocals.LocalAppColors)).rowDivider, composerImpl, 6, 2);
        } else {
            composerImpl.P();
        }
        s1_2 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new RowComponentsKt$TableRowDivider$1($changed);
        }
    }

    /**
     * Emits TableRowDivider when showDivider is true. Otherwise it makes an a_2.c call on
     * w0_2.d(k_2.b, 6). Each branch is bracketed by its own U number and t(false).
     */
    public static final void TableRowDividerOrSpacer(boolean showDivider, Composer composer, final int $changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.V(1961394097);
        int $dirty = $changed;
        if (($changed & 14) == 0) {
            $dirty |= composerImpl.h(showDivider) ? 4 : 2;
        }
        // Single-slot test written like TableHeaderDivider's, so the then-branch is the skip path.
        if (($dirty & 11) == 2 && composerImpl.B()) {
            composerImpl.P();
        } else {
            if (showDivider) {
                composerImpl.U(-849205837);
                TableRowDivider(composerImpl, 0);
                composerImpl.t(false);
            } else {
                composerImpl.U(-849205798);
                androidx.compose.foundation.layout.a_2.c(w0_2.d(k_2.b, 6), composerImpl);
                composerImpl.t(false);
            }
        }
        s1_2 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new RowComponentsKt$TableRowDividerOrSpacer$1(showDivider, $changed);
        }
    }

    /**
     * AnnotatedString row text, drawn through material3.t0_2.c with size e0(13.5d) and line height
     * e0(14.5d). $default bit 4 gives textAlign 6, bit 8 gives FontWeight.e and bit 16 gives the
     * theme's text.primary color. The String overload below takes the same parameters except the
     * text type.
     */
    public static final void TableRowText(Modifier modifier, AnnotatedString text, int textAlign, FontWeight fontWeight, long color, Composer composer, final int $changed, final int $default) {
        dd.a_2.p(text, "text");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.V(-913755370);
        int $dirty = $changed;
        if (($default & 1) != 0) {
            $dirty |= 6;
        } else if (($changed & 14) == 0) {
            $dirty |= composerImpl.g(modifier) ? 4 : 2;
        }
        if (($default & 2) != 0) {
            $dirty |= 48;
        } else if (($changed & 112) == 0) {
            $dirty |= composerImpl.g(text) ? 32 : 16;
        }
        if (($changed & 896) == 0) {
            $dirty |= (($default & 4) == 0 && composerImpl.e(textAlign)) ? 256 : 128;
        }
        if (($default & 8) != 0) {
            $dirty |= 3072;
        } else if (($changed & 7168) == 0) {
            $dirty |= composerImpl.g(fontWeight) ? 2048 : 1024;
        }
        // color's slot is bits 13-15 (57344) and, like textAlign, has no $default shortcut. A
        // defaulted color gets 8192 here, and the slot is cleared with -57345 after the theme
        // color is filled in.
        if ((57344 & $changed) == 0) {
            $dirty |= (($default & 16) == 0 && composerImpl.f(color)) ? 16384 : 8192;
        }
        // Five slots: 46811 masks bit 0 plus the first and third bit of each, and 9362 is 2 + 16 +
        // 128 + 1024 + 8192.
        if (($dirty & 46811) != 9362 || !composerImpl.B()) {
            composerImpl.R();
            if (($changed & 1) == 0 || composerImpl.A()) {
                if (($default & 1) != 0) {
                    modifier = k_2.b;
                }
                if (($default & 4) != 0) {
                    $dirty &= -897;
                    textAlign = 6;
                }
                if (($default & 8) != 0) {
                    fontWeight = FontWeight.e;
                }
                if (($default & 16) != 0) {
                    // The default color is read from ThemeLocals.LocalAppColors at this point.
                    // Callers that pass 0L with $default bit 16 set, as the stat helpers do, never
                    // draw with 0L.
                    color = ((AppColors) composerImpl.m(ThemeLocals.LocalAppColors)).text.primary;
                    $dirty &= -57345;
                }
            } else {
                composerImpl.P();
                if (($default & 4) != 0) {
                    $dirty &= -897;
                }
                if (($default & 16) != 0) {
                    $dirty &= -57345;
                }
            }
            composerImpl.u();
            long fontSize = l8.b_2.e0(13.5d);
            long lineHeight = l8.b_2.e0(14.5d);
            // $dirty >> 3 & 0xe moves the text slot (bits 4-6) to the first position, and << 3 &
            // 0x70 moves modifier to the second. >> 6 & 0x380 moves color from bits 13-15 to 7-9
            // (third argument); for example, 16384 >> 6 = 256. 0xc00, fontWeight and textAlign are
            // handled as in TableHeaderText. The 6 in the second flag word marks lineHeight, the
            // eleventh argument.
            androidx.compose.material3.t0_2.c(text, modifier, color, fontSize, null, fontWeight, null, 0L, null, new TextAlign(textAlign), lineHeight, 0, false, 0, 0, null, null, null, composerImpl, $dirty >> 3 & 0xe | 0xc00 | $dirty << 3 & 0x70 | $dirty >> 6 & 0x380 | $dirty << 6 & 0x70000 | $dirty << 21 & 0x70000000, 6, 260560);
        } else {
            composerImpl.P();
        }
        s1_2 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new RowComponentsKt$TableRowText$2(modifier, text, textAlign, fontWeight, color, $changed, $default);
        }
    }

    /**
     * Same defaults and flag packing as the AnnotatedString overload. It draws through
     * material3.t0_2.b at e0(13.5d), passes 0L in the line-height position and uses a second flag
     * word of 0.
     */
    public static final void TableRowText(Modifier modifier, String text, int textAlign, FontWeight fontWeight, long color, Composer composer, final int $changed, final int $default) {
        dd.a_2.p(text, "text");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.V(-433905466);
        int $dirty = $changed;
        if (($default & 1) != 0) {
            $dirty |= 6;
        } else if (($changed & 14) == 0) {
            $dirty |= composerImpl.g(modifier) ? 4 : 2;
        }
        if (($default & 2) != 0) {
            $dirty |= 48;
        } else if (($changed & 112) == 0) {
            $dirty |= composerImpl.g(text) ? 32 : 16;
        }
        if (($changed & 896) == 0) {
            $dirty |= (($default & 4) == 0 && composerImpl.e(textAlign)) ? 256 : 128;
        }
        if (($default & 8) != 0) {
            $dirty |= 3072;
        } else if (($changed & 7168) == 0) {
            $dirty |= composerImpl.g(fontWeight) ? 2048 : 1024;
        }
        if ((57344 & $changed) == 0) {
            $dirty |= (($default & 16) == 0 && composerImpl.f(color)) ? 16384 : 8192;
        }
        if (($dirty & 46811) != 9362 || !composerImpl.B()) {
            composerImpl.R();
            if (($changed & 1) == 0 || composerImpl.A()) {
                if (($default & 1) != 0) {
                    modifier = k_2.b;
                }
                if (($default & 4) != 0) {
                    $dirty &= -897;
                    textAlign = 6;
                }
                if (($default & 8) != 0) {
                    fontWeight = FontWeight.e;
                }
                if (($default & 16) != 0) {
                    color = ((AppColors) composerImpl.m(ThemeLocals.LocalAppColors)).text.primary;
                    $dirty &= -57345;
                }
            } else {
                composerImpl.P();
                if (($default & 4) != 0) {
                    $dirty &= -897;
                }
                if (($default & 16) != 0) {
                    $dirty &= -57345;
                }
            }
            composerImpl.u();
            androidx.compose.material3.t0_2.b(text, modifier, color, l8.b_2.e0(13.5d), null, fontWeight, null, 0L, null, new TextAlign(textAlign), 0L, 0, false, 0, 0, null, null, composerImpl, $dirty >> 3 & 0xe | 0xc00 | $dirty << 3 & 0x70 | $dirty >> 6 & 0x380 | $dirty << 6 & 0x70000 | $dirty << 21 & 0x70000000, 0, 130512);
        } else {
            composerImpl.P();
        }
        s1_2 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new RowComponentsKt$TableRowText$1(modifier, text, textAlign, fontWeight, color, $changed, $default);
        }
    }

    /**
     * A row with a team name and items: both go into a RowComponentsKt$TableRowWithData$1 object
     * run as TableRow content, and compact goes to TableRow itself. This overload takes items
     * before compact.
     */
    public static final void TableRowWithData(final String teamName, final nd.b_2 items, boolean compact, Composer composer, final int $changed) {
        dd.a_2.p(teamName, "teamName");
        dd.a_2.p(items, "items");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.V(1585061248);
        int $dirty = $changed;
        if (($changed & 14) == 0) {
            $dirty |= composerImpl.g(teamName) ? 4 : 2;
        }
        if (($changed & 112) == 0) {
            $dirty |= composerImpl.g(items) ? 32 : 16;
        }
        if (($changed & 896) == 0) {
            $dirty |= composerImpl.h(compact) ? 256 : 128;
        }
        if ((($dirty & 731) ^ 146) != 0 || !composerImpl.B()) {
            // compact sits in the third slot (bits 7-9) here, so >> 6 & 14 moves it to TableRow's
            // first slot; for example, 256 >> 6 = 4. 48 marks the content slot.
            TableRow(compact, x_2.B(composerImpl, 72366494, new RowComponentsKt$TableRowWithData$1(teamName, items)), composerImpl, (($dirty >> 6) & 14) | 48);
        } else {
            composerImpl.P();
        }
        s1_2 scope = composerImpl.v();
        if (scope != null) {
            // The stored object takes $changed first, then teamName, items and compact, whatever
            // order this overload's parameters use.
            scope.d = new RowComponentsKt$TableRowWithData$2($changed, teamName, items, compact);
        }
    }

    /**
     * Same as the overload above but with compact before items. Only the slot compact occupies and
     * the number passed to composerImpl.V differ.
     */
    public static final void TableRowWithData(final String teamName, boolean compact, final nd.b_2 items, Composer composer, final int $changed) {
        dd.a_2.p(teamName, "teamName");
        dd.a_2.p(items, "items");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.V(335747712);
        int $dirty = $changed;
        if (($changed & 14) == 0) {
            $dirty |= composerImpl.g(teamName) ? 4 : 2;
        }
        if (($changed & 112) == 0) {
            $dirty |= composerImpl.h(compact) ? 32 : 16;
        }
        if (($changed & 896) == 0) {
            $dirty |= composerImpl.g(items) ? 256 : 128;
        }
        if ((($dirty & 731) ^ 146) != 0 || !composerImpl.B()) {
            // compact is in the second slot (bits 4-6) here, so >> 3 & 14 brings it to bits 1-3;
            // for example, 32 >> 3 = 4 and 16 >> 3 = 2.
            TableRow(compact, x_2.B(composerImpl, -1176947042, new RowComponentsKt$TableRowWithData$3(teamName, items)), composerImpl, (($dirty >> 3) & 14) | 48);
        } else {
            composerImpl.P();
        }
        s1_2 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new RowComponentsKt$TableRowWithData$4($changed, teamName, items, compact);
        }
    }

    /**
     * Draws a stat inside the Box scope boxScope: text from buildStatAnnotatedText on one side
     * and, when advantage is true, a triangle image on the same side. alignStart picks a_2.e,
     * textAlign 5 and the right-pointing triangle; otherwise it picks a_2.g, 6 and the
     * left-pointing one.
     */
    public static final void TableStatComparisonBoxText(o_2 boxScope, boolean alignStart, TableRowStat tableRowStat, Composer composer, int $changed) {
        dd.a_2.p(boxScope, "<this>");
        dd.a_2.p(tableRowStat, "item");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.V(-758430645);
        int $dirty = $changed;
        if (($changed & 14) == 0) {
            $dirty |= composerImpl.g(boxScope) ? 4 : 2;
        }
        if (($changed & 112) == 0) {
            $dirty |= composerImpl.h(alignStart) ? 32 : 16;
        }
        if (($changed & 896) == 0) {
            $dirty |= composerImpl.g(tableRowStat) ? 256 : 128;
        }
        if ((($dirty & 731) ^ 146) != 0 || !composerImpl.B()) {
            k_2 companion = k_2.b;
            Modifier modifierPadded = androidx.compose.foundation.layout.a_2.q(companion, 10, 0.0f, 2);
            androidx.compose.ui.g_2 endAlignment = androidx.compose.ui.a_2.g;
            androidx.compose.ui.g_2 startAlignment = androidx.compose.ui.a_2.e;
            // $default 24 (8 | 16) makes TableRowText replace the null fontWeight with
            // FontWeight.e and the 0L color with text.primary, while textAlign is used as passed.
            // text.secondary colors only the extra line inside the AnnotatedString.
            TableRowText(boxScope.a(modifierPadded, alignStart ? startAlignment : endAlignment), buildStatAnnotatedText(((AppColors) composerImpl.m(ThemeLocals.LocalAppColors)).text.secondary, tableRowStat.value, tableRowStat.extra), alignStart ? 5 : 6, null, 0L, composerImpl, 0, 24);
            if (tableRowStat.advantage) {
                // The a_2.s arguments swap with alignStart: 0 and 5 become 5 and 0, with 10 as the
                // last argument. w0_2.i then applies 5 and 8.
                Modifier modifierI = w0_2.i(androidx.compose.foundation.layout.a_2.s(boxScope.a(companion, alignStart ? startAlignment : endAlignment), alignStart ? (float) 0 : 5, 0.0f, alignStart ? (float) 5 : 0, 0.0f, 10), 5, 8);
                // The image has "advantage" as its content description and gets flags 56 with
                // $default 120.
                androidx.compose.foundation.g_2.b(androidx.compose.ui.j_2.K(alignStart ? R.drawable.triangle_point_right : R.drawable.triangle_point_left, composerImpl), "advantage", modifierI, null, null, 0.0f, null, composerImpl, 56, 120);
            }
        } else {
            composerImpl.P();
        }
        s1_2 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new StatRowComponentsKt$TableStatComparisonBoxText$1(boxScope, alignStart, tableRowStat, $changed);
        }
    }

    /**
     * Stat text for a single column: TableRowText on w0_2.k(modifier, 70), followed by either the
     * left-pointing triangle (when advantage is true) or an a_2.c call on w0_2.k(companion, 10).
     * Both are emitted straight into the caller's layout, one after the other.
     */
    public static final void TableStatComparisonText(Modifier modifier, TableRowStat tableRowStat, Composer composer, final int $changed, final int $default) {
        dd.a_2.p(tableRowStat, "item");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.V(1841239964);
        int $dirty = $changed;
        if (($default & 1) != 0) {
            $dirty |= 6;
        } else if (($changed & 14) == 0) {
            $dirty |= composerImpl.g(modifier) ? 4 : 2;
        }
        if (($default & 2) != 0) {
            $dirty |= 48;
        } else if (($changed & 112) == 0) {
            $dirty |= composerImpl.g(tableRowStat) ? 32 : 16;
        }
        if (($dirty & 91) != 18 || !composerImpl.B()) {
            k_2 companion = k_2.b;
            if (($default & 1) != 0) {
                modifier = companion;
            }
            // $default 28 (4 | 8 | 16) makes TableRowText use 6, FontWeight.e and text.primary, so
            // the 0, null and 0L written here never reach the text call.
            TableRowText(w0_2.k(modifier, 70), buildStatAnnotatedText(((AppColors) composerImpl.m(ThemeLocals.LocalAppColors)).text.secondary, tableRowStat.value, tableRowStat.extra), 0, null, 0L, composerImpl, 0, 28);
            if (tableRowStat.advantage) {
                // The two branches are bracketed by different U numbers (1236564067 and
                // 1236564345), each closed by t(false).
                composerImpl.U(1236564067);
                float indicatorSize = 5;
                Modifier modifierI = w0_2.i(androidx.compose.foundation.layout.a_2.s(companion, indicatorSize, 0.0f, 0.0f, 0.0f, 14), indicatorSize, 8);
                // 440 is 56 | 384, adding the mark of the third slot, where modifierI sits,
                // compared with the 56 used in TableStatComparisonBoxText.
                androidx.compose.foundation.g_2.b(androidx.compose.ui.j_2.K(R.drawable.triangle_point_left, composerImpl), "advantage", modifierI, null, null, 0.0f, null, composerImpl, 440, 120);
                composerImpl.t(false);
            } else {
                composerImpl.U(1236564345);
                androidx.compose.foundation.layout.a_2.c(w0_2.k(companion, 10), composerImpl);
                composerImpl.t(false);
            }
        } else {
            composerImpl.P();
        }
        s1_2 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new StatRowComponentsKt$TableStatComparisonText$1(modifier, tableRowStat, $changed, $default);
        }
    }

    /**
     * A stat row with a label and away/home values: emphasis, label, away and home go into a
     * StatRowComponentsKt$TableStatRow$1 object run as TableRow content, and compact picks
     * TableRow's spacing.
     */
    public static final void TableStatRow(String label, TableRowStat away, TableRowStat home, boolean compact, boolean emphasis, Composer composer, final int $changed) {
        dd.a_2.p(label, "label");
        dd.a_2.p(away, "away");
        dd.a_2.p(home, "home");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.V(112300264);
        int $dirty = $changed;
        if (($changed & 14) == 0) {
            $dirty |= composerImpl.g(label) ? 4 : 2;
        }
        if (($changed & 112) == 0) {
            $dirty |= composerImpl.g(away) ? 32 : 16;
        }
        if (($changed & 896) == 0) {
            $dirty |= composerImpl.g(home) ? 256 : 128;
        }
        if (($changed & 7168) == 0) {
            $dirty |= composerImpl.h(compact) ? 2048 : 1024;
        }
        if (($changed & 57344) == 0) {
            $dirty |= composerImpl.h(emphasis) ? 16384 : 8192;
        }
        if (($dirty & 46811) != 9362 || !composerImpl.B()) {
            // compact is the fourth slot (bits 10-12), so >> 9 & 14 moves it to bits 1-3; for
            // example, 2048 >> 9 = 4 and 1024 >> 9 = 2. 48 marks the content slot.
            TableRow(compact, x_2.B(composerImpl, -1706135034, new StatRowComponentsKt$TableStatRow$1(emphasis, label, away, home)), composerImpl, ($dirty >> 9) & 14 | 48);
        } else {
            composerImpl.P();
        }
        s1_2 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new StatRowComponentsKt$TableStatRow$2(label, away, home, compact, emphasis, $changed);
        }
    }

    /** Builds the stat text, with the optional extra value on a second, smaller line in the given color. */
    public static final AnnotatedString buildStatAnnotatedText(long color, String value, String extra) {
        c_2 annotatedStringBuilder = new c_2();
        // When value is null or kotlin.text.i_2.K0 holds for it, nothing is appended. extra is
        // then ignored too, since its check sits inside this block.
        if (value != null && !kotlin.text.i_2.K0(value)) {
            annotatedStringBuilder.c(value);
            // extra is looked at only after value has been appended. A null extra, or one for
            // which K0 holds, leaves value alone in the result.
            if (extra != null && !kotlin.text.i_2.K0(extra)) {
                long fontSize = l8.b_2.e0(11.5d);
                // The SpanStyle carries color and the e0(11.5d) size, the same size
                // TableHeaderText uses, with 65532 as its last argument. The index returned by g
                // is kept for the finally block.
                int styleIndex = annotatedStringBuilder.g(new SpanStyle(color, fontSize, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65532));
                try {
                    // The newline is inside the styled range, so it takes the smaller size as
                    // well.
                    annotatedStringBuilder.c("\n" + extra);
                } finally {
                    // Putting e(styleIndex) in finally makes it run whether or not the append
                    // throws.
                    annotatedStringBuilder.e(styleIndex);
                }
            }
        }
        // Every path, including the one that appended nothing, returns the result of h() on this
        // same builder.
        return annotatedStringBuilder.h();
    }
}
