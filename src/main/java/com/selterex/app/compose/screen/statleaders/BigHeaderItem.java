/*
 * Immutable value type for one heading entry in the stat leaders item list, holding a key, a label
 * and an optional condition. getKey fulfils StatLeadersItem, while equals, hashCode and toString
 * all cover the same three fields.
 */
package com.selterex.app.compose.screen.statleaders;

import androidx.compose.foundation.text.i0_2;

public final class BigHeaderItem implements StatLeadersItem {
    public final String key;
    public final String label;
    /**
     * May be null: unlike key and label it is not passed to dd.a_2.p, and hashCode adds 0 for it.
     */
    public final String condition;

    public BigHeaderItem(String key, String label, String condition) {
        dd.a_2.p(key, "key");
        dd.a_2.p(label, "label");
        this.key = key;
        this.label = label;
        this.condition = condition;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BigHeaderItem)) {
            return false;
        }
        BigHeaderItem bigHeaderItem = (BigHeaderItem) obj;
        if (!dd.a_2.e(this.key, bigHeaderItem.key) || !dd.a_2.e(this.label, bigHeaderItem.label) || !dd.a_2.e(this.condition, bigHeaderItem.condition)) {
            return false;
        }
        return true;
    }

    @Override
    public final String getKey() {
        return this.key;
    }

    @Override
    public final int hashCode() {
        // key.hashCode() is called directly, so the key must be non-null; keep this in step with
        // equals whenever a field is added.
        int hashCode = i0_2.c(this.label, this.key.hashCode() * 31, 31);
        String str = this.condition;
        return hashCode + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("BigHeader(key=");
        sb2.append(this.key);
        sb2.append(", label=");
        sb2.append(this.label);
        sb2.append(", condition=");
        return unnamed.b_2.t(sb2, this.condition, ")");
    }
}
