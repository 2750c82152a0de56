/*
 * Reads and writes DraftPickInfo JSON: fromJson matches keys against a fixed option list, records
 * which ones appeared in a bit mask, and picks a constructor from that mask, while toJson writes
 * both fields back.
 */
package com.selterex.domain.model.draft

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class DraftPickInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DraftPickInfo>() {
  /**
   * Option indices 0 and 1 match the when branches below, so this order must stay in step with
   * them.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("p", "s")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "pictureUrl")

  @Volatile
  private var constructorRef: Constructor<DraftPickInfo>? = null

  override fun toString(): String = "GeneratedJsonAdapter(DraftPickInfo)"

  override fun fromJson(reader: JsonReader): DraftPickInfo {
    var pictureUrl: String? = null
    var summary: String? = null
    // All bits start set; each key that is seen clears its bit, and any bit still set tells the
    // constructor to use that parameter's default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          pictureUrl = nullableStringAdapter.fromJson(reader)
          // Clears bit 0; an explicit JSON null still counts as present.
          mask0 = mask0 and -2
        }
        1 -> {
          summary = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and -3
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Seeing both keys leaves 0xfffffffc, the only case that uses the plain constructor; seeing
    // only "p" leaves -2, so summary is defaulted.
    return if (mask0 == 0xfffffffc.toInt()) {
      DraftPickInfo(
          pictureUrl = pictureUrl,
          summary = summary,
      )
    } else {
      // Defaulted fields go through the synthetic constructor with the presence mask
      val localConstructor: Constructor<DraftPickInfo> = this.constructorRef ?:
          DraftPickInfo::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java).also {
          // Cached after the first lookup; concurrent parses may each do the lookup once.
          this.constructorRef = it }
      localConstructor.newInstance(
          pictureUrl,
          summary,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: DraftPickInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("p")
    nullableStringAdapter.toJson(writer, value_.pictureUrl)
    writer.name("s")
    nullableStringAdapter.toJson(writer, value_.summary)
    writer.endObject()
  }
}
