/*
 * A list entry that carries only a non-null label. Two headers are equal exactly when their labels
 * are equal, and the hash is the label's own hash.
 */
package com.selterex.app.viewmodel.team;

import support.KotlinSupport;
import unnamed.ComposeNodeUtils;

/**
 * One of the TeamListItem kinds, alongside TeamPlayerRow and TeamSpacer.
 */
public final class TeamHeader implements TeamListItem {
    public final String label;

    public TeamHeader(String label) {
        KotlinSupport.checkNotNullParam(label, "label");
        this.label = label;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (!(other instanceof TeamHeader)) {
                return false;
            } else {
                TeamHeader otherHeader = (TeamHeader)other;
                if (!KotlinSupport.areEqual(this.label, otherHeader.label)) {
                    return false;
                } else {
                    return true;
                }
            }
        }
    }

    @Override
    public final int hashCode() {
        return this.label.hashCode();
    }

    @Override
    public final String toString() {
        // Renders as Header(label=...) around the label text.
        return ComposeNodeUtils.appendAndClose(new StringBuilder("Header(label="), this.label, ")");
    }
}
