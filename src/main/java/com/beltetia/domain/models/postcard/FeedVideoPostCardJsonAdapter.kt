/*
 * Reads and writes FeedVideoPostCard as a JSON object through Moshi. fromJson matches each key
 * against a fixed name table and decodes its value with a delegate adapter for that type. It then
 * builds the card from "data" and assigns the remaining inherited properties afterwards. toJson
 * writes every key back in the same order. The delegates are fetched once from the Moshi instance
 * at construction and reused for every call.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.card.AlertAction
import com.beltetia.domain.models.card.CtaAction

public class FeedVideoPostCardJsonAdapter(moshi: Moshi) : JsonAdapter<FeedVideoPostCard>() {
  /**
   * Position in this list is the index selectName returns, so the when branches 0 to 11 must keep
   * this order; for example, "size" is index 4. JSON keys can differ from property names, as with
   * "card_action" for action and "show_share" for showShare.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "id", "card_action", "alert_action", "size",
      "theme", "type", "position", "show_share", "succeedsSponsor", "precedesAction",
      "succeedsSameType")

  private val dataAdapter: JsonAdapter<FeedMediaPostCard.Data> = moshi.adapter(FeedMediaPostCard.Data::class.java, emptySet(), "_data")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  private val nullableCtaActionAdapter: JsonAdapter<CtaAction?> = moshi.adapter(CtaAction::class.java,
      emptySet(), "action")

  private val nullableAlertActionAdapter: JsonAdapter<AlertAction?> = moshi.adapter(AlertAction::class.java,
      emptySet(), "alertAction")

  private val nullableSizeAdapter: JsonAdapter<PostCard.Size?> = moshi.adapter(PostCard.Size::class.java, emptySet(),
      "size")

  private val themeAdapter: JsonAdapter<PostCard.Theme> = moshi.adapter(PostCard.Theme::class.java, emptySet(),
      "theme")

  private val nullablePostCardTypeAdapter: JsonAdapter<PostCardType?> =
      moshi.adapter(PostCardType::class.java, emptySet(), "type")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "position")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "showShare")

  /**
   * Non-null Boolean delegate shared by succeedsSponsor, precedesAction and succeedsSameType, all
   * of which reject a JSON null.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "succeedsSponsor")

  override fun fromJson(reader: JsonReader): FeedVideoPostCard {
    var _data: FeedMediaPostCard.Data? = null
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
    // The Set flags tell an absent key from an explicit null. With {"position": null}, positionSet
    // is true and the card's position is overwritten with null. A missing "position" leaves
    // whatever value the card already has after construction.
    var idSet = false
    var actionSet = false
    var alertActionSet = false
    var sizeSet = false
    var typeSet = false
    var positionSet = false
    var showShareSet = false
    reader.beginObject()
    while (reader.hasNext()) {
      // Returns the options index of the next name, or -1 without consuming the name, which is why
      // the unknown branch still calls skipName. A repeated key simply overwrites the earlier
      // value.
      when (reader.selectName(options)      ) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // data is required: a JSON null fails here, and an absent key fails after the loop when
          // the card is built.
          _data = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("_data", "data", reader)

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
          // theme, like the three trailing booleans, may be absent but never null; it needs no
          // flag because a non-null local already shows the key was seen.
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
          succeedsSponsor = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("succeedsSponsor", "succeedsSponsor", reader)

        }
        10 -> {
          precedesAction = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("precedesAction", "precedesAction", reader)

        }
        11 -> {
          succeedsSameType = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("succeedsSameType", "succeedsSameType", reader)

        }
      }
    }
    reader.endObject()
    // Only data goes through the constructor. The other properties are assigned on the new
    // instance, so any key that was never read keeps the card's own default.
    return FeedVideoPostCard(
        _data = _data ?: throw Util.missingProperty("_data", "data", reader)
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
      if (theme != null) {
        this.theme = theme!!
      }
      if (typeSet) {
        this.type = type
      }
      if (positionSet) {
        this.position = position
      }
      if (showShareSet) {
        this.showShare = showShare
      }
      if (succeedsSponsor != null) {
        this.succeedsSponsor = succeedsSponsor!!
      }
      if (precedesAction != null) {
        this.precedesAction = precedesAction!!
      }
      if (succeedsSameType != null) {
        this.succeedsSameType = succeedsSameType!!
      }
    }
  }

  /**
   * Writes all twelve keys in the options order, nullable ones included, and hands null values to
   * the writer unchanged.
   */
  override fun toJson(writer: JsonWriter, value: FeedVideoPostCard?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    dataAdapter.toJson(writer, value._data)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value.id)
    writer.name("card_action")
    nullableCtaActionAdapter.toJson(writer, value.action)
    writer.name("alert_action")
    nullableAlertActionAdapter.toJson(writer, value.alertAction)
    writer.name("size")
    nullableSizeAdapter.toJson(writer, value.size)
    writer.name("theme")
    themeAdapter.toJson(writer, value.theme)
    writer.name("type")
    nullablePostCardTypeAdapter.toJson(writer, value.type)
    writer.name("position")
    nullableIntAdapter.toJson(writer, value.position)
    writer.name("show_share")
    nullableBooleanAdapter.toJson(writer, value.showShare)
    writer.name("succeedsSponsor")
    booleanAdapter.toJson(writer, value.succeedsSponsor)
    writer.name("precedesAction")
    booleanAdapter.toJson(writer, value.precedesAction)
    writer.name("succeedsSameType")
    booleanAdapter.toJson(writer, value.succeedsSameType)
    writer.endObject()
  }

  /**
   * 39 is the exact length of "GeneratedJsonAdapter(FeedVideoPostCard)": 21 + 17 + 1 characters.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("FeedVideoPostCard").append(')')
    }
}
