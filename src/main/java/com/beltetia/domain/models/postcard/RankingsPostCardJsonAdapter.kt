/*
 * Converts a RankingsPostCard to and from a JSON object. Moshi supplies one adapter per property
 * type, fetched once when this adapter is built and reused on every call. fromJson reads each
 * known key into a local variable and builds the card from "data" alone. It then assigns the other
 * properties inside apply, so a key that is missing leaves whatever value the constructor gave.
 * toJson writes all ten keys in a fixed order, reading each property straight from the card.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.card.AlertAction
import com.beltetia.domain.models.card.CtaAction

class RankingsPostCardJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RankingsPostCard>() {
  /**
   * The index that selectName returns is a position in this list, and it picks the branch in
   * fromJson. Reordering these names without also reordering the branches would put values into
   * the wrong properties. The JSON keys "card_action" and "alert_action" feed the properties
   * action and alertAction.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "id", "card_action",
      "alert_action", "size", "theme", "type", "position", "requestViewRefresh", "displayContext")

  /**
   * The data adapter is typed non-null. A JSON null for "data" is rejected in fromJson, and a
   * missing "data" key is rejected when the card is built.
   */
  private val dataAdapter: JsonAdapter<RankingsPostCard.Data> =
      moshi.adapter(RankingsPostCard.Data::class.java, emptySet(), "data")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "id")

  private val nullableCtaActionAdapter: JsonAdapter<CtaAction?> =
      moshi.adapter(CtaAction::class.java, emptySet(), "action")

  private val nullableAlertActionAdapter: JsonAdapter<AlertAction?> =
      moshi.adapter(AlertAction::class.java, emptySet(), "alertAction")

  private val sizeAdapter: JsonAdapter<PostCard.Size> =
      moshi.adapter(PostCard.Size::class.java, emptySet(), "size")

  private val themeAdapter: JsonAdapter<PostCard.Theme> =
      moshi.adapter(PostCard.Theme::class.java, emptySet(), "theme")

  private val nullablePostCardTypeAdapter: JsonAdapter<PostCardType?> =
      moshi.adapter(PostCardType::class.java, emptySet(), "type")

  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "position")

  /**
   * This is the non-null Boolean adapter, so a JSON null for "requestViewRefresh" throws in
   * fromJson instead of being stored.
   */
  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "requestViewRefresh")

  private val nullableDisplayContextAdapter: JsonAdapter<PostCard.DisplayContext?> =
      moshi.adapter(PostCard.DisplayContext::class.java, emptySet(), "displayContext")

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("RankingsPostCard").append(')')
    }

  override fun fromJson(reader: JsonReader): RankingsPostCard {
    var data: RankingsPostCard.Data? = null
    var id: String? = null
    var action: CtaAction? = null
    var alertAction: AlertAction? = null
    var size: PostCard.Size? = null
    var theme: PostCard.Theme? = null
    var type: PostCardType? = null
    var position: Int? = null
    var requestViewRefresh: Boolean? = null
    var displayContext: PostCard.DisplayContext? = null
      // These flags tell a key that was present with an explicit null apart from a key that was
      // absent. For the nullable properties, an explicit null overwrites the constructor's value,
      // while an absent key leaves that value alone.
      var idSet: Boolean = false
      var actionSet: Boolean = false
      var alertActionSet: Boolean = false
      var typeSet: Boolean = false
      var positionSet: Boolean = false
      var displayContextSet: Boolean = false
    reader.beginObject()
    while (reader.hasNext()) {
      // An unknown name returns -1. Both its name and its whole value must be skipped so the
      // reader stays lined up on the next key.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit null here throws a JsonDataException that names both the property and the
          // JSON key. An absent key is caught later by missingProperty.
          data = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)

        }
        1 -> {
          id = nullableStringAdapter.fromJson(reader)
          idSet = true
        }
        2 -> {
          action = nullableCtaActionAdapter.fromJson(reader)
          actionSet = true
        }
        3 -> {
          alertAction = nullableAlertActionAdapter.fromJson(reader)
          alertActionSet = true
        }
        4 -> {
          // Size, theme and requestViewRefresh have no Set flag. For these, null throws, and
          // absence shows up as a local that is still null.
          size = sizeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("size", "size", reader)

        }
        5 -> {
          theme = themeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("theme", "theme",
              reader)

        }
        6 -> {
          type = nullablePostCardTypeAdapter.fromJson(reader)
          typeSet = true
        }
        7 -> {
          position = nullableIntAdapter.fromJson(reader)
          positionSet = true
        }
        8 -> {
          requestViewRefresh = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("requestViewRefresh", "requestViewRefresh", reader)

        }
        9 -> {
          displayContext = nullableDisplayContextAdapter.fromJson(reader)
          displayContextSet = true
        }
      }
    }
    reader.endObject()
    // If a key appears more than once, the last value read wins, because each branch simply
    // overwrites its local.
    return RankingsPostCard(
        data = data ?: throw Util.missingProperty("data_", "data", reader)
    ).apply {
      if (idSet) {
        this.id = id
      }
      if (actionSet) {
        this.action = action
      }
      if (alertActionSet) {
        this.alertAction = alertAction
      }
      // If "size" is absent, the local size is still null, so ?: keeps this.size at the value set
      // by the constructor.
      this.size = size ?: this.size
      this.theme = theme ?: this.theme
      if (typeSet) {
        this.type = type
      }
      if (positionSet) {
        this.position = position
      }
      this.requestViewRefresh = requestViewRefresh ?: this.requestViewRefresh
      if (displayContextSet) {
        this.displayContext = displayContext
      }
    }
  }

  /**
   * Null cards are refused here. Wrapping the adapter with nullSafe() makes it write a JSON null
   * instead.
   */
  override fun toJson(writer: JsonWriter, value_: RankingsPostCard?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written, including those whose value is null. Whether those nulls appear in the
    // output depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("data")
    dataAdapter.toJson(writer, value_.data)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("card_action")
    nullableCtaActionAdapter.toJson(writer, value_.action)
    writer.name("alert_action")
    nullableAlertActionAdapter.toJson(writer, value_.alertAction)
    writer.name("size")
    sizeAdapter.toJson(writer, value_.size)
    writer.name("theme")
    themeAdapter.toJson(writer, value_.theme)
    writer.name("type")
    nullablePostCardTypeAdapter.toJson(writer, value_.type)
    writer.name("position")
    nullableIntAdapter.toJson(writer, value_.position)
    writer.name("requestViewRefresh")
    booleanAdapter.toJson(writer, value_.requestViewRefresh)
    writer.name("displayContext")
    nullableDisplayContextAdapter.toJson(writer, value_.displayContext)
    writer.endObject()
  }
}
