/*
 * Describes one penalty through a key, a summary, a description and team display data. key and
 * description pass through dd.a_2.p, while summary, teamShortName, teamLogoResource and
 * teamLogoContentDescription are stored as given. PenaltyRow draws the description with the short
 * name, logo resource and content description in the team box. getKey returns key, meeting the
 * Keyed interface that Period also implements. equals compares all six fields, and hashCode
 * combines the same six.
 */
package com.selterex.app.compose.screen.game.penalties;

import androidx.compose.foundation.text.i0_2;

import unnamed.ComposeNodeUtils;

public final class Penalty implements Keyed {
    public final String key;
    public final String summary;
    public final String description;
    public final String teamShortName;
    /**
     * Nullable resource id, handed to TeamTextOrLogoBox together with teamShortName.
     */
    public final Integer teamLogoResource;
    public final String teamLogoContentDescription;

    public Penalty(String key, String summary, String description, String teamShortName, Integer num, String teamLogoContentDescription) {
        dd.a_2.p(key, "key");
        dd.a_2.p(description, "description");
        this.key = key;
        this.summary = summary;
        this.description = description;
        this.teamShortName = teamShortName;
        this.teamLogoResource = num;
        this.teamLogoContentDescription = teamLogoContentDescription;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Penalty)) {
            return false;
        }
        Penalty other = (Penalty) obj;
        if (!dd.a_2.e(this.key, other.key)) {
            return false;
        }
        if (!dd.a_2.e(this.summary, other.summary)) {
            return false;
        }
        if (!dd.a_2.e(this.description, other.description)) {
            return false;
        }
        if (!dd.a_2.e(this.teamShortName, other.teamShortName)) {
            return false;
        }
        if (!dd.a_2.e(this.teamLogoResource, other.teamLogoResource)) {
            return false;
        }
        return dd.a_2.e(this.teamLogoContentDescription, other.teamLogoContentDescription);
    }

    @Override
    public final String getKey() {
        return this.key;
    }

    /**
     * key, summary, description and teamShortName are chained through i0_2.c with 31; then
     * teamLogoResource and teamLogoContentDescription are folded in with explicit null checks,
     * each null counting as 0.
     */
    @Override
    public final int hashCode() {
        int hashCode = i0_2.c(this.teamShortName, i0_2.c(this.description, i0_2.c(this.summary, this.key.hashCode() * 31, 31), 31), 31);
        Integer num = this.teamLogoResource;
        String str = this.teamLogoContentDescription;
        return (str == null ? 0 : str.hashCode()) + ((hashCode + (num == null ? 0 : num.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        return ComposeNodeUtils.appendAndBuild(new StringBuilder("Penalty(key=").append(this.key).append(", summary=").append(this.summary).append(", description=").append(this.description).append(", teamShortName=").append(this.teamShortName).append(", teamLogoResource=").append(this.teamLogoResource).append(", teamLogoContentDescription="), this.teamLogoContentDescription, ")");
    }
}
