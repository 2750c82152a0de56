/*
 * Carries the finished layout of a stats table as produced by ScrollableTableBuilder.build. That
 * includes the fitted sections, the footer and its measured height, the label and data column
 * widths, the paddings, and the four text styles. All fields are final and set once in the
 * constructor. equals, hashCode and toString each cover the same 19 fields in declaration order,
 * so states with equal values compare equal and hash alike. The builder fills hasHorizontalScroll
 * with whether any section has zero data start padding, and overallColumnWidthForAllSections with
 * the widest section's data width.
 */
package com.selterex.app.compose.component.stats;

import androidx.compose.foundation.text.i0_2;
import androidx.compose.ui.text.TextStyle;

import checks.Validation;

import lists.BarItemList;

import unit.Dp;

import unnamed.ComposeNodeUtils;

/**
 * Width and padding fields hold dp values as plain floats. They are compared through Dp.a and
 * turned into text through Dp.b, not with float equality and plain string formatting.
 */
public final class ScrollableTableState {

   /**
    * Immutable list of sections to render.
    */
   public final BarItemList sections;

   /**
    * String to render at bottom of table
    */
   public final String footer;

   /**
    * Whether rendered table has horizontal scroll support.
    */
   public final boolean hasHorizontalScroll;

   /**
    * Width of labels column (left).
    */
   public final float labelWidth;

   /**
    * Density independent, width of the data column (right).
    */
   public final float dataWidth;

   /**
    * Size of icon displayed next to row label.
    */
   public final float labelIconSize;

   /**
    * Distance between the label and label icon.
    */
   public final float labelIconPadding;

   /**
    * Default/min width for each data item
    */
   public final float dataItemMinimumWidth;

   /**
    * Padding that decides start of the label.
    */
   public final float labelOrderNumberPadding;

   /**
    * Decides label column start padding;
    */
   public final float labelStartPadding;

   /**
    * Label end padding
    */
   public final float labelEndPadding;

   /**
    * Padding at the end of each data row.
    */
   public final float dataRowEndPadding;

   /**
    * Horizontal paddings of single data item.
    */
   public final float dataItemHorizontalPadding;

   /**
    * Total column width for all sections. This excludes label column.
    */
   public final float overallColumnWidthForAllSections;

   /* =================== Text styles ==================== */

   /**
    * Controls typography and color of label cell (non-header)
    */
   public final TextStyle labelStyle;

   /**
    * Controls typography and color of label cell when this section is header.
    */
   public final TextStyle headerLabelStyle;

   /**
    * Controls typography and color of data cell when this section is header.
    */
   public final TextStyle headerDataStyle;

   /**
    * Controls typography and color of data cell (non-header)
    */
   public final TextStyle dataStyle;

   /**
    * Height of footer
    */
   public final float footerHeight;

   /**
    * Takes the values by position in field order. Eleven float arguments run in a row, so a
    * swapped argument still compiles, and callers must keep this exact order.
    */
   public ScrollableTableState(BarItemList sections,
                               String footer,
                               boolean hasHorizontalScroll,
                               float labelWidth,
                               float dataWidth,
                               float labelIconSize,
                               float labelIconPadding,
                               float dataItemMinimumWidth,
                               float labelOrderNumberPadding,
                               float labelStartPadding,
                               float labelEndPadding,
                               float dataRowEndPadding,
                               float dataItemHorizontalPadding,
                               float overallColumnWidthForAllSections,
                               TextStyle labelStyle,
                               TextStyle headerLabelStyle,
                               TextStyle headerDataStyle,
                               TextStyle dataStyle,
                               float footerHeight) {
      // sections and the four styles are checked; footer and the floats are not. footer may be
      // null, which hashCode and toString both allow for.
      Validation.checkNotNullParameter(sections, "sections");
      Validation.checkNotNullParameter(labelStyle, "labelStyle");
      Validation.checkNotNullParameter(headerLabelStyle, "headerLabelStyle");
      Validation.checkNotNullParameter(headerDataStyle, "headerDataStyle");
      Validation.checkNotNullParameter(dataStyle, "dataStyle");
      this.sections = sections;
      this.footer = footer;
      this.hasHorizontalScroll = hasHorizontalScroll;
      this.labelWidth = labelWidth;
      this.dataWidth = dataWidth;
      this.labelIconSize = labelIconSize;
      this.labelIconPadding = labelIconPadding;
      this.dataItemMinimumWidth = dataItemMinimumWidth;
      this.labelOrderNumberPadding = labelOrderNumberPadding;
      this.labelStartPadding = labelStartPadding;
      this.labelEndPadding = labelEndPadding;
      this.dataRowEndPadding = dataRowEndPadding;
      this.dataItemHorizontalPadding = dataItemHorizontalPadding;
      this.overallColumnWidthForAllSections = overallColumnWidthForAllSections;
      this.labelStyle = labelStyle;
      this.headerLabelStyle = headerLabelStyle;
      this.headerDataStyle = headerDataStyle;
      this.dataStyle = dataStyle;
      this.footerHeight = footerHeight;
   }

