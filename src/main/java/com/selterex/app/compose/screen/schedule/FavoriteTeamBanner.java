/*
 * Schedule entry that carries nothing but a fixed key. As a result, all instances are equal and
 * share one hash.
 */
package com.selterex.app.compose.screen.schedule;

import unnamed.ComposeNodeUtils;
import util.Checks;

public final class FavoriteTeamBanner implements ScheduleItem {

    public final String key;

    public FavoriteTeamBanner() {
        // Every instance gets this same key, so two banners in one list would have the same key.
        this.key = "team-banner";
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        return (o instanceof FavoriteTeamBanner) && Checks.equal(this.key, ((FavoriteTeamBanner) o).key);
    }

    @Override // com.selterex.app.compose.screen.schedule.ScheduleItem
    public final String getKey() {
        return this.key;
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }

    @Override
    public final String toString() {
        return ComposeNodeUtils.finish(new StringBuilder("FavoriteTeamBanner(key="), this.key, ")");
    }
}
