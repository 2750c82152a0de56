/*
 * Team header entry in the injury list, identified by a non-null key and labelled by a team name;
 * two headers are equal when both fields match.
 */
package com.selterex.app.compose.screen.game.injuries;

public final class InjuryHeader implements InjuryItem {
    public final String key;
    public final String teamName;

    public InjuryHeader(String key, String teamName) {
        runtime.Intrinsics.checkNotNullParameter(key, "key");
        this.key = key;
        this.teamName = teamName;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InjuryHeader)) {
            return false;
        }
        InjuryHeader injuryHeader = (InjuryHeader) other;
        if (!runtime.Intrinsics.areEqual(this.key, injuryHeader.key)) {
            return false;
        }
        if (!runtime.Intrinsics.areEqual(this.teamName, injuryHeader.teamName)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the key hash times 31 with teamName's hash, covering the same two fields equals
        // compares.
        return this.teamName.hashCode() + (this.key.hashCode() * 31);
    }

    @Override
    public String toString() {
        // The output is labelled Header rather than with the class name.
        StringBuilder sb = new StringBuilder("Header(key=");
        sb.append(this.key);
        sb.append(", teamName=");
        return unnamed.ComposeNodeUtils.appendClosing(sb, this.teamName, ")");
    }
}
