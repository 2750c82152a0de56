package com.selterex.app.compose.screen.settings;

import androidx.compose.foundation.text.i0_2;

/** Settings row showing the app version together with a disclaimer text. */
public final class VersionItem implements SettingsItem {
    public final String key;
    public final String version;
    public final String disclaimer;

    /**
     * Only version is null-checked; disclaimer must still be non-null because hashCode calls
     * disclaimer.hashCode().
     */
    public VersionItem(String version, String disclaimer) {
        dd.Intrinsics.checkNotNullParameter(version, "version");
        // Every VersionItem gets the same key "version", whatever version text it holds.
        this.key = "version";
        this.version = version;
        this.disclaimer = disclaimer;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VersionItem)) {
            return false;
        }
        VersionItem versionItem = (VersionItem) obj;
        if (!dd.Intrinsics.areEqual(this.key, versionItem.key)) {
            return false;
        }
        if (!dd.Intrinsics.areEqual(this.version, versionItem.version)) {
            return false;
        }
        return dd.Intrinsics.areEqual(this.disclaimer, versionItem.disclaimer);
    }

    @Override
    public final int hashCode() {
        // Throws NullPointerException when disclaimer is null.
        return this.disclaimer.hashCode() + i0_2.c(this.version, this.key.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        return unnamed.ComposeNodeUtils.appendAndClose(new StringBuilder("Version(key=").append(this.key).append(", version=").append(this.version).append(", disclaimer="), this.disclaimer, ")");
    }
}
