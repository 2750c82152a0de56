/*
 * Schedule entry with a caller-supplied key and a label. Its key is not derived from any other
 * field.
 */
package com.selterex.app.compose.screen.schedule;

import unnamed.ComposeNodeUtils;
import util.Checks;

public final class Header implements ScheduleItem {

    public final String key;

    public final String label;

    public Header(String key, String label) {
        // Only key is checked; label is stored as given.
        Checks.requireNonNull(key, "key");
        this.key = key;
        this.label = label;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Header)) {
            return false;
        }
        Header header = (Header) o;
        return Checks.equal(this.key, header.key) && Checks.equal(this.label, header.label);
    }

    @Override // com.selterex.app.compose.screen.schedule.ScheduleItem
    public final String getKey() {
        return this.key;
    }

    @Override
    public final int hashCode() {
        // Combines the two as 31*key.hashCode() + label.hashCode().
        int result = this.key.hashCode() * 31;
        return this.label.hashCode() + result;
    }

    @Override
    public final String toString() {
        StringBuilder sbO = new StringBuilder("Header(key=").append(this.key).append(", label=");
        return ComposeNodeUtils.finish(sbO, this.label, ")");
    }
}
