/*
 * Converts DepthChartPosition to and from JSON objects keyed l, s and r. Writing always emits all
 * three keys through the shared string and int-list adapters. Reading stores each key in a
 * nullable local, skips unknown keys, and uses a bit mask to record whether the defaulted roster
 * list arrived. That mask picks either the plain constructor or a defaults constructor found by
 * reflection and cached.
 */
package com.selterex.domain.model.stats.season

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DepthChartPositionJsonAdapter(moshi: Moshi) : JsonAdapter<DepthChartPosition>() {

    /**
     * Looked up on the first read that lacks r and reused afterwards; volatile so that a
     * constructor stored by one thread is seen by others.
     */
    @Volatile
    private var constructorRef: Constructor<DepthChartPosition>? = null

    /**
     * The key order here fixes the indexes selectName returns: 0 for l, 1 for s and 2 for r.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("l", "s", "r")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "label")
    private val listOfIntAdapter: JsonAdapter<List<Int>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
            emptySet(),
            "rosterIndexes"
        )

    override fun toJson(writer: JsonWriter, depthChartPosition: DepthChartPosition?) {
        if (depthChartPosition == null) {
            // A null value is refused; callers who need nulls wrap the adapter with nullSafe.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("l")
        stringAdapter.toJson(writer, depthChartPosition.label)

        writer.name("s")
        stringAdapter.toJson(writer, depthChartPosition.position)

        writer.name("r")
        listOfIntAdapter.toJson(writer, depthChartPosition.rosterIndexes)

        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): DepthChartPosition {
        var label: String? = null
        var position: String? = null
        var rosterIndexes: List<Int>? = null
        // All bits start set; bit 2 (value 4) stands for rosterIndexes and is cleared once r is
        // read.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    label = stringAdapter.fromJson(reader)
                    // An explicit JSON null for a required key throws at once, while an absent key
                    // throws only after the object ends.
                    if (label == null) {
                        throw Util.unexpectedNull("label", "l", reader)
                    }
                }
                1 -> {
                    position = stringAdapter.fromJson(reader)
                    if (position == null) {
                        throw Util.unexpectedNull("position", "s", reader)
                    }
                }
                2 -> {
                    rosterIndexes = listOfIntAdapter.fromJson(reader)
                    if (rosterIndexes == null) {
                        throw Util.unexpectedNull("rosterIndexes", "r", reader)
                    }
                    mask = mask and 4.inv()
                }
                -1 -> {
                    // Unknown keys and their values are discarded, so extra fields do not break
                    // reading.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Example: with r present the mask becomes 4.inv() and the plain constructor runs. For
        // {"l":"QB","s":"QB"} the mask stays -1, so the rosterIndexes bit is still set, a null
        // list is passed, and the defaults constructor substitutes an empty list.
        return if (mask == 4.inv()) {
            DepthChartPosition(
                label = label ?: throw Util.missingProperty("label", "l", reader),
                position = position ?: throw Util.missingProperty("position", "s", reader),
                rosterIndexes = rosterIndexes as List<Int>
            )
        } else {
            // Optional values are missing; let the synthetic defaults constructor fill them in.
            val localConstructor: Constructor<DepthChartPosition> = this.constructorRef
                ?: DepthChartPosition::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            localConstructor.newInstance(
                label ?: throw Util.missingProperty("label", "l", reader),
                position ?: throw Util.missingProperty("position", "s", reader),
                rosterIndexes,
                mask,
                null
            )
        }
    }

    override fun toString(): String = "GeneratedJsonAdapter(DepthChartPosition)"
}
