/*
 * Converts RankedPlayerElement.Data to and from a JSON object with snake_case keys, handing each
 * field to a Moshi adapter fetched once when the adapter is built. Reading records in a bitmask
 * which of the eight constructor fields appeared. If all appeared it calls the primary constructor
 * directly; otherwise it calls the defaults constructor, found by reflection and cached. The two
 * action properties and impression tracking are assigned after construction, and only when their
 * keys appeared. Writing walks all eleven properties in a fixed order.
 */
package com.beltetia.domain.models.card.elements

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.ImpressionTracking
import com.beltetia.domain.models.card.Action
import java.lang.reflect.Constructor

class RankedPlayerElement_DataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RankedPlayerElement.Data>() {
  /**
   * Each name's index in this list is the branch number that selectName returns in fromJson, so
   * reordering the list means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title_text",
      "subtitle_text", "profile_picture", "is_current_user", "rank", "progression", "value",
      "in_form", "element_action", "detail_action", "impression_tracking")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, setOf(),
      "titleText")

  /**
   * This adapter does not accept null, and fromJson also rejects a null result explicitly through
   * unexpectedNull.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, setOf(),
      "isCurrentUser")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, setOf(), "rank")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      setOf(), "inForm")

  private val nullableActionAdapter: JsonAdapter<Action?> = moshi.adapter(Action::class.java, setOf(),
      "element_action")

  private val nullableImpressionTrackingAdapter: JsonAdapter<ImpressionTracking?> =
      moshi.adapter(ImpressionTracking::class.java, setOf(), "impression_tracking")

  @Volatile
  private var constructorRef: Constructor<RankedPlayerElement.Data>? = null

  override fun fromJson(reader: JsonReader): RankedPlayerElement.Data {
    // Starts with every bit set; each of the first eight keys clears its own bit (bit 0 for
    // title_text up to bit 7 for in_form), and the defaults constructor treats a bit still set as
    // "use the declared default".
    var mask0 = -1
    var elementActionSet = false
    var detailActionSet = false
    var impressionTrackingSet = false
    reader.beginObject()
    var titleText: String? = null
    var subtitleText: String? = null
    var profilePicture: String? = null
    var isCurrentUser: Boolean? = null
    var rank: Int? = null
    var progression: Int? = null
    var value: String? = null
    var inForm: Boolean? = null
    var _element_action: Action? = null
    var _detail_action: Action? = null
    var _impression_tracking: ImpressionTracking? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          titleText = nullableStringAdapter.fromJson(reader)
          // 0 - 2 is -2, which equals ~1 and clears bit 0; the later branches clear bits 1 to 7
          // with ~2, ~4 and so on up to ~128.
          mask0 = mask0 and (0 - 2)
        }
        1 -> {
          subtitleText = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0 - 3)
        }
        2 -> {
          profilePicture = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0 - 5)
        }
        3 -> {
          isCurrentUser = booleanAdapter.fromJson(reader)
          mask0 = mask0 and (0 - 9)
          // Throwing ends the read, so the mask update just before it has no effect in that case.
          if (isCurrentUser == null) {
            throw Util.unexpectedNull("isCurrentUser", "is_current_user", reader)
          }
        }
        4 -> {
          rank = intAdapter.fromJson(reader)
          mask0 = mask0 and (0 - 17)
          if (rank == null) {
            throw Util.unexpectedNull("rank", "rank", reader)
          }
        }
        5 -> {
          progression = intAdapter.fromJson(reader)
          mask0 = mask0 and (0 - 33)
          if (progression == null) {
            throw Util.unexpectedNull("progression", "progression", reader)
          }
        }
        6 -> {
          value = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0 - 65)
        }
        7 -> {
          inForm = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (0 - 129)
        }
        // These three properties are not constructor parameters; the Set flags tell "key absent"
        // apart from "key present with null", so an explicit null still overwrites the value.
        8 -> {
          _element_action = nullableActionAdapter.fromJson(reader)
          elementActionSet = true
        }
        9 -> {
          _detail_action = nullableActionAdapter.fromJson(reader)
          detailActionSet = true
        }
        10 -> {
          _impression_tracking = nullableImpressionTrackingAdapter.fromJson(reader)
          impressionTrackingSet = true
        }
        -1 -> {
          // Both the name and the value of an unknown key are consumed so the reader stays aligned
          // on the next key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All eight constructor parameters were read; otherwise use the synthetic defaults constructor
    val result = if (mask0 == 0xffffff00.toInt()) {
      // This branch is reached only when keys 3 to 5 were all read, and each was rejected if null,
      // so the !! assertions hold.
      RankedPlayerElement.Data(titleText, subtitleText, profilePicture, isCurrentUser!!, rank!!,
          progression!!, value, inForm)
    } else {
      // Example: if only rank is missing, every bit but bit 4 is cleared, so mask0 is 0xffffff10
      // and the constructor uses rank's declared default in place of the 0 passed.
      val localConstructor: Constructor<RankedPlayerElement.Data> =
          constructorRef ?:
          RankedPlayerElement.Data::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, String::class.java, Boolean::class.javaPrimitiveType,
              Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java,
              Boolean::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      // The false and 0 fallbacks only fill primitive slots; the mask decides whether they are
      // used, and the trailing null fills the marker parameter.
      localConstructor.newInstance(
          titleText,
          subtitleText,
          profilePicture,
          isCurrentUser ?: false,
          rank ?: 0,
          progression ?: 0,
          value,
          inForm,
          mask0,
          null
      )
    }
    // These assignments run after construction, so they replace whatever value the constructor
    // gave these properties.
    if (elementActionSet) {
      result.element_action = _element_action
    }
    if (detailActionSet) {
      result.detail_action = _detail_action
    }
    if (impressionTrackingSet) {
      result.impression_tracking = _impression_tracking
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value_: RankedPlayerElement.Data?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title_text")
    nullableStringAdapter.toJson(writer, value_.titleText)
    writer.name("subtitle_text")
    nullableStringAdapter.toJson(writer, value_.subtitleText)
    writer.name("profile_picture")
    nullableStringAdapter.toJson(writer, value_.profilePicture)
    writer.name("is_current_user")
    booleanAdapter.toJson(writer, value_.isCurrentUser)
    writer.name("rank")
    intAdapter.toJson(writer, value_.rank)
    writer.name("progression")
    intAdapter.toJson(writer, value_.progression)
    writer.name("value")
    nullableStringAdapter.toJson(writer, value_.value)
    writer.name("in_form")
    nullableBooleanAdapter.toJson(writer, value_.inForm)
    writer.name("element_action")
    nullableActionAdapter.toJson(writer, value_.element_action)
    writer.name("detail_action")
    nullableActionAdapter.toJson(writer, value_.detail_action)
    writer.name("impression_tracking")
    nullableImpressionTrackingAdapter.toJson(writer, value_.impression_tracking)
    writer.endObject()
  }

  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("RankedPlayerElement.Data").append(')') }
}
