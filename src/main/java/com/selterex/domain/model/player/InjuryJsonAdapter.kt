/*
 * Converts Injury to and from JSON using the short keys s, p and d. Status, practice and
 * description go to Moshi adapters resolved once at construction. Reading uses a bitmask to record
 * which keys appeared. When every key is present, the object goes straight to the primary
 * constructor; otherwise a cached reflective constructor fills in the defaults.
 */
package com.selterex.domain.model.player

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class InjuryJsonAdapter(moshi: Moshi) : JsonAdapter<Injury>() {
    /**
     * Indexes 0 to 2 from selectName map to status, practice and description, and to mask bits 1,
     * 2 and 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("s", "p", "d")
    private val nullableStatus: JsonAdapter<InjuryStatus?> =
        moshi.adapter(InjuryStatus::class.java, emptySet(), "status")
    private val nullablePractice: JsonAdapter<InjuryPractice?> =
        moshi.adapter(InjuryPractice::class.java, emptySet(), "practice")
    private val nullableString: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "description")

    @Volatile
    private var constructorRef: Constructor<Injury>? = null

    override fun fromJson(reader: JsonReader): Injury {
        var status: InjuryStatus? = null
        var practice: InjuryPractice? = null
        var description: String? = null
        // One bit per property; a cleared bit means the property was read from the JSON
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // A duplicate key overwrites the earlier value; -1 for an unrecognized key skips both
            // the name and the value.
            when (reader.selectName(options)) {
                0 -> {
                    status = nullableStatus.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    practice = nullablePractice.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    description = nullableString.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // -8 is -1 with its three low bits cleared; if only d is missing, mask0 is -4, so the
        // reflective path runs.
        if (mask0 == -8) {
            return Injury(status, practice, description)
        }
        // Missing properties take the constructor's default values
        val localConstructor: Constructor<Injury> = this.constructorRef
            ?: Injury::class.java.getDeclaredConstructor(
                InjuryStatus::class.java,
                InjuryPractice::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                DefaultConstructorMarker::class.java
            ).also { this.constructorRef = it }
        // The constructor is looked up once and reused; mask bits that are still set select
        // default values for those parameters.
        return localConstructor.newInstance(status, practice, description, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: Injury?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // All three keys are written in a fixed order, whichever of them were present when read.
        writer.name("s"); nullableStatus.toJson(writer, value.status)
        writer.name("p"); nullablePractice.toJson(writer, value.practice)
        writer.name("d"); nullableString.toJson(writer, value.description)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Injury)"
}
