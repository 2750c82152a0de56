/*
 * Value for a consent row: a label plus a one-argument tap callback, compared, hashed and printed
 * field by field.
 */
package com.selterex.app.compose.screen.settings;


public final class Consent implements SettingsItem {
    public final String label;
    public final kotlin.jvm.functions.Function1 onTap;
    /**
     * The key is fixed for every instance, so two Consents are equal exactly when their label and
     * onTap are equal.
     */
    public final String key = "pref_consent";

    public Consent(String label, kotlin.jvm.functions.Function1 onTap) {
        this.label = label;
        this.onTap = onTap;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Consent)) {
            return false;
        }
        Consent consent = (Consent) obj;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.key, consent.key) && kotlin.jvm.internal.Intrinsics.areEqual(this.label, consent.label) && kotlin.jvm.internal.Intrinsics.areEqual(this.onTap, consent.onTap);
    }

    @Override
    public final int hashCode() {
        // Combines key, label and onTap as (k*31+l)*31+t, in the same order that equals checks
        // them.
        return this.onTap.hashCode() + (this.key.hashCode() * 31 + this.label.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        return "Consent(key=" + this.key + ", label=" + this.label + ", onTap=" + this.onTap + ")";
    }
}
