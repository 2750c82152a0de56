/*
 * Stateless separator item shared through INSTANCE; any Divider equals any other, and every one
 * hashes to the same fixed constant.
 */
package com.selterex.app.compose.screen.settings;

public final class Divider implements SettingsItem {
    public static final Divider INSTANCE = new Divider();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Divider)) {
            return false;
        }
        // Any other Divider instance reaches this line, since the type has no fields to compare.
        return true;
    }

    @Override
    public final int hashCode() {
        return 1493348395;
    }

    @Override
    public final String toString() {
        return "Divider";
    }
}
