/*
 * Dialog wraps an optional title and content lambda into one lambda, handed with onDismiss and
 * window properties to androidx.compose.ui.window.b_2.a. ConfirmDialog builds that content from
 * body text plus confirm and dismiss labels and callbacks. It fills omitted labels from platform
 * string resources and then calls Dialog. ServerAlertDialog takes every argument from a
 * ServerAlertState, calls ConfirmDialog and afterwards invokes the state's onAlertShown. Each
 * function uses the same dirty-mask scheme as the component files and registers a re-run lambda
 * with composer.v().
 */
package com.selterex.app.compose.component.dialog;

import androidx.compose.foundation.layout.n0_2;
import androidx.compose.runtime.n_2;
import androidx.compose.runtime.s1_2;
import androidx.compose.ui.window.j_2;

import checks.NullChecks;

import com.selterex.app.provider.ServerAlertState;

import compose.ComposeLambdaUtils;

import functions.AdSizeCallback;
import functions.ContextProvider;

import resources.CoroutineIntrinsicsKt;

public abstract class DialogKt {
    public static final n0_2 DialogPadding;
    public static final n0_2 DialogTextPadding;
    public static final n0_2 DialogButtonPadding;
    public static final float DialogCornerRadius;
    public static final float DialogMinWidth;
    public static final float DialogMaxWidth;

    static {
        // All four sides of DialogPadding and DialogCornerRadius take their value from f10, so
        // changing it to 20 would change both the padding and the radius.
        float f10 = 24;
        DialogPadding = new n0_2(f10, f10, f10, f10);
        DialogTextPadding = androidx.compose.foundation.layout.a_2.b(0.0F, 16, 7);
        DialogButtonPadding = androidx.compose.foundation.layout.a_2.b(18, 0.0F, 13);
        DialogCornerRadius = f10;
        DialogMinWidth = 280;
        DialogMaxWidth = 560;
    }

    /**
     * Slots are title 0xe, text 0x70, confirmText 0x380, dismissText 0x1c00, onConfirm 0xe000,
     * onDismiss 0x70000 and properties 0x380000. Defaults bits 1 through 0x40 follow the same
     * order.
     */
    public static final void ConfirmDialog(String title, String text, String confirmText, String dismissText, ContextProvider onConfirm,
            ContextProvider onDismiss, j_2 properties, androidx.compose.runtime.j_2 composerParam, int changed, int defaults) {
        NullChecks.checkParameter(title, "title");
        NullChecks.checkParameter(text, "text");
        NullChecks.checkParameter(onConfirm, "onConfirm");
        NullChecks.checkParameter(onDismiss, "onDismiss");
        n_2 composer = (n_2) composerParam;
        composer.V(1927498236);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composer.g(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composer.g(text) ? 32 : 16;
        }
        String confirmText2;
        // An omitted confirmText gets the 2-style value 128 rather than the omitted pattern, and g
        // is not consulted for it. dismissText does the same with 1024. Both labels get their real
        // value later from string resources.
        if ((changed & 0x380) == 0) {
            int flag;
            if ((defaults & 4) == 0) {
                confirmText2 = confirmText;
                if (composer.g(confirmText)) {
                    flag = 256;
                } else {
                    flag = 128;
                }
            } else {
                confirmText2 = confirmText;
                flag = 128;
            }
            dirty |= flag;
        } else {
            confirmText2 = confirmText;
        }
        String dismissText2;
        if ((changed & 0x1c00) == 0) {
            int flag;
            if ((defaults & 8) == 0) {
                dismissText2 = dismissText;
                if (composer.g(dismissText)) {
                    flag = 2048;
                } else {
                    flag = 1024;
                }
            } else {
                dismissText2 = dismissText;
                flag = 1024;
            }
            dirty |= flag;
        } else {
            dismissText2 = dismissText;
        }
        if ((defaults & 0x10) != 0) {
            dirty |= 0x6000;
        } else if ((0xe000 & changed) == 0) {
            dirty |= composer.i(onConfirm) ? 16384 : 8192;
        }
        int flag;
        if ((defaults & 0x20) != 0) {
            flag = 196608;
            dirty |= flag;
        } else if ((0x70000 & changed) == 0) {
            flag = composer.i(onDismiss) ? 131072 : 65536;
            dirty |= flag;
        }
        int propertiesDefault = defaults & 0x40;
        j_2 properties2;
        if (propertiesDefault != 0) {
            dirty |= 0x180000;
            properties2 = properties;
        } else if ((0x380000 & changed) == 0) {
            properties2 = properties;
            dirty |= composer.g(properties) ? 1048576 : 524288;
        } else {
            properties2 = properties;
        }
        // 599186 is 2+16+128+1024+8192+65536+524288, which extends the skip test to all seven
        // slots.
        if ((0x2db6db & dirty) == 599186 && composer.B()) {
            composer.P();
        } else {
            composer.R();
            // When bit 0 of changed is set and A() is false, the default block is bypassed and the
            // labels stay as passed. The slots of omitted labels are still cleared, exactly as in
            // the other branch.
            if ((changed & 1) != 0 && !composer.A()) {
                composer.P();
                if ((defaults & 4) != 0) {
                    dirty &= ~0x380;
                }
                if ((defaults & 8) != 0) {
                    dirty &= ~0x1c00;
                }
            } else {
                // Omitted labels are read from resources here, and their slots are cleared because
                // the value no longer comes from the caller.
                if ((defaults & 4) != 0) {
                    // android.R.string.ok
                    confirmText2 = CoroutineIntrinsicsKt.stringResource(17039370, composer);
                    dirty &= ~0x380;
                }
                if ((defaults & 8) != 0) {
                    // android.R.string.cancel
                    dismissText2 = CoroutineIntrinsicsKt.stringResource(17039360, composer);
                    dirty &= ~0x1c00;
                }
                if (propertiesDefault != 0) {
                    // Omitted properties get the same j_2(true, true, 4) that Dialog would use.
                    properties2 = new j_2(true, true, 4);
                }
            }
            composer.u();
            androidx.compose.runtime.internal.b_2 content = ComposeLambdaUtils.composableLambda(composer, 1377213394,
                    new DialogKt$ConfirmDialog$1(text, confirmText2, onConfirm, dismissText2, onDismiss));
            // dirty >> 9 moves onDismiss from slot 5 to slot 2 and properties from slot 6 to slot
            // 3, matching Dialog's parameter order. Title stays in slot 0, and 0x30 gives the
            // freshly built content lambda the omitted-argument bits.
            int shifted = dirty >> 9;
            Dialog(title, content, onDismiss, properties2, composer, dirty & 0xe | 0x30 | shifted & 0x380 | shifted & 0x1c00, 0);
        }
        s1_2 scope = composer.v();
        if (scope != null) {
            scope.d = new DialogKt$ConfirmDialog$2(title, text, confirmText2, dismissText2, onConfirm, onDismiss, properties2, changed, defaults);
        }
    }

