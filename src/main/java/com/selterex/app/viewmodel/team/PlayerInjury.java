/*
 * Immutable value holding an injury's status code, practice code and description, each of which
 * may be null. Equality, hashing and the string form all use these three fields.
 */
package com.selterex.app.viewmodel.team;

import support.KotlinSupport;
import unnamed.ComposeNodeUtils;

public final class PlayerInjury {
    public final Integer status;
    public final Integer practice;
    public final String description;

    public PlayerInjury(Integer status, Integer practice, String description) {
        this.status = status;
        this.practice = practice;
        this.description = description;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (!(other instanceof PlayerInjury)) {
                return false;
            } else {
                PlayerInjury otherInjury = (PlayerInjury)other;
                // Fields are compared in declaration order and the first mismatch returns false.
                // This matches the fields that hashCode folds in, so equal injuries always hash
                // alike.
                if (!KotlinSupport.areEqual(this.status, otherInjury.status)) {
                    return false;
                } else if (!KotlinSupport.areEqual(this.practice, otherInjury.practice)) {
                    return false;
                } else {
                    return KotlinSupport.areEqual(this.description, otherInjury.description);
                }
            }
        }
    }

    @Override
    public final int hashCode() {
        Integer status = this.status;
        // Fields are folded in declaration order with multiplier 31, and a null field adds 0. For
        // example, status 2 with practice and description null gives (2*31+0)*31+0 = 1922.
        int hash = (status == null ? 0 : status.hashCode()) * 31;
        Integer practice = this.practice;
        hash = (hash + (practice == null ? 0 : practice.hashCode())) * 31;
        String description = this.description;
        return hash + (description != null ? description.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        // Status and practice go through StringBuilder.append, so a null value prints as the text
        // null.
        builder = builder.append("Injury(status=").append(this.status).append(", practice=").append(this.practice).append(", description=");
        return ComposeNodeUtils.appendAndClose(builder, this.description, ")");
    }
}
