package com.selterex.domain.model.weather

import java.util.Locale

/**
 * This is empty when the unit chosen for the locale is null, with no fallback to the other unit.
 * For example, celcius 21 in a Celsius locale gives "21ºC".
 */
fun Temperature.forLocale(locale: Locale): String = if (locale.isFahrenheit) {
  fahrenheit?.let { "${it}ºF" }
} else {
  celcius?.let { "${it}ºC" }
} ?: ""

private val Locale.temperatureLetter: String get() = if (isFahrenheit) "F" else "C"

/**
 * A locale with no country counts as Fahrenheit. Matching accepts two- and three-letter codes in
 * any case.
 */
private val Locale.isFahrenheit: Boolean get() = country.isBlank() || country.lowercase() in
fahrenheitCountryCodes

private val fahrenheitCountryCodes = listOf(
  // United States of America
  "us",
  "usa",
  // Belize
  "bz",
  "blz",
  // Bermuda
  "bm",
  "bmu",
  // Bahamas
  "bs",
  "bhs",
  // Turks and Caicos Islands
  "tc",
  "tca",
  // Palau
  "pw",
  "plw",
  // Cayman Islands
  "ky",
  "cym",
  // Liberia
  "lr",
  "lbr",
  // Marshall Islands
  "mh",
  "mhl",
  // Antigua and Barbuda
  "ag",
  "atg",
  // Saint Kitts and Nevis
  "kn",
  "kna",
  // Micronesia
  "fm",
  "fsm",
)
