/*
 * Converts LinescoreColumn objects to and from JSON objects keyed "l", "v" and "rt", using a
 * String adapter and a HomeAwayStrings adapter obtained from the given Moshi. fromJson reads keys
 * in any order and records in a bit mask which ones appeared. It then builds the object either
 * through the plain constructor or through a cached reflective constructor that fills in defaults.
 * toJson writes the three keys in a fixed order.
 */
package com.selterex.domain.model.stats

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LinescoreColumnJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LinescoreColumn>() {
    /**
     * Position in this list is the index selectName returns and the when branch that handles it: 0
     * is "l", 1 is "v", 2 is "rt", and -1 is any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("l", "v", "rt")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "label")

    private val nullableHomeAwayStringsAdapter: JsonAdapter<HomeAwayStrings?> =
        moshi.adapter(HomeAwayStrings::class.java, emptySet(), "values")

    @Volatile
    private var constructorRef: Constructor<LinescoreColumn>? = null

    override fun toString(): String = "GeneratedJsonAdapter(LinescoreColumn)"

    override fun fromJson(reader: JsonReader): LinescoreColumn {
        var label: String? = null
        var values: HomeAwayStrings? = null
        var rowType: String? = null
        // Every bit starts set, and each key that appears clears its own bit: label bit 0, values
        // bit 1, rowType bit 2. A set bit therefore means the key was absent, and a repeated key
        // only overwrites the variable.
        var mask: Int = 0xffffffff.toInt()

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    label = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    values = this.nullableHomeAwayStringsAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    rowType = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                -1 -> {
                    // Both the name and the value of an unknown key are consumed, so the reader
                    // stays positioned on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // 0xfffffff8 is the start value with bits 0 to 2 cleared, which means all three keys
        // appeared. Example: {"l":"R"} ends with mask 0xfffffffe, so the reflective path runs and
        // values and rowType take their defaults.
        return if (mask == 0xfffffff8.toInt()) {
            LinescoreColumn(label, values, rowType)
        } else {
            @Suppress("UNCHECKED_CAST")
            val localConstructor = constructorRef ?: (LinescoreColumn::class.java
                .getDeclaredConstructor(
                    String::class.java,
                    HomeAwayStrings::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                )
                .also { constructorRef = it })
            // The default-argument constructor uses the default for each parameter whose mask bit
            // is set. The trailing null fills the marker slot.
            localConstructor.newInstance(label, values, rowType, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: LinescoreColumn?) {
        // A null value is rejected rather than written as a JSON null; callers that need null
        // output wrap this adapter with nullSafe().
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("l")
        this.nullableStringAdapter.toJson(writer, value.label)
        writer.name("v")
        this.nullableHomeAwayStringsAdapter.toJson(writer, value.values)
        writer.name("rt")
        this.nullableStringAdapter.toJson(writer, value.rowType)
        writer.endObject()
    }
}
