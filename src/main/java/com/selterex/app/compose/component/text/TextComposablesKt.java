/*
 * Two text composables that share one pattern. Each builds a per-parameter change mask, applies
 * the defaults chosen by the `defaults` bits, draws, and finally gives the scope from v() an
 * object that holds its arguments with the original `changed` and `defaults`. AutoResizeText keeps
 * two remembered holders: the size actually drawn, seeded from fontSize, and a ready-to-draw flag.
 * The draw-modifier lambda and the text-layout lambda both receive these holders, and the text is
 * rendered at the holder's size rather than at fontSize. FadeText passes the string as the first
 * argument of d_2.b under the label "FadeText", with a composable lambda that captures only the
 * styling arguments.
 */
package com.selterex.app.compose.component.text;

import androidx.compose.animation.d_2;
import androidx.compose.material3.t0_2;
import androidx.compose.runtime.b3;
import androidx.compose.runtime.e1_2;
import androidx.compose.runtime.j_2;
import androidx.compose.runtime.s1_2;
import androidx.compose.ui.k_2;
import androidx.compose.ui.n_2;
import androidx.compose.ui.text.e_2;
import androidx.compose.ui.text.font.m_2;

import com.selterex.app.compose.theme.AppColors;
import com.selterex.app.compose.theme.ThemeLocals;

import ed.c_2;

import kotlinx.coroutines.x_2;

import l8.b_2;

import r7.f_2;

