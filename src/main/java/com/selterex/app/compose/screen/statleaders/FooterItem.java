/*
 * Immutable value type for a footer entry of the stat leaders item list, carrying a key, an
 * optional link text and two integer indexes, tabIndex and sectionIndex. equals compares all four
 * fields and hashCode mixes them starting from the key.
 */
package com.selterex.app.compose.screen.statleaders;

import androidx.compose.foundation.text.i0_2;

public final class FooterItem implements StatLeadersItem {
    public final String key;
    public final String linkText;
    public final int tabIndex;
    public final int sectionIndex;

    /**
     * The two ints come first and the strings last, unlike the field order; passing tabIndex and
     * sectionIndex swapped still compiles.
     */
    public FooterItem(int tabIndex, int sectionIndex, String key, String linkText) {
        dd.a_2.p(key, "key");
        this.key = key;
        this.linkText = linkText;
        this.tabIndex = tabIndex;
        this.sectionIndex = sectionIndex;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FooterItem)) {
            return false;
        }
        FooterItem footerItem = (FooterItem) obj;
        if (!dd.a_2.e(this.key, footerItem.key) || !dd.a_2.e(this.linkText, footerItem.linkText) || this.tabIndex != footerItem.tabIndex || this.sectionIndex != footerItem.sectionIndex) {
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
        int linkTextHash = i0_2.c(this.linkText, this.key.hashCode() * 31, 31);
        // sectionIndex is added last without a further multiply by 31, and Integer.hashCode of an
        // int is simply that int's value.
        return Integer.hashCode(this.sectionIndex) + unnamed.b_2.b(this.tabIndex, linkTextHash, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("Footer(key=");
        sb2.append(this.key);
        sb2.append(", linkText=");
        sb2.append(this.linkText);
        sb2.append(", tabIndex=");
        sb2.append(this.tabIndex);
        sb2.append(", sectionIndex=");
        return i0_2.k(sb2, this.sectionIndex, ")");
    }
}
