/*
 * Converts ApplicationHeaderPostCard to and from a JSON object, passing each field to an adapter
 * taken once from the Moshi instance at construction. fromJson matches each key by its position in
 * options and collects the values into locals. It then builds the card from data alone and assigns
 * the other properties only when the JSON supplied them, so absent keys keep the object's own
 * values. size, theme and requestViewRefresh reject an explicit null, while the other fields
 * accept one. toJson writes every key in the same order as options.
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

class ApplicationHeaderPostCardJsonAdapter(moshi: Moshi) : JsonAdapter<ApplicationHeaderPostCard>() {
  /**
   * The index of each name here is the branch number in fromJson, so reordering or inserting names
   * changes which field a key fills; card_action and alert_action map to the action and
   * alertAction properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "id", "card_action", "alert_action",
      "size", "theme", "type", "position", "requestViewRefresh", "displayContext")

  private val nullableDataAdapter: JsonAdapter<ApplicationHeaderPostCard.Data?> =
      moshi.adapter(ApplicationHeaderPostCard.Data::class.java, emptySet(), "data")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")

  private val nullableCtaActionAdapter: JsonAdapter<CtaAction?> = moshi.adapter(CtaAction::class.java,
      emptySet(), "action")

  private val nullableAlertActionAdapter: JsonAdapter<AlertAction?> = moshi.adapter(AlertAction::class.java,
      emptySet(), "alertAction")

  private val sizeAdapter: JsonAdapter<PostCard.Size> = moshi.adapter(PostCard.Size::class.java, emptySet(),
      "size")

  private val themeAdapter: JsonAdapter<PostCard.Theme> = moshi.adapter(PostCard.Theme::class.java, emptySet(),
      "theme")

  private val nullablePostCardTypeAdapter: JsonAdapter<PostCardType?> = moshi.adapter(PostCardType::class.java,
      emptySet(), "type")

  /**
   * javaObjectType asks for the boxed Integer, so a JSON null can come back as null rather than
   * failing as a primitive would.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "position")

  /**
   * javaPrimitiveType gives a primitive boolean adapter, which cannot yield a valid null; fromJson
   * still checks for null and throws.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(),
      "requestViewRefresh")

  private val nullableDisplayContextAdapter: JsonAdapter<PostCard.DisplayContext?> =
      moshi.adapter(PostCard.DisplayContext::class.java, emptySet(), "displayContext")

  /**
   * Reads one JSON object and returns a new card; a value of the wrong shape for a field fails
   * inside that field's adapter.
   */
  override fun fromJson(reader: JsonReader): ApplicationHeaderPostCard {
    var data: ApplicationHeaderPostCard.Data? = null
    var id_: String? = null
    var action_: CtaAction? = null
    var alertAction_: AlertAction? = null
    var size_: PostCard.Size? = null
    var theme_: PostCard.Theme? = null
    var type_: PostCardType? = null
    var position_: Int? = null
    var requestViewRefresh_: Boolean? = null
    var displayContext_: PostCard.DisplayContext? = null

    // These flags tell "key present with null" from "key absent": {"id": null} sets id to null,
    // while a missing id leaves whatever the constructor produced.
    var id_IsSet = false
    var action_IsSet = false
    var alertAction_IsSet = false
    var type_IsSet = false
    var position_IsSet = false
    var displayContext_IsSet = false

    reader.beginObject()
    // A repeated key is read again and its later value overwrites the earlier one.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> data = nullableDataAdapter.fromJson(reader)
        1 -> {
          id_ = nullableStringAdapter.fromJson(reader)
          id_IsSet = true
        }
        2 -> {
          action_ = nullableCtaActionAdapter.fromJson(reader)
          action_IsSet = true
        }
        3 -> {
          alertAction_ = nullableAlertActionAdapter.fromJson(reader)
          alertAction_IsSet = true
        }
        4 -> {
          size_ = sizeAdapter.fromJson(reader)
          if (size_ == null) {
            // An explicit "size": null fails with a JsonDataException naming the property and the
            // reader's path, so size_ can be null here only when the key was absent.
            throw Util.unexpectedNull("size", "size", reader)
          }
        }
        5 -> {
          theme_ = themeAdapter.fromJson(reader)
          if (theme_ == null) {
            throw Util.unexpectedNull("theme", "theme", reader)
          }
        }
        6 -> {
          type_ = nullablePostCardTypeAdapter.fromJson(reader)
          type_IsSet = true
        }
        7 -> {
          position_ = nullableIntAdapter.fromJson(reader)
          position_IsSet = true
        }
        8 -> {
          requestViewRefresh_ = booleanAdapter.fromJson(reader)
          if (requestViewRefresh_ == null) {
            throw Util.unexpectedNull("requestViewRefresh",
                "requestViewRefresh", reader)
          }
        }
        9 -> {
          displayContext_ = nullableDisplayContextAdapter.fromJson(reader)
          displayContext_IsSet = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only data goes through the constructor; the rest are assigned on the new instance afterwards
    // so that defaults survive for keys that were not present.
    return ApplicationHeaderPostCard(data).apply {
      if (id_IsSet) {
        this.id = id_
      }
      if (action_IsSet) {
        this.action = action_
      }
      if (alertAction_IsSet) {
        this.alertAction = alertAction_
      }
      // No flag is needed because null is rejected while reading: without a "size" key, size_
      // stays null and the elvis keeps this.size.
      this.size = size_ ?: this.size
      this.theme = theme_ ?: this.theme
      if (type_IsSet) {
        this.type = type_
      }
      if (position_IsSet) {
        this.position = position_
      }
      this.requestViewRefresh = requestViewRefresh_ ?: this.requestViewRefresh
      if (displayContext_IsSet) {
        this.displayContext = displayContext_
      }
    }
  }

  /**
   * A null card is refused with an exception; callers that need to write null must wrap this
   * adapter in nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: ApplicationHeaderPostCard?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Writes every key on each call, including those whose values are null, in the same order as
    // options, so output read back by fromJson sets every flagged field.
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

  override fun toString(): String = buildString(62) {
    append("GeneratedJsonAdapter(").append("ApplicationHeaderPostCard").append(')')
  }
}
