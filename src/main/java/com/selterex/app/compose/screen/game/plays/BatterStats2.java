/*
 * Immutable value holder for one batter's line: seven strings set once in the constructor. equals
 * compares all seven, hashCode folds all seven, and toString prints all seven. Only name is
 * checked at construction, so every other field may be null, and hashCode maps each null field to
 * 0.
 */
package com.selterex.app.compose.screen.game.plays;

public final class BatterStats2 {
    public final String name;
    public final String jersey;
    public final String position;
    public final String battingAverage;
    public final String hits;
    public final String atBats;
    public final String battingSide;

    /**
     * Only name goes through checkNotNullParameter. Jersey, position and the stats are stored as
     * given, all as strings, so no parsing or range checks happen here.
     */
    public BatterStats2(String name, String jersey, String position, String battingAverage, String hits, String atBats, String battingSide) {
        support.Checks.checkNotNullParameter(name, "name");
        this.name = name;
        this.jersey = jersey;
        this.position = position;
        this.battingAverage = battingAverage;
        this.hits = hits;
        this.atBats = atBats;
        this.battingSide = battingSide;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The class is final, so this instanceof test accepts only BatterStats2 instances; a null
        // argument also fails it and yields false.
        if (!(obj instanceof BatterStats2)) {
            return false;
        }
        BatterStats2 batterStats2 = (BatterStats2) obj;
        return support.Checks.areEqual(this.name, batterStats2.name) && support.Checks.areEqual(this.jersey, batterStats2.jersey) && support.Checks.areEqual(this.position, batterStats2.position) && support.Checks.areEqual(this.battingAverage, batterStats2.battingAverage) && support.Checks.areEqual(this.hits, batterStats2.hits) && support.Checks.areEqual(this.atBats, batterStats2.atBats) && support.Checks.areEqual(this.battingSide, batterStats2.battingSide);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31, a null field counting as 0.
        // name is hashed without a null test because it is the only field the constructor checks.
        // With all six optional fields null, the result is name.hashCode() times 31 to the sixth
        // power, wrapping on int overflow.
        int iHashCode = this.name.hashCode() * 31;
        String str = this.jersey;
        int iHashCode2 = (iHashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.position;
        int iHashCode3 = (iHashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.battingAverage;
        int iHashCode4 = (iHashCode3 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.hits;
        int iHashCode5 = (iHashCode4 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.atBats;
        int iHashCode6 = (iHashCode5 + (str5 == null ? 0 : str5.hashCode())) * 31;
        String str6 = this.battingSide;
        return iHashCode6 + (str6 != null ? str6.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The printed prefix is Batter( rather than the class name, and the fields appear in
        // declaration order.
        return unnamed.ComposeNodeUtils.appendAndClose(new StringBuilder("Batter(name=").append(this.name).append(", jersey=").append(this.jersey)
                .append(", position=").append(this.position).append(", battingAverage=").append(this.battingAverage).append(", hits=").append(this.hits)
                .append(", atBats=").append(this.atBats).append(", battingSide="), this.battingSide, ")");
    }
}
