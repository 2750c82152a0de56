/*
 * Turns java.time values into strings and into system-zone local values, and answers whether an
 * instant has passed or a date is today. Formatters live in static e_2 holders that are read
 * through getValue() at each call. Instants are formatted in UTC, while conversions to local dates
 * and times use the system default zone.
 */
package com.selterex.domain.ext;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;

import vc.e_2;

public abstract class DateExtKt {

	public static final e_2 instantDatabaseFormat = kotlin.a_2.b(DateExtKt$instantDatabaseFormat$2.b);

	// The date-only formatter is created but not kept.
	static {
		kotlin.a_2.b(DateExtKt$dateOnlyFormat$2.b);
	}

	public static final e_2 compressedDateFormat = kotlin.a_2.b(DateExtKt$compressedDateFormat$2.b);
	public static final e_2 compressedDateTimeFormat = kotlin.a_2.b(DateExtKt$compressedDateTimeFormat$2.b);

	public static final String formatInstant(Instant instant) {
		dd.a_2.p(instant, "<this>");
		// The instant is placed in UTC, so the text does not change with the device's zone.
		ZonedDateTime date = instant.atZone(ZoneOffset.UTC);
		DateTimeFormatter formatter = (DateTimeFormatter)(instantDatabaseFormat.getValue());
		dd.a_2.o((Object)formatter, "getValue(...)");
		String formatted = date.format(formatter);
		dd.a_2.o((Object)formatted, "format(...)");
		return formatted;
	}

	public static final String formatDateAsInstant(LocalDate localDate) {
		dd.a_2.p(localDate, "<this>");
		// Midnight is taken in the system zone and then formatted in UTC; in a zone two hours
		// ahead of UTC, the result shows 22:00 on the previous day.
		Instant instant = localDate.atStartOfDay(ZoneId.systemDefault()).toInstant();
		dd.a_2.o((Object)instant, "toInstant(...)");
		return formatInstant(instant);
	}

	public static final String formatCompressedDate(LocalDate localDate) {
		dd.a_2.p(localDate, "<this>");
		DateTimeFormatter formatter = (DateTimeFormatter)(compressedDateFormat.getValue());
		dd.a_2.o((Object)formatter, "getValue(...)");
		String formatter2 = formatter.format(localDate);
		dd.a_2.o((Object)formatter2, "format(...)");
		return formatter2;
	}

	public static final LocalDate toLocalDate(Instant instant) {
		dd.a_2.p(instant, "<this>");
		ZonedDateTime date = instant.atZone(ZoneId.systemDefault());
		LocalDate localDate = date.toLocalDate();
		dd.a_2.o((Object)localDate, "toLocalDate(...)");
		return localDate;
	}

	public static final LocalDateTime toLocalDateTime(Instant instant) {
		dd.a_2.p(instant, "<this>");
		ZonedDateTime date = instant.atZone(ZoneId.systemDefault());
		LocalDateTime localDateTime = date.toLocalDateTime();
		dd.a_2.o((Object)localDateTime, "toLocalDateTime(...)");
		return localDateTime;
	}

	public static final boolean isInPast(Instant instant) {
		dd.a_2.p(instant, "<this>");
		// An instant equal to the current moment is not before it, so it does not count as past.
		return instant.isBefore(Instant.now());
	}

	public static final boolean isToday(LocalDate localDate) {
		dd.a_2.p(localDate, "<this>");
		// LocalDate.now() reads the system default zone, so the answer can differ between devices
		// at the same moment.
		return dd.a_2.e(localDate, LocalDate.now());
	}
}
