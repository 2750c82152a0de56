/*
 * Value type for one table section: its rows, the width of each column, the total width of the
 * data columns and the padding before them. The two float sizes are compared with u0.e_2.a and
 * printed through u0.e_2.b rather than as raw floats. copy$default rebuilds a section from a mask
 * of which fields to keep.
 */
package com.selterex.app.compose.component.stats;

import nd.b_2;

import unnamed.ComposeNodeUtils;

public final class Section {
    public final b_2 columnWidths;
    public final float dataColumnsTotalWidth;
    public final float dataStartPadding;
    public final b_2 rows;

    /**
     * Both lists are null-checked; the two floats are stored without range checks.
     */
    public Section(b_2 rowList, b_2 widthList, float f10, float f11) {
        dd.a_2.p(rowList, "rows");
        dd.a_2.p(widthList, "columnWidths");
        this.rows = rowList;
        this.columnWidths = widthList;
        this.dataColumnsTotalWidth = f10;
        this.dataStartPadding = f11;
    }

    /**
     * Mask bits choose fields kept from section: 1 rows, 2 columnWidths, 4 dataColumnsTotalWidth,
     * 8 dataStartPadding. For bits 2, 4 and 8 left clear, the passed argument is used instead.
     * Example: mask 13 keeps rows and both floats and takes widthList from the caller.
     */
    public static Section copy$default(Section section, b_2 widthList, float f10, float f11, int i) {
        b_2 rows;
        if ((i & 1) != 0) {
            rows = section.rows;
        } else {
            rows = null;
        }
        if ((i & 2) != 0) {
            widthList = section.columnWidths;
        }
        if ((i & 4) != 0) {
            f10 = section.dataColumnsTotalWidth;
        }
        if ((i & 8) != 0) {
            f11 = section.dataStartPadding;
        }
        dd.a_2.p(rows, "rows");
        dd.a_2.p(widthList, "columnWidths");
        return new Section(rows, widthList, f10, f11);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Section)) {
            return false;
        }
        Section section = (Section) obj;
        b_2 rowList = section.rows;
        if (!dd.a_2.e(this.rows, rowList)) {
            return false;
        }
        if (!dd.a_2.e(this.columnWidths, section.columnWidths)) {
            return false;
        }
        if (!u0.e_2.a(this.dataColumnsTotalWidth, section.dataColumnsTotalWidth)) {
            return false;
        }
        if (!u0.e_2.a(this.dataStartPadding, section.dataStartPadding)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds rows, columnWidths and the two floats with factor 31, adding dataStartPadding
        // last.
        return Float.hashCode(this.dataStartPadding) + ComposeNodeUtils.a(this.dataColumnsTotalWidth, (this.columnWidths.hashCode() + (this.rows.hashCode() * 31)) * 31, 31);
    }

    public final String toString() {
        String b5 = u0.e_2.b(this.dataColumnsTotalWidth);
        String b6 = u0.e_2.b(this.dataStartPadding);
        StringBuilder sb2 = new StringBuilder("Section(rows=");
        sb2.append(this.rows);
        sb2.append(", columnWidths=");
        sb2.append(this.columnWidths);
        sb2.append(", dataColumnsTotalWidth=");
        sb2.append(b5);
        sb2.append(", dataStartPadding=");
        return ComposeNodeUtils.t(sb2, b6, ")");
    }
}
