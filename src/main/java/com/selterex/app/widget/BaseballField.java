/*
 * Immutable snapshot of a baseball game's situation: inning and count text plus one flag per base.
 * WidgetRemoteViewsFactory reads these fields to fill the field layout and shows each base marker
 * only when its flag is true. Equality, hashing and the string form cover all five fields.
 */
package com.selterex.app.widget;

import kotlin.jvm.internal.Intrinsics;

public final class BaseballField {
    public final String inning;
    public final String count;
    public final boolean runnerOnFirst;
    public final boolean runnerOnSecond;
    public final boolean runnerOnThird;

    /**
     * Nothing is null-checked here; inning and count are stored as given.
     */
    public BaseballField(String inning, String count, boolean runnerOnFirst, boolean runnerOnSecond, boolean runnerOnThird) {
        this.inning = inning;
        this.count = count;
        this.runnerOnFirst = runnerOnFirst;
        this.runnerOnSecond = runnerOnSecond;
        this.runnerOnThird = runnerOnThird;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (!(other instanceof BaseballField)) {
                return false;
            } else {
                BaseballField otherField = (BaseballField)other;
                // Strings are compared with Intrinsics.areEqual, which treats two nulls as equal.
                // The runner flags are compared directly with !=.
                if (!Intrinsics.areEqual(this.inning, otherField.inning)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.count, otherField.count)) {
                    return false;
                } else if (this.runnerOnFirst != otherField.runnerOnFirst) {
                    return false;
                } else if (this.runnerOnSecond != otherField.runnerOnSecond) {
                    return false;
                } else {
                    if (this.runnerOnThird != otherField.runnerOnThird) {
                        return false;
                    } else {
                        return true;
                    }
                }
            }
        }
    }

    @Override
    public final int hashCode() {
        // Folds inning, count and the three runner flags with multiplier 31. Count adds 0 when
        // null, and each flag adds Boolean.hashCode, which is 1231 for true or 1237 for false.
        int hash = this.inning.hashCode() * 31;
        hash = (hash + (this.count == null ? 0 : this.count.hashCode())) * 31;
        hash = (hash + Boolean.hashCode(this.runnerOnFirst)) * 31;
        hash = (hash + Boolean.hashCode(this.runnerOnSecond)) * 31;
        return Boolean.hashCode(this.runnerOnThird) + hash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        // Lists fields in declaration order, with runnerOnThird and the closing parenthesis
        // appended below.
        builder = builder.append("BaseballField(inning=").append(this.inning).append(", count=").append(this.count).append(", runnerOnFirst=").append(this.runnerOnFirst).append(", runnerOnSecond=").append(this.runnerOnSecond).append(", runnerOnThird=");
        return builder.append(this.runnerOnThird).append(")").toString();
    }
}