    /**
     * Only onDismiss is null-checked, so title is not checked. An omitted content becomes null,
     * and both are captured by the DialogKt$Dialog$1 lambda.
     */
    public static final void Dialog(String title, AdSizeCallback content, ContextProvider onDismiss, j_2 properties,
            androidx.compose.runtime.j_2 composerParam, int changed, int defaults) {
        NullChecks.checkParameter(onDismiss, "onDismiss");
        n_2 composer = (n_2) composerParam;
        composer.V(644320929);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composer.g(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int contentDefault = defaults & 2;
        AdSizeCallback content2;
        if (contentDefault != 0) {
            dirty |= 0x30;
            content2 = content;
        } else if ((changed & 0x70) == 0) {
            content2 = content;
            dirty |= composer.i(content) ? 32 : 16;
        } else {
            content2 = content;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composer.i(onDismiss) ? 256 : 128;
        }
        int propertiesDefault = defaults & 8;
        j_2 properties2;
        if (propertiesDefault != 0) {
            dirty |= 0xc00;
            properties2 = properties;
        } else if ((changed & 0x1c00) == 0) {
            properties2 = properties;
            dirty |= composer.g(properties) ? 2048 : 1024;
        } else {
            properties2 = properties;
        }
        // Four-slot skip test, the same one PrimaryButton uses.
        if ((dirty & 0x16db) == 1170 && composer.B()) {
            composer.P();
        } else {
            if (contentDefault != 0) {
                content2 = null;
            }
            if (propertiesDefault != 0) {
                properties2 = new j_2(true, true, 4);
            }
            androidx.compose.runtime.internal.b_2 dialogContent = ComposeLambdaUtils.composableLambda(composer, 1566836920, new DialogKt$Dialog$1(title, content2));
            // dirty >> 6 moves onDismiss from slot 2 to slot 0 and properties from slot 3 to slot
            // 1, their positions in b_2.a. Slot 2 gets 0x180 for the new dialogContent lambda.
            int shifted = dirty >> 6;
            androidx.compose.ui.window.b_2.a(onDismiss, properties2, dialogContent, composer, shifted & 0xe | 0x180 | shifted & 0x70, 0);
        }
        s1_2 scope = composer.v();
        if (scope != null) {
            scope.d = new DialogKt$Dialog$2(title, content2, onDismiss, properties2, changed, defaults);
        }
    }

    public static final void ServerAlertDialog(ServerAlertState state, androidx.compose.runtime.j_2 composerParam, int changed) {
        int dirty;
        NullChecks.checkParameter(state, "state");
        n_2 composer = (n_2) composerParam;
        composer.V(378005312);
        if ((changed & 0xe) == 0) {
            dirty = (composer.g(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // With only the state slot, mask 0xb needs bit 1 set and bits 0 and 3 clear, meaning a 2
        // from the state check.
        if ((dirty & 0xb) == 2 && composer.B()) {
            composer.P();
        } else {
            ContextProvider onDismiss = state.onDismiss;
            String title = state.title;
            String message = state.message;
            String button = state.button;
            ContextProvider onButtonTap = state.onButtonTap;
            composer.U(-1388800612);
            boolean showCancelButton = state.showCancelButton;
            // android.R.string.cancel
            String cancelText = showCancelButton ? CoroutineIntrinsicsKt.stringResource(17039360, composer) : null;
            composer.t(false);
            // changed 0 and defaults 0 make ConfirmDialog check every argument itself and use
            // state.button and cancelText as given, so its resource-based labels never apply here.
            ConfirmDialog(title, message, button, cancelText, onButtonTap, onDismiss, new j_2(showCancelButton, showCancelButton, 4), composer, 0, 0);
            // Runs on every pass that reaches this branch, not only the first, and always after
            // ConfirmDialog returns.
            state.onAlertShown.invoke();
        }
        s1_2 scope = composer.v();
        if (scope != null) {
            // The re-run lambda needs only state and changed, because this function takes no
            // defaults mask.
            scope.d = new DialogKt$ServerAlertDialog$1(state, changed);
        }
    }
}
