package com.selterex.app.ext;

import java.time.Duration;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.TimeZone;

import kotlin.text.j_2;

import base.LocaleConfig;
import runtime.KotlinSupport;

public abstract class DateExtKt {
    /**
     * In this class only formatDisplayMonthOnly and formatTimeZoneOffset are read. The other
     * holders are public, for callers to read the same way: getValue, then a cast to
     * DateTimeFormatter.
     */
    public static final LocaleConfig formatDisplayMonthOnly = kotlin.a_2.b(DateExtKt$formatDisplayMonthOnly$2.INSTANCE);
    public static final LocaleConfig formatTime12Hour = kotlin.a_2.b(DateExtKt$formatTime12Hour$2.INSTANCE);
    public static final LocaleConfig formatTime24Hour;
    public static final LocaleConfig formatMonthLong;
    public static final LocaleConfig formatYearLong;
    public static final LocaleConfig formatMonthShortDay;
    public static final LocaleConfig formatDayOfWeekShort;
    public static final LocaleConfig formatMonthYearLong;
    public static final LocaleConfig formatTimeZoneOffset;

    static {
        // the concise 12-hour formatter is created but not kept
        kotlin.a_2.b(DateExtKt$formatTime12HourConcise$2.INSTANCE);
        formatTime24Hour = kotlin.a_2.b(DateExtKt$formatTime24Hour$2.INSTANCE);
        formatMonthLong = kotlin.a_2.b(DateExtKt$formatMonthLong$2.INSTANCE);
        formatYearLong = kotlin.a_2.b(DateExtKt$formatYearLong$2.INSTANCE);
        formatMonthShortDay = kotlin.a_2.b(DateExtKt$formatMonthShortDay$2.INSTANCE);
        formatDayOfWeekShort = kotlin.a_2.b(DateExtKt$formatDayOfWeekShort$2.INSTANCE);
        formatMonthYearLong = kotlin.a_2.b(DateExtKt$formatMonthYearLong$2.INSTANCE);
        formatTimeZoneOffset = kotlin.a_2.b(DateExtKt$formatTimeZoneOffset$2.INSTANCE);
    }

    /**
     * A null receiver throws at the check before any formatting. The text returned is whatever the
     * month-only formatter produces for this value.
     */
    public static final String formatMonthOnly(LocalDateTime localDateTime) {
        KotlinSupport.checkNotNullParameter(localDateTime, "<this>");
        Object value = formatDisplayMonthOnly.getValue();
        KotlinSupport.checkNotNullExpressionValue(value, "getValue(...)");
        String format = ((DateTimeFormatter) value).format(localDateTime);
        KotlinSupport.checkNotNullExpressionValue(format, "format(...)");
        return format;
    }

    /**
     * Takes the whole-minute distance between the given time and now, with now converted to
     * LocalDateTime by the domain helper. The distance is made absolute, so the sign of the gap is
     * lost. Worked values: 0 or 1 gives "1 minute ago", 59 gives "59 minutes ago", 90 gives "1
     * hour ago", 150 gives 150/60 = "2 hours ago", 2000 gives "yesterday", and 4400 gives
     * 4400/1440 = "3 days ago". Integer division drops the remainder.
     */
    public static final String timeAgo(LocalDateTime localDateTime) {
        Instant now = Instant.now();
        KotlinSupport.checkNotNullExpressionValue(now, "now(...)");
        long abs = Math.abs(Duration.between(localDateTime, com.selterex.domain.ext.DateExtKt.toLocalDateTime2(now)).toMinutes());
        if (abs <= 1) {
            return "1 minute ago";
        }
        if (abs < 60) {
            return abs + " minutes ago";
        }
        if (abs < 120) {
            return "1 hour ago";
        }
        if (abs < 1440) {
            return abs / 60 + " hours ago";
        }
        if (abs < 2880) {
            return "yesterday";
        }
        return abs / 1440 + " days ago";
    }

    /**
     * Renders the instant in the time zone and formats it with the offset formatter. A result of
     * two characters or fewer comes back unchanged.
     */
    public static final String formatZoneOffset(TimeZone timeZone, Instant instant) {
        // The zone is looked up from the TimeZone's ID with ZoneId.of. The offset shown is the one
        // in force at this instant, so daylight saving is included.
        ZonedDateTime zonedDateTime = instant.atZone(ZoneId.of(timeZone.getID()));
        Object value = formatTimeZoneOffset.getValue();
        KotlinSupport.checkNotNullExpressionValue(value, "getValue(...)");
        String format = zonedDateTime.format((DateTimeFormatter) value);
        // inserts a colon before the last two digits of the offset, e.g. +0530 -> +05:30
        return (format.length() <= 2 || j_2.R0(format, ":", false)) ? format : j_2.j1(format, format.length() - 2, format.length() - 2, ":").toString();
    }
}
