package format

import java.util.Locale

/** Spaces become underscores and the text is lowercased (the Kotlin form of AppHelper.toSnakeCase). */
fun String.toSnakeCase(): String = replace(" ", "_").lowercase(Locale.ROOT)
