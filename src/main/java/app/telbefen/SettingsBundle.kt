/*
 * Serializable settings record mixing numbers, byte arrays, names and nested ItemRecord entries;
 * each property has a default, so any may be missing from input.
 */
package app.telbefen

import kotlinx.serialization.Serializable

@Serializable public class SettingsBundle(
    var scale: Float = 0f,
    var names: Array<String>? = null,
    var count: Int = 0,
    var duration: Int = 60,
    var payload: ByteArray? = null,
    var width: Int = 0,
    var height: Int = 0,
    var depth: Int = 0,
    var mode: Byte = 0,
    var level: Byte = 0,
    var kind: Byte = 0,

    var bytes1: ByteArray? = null,
    var first: Int = 0,
    var second: Int = 0,
    var third: Int = 0,
    var fourth: Int = 0,
    var flag: Byte = 0,
    var chunk: ByteArray? = null,
    var blob: ByteArray? = null,
    var entries: Array<ItemRecord>? = null,
    var trailer: ByteArray? = null,
    var ext: Map<String, Byte> = mutableMapOf("is_rewarded" to 0.toByte()),
)
