/*
 * A list entry describing one player: a required name plus an optional position, jersey,
 * PlayerInjury and headshot URL. Equality and hashing cover all five fields. The nested
 * PlayerInjury takes part through its own equals and hashCode, so two rows match only when their
 * injury values match as well.
 */
package com.selterex.app.viewmodel.team;

import support.KotlinSupport;
import unnamed.ComposeNodeUtils;

public final class TeamPlayerRow implements TeamListItem {
    public final String playerName;
    public final String position;
    public final String jersey;
    public final PlayerInjury injury;
    public final String headshotUrl;

    /**
     * Only playerName is passed to the not-null check. The other four values may be null, and
     * equals, hashCode and toString all handle that case.
     */
    public TeamPlayerRow(String playerName, String position, String jersey, PlayerInjury injury, String headshotUrl) {
        KotlinSupport.checkNotNullParam(playerName, "playerName");
        this.playerName = playerName;
        this.position = position;
        this.jersey = jersey;
        this.injury = injury;
        this.headshotUrl = headshotUrl;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (!(other instanceof TeamPlayerRow)) {
                return false;
            } else {
                TeamPlayerRow otherRow = (TeamPlayerRow)other;
                if (!KotlinSupport.areEqual(this.playerName, otherRow.playerName)) {
                    return false;
                } else if (!KotlinSupport.areEqual(this.position, otherRow.position)) {
                    return false;
                } else if (!KotlinSupport.areEqual(this.jersey, otherRow.jersey)) {
                    return false;
                } else if (!KotlinSupport.areEqual(this.injury, otherRow.injury)) {
                    return false;
                } else {
                    return KotlinSupport.areEqual(this.headshotUrl, otherRow.headshotUrl);
                }
            }
        }
    }

    @Override
    public final int hashCode() {
        // PlayerName is hashed without a guard, and each later nullable field adds 0 when null
        // before the next multiply by 31. For example, a name hash h with every other field null
        // gives h*31^4, subject to int overflow.
        int hash = this.playerName.hashCode() * 31;
        String position = this.position;
        hash = (hash + (position == null ? 0 : position.hashCode())) * 31;
        String jersey = this.jersey;
        hash = (hash + (jersey == null ? 0 : jersey.hashCode())) * 31;
        PlayerInjury injury = this.injury;
        hash = (hash + (injury == null ? 0 : injury.hashCode())) * 31;
        String headshotUrl = this.headshotUrl;
        return hash + (headshotUrl != null ? headshotUrl.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        // The injury value is appended through PlayerInjury.toString, inside the Row(...) text.
        builder = builder.append("Row(playerName=").append(this.playerName).append(", position=").append(this.position).append(", jersey=").append(this.jersey).append(", injury=").append(this.injury).append(", headshotUrl=");
        return ComposeNodeUtils.appendAndClose(builder, this.headshotUrl, ")");
    }
}
