/*
 * Reads an Option from a Parcel: first the label, then an int flag. A flag of 0 means no color;
 * any other value means the color follows as a long.
 */
package com.selterex.app.compose.component;

import android.os.Parcel;
import android.os.Parcelable;

public final class OptionCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new BottomSheetSelectorState.Option(parcel.readString(), parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong()));
    }

    @Override
    public final Object[] newArray(int size) {
        return new BottomSheetSelectorState.Option[size];
    }
}