public abstract class TextComposablesKt {
    /**
     * The defaults bits 1, 4, 8, 0x10, 0x20 and 0x40 replace, in turn, the modifier (k_2.b),
     * textAlign (5), fontSize (b_2.f0(14)), fontWeight (null), color (the theme's text.primary)
     * and maxLines (1). Bit 2 only marks the text slot.
     */
    public static final void AutoResizeText(n_2 modifier, e_2 text, int textAlign, long fontSize, m_2 fontWeight, long color, int maxLines, j_2 composer, int changed, int defaults) {
        dd.a_2.p(text, "text");
        androidx.compose.runtime.n_2 composerImpl = (androidx.compose.runtime.n_2) composer;
        composerImpl.V(3676166);
        int modifierDefault = defaults & 1;
        int composedChanged;
        if (modifierDefault != 0) {
            composedChanged = changed | 6;
        } else if ((changed & 0xe) == 0) {
            composedChanged = (composerImpl.g(modifier) ? 4 : 2) | changed;
        } else {
            composedChanged = changed;
        }
        if ((defaults & 2) != 0) {
            composedChanged |= 0x30;
        } else if ((changed & 0x70) == 0) {
            composedChanged |= composerImpl.g(text) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            composedChanged |= (defaults & 4) == 0 && composerImpl.e(textAlign) ? 256 : 128;
        }
        int fontSizeDefault = defaults & 8;
        if (fontSizeDefault != 0) {
            composedChanged |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            composedChanged |= composerImpl.f(fontSize) ? 2048 : 1024;
        }
        int fontWeightDefault = defaults & 0x10;
        m_2 currentFontWeight;
        if (fontWeightDefault != 0) {
            composedChanged |= 0x6000;
            currentFontWeight = fontWeight;
        } else if ((0xe000 & changed) == 0) {
            currentFontWeight = fontWeight;
            composedChanged |= composerImpl.g(fontWeight) ? 16384 : 8192;
        } else {
            currentFontWeight = fontWeight;
        }
        if ((changed & 0x70000) == 0) {
            int colorChanged;
            if ((defaults & 0x20) == 0 && composerImpl.f(color)) {
                colorChanged = 131072;
            } else {
                colorChanged = 65536;
            }
            composedChanged |= colorChanged;
        }
        int maxLinesDefault = defaults & 0x40;
        if (maxLinesDefault != 0) {
            composedChanged |= 0x180000;
        } else if ((changed & 0x380000) == 0) {
            composedChanged |= composerImpl.e(maxLines) ? 1048576 : 524288;
        }
        n_2 currentModifier;
        // The drawing branch is passed over only when the masked flags equal 599186 and B() is
        // true; the incoming modifier is then what gets registered.
        if ((composedChanged & 0x2db6db) == 599186 && composerImpl.B()) {
            composerImpl.P();
            currentModifier = modifier;
        } else {
            composerImpl.R();
            // In this branch the defaults are not applied: textAlign, fontSize, fontWeight, color
            // and maxLines keep their incoming values. Only the textAlign and colour slots are
            // cleared when they were defaulted.
            if ((changed & 1) != 0 && !composerImpl.A()) {
                composerImpl.P();
                if ((defaults & 4) != 0) {
                    composedChanged &= ~0x380;
                }
                if ((defaults & 0x20) != 0) {
                    composedChanged &= ~0x70000;
                }
                currentModifier = modifier;
            } else {
                if (modifierDefault != 0) {
                    currentModifier = k_2.b;
                } else {
                    currentModifier = modifier;
                }
                if ((defaults & 4) != 0) {
                    composedChanged &= ~0x380;
                    textAlign = 5;
                }
                if (fontSizeDefault != 0) {
                    fontSize = b_2.f0(14);
                }
                if (fontWeightDefault != 0) {
                    currentFontWeight = null;
                }
                if ((defaults & 0x20) != 0) {
                    color = ((AppColors) composerImpl.m(ThemeLocals.LocalAppColors)).text.primary;
                    composedChanged &= ~0x70000;
                }
                if (maxLinesDefault != 0) {
                    maxLines = 1;
                }
            }
            composerImpl.u();
            // Remembered state: the current text size and whether the text may be drawn.
            composerImpl.U(-1077485710);
            // A holder is built only when K() returns the i_2.b marker, and it is then handed to
            // g0. Otherwise the object from K() is reused, so fontSize only seeds the size and
            // later fontSize arguments do not reset it.
            Object rememberedSize = composerImpl.K();
            f_2 empty = androidx.compose.runtime.i_2.b;
            b3 policy = b3.a;
            if (rememberedSize == empty) {
                rememberedSize = x_2.p(new u0.m_2(fontSize), policy);
                composerImpl.g0(rememberedSize);
            }
            e1_2 textSize = (e1_2) rememberedSize;
            composerImpl.t(false);
            composerImpl.U(-1077485649);
            Object rememberedReady = composerImpl.K();
            if (rememberedReady == empty) {
                // The flag starts as true for multi-line text and false for the single-line
                // default (maxLines 1).
                rememberedReady = x_2.p(maxLines != 1, policy);
                composerImpl.g0(rememberedReady);
            }
            e1_2 readyToDraw = (e1_2) rememberedReady;
            composerImpl.t(false);
            composerImpl.U(-1077485539);
            Object rememberedDraw = composerImpl.K();
            if (rememberedDraw == empty) {
                // The draw lambda is created once and captures only readyToDraw.
                rememberedDraw = new AutoResizeTextKt$AutoResizeText$1$1(readyToDraw);
                composerImpl.g0(rememberedDraw);
            }
            c_2 onDraw = (c_2) rememberedDraw;
            composerImpl.t(false);
            n_2 drawModifier = androidx.compose.ui.draw.g_2.f(currentModifier, onDraw);
            // The rendered size comes from the holder's `a` field, not from the fontSize argument.
            long currentTextSize = ((u0.m_2) textSize.getValue()).a;
            // Wrapping is turned on only when maxLines is not 1, so the default single-line text
            // does not wrap.
            boolean softWrap = maxLines != 1;
            androidx.compose.ui.text.style.f_2 align = new androidx.compose.ui.text.style.f_2(textAlign);
            composerImpl.U(-1077485252);
            Object rememberedLayout = composerImpl.K();
            if (rememberedLayout == empty) {
                // The layout lambda receives both holders; it is the only remembered object here
                // that gets textSize.
                rememberedLayout = new AutoResizeTextKt$AutoResizeText$2$1(readyToDraw, textSize);
                composerImpl.g0(rememberedLayout);
            }
            c_2 onTextLayout = (c_2) rememberedLayout;
            composerImpl.t(false);
            int shiftedChanged = composedChanged >> 9;
            // The flags are re-slotted for the text call. The text slot 0x70 >> 3 lands in 0xe,
            // the colour slot 0x70000 >> 9 in 0x380, the fontWeight slot 0xe000 << 3 in 0x70000,
            // and the textAlign slot 0x380 << 21 in 0x70000000 (tenth parameter). In the second
            // word, maxLines 0x380000 >> 9 lands in 0x1c00 (fourteenth parameter), and 0x180000
            // marks onTextLayout. fontSize is not forwarded because the size comes from state.
            t0_2.c(text, drawModifier, color, currentTextSize, null, currentFontWeight, null, 0L, null, align, 0L, 0, softWrap, maxLines, 0, null, onTextLayout, null, composerImpl,
                    composedChanged >> 3 & 0xe | shiftedChanged & 0x380 | composedChanged << 3 & 0x70000 | composedChanged << 21 & 0x70000000, shiftedChanged & 0x1c00 | 0x180000,
                    183760);
        }
        s1_2 scope = composerImpl.v();
        if (scope != null) {
            // The stored textAlign, fontSize and fontWeight are the resolved values, while
            // `changed` and `defaults` are the originals.
            scope.d = new AutoResizeTextKt$AutoResizeText$3(currentModifier, text, textAlign, fontSize, currentFontWeight, color, maxLines, changed, defaults);
        }
    }

