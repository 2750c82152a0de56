/*
 * Immutable value type for one row of the stat leaders item list: key, rank text, label and stat
 * value, plus optional extra text, team short name, team logo description, image resource, item
 * type and team id, and a spotlight flag. equals, hashCode and toString cover all eleven fields in
 * constructor order.
 */
package com.selterex.app.compose.screen.statleaders;

import androidx.compose.foundation.text.i0_2;

public final class RowItem implements StatLeadersItem {
    /**
     * Optional; hashCode adds 0 when it is null.
     */
    public final String extra;
    public final boolean spotlight;
    public final Integer teamId;
    public final String key;
    public final String label;
    public final Integer imageResource;
    /**
     * Held as a String, so equals compares the rank text, not a number.
     */
    public final String rank;
    public final String stat;
    public final String teamLogoContentDescription;
    public final String teamShortName;
    public final StatLeadersState$Item$Type type;

    /**
     * Only key, rank, label and stat are passed to dd.a_2.p. The first seven parameters are all
     * Strings and their order differs from the field order, so a swapped argument compiles without
     * error.
     */
    public RowItem(String key, String rank, String label, String stat, String extra, String teamShortName, String teamLogoContentDescription, boolean spotlight, Integer imageResource, StatLeadersState$Item$Type type, Integer teamId) {
        dd.a_2.p(key, "key");
        dd.a_2.p(rank, "rank");
        dd.a_2.p(label, "label");
        dd.a_2.p(stat, "stat");
        this.key = key;
        this.rank = rank;
        this.label = label;
        this.stat = stat;
        this.extra = extra;
        this.teamShortName = teamShortName;
        this.teamLogoContentDescription = teamLogoContentDescription;
        this.spotlight = spotlight;
        this.imageResource = imageResource;
        this.type = type;
        this.teamId = teamId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RowItem)) {
            return false;
        }
        RowItem rowItem = (RowItem) obj;
        // Compares spotlight and the enum type with != and the other nine fields through dd.a_2.e;
        // the first mismatch returns false.
        if (!dd.a_2.e(this.key, rowItem.key) || !dd.a_2.e(this.rank, rowItem.rank) || !dd.a_2.e(this.label, rowItem.label) || !dd.a_2.e(this.stat, rowItem.stat) || !dd.a_2.e(this.extra, rowItem.extra) || !dd.a_2.e(this.teamShortName, rowItem.teamShortName) || !dd.a_2.e(this.teamLogoContentDescription, rowItem.teamLogoContentDescription) || this.spotlight != rowItem.spotlight || !dd.a_2.e(this.imageResource, rowItem.imageResource) || this.type != rowItem.type || !dd.a_2.e(this.teamId, rowItem.teamId)) {
            return false;
        }
        return true;
    }

    @Override
    public final String getKey() {
        return this.key;
    }

    @Override
    public final int hashCode() {
        // Hashing starts from key times 31 and passes each running value on with rank, label and
        // stat, matching the order used in equals.
        int statHash = i0_2.c(this.stat, i0_2.c(this.label, i0_2.c(this.rank, this.key.hashCode() * 31, 31), 31), 31);
        String extraValue = this.extra;
        int logoHash = i0_2.c(this.teamLogoContentDescription, i0_2.c(this.teamShortName, (statHash + (extraValue == null ? 0 : extraValue.hashCode())) * 31, 31), 31);
        int spotlightHash = unnamed.b_2.f(this.spotlight, logoHash, 31);
        Integer image = this.imageResource;
        // imageResource, type and teamId may be null and count as 0; the running value is
        // multiplied by 31 before type is added and again before teamId is added.
        int typeHash = ((this.type == null ? 0 : this.type.hashCode()) + ((spotlightHash + (image == null ? 0 : image.hashCode())) * 31)) * 31;
        Integer team = this.teamId;
        return typeHash + (team != null ? team.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("Row(key=");
        sb2.append(this.key);
        sb2.append(", rank=");
        sb2.append(this.rank);
        sb2.append(", label=");
        sb2.append(this.label);
        sb2.append(", stat=");
        sb2.append(this.stat);
        sb2.append(", extra=");
        sb2.append(this.extra);
        sb2.append(", teamShortName=");
        sb2.append(this.teamShortName);
        sb2.append(", teamLogoContentDescription=");
        sb2.append(this.teamLogoContentDescription);
        sb2.append(", spotlight=");
        sb2.append(this.spotlight);
        sb2.append(", imageResource=");
        sb2.append(this.imageResource);
        sb2.append(", type=");
        sb2.append(this.type);
        sb2.append(", teamId=");
        return com.google.android.gms.internal.ads.a_2.m(sb2, this.teamId, ")");
    }
}
