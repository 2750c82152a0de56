/*
 * Holds the data for one period header: a key returned as its KeyedItem identity, a label, and for
 * each team a short name, logo resource id and content description. equals and hashCode both cover
 * all eight fields in constructor order, so two periods with the same key but a different label
 * are unequal.
 */
package com.selterex.app.compose.screen.game.scores;

import androidx.compose.foundation.text.i0_2;

public final class Period implements KeyedItem {
    public final String awayContentDescription;
    public final Integer awayLogoResource;
    public final String awayShortName;
    public final String homeContentDescription;
    public final Integer homeLogoResource;
    public final String homeShortName;
    public final String key;
    public final String label;

    public Period(String key, String label, String homeShortName, String awayShortName, Integer homeLogoResource, Integer awayLogoResource, String homeContentDescription, String awayContentDescription) {
        dd.a_2.p(key, "key");
        dd.a_2.p(label, "label");
        this.key = key;
        this.label = label;
        this.homeShortName = homeShortName;
        this.awayShortName = awayShortName;
        this.homeLogoResource = homeLogoResource;
        this.awayLogoResource = awayLogoResource;
        this.homeContentDescription = homeContentDescription;
        this.awayContentDescription = awayContentDescription;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Period)) {
            return false;
        }
        Period period = (Period) other;
        // Each pair of fields goes through dd.a_2.e, and && stops at the first pair for which it
        // returns false.
        return dd.a_2.e(this.key, period.key) && dd.a_2.e(this.label, period.label) && dd.a_2.e(this.homeShortName, period.homeShortName) && dd.a_2.e(this.awayShortName, period.awayShortName) && dd.a_2.e(this.homeLogoResource, period.homeLogoResource) && dd.a_2.e(this.awayLogoResource, period.awayLogoResource) && dd.a_2.e(this.homeContentDescription, period.homeContentDescription) && dd.a_2.e(this.awayContentDescription, period.awayContentDescription);
    }

    @Override
    public final String getKey() {
        return this.key;
    }

    public final int hashCode() {
        // Fields are folded in equals order with multiplier 31: key.hashCode() * 31 starts the
        // chain, and i0_2.c brings in label, homeShortName and awayShortName. A null logo adds 0,
        // so with homeLogoResource null, withHomeLogo is just result * 31.
        int result = i0_2.c(this.awayShortName, i0_2.c(this.homeShortName, i0_2.c(this.label, this.key.hashCode() * 31, 31), 31), 31);
        Integer homeLogo = this.homeLogoResource;
        int withHomeLogo = (result + (homeLogo == null ? 0 : homeLogo.hashCode())) * 31;
        Integer awayLogo = this.awayLogoResource;
        String awayDescription = this.awayContentDescription;
        // awayContentDescription is added last, with no further * 31 after it, and a null value
        // contributes 0.
        return (awayDescription == null ? 0 : awayDescription.hashCode()) + i0_2.c(this.homeContentDescription, (withHomeLogo + (awayLogo != null ? awayLogo.hashCode() : 0)) * 31, 31);
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("Period(key=");
        builder.append(this.key);
        builder.append(", label=");
        builder.append(this.label);
        builder.append(", homeShortName=");
        builder.append(this.homeShortName);
        builder.append(", awayShortName=");
        builder.append(this.awayShortName);
        builder.append(", homeLogoResource=");
        builder.append(this.homeLogoResource);
        builder.append(", awayLogoResource=");
        builder.append(this.awayLogoResource);
        builder.append(", homeContentDescription=");
        builder.append(this.homeContentDescription);
        builder.append(", awayContentDescription=");
        // Produces text of the form Period(key=..., label=..., ...) listing all eight fields in
        // constructor order; the last field and the closing parenthesis are added by
        // unnamed.b_2.t.
        return unnamed.b_2.t(builder, this.awayContentDescription, ")");
    }
}
