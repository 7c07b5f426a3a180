/*
 * Converts InformationListPostCard to and from JSON with Moshi. fromJson walks the object's keys,
 * matches each against options by index, and hands the value to one of the per-type adapters built
 * once in the constructor. Only data goes through the constructor. The inherited PostCard
 * properties are copied onto the new card afterwards, so PostCard's defaults survive when keys are
 * absent. toJson writes the same ten keys back in a fixed order.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.card.AlertAction
import com.beltetia.domain.models.card.CtaAction

public class InformationListPostCardJsonAdapter(
  moshi: Moshi
) : JsonAdapter<InformationListPostCard>() {
  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("InformationListPostCard").append(')') }

  /**
   * The position of each name here is the branch number in fromJson, so reordering this list
   * without renumbering the when branches would send values to the wrong fields; card_action feeds
   * the action property and alert_action feeds alertAction.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "id", "card_action",
      "alert_action", "size", "theme", "type", "position", "requestViewRefresh", "displayContext")

  private val nullableDataAdapter: JsonAdapter<InformationListPostCard.Data?> =
      moshi.adapter(InformationListPostCard.Data::class.javaObjectType, emptySet(), "data")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "id")

  private val nullableCtaActionAdapter: JsonAdapter<CtaAction?> =
      moshi.adapter(CtaAction::class.javaObjectType, emptySet(), "action")

  private val nullableAlertActionAdapter: JsonAdapter<AlertAction?> =
      moshi.adapter(AlertAction::class.javaObjectType, emptySet(), "alertAction")

  private val sizeAdapter: JsonAdapter<PostCard.Size> = moshi.adapter(PostCard.Size::class.java, emptySet(), "size")

  private val themeAdapter: JsonAdapter<PostCard.Theme> = moshi.adapter(PostCard.Theme::class.java, emptySet(), "theme")

  private val nullablePostCardTypeAdapter: JsonAdapter<PostCardType?> = moshi.adapter(PostCardType::class.javaObjectType, emptySet(),
      "type")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "position")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "requestViewRefresh")

  private val nullableDisplayContextAdapter: JsonAdapter<PostCard.DisplayContext?> =
      moshi.adapter(PostCard.DisplayContext::class.javaObjectType, emptySet(), "displayContext")

  public override fun fromJson(reader: JsonReader): InformationListPostCard {
    // Every local starts null, so after the loop a null means either that the key was absent or,
    // for nullable fields, that it held null; the Set flags below tell those two cases apart.
    var data: InformationListPostCard.Data? = null
    var id: String? = null
    var action: CtaAction? = null
    var alertAction: AlertAction? = null
    var size: PostCard.Size? = null
    var theme: PostCard.Theme? = null
    var type: PostCardType? = null
    var position: Int? = null
    var requestViewRefresh: Boolean? = null
    var displayContext: PostCard.DisplayContext? = null

    // A flag turns true once its key is read, even when the value is null, so {"id": null} sets id
    // to null while a missing id leaves the PostCard default untouched.
    var idSet: Boolean = false
    var actionSet: Boolean = false
    var alertActionSet: Boolean = false
    var typeSet: Boolean = false
    var positionSet: Boolean = false
    var displayContextSet: Boolean = false

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // data has no flag because a missing key and an explicit null both pass null to the
        // constructor.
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
        // An explicit null for size, theme or requestViewRefresh throws through
        // Util.unexpectedNull, naming the field and the reader's path; if a key repeats, the last
        // value read wins.
        4 -> size = sizeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("size", "size", reader)
        5 -> theme = themeAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("theme", "theme", reader)
        6 -> {
          type = nullablePostCardTypeAdapter.fromJson(reader)
          typeSet = true
        }
        7 -> {
          position = nullableIntAdapter.fromJson(reader)
          positionSet = true
        }
        8 -> requestViewRefresh = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("requestViewRefresh", "requestViewRefresh", reader)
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
    val result = InformationListPostCard(
        data = data
    )

    if (idSet) {
      result.id = id
    }
    if (actionSet) {
      result.action = action
    }
    if (alertActionSet) {
      result.alertAction = alertAction
    }
    // A missing size key leaves the local null here, so the Elvis keeps whatever size the PostCard
    // already holds; theme and requestViewRefresh follow the same rule.
    result.size = size ?: result.size
    result.theme = theme ?: result.theme
    if (typeSet) {
      result.type = type
    }
    if (positionSet) {
      result.position = position
    }
    result.requestViewRefresh = requestViewRefresh ?: result.requestViewRefresh
    if (displayContextSet) {
      result.displayContext = displayContext
    }
    return result
  }

  public override fun toJson(writer: JsonWriter, value_: InformationListPostCard?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written even when its value is null; whether those nulls reach the output
    // depends on the writer's serializeNulls setting.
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
}
