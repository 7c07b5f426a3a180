/*
 * Converts JoinTeamElement.Data to and from a JSON object with Moshi. fromJson matches each key by
 * its index in options and reads it with the delegate adapter for its type. It records which keys
 * it saw: the four constructor values go in a bit mask and the three mutable properties in boolean
 * flags. It then builds the object through either the plain constructor or a cached defaults
 * constructor, and assigns only the properties that were present. toJson writes all seven keys
 * back in the same fixed order.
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

class JoinTeamElement_DataJsonAdapter(moshi: Moshi) : JsonAdapter<JoinTeamElement
.Data>() {
  // The order of these names fixes the index that selectName returns, so it must stay in step with
  // the branches in fromJson and with the mask bits.
  private val options: JsonReader.Options = JsonReader.Options.of("title", "subtitle",
      "team_slug", "join_team_title", "element_action", "detail_action",
      "impression_tracking")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "title")

  private val nullableActionAdapter: JsonAdapter<Action?> = moshi.adapter(Action::class.java,
      emptySet(), "element_action")

  private val nullableImpressionTrackingAdapter: JsonAdapter<ImpressionTracking?> =
      moshi.adapter(ImpressionTracking::class.java, emptySet(), "impression_tracking")

  // Holds the Kotlin defaults constructor, looked up by reflection on first need and then reused;
  // volatile so that other threads see a stored reference.
  @Volatile
  private var constructorRef: Constructor<JoinTeamElement.Data>? = null

  override fun toString(): String = buildString(45) {
    append("GeneratedJsonAdapter(").append("JoinTeamElement.Data").append(')')
  }

  override fun fromJson(reader: JsonReader): JoinTeamElement.Data {
    var title: String? = null
    var subtitle: String? = null
    var team_slug: String? = null
    var joinTeamTitle: String? = null
    var element_action: Action? = null
    var element_actionSet: Boolean = false
    var detail_action: Action? = null
    var detail_actionSet: Boolean = false
    var impression_tracking: ImpressionTracking? = null
    var impression_trackingSet: Boolean = false
    // Starts with every bit set; reading key n, for n from 0 to 3, clears bit n, so a bit still
    // set marks a constructor value that should take its default.
    var mask_0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          title = nullableStringAdapter.fromJson(reader)
          mask_0 = mask_0 and 0xfffffffe.toInt()
        }
        1 -> {
          subtitle = nullableStringAdapter.fromJson(reader)
          mask_0 = mask_0 and 0xfffffffd.toInt()
        }
        2 -> {
          team_slug = nullableStringAdapter.fromJson(reader)
          mask_0 = mask_0 and 0xfffffffb.toInt()
        }
        3 -> {
          joinTeamTitle = nullableStringAdapter.fromJson(reader)
          mask_0 = mask_0 and 0xfffffff7.toInt()
        }
        4 -> {
          element_action = nullableActionAdapter.fromJson(reader)
          // The flag separates an absent key from an explicit null, so only a key present in the
          // JSON, null or not, overwrites the property after construction.
          element_actionSet = true
        }
        5 -> {
          detail_action = nullableActionAdapter.fromJson(reader)
          detail_actionSet = true
        }
        6 -> {
          impression_tracking = nullableImpressionTrackingAdapter.fromJson(reader)
          impression_trackingSet = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val result: JoinTeamElement.Data
    // Clearing bits 0 to 3 of -1 leaves 0xFFFFFFF0, which is -16. If only title and team_slug came
    // in, the mask is 0xFFFFFFFA, or -6, so the else branch runs and subtitle and join_team_title
    // get their defaults.
    if (mask_0 == -16) {
      // Every constructor argument was read, so no defaults are needed.
      result = JoinTeamElement.Data(title, subtitle, team_slug, joinTeamTitle)
    } else {
      val localConstructor: Constructor<JoinTeamElement.Data>? = constructorRef
      result = if (localConstructor == null) {
        // Four String parameters, then the int mask and the marker type that Kotlin adds to a
        // defaults constructor; the trailing null passed to newInstance fills the marker slot.
        constructorRef = JoinTeamElement.Data::class.java.getDeclaredConstructor(
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER)
        constructorRef!!
      } else {
        localConstructor
      }.newInstance(
          title,
          subtitle,
          team_slug,
          joinTeamTitle,
          mask_0,
          null)
    }
    if (element_actionSet) {
      result.element_action = element_action
    }
    if (detail_actionSet) {
      result.detail_action = detail_action
    }
    if (impression_trackingSet) {
      result.impression_tracking = impression_tracking
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value_: JoinTeamElement.Data?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("subtitle")
    nullableStringAdapter.toJson(writer, value_.subtitle)
    writer.name("team_slug")
    // The teamSlug property goes out under team_slug, the same key that fromJson reads into the
    // third constructor argument.
    nullableStringAdapter.toJson(writer, value_.teamSlug)
    writer.name("join_team_title")
    nullableStringAdapter.toJson(writer, value_.joinTeamTitle)
    writer.name("element_action")
    nullableActionAdapter.toJson(writer, value_.element_action)
    writer.name("detail_action")
    nullableActionAdapter.toJson(writer, value_.detail_action)
    writer.name("impression_tracking")
    nullableImpressionTrackingAdapter.toJson(writer, value_.impression_tracking)
    writer.endObject()
  }
}
