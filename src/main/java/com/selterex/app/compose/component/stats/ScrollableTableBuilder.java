/*
 * Measures the labels and data cells of a stats table and turns them into a ScrollableTableState
 * that fits the screen width. Callers run addSection for each group of rows: its lambda runs
 * first, and whatever addRow left in rows and columnWidths then becomes one Section. Once all
 * sections are added, build is called. addRow uses the TextMeasurer to grow the shared
 * maxTextWidth and the per-column columnWidths. build then splits the screen into a label column,
 * capped at half the screen, and a data area, and widens or pads each section so its data lines
 * up. measureColumnWidth turns a list of column widths into one row width for both steps.
 */
package com.selterex.app.compose.component.stats;

import android.content.Context;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextMeasurer;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.LayoutDirection;

import com.selterex.app.compose.screen.ads.RemoveAdsScreenKt;
import com.selterex.app.compose.screen.schedule.filter.ScheduleFilterKt2;
import com.selterex.app.provider.ResourceProvider;

import checks.Validation;

import config.CacheConfigOptions;

import coroutines.CoroutineIntrinsicsKt;

import dimens.DimensKt;

import functions.ContextProvider;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import lists.BarItemList;

import unit.DensityImpl;
import unit.Dp;

import unnamed.ComposeNodeUtils;

/**
 * Keeps mutable state across calls. addRow fills rows and columnWidths, and addSection empties
 * them. maxTextWidth only grows over the builder's life, so a single label column width serves
 * every section that build lays out.
 */
public final class ScrollableTableBuilder {
   public final DensityImpl density;
   public final TextMeasurer textMeasurer;
   // Widest label measured so far.
   public float maxTextWidth;
   // Width of each data column, as Dp values.
   public final ArrayList columnWidths;
   // Rows of the section currently being built.
   public final ArrayList rows;
   public final ArrayList sections;
   public final String footer;
   public final boolean hasHorizontalScroll;

   public final float labelIconSize;
   public final float labelIconPadding;
   public final float dataItemMinimumWidth;
   public final float labelOrderNumberPadding;
   public final float labelStartPadding;
   public final float labelEndPadding;
   public final float dataRowEndPadding;
   public final float dataItemHorizontalPadding;
   public final TextStyle headerLabelStyle;
   public final TextStyle headerDataStyle;
   public final TextStyle labelStyle;
   public final TextStyle dataStyle;
   // Screen width in dp.
   public final float columnWidthForAllSections;

