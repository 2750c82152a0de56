/*
 * A list entry with no data. Every TeamSpacer equals every other, hashes to one fixed value and
 * prints as Spacer.
 */
package com.selterex.app.viewmodel.team;

public final class TeamSpacer implements TeamListItem {
    /**
     * Shared instance. Because equals accepts any TeamSpacer, a newly built one behaves the same
     * as this one.
     */
    public static final TeamSpacer spacer = new TeamSpacer();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            return !(other instanceof TeamSpacer) ? false : true;
        }
    }

    @Override
    public final int hashCode() {
        // The hash is constant because all instances are equal.
        return 237279923;
    }

    @Override
    public final String toString() {
        return "Spacer";
    }
}
