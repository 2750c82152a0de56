/*
 * Each helper attaches one span over the range, so calls stack: size, colour and font can all
 * apply to the same characters.
 */
package spans

import android.text.Spannable
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.TypefaceSpan

/** Styles a part of a label: from [start] to [end] (the label's end unless given). */
object TextStyler {

    /**
     * A proportion of 1.5 draws the range at 150% of the surrounding text size.
     */
    fun applySize(text: Spannable, proportion: Float, start: Int = 0, end: Int = text.length) =
        text.setSpan(RelativeSizeSpan(proportion), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

    /**
     * The color is a packed ARGB int, not a resource id.
     */
    fun applyColor(text: Spannable, color: Int, start: Int = 0, end: Int = text.length) =
        text.setSpan(ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

    fun applyFont(text: Spannable, family: String, start: Int = 0, end: Int = text.length) =
        text.setSpan(TypefaceSpan(family), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
}
