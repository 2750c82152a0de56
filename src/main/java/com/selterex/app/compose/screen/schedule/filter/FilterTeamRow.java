/*
 * Immutable team row for the schedule filter list: a string key, a team name, selected and
 * favorite flags, an optional image resource and a tap callback. The constructor checks only the
 * key for null. Equality compares all six fields, and hashCode chains the same six fields, so
 * equal rows hash alike.
 */
package com.selterex.app.compose.screen.schedule.filter;

import com.selterex.app.model.TeamName;

public final class FilterTeamRow implements FilterItem {
    public final TeamName teamName;
    public final boolean favorite;
    /**
     * May be null when the team has no image; hashCode then counts it as 0.
     */
    public final Integer imageResource;
    public final functions.ContextProvider onTap;
    public final String key;
    public final boolean selected;

    public FilterTeamRow(String key, TeamName teamName, boolean selected, boolean favorite, Integer imageResource, functions.ContextProvider contextProvider) {
        intrinsics.Checks.checkNotNullParameter(key, "key");
        this.key = key;
        this.teamName = teamName;
        this.selected = selected;
        this.favorite = favorite;
        this.imageResource = imageResource;
        this.onTap = contextProvider;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FilterTeamRow)) return false;
        FilterTeamRow other2 = (FilterTeamRow) other;

        return intrinsics.Checks.areEqual(this.key, other2.key) && intrinsics.Checks.areEqual(this.teamName, other2.teamName) && this.selected == other2.selected && this.favorite == other2.favorite && intrinsics.Checks.areEqual(this.imageResource, other2.imageResource) && intrinsics.Checks.areEqual(this.onTap, other2.onTap);
    }

    /**
     * Each step multiplies the running value by 31 before the next field is added. Key and team
     * name are mixed first, then the two flags through helpers, then the image, and the callback
     * hash is added last without a further multiply.
     */
    public final int hashCode() {
        int hashCode = this.key.hashCode() * 31;
        int hashCode2 = (this.teamName.hashCode() + hashCode) * 31;
        int withSelected = unnamed.OutlinedHelpers.hashStep(this.selected, hashCode2, 31);
        int withFavorite = unnamed.OutlinedHelpers.hashStep(this.favorite, withSelected, 31);

        Integer num = this.imageResource;
        // Example: with withFavorite = 10, no image and an onTap hash of 5, the result is 5 + (10
        // + 0) * 31 = 315.
        return this.onTap.hashCode() + ((withFavorite + (num == null ? 0 : num.hashCode())) * 31);
    }

    /**
     * Output follows constructor order: TeamRow(key=..., teamName=..., selected=..., favorite=...,
     * imageResource=..., onTap=...).
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("TeamRow(key=");
        sb.append(this.key);
        sb.append(", teamName=");
        sb.append(this.teamName);
        sb.append(", selected=");
        sb.append(this.selected);
        sb.append(", favorite=");
        sb.append(this.favorite);
        sb.append(", imageResource=");
        sb.append(this.imageResource);
        sb.append(", onTap=");
        sb.append(this.onTap);
        sb.append(")");
        return sb.toString();
    }
}
