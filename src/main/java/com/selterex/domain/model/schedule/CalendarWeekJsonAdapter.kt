/*
 * Converts CalendarWeek to and from a JSON object with name, start and end keys. Reading stores
 * each field in a nullable local and builds the week only after the object closes, so key order
 * does not matter. String and date values go through adapters taken from the Moshi instance passed
 * to the constructor.
 */
package com.selterex.domain.model.schedule

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import org.joda.time.LocalDate

class CalendarWeekJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CalendarWeek>() {

  /**
   * Index order here must match the when branches in fromJson: 0 is name, 1 is start, 2 is end.
   */
  private val options = JsonReader.Options.of("name", "start", "end")
  private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "name")
  private val localDateAdapter = moshi.adapter<LocalDate>(LocalDate::class.java, emptySet(), "start")

  override fun toString(): String {
    return "GeneratedJsonAdapter(CalendarWeek)"
  }

  override fun fromJson(reader: JsonReader): CalendarWeek {
    var name: String? = null
    var start: LocalDate? = null
    var end: LocalDate? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null throws at once, while a repeated key just overwrites the earlier
        // value.
        0 -> name = stringAdapter.fromJson(reader) ?: throw unexpectedNull("name", "name", reader)
        1 -> start = localDateAdapter.fromJson(reader) ?: throw unexpectedNull("start", "start", reader)
        2 -> end = localDateAdapter.fromJson(reader) ?: throw unexpectedNull("end", "end", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key missing from the input throws here, after the whole object has been read.
    return CalendarWeek(
      name = name ?: throw missingProperty("name", "name", reader),
      start = start ?: throw missingProperty("start", "start", reader),
      end = end ?: throw missingProperty("end", "end", reader)
    )
  }

  override fun toJson(writer: JsonWriter, week: CalendarWeek?) {
    // A null week is rejected here; writing null needs the nullSafe() wrapper.
    if (week == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, week.name)
    writer.name("start")
    localDateAdapter.toJson(writer, week.start)
    writer.name("end")
    localDateAdapter.toJson(writer, week.end)
    writer.endObject()
  }
}
