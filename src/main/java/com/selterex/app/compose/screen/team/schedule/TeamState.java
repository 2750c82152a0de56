/*
 * Immutable value for one team's display data: a TeamName, optional record and rank texts, a
 * favorite flag and an optional Integer logo resource, with equality and hashing over all five
 * fields.
 */
package com.selterex.app.compose.screen.team.schedule;

import com.selterex.app.model.TeamName;
import unnamed.ComposeNodeUtils;

public final class TeamState {

    public final TeamName teamName;

    public final String record;
    public final boolean isFavorite;

    public final String rank;

    public final Integer logoResource;

    /**
     * Nothing is checked here, but hashCode dereferences teamName, so teamName must be non-null
     * before hashing; the other reference fields may be null.
     */
    public TeamState(final TeamName teamName, final String record, final boolean isFavorite, final String rank, final Integer logoResource) {
        this.teamName = teamName;
        this.record = record;
        this.isFavorite = isFavorite;
        this.rank = rank;
        this.logoResource = logoResource;
    }

    public int hashCode() {
        int hash = this.teamName.hashCode() * 31;
        hash = (hash + (this.record == null ? 0 : this.record.hashCode())) * 31;
        // isFavorite goes through ComposeNodeUtils.hashBoolean with the running hash and 31;
        // logoResource is added last and counts as 0 when null.
        hash = ComposeNodeUtils.hashBoolean(this.isFavorite, hash, 31);
        hash = (hash + (this.rank == null ? 0 : this.rank.hashCode())) * 31;
        return hash + (this.logoResource != null ? this.logoResource.hashCode() : 0);
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TeamState)) return false;

        TeamState that = (TeamState) other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.teamName, that.teamName)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.record, that.record)) return false;
        // isFavorite is the only primitive field, so it is compared with != instead of areEqual.
        if (this.isFavorite != that.isFavorite) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.rank, that.rank)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.logoResource, that.logoResource)) return false;
        return true;
    }

    public String toString() {
        return "Team(teamName=" + this.teamName + ", record=" + this.record + ", isFavorite=" + this.isFavorite + ", rank=" + this.rank + ", logoResource=" + this.logoResource + ")";
    }
}
