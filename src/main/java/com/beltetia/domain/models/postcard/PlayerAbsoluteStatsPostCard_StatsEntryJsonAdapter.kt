/*
 * Reads and writes PlayerAbsoluteStatsPostCard.StatsEntry as a JSON object with a required "title"
 * string and an optional "value" string. fromJson records in a bit mask whether "value" appeared.
 * When it did, the constructor is called directly. Otherwise a default-argument constructor, found
 * by reflection, is called so that the declared default for value applies. The reflected
 * constructor is cached in a volatile field and reused across calls.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("NullableBooleanElvis", "DEPRECATION")
class PlayerAbsoluteStatsPostCard_StatsEntryJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PlayerAbsoluteStatsPostCard.StatsEntry>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title", "value")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "value")

  /**
   * Filled on the first object that lacks "value". Concurrent first calls may each do the lookup,
   * but they store the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<PlayerAbsoluteStatsPostCard.StatsEntry>? = null

  override fun toString(): String = buildString(78) {
      append("GeneratedJsonAdapter(").append("PlayerAbsoluteStatsPostCard.StatsEntry").append(')')
      }

  override fun fromJson(reader: JsonReader): PlayerAbsoluteStatsPostCard.StatsEntry {
    var _reader = reader
    var titleValue: String? = null
    var valueValue: String? = null
    // Every bit starts set, and bit 1 (0x2) stands for the value parameter. A cleared bit means
    // the JSON supplied that argument, and title's bit 0 is never cleared.
    var _mask = 0xffffffff.toInt()
    _reader.beginObject()
    while (_reader.hasNext()) {
      when (_reader.selectName(options)) {
        0 ->
            titleValue = stringAdapter.fromJson(_reader) ?: throw Util.unexpectedNull("title", "title",
                _reader)
        1 -> {
            valueValue = nullableStringAdapter.fromJson(_reader)
            // The bit is cleared even when the JSON value is null, because an explicit null still
            // counts as supplied and must not be replaced by the default.
            _mask = _mask and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          _reader.skipName()
          _reader.skipValue()
        }
      }
    }
    _reader.endObject()
    // For example, {"title":"Goals","value":"3"} leaves 0xfffffffd and takes this direct path,
    // while {"title":"Goals"} leaves 0xffffffff and falls through to reflection.
    if (_mask == 0xfffffffd.toInt()) {
      return PlayerAbsoluteStatsPostCard.StatsEntry(
          title = titleValue ?: throw Util.missingProperty("title", "title", _reader),
          value = valueValue
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<PlayerAbsoluteStatsPostCard.StatsEntry> =
          this.constructorRef ?:
          PlayerAbsoluteStatsPostCard.StatsEntry::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          titleValue ?: throw Util.missingProperty("title", "title", _reader),
          valueValue,
          _mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: PlayerAbsoluteStatsPostCard.StatsEntry?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("value")
    nullableStringAdapter.toJson(writer, value_.value)
    writer.endObject()
  }
}
