/*
 * Reads and writes a FreeTextPostCard as a JSON object. Its constructor takes only "data", while
 * the inherited PostCard properties are mutable and assigned after construction. fromJson collects
 * each key into a local, builds the card, and then overwrites only those properties whose key
 * actually appeared, so absent keys keep the PostCard defaults. Size, theme and requestViewRefresh
 * reject a JSON null, while the other fields accept it. toJson names all ten keys, and whether
 * null values are emitted depends on the writer's serializeNulls setting.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.card.AlertAction
import com.beltetia.domain.models.card.CtaAction

class FreeTextPostCardJsonAdapter(moshi: Moshi) : JsonAdapter<FreeTextPostCard>() {

  /**
   * selectName returns a key's position in this list, so "theme" gives 5, and those positions must
   * match the branches of the when below. Reordering or inserting a name means renumbering them.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "id", "card_action",
      "alert_action", "size", "theme", "type", "position", "requestViewRefresh",
      "displayContext")

  private val nullableDataAdapter: JsonAdapter<FreeTextPostCard.Data?> =
      moshi.adapter(FreeTextPostCard.Data::class.java, emptySet(), "data")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java,
      emptySet(), "id")

  /**
   * The last argument is the Kotlin property name, which Moshi uses in error messages. It differs
   * from the JSON key "card_action".
   */
  private val nullableCtaActionAdapter: JsonAdapter<CtaAction?> =
      moshi.adapter(CtaAction::class.java,
      emptySet(), "action")

  private val nullableAlertActionAdapter: JsonAdapter<AlertAction?> =
      moshi.adapter(AlertAction::class.java,
      emptySet(), "alertAction")

  /**
   * The non-null type means a JSON null for "size" ends in the unexpectedNull throw rather than
   * being stored.
   */
  private val sizeAdapter: JsonAdapter<PostCard.Size> =
      moshi.adapter(PostCard.Size::class.java, emptySet(), "size")

  private val themeAdapter: JsonAdapter<PostCard.Theme> =
      moshi.adapter(PostCard.Theme::class.java, emptySet(), "theme")

  private val nullablePostCardTypeAdapter: JsonAdapter<PostCardType?> =
      moshi.adapter(PostCardType::class.java, emptySet(), "type")

  /**
   * Using javaObjectType asks for the boxed Integer adapter, which is what lets "position" be read
   * as null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "position")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "requestViewRefresh")

  private val nullableDisplayContextAdapter: JsonAdapter<PostCard.DisplayContext?> =
      moshi.adapter(PostCard.DisplayContext::class.java, emptySet(), "displayContext")

  override fun fromJson(reader: JsonReader): FreeTextPostCard {
    var data: FreeTextPostCard.Data? = null

    var id: String? = null
    // Each Set flag separates a key present with a null value from a key that is absent. For
    // example, {"id":null} assigns null to id, while a missing "id" leaves the PostCard default
    // untouched.
    var idSet: Boolean = false
    var action: CtaAction? = null
    var actionSet: Boolean = false
    var alertAction: AlertAction? = null
    var alertActionSet: Boolean = false
    // Size, theme and requestViewRefresh need no flag, because their branches never store null. A
    // null local therefore means only that the key was absent.
    var size: PostCard.Size? = null
    var theme: PostCard.Theme? = null
    var type: PostCardType? = null
    var typeSet: Boolean = false
    var position: Int? = null
    var positionSet: Boolean = false
    var requestViewRefresh: Boolean? = null
    var displayContext: PostCard.DisplayContext? = null
    var displayContextSet: Boolean = false

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // The data property has no Set flag, because it goes straight into the constructor. An
          // absent key and an explicit null both give null.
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
          size = sizeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("size", "size",
              reader)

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
          requestViewRefresh = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "requestViewRefresh", "requestViewRefresh", reader)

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
    // apply runs the assignments after construction, because the inherited properties are not
    // constructor parameters.
    return FreeTextPostCard(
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
      // The elvis keeps the card's existing value when "size" was absent. The same holds for theme
      // and requestViewRefresh below.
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
   * Every key is named even when its value is null, so a read of this output sets each flagged
   * property explicitly.
   */
  override fun toJson(writer: JsonWriter, value_: FreeTextPostCard?) {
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
    // requestViewRefresh is written through a non-null Boolean adapter, matching the read side,
    // which refuses null.
    booleanAdapter.toJson(writer, value_.requestViewRefresh)
    writer.name("displayContext")
    nullableDisplayContextAdapter.toJson(writer, value_.displayContext)
    writer.endObject()
  }

  override fun toString(): String = buildString(40) { append("GeneratedJsonAdapter(").append("FreeTextPostCard").append(')') }
}
