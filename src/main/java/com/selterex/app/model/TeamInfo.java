/*
 * Display data for one team: a required name plus an optional logo resource, record, rank and
 * football timeout count. It has value-style equality, hash and text form.
 */
package com.selterex.app.model;

import runtime.KotlinSupport;

public final class TeamInfo {
    public final String teamName;
    public final Integer logoResource;
    public final String record;
    public final Integer rank;
    public final Integer footballTimeouts;

    /**
     * Only teamName is null-checked. The other four fields are optional and may be null.
     */
    public TeamInfo(String teamName, Integer logoResource, String record, Integer rank, Integer footballTimeouts) {
        KotlinSupport.checkNotNullParameter(teamName, "teamName");
        this.teamName = teamName;
        this.logoResource = logoResource;
        this.record = record;
        this.rank = rank;
        this.footballTimeouts = footballTimeouts;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TeamInfo)) {
            return false;
        }
        TeamInfo teamInfo = (TeamInfo) obj;
        // All five fields must match under areEqual for two instances to be equal.
        return KotlinSupport.areEqual(this.teamName, teamInfo.teamName) && KotlinSupport.areEqual(this.logoResource, teamInfo.logoResource) && KotlinSupport.areEqual(this.record, teamInfo.record) && KotlinSupport.areEqual(this.rank, teamInfo.rank) && KotlinSupport.areEqual(this.footballTimeouts, teamInfo.footballTimeouts);
    }

    @Override
    public final int hashCode() {
        // Starts from the name hash and folds each optional field in with multiplier 31, counting
        // null as 0. For example, name "A" with all other fields null gives 65 × 31⁴ = 60028865.
        int hashCode = this.teamName.hashCode() * 31;
        Integer num = this.logoResource;
        int hashCode2 = (hashCode + (num == null ? 0 : num.hashCode())) * 31;
        String str = this.record;
        int hashCode3 = (hashCode2 + (str == null ? 0 : str.hashCode())) * 31;
        Integer num2 = this.rank;
        int hashCode4 = (hashCode3 + (num2 == null ? 0 : num2.hashCode())) * 31;
        Integer num3 = this.footballTimeouts;
        return hashCode4 + (num3 != null ? num3.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Text form: Info(teamName=…, logoResource=…, record=…, rank=…, footballTimeouts=…).
        StringBuilder stringBuilder = new StringBuilder("Info(teamName=");
        stringBuilder.append(this.teamName);
        stringBuilder.append(", logoResource=");
        stringBuilder.append(this.logoResource);
        stringBuilder.append(", record=");
        stringBuilder.append(this.record);
        stringBuilder.append(", rank=");
        stringBuilder.append(this.rank);
        stringBuilder.append(", footballTimeouts=");
        return com.google.android.gms.internal.ads.a_2.m(stringBuilder, this.footballTimeouts, ")");
    }
}