   // Set bits of defaultFlag select the default value of a parameter.
   public ScrollableTableBuilder(ResourceProvider resources,
                                 long labelIconSize,
                                 String footer,
                                 boolean hasHorizontalScroll,
                                 float labelIconPadding,
                                 float labelOrderNumberPadding,
                                 int defaultFlag) {
      // Bit 0x2 replaces labelIconSize with DimensKt.dp(16). Whichever value is chosen goes
      // through spToDp at the end of the constructor, after density is known.
      long iconSize = (defaultFlag & 0x2) != 0 ? DimensKt.dp(16) : labelIconSize;
      float itemHorizontalPadding = 0.0f;
      // Bit 0x400 gives each data item 6 of padding, which measureColumnWidth counts on both
      // sides. Without the bit it is 0, because no parameter supplies this value.
      if ((defaultFlag & 0x400) != 0) {
         itemHorizontalPadding = 6;
      }
      // Each of the four styles is built only when its bit (0x800, 0x1000, 0x2000 or 0x4000) is
      // set, and is null otherwise. Header styles use 11.5sp and row styles use 13.5sp.
      TextStyle headerLabelStyle = (defaultFlag & 0x800) != 0 ? new TextStyle(0L, DimensKt.sp(11.5), FontWeight.e, 0, 16777209) : null;
      TextStyle headerDataStyle = (defaultFlag & 0x1000) != 0 ? new TextStyle(0L, DimensKt.sp(11.5), FontWeight.e, 0, 16777209) : null;
      TextStyle labelStyle = (defaultFlag & 0x2000) != 0 ? new TextStyle(0L, DimensKt.sp(13.5), FontWeight.f, 0, 16777209) : null;
      TextStyle dataStyle = (defaultFlag & 0x4000) != 0 ? new TextStyle(0L, DimensKt.sp(13.5), FontWeight.e, 0, 16777209) : null;
      Validation.checkNotNullParameter(resources, "resources");
      Validation.checkNotNullParameter(headerLabelStyle, "headerLabelStyle");
      Validation.checkNotNullParameter(headerDataStyle, "headerDataStyle");
      Validation.checkNotNullParameter(labelStyle, "labelStyle");
      Validation.checkNotNullParameter(dataStyle, "dataStyle");

      // Bits 0x4 and 0x8 drop the footer and turn horizontal scroll off. Bits 0x10 and 0x40 set
      // the icon and order-number paddings to 4 and 16. The minimum item width (22) and the label
      // start, label end and row end paddings (12, 8, 9) have no parameter and stay 0 unless bit
      // 0x20, 0x80, 0x100 or 0x200 is set.
      this.footer = (defaultFlag & 0x4) != 0 ? null : footer;
      this.hasHorizontalScroll = (defaultFlag & 0x8) != 0 ? false : hasHorizontalScroll;
      this.labelIconPadding = (defaultFlag & 0x10) != 0 ? 4 : labelIconPadding;
      this.dataItemMinimumWidth = (defaultFlag & 0x20) != 0 ? 22 : 0.0f;
      this.labelOrderNumberPadding = (defaultFlag & 0x40) != 0 ? 16 : labelOrderNumberPadding;
      this.labelStartPadding = (defaultFlag & 0x80) != 0 ? 12 : 0.0f;
      this.labelEndPadding = (defaultFlag & 0x100) != 0 ? 8 : 0.0f;
      this.dataRowEndPadding = (defaultFlag & 0x200) != 0 ? 9 : 0.0f;
      this.dataItemHorizontalPadding = itemHorizontalPadding;
      this.headerLabelStyle = headerLabelStyle;
      this.headerDataStyle = headerDataStyle;
      this.labelStyle = labelStyle;
      this.dataStyle = dataStyle;
      Context context = resources.context;
      Validation.checkNotNullParameter(context, "<this>");
      // Dividing pixels by density gives dp; for example, a 1080 px wide display at density 3
      // gives 360.
      this.columnWidthForAllSections = context.getResources().getDisplayMetrics().widthPixels / ScheduleFilterKt2.getDensity(context);
      this.density = resources.dataStore;
      // The measurer uses the same density as the dp conversions in this class and lays text out
      // left to right.
      this.textMeasurer = new TextMeasurer(CoroutineIntrinsicsKt.createFontFamilyResolver(context), this.density, LayoutDirection.Ltr, 8);
      // Starting at 40 keeps the label column at least 44 plus its paddings, unless half the
      // screen minus those paddings is smaller.
      this.maxTextWidth = 40;
      this.columnWidths = new ArrayList();
      this.labelIconSize = RemoveAdsScreenKt.spToDp(iconSize, this.density);
      this.rows = new ArrayList();
      this.sections = new ArrayList();
   }

