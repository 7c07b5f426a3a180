/*
 * Reads and writes a single ranking entry as JSON with Moshi. fromJson loops over the object's
 * keys and hands each known value to a String, Boolean, Int or CtaAction adapter taken from the
 * Moshi instance. It skips unknown keys and calls the Entry constructor once the object closes.
 * Only title_text is required; every other property ends up null when its key is absent or null.
 */
package com.beltetia.domain.models.matchoutput

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.card.CtaAction

class MatchOutputMoshi_Rankings_EntryJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MatchOutputMoshi.Rankings.Entry>() {
  /**
   * Indices 0 to 7 are the branch numbers in fromJson; reordering names without updating the
   * branches would send values to the wrong properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title_text", "subtitle_text",
      "profile_picture", "current_user", "value", "rank", "progression", "element_action")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "titleText")

  private val nullableStringAdapter: JsonAdapter<String> =
      moshi.adapter<String>(String::class.java, emptySet(), "subtitleText")

  /**
   * The boxed Boolean type gives an adapter that accepts a JSON null.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter<Boolean>(Boolean::class.javaObjectType, emptySet(), "currentUser")

  /**
   * Shared by rank and progression; the boxed Int type likewise admits null.
   */
  private val nullableIntAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaObjectType,
      emptySet(), "rank")

  private val nullableCtaActionAdapter: JsonAdapter<CtaAction> =
      moshi.adapter<CtaAction>(CtaAction::class.java, emptySet(), "elementAction")

  override fun fromJson(reader: JsonReader): MatchOutputMoshi.Rankings.Entry {
    reader.beginObject()
    var titleText: String? = null
    var subtitleText: String? = null
    var profilePicture: String? = null
    var currentUser: Boolean? = null
    var value: String? = null
    var rank: Int? = null
    var progression: Int? = null
    var elementAction: CtaAction? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // The error names both the Kotlin property and its JSON key.
          titleText = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("titleText", "title_text", reader)
        }
        1 -> subtitleText = nullableStringAdapter.fromJson(reader)
        2 -> profilePicture = nullableStringAdapter.fromJson(reader)
        3 -> currentUser = nullableBooleanAdapter.fromJson(reader)
        4 -> value = nullableStringAdapter.fromJson(reader)
        5 -> rank = nullableIntAdapter.fromJson(reader)
        6 -> progression = nullableIntAdapter.fromJson(reader)
        7 -> elementAction = nullableCtaActionAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only titleText is checked: an object such as {"rank": 1} fails with missingProperty, while
    // absent optional keys pass through as null.
    return MatchOutputMoshi.Rankings.Entry(
        titleText ?: throw Util.missingProperty("titleText", "title_text", reader),
        subtitleText,
        profilePicture,
        currentUser,
        value,
        rank,
        progression,
        elementAction
    )
  }

  /**
   * Writes all eight keys under the snake_case names read by fromJson, titleText through
   * stringAdapter and the rest through their nullable adapters.
   */
  override fun toJson(writer: JsonWriter, value_: MatchOutputMoshi.Rankings.Entry?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title_text")
    stringAdapter.toJson(writer, value_.titleText)
    writer.name("subtitle_text")
    nullableStringAdapter.toJson(writer, value_.subtitleText)
    writer.name("profile_picture")
    nullableStringAdapter.toJson(writer, value_.profilePicture)
    writer.name("current_user")
    nullableBooleanAdapter.toJson(writer, value_.currentUser)
    writer.name("value")
    nullableStringAdapter.toJson(writer, value_.value)
    writer.name("rank")
    nullableIntAdapter.toJson(writer, value_.rank)
    writer.name("progression")
    nullableIntAdapter.toJson(writer, value_.progression)
    writer.name("element_action")
    nullableCtaActionAdapter.toJson(writer, value_.elementAction)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(MatchOutputMoshi.Rankings.Entry)"
}
