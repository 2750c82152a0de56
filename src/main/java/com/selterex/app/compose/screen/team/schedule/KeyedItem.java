/*
 * Schedule list entry carrying only a non-null key; with equals not overridden, two instances are
 * equal only when they are the same object.
 */
package com.selterex.app.compose.screen.team.schedule;

public final class KeyedItem implements ScheduleItem {

    public final String key;

    public KeyedItem(final String key) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(key, "key");

        this.key = key;
    }

    @Override
    public String getKey() {
        return this.key;
    }

}
