/*
 * Pairs a key with the label that PenaltyPeriodRow draws as a header. Both strings pass through
 * dd.a_2.p in the constructor. Equality and hashing use both fields, and getKey exposes key for
 * Keyed.
 */
package com.selterex.app.compose.screen.game.penalties;

import unnamed.ComposeNodeUtils;

public final class Period implements Keyed {
    public final String key;
    public final String label;

    public Period(String key, String label) {
        dd.a_2.p(key, "key");
        dd.a_2.p(label, "label");
        this.key = key;
        this.label = label;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Period)) {
            return false;
        }
        Period other = (Period) obj;
        if (!dd.a_2.e(this.key, other.key)) {
            return false;
        }
        return dd.a_2.e(this.label, other.label);
    }

    @Override
    public final String getKey() {
        return this.key;
    }

    /**
     * key hash times 31 plus label hash; if key hashed to 1 and label to 2, the result would be
     * 33.
     */
    @Override
    public final int hashCode() {
        return this.label.hashCode() + (this.key.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return ComposeNodeUtils.appendAndBuild(new StringBuilder("Period(key=").append(this.key).append(", label="), this.label, ")");
    }
}
