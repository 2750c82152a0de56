package util

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.TypefaceSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.TextView
import com.selterex.app.provider.ResourceProvider
import com.selterex.app.ui.appComponent
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId

/*
 * Text, size and view helpers of the View game and team screens (GameActivity, TeamActivity and
 * their tabs), named as those screens import them.
 */

/** The screen's width in pixels. */
val Context.screenWidth: Int get() = resources.displayMetrics.widthPixels

fun screenWidth(context: Context): Int = context.screenWidth

/** The screen's width in dp. */
fun Context.getScreenWidthDp(): Int = resources.configuration.screenWidthDp

/** This position within a list of [size] items, counted round from the start (0 for an empty list). */
fun Int.wrap(size: Int): Int = if (size == 0) 0 else Math.floorMod(this, size)

/** Whether the stub is still waiting to be inflated (it leaves its parent once inflated). */
fun ViewStub.needsInflate(): Boolean = parent != null

/** Inflates [layout] into [parent], adds it as the last child and returns it. */
fun LayoutInflater.inflateChild(layout: Int, parent: ViewGroup): View =
    inflate(layout, parent, false).also { parent.addView(it) }

/** Sets a score, leaving the text alone when it is already shown. */
fun TextView.setScoreText(score: String) {
    if (text.toString() != score) text = score
}

fun setFormattedText(view: TextView, text: CharSequence) {
    view.text = text
}

fun Spannable.setFont(family: String, start: Int = 0, end: Int = length) =
    setSpan(TypefaceSpan(family), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

fun Spannable.setColor(color: Int, start: Int = 0, end: Int = length) =
    setSpan(ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

/** Draws the text from [start] to [end] at [size] times its size. */
fun SpannableString.scale(size: Float, start: Int, end: Int): SpannableString = apply {
    setSpan(RelativeSizeSpan(size), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
}

fun SpannableStringBuilder.applyRelativeSize(size: Float, start: Int) =
    setSpan(RelativeSizeSpan(size), start, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

fun SpannableStringBuilder.applyTypeface(family: String, start: Int) =
    setSpan(TypefaceSpan(family), start, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

/** Colours and sizes the team screen's title and the drive rows' lines. */
object TextStyler {
    fun parseColor(color: String): Int = Color.parseColor(color)

    fun setRelativeSize(text: Spannable, size: Float, start: Int, end: Int) =
        text.setSpan(RelativeSizeSpan(size), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

    fun setTypeface(text: Spannable, family: String, start: Int) =
        text.setSpan(TypefaceSpan(family), maxOf(start, 0), text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

    fun applyRelativeSize(text: Spannable, size: Float, start: Int) =
        text.setSpan(RelativeSizeSpan(size), start, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

    /** Colours the text from [start] to its end. */
    fun style(text: Spannable, color: Int, start: Int) =
        text.setSpan(ForegroundColorSpan(color), start, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
}

/** Days and times as the app's resources format them ("Sat Nov 4", "Nov 4", "3:07 PM"). */
object DateFormatter {
    private fun resources(context: Context) = context.appComponent.resourceProvider.get() as ResourceProvider

    fun formatStartDay(day: LocalDate, context: Context): String = resources(context).formatDay(day)

    fun formatDate(start: Instant, context: Context): String =
        resources(context).formatDate(start.atZone(ZoneId.systemDefault()).toLocalDate())

    fun formatTime(start: Instant, context: Context): String =
        resources(context).formatTime(LocalDateTime.ofInstant(start, ZoneId.systemDefault()))

    fun formatDateTime(start: Instant, context: Context): String = formatDate(start, context) + " " + formatTime(start, context)
}
