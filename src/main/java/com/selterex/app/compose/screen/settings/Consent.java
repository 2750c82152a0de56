package com.selterex.app.compose.screen.settings;

import androidx.compose.foundation.text.i0_2;

/**
 * Settings item for the consent row. Its key is fixed, so two instances differ only by label or
 * onTap.
 */
public final class Consent implements SettingsItem {
    public final String label;
    public final ed.c_2 onTap;
    public final String key = "pref_consent";

    public Consent(String label, ed.c_2 onTap) {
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
        return dd.a_2.e(this.key, consent.key) && dd.a_2.e(this.label, consent.label) && dd.a_2.e(this.onTap, consent.onTap);
    }

    @Override
    public final int hashCode() {
        // onTap is dereferenced, so it must not be null.
        return this.onTap.hashCode() + i0_2.c(this.label, this.key.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        return "Consent(key=" + this.key + ", label=" + this.label + ", onTap=" + this.onTap + ")";
    }
}
