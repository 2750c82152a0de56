/*
 * Carries a BottomSheetSelectorState as a navigation argument. e stores it in a Bundle as a
 * Parcelable under the key and a reads it back, while c parses it from a JSON string with Moshi.
 */
package com.selterex.app.compose.component;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.activity.n_2;
import androidx.navigation.k0_2;

import com.selterex.app.compose.screen.ads.RemoveAdsScreenKt;

import com.squareup.moshi.m0_2;

import y8.o_2;

public final class BottomSheetSelectorNavType extends k0_2 {

    @Override
    public final Object a(Bundle bundle, String key) {
        // API 33 and later read through n_2.q, and older versions use getParcelable; a stored
        // value of another type fails the cast.
        return (BottomSheetSelectorState) (
                Build.VERSION.SDK_INT >= 33 ?
                (Parcelable) n_2.q(bundle, key) :
                bundle.getParcelable(key)
        );
    }

    @Override
    public final Object c(String value) {
        BottomSheetSelectorState state = (BottomSheetSelectorState) new m0_2(
                new o_2()
        ).a(BottomSheetSelectorState.class).fromJson(value);
        // When fromJson returns null, a fallback is returned: empty key, selection 0 and one
        // Option with an empty label.
        if (state == null) {
            return new BottomSheetSelectorState(
                    "",
                    0,
                    RemoveAdsScreenKt.singletonListOf(new BottomSheetSelectorState.Option("", null, 2, null))
            );
        }
        return state;
    }

    @Override
    public final void e(Bundle bundle, String key, Object value) {
        BottomSheetSelectorState state = (BottomSheetSelectorState) value;
        bundle.putParcelable(key, state);
    }

    public BottomSheetSelectorNavType(boolean isInstanceOfT) {
        super(isInstanceOfT);
    }
}
