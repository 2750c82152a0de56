package com.selterex.app.compose.screen.settings;

import androidx.compose.foundation.text.i0_2;

/**
 * Settings item showing a label and its current value, with selectorState supplying the selector
 * to open.
 */
public final class Choice implements SettingsItem {
    public final String key;
    public final String label;
    public final ed.a_2 selectorState;
    public final String value;

    public Choice(String key, String label, String value, ed.a_2 selectorState) {
        // Only value is null-checked on construction. key and selectorState are still dereferenced
        // by hashCode, so they must not be null either.
        dd.a_2.p(value, "value");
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
        return dd.a_2.e(this.key, choice.key) && dd.a_2.e(this.label, choice.label) && dd.a_2.e(this.value, choice.value) && dd.a_2.e(this.selectorState, choice.selectorState);
    }

    @Override
    public final int hashCode() {
        return this.selectorState.hashCode() + i0_2.c(this.value, i0_2.c(this.label, this.key.hashCode() * 31, 31), 31);
    }

    @Override
    public final String toString() {
        return "Choice(key=" + this.key + ", label=" + this.label + ", value=" + this.value + ", selectorState=" + this.selectorState + ")";
    }
}