   /**
    * Appends the item to the current section, then widens maxTextWidth and columnWidths to fit it.
    * The item must be a Header or a Row; anything else throws NoWhenBranchMatchedException, but
    * only after it has already been added to rows.
    */
   public void addRow(KeyedItem item) {
      rows.add(item);

      // 2. Measure text dimensions
      String cellLabel;
      // The measured string is built to match the widest line the row can show, not just its
      // label. For a Row, a favorite mark and any extraInLine text are joined on, each after a
      // space.
      if (item instanceof Header) {
         cellLabel = ((Header) item).label;
      } else if (item instanceof Row) {
         cellLabel = ((Row) item).label;
         String orderNumber = ((Row) item).orderNumber;
         if (orderNumber != null && !kotlin.text.i_2.K0(orderNumber)) {
            cellLabel = ComposeNodeUtils.concat(cellLabel, "8");  // Reserve width for the order number.
         }
         if (((Row) item).favorite) {
            cellLabel = ComposeNodeUtils.concat(cellLabel, " *");
         }
         String extraInLine = ((Row) item).extraInLine;
         if (extraInLine != null && !kotlin.text.i_2.K0(extraInLine)) {
            cellLabel = com.google.android.gms.internal.ads.a_2.k(cellLabel, " ", extraInLine);
         }
      } else {
         throw new NoWhenBranchMatchedException();
      }

      // Header rows are measured with the header label style so their bolder or smaller text is
      // sized correctly.
      TextStyle labelStyle = (item instanceof Header) ? this.headerLabelStyle : this.labelStyle;
      float currentMax = this.maxTextWidth;
      float cellHPadding = 0;
      // Adds the room needed beside the text: the order-number padding when an order number is
      // present, and the icon plus its gap when labelImage is set. For example, text measuring 50
      // with padding 16, icon 16 and gap 4 gives a cell width of 86.
      if (item instanceof Row) {
         Row row = (Row) item;
         String orderNumber = row.orderNumber;
         if (orderNumber != null && !kotlin.text.i_2.K0(orderNumber)) {
            cellHPadding += labelOrderNumberPadding;
         }
         if (row.labelImage != null) {
            cellHPadding += labelIconSize + labelIconPadding;
         }
      }
      TextMeasurer measurer = this.textMeasurer;
      Validation.checkNotNullParameter(measurer, "$this$measureMax");
      Validation.checkNotNullParameter(this.density, "density");
      Validation.checkNotNullParameter(cellLabel, "text");
      Validation.checkNotNullParameter(labelStyle, "style");
      // The measured size is converted to dp before the paddings are added. maxTextWidth keeps the
      // largest such width over all rows of all sections.
      float cellWidth = RemoveAdsScreenKt.textUnitWidthToDp(this.density, TextMeasurer.a(measurer, new AnnotatedString(cellLabel, (List) null, 6), labelStyle, 0, false, 0, 0L, null, null, null, false, 2044)) + cellHPadding;
      this.maxTextWidth = Math.max(currentMax, cellWidth);

      // ========== Data item handling ==========

      // 1. Collect dataItem list from either Header or Cells
      Object dataItems;
      // Header and Row both carry their cell texts in data, which is read as a BarItemList and as
      // an Iterable below.
      if (item instanceof Header) {
         dataItems = ((Header) item).data;
      } else if (item instanceof Row) {
         dataItems = ((Row) item).data;
      } else {
         throw new NoWhenBranchMatchedException();
      }

      // 2. Initialize columnWidths list from schema row data if empty
      if (this.columnWidths.isEmpty()) {
         int rowSize = ((BarItemList) dataItems).size();
         for (int i = 0; i < rowSize; i += 1) {
            this.columnWidths.add(new Dp(this.dataItemMinimumWidth));
         }
      }

      // 3. Widen each column to fit its widest item.
      Iterator iterator = ((Iterable) dataItems).iterator();
      // index is checked for int overflow before each use.
      int index = 0;
      while (iterator.hasNext()) {
         int i = index + 1;
         if (index < 0) {
            RemoveAdsScreenKt.throwIndexOverflow();
            throw null;
         }
         // Data items must be Strings; any other type fails this cast.
         String dataText = (String) iterator.next();

         // Sanity check
         if (index > RemoveAdsScreenKt.lastIndex(this.columnWidths)) {
            // The current row has more data items than first schema row
            continue;
         }

         // Text style based on whether row is header.
         TextStyle dataStyle = (item instanceof Header) ? this.headerDataStyle : this.dataStyle;
         // dataItemMinimumWidth is the fallback when no stored width is found for this index.
         float colW = this.dataItemMinimumWidth;

         // Current width of this column.
         Dp dpWidth = (Dp) kotlin.collections.r_2.W(index, this.columnWidths);
         if (dpWidth != null) {
            colW = dpWidth.b;
         }

         // 2. Calculate minimum space that this cell must take
         Validation.checkNotNullParameter(dataText, "text");
         Validation.checkNotNullParameter(dataStyle, "style");
         TextMeasurer dataMeasurer = this.textMeasurer;
         // The measured width carries no padding; measureColumnWidth adds the item paddings later.
         // For example, a column at 22 with an item measuring 30 becomes 30.
         float dataWidth = RemoveAdsScreenKt.textUnitWidthToDp(this.density, TextMeasurer.a(dataMeasurer, new AnnotatedString(dataText, (List) null, 6), dataStyle, 0, false, 0, 0L, null, null, null, false, 2044));

         // 3. If width is larger than current width, store it.
         float newColW = Math.max(colW, dataWidth + 0);
         this.columnWidths.set(index, new Dp(newColW));
         // index advances only here. Once an extra item is skipped, index stays past the last
         // column, so every later extra item in that row is skipped too.
         index = i;
      }
   }

