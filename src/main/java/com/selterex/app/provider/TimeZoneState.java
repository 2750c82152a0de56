/*
 * Value type for one time zone entry, holding its id, display name and offset text, with equality
 * over all three fields, a matching hash and a readable toString.
 */
package com.selterex.app.provider;

import support.RuntimeHelpers;

public final class TimeZoneState {

    public final String id;

    public final String name;

    public final String offset;

    public TimeZoneState(String id, String name, String offset) {
        // Only name and offset are checked here; id is stored as given.
        RuntimeHelpers.checkParameterNotNull(name, "name");
        RuntimeHelpers.checkParameterNotNull(offset, "offset");
        this.id = id;
        this.name = name;
        this.offset = offset;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TimeZoneState)) {
            return false;
        }
        TimeZoneState timeZoneState = (TimeZoneState) other;
        // All three fields must match, so two states with the same id but different offset text
        // are unequal.
        if (!RuntimeHelpers.areEqual(this.id, timeZoneState.id) || !RuntimeHelpers.areEqual(this.name, timeZoneState.name) || !RuntimeHelpers.areEqual(this.offset, timeZoneState.offset)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // id's hash times 31 and name are folded through the i0_2.c helper with 31, then offset's
        // hash is added, so all three fields that equals compares feed the hash.
        return this.offset.hashCode() + androidx.compose.foundation.text.i0_2.c(this.name, this.id.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        return "TimeZoneState(id=" + this.id + ", name=" + this.name + ", offset=" + this.offset + ")";
    }
}
