/*
 * Adapts a UnaryFunction to a Play Tasks OnSuccessListener and passes each task result straight to
 * the function. GooglePlayAppUpdateProvider builds it with kinds 0 and 1.
 */
package com.selterex.app.provider;

import com.google.android.gms.tasks.OnSuccessListener;

import functions.UnaryFunction;
import runtime.KotlinHelpers;

public final class SuccessCallback implements OnSuccessListener {
    public final int kind;
    public final UnaryFunction callback;

    public SuccessCallback(int kind, UnaryFunction callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void onSuccess(Object obj) {
        int kind = this.kind;
        UnaryFunction callback = this.callback;
        // Every kind takes the same path: the function is null-checked, then given the result, and
        // its return value is dropped.
        switch (kind) {
            case 0:
                KotlinHelpers.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            default:
                KotlinHelpers.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
        }
    }
}
