/*
 * Reads and writes BaseballFieldInfo as a JSON object keyed "c", "i" and "b", and hands each value
 * to Moshi's String or List<Int> adapter. While reading, fromJson records in a bit mask which keys
 * were present. If all three appeared it calls the plain constructor. Otherwise it passes the mask
 * to the class's defaults constructor, which is found by reflection and cached in a volatile field
 * that all calls share, so absent properties take their declared defaults. toJson writes all three
 * names, and whether null values are kept depends on the writer's serializeNulls setting.
 */
package com.selterex.domain.model.game.field

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class BaseballFieldInfoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BaseballFieldInfo>() {
    /**
     * The order of these names fixes what selectName returns, 0 for "c", 1 for "i" and 2 for "b",
     * and the when branches in fromJson rely on that order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "c",
            "i",
            "b",
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "count")

    private val nullableListOfIntAdapter: JsonAdapter<List<Int>?> =
        moshi.adapter<List<Int>?>(
            Types.newParameterizedType(
                List::class.java,
                Int::class.javaObjectType,
            ),
            emptySet(),
            "bases",
        )

    @Volatile
    private var constructorRef: Constructor<BaseballFieldInfo>? = null

    override fun fromJson(reader: JsonReader): BaseballFieldInfo {
        var count: String? = null
        var inning: String? = null
        var bases: List<Int>? = null
        // Bit k stays set while property k has not been seen, and each key found clears its bit;
        // for example, reading only "c" and "b" gives -1 and ~1 and ~4 = 0xFFFFFFFA, which leaves
        // bit 1 (inning) set.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    count = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    inning = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    bases = nullableListOfIntAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                -1 -> {
                    // Unknown keys have both their name and value skipped, so the reader is left
                    // at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFF8 is all ones with the low three bits cleared, which means every key was
        // present and no default is needed.
        if (mask == 0xFFFFFFF8.toInt()) {
            return BaseballFieldInfo(
                count = count,
                inning = inning,
                bases = bases,
            )
        }
        // The signature is the three properties, then an int mask, then a marker; two threads may
        // both do this lookup, and either result is an equivalent constructor.
        val localConstructor = constructorRef ?: BaseballFieldInfo::class.java
            .getDeclaredConstructor(
                String::class.java,
                String::class.java,
                List::class.java,
                Int::class.javaPrimitiveType,
                DefaultConstructorMarker::class.java,
            ).also { constructorRef = it }
        // Each set bit in mask makes the constructor use that property's default in place of the
        // value passed; the marker is passed as null.
        return localConstructor.newInstance(
            count,
            inning,
            bases,
            mask,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value: BaseballFieldInfo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("c")
        nullableStringAdapter.toJson(writer, value.count)
        writer.name("i")
        nullableStringAdapter.toJson(writer, value.inning)
        writer.name("b")
        nullableListOfIntAdapter.toJson(writer, value.bases)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(BaseballFieldInfo)"
}
