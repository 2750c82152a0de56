/*
 * Converts BottomSheetSelectorState to and from a JSON object with the keys title, options and
 * selectedIndex, and hands each value to an adapter that Moshi supplies for its type. fromJson
 * collects the three fields in any order and builds the state only once all of them are present.
 * toJson writes them back in a fixed order.
 */
package com.selterex.app.compose.component

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class BottomSheetSelectorStateJsonAdapter(moshi: Moshi) : JsonAdapter<BottomSheetSelectorState>() {
  /**
   * The position of each name here is the index that selectName returns below: title is 0, options
   * is 1 and selectedIndex is 2.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "options", "selectedIndex")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

  private val listOfOptionAdapter: JsonAdapter<List<BottomSheetSelectorState.Option>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, BottomSheetSelectorState.Option::class.java),
          emptySet(), "options")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "selectedIndex")

  public override fun toString(): String = "GeneratedJsonAdapter(BottomSheetSelectorState)"

  /**
   * Unknown keys are skipped together with their values, and a repeated key keeps its last value.
   * An explicit JSON null for any field throws, and so does a field that is still missing at the
   * end.
   */
  public override fun fromJson(reader: JsonReader): BottomSheetSelectorState {
    var title: String? = null
    var options: List<BottomSheetSelectorState.Option>? = null
    var selectedIndex: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> title = this.stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("title", "title", reader)
        1 -> options = this.listOfOptionAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("options_", "options", reader)
        2 -> selectedIndex = this.intAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("selectedIndex", "selectedIndex", reader)
      }
    }
    reader.endObject()
    // The constructor runs only after endObject, so {"title":"T","options":[]} fails on the
    // missing selectedIndex even though the other two fields parsed.
    return BottomSheetSelectorState(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        options = options ?: throw Util.missingProperty("options_", "options", reader),
        selectedIndex = selectedIndex ?: throw Util.missingProperty("selectedIndex", "selectedIndex", reader)
    )
  }

  /**
   * A null state is refused rather than written as a JSON null, so callers that need null must
   * wrap this adapter with nullSafe.
   */
  public override fun toJson(writer: JsonWriter, value: BottomSheetSelectorState?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    this.stringAdapter.toJson(writer, value.title)
    writer.name("options")
    this.listOfOptionAdapter.toJson(writer, value.options)
    writer.name("selectedIndex")
    this.intAdapter.toJson(writer, value.selectedIndex)
    writer.endObject()
  }
}
