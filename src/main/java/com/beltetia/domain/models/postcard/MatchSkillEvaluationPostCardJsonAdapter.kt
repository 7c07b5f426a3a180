/*
 * Converts a MatchSkillEvaluationPostCard to and from one flat JSON object, in which the card's
 * own "data" value sits beside the base PostCard fields. Every per-type adapter is looked up from
 * the Moshi instance once, at construction. fromJson matches each key by index against a fixed
 * name table and decodes it into a local variable. It then builds the card from data alone and
 * copies in the other fields, so keys missing from the payload keep whatever PostCard assigns by
 * default. toJson writes all twelve keys in the same order as the table.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.card.AlertAction
import com.beltetia.domain.models.card.CtaAction

class MatchSkillEvaluationPostCardJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MatchSkillEvaluationPostCard>() {
  /**
   * selectName returns the position of a key in this list, so the order must match the branches in
   * fromJson: "card_action" is index 2 and fills action, and "show_share" is index 8 and fills
   * showShare.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "id", "card_action",
      "alert_action", "size", "theme", "type", "position", "show_share", "succeedsSponsor",
      "precedesAction", "succeedsSameType")

  /**
   * The last argument names the property for Moshi's error messages; it has no effect on which
   * keys are read.
   */
  private val nullableDataAdapter: JsonAdapter<MatchSkillEvaluationPostCard.Data?> =
      moshi.adapter(MatchSkillEvaluationPostCard.Data::class.java, emptySet(), "data")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "id")

  private val nullableCtaActionAdapter: JsonAdapter<CtaAction?> =
      moshi.adapter(CtaAction::class.java, emptySet(), "action")

  private val nullableAlertActionAdapter: JsonAdapter<AlertAction?> =
      moshi.adapter(AlertAction::class.java, emptySet(), "alertAction")

  private val nullableSizeAdapter: JsonAdapter<PostCard.Size?> =
      moshi.adapter(PostCard.Size::class.java, emptySet(), "size")

  /**
   * Unlike the other PostCard fields, theme and the three flags below use non-null adapters, so a
   * JSON null for them is rejected in fromJson instead of being stored.
   */
  private val themeAdapter: JsonAdapter<PostCard.Theme> =
      moshi.adapter(PostCard.Theme::class.java, emptySet(), "theme")

  private val nullablePostCardTypeAdapter: JsonAdapter<PostCardType?> =
      moshi.adapter(PostCardType::class.java, emptySet(), "type")

  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "position")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "showShare")

  /**
   * This one adapter is shared by succeedsSponsor, precedesAction and succeedsSameType.
   */
  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "succeedsSponsor")

  override fun toString(): String = "GeneratedJsonAdapter(MatchSkillEvaluationPostCard)"

  override fun fromJson(reader: JsonReader): MatchSkillEvaluationPostCard {
    var data: MatchSkillEvaluationPostCard.Data? = null
    var id: String? = null
    var action: CtaAction? = null
    var alertAction: AlertAction? = null
    var size: PostCard.Size? = null
    var theme: PostCard.Theme? = null
    var type: PostCardType? = null
    var position: Int? = null
    var showShare: Boolean? = null
    var succeedsSponsor: Boolean? = null
    var precedesAction: Boolean? = null
    var succeedsSameType: Boolean? = null
    // The Set flags tell an absent key apart from a key sent as null: "id": null overwrites the
    // default id with null, while a payload with no "id" key leaves the default in place.
    var idSet: Boolean = false
    var actionSet: Boolean = false
    var alertActionSet: Boolean = false
    var sizeSet: Boolean = false
    var typeSet: Boolean = false
    var positionSet: Boolean = false
    var showShareSet: Boolean = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // data needs no flag because it goes through the constructor, where an absent key and an
        // explicit null both give null.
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
        4 -> {
          size = nullableSizeAdapter.fromJson(reader)
          sizeSet = true
        }
        // A JSON null here throws a JsonDataException naming the property and the reader path; an
        // absent key leaves theme null, which is handled at the copy step.
        5 -> theme = themeAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("theme", "theme", reader)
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
        9 -> succeedsSponsor = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("succeedsSponsor", "succeedsSponsor", reader)
        10 -> precedesAction = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("precedesAction", "precedesAction", reader)
        11 -> succeedsSameType = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("succeedsSameType", "succeedsSameType", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only data is a constructor parameter, so the inherited properties are assigned afterwards on
    // the new instance.
    return MatchSkillEvaluationPostCard(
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
      if (sizeSet) {
        this.size = size
      }
      // The elvis operator stands in for a Set flag: when "theme" was absent the local is still
      // null, and the card keeps its existing theme.
      this.theme = theme ?: this.theme
      if (typeSet) {
        this.type = type
      }
      if (positionSet) {
        this.position = position
      }
      if (showShareSet) {
        this.showShare = showShare
      }
      // For example, a payload without "succeedsSponsor" keeps the default, while
      // "succeedsSponsor": true sets it to true; a JSON null never gets this far, because it
      // throws while reading.
      this.succeedsSponsor = succeedsSponsor ?: this.succeedsSponsor
      this.precedesAction = precedesAction ?: this.precedesAction
      this.succeedsSameType = succeedsSameType ?: this.succeedsSameType
    }
  }

  /**
   * A null card cannot be written directly; it throws here unless the adapter is wrapped with
   * nullSafe(), which handles null itself.
   */
  override fun toJson(writer: JsonWriter, value_: MatchSkillEvaluationPostCard?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written even when its value is null, so reading this output back sets every Set
    // flag in fromJson.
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
}
