/*
 * Builds a new DateTimeFormatter on each call from the Android best pattern for full weekday, full
 * month and day in the provider's locale.
 */
package com.selterex.app.provider

import android.text.format.DateFormat
import java.time.format.DateTimeFormatter

class MonthDayDowLongFormat(private val resourceProvider: ResourceProvider) : () -> DateTimeFormatter {
    override fun invoke(): DateTimeFormatter = DateTimeFormatter.ofPattern(
        DateFormat.getBestDateTimePattern(
            resourceProvider.locale,
            "EEEE MMMM d",
        ),
    )
}
