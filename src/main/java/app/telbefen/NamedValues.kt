/*
 * A serializable group of an optional label, value and string list.
 */
package app.telbefen

import kotlinx.serialization.Serializable

@Serializable public class NamedValues {
    var label: String? = null
    var value: String? = null
    var items: Array<String>? = null
}
