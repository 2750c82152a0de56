/*
 * A horizontal or vertical stats row that adds only constructors to LinearLayout, usable from code
 * or from XML.
 */
package com.selterex.app.ui.stats.player

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

class StatsRowView(
    context : Context, attrs : AttributeSet? = null, defStyle : Int = 0
) : LinearLayout(context, attrs, defStyle) {

    constructor(context : Context, attrs : AttributeSet?) : this(context, attrs, 0)
}
