/*
 * Converts StatHeader to and from a JSON object keyed "s", "l", "o" and "ls". Reading records each
 * recognised value and clears one mask bit per key seen. The mask then picks the plain
 * constructor, or the defaults constructor when keys are absent. Writing emits the four keys
 * through the same two shared adapters.
 */
package com.selterex.domain.model.stats

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
class StatHeaderJsonAdapter(moshi: Moshi) : JsonAdapter<StatHeader>() {
    /**
     * Key order fixes the indices that selectName returns and fromJson matches: 0 is "s", 1 "l", 2
     * "o", 3 "ls".
     */
    private val options: JsonReader.Options = JsonReader.Options.of("s", "l", "o", "ls")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "shortLabel")
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "order")
    /**
     * Looked up on the first object that lacks a key, then cached; a racing thread merely repeats
     * the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<StatHeader>? = null

    override fun fromJson(reader: JsonReader): StatHeader {
        var shortLabel: String? = null
        var longLabel: String? = null
        var order: Int? = null
        var leaderStat: Int? = null
        // Bits 0 to 3 stand for shortLabel, longLabel, order and leaderStat; a bit still set means
        // its key never appeared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    shortLabel = nullableStringAdapter.fromJson(reader)
                    // A JSON null still clears the bit, so an explicit null is kept instead of
                    // being replaced by the default.
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    longLabel = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    order = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    leaderStat = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
            }
        }
        reader.endObject()
        // Example: input {"s":"G","o":2} clears bits 0 and 2, leaving mask0 at 0xFFFFFFFA, which
        // differs from 0xFFFFFFF0, so the else branch runs.
        return if (mask0 == 0xFFFFFFF0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            StatHeader(shortLabel, longLabel, order, leaderStat)
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor = constructorRef ?:
                StatHeader::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }
            // Set mask bits make the constructor use StatHeader's defaults for those arguments;
            // the trailing null fills the marker parameter.
            localConstructor.newInstance(
                shortLabel,
                longLabel,
                order,
                leaderStat,
                mask0,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: StatHeader?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("s")
        nullableStringAdapter.toJson(writer, value_.shortLabel)
        writer.name("l")
        nullableStringAdapter.toJson(writer, value_.longLabel)
        writer.name("o")
        nullableIntAdapter.toJson(writer, value_.order)
        writer.name("ls")
        nullableIntAdapter.toJson(writer, value_.leaderStat)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(StatHeader)"
}
