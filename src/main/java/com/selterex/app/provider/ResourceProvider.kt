package com.selterex.app.provider

import android.content.Context
import android.graphics.drawable.Drawable
import android.content.Intent
import android.net.Uri
import android.text.format.DateFormat
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.os.ConfigurationCompat
import com.selterex.domain.usecase.FilterCriteria
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * Strings, colours and date/time labels from the application's resources, for view models and
 * other code that holds no Context of its own.
 */
class ResourceProvider(
    val context: Context,
    val appInfo: FilterCriteria,
) {
    /** The first locale of the current configuration. */
    val locale: Locale
        get() = ConfigurationCompat.getLocales(context.resources.configuration)[0] ?: Locale("en", "US")

    private val monthDayDowShortFormat = MonthDayDowShortFormat(this)
    private val monthDayDowMediumFormat = MonthDayDowMediumFormat(this)
    private val monthDayDowLongFormat = MonthDayDowLongFormat(this)
    private val monthDayShortFormat = MonthDayShortFormat(this)

    fun getString(@StringRes resId: Int): String = context.getString(resId)

    fun getFormattedString(@StringRes resId: Int, vararg formatArgs: Any?): String =
        context.getString(resId, *formatArgs)

    fun getColor(@ColorRes colorRes: Int): Int = ContextCompat.getColor(context, colorRes)

    /** The theme's selectable-item background: the touch feedback of the View screens' list rows. */
    fun itemBackground(): Drawable? =
        context.obtainStyledAttributes(intArrayOf(android.R.attr.selectableItemBackground)).run { getDrawable(0).also { recycle() } }

    /** "3:07 PM", or "15:07" when the device uses the 24-hour clock. */
    fun formatTime(dateTime: LocalDateTime): String =
        DateTimeFormatter.ofPattern(if (DateFormat.is24HourFormat(context)) "HH:mm" else "h:mm a", locale)
            .format(dateTime)

    /** "Sat Nov 4". */
    fun formatMonthDayDow(date: LocalDate): String = monthDayDowShortFormat().format(date)

    /** "Saturday Nov 4". */
    fun formatDay(date: LocalDate): String = monthDayDowMediumFormat().format(date)

    /** "Nov 4". */
    fun formatDate(date: LocalDate): String = monthDayShortFormat().format(date)

    /** "Saturday November 4". */
    fun formatLongDate(date: LocalDate): String = monthDayDowLongFormat().format(date)

    /**
     * Opens Google Play's subscriptions page, on [productId] when one is known (for example
     * "remove_ads"), otherwise the list of all the user's subscriptions.
     */
    fun openPlayStoreSubscription(productId: String?) {
        val url = if (productId != null) {
            "https://play.google.com/store/account/subscriptions?sku=$productId&package=${context.packageName}"
        } else {
            "https://play.google.com/store/account/subscriptions"
        }
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /** Opens [url] in the app that handles it (the browser). */
    fun openUrl(url: String) {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
