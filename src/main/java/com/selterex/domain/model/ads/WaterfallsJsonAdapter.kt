/*
 * Converts Waterfalls to and from a JSON object with four keys, each holding a list of strings.
 * fromJson matches each key against a fixed Options table and decodes its value with one shared
 * list adapter. It builds the object only after the closing brace, so every key must be present
 * and non-null. toJson writes the four keys in a fixed order through the same list adapter.
 */
package com.selterex.domain.model.ads

import com.squareup.moshi.internal.Util
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi


class WaterfallsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Waterfalls>() {

    /**
     * The order here fixes the index that selectName returns: 0 news, 1 schedule, 2 banner, 3
     * interstitial. Reordering these names breaks the when in fromJson.
     */
    private val options = JsonReader.Options.of(
        "news",
        "schedule",
        "banner",
        "interstitial"
    )

    /**
     * One adapter serves all four fields because they share the type List<String>.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(),
        "news"
    )

    override fun fromJson(reader: JsonReader): Waterfalls {
        var news: List<String>? = null
        var schedule: List<String>? = null
        var banner: List<String>? = null
        var interstitial: List<String>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null value throws instead of being stored. If a key repeats, the last
                // value wins.
                0 -> news = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("news", "news", reader)
                1 -> schedule = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("schedule", "schedule", reader)
                2 -> banner = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("banner", "banner", reader)
                3 -> interstitial = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("interstitial", "interstitial", reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()

        // A key absent from the input throws missingProperty, checked in declaration order. For
        // example, {"news":[]} fails on schedule.
        return Waterfalls(
            news = news ?: throw Util.missingProperty("news", "news", reader),
            schedule = schedule ?: throw Util.missingProperty("schedule", "schedule", reader),
            banner = banner ?: throw Util.missingProperty("banner", "banner", reader),
            interstitial = interstitial ?: throw Util.missingProperty("interstitial", "interstitial", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: Waterfalls?) {
        // Null is rejected here; callers that need to write null must wrap the adapter with
        // nullSafe().
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("news"); listOfStringAdapter.toJson(writer, value.news)
        writer.name("schedule"); listOfStringAdapter.toJson(writer, value.schedule)
        writer.name("banner"); listOfStringAdapter.toJson(writer, value.banner)
        writer.name("interstitial"); listOfStringAdapter.toJson(writer, value.interstitial)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Waterfalls)"
}
