/*
 * Converts BottomSheetSelectorState.Option to and from a JSON object whose keys are l for the
 * title and c for the color. fromJson tracks in a bit mask whether c was seen. It then either
 * calls the constructor directly or goes through a cached reflective constructor that lets color
 * take its default.
 */
package com.selterex.app.compose.component

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

public class BottomSheetSelectorState_OptionJsonAdapter(moshi: Moshi) :
    JsonAdapter<BottomSheetSelectorState.Option>() {
  private val options: JsonReader.Options = JsonReader.Options.of("l", "c")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "label")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
      "color")

  /**
   * The constructor is looked up on first use and then shared. Concurrent first calls may each
   * look it up, and either result is kept.
   */
  @Volatile
  private var constructorRef:
      Constructor<BottomSheetSelectorState.Option>? = null

  public override fun toString(): String = "GeneratedJsonAdapter(BottomSheetSelectorState.Option)"

  public override fun fromJson(reader: JsonReader): BottomSheetSelectorState.Option {
    var label: String? = null
    var color: Long? = null
    // With all bits set, every defaultable parameter still takes its default. The bit with value 2
    // stands for color.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> label = this.stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("label", "l", reader)
        1 -> {
          color = this.nullableLongAdapter.fromJson(reader)
          // Clearing the bit keeps the read color instead of the default.
          mask0 = mask0 and 2.inv()
        }
      }
    }
    reader.endObject()
    // -3 is -1 with the bit of value 2 cleared, which means c was read. {"l":"A","c":null} takes
    // this branch with color null, while {"l":"A"} keeps mask -1 and uses the default.
    return if (mask0 == -3) {
      BottomSheetSelectorState.Option(
          title = label ?: throw Util.missingProperty("label", "l", reader),
          color = color
      )
    } else {
      val localConstructor: Constructor<BottomSheetSelectorState.Option> =
          this.constructorRef ?:
          BottomSheetSelectorState.Option::class.java.getDeclaredConstructor(String::class.java,
              Long::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { this.constructorRef = it }
      // The arguments are the title, the color, the mask and a null marker. A missing l throws
      // here, just as it does in the direct branch.
      localConstructor.newInstance(
          label ?: throw Util.missingProperty("label", "l", reader),
          color,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value: BottomSheetSelectorState.Option?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("l")
    this.stringAdapter.toJson(writer, value.title)
    writer.name("c")
    this.nullableLongAdapter.toJson(writer, value.color)
    writer.endObject()
  }
}
