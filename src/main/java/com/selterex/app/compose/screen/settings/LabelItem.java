/*
 * Immutable settings row that pairs a key and a visible label with a no-argument callback. Its
 * equality, hashing and text form all cover the three fields.
 */
package com.selterex.app.compose.screen.settings;


/** Settings row showing a label that runs [onTap] when tapped. */
public final class LabelItem implements SettingsItem {
    public final String key;
    public final String label;
    public final kotlin.jvm.functions.Function0 onTap;

    public LabelItem(String key, String label, kotlin.jvm.functions.Function0 onTap) {
        this.key = key;
        this.label = label;
        this.onTap = onTap;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LabelItem)) {
            return false;
        }
        LabelItem labelItem = (LabelItem) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.key, labelItem.key)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.label, labelItem.label)) {
            return false;
        }
        // The callback is compared with areEqual, so two rows with the same key and label are
        // still unequal when their callback objects are not equal.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.onTap, labelItem.onTap);
    }

    @Override
    public final int hashCode() {
        // Computes (key*31 + label)*31 + onTap. For example, field hashes 1, 2 and 3 give
        // (31+2)*31+3 = 1026. All three fields must be non-null here, or NullPointerException is
        // thrown.
        return this.onTap.hashCode() + (this.key.hashCode() * 31 + this.label.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        return "Label(key=" + this.key + ", label=" + this.label + ", onTap=" + this.onTap + ")";
    }
}
