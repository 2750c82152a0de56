/*
 * Immutable settings row for the version text and a disclaimer. Its key is always "version", so
 * equality depends only on version and disclaimer.
 */
package com.selterex.app.compose.screen.settings;


/** Settings row showing the app version together with a disclaimer text. */
public final class VersionItem implements SettingsItem {
    public final String key;
    public final String version;
    public final String disclaimer;

    public VersionItem(String version, String disclaimer) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(version, "version");
        // The fixed key means every VersionItem shares the same key.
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
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.key, versionItem.key)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.version, versionItem.version)) {
            return false;
        }
        // A null disclaimer is accepted here, and two items with null disclaimers and the same
        // version are equal.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.disclaimer, versionItem.disclaimer);
    }

    @Override
    public final int hashCode() {
        // Computes (key*31 + version)*31 + disclaimer. It throws NullPointerException when
        // disclaimer is null, although equals and toString accept null.
        return this.disclaimer.hashCode() + (this.key.hashCode() * 31 + this.version.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        return new StringBuilder("Version(key=").append(this.key).append(", version=").append(this.version).append(", disclaimer=").append(this.disclaimer).append(")").toString();
    }
}
