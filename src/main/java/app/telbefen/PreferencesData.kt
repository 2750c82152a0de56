/*
 * Serializable record of nullable text fields, three string arrays, two nullable bytes and a
 * nested NamedValues; every property starts null, so absent keys decode as null.
 */
package app.telbefen

import kotlinx.serialization.Serializable

@Serializable public class PreferencesData {
    var teamName: String? = null
    var city: String? = null
    var nickname: String? = null
    var abbreviation: String? = null
    var colorPrimary: String? = null
    var colorSecondary: String? = null

    var aliases: Array<String>? = null
    var tags: Array<String>? = null
    var keywords: Array<String>? = null
    var flagA: Byte? = null
    var flagB: Byte? = null

    var extras: NamedValues? = null
}
