/*
 * Reads and writes a PollScheduleFilter as a JSON object with one optional key, dum. When dum is
 * present, fromJson calls the primary constructor. When it is absent, fromJson calls Kotlin's
 * synthetic defaults constructor, which is looked up once and cached in constructorRef. toJson
 * always writes dum, so a filter read from {} is written back as {"dum":1}.
 */
package com.selterex.domain.model.schedule.filter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PollScheduleFilterJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PollScheduleFilter>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "dum"
    )

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(")
        append("PollScheduleFilter")
        append(')')
    }

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "dum")

    override fun fromJson(reader: JsonReader): PollScheduleFilter {
        // This initial 0 never reaches the filter, because an absent dum leaves bit 0 of mask0 set
        // and the synthetic constructor substitutes 1.
        var dum: Int? = 0
        var result: PollScheduleFilter? = null
        // For {"dum":5}, the mask becomes -2 (0xFFFFFFFE) and the primary constructor gets 5; for
        // {}, it stays -1 and the defaults path yields dum = 1.
        var mask0: Int = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    dum = intAdapter.fromJson(reader)
                    // A JSON null for dum throws instead of falling back to the default.
                    if (dum == null) {
                        throw Util.unexpectedNull("dum", "dum", reader)
                    }
                    mask0 = mask0 and -2
                }
            }
        }

        reader.endObject()

        // dum was read, so the primary constructor can be used
        if (mask0 == 0xFFFFFFFE.toInt()) {
            result = PollScheduleFilter(
                dum = dum!!
            )
        } else {
            var localConstructor: Constructor<PollScheduleFilter>? = constructorRef
            if (localConstructor == null) {
                // The signature is the int dum, the int bitmask and the marker class;
                // Int::class.javaPrimitiveType and Integer.TYPE both name the primitive int.
                val parameterTypes = arrayOfNulls<Class<*>>(3)
                parameterTypes[0] = Int::class.javaPrimitiveType
                parameterTypes[1] = Integer.TYPE
                parameterTypes[2] = Util.DEFAULT_CONSTRUCTOR_MARKER
                localConstructor = PollScheduleFilter::class.java.getDeclaredConstructor(*parameterTypes).also {
                    constructorRef = it
                }
            }
            // Arguments follow the same order: dum, the mask with bit 0 set, and null for the
            // marker.
            result = localConstructor.newInstance(dum, mask0, null)
        }

        return result
    }

    /**
     * This is declared below fromJson but is initialized with the other properties when the
     * adapter is built.
     */
    @Volatile private var constructorRef: Constructor<PollScheduleFilter>? = null

    /**
     * A null filter throws; wrap the adapter with nullSafe to write JSON null.
     */
    override fun toJson(writer: JsonWriter, filter: PollScheduleFilter?) {
        if (filter == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()

        writer.name("dum")
        intAdapter.toJson(writer, filter.dum)

        writer.endObject()
    }
}
