/*
 * A text cell in a linescore table, styled for its column by bindColumn. Label columns are aligned
 * to the start and centered vertically, while other columns are centered. Label or bold columns
 * use a medium sans-serif typeface and the rest use a light one.
 */
package com.selterex.app.ui.views

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import com.selterex.domain.model.stats.LinescoreColumn

class LinescoreCell : AppCompatTextView {
    private val defaultTypeface: Typeface = Typeface.create("sans-serif", Typeface.NORMAL)
    private var regularTypeface: Typeface = Typeface.create("sans-serif-light", Typeface.NORMAL)
    private var boldTypeface: Typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)

    /**
     * Only XML constructors are declared, so cells are created by inflation, as LinescoreTable
     * does.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)

    fun bindColumn(text: String?, column: LinescoreColumn) {
        setText(text)
        gravity = if (column.isLabel) {
            Gravity.CENTER_VERTICAL or Gravity.START
        } else {
            Gravity.CENTER
        }

        typeface = if (column.isLabel || column.isBold) {
            boldTypeface
        } else {
            regularTypeface
        }
    }
}
