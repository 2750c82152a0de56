/*
 * The navigation target for a details view chosen by tab index and section index. The constructor
 * fills the TabIndex placeholder and then the SectionIndex placeholder of the StatLeadersDetails
 * pattern with the decimal indices. Equality needs both indices to match, and the hash combines
 * them.
 */
package com.selterex.app.compose.navigation;

import kotlin.text.StringsKt;

public final class StatLeadersDetailsDestination extends Destination {
    public final int sectionIndex;
    public final int tabIndex;

    public final String route6;

    /**
     * Arguments come in the order tabIndex, sectionIndex; swapping them yields a different route
     * and an unequal destination.
     */
    public StatLeadersDetailsDestination(int tabIndex, int sectionIndex) {
        super(ScreenDestination.StatLeadersDetails);
        ScreenDestination statLeadersDetailsScreenDestination = ScreenDestination.StatLeadersDetails;
        this.tabIndex = tabIndex;
        this.sectionIndex = sectionIndex;
        // For tabIndex 2 and sectionIndex 5, the TabIndex placeholder becomes "2" and the
        // SectionIndex placeholder becomes "5".
        this.route6 = StringsKt.replace(StringsKt.replace(statLeadersDetailsScreenDestination.getRoutePattern(), "{" + ScreenParam.TabIndex.getKey() + "}", String.valueOf(tabIndex), false), "{" + ScreenParam.SectionIndex.getKey() + "}", String.valueOf(sectionIndex), false);
    }

    public final String getRoute() {
        return this.route6;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StatLeadersDetailsDestination)) {
            return false;
        }
        StatLeadersDetailsDestination statLeadersDetailsDestination = (StatLeadersDetailsDestination) obj;
        if (this.tabIndex != statLeadersDetailsDestination.tabIndex) {
            return false;
        }
        if (this.sectionIndex != statLeadersDetailsDestination.sectionIndex) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // tabIndex is weighted by 31, so tab 2 with section 5 gives 2*31+5 = 67.
        return Integer.hashCode(this.sectionIndex) + (Integer.hashCode(this.tabIndex) * 31);
    }

    public final String toString() {
        return new StringBuilder("StatLeadersDetails(tabIndex=").append(this.tabIndex).append(", sectionIndex=").append(this.sectionIndex).append(")").toString();
    }
}
