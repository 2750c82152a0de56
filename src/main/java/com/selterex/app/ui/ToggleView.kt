/*
 * A text view, usable from XML or code, that also holds a mutable integer index starting at zero.
 */
package com.selterex.app.ui

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

class ToggleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AppCompatTextView(context, attrs, defStyle) {
    var index = 0
}
