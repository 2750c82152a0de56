/*
 * Holds two static b_2 instances built once when the class loads; each pairs a fixed integer key
 * with a singleton lambda INSTANCE and the flag false.
 */
package com.selterex.app.compose.component;

import androidx.compose.runtime.internal.b_2;

public abstract class BottomSheetSelectorLambdas {
    public static final b_2 contentLambda1;
    public static final b_2 contentLambda2;

    static {
        contentLambda1 = new b_2(100948962, ComposableSingletons$BottomSheetSelectorKt$lambda_1$1.INSTANCE, false);
        contentLambda2 = new b_2(-1870221095, ComposableSingletons$BottomSheetSelectorKt$lambda_2$1.INSTANCE, false);
    }
}
