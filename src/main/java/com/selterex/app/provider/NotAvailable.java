/*
 * Represents unusable Google Play services and carries an optional string resource id for a
 * message to show. PlayServicesChecker passes null when Google's own error dialog has already been
 * offered.
 */
package com.selterex.app.provider;

import java.util.Objects;

public final class NotAvailable implements PlayServicesStatus {
    public final Integer messageResource;

    public NotAvailable(Integer num) {
        this.messageResource = num;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NotAvailable)) {
            return false;
        }
        NotAvailable notAvailable = (NotAvailable) obj;
        // Two instances are equal when their resource ids match, including when both are null.
        return Objects.equals(this.messageResource, notAvailable.messageResource);
    }

    @Override
    public final int hashCode() {
        Integer num = this.messageResource;
        // A null id hashes to 0, which matches equals treating two nulls as equal.
        if (num == null) {
            return 0;
        }
        return num.hashCode();
    }

    @Override
    public final String toString() {
        return "NotAvailable(messageResource=" + this.messageResource + ")";
    }
}
