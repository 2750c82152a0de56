/*
 * Value type for a cancelled match. It holds a required status text and an optional date, and its
 * equality, hash and text form are all built from both fields.
 */
package com.selterex.app.model;

import runtime.KotlinSupport;
import unnamed.DataClassSupport;

public final class CancelledStatus implements MatchStatus {
    public final String status;
    public final String date;

    /**
     * A null status throws here. date may be null.
     */
    public CancelledStatus(String status, String date) {
        KotlinSupport.checkNotNullParameter(status, "status");
        this.status = status;
        this.date = date;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CancelledStatus)) {
            return false;
        }
        CancelledStatus cancelledStatus = (CancelledStatus) obj;
        return KotlinSupport.areEqual(this.status, cancelledStatus.status) && KotlinSupport.areEqual(this.date, cancelledStatus.date);
    }

    @Override
    public final int hashCode() {
        // The hash is status hash × 31 plus date hash, with a null date counted as 0. For example,
        // status "A" (hash 65) with a null date gives 2015.
        return (this.date == null ? 0 : this.date.hashCode()) + (this.status.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // Produces text of the form Cancelled(status=…, date=…).
        StringBuilder stringBuilder = new StringBuilder("Cancelled(status=");
        stringBuilder.append(this.status);
        stringBuilder.append(", date=");
        return DataClassSupport.finishToString(stringBuilder, this.date, ")");
    }
}
