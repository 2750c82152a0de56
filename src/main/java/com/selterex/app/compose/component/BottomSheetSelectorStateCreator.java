/*
 * Rebuilds a BottomSheetSelectorState from a Parcel by reading the key, the option count, each
 * Option through Option.CREATOR, then the selection. The reads must stay in this order to line up
 * with the written data.
 */
package com.selterex.app.compose.component;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class BottomSheetSelectorStateCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        String key = parcel.readString();
        int size = parcel.readInt();
        ArrayList options = new ArrayList(size);
        // A negative count fails in the ArrayList constructor before this loop is reached.
        for (int i = 0; i != size; i++) {
            options.add(BottomSheetSelectorState.Option.CREATOR.createFromParcel(parcel));
        }
        int selection = parcel.readInt();
        return new BottomSheetSelectorState(key, selection, options);
    }

    @Override
    public final Object[] newArray(int size) {
        return new BottomSheetSelectorState[size];
    }
}