   /**
    * Checks fields in declaration order and returns false at the first difference. The instanceof
    * test also rejects null and other types.
    */
   @Override
   public boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof ScrollableTableState)) return false;
      ScrollableTableState otherState = (ScrollableTableState) other;
      // Object fields go through Validation.areEqual, the boolean is compared with != and every
      // float goes through Dp.a.
      if (!Validation.areEqual(this.sections, otherState.sections)) return false;
      if (!Validation.areEqual(this.footer, otherState.footer)) return false;
      if (this.hasHorizontalScroll != otherState.hasHorizontalScroll) return false;
      if (!Dp.a(this.labelWidth, otherState.labelWidth)) return false;
      if (!Dp.a(this.dataWidth, otherState.dataWidth)) return false;
      if (!Dp.a(this.labelIconSize, otherState.labelIconSize)) return false;
      if (!Dp.a(this.labelIconPadding, otherState.labelIconPadding)) return false;
      if (!Dp.a(this.dataItemMinimumWidth, otherState.dataItemMinimumWidth)) return false;
      if (!Dp.a(this.labelOrderNumberPadding, otherState.labelOrderNumberPadding)) return false;
      if (!Dp.a(this.labelStartPadding, otherState.labelStartPadding)) return false;
      if (!Dp.a(this.labelEndPadding, otherState.labelEndPadding)) return false;
      if (!Dp.a(this.dataRowEndPadding, otherState.dataRowEndPadding)) return false;
      if (!Dp.a(this.dataItemHorizontalPadding, otherState.dataItemHorizontalPadding)) return false;
      if (!Dp.a(this.overallColumnWidthForAllSections, otherState.overallColumnWidthForAllSections)) return false;
      // The styles are compared as whole values, so two states that differ only in color or weight
      // are unequal.
      if (!Validation.areEqual(this.labelStyle, otherState.labelStyle)) return false;
      if (!Validation.areEqual(this.headerLabelStyle, otherState.headerLabelStyle)) return false;
      if (!Validation.areEqual(this.headerDataStyle, otherState.headerDataStyle)) return false;
      if (!Validation.areEqual(this.dataStyle, otherState.dataStyle)) return false;
      // footerHeight is compared last, through Dp.a like the other dp fields.
      if (!Dp.a(this.footerHeight, otherState.footerHeight)) return false;
      return true;
   }

   /**
    * Kept in step with equals: each field compared there contributes here, so equal states give
    * equal hashes. Each step folds the running result together with one field, using the
    * multiplier 31.
    */
   @Override
   public int hashCode() {
      int result = sections.hashCode() * 31;
      // footer is the only nullable field and counts as 0 when null.
      result = (result + (footer == null ? 0 : footer.hashCode())) * 31;
      // The helpers take the field value, the running result and 31, and return the new running
      // result.
      result = ComposeNodeUtils.hashBoolean(this.hasHorizontalScroll, result, 31);
      result = ComposeNodeUtils.hashFloat(this.labelWidth, result, 31);
      result = ComposeNodeUtils.hashFloat(this.dataWidth, result, 31);
      result = ComposeNodeUtils.hashFloat(this.labelIconSize, result, 31);
      result = ComposeNodeUtils.hashFloat(this.labelIconPadding, result, 31);
      result = ComposeNodeUtils.hashFloat(this.dataItemMinimumWidth, result, 31);
      result = ComposeNodeUtils.hashFloat(this.labelOrderNumberPadding, result, 31);
      result = ComposeNodeUtils.hashFloat(this.labelStartPadding, result, 31);
      result = ComposeNodeUtils.hashFloat(this.labelEndPadding, result, 31);
      result = ComposeNodeUtils.hashFloat(this.dataRowEndPadding, result, 31);
      result = ComposeNodeUtils.hashFloat(this.dataItemHorizontalPadding, result, 31);
      result = ComposeNodeUtils.hashFloat(this.overallColumnWidthForAllSections, result, 31);
      // The four styles go through i0_2.b with the same running result and multiplier.
      result = i0_2.b(this.labelStyle, result, 31);
      result = i0_2.b(this.headerLabelStyle, result, 31);
      result = i0_2.b(this.headerDataStyle, result, 31);
      result = i0_2.b(this.dataStyle, result, 31);
      // footerHeight is added last without a final multiply by 31, the same shape as the footer
      // step has before its multiply.
      return Float.hashCode(this.footerHeight) + result;
   }

   /**
    * Prints all 19 fields as name=value in declaration order, with the dp fields first turned into
    * strings by Dp.b.
    */
   @Override
   public String toString() {
      String labelWidth = Dp.b(this.labelWidth);
      String dataWidth = Dp.b(this.dataWidth);
      String labelIconSize = Dp.b(this.labelIconSize);
      String labelIconPadding = Dp.b(this.labelIconPadding);
      String dataItemMinimumWidth = Dp.b(this.dataItemMinimumWidth);
      String labelOrderNumberPadding = Dp.b(this.labelOrderNumberPadding);
      String labelStartPadding = Dp.b(this.labelStartPadding);
      String labelEndPadding = Dp.b(this.labelEndPadding);
      String dataRowEndPadding = Dp.b(this.dataRowEndPadding);
      String dataItemHorizontalPadding = Dp.b(this.dataItemHorizontalPadding);
      String overallColumnWidthForAllSections = Dp.b(this.overallColumnWidthForAllSections);
      String footerHeight = Dp.b(this.footerHeight);
      // sections and the styles print through their own toString by string concatenation, and a
      // null footer prints as null.
      return "ScrollableTableState(" +
              "sections=" + this.sections + ", " +
              "footer=" + this.footer + ", " +
              "hasHorizontalScroll=" + this.hasHorizontalScroll + ", " +
              "labelWidth=" + labelWidth + ", " +
              "dataWidth=" + dataWidth + ", " +
              "labelIconSize=" + labelIconSize + ", " +
              "labelIconPadding=" + labelIconPadding + ", " +
              "dataItemMinimumWidth=" + dataItemMinimumWidth + ", " +
              "labelOrderNumberPadding=" + labelOrderNumberPadding + ", " +
              "labelStartPadding=" + labelStartPadding + ", " +
              "labelEndPadding=" + labelEndPadding + ", " +
              "dataRowEndPadding=" + dataRowEndPadding + ", " +
              "dataItemHorizontalPadding=" + dataItemHorizontalPadding + ", " +
              "overallColumnWidthForAllSections=" + overallColumnWidthForAllSections + ", " +
              "labelStyle=" + this.labelStyle + ", " +
              "headerLabelStyle=" + this.headerLabelStyle + ", " +
              "headerDataStyle=" + this.headerDataStyle + ", " +
              "dataStyle=" + this.dataStyle + ", " +
              "footerHeight=" + footerHeight + ")";
   }
}
