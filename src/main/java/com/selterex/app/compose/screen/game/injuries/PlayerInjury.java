/*
 * Player row in the injury list. It holds a required key and player name plus six optional
 * details: jersey, position, status, practice, description and headshot URL. equals compares all
 * eight fields in declaration order and hashCode folds them in the same order, so equal rows hash
 * alike.
 */
package com.selterex.app.compose.screen.game.injuries;

import androidx.compose.foundation.text.i0_2;

public final class PlayerInjury implements InjuryItem {
    public final String key;
    public final String playerName;
    public final String jersey;
    public final String position;
    public final Integer status;
    public final Integer practice;
    public final String description;
    public final String headshotUrl;

    /**
     * Only key and playerName are null-checked; the other six may be null and are handled as such
     * in equals, hashCode and toString.
     */
    public PlayerInjury(String key, String playerName, String jersey, String position, Integer status, Integer practice, String description, String headshotUrl) {
        runtime.Intrinsics.checkNotNullParameter(key, "key");
        runtime.Intrinsics.checkNotNullParameter(playerName, "playerName");
        this.key = key;
        this.playerName = playerName;
        this.jersey = jersey;
        this.position = position;
        this.status = status;
        this.practice = practice;
        this.description = description;
        this.headshotUrl = headshotUrl;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlayerInjury)) {
            return false;
        }
        PlayerInjury injury = (PlayerInjury) other;
        // Comparison stops at the first differing field, starting with key, so rows with distinct
        // keys are rejected after one check.
        if (!runtime.Intrinsics.areEqual(this.key, injury.key)) {
            return false;
        }
        if (!runtime.Intrinsics.areEqual(this.playerName, injury.playerName)) {
            return false;
        }
        if (!runtime.Intrinsics.areEqual(this.jersey, injury.jersey)) {
            return false;
        }
        if (!runtime.Intrinsics.areEqual(this.position, injury.position)) {
            return false;
        }
        if (!runtime.Intrinsics.areEqual(this.status, injury.status)) {
            return false;
        }
        if (!runtime.Intrinsics.areEqual(this.practice, injury.practice)) {
            return false;
        }
        if (!runtime.Intrinsics.areEqual(this.description, injury.description)) {
            return false;
        }
        if (!runtime.Intrinsics.areEqual(this.headshotUrl, injury.headshotUrl)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A standard 31-multiplier chain seeded with key. i0_2.c folds playerName into the running
        // value, then each optional field adds its hash, or 0 when null, before the next multiply
        // by 31; headshotUrl is added last without a multiply. For example, a row whose six
        // optional fields are all null hashes to the i0_2.c result multiplied by 31 five times.
        int result = this.key.hashCode() * 31;
        result = (i0_2.c(this.playerName, result, 31) + (this.jersey == null ? 0 : this.jersey.hashCode())) * 31;
        result = (result + (this.position == null ? 0 : this.position.hashCode())) * 31;
        result = (result + (this.status == null ? 0 : this.status.hashCode())) * 31;
        result = (result + (this.practice == null ? 0 : this.practice.hashCode())) * 31;
        result = (result + (this.description == null ? 0 : this.description.hashCode())) * 31;
        return result + (this.headshotUrl != null ? this.headshotUrl.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Output starts with Injury( rather than the class name and lists all eight fields, with
        // null values printed as null.
        StringBuilder sb = new StringBuilder("Injury(key=");
        sb.append(this.key);
        sb.append(", playerName=");
        sb.append(this.playerName);
        sb.append(", jersey=");
        sb.append(this.jersey);
        sb.append(", position=");
        sb.append(this.position);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(", practice=");
        sb.append(this.practice);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", headshotUrl=");
        return unnamed.ComposeNodeUtils.appendClosing(sb, this.headshotUrl, ")");
    }
}