   /**
    * Builds the final state from the sections added so far. Rows added after the last addSection
    * are not included.
    */
   public ScrollableTableState build() {
      float zero = 0;

      // ========= Fit the data columns of each section ==========

      ArrayList sections = this.sections;
      // The label width is min(maxTextWidth + 4, tableW/2 − (start + end)) + start + end, and the
      // data area is tableW minus that width. Each section is copied with its width raised to at
      // least the data area, and a data start padding equal to the unused part of the area (0 when
      // the data is wider). For example, with tableW 360, maxTextWidth 100 and paddings 12 and 8,
      // the label column is 124 and the area is 236; data of 200 then gets width 236 and padding
      // 36.
      ArrayList adjustedSections = new ArrayList(kotlin.collections.n_2.K(sections, 10));
      Iterator iterator = sections.iterator();
      float maxDataWidth = zero;
      float labelEndPadding;
      float labelStartPadding;
      float tableW;
      while (true) {
         boolean hasNext = iterator.hasNext();
         labelEndPadding = this.labelEndPadding;
         labelStartPadding = this.labelStartPadding;
         tableW = this.columnWidthForAllSections;
         if (!hasNext) {
            break;
         }
         Section item = (Section) iterator.next();
         Section adjustedSection;
         // With horizontal scroll, every section takes the builder's shared columnWidths, so
         // columns line up across sections. Otherwise each section keeps the widths it captured in
         // addSection. maxDataWidth tracks the widest data row in both cases.
         if (this.hasHorizontalScroll) {
            ArrayList columnWidths = this.columnWidths;
            float dataW = measureColumnWidth(columnWidths);
            maxDataWidth = Math.max(dataW, maxDataWidth);
            BarItemList widths = Validation.toBarItemList(columnWidths);
            float maxText = this.maxTextWidth;
            adjustedSection = Section.copy$default(item, widths, Math.max(dataW, tableW - (Math.min(maxText + 4, tableW / 2 - (labelStartPadding + labelEndPadding)) + labelStartPadding + labelEndPadding)), Math.max(zero, tableW - (Math.min(this.maxTextWidth + 4, tableW / 2 - (labelStartPadding + labelEndPadding)) + labelStartPadding + labelEndPadding) - dataW), 1);
         } else {
            float dataW = measureColumnWidth(item.columnWidths);
            maxDataWidth = Math.max(dataW, maxDataWidth);
            float maxText = this.maxTextWidth;
            adjustedSection = Section.copy$default(item, null, Math.max(dataW, tableW - (Math.min(maxText + 4, tableW / 2 - (labelStartPadding + labelEndPadding)) + labelStartPadding + labelEndPadding)), Math.max(zero, tableW - (Math.min(this.maxTextWidth + 4, tableW / 2 - (labelStartPadding + labelEndPadding)) + labelStartPadding + labelEndPadding) - dataW), 3);
         }
         adjustedSections.add(adjustedSection);
      }

      // =========== Normalize data widths ===========

      // A section without padding left over fills the whole data column.
      Iterator iterator1 = adjustedSections.iterator();
      Object zeroPadded;
      do {
         if (!iterator1.hasNext()) {
            zeroPadded = null;
            break;
         }
         zeroPadded = iterator1.next();
      } while (!Dp.a(((Section) zeroPadded).dataStartPadding, zero));
      // This flag is what the state receives in its hasHorizontalScroll argument.
      boolean hasFullWidthSection = zeroPadded != null;

      // When no section fills its area and the widest data row is narrower than the screen, every
      // section is reset to maxDataWidth. Its start padding becomes maxDataWidth minus its own
      // data width, so narrower sections line up with the widest. For example, data widths 200 and
      // 150 give paddings 0 and 50.
      if (!hasFullWidthSection && Float.compare(maxDataWidth, tableW) < 0) {
         ArrayList sectionsCopy = new ArrayList(kotlin.collections.n_2.K(adjustedSections, 10));
         for (Section copyItem : (ArrayList<Section>) adjustedSections) {
            sectionsCopy.add(Section.copy$default(copyItem, null, maxDataWidth, maxDataWidth - this.measureColumnWidth(copyItem.columnWidths), 3));
         }
         adjustedSections = sectionsCopy;
      }

      BarItemList finalSections = Validation.toBarItemList(adjustedSections);
      String footer = this.footer;

      // This uses the same label width and data-area formula as the section loop, so the state
      // matches the section widths.
      float finalLabelWidth = Math.min(this.maxTextWidth + 4, tableW / 2 - (labelStartPadding + labelEndPadding)) + labelStartPadding + labelEndPadding;
      float dataColWidth = tableW - (Math.min(this.maxTextWidth + 4, tableW / 2 - (labelStartPadding + labelEndPadding)) + labelStartPadding + labelEndPadding);

      float finalLabelIconSize = labelIconSize;
      float finalLabelIconPadding = labelIconPadding;
      float finalDataItemMinimumWidth = dataItemMinimumWidth;
      float finalLabelOrderNumberPadding = labelOrderNumberPadding;
      float finalLabelStartPadding = this.labelStartPadding;
      float finalLabelEndPadding = this.labelEndPadding;
      float finalDataRowEndPadding = dataRowEndPadding;
      float finalDataItemHorizontalPadding = dataItemHorizontalPadding;
      TextStyle finalLabelStyle = labelStyle;
      TextStyle finalHeaderLabelStyle = headerLabelStyle;
      TextStyle finalHeaderDataStyle = headerDataStyle;
      TextStyle finalDataStyle = dataStyle;

      // Footer text is laid out at the screen width minus 24dp, in pixels.
      int footerWidthPx = (int) ((tableW - 24) * this.density.b);
      // A null footer is measured as empty text and gets only the +4 height, while the state still
      // receives null.
      String displayedFooter = this.footer;
      if (displayedFooter == null) {
         displayedFooter = "";
      }
      // A screen narrower than 24 dp gives a negative width, and this check throws
      // IllegalArgumentException.
      if (footerWidthPx < 0) {
         throw new IllegalArgumentException(ComposeNodeUtils.buildMessage("width(", footerWidthPx, ") must be >= 0").toString());
      }
      // The width is fixed and the height may run from 0 up to Integer.MAX_VALUE, so the footer
      // wraps and grows downward.
      long constraints = CacheConfigOptions.createConstraints$default(footerWidthPx, footerWidthPx, 0, Integer.MAX_VALUE);
      // The footer is measured with the header label style. The measured height is converted from
      // pixels to dp and 4 is added, e.g. 60 px at density 2 gives 34.
      TextMeasurer measurer = this.textMeasurer;
      // The low 32 bits of the measured size hold the height.
      float footerHeight = (int) (0xFFFFFFFFL & TextMeasurer.a(measurer, new AnnotatedString(displayedFooter, (List) null, 6), finalHeaderLabelStyle, 1, true, Integer.MAX_VALUE, constraints, measurer.c, measurer.b, measurer.a, false, 32).c) / this.density.b + 4;

      // ============ Final Return ============

      return new ScrollableTableState(finalSections, footer, hasFullWidthSection, finalLabelWidth, dataColWidth, finalLabelIconSize, finalLabelIconPadding, finalDataItemMinimumWidth, finalLabelOrderNumberPadding, finalLabelStartPadding, finalLabelEndPadding, finalDataRowEndPadding, finalDataItemHorizontalPadding, maxDataWidth, finalLabelStyle, finalHeaderLabelStyle, finalHeaderDataStyle, finalDataStyle, footerHeight);
   }

