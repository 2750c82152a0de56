/*
 * Immutable value for one settings row. It carries a key, a label, a displayed value and a
 * no-argument function, and its equality, hash and text form are built from all four fields.
 */
package com.selterex.app.compose.screen.settings;


public final class Choice implements SettingsItem {
    public final String key;
    public final String label;
    public final kotlin.jvm.functions.Function0 selectorState;
    public final String value;

    /**
     * Only value is null-checked here; key, label and selectorState are stored exactly as passed.
     */
    public Choice(String key, String label, String value, kotlin.jvm.functions.Function0 selectorState) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
        this.key = key;
        this.label = label;
        this.value = value;
        this.selectorState = selectorState;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Choice)) {
            return false;
        }
        Choice choice = (Choice) obj;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.key, choice.key) && kotlin.jvm.internal.Intrinsics.areEqual(this.label, choice.label) && kotlin.jvm.internal.Intrinsics.areEqual(this.value, choice.value) && kotlin.jvm.internal.Intrinsics.areEqual(this.selectorState, choice.selectorState);
    }

    @Override
    public final int hashCode() {
        // Matches equals by folding all four fields with multiplier 31: for hashes k, l, v and s
        // the result is ((k*31+l)*31+v)*31+s.
        return this.selectorState.hashCode() + (((this.key.hashCode() * 31 + this.label.hashCode()) * 31) + this.value.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        return "Choice(key=" + this.key + ", label=" + this.label + ", value=" + this.value + ", selectorState=" + this.selectorState + ")";
    }
}
