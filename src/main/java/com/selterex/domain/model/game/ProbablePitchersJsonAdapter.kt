/*
 * Maps ProbablePitchers to and from a JSON object with keys "a" (away) and "h" (home), and decodes
 * both with one shared Pitcher adapter. Reading clears bit 0 for "a" and bit 1 for "h". Only when
 * both keys appeared does it call the primary constructor; otherwise it passes the mask to a
 * cached reflective defaults constructor. Writing always emits "a" then "h".
 */
package com.selterex.domain.model.game

import com.selterex.domain.model.player.baseball.Pitcher
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class ProbablePitchersJsonAdapter(moshi: Moshi) : JsonAdapter<ProbablePitchers>() {

    private val options: JsonReader.Options = JsonReader.Options.of("a", "h")

    private val nullablePitcherAdapter: JsonAdapter<Pitcher?> =
        moshi.adapter(Pitcher::class.java, emptySet(), "away")

    @Volatile
    private var constructorRef: Constructor<ProbablePitchers>? = null

    override fun fromJson(reader: JsonReader): ProbablePitchers? {
        reader.beginObject()
        var mask = -1
        var away: Pitcher? = null
        var home: Pitcher? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    away = nullablePitcherAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFE.toInt()
                }
                1 -> {
                    home = nullablePitcherAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFD.toInt()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFFC means both bits were cleared. Example: {"h":{...}} leaves mask 0xFFFFFFFE
        // with bit 0 still set, so the defaults constructor gives away its null default.
        if (mask == 0xFFFFFFFC.toInt()) {
            return ProbablePitchers(away, home)
        } else {
            // The parameters are the two Pitchers, the primitive int mask and a marker passed as
            // null; the constructor found here is stored in constructorRef on first use.
            val localConstructor = constructorRef
                ?: ProbablePitchers::class.java.getDeclaredConstructor(
                    Pitcher::class.java,
                    Pitcher::class.java,
                    Integer.TYPE,
                    DefaultConstructorMarker::class.java
                ).also { constructorRef = it }
            return localConstructor.newInstance(away, home, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: ProbablePitchers?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("a")
        nullablePitcherAdapter.toJson(writer, value.away)
        writer.name("h")
        nullablePitcherAdapter.toJson(writer, value.home)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ProbablePitchers)"
    }
}
