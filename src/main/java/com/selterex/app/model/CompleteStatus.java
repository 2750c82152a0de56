/*
 * Value type for a finished match. It has a required status text and an optional date, and both
 * fields drive equality, the hash and the text form.
 */
package com.selterex.app.model;

import runtime.KotlinSupport;
import unnamed.DataClassSupport;

public final class CompleteStatus implements MatchStatus {
    public final String status;
    public final String date;

    /**
     * status must be non-null or the check throws. date is optional.
     */
    public CompleteStatus(String status, String date) {
        KotlinSupport.checkNotNullParameter(status, "status");
        this.status = status;
        this.date = date;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CompleteStatus)) {
            return false;
        }
        CompleteStatus completeStatus = (CompleteStatus) obj;
        // Two instances are equal only when both the status and the date match, where a null date
        // equals only another null date.
        return KotlinSupport.areEqual(this.status, completeStatus.status) && KotlinSupport.areEqual(this.date, completeStatus.date);
    }

    @Override
    public final int hashCode() {
        // Same scheme as the other statuses: status hash × 31, plus the date hash or 0. Status "A"
        // with no date gives 2015.
        return (this.date == null ? 0 : this.date.hashCode()) + (this.status.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("Complete(status=");
        stringBuilder.append(this.status);
        stringBuilder.append(", date=");
        return DataClassSupport.finishToString(stringBuilder, this.date, ")");
    }
}
