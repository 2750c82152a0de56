/*
 * Immutable list entry for one inning header in the plays list, usable both as a KeyedItem through
 * getKey and as a PlaysListItem. It carries an inning label, an optional team name and logo
 * resource with its content description, and optional home and away scores with short names.
 * equals, hashCode and toString are all value-based over the nine fields.
 */
package com.selterex.app.compose.screen.game.plays;

import androidx.compose.foundation.text.i0_2;

public final class InningItem implements KeyedItem, PlaysListItem {
    public final String key;
    public final String inning;
    public final String teamName;
    public final Integer teamLogoResource;
    public final String teamLogoContentDescription;
    public final Integer homeScore;
    public final Integer awayScore;
    public final String homeShortName;
    public final String awayShortName;

    /**
     * key and inning are the required fields; every other argument may be null, so a header can
     * carry the inning without any team or score data.
     */
    public InningItem(String key, String inning, String teamName, Integer teamLogoResource, String teamLogoContentDescription, Integer homeScore, Integer awayScore, String homeShortName, String awayShortName) {
        support.Checks.checkNotNullParameter(key, "key");
        support.Checks.checkNotNullParameter(inning, "inning");
        this.key = key;
        this.inning = inning;
        this.teamName = teamName;
        this.teamLogoResource = teamLogoResource;
        this.teamLogoContentDescription = teamLogoContentDescription;
        this.homeScore = homeScore;
        this.awayScore = awayScore;
        this.homeShortName = homeShortName;
        this.awayShortName = awayShortName;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Because the class is final, only another InningItem passes this test; null fails it and
        // returns false.
        if (!(other instanceof InningItem)) {
            return false;
        }
        InningItem inningItem = (InningItem) other;
        return support.Checks.areEqual(this.key, inningItem.key) && support.Checks.areEqual(this.inning, inningItem.inning) && support.Checks.areEqual(this.teamName, inningItem.teamName) && support.Checks.areEqual(this.teamLogoResource, inningItem.teamLogoResource) && support.Checks.areEqual(this.teamLogoContentDescription, inningItem.teamLogoContentDescription) && support.Checks.areEqual(this.homeScore, inningItem.homeScore) && support.Checks.areEqual(this.awayScore, inningItem.awayScore) && support.Checks.areEqual(this.homeShortName, inningItem.homeShortName) && support.Checks.areEqual(this.awayShortName, inningItem.awayShortName);
    }

    /**
     * Returns the same key that equals and hashCode include, so two items with equal content also
     * report equal keys.
     */
    @Override // com.selterex.app.compose.screen.game.plays.KeyedItem
    public final String getKey() {
        return this.key;
    }

    @Override
    public final int hashCode() {
        // Accumulates with multiplier 31 in field order. String fields go through i0_2.c with the
        // running hash and 31, while the three Integer fields are added inline, null counting as
        // 0, before multiplying by 31.
        int iHashCode = this.key.hashCode() * 31;
        int iHashCode2 = i0_2.c(this.inning, iHashCode, 31);
        int iHashCode3 = i0_2.c(this.teamName, iHashCode2, 31);
        Integer num = this.teamLogoResource;
        int iHashCode4 = (iHashCode3 + (num == null ? 0 : num.hashCode())) * 31;
        int iHashCode5 = i0_2.c(this.teamLogoContentDescription, iHashCode4, 31);
        Integer num2 = this.homeScore;
        int iHashCode6 = (iHashCode5 + (num2 == null ? 0 : num2.hashCode())) * 31;
        Integer num3 = this.awayScore;
        int iHashCode7 = (iHashCode6 + (num3 != null ? num3.hashCode() : 0)) * 31;
        int iHashCode8 = i0_2.c(this.homeShortName, iHashCode7, 31);
        String str = this.awayShortName;
        // The last field is added without a trailing multiply, so the hash ends on awayShortName's
        // own hash, or on 0 when it is null.
        return (str == null ? 0 : str.hashCode()) + iHashCode8;
    }

    @Override
    public final String toString() {
        // Prints with the prefix Inning( and lists all nine fields in declaration order.
        return unnamed.ComposeNodeUtils.appendAndClose(new StringBuilder("Inning(key=").append(this.key).append(", inning=").append(this.inning)
                .append(", teamName=").append(this.teamName).append(", teamLogoResource=").append(this.teamLogoResource)
                .append(", teamLogoContentDescription=").append(this.teamLogoContentDescription).append(", homeScore=").append(this.homeScore)
                .append(", awayScore=").append(this.awayScore).append(", homeShortName=").append(this.homeShortName).append(", awayShortName="), this.awayShortName,
                ")");
    }
}
