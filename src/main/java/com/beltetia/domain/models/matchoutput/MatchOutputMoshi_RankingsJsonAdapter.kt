/*
 * Converts the rankings object to and from JSON with Moshi. fromJson walks the object key by key
 * and matches each name against the options table. Values go to child adapters for strings and the
 * entry list, then required fields are checked and the instance is built. A bit mask records
 * whether positionGroup appeared, so an absent value falls back to the class default through a
 * constructor found by reflection and cached in constructorRef. toJson writes the same six keys in
 * a fixed order.
 */
package com.beltetia.domain.models.matchoutput

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MatchOutputMoshi_RankingsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MatchOutputMoshi.Rankings>() {
  /**
   * selectName returns a name's index in this list, so this order must match the branch numbers in
   * fromJson; any unlisted name yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title",
      "title_highlight", "subtitle", "url", "entries", "positionGroup")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "title")

  /**
   * Fields read through this adapter may stay null, while required fields depend on the explicit
   * null checks in fromJson.
   */
  private val nullableStringAdapter: JsonAdapter<String> =
      moshi.adapter<String>(String::class.java, emptySet(), "titleHighlight")

  private val listOfEntryAdapter: JsonAdapter<List<MatchOutputMoshi.Rankings.Entry>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      MatchOutputMoshi.Rankings.Entry::class.java), emptySet(), "entries")

  /**
   * Filled on the first read without positionGroup; Volatile makes the stored constructor visible
   * to other threads, and a race only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<MatchOutputMoshi.Rankings>? = null

  override fun fromJson(reader: JsonReader): MatchOutputMoshi.Rankings {
    reader.beginObject()
    // All bits start set and only bit 5 is ever cleared, so mask0 ends as -1 when positionGroup
    // was absent and -33 when it was present.
    var mask0 = -1
    var title: String? = null
    var titleHighlight: String? = null
    var subtitle: String? = null
    var url: String? = null
    var entries: List<MatchOutputMoshi.Rankings.Entry>? = null
    var positionGroup: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A literal null for a required key fails here with unexpectedNull, while an absent key
          // fails later with missingProperty.
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
              reader)
        }
        // title_highlight has no mask bit, so an absent key reaches the constructor as null rather
        // than as a default.
        1 -> titleHighlight = nullableStringAdapter.fromJson(reader)
        2 -> subtitle = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("subtitle", "subtitle", reader)
        3 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url",
            reader)
        4 -> entries = listOfEntryAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("entries", "entries", reader)
        // An explicit null also clears the bit, so the null is kept instead of the default.
        5 -> {
          positionGroup = nullableStringAdapter.fromJson(reader)
          // Clear the bit of positionGroup: it was present in the JSON
          mask0 = mask0 and (1 shl 5).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask0 == (1 shl 5).inv()) {
      // Every defaulted property was read, so the primary constructor is enough
      return MatchOutputMoshi.Rankings(
          title ?: throw Util.missingProperty("title", "title", reader),
          titleHighlight,
          subtitle ?: throw Util.missingProperty("subtitle", "subtitle", reader),
          url ?: throw Util.missingProperty("url", "url", reader),
          entries ?: throw Util.missingProperty("entries", "entries", reader),
          positionGroup
      )
    } else {
      // Use the synthetic defaults constructor so missing properties keep their default values
      val localConstructor: Constructor<MatchOutputMoshi.Rankings> = this.constructorRef
          ?: MatchOutputMoshi.Rankings::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, List::class.java,
          String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // mask0 is passed unchanged; bit 5 still set tells the constructor to ignore the null given
      // for positionGroup and use its default.
      return localConstructor.newInstance(
          title ?: throw Util.missingProperty("title", "title", reader),
          titleHighlight,
          subtitle ?: throw Util.missingProperty("subtitle", "subtitle", reader),
          url ?: throw Util.missingProperty("url", "url", reader),
          entries ?: throw Util.missingProperty("entries", "entries", reader),
          positionGroup,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * Keys match the options names, so fromJson can read the output back.
   */
  override fun toJson(writer: JsonWriter, value_: MatchOutputMoshi.Rankings?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("title_highlight")
    nullableStringAdapter.toJson(writer, value_.titleHighlight)
    writer.name("subtitle")
    stringAdapter.toJson(writer, value_.subtitle)
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.name("entries")
    listOfEntryAdapter.toJson(writer, value_.entries)
    writer.name("positionGroup")
    nullableStringAdapter.toJson(writer, value_.positionGroup)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(MatchOutputMoshi.Rankings)"
}
