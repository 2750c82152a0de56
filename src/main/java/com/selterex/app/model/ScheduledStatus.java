/*
 * Status of a match that has not started, carrying one required status text. Equality and hash
 * depend only on that text.
 */
package com.selterex.app.model;

import runtime.KotlinSupport;
import unnamed.DataClassSupport;

public final class ScheduledStatus implements MatchStatus {
    public final String status;

    /**
     * A null status throws here.
     */
    public ScheduledStatus(String status) {
        KotlinSupport.checkNotNullParameter(status, "status");
        this.status = status;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ScheduledStatus) && KotlinSupport.areEqual(this.status, ((ScheduledStatus) obj).status);
    }

    @Override
    public final int hashCode() {
        // The hash is the status text's own hash, which stays consistent with equals since that is
        // the only field.
        return this.status.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("Scheduled(status=");
        return DataClassSupport.finishToString(stringBuilder, this.status, ")");
    }
}
