/*
 * Reads and writes ImageHeaderPostCard as a JSON object that holds the card's data key and the
 * shared PostCard properties: id, actions, size, theme, type, position and the three neighbour
 * flags. fromJson makes one pass over the object. It matches each key to an index in options and
 * hands the value to a per-type adapter taken from Moshi at construction. Only data goes into the
 * constructor, and every other property is assigned afterwards on the new card, so a key missing
 * from the JSON leaves the value the PostCard constructor set. toJson writes the same key names in
 * the same order.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.card.AlertAction
import com.beltetia.domain.models.card.CtaAction

public class ImageHeaderPostCardJsonAdapter(moshi: Moshi) : JsonAdapter<ImageHeaderPostCard>() {
  /**
   * The index of each name is its case number in fromJson, so reordering or inserting a name
   * shifts every branch; for example, "theme" is index 5.
   */
  private val options: JsonReader.Options =
    JsonReader.Options.of("data", "id", "card_action", "alert_action", "size", "theme", "type",
        "position", "show_share", "succeedsSponsor", "precedesAction", "succeedsSameType")

  private val dataAdapter: JsonAdapter<ImageHeaderPostCard.Data> = moshi.adapter(
      ImageHeaderPostCard.Data::class.java, emptySet(), "data")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  private val nullableCtaActionAdapter: JsonAdapter<CtaAction?> = moshi.adapter(CtaAction::class.java,
      emptySet(), "action")

  private val nullableAlertActionAdapter: JsonAdapter<AlertAction?> = moshi.adapter(AlertAction::class.java,
      emptySet(), "alertAction")

  private val nullableSizeAdapter: JsonAdapter<PostCard.Size?> = moshi.adapter(PostCard.Size::class.java,
      emptySet(), "size")

  private val themeAdapter: JsonAdapter<PostCard.Theme> = moshi.adapter(PostCard.Theme::class.java,
      emptySet(), "theme")

  private val nullablePostCardTypeAdapter: JsonAdapter<PostCardType?> = moshi.adapter(PostCardType::class.java,
      emptySet(), "type")

  /**
   * The boxed Java type lets a JSON null come back as null instead of failing.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "position")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "showShare")

  /**
   * This adapter is shared by the three neighbour flags, which are non-null properties, so
   * fromJson rejects a JSON null for any of them.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "succeedsSponsor")

  public override fun fromJson(reader: JsonReader): ImageHeaderPostCard {
    // Each optional property pairs its value with a Set flag. An explicit JSON null sets the flag
    // and overwrites the property, while a missing key leaves the PostCard default.
    var data: ImageHeaderPostCard.Data? = null
    var filterString: String? = null
    var filterStringSet: Boolean = false
    var action: CtaAction? = null
    var actionSet: Boolean = false
    var alertAction: AlertAction? = null
    var alertActionSet: Boolean = false
    var size: PostCard.Size? = null
    var sizeSet: Boolean = false
    // theme and the last three flags need no Set flag, because they can never be read as null, so
    // a null local already means the key was missing.
    var theme: PostCard.Theme? = null
    var type: PostCardType? = null
    var typeSet: Boolean = false
    var position: Int? = null
    var positionSet: Boolean = false
    var showShare: Boolean? = null
    var showShareSet: Boolean = false
    var succeedsSponsor: Boolean? = null
    var precedesAction: Boolean? = null
    var succeedsSameType: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // A JSON null for data fails at once, before the loop ends and the missing-property
            // check runs.
            data = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
        }
        1 -> {
            filterString = nullableStringAdapter.fromJson(reader)
            filterStringSet = true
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
            theme = themeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("theme", "theme", reader)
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
        9 -> succeedsSponsor = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("succeedsSponsor", "succeedsSponsor", reader)
        10 -> precedesAction = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("precedesAction", "precedesAction", reader)
        11 -> succeedsSameType = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("succeedsSameType", "succeedsSameType", reader)
        -1 -> {
          // Unknown keys are skipped with their values, so extra fields in the object do not stop
          // parsing.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A document without data throws here, before any other property is assigned.
    return ImageHeaderPostCard(
        data = data ?: throw Util.missingProperty("data_", "data", reader)
    ).apply {
      if (filterStringSet) {
        this.id = filterString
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
      // Falls back to the theme already on the new card when the key was missing.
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
      // The three flags use the same fallback; for example, JSON without succeedsSponsor leaves
      // this.succeedsSponsor as the constructor set it.
      this.succeedsSponsor = succeedsSponsor ?: this.succeedsSponsor
      this.precedesAction = precedesAction ?: this.precedesAction
      this.succeedsSameType = succeedsSameType ?: this.succeedsSameType
    }
  }

  /**
   * Every key is written, even when its value is null; nulls go through the nullable adapters, so
   * the writer's serializeNulls setting decides whether a null key appears.
   */
  public override fun toJson(writer: JsonWriter, value_: ImageHeaderPostCard?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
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

  /**
   * The capacity of 41 is the exact length: 21 characters of prefix, 19 of class name and 1
   * closing parenthesis.
   */
  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(")
      append("ImageHeaderPostCard")
      append(')')
  }
}
