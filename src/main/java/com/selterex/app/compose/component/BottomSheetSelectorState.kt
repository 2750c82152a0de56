/*
 * Holds a selector's title, its options and the selected index, and carries them through Parcels
 * and JSON. Equality and hashing cover the same three fields. toString renders the Moshi JSON
 * form. The Parcel writer of the state nests each Option's own output inside its own.
 */
package com.selterex.app.compose.component

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi

@JsonClass(generateAdapter = true)
class BottomSheetSelectorState(
  val title: String,
  val selectedIndex: Int,
  val options: List<Option>,
) :
  Parcelable {

  companion object {
    // The Java creators implement the raw Parcelable.Creator.
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val CREATOR: Parcelable.Creator<BottomSheetSelectorState> = BottomSheetSelectorStateCreator() as Parcelable.Creator<BottomSheetSelectorState>

    /** The state a JSON null parses to: no title, selection 0 and one empty option. */
    fun empty(): BottomSheetSelectorState = BottomSheetSelectorState("", 0, listOf(Option("")))
  }

  /**
   * In JSON an Option uses the short keys l and c, and its color may be absent or null.
   */
  @JsonClass(generateAdapter = true)
  data class Option(
    @Json(name = "l") val title: String,
    @Json(name = "c") val color: Long? = null,
  ) : Parcelable {

    companion object {
      @Suppress("UNCHECKED_CAST")
      @JvmField
      val CREATOR: Parcelable.Creator<Option> = OptionCreator() as Parcelable.Creator<Option>
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
      dest.writeString(title)
      // A leading flag tells whether a color follows.
      if (color == null) {
        dest.writeInt(0)
      } else {
        dest.writeInt(1)
        dest.writeLong(color)
      }
    }
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is BottomSheetSelectorState) return false
    if (title != other.title) return false
    if (options != other.options) return false
    if (selectedIndex != other.selectedIndex) return false
    return true
  }

  override fun hashCode(): Int {
    var result = title.hashCode()
    result = 31 * result + options.hashCode()
    result = 31 * result + selectedIndex.hashCode()
    return result
  }

  /**
   * A new Moshi instance is built on every call, so each toString runs a full JSON serialization.
   */
  override fun toString(): String {
    val adapter = Moshi.Builder().let { builder ->
      builder.build().adapter(
        BottomSheetSelectorState::class.java,
      )
    }
    return adapter.toJson(this)
  }

  override fun describeContents(): Int = 0

  /**
   * The layout is title, then option count, then each option, then selectedIndex last. For
   * example, (Sort, 1, [A, B with color 5]) writes Sort, 2, A, 0, B, 1, 5, 1, and any reader must
   * follow this order.
   */
  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(title)
    dest.writeInt(options.size)
    for (option in options) {
      option.writeToParcel(dest, flags)
    }
    dest.writeInt(selectedIndex)
  }
}
