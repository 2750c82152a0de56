/*
 * Holds one serializable record in which every property has a default, so kotlinx.serialization
 * can decode it with any field missing.
 */
package app.telbefen

import kotlinx.serialization.Serializable

@Serializable public class ItemRecord(
    public var index: Int = 0,
    public var count: Int = 0,
    public var entries: Array<ItemEntry>? = null,
    public var ratio: Float = 0f,
    public var raw: ByteArray? = null,
    public var flag: Byte = 0,
    public var extra: ByteArray? = null,
    public var note: Byte? = null,
)