   /**
    * Returns the total width of one data row: the sum of the Dp values, plus
    * dataItemHorizontalPadding on both sides of each item, plus dataRowEndPadding once. For
    * example, three columns of 30 with padding 6 and end padding 9 give 90 + 36 + 9 = 135. An
    * empty list gives just the end padding.
    */
   public float measureColumnWidth(List list) {
      Iterable iterable = (Iterable) list;
      ArrayList collection = new ArrayList(kotlin.collections.n_2.K(iterable, 10));

      for (Object o : iterable) {
         Dp dp = (Dp) o;
         collection.add(dp.b);
      }

      float maxSingleDataItemWidth = 0.0f;
      for (Object all_ele : collection) {
         maxSingleDataItemWidth += ((Number) all_ele).floatValue();
      }

      // dataItems_w + all_sidePaddings + dataRow_endPadding
      return 2 * this.dataItemHorizontalPadding * (float) list.size() + maxSingleDataItemWidth + this.dataRowEndPadding;
   }

   /**
    * Runs sectionRows first, then packs whatever rows and column widths are present into a new
    * Section with two zero values. build later works out the real width and padding when it copies
    * each section.
    */
   public void addSection(ContextProvider sectionRows) {
      sectionRows.invoke();
      ArrayList rows = this.rows;
      ArrayList columnWidths = this.columnWidths;
      this.sections.add(new Section(Validation.toBarItemList(rows), Validation.toBarItemList(columnWidths), 0, 0));
      // rows is cleared so the next section starts empty.
      rows.clear();
      // With horizontal scroll, columnWidths is kept so every section widens and shares one set of
      // columns. Without it, each section starts its column count over from its own first row.
      if (!this.hasHorizontalScroll) {
         columnWidths.clear();
      }
   }
}
