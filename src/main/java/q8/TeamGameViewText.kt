package q8

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.text.style.TypefaceSpan
import android.view.ViewStub
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import com.selterex.app.ext.DeviceUtils

/*
 * Text and view helpers of the View team schedule's rows (TeamGameView) and the plays tab, named as
 * those files import them.
 */

/** Whether the stub has been inflated (it leaves its parent then). */
fun ViewStub.isInflated(): Boolean = parent == null

object TextStyler {
    /** Sets the typeface style (Typeface.BOLD…) from [start] to the end and returns the text. */
    fun style(text: Spannable, style: Int, start: Int): Spannable = text.apply { span(StyleSpan(style), start) }

    fun foregroundColor(text: Spannable, color: Int, start: Int) = text.span(ForegroundColorSpan(color), start)

    fun relativeSize(text: Spannable, size: Float, start: Int) = text.span(RelativeSizeSpan(size), start)

    fun relativeSizeBetween(text: Spannable, size: Float, start: Int, end: Int) =
        text.setSpan(RelativeSizeSpan(size), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

    fun fontFamily(text: Spannable, family: String, start: Int) = text.span(TypefaceSpan(family), start)

    /** Draws the drawable in place of the text's first character (the "a " placeholder before a channel). */
    fun drawableSpan(text: Spannable, context: Context, drawableRes: Int) {
        val drawable = AppCompatResources.getDrawable(context, drawableRes) ?: return
        val size = DeviceUtils.dpToPx(context, 14)
        drawable.setBounds(0, 0, size, size)
        text.setSpan(ImageSpan(drawable), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    private fun Spannable.span(what: Any, start: Int) = setSpan(what, start, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
}

object ViewUtils {
    /** Puts [drawable] at the text's start; [keepOthers] keeps the other compound drawables. */
    fun setStartDrawable(view: TextView, drawable: Drawable?, keepOthers: Boolean) {
        val d = view.compoundDrawablesRelative
        view.setCompoundDrawablesRelative(drawable, d[1].takeIf { keepOthers }, d[2].takeIf { keepOthers }, d[3].takeIf { keepOthers })
    }

    /** Puts [drawable] at the text's end; [keepOthers] keeps the other compound drawables. */
    fun setEndDrawable(view: TextView, drawable: Drawable?, keepOthers: Boolean) {
        val d = view.compoundDrawablesRelative
        view.setCompoundDrawablesRelative(d[0].takeIf { keepOthers }, d[1].takeIf { keepOthers }, drawable, d[3].takeIf { keepOthers })
    }
}
