/*
 * Reads and writes NewsResponse as a JSON object with keys "team" and "league", both decoded by
 * one shared list adapter. fromJson clears a mask bit for each key it sees. With both keys present
 * it calls the constructor directly; otherwise it calls Kotlin's default-argument constructor by
 * reflection and caches that constructor in constructorRef. toJson always writes both keys.
 */
package com.selterex.domain.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.Types
import com.selterex.domain.model.news.NewsItem
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

public class NewsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<NewsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("team", "league")

    /**
     * One adapter serves both keys because both properties are List<NewsItem>?.
     */
    private val nullableListOfNewsItemAdapter: JsonAdapter<List<NewsItem>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, NewsItem::class.java), emptySet(), "team")

    @Volatile
    private var constructorRef: Constructor<NewsResponse>? = null

    override fun toString(): String = "GeneratedJsonAdapter(NewsResponse)"

    override fun fromJson(reader: JsonReader): NewsResponse {
        reader.beginObject()

        var team: List<NewsItem>? = null
        var league: List<NewsItem>? = null
        // The bit values are 1 for team and 2 for league. Any bit still set after the loop selects
        // the default for that parameter.
        var mask = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    team = nullableListOfNewsItemAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }

                1 -> {
                    league = nullableListOfNewsItemAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
            }
        }

        reader.endObject()
        // Example: if only "team" arrives, the mask is 0xfffffffe rather than 0xfffffffc, so
        // league comes from its default through the reflective path. An explicit "league": null
        // still clears the bit and passes null directly.
        return if (mask == 0xfffffffc.toInt()) {
            NewsResponse(
                team = team,
                league = league,
            )
        } else {
            val localConstructor: Constructor<NewsResponse> = constructorRef ?: NewsResponse::class.java
                .getDeclaredConstructor(
                    List::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                )
                .also {
                    constructorRef = it
                }

            localConstructor.newInstance(
                team,
                league,
                mask,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: NewsResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("team")
        nullableListOfNewsItemAdapter.toJson(writer, value.team)
        writer.name("league")
        nullableListOfNewsItemAdapter.toJson(writer, value.league)
        writer.endObject()
    }
}
