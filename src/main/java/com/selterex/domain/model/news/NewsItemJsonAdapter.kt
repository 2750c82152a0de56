/*
 * Converts NewsItem to and from a JSON object with the keys img, title, summary, link, by and
 * date. fromJson reads the fields in any order and records in a bitmask which ones appeared. It
 * then builds the object either directly or through the reflective default-value constructor.
 * toJson always writes all six keys in a fixed order. String and Instant conversion goes to
 * adapters taken from the Moshi instance when this adapter is constructed.
 */
package com.selterex.domain.model.news

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import java.time.Instant
import kotlin.jvm.internal.DefaultConstructorMarker

class NewsItemJsonAdapter(moshi: Moshi) : JsonAdapter<NewsItem>() {
    /**
     * The order of names here fixes the index that selectName returns, and the when branches and
     * mask bits in fromJson rely on that index.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("img", "title", "summary", "link", "by", "date")
    private val nullableString: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "img")
    private val nullableInstant: JsonAdapter<Instant?> = moshi.adapter(Instant::class.java, emptySet(), "date")

    /**
     * Caches the synthetic constructor after first use; it is volatile so other threads see it,
     * and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<NewsItem>? = null

    override fun fromJson(reader: JsonReader): NewsItem {
        var img: String? = null
        var title: String? = null
        var summary: String? = null
        var link: String? = null
        var by: String? = null
        var date: Instant? = null
        // One bit per property; a cleared bit means the property was read from the JSON
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // An unknown key gives -1 and is skipped together with its value, so extra JSON fields
            // are ignored.
            when (reader.selectName(options)) {
                0 -> {
                    img = nullableString.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    title = nullableString.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    summary = nullableString.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    link = nullableString.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    by = nullableString.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    date = nullableInstant.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // -64 is -1 with bits 0 to 5 all cleared, meaning every property appeared; for example,
        // with date absent, bit 0x20 stays set, mask0 is -32, and the constructor path runs.
        if (mask0 == -64) {
            return NewsItem(img, title, summary, link, by, date)
        }
        // Missing properties take the constructor's default values
        val localConstructor: Constructor<NewsItem> = this.constructorRef
            ?: NewsItem::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Instant::class.java,
                Int::class.javaPrimitiveType,
                DefaultConstructorMarker::class.java
            ).also { this.constructorRef = it }
        // The mask tells the synthetic constructor which arguments to replace with their declared
        // defaults; the trailing null fills the marker parameter.
        return localConstructor.newInstance(img, title, summary, link, by, date, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: NewsItem?) {
        if (value == null) {
            // A null value is rejected instead of being written as JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("img"); nullableString.toJson(writer, value.img)
        writer.name("title"); nullableString.toJson(writer, value.title)
        writer.name("summary"); nullableString.toJson(writer, value.summary)
        writer.name("link"); nullableString.toJson(writer, value.link)
        writer.name("by"); nullableString.toJson(writer, value.by)
        writer.name("date"); nullableInstant.toJson(writer, value.date)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(NewsItem)"
}
