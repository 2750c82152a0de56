/*
 * Value type for one table row. Key, label and data are required and null-checked, while id, two
 * extra text fields, order number, label image and the highlight and favorite flags are optional.
 * The constructor's trailing int lets a caller request defaults field by field. Equality, hashing
 * and toString cover all ten fields in declaration order.
 */
package com.selterex.app.compose.component.stats;

import androidx.compose.foundation.text.i0_2;

import nd.b_2;

import unnamed.ComposeNodeUtils;

public final class Row implements KeyedItem {
    public final b_2 data;
    public final String extraInLine;
    public final String extraNewLine;
    public final boolean favorite;
    public final boolean highlight;

    public final Integer id;
    public final String key;
    public final String label;
    public final LabelImage labelImage;
    public final String orderNumber;

    /**
     * Bits of i force defaults that override whatever was passed: 2 id, 16 extraNewLine, 32
     * extraInLine, 64 orderNumber and 128 labelImage go to null; 256 highlight and 512 favorite go
     * to false. Example: i = 258 sets id to null and highlight to false, keeping every other
     * argument.
     */
    public Row(String str, Integer num, String str2, b_2 dataList, String str3, String str4, String str5, LabelImage labelImage, boolean z10, boolean z11, int i) {
        num = (i & 2) != 0 ? null : num;
        str3 = (i & 16) != 0 ? null : str3;
        str4 = (i & 32) != 0 ? null : str4;
        str5 = (i & 64) != 0 ? null : str5;
        labelImage = (i & 128) != 0 ? null : labelImage;
        z10 = (i & 256) != 0 ? false : z10;
        z11 = (i & 512) != 0 ? false : z11;
        // The required fields are checked after the defaults are applied, and no bit in i can
        // default them.
        dd.a_2.p(str, "key");
        dd.a_2.p(str2, "label");
        dd.a_2.p(dataList, "data");
        this.key = str;
        this.id = num;
        this.label = str2;
        this.data = dataList;
        this.extraNewLine = str3;
        this.extraInLine = str4;
        this.orderNumber = str5;
        this.labelImage = labelImage;
        this.highlight = z10;
        this.favorite = z11;
    }

    /**
     * A difference in any one field, including either flag, makes two rows unequal.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Row)) {
            return false;
        }
        Row row = (Row) obj;
        if (!dd.a_2.e(this.key, row.key)) {
            return false;
        }
        if (!dd.a_2.e(this.id, row.id)) {
            return false;
        }
        if (!dd.a_2.e(this.label, row.label)) {
            return false;
        }
        if (!dd.a_2.e(this.data, row.data)) {
            return false;
        }
        if (!dd.a_2.e(this.extraNewLine, row.extraNewLine)) {
            return false;
        }
        if (!dd.a_2.e(this.extraInLine, row.extraInLine)) {
            return false;
        }
        if (!dd.a_2.e(this.orderNumber, row.orderNumber)) {
            return false;
        }
        if (!dd.a_2.e(this.labelImage, row.labelImage)) {
            return false;
        }
        if (this.highlight != row.highlight) {
            return false;
        }
        if (this.favorite != row.favorite) {
            return false;
        }
        return true;
    }

    public final String getKey() {
        return this.key;
    }

    public final int hashCode() {
        // Each field in turn is added and the running total multiplied by 31; a null optional adds
        // 0.
        int hashCode = this.key.hashCode() * 31;
        Integer num = this.id;
        int d0 = (this.data.hashCode() + i0_2.c(this.label, (hashCode + (num == null ? 0 : num.hashCode())) * 31, 31)) * 31;
        String str = this.extraNewLine;
        int hashCode2 = (d0 + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.extraInLine;
        int hashCode3 = (hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.orderNumber;
        int hashCode4 = (hashCode3 + (str3 == null ? 0 : str3.hashCode())) * 31;
        LabelImage labelImage = this.labelImage;
        int f10 = ComposeNodeUtils.f(this.highlight, (hashCode4 + (labelImage != null ? labelImage.hashCode() : 0)) * 31, 31);
        return Boolean.hashCode(this.favorite) + f10;
    }

    public final String toString() {
        return ComposeNodeUtils.u(new StringBuilder("Row(key=").append(this.key).append(", id=").append(this.id).append(", label=").append(this.label).append(", data=").append(this.data).append(", extraNewLine=").append(this.extraNewLine).append(", extraInLine=").append(this.extraInLine).append(", orderNumber=").append(this.orderNumber).append(", labelImage=").append(this.labelImage).append(", highlight=").append(this.highlight).append(", favorite="), this.favorite, ")");
    }
}