    /**
     * The defaults bits 2, 4, 8, 0x10, 0x20, 0x40, 0x80 and 0x100 replace, in turn, the modifier
     * (k_2.b), fontSize (u0.m_2.c), fontWeight (m_2.e), color (the theme's text.primary),
     * textAlign (null), maxLines (Integer.MAX_VALUE), lineHeight (u0.m_2.c) and overflow (2). Bit
     * 1 only marks the text slot.
     */
    public static final void FadeText(String text, n_2 modifier, long fontSize, m_2 fontWeight, long color, androidx.compose.ui.text.style.f_2 textAlign, int maxLines,
            long lineHeight, int overflow, j_2 composer, int changed, int defaults) {
        dd.a_2.p(text, "text");
        androidx.compose.runtime.n_2 composerImpl = (androidx.compose.runtime.n_2) composer;
        composerImpl.V(-1708479892);
        int composedChanged;
        if ((defaults & 1) != 0) {
            composedChanged = changed | 6;
        } else if ((changed & 0xe) == 0) {
            composedChanged = (composerImpl.g(text) ? 4 : 2) | changed;
        } else {
            composedChanged = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            composedChanged |= 0x30;
        } else if ((changed & 0x70) == 0) {
            composedChanged |= composerImpl.g(modifier) ? 32 : 16;
        }
        int fontSizeDefault = defaults & 4;
        if (fontSizeDefault != 0) {
            composedChanged |= 0x180;
        } else if ((changed & 0x380) == 0) {
            composedChanged |= composerImpl.f(fontSize) ? 256 : 128;
        }
        int fontWeightDefault = defaults & 8;
        m_2 currentFontWeight;
        if (fontWeightDefault != 0) {
            composedChanged |= 0xc00;
            currentFontWeight = fontWeight;
        } else if ((changed & 0x1c00) == 0) {
            currentFontWeight = fontWeight;
            composedChanged |= composerImpl.g(fontWeight) ? 2048 : 1024;
        } else {
            currentFontWeight = fontWeight;
        }
        if ((0xe000 & changed) == 0) {
            int colorChanged;
            if ((defaults & 0x10) == 0 && composerImpl.f(color)) {
                colorChanged = 16384;
            } else {
                colorChanged = 8192;
            }
            composedChanged |= colorChanged;
        }
        int textAlignDefault = defaults & 0x20;
        if (textAlignDefault != 0) {
            composedChanged |= 0x30000;
        } else if ((changed & 0x70000) == 0) {
            composedChanged |= composerImpl.g(textAlign) ? 131072 : 65536;
        }
        int maxLinesDefault = defaults & 0x40;
        if (maxLinesDefault != 0) {
            composedChanged |= 0x180000;
        } else if ((changed & 0x380000) == 0) {
            composedChanged |= composerImpl.e(maxLines) ? 1048576 : 524288;
        }
        int lineHeightDefault = defaults & 0x80;
        if (lineHeightDefault != 0) {
            composedChanged |= 0xc00000;
        } else if ((changed & 0x1c00000) == 0) {
            composedChanged |= composerImpl.f(lineHeight) ? 8388608 : 4194304;
        }
        int overflowDefault = defaults & 0x100;
        if (overflowDefault != 0) {
            composedChanged |= 0x6000000;
        } else if ((changed & 0xe000000) == 0) {
            composedChanged |= composerImpl.e(overflow) ? 67108864 : 33554432;
        }
        n_2 currentModifier;
        androidx.compose.ui.text.style.f_2 currentTextAlign;
        // The body is passed over only when the masked flags equal 38347922 and B() is true; the
        // incoming modifier and textAlign are then registered.
        if ((composedChanged & 0xb6db6db) == 38347922 && composerImpl.B()) {
            composerImpl.P();
            currentModifier = modifier;
            currentTextAlign = textAlign;
        } else {
            composerImpl.R();
            // Without defaults being applied, only the colour slot is cleared when colour was
            // defaulted; every other argument keeps its incoming value.
            if ((changed & 1) != 0 && !composerImpl.A()) {
                composerImpl.P();
                if ((defaults & 0x10) != 0) {
                    composedChanged &= ~0xe000;
                }
                currentModifier = modifier;
                currentTextAlign = textAlign;
            } else {
                if (modifierDefault != 0) {
                    currentModifier = k_2.b;
                } else {
                    currentModifier = modifier;
                }
                if (fontSizeDefault != 0) {
                    fontSize = u0.m_2.c;
                }
                if (fontWeightDefault != 0) {
                    currentFontWeight = m_2.e;
                }
                if ((defaults & 0x10) != 0) {
                    color = ((AppColors) composerImpl.m(ThemeLocals.LocalAppColors)).text.primary;
                    composedChanged &= ~0xe000;
                }
                if (textAlignDefault != 0) {
                    currentTextAlign = null;
                } else {
                    currentTextAlign = textAlign;
                }
                if (maxLinesDefault != 0) {
                    // With the default, the content lambda receives Integer.MAX_VALUE as its line
                    // limit.
                    maxLines = Integer.MAX_VALUE;
                }
                if (lineHeightDefault != 0) {
                    lineHeight = u0.m_2.c;
                }
                if (overflowDefault != 0) {
                    overflow = 2;
                }
            }
            composerImpl.u();
            // The text goes to d_2.b as its first argument, and FadeTextKt$FadeText$2 captures
            // only the styling values, not the text. The text and modifier slots (0xe and 0x70)
            // keep their positions, and 0x186180 adds fixed flags for the remaining arguments.
            d_2.b(text, currentModifier, FadeTextKt$FadeText$1.b, null, "FadeText", null,
                    h5.x_2.B(composerImpl, -956415338, new FadeTextKt$FadeText$2(color, fontSize, currentFontWeight, currentTextAlign, lineHeight, overflow, maxLines)), composerImpl,
                    composedChanged & 0x70 | (composedChanged & 0xe | 0x186180), 40);
        }
        s1_2 scope = composerImpl.v();
        if (scope != null) {
            // The resolved fontSize, fontWeight, textAlign, maxLines, lineHeight and overflow are
            // stored with the original `changed` and `defaults`.
            scope.d = new FadeTextKt$FadeText$3(text, currentModifier, fontSize, currentFontWeight, color, currentTextAlign, maxLines, lineHeight, overflow, changed, defaults);
        }
    }
}
