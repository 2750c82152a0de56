/*
 * Display name of a team: a required primary name, an optional secondary name, and a flag that
 * sets which of the two comes first. formatName joins them into one string for display.
 */
package com.selterex.app.model;

import runtime.KotlinSupport;
import unnamed.DataClassSupport;

public final class TeamName {
    public final String primaryName;
    public final String secondaryName;
    public final boolean secondaryOnTop;

    /**
     * A null primaryName throws here. secondaryName may be null.
     */
    public TeamName(String primaryName, String secondaryName, boolean secondaryOnTop) {
        KotlinSupport.checkNotNullParameter(primaryName, "primaryName");
        this.primaryName = primaryName;
        this.secondaryName = secondaryName;
        this.secondaryOnTop = secondaryOnTop;
    }

    /**
     * The no-argument form gives "Unknown" with no secondary name, and the secondary-first flag is
     * off.
     */
    public TeamName() {
        this("Unknown", null, false);
    }

    /**
     * z picks the separator: a newline when true, a space when false. The secondary name is placed
     * first when secondaryOnTop is set, and second otherwise. If secondaryName is null, or the
     * join yields null, only primaryName is returned.
     */
    public final String formatName(boolean z) {
        String str = this.primaryName;
        String str2 = this.secondaryName;
        if (str2 != null) {
            String str3 = z ? "\n" : " ";
            String joined = this.secondaryOnTop ? com.google.android.gms.internal.ads.a_2.k(str2, str3, str) : com.google.android.gms.internal.ads.a_2.k(str, str3, str2);
            if (joined != null) {
                str = joined;
            }
        }
        return str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TeamName)) {
            return false;
        }
        TeamName teamName = (TeamName) obj;
        // Both names and the order flag must match for two instances to be equal.
        return KotlinSupport.areEqual(this.primaryName, teamName.primaryName) && KotlinSupport.areEqual(this.secondaryName, teamName.secondaryName) && this.secondaryOnTop == teamName.secondaryOnTop;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.primaryName.hashCode() * 31;
        String str = this.secondaryName;
        // The primary hash × 31 plus the secondary hash (0 when null) is multiplied by 31 again,
        // and the flag's Boolean hash is added.
        return Boolean.hashCode(this.secondaryOnTop) + ((hashCode + (str == null ? 0 : str.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("TeamName(primaryName=");
        stringBuilder.append(this.primaryName);
        stringBuilder.append(", secondaryName=");
        stringBuilder.append(this.secondaryName);
        stringBuilder.append(", secondaryOnTop=");
        return DataClassSupport.finishToStringWithBoolean(stringBuilder, this.secondaryOnTop, ")");
    }
}
