/*
 * Builds the settings screen with Jetpack Compose. SettingsScreen reads the current SettingsState
 * from the view model's itemsFlow and forwards any pending selection. It then passes the items and
 * a showSelector callback to SettingsList and shows the clear-notifications dialog when the
 * state's flag is set. Separate row functions cover choice, consent, label, toggle and version
 * items; every one except the version row wraps its content in RowBox, which also draws a divider
 * under the row. LabelText and ValueText render text. Each function packs per-parameter change
 * bits into an int, the row functions skip their body when every input is reported unchanged, and
 * each one ends by registering a lambda that calls it again with the same arguments.
 */
package com.selterex.app.compose.screen.settings;

import android.content.Context;

import androidx.compose.foundation.layout.w0_2;
import androidx.compose.material3.t0_2;
import androidx.compose.runtime.b2_2;
import androidx.compose.runtime.l0_2;
import androidx.compose.runtime.s1_2;
import androidx.compose.ui.graphics.z_2;
import androidx.compose.ui.layout.g0_2;
import androidx.compose.ui.platform.r0_2;

import com.selterex.app.compose.component.dialog.DialogKt;
import com.selterex.app.compose.theme.AppColors;
import com.selterex.app.compose.theme.ThemeLocals;
import com.sports.schedules.college.basketball.ncaa.R;

import h5.x_2;

import java.util.List;

import z8.l1_2;

