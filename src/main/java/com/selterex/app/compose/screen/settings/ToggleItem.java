/*
 * Immutable settings row with a key, a label, the current switch state and a callback that takes
 * one argument. Equality and hashing cover all four fields.
 */
package com.selterex.app.compose.screen.settings;


/** Settings row with a switch; [onToggle] receives the new state. */
public final class ToggleItem implements SettingsItem {
    public final String key;
    public final String label;
    public final boolean checked;
    public final kotlin.jvm.functions.Function1 onToggle;

    public ToggleItem(String key, String label, boolean checked, kotlin.jvm.functions.Function1 onToggle) {
        this.key = key;
        this.label = label;
        this.checked = checked;
        this.onToggle = onToggle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ToggleItem)) {
            return false;
        }
        ToggleItem toggleItem = (ToggleItem) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.key, toggleItem.key)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.label, toggleItem.label)) {
            return false;
        }
        // The checked state is part of equality, so toggling a row produces an unequal item even
        // when its key, label and callback stay the same.
        if (this.checked != toggleItem.checked) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.onToggle, toggleItem.onToggle);
    }

    @Override
    public final int hashCode() {
        // Computes ((key*31 + label)*31 + checked)*31 + onToggle, where checked contributes 1231
        // if true and 1237 if false. key, label and onToggle must be non-null here.
        return this.onToggle.hashCode() + (((this.key.hashCode() * 31 + this.label.hashCode()) * 31) + Boolean.hashCode(this.checked)) * 31;
    }

    @Override
    public final String toString() {
        return "Toggle(key=" + this.key + ", label=" + this.label + ", checked=" + this.checked + ", onToggle=" + this.onToggle + ")";
    }
}
