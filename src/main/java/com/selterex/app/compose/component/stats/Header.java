/*
 * Value type for a table header: a non-null key exposed through KeyedItem, a label, a title and a
 * data list. It has field-by-field equality, hashing and a readable toString.
 */
package com.selterex.app.compose.component.stats;

import androidx.compose.foundation.text.i0_2;

import nd.b_2;

public final class Header implements KeyedItem {
    public final b_2 data;
    public final String key;
    public final String label;
    public final String title;

    public Header(String str, String str2, String str3, b_2 dataList) {
        // Only key and data are null-checked; label and title are stored unchecked.
        dd.a_2.p(str, "key");
        dd.a_2.p(dataList, "data");
        this.key = str;
        this.label = str2;
        this.title = str3;
        this.data = dataList;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Header)) {
            return false;
        }
        Header header = (Header) obj;
        if (!dd.a_2.e(this.key, header.key)) {
            return false;
        }
        if (!dd.a_2.e(this.label, header.label)) {
            return false;
        }
        if (!dd.a_2.e(this.title, header.title)) {
            return false;
        }
        if (!dd.a_2.e(this.data, header.data)) {
            return false;
        }
        return true;
    }

    public final String getKey() {
        return this.key;
    }

    public final int hashCode() {
        // Folds key, label, title and data together with factor 31; a null title contributes 0.
        int d0 = i0_2.c(this.label, this.key.hashCode() * 31, 31);
        String str = this.title;
        return this.data.hashCode() + ((d0 + (str == null ? 0 : str.hashCode())) * 31);
    }

    public final String toString() {
        // Prints all four fields in declaration order, including null title as-is.
        return "Header(key=" + this.key + ", label=" + this.label + ", title=" + this.title + ", data=" + this.data + ")";
    }
}
