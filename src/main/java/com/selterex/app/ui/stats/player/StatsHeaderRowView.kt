/*
 * A layout-inflated header row whose child views are reached through a lazily created binding;
 * both constructors require XML attributes.
 */
package com.selterex.app.ui.stats.player

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import o8.StatsHeaderRowBinding
import u8.ColumnHeader

class StatsHeaderRowView : FrameLayout, ColumnHeader {

    /**
     * Bound on first use, so the inflated children must exist by then.
     */
    private val binding by lazy { StatsHeaderRowBinding.bind(this) }

    constructor(context : Context, attrs : AttributeSet) : super(context, attrs)

    constructor(context : Context, attrs : AttributeSet, defStyle : Int) : super(context, attrs, defStyle)
}
