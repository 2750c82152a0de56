/*
 * Serializable holder of string keys, a width and height, and raw bytes.
 */
package app.telbefen

import kotlinx.serialization.Serializable

@Serializable public class SyncPayload {
    var keys: Array<String>? = null
    var width: Int = 0
    var height: Int = 0
    var data: ByteArray? = null

}
