/*
 * Decodes and encodes DraftResponse from keys "p" and "r". A bit mask records which keys were
 * seen; when one is missing, a cached reflective call to the defaults constructor lets it fall
 * back to an empty list.
 */
package com.selterex.domain.response

import com.squareup.moshi.internal.Util
import com.selterex.domain.model.draft.DraftPick
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import java.time.Instant

class DraftResponseJsonAdapter(moshi: Moshi) : JsonAdapter<DraftResponse>() {

    @Volatile
    private var constructorRef: Constructor<DraftResponse>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("p", "r")

    private val picksAdapter: JsonAdapter<List<DraftPick>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, DraftPick::class.java), emptySet(), "picks")

    private val roundInstantsAdapter: JsonAdapter<List<Instant>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Instant::class.java), emptySet(), "roundInstants")


    override fun fromJson(reader: JsonReader): DraftResponse {
        var picks: List<DraftPick>? = null
        var roundInstants: List<Instant>? = null
        // Each property read clears its bit; bits left set make the synthetic constructor use defaults
        var mask0 = -1

        reader.beginObject()

        while(reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null is rejected even though the key itself may be omitted.
                    picks = picksAdapter.fromJson(reader) ?: throw Util.unexpectedNull("picks", "p", reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    roundInstants = roundInstantsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("roundInstants", "r", reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // -4 is -1 with bits 0 and 1 cleared, so both keys were read. With only "p" present the
        // mask is -3, and the constructor gives roundInstants its default.
        if (mask0 == -4) {
            return DraftResponse(picks as List<DraftPick>, roundInstants as List<Instant>)
        } else {
            // The signature is the two List properties, then the Int mask and the
            // default-constructor marker, which is how Kotlin emits the defaults constructor.
            val localConstructor: Constructor<DraftResponse> = this.constructorRef
                ?: DraftResponse::class.java.getDeclaredConstructor(
                    List::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // An absent list is passed as null but is replaced by its default because its mask bit
            // is set.
            return localConstructor.newInstance(picks, roundInstants, mask0, null)
        }
    }


    /**
     * Writes only the two constructor properties; roundTimestamps is not serialized.
     */
    override fun toJson(writer: JsonWriter,
                        value: DraftResponse?
    ) {
        @Suppress("ALWAYS_NULL")
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("p")
        picksAdapter.toJson(writer, value.picks)
        writer.name("r")
        roundInstantsAdapter.toJson(writer, value.roundInstants)
        writer.endObject()
    }


    override fun toString(): String {
        return "GeneratedJsonAdapter(${"DraftResponse"})"
    }
}
