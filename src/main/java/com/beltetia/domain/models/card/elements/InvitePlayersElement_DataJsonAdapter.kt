/*
 * Converts InvitePlayersElement.Data to and from a JSON object with Moshi, passing each field to a
 * per-type adapter that is looked up once from the Moshi instance at construction. fromJson
 * accepts keys in any order and matches each one by index against the options table. It builds
 * Data from its four constructor fields, then assigns the three remaining properties only when
 * their keys were present, so an absent key keeps the class's own default. toJson writes all seven
 * keys in one fixed order, whatever their values.
 */
package com.beltetia.domain.models.card.elements

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.beltetia.domain.models.Friends
import com.beltetia.domain.models.ImpressionTracking
import com.beltetia.domain.models.card.Action
import com.beltetia.domain.models.card.CtaAction

class InvitePlayersElement_DataJsonAdapter(moshi: Moshi) :
    JsonAdapter<InvitePlayersElement.Data>() {
  /**
   * The position of each name is the index that selectName returns, and the when branches in
   * fromJson depend on it, so inserting or reordering a name here shifts every case after it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title",
      "subtitle",
      "friends",
      "cta_action",
      "element_action",
      "detail_action",
      "impression_tracking")

  /**
   * One String adapter serves both title and subtitle.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "title")

  private val nullableFriendsAdapter: JsonAdapter<Friends?> = moshi.adapter<Friends?>(Friends::class.java, emptySet(), "friends")

  private val nullableCtaActionAdapter: JsonAdapter<CtaAction?> = moshi.adapter<CtaAction?>(CtaAction::class.java, emptySet(), "ctaAction")

  /**
   * Shared by element_action and detail_action, since both hold an Action.
   */
  private val nullableActionAdapter: JsonAdapter<Action?> = moshi.adapter<Action?>(Action::class.java, emptySet(), "element_action")

  private val nullableImpressionTrackingAdapter: JsonAdapter<ImpressionTracking?> = moshi.adapter<ImpressionTracking?>(ImpressionTracking::class.java, emptySet(), "impression_tracking")

  override fun fromJson(reader: JsonReader): InvitePlayersElement.Data {
    reader.beginObject()
    // These flags tell an absent key apart from a key whose value is null: {"element_action":
    // null} sets element_action to null, while {} leaves it as Data initializes it.
    var elementActionSet = false
    var detailActionSet = false
    var impressionTrackingSet = false
    var title: String? = null
    var subtitle: String? = null
    var friends: Friends? = null
    var ctaAction: CtaAction? = null
    var elementAction: Action? = null
    var detailAction: Action? = null
    var impressionTracking: ImpressionTracking? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // The first four fields need no flag because they are passed to the constructor, which
        // gets null whether the key was missing or held null.
        0 -> title = nullableStringAdapter.fromJson(reader)
        1 -> subtitle = nullableStringAdapter.fromJson(reader)
        2 -> friends = nullableFriendsAdapter.fromJson(reader)
        3 -> ctaAction = nullableCtaActionAdapter.fromJson(reader)
        4 -> {
          elementAction = nullableActionAdapter.fromJson(reader)
          elementActionSet = true
        }
        5 -> {
          detailAction = nullableActionAdapter.fromJson(reader)
          detailActionSet = true
        }
        6 -> {
          impressionTracking = nullableImpressionTrackingAdapter.fromJson(reader)
          impressionTrackingSet = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the unmatched name and its whole value, including any nested object or array, are
          // consumed so the reader is positioned on the next pair.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val result = InvitePlayersElement.Data(
        title = title,
        subtitle = subtitle,
        friends = friends,
        ctaAction = ctaAction
    )
    // Assigned only when the key was read, so the property's own default survives when the key is
    // missing.
    if (elementActionSet) {
      result.element_action = elementAction
    }
    if (detailActionSet) {
      result.detail_action = detailAction
    }
    if (impressionTrackingSet) {
      result.impression_tracking = impressionTracking
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value_: InvitePlayersElement.Data?) {
    if (value_ == null) {
      // Refuses to write a null Data; callers that need null output must wrap this adapter with
      // nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("subtitle")
    nullableStringAdapter.toJson(writer, value_.subtitle)
    writer.name("friends")
    nullableFriendsAdapter.toJson(writer, value_.friends)
    writer.name("cta_action")
    nullableCtaActionAdapter.toJson(writer, value_.ctaAction)
    writer.name("element_action")
    nullableActionAdapter.toJson(writer, value_.element_action)
    writer.name("detail_action")
    nullableActionAdapter.toJson(writer, value_.detail_action)
    writer.name("impression_tracking")
    nullableImpressionTrackingAdapter.toJson(writer, value_.impression_tracking)
    writer.endObject()
  }

  override fun toString(): String = buildString(46) {
    append("GeneratedJsonAdapter(").append("InvitePlayersElement.Data").append(')')
  }
}
