/*
 * Immutable display model for one side of a game. It holds a required name, an optional logo
 * resource id, rank text and score, plus flags for favorite, possession and won.
 * WidgetRemoteViewsFactory.bindTeamRow turns these into the name text with a bold rank prefix, the
 * logo, the score and a trailing icon, and getViewAt uses won to choose which triangle to show.
 * Equality and hashing cover all seven fields.
 */
package com.selterex.app.widget;

import kotlin.jvm.internal.Intrinsics;

public final class TeamItem {
    public final String name;
    public final Integer logoResource;
    public final String rank;
    public final Integer score;
    public final boolean favorite;
    public final boolean possession;
    public final boolean won;

    /**
     * Only name is checked for null; logoResource, rank and score may be null.
     */
    public TeamItem(String name, Integer logoResource, String rank, Integer score, boolean favorite, boolean possession, boolean won) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.logoResource = logoResource;
        this.rank = rank;
        this.score = score;
        this.favorite = favorite;
        this.possession = possession;
        this.won = won;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (!(other instanceof TeamItem)) {
                return false;
            } else {
                TeamItem otherTeam = (TeamItem)other;
                // Fields are compared in declaration order, and the first mismatch returns false.
                if (!Intrinsics.areEqual(this.name, otherTeam.name)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.logoResource, otherTeam.logoResource)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.rank, otherTeam.rank)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.score, otherTeam.score)) {
                    return false;
                } else if (this.favorite != otherTeam.favorite) {
                    return false;
                } else if (this.possession != otherTeam.possession) {
                    return false;
                } else {
                    if (this.won != otherTeam.won) {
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
        // Name is hashed without a guard, while logo, rank and score each add 0 when null. Each
        // flag then adds 1231 for true or 1237 for false before the next multiply by 31.
        int hash = this.name.hashCode() * 31;
        Integer logoResource = this.logoResource;
        hash = (hash + (logoResource == null ? 0 : logoResource.hashCode())) * 31;
        String rank = this.rank;
        hash = (hash + (rank == null ? 0 : rank.hashCode())) * 31;
        Integer score = this.score;
        hash = (hash + (score != null ? score.hashCode() : 0)) * 31;
        hash = (hash + Boolean.hashCode(this.favorite)) * 31;
        hash = (hash + Boolean.hashCode(this.possession)) * 31;
        return Boolean.hashCode(this.won) + hash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        // Lists all seven fields in declaration order, with won and the closing parenthesis
        // appended below.
        builder = builder.append("TeamItem(name=").append(this.name).append(", logoResource=").append(this.logoResource).append(", rank=").append(this.rank).append(", score=").append(this.score).append(", favorite=").append(this.favorite).append(", possession=").append(this.possession).append(", won=");
        return builder.append(this.won).append(")").toString();
    }
}
