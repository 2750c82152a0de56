package util

/**
 * Parses a duration such as "500ms", "13s", "2m" or "1h" into milliseconds; a bare number is
 * milliseconds.
 */
object DurationParser {
    fun parse(text: String): Long {
        val value = text.trim()
        val number = value.takeWhile { it.isDigit() }.toLong()
        return when (value.drop(number.toString().length).trim()) {
            "", "ms" -> number
            "s" -> number * 1_000
            "m" -> number * 60_000
            "h" -> number * 3_600_000
            else -> throw IllegalArgumentException("Unknown duration: $text")
        }
    }
}

val String.toMillis: Long
    get() = DurationParser.parse(this)
