/*
 * Schedule list entry holding a non-null key plus a float height; with equals not overridden,
 * instances compare by identity.
 */
package com.selterex.app.compose.screen.team.schedule;

public final class SpacerItem implements ScheduleItem {

    public final String key;
    public final float height;

    public SpacerItem(final String key, final float height) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(key, "key");

        this.key = key;
        this.height = height;
    }

    @Override
    public String getKey() {
        return this.key;
    }

}
