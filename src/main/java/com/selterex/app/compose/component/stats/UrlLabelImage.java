/*
 * Label image identified by a URL string, equal to another only when the strings match, and hashed
 * with the URL's own hash.
 */
package com.selterex.app.compose.component.stats;

import unnamed.ComposeNodeUtils;

public final class UrlLabelImage implements LabelImage {
    public final String url;

    public UrlLabelImage(String str) {
        this.url = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UrlLabelImage)) {
            return false;
        }
        String str = ((UrlLabelImage) obj).url;
        if (!dd.a_2.e(this.url, str)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.url.hashCode();
    }

    public final String toString() {
        return ComposeNodeUtils.t(new StringBuilder("Url(url="), this.url, ")");
    }
}
