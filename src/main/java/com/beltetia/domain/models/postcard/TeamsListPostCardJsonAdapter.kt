/*
 * Converts a TeamsListPostCard to and from a JSON object, handing each field to a Moshi adapter
 * that is looked up once when the adapter is built. fromJson accepts keys in any order, skips
 * unknown keys, passes only data to the constructor and assigns every other property afterwards.
 * For each nullable field a flag separates "key absent" from "key present with null": an absent
 * key keeps the constructor's default, while an explicit null overwrites it. toJson writes all ten
 * keys in a fixed order, so reading and writing use the same key names.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.card.AlertAction
import com.beltetia.domain.models.card.CtaAction

class TeamsListPostCardJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TeamsListPostCard>() {
  /**
   * The position of each name here is the index selectName returns, so the branches in fromJson
   * depend on this order; reordering the strings means renumbering them. Note that "card_action"
   * and "alert_action" map to the action and alertAction properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "id", "card_action",
      "alert_action", "size", "theme", "type", "position", "requestViewRefresh", "displayContext")

  private val nullableDataAdapter: JsonAdapter<TeamsListPostCard.Data?> =
      moshi.adapter(TeamsListPostCard.Data::class.java, emptySet(), "data")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  private val nullableCtaActionAdapter: JsonAdapter<CtaAction?> = moshi.adapter(CtaAction::class.java,
      emptySet(), "action")

  private val nullableAlertActionAdapter: JsonAdapter<AlertAction?> =
      moshi.adapter(AlertAction::class.java, emptySet(), "alertAction")

  /**
   * The size, theme and requestViewRefresh adapters have non-null types, and fromJson rejects a
   * JSON null for those keys instead of storing it.
   */
  private val sizeAdapter: JsonAdapter<PostCard.Size> = moshi.adapter<PostCard.Size>(PostCard.Size::class.java,
      emptySet(), "size")

  private val themeAdapter: JsonAdapter<PostCard.Theme> = moshi.adapter<PostCard.Theme>(PostCard.Theme::class.java,
      emptySet(), "theme")

  private val nullablePostCardTypeAdapter: JsonAdapter<PostCardType?> =
      moshi.adapter(PostCardType::class.java, emptySet(), "type")

  /**
   * javaObjectType gives the boxed Integer, so a JSON null can be read as a null position.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "position")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "requestViewRefresh")

  private val nullableDisplayContextAdapter: JsonAdapter<PostCard.DisplayContext?> =
      moshi.adapter(PostCard.DisplayContext::class.java, emptySet(), "displayContext")

  override fun fromJson(reader: JsonReader): TeamsListPostCard {
    var data: TeamsListPostCard.Data? = null
    var id: String? = null
    var action: CtaAction? = null
    var alertAction: AlertAction? = null
    var size: PostCard.Size? = null
    var theme: PostCard.Theme? = null
    var type: PostCardType? = null
    var position: Int? = null
    var requestViewRefresh: Boolean? = null
    var displayContext: PostCard.DisplayContext? = null

    // Each flag is set only when its key appears, even when the value read is null.
    var idSet = false
    var actionSet = false
    var alertActionSet = false
    var typeSet = false
    var positionSet = false
    var displayContextSet = false

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName matches the next key against options and returns its index, or -1 when the key
      // is not listed.
      when (reader.selectName(options)) {
        0 -> data = nullableDataAdapter.fromJson(reader)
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
        // An explicit null throws through Util.unexpectedNull, which names the key and the
        // reader's path, rather than leaving size unset.
        4 -> size = sizeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("size", "size",
            reader)
        5 -> theme = themeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("theme", "theme",
            reader)
        6 -> {
          type = nullablePostCardTypeAdapter.fromJson(reader)
          typeSet = true
        }
        7 -> {
          position = nullableIntAdapter.fromJson(reader)
          positionSet = true
        }
        8 -> requestViewRefresh = booleanAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("requestViewRefresh", "requestViewRefresh", reader)
        9 -> {
          displayContext = nullableDisplayContextAdapter.fromJson(reader)
          displayContextSet = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only data goes through the constructor; the remaining values are assigned in apply, so any
    // property left untouched keeps whatever the constructor set.
    return TeamsListPostCard(
        data = data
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
      // size can be null here only when the key was absent, because an explicit null already
      // threw. In that case the current value is kept. For example, {"theme":...} without "size"
      // leaves this.size unchanged.
      this.size = size ?: this.size
      this.theme = theme ?: this.theme
      if (typeSet) {
        this.type = type
      }
      if (positionSet) {
        this.position = position
      }
      // Same rule as size: a missing key keeps the existing requestViewRefresh value.
      this.requestViewRefresh = requestViewRefresh ?: this.requestViewRefresh
      if (displayContextSet) {
        this.displayContext = displayContext
      }
    }
  }

  /**
   * A null card throws instead of writing a JSON null, so callers that need nulls wrap this
   * adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: TeamsListPostCard?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    nullableDataAdapter.toJson(writer, value_.data)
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

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("TeamsListPostCard").append(')') }
}
