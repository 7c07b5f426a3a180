/*
 * Converts RecommendedTrialsPostCard to and from a JSON object, handing each field to an adapter
 * obtained from Moshi when this adapter is built. Reading gathers values into locals, builds the
 * card from its single constructor parameter, then assigns the inherited PostCard properties, so
 * keys missing from the JSON leave those properties as the new card holds them. Writing emits the
 * same ten keys in a fixed order, and the reflective defaults constructor is looked up lazily and
 * cached.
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
import java.lang.reflect.Constructor

/**
 * JSON Serializer for [RecommendedTrialsPostCard].
 */
internal class RecommendedTrialsPostCardJsonAdapter(moshi: Moshi) : JsonAdapter<RecommendedTrialsPostCard>() {
  /**
   * The order of these names fixes the index that selectName returns, so the when branches in
   * fromJson must stay aligned with it; names not listed yield -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "id", "card_action", "alert_action", "size",
      "theme", "type", "position", "requestViewRefresh", "displayContext")

  private val nullableDataAdapter: JsonAdapter<RecommendedTrialsPostCard.Data?> =
      moshi.adapter(RecommendedTrialsPostCard.Data::class.java, emptySet(), "data")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  private val nullableCtaActionAdapter: JsonAdapter<CtaAction?> =
      moshi.adapter(CtaAction::class.java, emptySet(), "action")

  private val nullableAlertActionAdapter: JsonAdapter<AlertAction?> =
      moshi.adapter(AlertAction::class.java, emptySet(), "alertAction")

  private val sizeAdapter: JsonAdapter<PostCard.Size> = moshi.adapter(PostCard.Size::class.java,
      emptySet(), "size")

  private val themeAdapter: JsonAdapter<PostCard.Theme> = moshi.adapter(PostCard.Theme::class.java,
      emptySet(), "theme")

  private val nullablePostCardTypeAdapter: JsonAdapter<PostCardType?> =
      moshi.adapter(PostCardType::class.java, emptySet(), "type")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "position")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "requestViewRefresh")

  private val nullableDisplayContextAdapter: JsonAdapter<PostCard.DisplayContext?> =
      moshi.adapter(PostCard.DisplayContext::class.java, emptySet(), "displayContext")

  /**
   * Caches the synthetic constructor that takes data, a default-parameter bit mask and a marker;
   * volatile so other threads see the stored value, while a race only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<RecommendedTrialsPostCard>? = null

  override fun fromJson(reader: JsonReader): RecommendedTrialsPostCard {
    var data: RecommendedTrialsPostCard.Data? = null
    var id: String? = null
    var action: CtaAction? = null
    var alertAction: AlertAction? = null
    var size: PostCard.Size? = null
    var theme: PostCard.Theme? = null
    var type: PostCardType? = null
    var position: Int? = null
    var requestViewRefresh: Boolean? = null
    var displayContext: PostCard.DisplayContext? = null
    // A set bit 0 means the data parameter should take its Kotlin default, and starting at -1
    // marks it defaulted until its key is read. The set flags record which nullable inherited
    // properties appeared, so an explicit JSON null is told apart from an absent key.
    var mask0 = -1
    var setId = false
    var setAction = false
    var setAlertAction = false
    var setType = false
    var setPosition = false
    var setDisplayContext = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          data = nullableDataAdapter.fromJson(reader)
          // Clearing bit 0 turns -1 into -2 (0xfffffffe), recording that data came from the JSON
          // even when its value was null.
          mask0 = mask0 and 0xfffffffe.toInt()

        }
        1 -> {
          id = nullableStringAdapter.fromJson(reader)
          setId = true

        }
        2 -> {
          action = nullableCtaActionAdapter.fromJson(reader)
          setAction = true

        }
        3 -> {
          alertAction = nullableAlertActionAdapter.fromJson(reader)
          setAlertAction = true

        }
        4 -> {
          // Size, theme and requestViewRefresh are non-null types, so an explicit JSON null fails
          // here with a JsonDataException naming the key, while an absent key is allowed and
          // leaves the card's value untouched.
          size = sizeAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("size", "size", reader)
        }
        5 -> {
          theme = themeAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("theme", "theme", reader)
        }
        6 -> {
          type = nullablePostCardTypeAdapter.fromJson(reader)
          setType = true

        }
        7 -> {
          position = nullableIntAdapter.fromJson(reader)
          setPosition = true

        }
        8 -> {
          requestViewRefresh = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("requestViewRefresh", "requestViewRefresh", reader)
        }
        9 -> {
          displayContext = nullableDisplayContextAdapter.fromJson(reader)
          setDisplayContext = true

        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A mask of -2 means data was present, so the public constructor is called directly; for
    // example, JSON with no data key keeps the mask at -1 and takes the reflective path, where the
    // set bit makes the constructor apply the default null.
    val result = if (mask0 == 0xfffffffe.toInt()) {
      RecommendedTrialsPostCard(
        data = data
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      val constructorRef = this.constructorRef ?:
          RecommendedTrialsPostCard::class.java.getDeclaredConstructor(RecommendedTrialsPostCard.Data::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      constructorRef.newInstance(data, mask0, null)
    }
    // Inherited properties are not constructor parameters, so they are assigned after construction
    // and only when their key was read.
    if (setId) {
      result.id = id
    }
    if (setAction) {
      result.action = action
    }
    if (setAlertAction) {
      result.alertAction = alertAction
    }
    // A non-null local means the key was present with a value, since an explicit null already
    // threw while reading.
    if (size != null) {
      result.size = size!!
    }
    if (theme != null) {
      result.theme = theme!!
    }
    if (setType) {
      result.type = type
    }
    if (setPosition) {
      result.position = position
    }
    if (requestViewRefresh != null) {
      result.requestViewRefresh = requestViewRefresh!!
    }
    if (setDisplayContext) {
      result.displayContext = displayContext
    }
    return result
  }

  /**
   * All ten keys are written on every call, whatever the input held; action and alertAction go out
   * under card_action and alert_action.
   */
  override fun toJson(writer: JsonWriter, value_: RecommendedTrialsPostCard?) {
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

  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("RecommendedTrialsPostCard").append(')')
    }
}
