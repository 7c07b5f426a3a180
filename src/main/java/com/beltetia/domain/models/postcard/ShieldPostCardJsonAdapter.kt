/*
 * Reads and writes ShieldPostCard as a JSON object through Moshi, passing each field to a type
 * adapter fetched from the Moshi instance when this adapter is built. fromJson reads the object
 * once. It matches each key against the options table by index and keeps each value in a local,
 * with a flag noting which keys were present. It then builds the card from data alone and assigns
 * the other fields afterward, so a key that is absent leaves the card's own default in place.
 * toJson writes all ten keys in one fixed order, and the property action travels under the key
 * "card_action".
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

public class ShieldPostCardJsonAdapter(moshi: Moshi) : JsonAdapter<ShieldPostCard>() {
  public override fun fromJson(reader: JsonReader): ShieldPostCard {
    var data: ShieldPostCard.Data? = null
    var id: String? = null
    var action: CtaAction? = null
    var alertAction: AlertAction? = null
    var size: PostCard.Size? = null
    var theme: PostCard.Theme? = null
    var type: PostCardType? = null
    var position: Int? = null
    var requestViewRefresh: Boolean? = null
    var displayContext: PostCard.DisplayContext? = null
    // The Set flags tell a key given as JSON null apart from a key that is absent. A present null
    // overwrites the card's value, while an absent key leaves it alone.
    var idSet = false
    var actionSet = false
    var alertActionSet = false
    var typeSet = false
    var positionSet = false
    var displayContextSet = false
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the position of the matching name in options, so these branch numbers
      // must stay in the same order as that list; -1 means no listed name matched.
      when (reader.selectName(options)) {
        0 -> {
          // data has no flag because it goes straight to the constructor, so an absent key and a
          // null value both give null.
          data = nullableDataAdapter.fromJson(reader)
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
          size = sizeAdapter.fromJson(reader)
          if (size == null) {
            // size, theme and requestViewRefresh cannot be null, so an explicit JSON null throws a
            // JsonDataException naming the property and the key. Only an absent key leaves the
            // local null.
            throw Util.unexpectedNull("size", "size", reader)
          }
        }
        5 -> {
          theme = themeAdapter.fromJson(reader)
          if (theme == null) {
            throw Util.unexpectedNull("theme", "theme", reader)
          }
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
          requestViewRefresh = booleanAdapter.fromJson(reader)
          if (requestViewRefresh == null) {
            throw Util.unexpectedNull("requestViewRefresh", "requestViewRefresh", reader)
          }
        }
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

    // For example, {"id": null} sets id to null, while action, which is absent, keeps whatever
    // ShieldPostCard assigns by default.
    return ShieldPostCard(data = data).apply {
      if(idSet) {
        this.id = id
      }
      if(actionSet) {
        this.action = action
      }
      if(alertActionSet) {
        this.alertAction = alertAction
      }
      // null here can only mean the key was missing, since a JSON null already threw above, so the
      // card's current value is kept.
      this.size = size ?: this.size
      this.theme = theme ?: this.theme
      if(typeSet) {
        this.type = type
      }
      if(positionSet) {
        this.position = position
      }
      this.requestViewRefresh = requestViewRefresh ?: this.requestViewRefresh
      if(displayContextSet) {
        this.displayContext = displayContext
      }
    }
  }

  public override fun toJson(writer: JsonWriter, value_: ShieldPostCard?) {
    // Callers must pass a non-null card; nullSafe() is the wrapper for writing nullable values.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // These key strings must match the entries in options, or written output will not read back
    // into the same fields.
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

  /**
   * Returns a fixed label naming ShieldPostCard, for use in debugging output.
   */
  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter")
      append('(')
      append("ShieldPostCard")
      append(')')
  }

  /**
   * The position of each name here is the index that fromJson branches on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data",
      "id",
      "card_action",
      "alert_action",
      "size",
      "theme",
      "type",
      "position",
      "requestViewRefresh",
      "displayContext")

  private val nullableDataAdapter: JsonAdapter<ShieldPostCard.Data?> = moshi.adapter<ShieldPostCard.Data?>(ShieldPostCard.Data::class.java,
      emptySet(), "data")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "id")

  private val nullableCtaActionAdapter: JsonAdapter<CtaAction?> = moshi.adapter<CtaAction?>(CtaAction::class.java,
      emptySet(), "action")

  private val nullableAlertActionAdapter: JsonAdapter<AlertAction?> = moshi.adapter<AlertAction?>(AlertAction::class.java,
      emptySet(), "alertAction")

  private val sizeAdapter: JsonAdapter<PostCard.Size> = moshi.adapter<PostCard.Size>(PostCard.Size::class.java,
      emptySet(), "size")

  private val themeAdapter: JsonAdapter<PostCard.Theme> = moshi.adapter<PostCard.Theme>(PostCard.Theme::class.java,
      emptySet(), "theme")

  private val nullablePostCardTypeAdapter: JsonAdapter<PostCardType?> = moshi.adapter<PostCardType?>(PostCardType::class.java,
      emptySet(), "type")

  /**
   * The object type (Integer) is used so that position can hold null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
      emptySet(), "position")

  /**
   * The primitive type matches the non-null requestViewRefresh.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType,
      emptySet(), "requestViewRefresh")

  private val nullableDisplayContextAdapter: JsonAdapter<PostCard.DisplayContext?> =
      moshi.adapter<PostCard.DisplayContext?>(PostCard.DisplayContext::class.java, emptySet(), "displayContext")
}
