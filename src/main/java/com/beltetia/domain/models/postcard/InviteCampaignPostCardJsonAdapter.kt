/*
 * Converts InviteCampaignPostCard objects to and from JSON objects. fromJson matches each key
 * against a fixed name table and hands the value to a per-type child adapter built once in the
 * constructor. For every nullable property it also records whether the key appeared. When the
 * object closes, it builds the card from the required data value alone and then copies over only
 * the values that were read, so absent keys keep the card's own defaults. toJson writes all twelve
 * keys in the same fixed order through the same child adapters.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.card.AlertAction
import com.beltetia.domain.models.card.CtaAction

@Suppress("unused")
class InviteCampaignPostCardJsonAdapter(moshi: Moshi) : JsonAdapter<InviteCampaignPostCard>() {
  /**
   * selectName returns a key's position in this list, so each index here must match its branch in
   * fromJson. Reordering one means changing the other. "card_action" feeds the action property and
   * "show_share" feeds showShare.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "id",
      "card_action", "alert_action", "size", "theme", "type", "position", "show_share",
      "succeedsSponsor", "precedesAction", "succeedsSameType")

  private val dataAdapter: JsonAdapter<InviteCampaignPostCard.Data> = moshi.adapter(
      InviteCampaignPostCard.Data::class.java, emptySet(), "data")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.javaObjectType,
      emptySet(), "id")

  private val nullableCtaActionAdapter: JsonAdapter<CtaAction?> = moshi.adapter(CtaAction::class.java,
      emptySet(), "action")

  private val nullableAlertActionAdapter: JsonAdapter<AlertAction?> =
      moshi.adapter(AlertAction::class.java, emptySet(), "alertAction")

  private val nullableSizeAdapter: JsonAdapter<PostCard.Size?> = moshi.adapter(
      PostCard.Size::class.java, emptySet(), "size")

  /**
   * Theme uses a non-null adapter, so an explicit JSON null for theme throws instead of clearing
   * the value.
   */
  private val themeAdapter: JsonAdapter<PostCard.Theme> = moshi.adapter(PostCard.Theme::class.java,
      emptySet(), "theme")

  private val nullablePostCardTypeAdapter: JsonAdapter<PostCardType?> =
      moshi.adapter(PostCardType::class.java, emptySet(), "type")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "position")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "showShare")

  /**
   * This adapter is shared by succeedsSponsor, precedesAction and succeedsSameType. All three
   * reject a JSON null, but an absent key leaves the card's default in place.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "succeedsSponsor")

  override fun fromJson(reader: JsonReader): InviteCampaignPostCard {
    // Each nullable property is paired with a Set flag because null alone cannot tell an absent
    // key from an explicit JSON null. The non-null properties (data, theme and the three booleans)
    // need no flag, since null there can only mean the key never appeared.
    var data: InviteCampaignPostCard.Data? = null
    var id: String? = null
    var idSet = false
    var action: CtaAction? = null
    var actionSet = false
    var alertAction: AlertAction? = null
    var alertActionSet = false
    var size: PostCard.Size? = null
    var sizeSet = false
    var theme: PostCard.Theme? = null
    var type: PostCardType? = null
    var typeSet = false
    var position: Int? = null
    var positionSet = false
    var showShare: Boolean? = null
    var showShareSet = false
    var succeedsSponsor: Boolean? = null
    var precedesAction: Boolean? = null
    var succeedsSameType: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null for data fails here at once. A missing data key is caught only after the
          // loop.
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
          size = nullableSizeAdapter.fromJson(reader)
          sizeSet = true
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
          showShare = nullableBooleanAdapter.fromJson(reader)
          showShareSet = true
        }
        9 -> {
          succeedsSponsor = booleanAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("succeedsSponsor", "succeedsSponsor", reader)
        }
        10 -> {
          precedesAction = booleanAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("precedesAction", "precedesAction", reader)
        }
        11 -> {
          succeedsSameType = booleanAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("succeedsSameType", "succeedsSameType", reader)
        }
      }
    }
    reader.endObject()
    // data is the only constructor argument. If its key never appeared, missingProperty throws
    // rather than building a card without it.
    val result = InviteCampaignPostCard(
        data = data ?: throw Util.missingProperty("data_", "data", reader)
    )
    // Only properties present in the JSON override the defaults
    if (idSet) result.id = id
    if (actionSet) result.action = action
    if (alertActionSet) result.alertAction = alertAction
    if (sizeSet) result.size = size
    // For non-null properties the elvis keeps the default only when the key was absent, because a
    // present key holding null already threw inside the loop.
    result.theme = theme ?: result.theme
    if (typeSet) result.type = type
    if (positionSet) result.position = position
    if (showShareSet) result.showShare = showShare
    result.succeedsSponsor = succeedsSponsor ?: result.succeedsSponsor
    result.precedesAction = precedesAction ?: result.precedesAction
    result.succeedsSameType = succeedsSameType ?: result.succeedsSameType
    return result
  }

  /**
   * A null card is rejected. Callers that need to write null must wrap this adapter with
   * nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: InviteCampaignPostCard?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property is written, including null ones. Whether a null is actually emitted depends
    // on the writer's serializeNulls setting.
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
    nullableSizeAdapter.toJson(writer, value_.size)
    writer.name("theme")
    themeAdapter.toJson(writer, value_.theme)
    writer.name("type")
    nullablePostCardTypeAdapter.toJson(writer, value_.type)
    writer.name("position")
    nullableIntAdapter.toJson(writer, value_.position)
    writer.name("show_share")
    nullableBooleanAdapter.toJson(writer, value_.showShare)
    writer.name("succeedsSponsor")
    booleanAdapter.toJson(writer, value_.succeedsSponsor)
    writer.name("precedesAction")
    booleanAdapter.toJson(writer, value_.precedesAction)
    writer.name("succeedsSameType")
    booleanAdapter.toJson(writer, value_.succeedsSameType)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(InviteCampaignPostCard)"
}
