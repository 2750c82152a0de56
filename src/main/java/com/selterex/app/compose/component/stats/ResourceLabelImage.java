/*
 * Label image identified by an int resource value, compared and hashed by that int alone.
 */
package com.selterex.app.compose.component.stats;

import androidx.compose.foundation.text.i0_2;

public final class ResourceLabelImage implements LabelImage {
    public final int resource;

    public ResourceLabelImage(int i) {
        this.resource = i;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResourceLabelImage)) {
            return false;
        }
        if (this.resource != ((ResourceLabelImage) obj).resource) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Integer.hashCode returns the value itself, so resource 7 hashes to 7.
        return Integer.hashCode(this.resource);
    }

    public final String toString() {
        return i0_2.k(new StringBuilder("Resource(resource="), this.resource, ")");
    }
}
