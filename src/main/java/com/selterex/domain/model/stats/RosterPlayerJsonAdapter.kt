/*
 * Converts RosterPlayer objects to and from JSON objects with eight short keys, using an adapter
 * from the given Moshi for each field type. fromJson requires "f" and "l" to be present and
 * non-null. It tracks which optional keys appeared in a bit mask, then builds the object either
 * directly or through a cached reflective default-argument constructor. toJson writes all eight
 * keys in a fixed order. The key strings in options, in toJson and in the error calls must match
 * the @Json names on RosterPlayer.
 */
package com.selterex.domain.model.stats

import com.selterex.domain.model.player.Injury
import com.selterex.domain.model.player.PlayerStatus
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RosterPlayerJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RosterPlayer>() {
    /**
     * Position in this list is the index selectName returns and the when branch in fromJson that
     * handles it, from 0 for "f" through 7 for "st"; any other key gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("f", "l", "p", "j", "r", "i", "in", "st")

    /**
     * Used for the required names; if it returns null for a JSON null, fromJson turns that into an
     * unexpectedNull error.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "first")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "position")

    /**
     * Uses the boxed Integer type so a JSON null becomes a null excludeRoster instead of failing
     * as a primitive.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "excludeRoster")

    private val nullableInjuryAdapter: JsonAdapter<Injury?> =
        moshi.adapter(Injury::class.java, emptySet(), "injury")

    private val nullablePlayerStatusAdapter: JsonAdapter<PlayerStatus?> =
        moshi.adapter(PlayerStatus::class.java, emptySet(), "status")

    @Volatile
    private var constructorRef: Constructor<RosterPlayer>? = null

    override fun toString(): String = "GeneratedJsonAdapter(RosterPlayer)"

    override fun fromJson(reader: JsonReader): RosterPlayer {
        var first: String? = null
        var last: String? = null
        var position: String? = null
        var jersey: String? = null
        var excludeRoster: Int? = null
        var playerId: String? = null
        var injury: Injury? = null
        var status: PlayerStatus? = null
        // Every bit starts set, and each optional key clears its own bit when read, from position
        // at bit 2 through status at bit 7. Bits 0 and 1 belong to first and last. They are never
        // cleared because those parameters have no default.
        var mask: Int = 0xffffffff.toInt()

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A "f" key that is present but null fails here and reports the reader's path;
                    // a missing "f" fails later with missingProperty.
                    first = this.stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("first", "f", reader)
                }
                1 -> {
                    last = this.stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("last", "l", reader)
                }
                2 -> {
                    position = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    jersey = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    excludeRoster = this.nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xffffffefu.toInt()
                }
                5 -> {
                    playerId = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffdf.toInt()
                }
                6 -> {
                    injury = this.nullableInjuryAdapter.fromJson(reader)
                    mask = mask and 0xffffffbf.toInt()
                }
                7 -> {
                    status = this.nullablePlayerStatusAdapter.fromJson(reader)
                    mask = mask and 0xffffff7f.toInt()
                }
                -1 -> {
                    // An unknown key is skipped, both its name and its value, so adding fields to
                    // the JSON does not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // 0xffffff03 is the start value with bits 2 to 7 cleared, so the direct path runs only
        // when all six optional keys appeared. Example: {"f":"A","l":"B","p":"G"} ends with mask
        // 0xfffffffb. Bits 3 to 7 stay set, so the reflective path runs and jersey through status
        // take their defaults.
        return if (mask == 0xffffff03.toInt()) {
            RosterPlayer(
                first = first ?: throw Util.missingProperty("first", "f", reader),
                last = last ?: throw Util.missingProperty("last", "l", reader),
                position = position,
                jersey = jersey,
                excludeRoster = excludeRoster,
                playerId = playerId,
                injury = injury,
                status = status,
            )
        } else {
            // The parameter types must match RosterPlayer's primary constructor in order, followed
            // by the int of default flags and the marker type; the Int? field appears as the boxed
            // Integer class.
            @Suppress("UNCHECKED_CAST")
            val localConstructor = constructorRef ?: (RosterPlayer::class.java
                .getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaObjectType,
                    String::class.java,
                    Injury::class.java,
                    PlayerStatus::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                )
                .also { constructorRef = it })
            // The required names are checked again on this path because the mask never tracks
            // them. Each set bit in mask makes the constructor use that parameter's default, and
            // the trailing null fills the marker slot.
            localConstructor.newInstance(
                first ?: throw Util.missingProperty("first", "f", reader),
                last ?: throw Util.missingProperty("last", "l", reader),
                position,
                jersey,
                excludeRoster,
                playerId,
                injury,
                status,
                mask,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: RosterPlayer?) {
        // A null value is rejected rather than written as a JSON null; wrap this adapter with
        // nullSafe() to allow null values.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("f")
        this.stringAdapter.toJson(writer, value.first)
        writer.name("l")
        this.stringAdapter.toJson(writer, value.last)
        writer.name("p")
        // Whether null optional fields appear as JSON nulls or are dropped depends on the writer's
        // serializeNulls setting.
        this.nullableStringAdapter.toJson(writer, value.position)
        writer.name("j")
        this.nullableStringAdapter.toJson(writer, value.jersey)
        writer.name("r")
        this.nullableIntAdapter.toJson(writer, value.excludeRoster)
        writer.name("i")
        this.nullableStringAdapter.toJson(writer, value.playerId)
        writer.name("in")
        this.nullableInjuryAdapter.toJson(writer, value.injury)
        writer.name("st")
        this.nullablePlayerStatusAdapter.toJson(writer, value.status)
        writer.endObject()
    }
}
