package com.selterex.app.compose.screen.settings;

import androidx.compose.foundation.text.i0_2;

/** Settings row with a switch; [onToggle] receives the new state. */
public final class ToggleItem implements SettingsItem {
    public final String key;
    public final String label;
    public final boolean checked;
    public final ed.Function1 onToggle;

    /**
     * The switch state is fixed per instance; showing a flipped switch needs a new ToggleItem.
     */
    public ToggleItem(String key, String label, boolean checked, ed.Function1 onToggle) {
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
        if (!dd.Intrinsics.areEqual(this.key, toggleItem.key)) {
            return false;
        }
        if (!dd.Intrinsics.areEqual(this.label, toggleItem.label)) {
            return false;
        }
        // checked takes part in equality, so the same row with the switch flipped is a different
        // item.
        if (this.checked != toggleItem.checked) {
            return false;
        }
        return dd.Intrinsics.areEqual(this.onToggle, toggleItem.onToggle);
    }

    @Override
    public final int hashCode() {
        // Combined in the order key, label, checked, onToggle; key and onToggle must be non-null
        // or this throws NullPointerException.
        return this.onToggle.hashCode() + unnamed.ComposeNodeUtils.hashBoolean(this.checked, i0_2.c(this.label, this.key.hashCode() * 31, 31), 31);
    }

    @Override
    public final String toString() {
        return "Toggle(key=" + this.key + ", label=" + this.label + ", checked=" + this.checked + ", onToggle=" + this.onToggle + ")";
    }
}