public abstract class SettingsScreenKt {
    /**
     * changed holds three bits per parameter: show in bits 1–3 (mask 14), onConfirm in 4–6 (112)
     * and onDismiss in 7–9 (896). A slot left at zero by the caller is filled here with 4 when the
     * comparison reports a change, or 2 when it does not.
     */
    public static final void ClearNotificationsDialog(boolean show, ed.a_2 onConfirm, ed.a_2 onDismiss, androidx.compose.runtime.j_2 composer, int changed) {
        dd.a_2.p(onConfirm, "onConfirm");
        dd.a_2.p(onDismiss, "onDismiss");
        androidx.compose.runtime.n_2 composerImpl = (androidx.compose.runtime.n_2) composer;
        composerImpl.V(1580760817);
        int dirty = changed;
        if ((changed & 14) == 0) {
            dirty |= composerImpl.h(show) ? 4 : 2;
        }
        if ((changed & 112) == 0) {
            dirty |= composerImpl.i(onConfirm) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= composerImpl.i(onDismiss) ? 256 : 128;
        }
        // Mask 731 keeps bit 0 plus the low and high bit of each slot. The result equals 146 only
        // when every slot has its low bit set and its high bit clear. So slot values 2 or 6 allow
        // the skip and 4 prevents it; for example, dirty 146 = 2|16|128 skips when B() also holds.
        if ((dirty & 731) == 146 && composerImpl.B()) {
            composerImpl.P();
        } else if (show) {
            String title = l1_2.T(R.string.pref_clear_notifications, composerImpl);
            String message = l1_2.T(R.string.pref_clear_notifications_text, composerImpl);
            // The confirm button reuses the title string resource, so the dialog title and the
            // button read the same.
            String confirmLabel = l1_2.T(R.string.pref_clear_notifications, composerImpl);
            // Shifting by 9 moves onConfirm's slot from bits 4–6 to 13–15 (mask 57344) and
            // onDismiss's slot from bits 7–9 to 16–18 (mask 458752). These are the fifth and sixth
            // argument slots of ConfirmDialog.
            int shifted = dirty << 9;
            // The final 72 sets bits 3 and 6, the positions of the two null arguments, in the same
            // kind of defaults mask that RowBox reads.
            DialogKt.ConfirmDialog(title, message, confirmLabel, null, onConfirm, onDismiss, null, composerImpl, (shifted & 57344) | (shifted & 458752), 72);
        } else {
            // Nothing to show: close the restart group early
            s1_2 hiddenScope = composerImpl.v();
            if (hiddenScope != null) {
                // The restart lambda receives the caller's original changed bits, not dirty, so a
                // rerun recomputes the comparisons. The return stops the second registration below
                // from running.
                hiddenScope.d = new SettingsScreenKt$ClearNotificationsDialog$1(show, onConfirm, onDismiss, changed);
            }
            return;
        }
        // Reached after a skip or after the dialog is drawn, so each path registers exactly one
        // restart lambda.
        s1_2 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new SettingsScreenKt$ClearNotificationsDialog$2(show, onConfirm, onDismiss, changed);
        }
    }

    /**
     * In defaults, bit 0 marks the modifier as omitted and bit 1 marks content as omitted. An
     * omitted parameter gets 6 in its slot (6 or 48), so it counts as unchanged without a
     * comparison.
     */
    public static final void RowBox(androidx.compose.ui.n_2 modifier, ed.f_2 content, androidx.compose.runtime.j_2 composer, int changed, int defaults) {
        int dirty;
        androidx.compose.runtime.n_2 composerImpl = (androidx.compose.runtime.n_2) composer;
        composerImpl.V(-785543211);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = changed | (composerImpl.g(modifier) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composerImpl.i(content) ? 32 : 16;
        }
        // This is the two-parameter form of the skip test: mask 91 keeps bit 0 and the low and
        // high bit of both slots, and 18 = 2|16 means both slots are reported the same.
        if ((dirty & 91) == 18 && composerImpl.B()) {
            composerImpl.P();
        } else {
            androidx.compose.ui.k_2 companion = androidx.compose.ui.k_2.b;
            if ((defaults & 1) != 0) {
                // The null or placeholder modifier is swapped for companion here. That reassigned
                // value is also what the restart lambda below captures, together with the original
                // defaults.
                modifier = companion;
            }
            androidx.compose.ui.n_2 boxModifier = w0_2.c(w0_2.d(modifier, 50), 1.0f);
            composerImpl.U(733328855);
            g0_2 measurePolicy = androidx.compose.foundation.layout.m_2.c(androidx.compose.ui.a_2.b, false, composerImpl);
            composerImpl.U(-1323940314);
            int compositeKeyHash = composerImpl.P;
            androidx.compose.runtime.l1_2 localMap = composerImpl.p();
            androidx.compose.ui.node.h_2.d0.getClass();
            ed.a_2 nodeFactory = androidx.compose.ui.node.g_2.b;
            androidx.compose.runtime.internal.b_2 modifierContent = androidx.compose.ui.layout.p_2.l(boxModifier);
            // Throwing null raises a NullPointerException if x_2.V() returns, so nothing below
            // runs when composerImpl.a is not a d_2.
            if (!(composerImpl.a instanceof androidx.compose.runtime.d_2)) {
                x_2.V();
                throw null;
            }
            // Emit the layout node of the box
            composerImpl.X();
            if (composerImpl.O) {
                composerImpl.o(nodeFactory);
            } else {
                composerImpl.j0();
            }
            kotlinx.coroutines.x_2.w(composerImpl, measurePolicy, androidx.compose.ui.node.g_2.e);
            kotlinx.coroutines.x_2.w(composerImpl, localMap, androidx.compose.ui.node.g_2.d);
            ed.e_2 setKeyHash = androidx.compose.ui.node.g_2.f;
            // The key hash is written only when composerImpl.O is set or when the value read back
            // by K() differs, so an unchanged hash triggers no write.
            if (composerImpl.O || !dd.a_2.e(composerImpl.K(), Integer.valueOf(compositeKeyHash))) {
                unnamed.b_2.x(compositeKeyHash, composerImpl, compositeKeyHash, setKeyHash);
            }
            unnamed.b_2.y(0, modifierContent, new b2_2(composerImpl), composerImpl, 2058660585);
            androidx.compose.foundation.layout.p_2 boxScope = androidx.compose.foundation.layout.p_2.a;
            // The 6 in the lowest slot marks boxScope, a shared constant, as unchanged. RowBox's
            // content bits 4–6 are passed through as they are.
            content.invoke(boxScope, composerImpl, (dirty & 112) | 6);
            // Divider along the bottom edge of the row
            androidx.compose.material3.d_2.b(boxScope.a(companion, androidx.compose.ui.a_2.i), 0.0f, ((AppColors) composerImpl.m(ThemeLocals.LocalAppColors)).divider, composerImpl, 0, 2);
            unnamed.b_2.A(composerImpl, false, true, false, false);
        }
        s1_2 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new SettingsScreenKt$RowBox$2(modifier, content, changed, defaults);
        }
    }

    /**
     * Same defaults and skip scheme as RowBox, but state is required and is compared with g()
     * rather than i().
     */
    public static final void SettingsChoiceRow(androidx.compose.ui.n_2 modifier, Choice state, androidx.compose.runtime.j_2 composer, int changed, int defaults) {
        int dirty;
        dd.a_2.p(state, "state");
        androidx.compose.runtime.n_2 composerImpl = (androidx.compose.runtime.n_2) composer;
        composerImpl.V(49960798);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = changed | (composerImpl.g(modifier) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composerImpl.g(state) ? 32 : 16;
        }
        if ((dirty & 91) == 18 && composerImpl.B()) {
            composerImpl.P();
        } else {
            if ((defaults & 1) != 0) {
                modifier = androidx.compose.ui.k_2.b;
            }
            // (dirty & 14) forwards the modifier's slot unchanged, and 48 puts 6 in content's slot
            // so that RowBox treats the lambda from x_2.B as unchanged. Defaults 0 means RowBox
            // uses the modifier given here.
            RowBox(modifier, x_2.B(composerImpl, 1008255188, new SettingsScreenKt$SettingsChoiceRow$1(state)), composerImpl, (dirty & 14) | 48, 0);
        }
        s1_2 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new SettingsScreenKt$SettingsChoiceRow$2(modifier, state, changed, defaults);
        }
    }

    public static final void SettingsConsentRow(Consent state, androidx.compose.runtime.j_2 composer, int changed) {
        dd.a_2.p(state, "state");
        androidx.compose.runtime.n_2 composerImpl = (androidx.compose.runtime.n_2) composer;
        composerImpl.V(-1030255509);
        int dirty = changed;
        if ((changed & 14) == 0) {
            dirty |= composerImpl.g(state) ? 4 : 2;
        }
        // The skip test is inverted here: mask 11 keeps bit 0 and state's low and high bits, and
        // the body runs unless that equals 2 and B() also holds.
        if ((dirty & 11) != 2 || !composerImpl.B()) {
            // The Context is read on every run of the body and captured, with state, by the
            // modifier lambda. That lambda is built anew each time, unlike the cached handler in
            // SettingsLabelRow.
            Context context = (Context) composerImpl.m(r0_2.b);
            RowBox(androidx.compose.foundation.g_2.h(androidx.compose.ui.k_2.b, new SettingsScreenKt$SettingsConsentRow$1(state, context)), x_2.B(composerImpl, -560120907, new SettingsScreenKt$SettingsConsentRow$2(state)), composerImpl, 48, 0);
        } else {
            composerImpl.P();
        }
        s1_2 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new SettingsScreenKt$SettingsConsentRow$3(state, changed);
        }
    }

    public static final void SettingsLabelRow(LabelItem state, androidx.compose.runtime.j_2 composer, int changed) {
        dd.a_2.p(state, "state");
        androidx.compose.runtime.n_2 composerImpl = (androidx.compose.runtime.n_2) composer;
        composerImpl.V(-1916561365);
        int dirty = changed;
        if ((changed & 14) == 0) {
            dirty |= composerImpl.g(state) ? 4 : 2;
        }
        if ((dirty & 11) != 2 || !composerImpl.B()) {
            androidx.compose.ui.k_2 companion = androidx.compose.ui.k_2.b;
            composerImpl.U(-1282549745);
            boolean stateChanged = true;
            // stateChanged is true only when state's slot holds exactly 4. A slot of 2 or 6 keeps
            // the cached handler, while 4, for example a LabelItem that compares different, builds
            // a new SettingsLabelRow$1$1.
            if ((dirty & 14) != 4) {
                stateChanged = false;
            }
            // Remember the click handler until the state changes
            Object remembered = composerImpl.K();
            // The cache is also refilled when K() returns the i_2.b marker, which covers the first
            // run when nothing has been stored yet.
            if (stateChanged || remembered == androidx.compose.runtime.i_2.b) {
                remembered = new SettingsScreenKt$SettingsLabelRow$1$1(state);
                composerImpl.g0(remembered);
            }
            // Matches the U(-1282549745) call above; the cache read and write sit between the two.
            composerImpl.t(false);
            RowBox(androidx.compose.foundation.g_2.h(companion, (ed.a_2) remembered), x_2.B(composerImpl, 986217589, new SettingsScreenKt$SettingsLabelRow$2(state)), composerImpl, 48, 0);
        } else {
            composerImpl.P();
        }
        s1_2 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new SettingsScreenKt$SettingsLabelRow$3(state, changed);
        }
    }

    public static final void SettingsScreen(SettingsViewModel viewModel, Integer selection, androidx.compose.runtime.j_2 composer, int changed) {
        dd.a_2.p(viewModel, "viewModel");
        androidx.compose.runtime.n_2 composerImpl = (androidx.compose.runtime.n_2) composer;
        composerImpl.V(880524257);
        // The view model's contextProvider and a callback on the view model go to the
        // lifecycle-compose helper before any state is read.
        androidx.lifecycle.compose.a_2.c(viewModel.contextProvider, null, new SettingsScreenKt$SettingsScreen$1(viewModel), composerImpl, 8, 2);
        // settingsState is the current value of viewModel.itemsFlow as read through a_2.e, and it
        // drives both the list and the dialog below.
        SettingsState settingsState = (SettingsState) androidx.lifecycle.compose.a_2.e(viewModel.itemsFlow, composerImpl).getValue();
        // This runs on every pass through the body, not only the first, so a non-null selection
        // such as 3 is handed to onSelection(3) again each time the screen composes.
        if (selection != null) {
            viewModel.onSelection.invoke(Integer.valueOf(selection.intValue()));
        }
        // The reference is bound to viewModel.showSelector, which takes the item's SelectorState.
        // Passing 0 as changed leaves SettingsList's argument slots empty.
        SettingsList(settingsState.items, new SettingsScreenKt$SettingsScreen$3(1, viewModel, SettingsViewModel.class, "showSelector", "showSelector(Lcom/selterex/app/compose/screen/settings/SettingsState$Item$Choice$SelectorState;)V", 0), composerImpl, 0);
        SettingsScreenKt$SettingsScreen$4 onConfirm = new SettingsScreenKt$SettingsScreen$4(0, viewModel, SettingsViewModel.class, "clearNotifications", "clearNotifications()V", 0);
        SettingsScreenKt$SettingsScreen$5 onDismiss = new SettingsScreenKt$SettingsScreen$5(0, viewModel, SettingsViewModel.class, "hideClearNotificationsConfirmation", "hideClearNotificationsConfirmation()V", 0);
        // Confirm calls clearNotifications and dismiss calls hideClearNotificationsConfirmation;
        // the dialog appears only while showClearNotificationsConfirmation is true.
        ClearNotificationsDialog(settingsState.showClearNotificationsConfirmation, onConfirm, onDismiss, composerImpl, 0);
        // SettingsScreen computes no dirty bits and never skips; changed is used only to rebuild
        // the call in the restart lambda.
        s1_2 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new SettingsScreenKt$SettingsScreen$6(viewModel, selection, changed);
        }
    }

    public static final void SettingsList(List<? extends SettingsItem> items, ed.c_2 showSelector, androidx.compose.runtime.j_2 composer, int changed) {
        dd.a_2.p(items, "items");
        dd.a_2.p(showSelector, "showSelector");
        androidx.compose.runtime.n_2 composerImpl = (androidx.compose.runtime.n_2) composer;
        composerImpl.V(1293143934);
        // The 6 marks the companion modifier in slot 0 as unchanged. Defaults 254 sets bits 1–7,
        // one for each of the seven null or false placeholders between the modifier and the
        // SettingsScreen$7 lambda that carries the items and showSelector.
        androidx.compose.foundation.lazy.a_2.a(androidx.compose.ui.k_2.b, null, null, false, null, null, null, false, new SettingsScreenKt$SettingsScreen$7(items, showSelector), composerImpl, 6, 254);
        s1_2 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new SettingsScreenKt$SettingsScreen$8(items, showSelector, changed);
        }
    }

    public static final void SettingsToggleRow(ToggleItem state, androidx.compose.runtime.j_2 composer, int changed) {
        dd.a_2.p(state, "state");
        androidx.compose.runtime.n_2 composerImpl = (androidx.compose.runtime.n_2) composer;
        composerImpl.V(1581704815);
        int dirty = changed;
        if ((changed & 14) == 0) {
            dirty |= composerImpl.g(state) ? 4 : 2;
        }
        if ((dirty & 11) == 2 && composerImpl.B()) {
            composerImpl.P();
        } else {
            // Defaults 1 marks the modifier as omitted, so RowBox replaces the null with
            // companion, and 48 marks the content lambda as unchanged.
            RowBox(null, x_2.B(composerImpl, -576462791, new SettingsScreenKt$SettingsToggleRow$1(state)), composerImpl, 48, 1);
        }
        s1_2 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new SettingsScreenKt$SettingsToggleRow$2(state, changed);
        }
    }

    public static final void SettingsVersionRow(VersionItem state, androidx.compose.runtime.j_2 composer, int changed) {
        dd.a_2.p(state, "state");
        androidx.compose.runtime.n_2 composerImpl = (androidx.compose.runtime.n_2) composer;
        composerImpl.V(1410939307);
        int dirty = changed;
        if ((changed & 14) == 0) {
            dirty |= composerImpl.g(state) ? 4 : 2;
        }
        if ((dirty & 11) != 2 || !composerImpl.B()) {
            androidx.compose.ui.k_2 companion = androidx.compose.ui.k_2.b;
            l0_2 localColors = ThemeLocals.LocalAppColors;
            // The background colour comes from LocalAppColors, and the column is built with this
            // modifier chain.
            androidx.compose.ui.n_2 columnModifier = androidx.compose.foundation.layout.a_2.o(w0_2.m(w0_2.c(androidx.compose.foundation.g_2.d(companion, ((AppColors) composerImpl.m(localColors)).background, z_2.a), 1.0f)), 12);
            composerImpl.U(-483455358);
            g0_2 measurePolicy = androidx.compose.foundation.layout.r_2.a(androidx.compose.foundation.layout.j_2.c, androidx.compose.ui.a_2.n, composerImpl);
            composerImpl.U(-1323940314);
            int compositeKeyHash = composerImpl.P;
            androidx.compose.runtime.l1_2 localMap = composerImpl.p();
            androidx.compose.ui.node.h_2.d0.getClass();
            ed.a_2 nodeFactory = androidx.compose.ui.node.g_2.b;
            androidx.compose.runtime.internal.b_2 modifierContent = androidx.compose.ui.layout.p_2.l(columnModifier);
            if (!(composerImpl.a instanceof androidx.compose.runtime.d_2)) {
                x_2.V();
                throw null;
            }
            // Emit the layout node of the column
            composerImpl.X();
            if (composerImpl.O) {
                composerImpl.o(nodeFactory);
            } else {
                composerImpl.j0();
            }
            kotlinx.coroutines.x_2.w(composerImpl, measurePolicy, androidx.compose.ui.node.g_2.e);
            kotlinx.coroutines.x_2.w(composerImpl, localMap, androidx.compose.ui.node.g_2.d);
            ed.e_2 setKeyHash = androidx.compose.ui.node.g_2.f;
            if (composerImpl.O || !dd.a_2.e(composerImpl.K(), Integer.valueOf(compositeKeyHash))) {
                unnamed.b_2.x(compositeKeyHash, composerImpl, compositeKeyHash, setKeyHash);
            }
            unnamed.b_2.y(0, modifierContent, new b2_2(composerImpl), composerImpl, 2058660585);
            long titleSize = l8.b_2.f0(13);
            androidx.compose.ui.text.font.m_2 titleWeight = androidx.compose.ui.text.font.m_2.f;
            // Changed 199686 = 6 | 3072 | 196608 puts 6 in slots 0, 3 and 5, marking the literal,
            // titleSize and titleWeight as unchanged. Defaults 131026 sets bits 1, 4 and 6–16 and
            // clears bits 0, 2, 3 and 5, matching the four arguments actually supplied.
            t0_2.b("Tallyboard", null, ((AppColors) composerImpl.m(localColors)).text.secondary, titleSize, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 199686, 0, 131026);
            composerImpl.U(-887204690);
            // Version followed by the disclaimer in a smaller, dimmer style
            androidx.compose.ui.text.c_2 builder = new androidx.compose.ui.text.c_2();
            builder.c(state.version);
            builder.c("\n\n");
            // g() returns an index that must later be passed to e(). Everything appended between
            // the two calls takes the tertiary colour and size 12.
            int styleIndex = builder.g(new androidx.compose.ui.text.u(((AppColors) composerImpl.m(localColors)).text.tertiary, l8.b_2.f0(12), null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65532));
            try {
                builder.c(state.disclaimer);
            } finally {
                // Closing the style in finally ends it even if appending the disclaimer throws, so
                // the version line and the blank line keep the outer secondary style.
                builder.e(styleIndex);
            }
            androidx.compose.ui.text.e_2 annotated = builder.h();
            composerImpl.t(false);
            // Only the disclaimer part carries its own style; the rest of the annotated text falls
            // back to the secondary colour and size 13 given here.
            t0_2.c(annotated, null, ((AppColors) composerImpl.m(localColors)).text.secondary, l8.b_2.f0(13), null, null, null, 0L, null, null, l8.b_2.f0(14), 0, false, 0, 0, null, null, null, composerImpl, 3072, 6, 261106);
            unnamed.b_2.A(composerImpl, false, true, false, false);
        } else {
            composerImpl.P();
        }
        s1_2 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new SettingsScreenKt$SettingsVersionRow$2(state, changed);
        }
    }

    /**
     * changed and defaults come first in the signature, but the bit slots still follow modifier
     * (slot 0) then text (slot 1), and the defaults bits follow the same order.
     */
    public static final void LabelText(int changed, int defaults, androidx.compose.runtime.j_2 composer, androidx.compose.ui.n_2 modifier, String text) {
        int dirty;
        androidx.compose.ui.n_2 textModifier;
        androidx.compose.runtime.n_2 composerImpl = (androidx.compose.runtime.n_2) composer;
        composerImpl.V(-752458055);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
            textModifier = modifier;
        } else if ((changed & 14) == 0) {
            textModifier = modifier;
            dirty = changed | (composerImpl.g(textModifier) ? 4 : 2);
        } else {
            textModifier = modifier;
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composerImpl.g(text) ? 32 : 16;
        }
        if ((dirty & 91) == 18 && composerImpl.B()) {
            composerImpl.P();
        } else {
            if ((defaults & 1) != 0) {
                textModifier = androidx.compose.ui.k_2.b;
            }
            // Argument order for t0_2.b is text, then modifier, so the slots swap. (dirty >> 3) &
            // 14 moves text's bits, for example 32 becomes 4, and (dirty << 3) & 112 moves the
            // modifier's bits, for example 4 becomes 32. The 199680 marks size and weight as
            // unchanged, and the size is 13.5 at weight m_2.e.
            t0_2.b(text, textModifier, ((AppColors) composerImpl.m(ThemeLocals.LocalAppColors)).text.primary, l8.b_2.e0(13.5d), null, androidx.compose.ui.text.font.m_2.e, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, ((dirty >> 3) & 14) | 199680 | ((dirty << 3) & 112), 0, 131024);
        }
        s1_2 scope = composerImpl.v();
        if (scope != null) {
            // The restart lambda captures textModifier, which already holds companion when
            // defaults bit 0 was set.
            scope.d = new SettingsScreenKt$LabelText$1(changed, defaults, textModifier, text);
        }
    }

    /**
     * Works like LabelText step for step, with its own group key and weight m_2.f in place of
     * m_2.e.
     */
    public static final void ValueText(int changed, int defaults, androidx.compose.runtime.j_2 composer, androidx.compose.ui.n_2 modifier, String text) {
        int dirty;
        androidx.compose.ui.n_2 textModifier;
        androidx.compose.runtime.n_2 composerImpl = (androidx.compose.runtime.n_2) composer;
        composerImpl.V(-775595914);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
            textModifier = modifier;
        } else if ((changed & 14) == 0) {
            textModifier = modifier;
            dirty = changed | (composerImpl.g(textModifier) ? 4 : 2);
        } else {
            textModifier = modifier;
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composerImpl.g(text) ? 32 : 16;
        }
        if ((dirty & 91) == 18 && composerImpl.B()) {
            composerImpl.P();
        } else {
            if ((defaults & 1) != 0) {
                textModifier = androidx.compose.ui.k_2.b;
            }
            // The slot swap is the same as in LabelText: text's bits move down to slot 0 and the
            // modifier's bits move up to slot 1, while 199680 again marks size and weight as
            // unchanged.
            t0_2.b(text, textModifier, ((AppColors) composerImpl.m(ThemeLocals.LocalAppColors)).text.primary, l8.b_2.e0(13.5d), null, androidx.compose.ui.text.font.m_2.f, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, ((dirty >> 3) & 14) | 199680 | ((dirty << 3) & 112), 0, 131024);
        }
        s1_2 scope = composerImpl.v();
        if (scope != null) {
            // As in LabelText, the original changed and defaults are kept so a rerun repeats the
            // same default substitution.
            scope.d = new SettingsScreenKt$ValueText$1(changed, defaults, textModifier, text);
        }
    }
}
