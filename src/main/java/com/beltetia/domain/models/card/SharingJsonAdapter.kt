/*
 * Converts Sharing objects to and from JSON objects with fifteen keys, handing each value to a
 * Moshi adapter fetched once in the constructor. Reading matches each key by its index in options
 * and holds the parsed values in locals. It then copies them onto a freshly built Sharing, so keys
 * that are missing keep that instance's defaults. Writing emits every key in a fixed order;
 * should_generate_link is the only JSON name that differs from its property name.
 */
package com.beltetia.domain.models.card

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.beltetia.domain.utils.analytics.events.Tracking

/**
 * JsonAdapter for [Sharing].
 */
class SharingJsonAdapter(moshi: Moshi) : JsonAdapter<Sharing>() {
  /**
   * The order here is the contract with fromJson: selectName returns the position of the matched
   * key, so index 3 means should_generate_link and index 10 means feature. Inserting or reordering
   * a name requires renumbering every when branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("tracking", "tags", "title",
      "should_generate_link", "linkTitle", "imageUrl", "metaData", "url", "trackingName", "queries",
      "feature", "campaign", "deeplink", "message", "linkDescription")

  private val nullableTrackingAdapter: JsonAdapter<Tracking?> = moshi.adapter(Tracking::class.java,
      emptySet(), "tracking")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "tags")

  /**
   * This adapter is shared by every nullable String property below, although it was requested
   * under the name title.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "title")

  /**
   * This is a primitive boolean adapter, so a JSON null comes back from fromJson as null and is
   * turned into an error there rather than a default.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "shouldGenerateLink")

  /**
   * One adapter serves both metaData and queries, which have the same Map<String, String?> shape.
   */
  private val nullableMapOfStringNullableStringAdapter: JsonAdapter<Map<String, String?>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java),
      emptySet(), "metaData")

  /**
   * This non-null String adapter is used only for feature, whose null is rejected in fromJson.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "feature")

  override fun toString(): String = "GeneratedJsonAdapter(Sharing)"

  override fun fromJson(reader: JsonReader): Sharing {
    reader.beginObject()
    var tracking: Tracking? = null
    var tags: List<String>? = null
    var title: String? = null
    var shouldGenerateLink: Boolean? = null
    var linkTitle: String? = null
    var imageUrl: String? = null
    var metaData: Map<String, String?>? = null
    var url: String? = null
    var trackingName: String? = null
    var queries: Map<String, String?>? = null
    var feature: String? = null
    var campaign: String? = null
    var deeplink: String? = null
    var message: String? = null
    var linkDescription: String? = null
    // Flags record that a nullable key was present, so an explicit null can be told apart from a
    // missing key. For example, {"title": null} sets titleSet to 1 and clears title, while {}
    // leaves titleSet at 0 and the default title untouched.
    var trackingSet = 0
    var tagsSet = 0
    var titleSet = 0
    var linkTitleSet = 0
    var imageUrlSet = 0
    var metaDataSet = 0
    var urlSet = 0
    var trackingNameSet = 0
    var queriesSet = 0
    var campaignSet = 0
    var deeplinkSet = 0
    var messageSet = 0
    var linkDescriptionSet = 0
    // A key repeated in the input is simply overwritten, so the last occurrence wins.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
              tracking = nullableTrackingAdapter.fromJson(reader)
              trackingSet = 1
            }
        1 -> {
              tags = nullableListOfStringAdapter.fromJson(reader)
              tagsSet = 1
            }
        2 -> {
              title = nullableStringAdapter.fromJson(reader)
              titleSet = 1
            }
        // should_generate_link needs no flag because null is refused: {"should_generate_link":
        // null} throws the JsonDataException built by Util.unexpectedNull, and a missing key
        // leaves the local null.
        3 -> shouldGenerateLink = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shouldGenerateLink", "should_generate_link", reader)
        4 -> {
              linkTitle = nullableStringAdapter.fromJson(reader)
              linkTitleSet = 1
            }
        5 -> {
              imageUrl = nullableStringAdapter.fromJson(reader)
              imageUrlSet = 1
            }
        6 -> {
              metaData = nullableMapOfStringNullableStringAdapter.fromJson(reader)
              metaDataSet = 1
            }
        7 -> {
              url = nullableStringAdapter.fromJson(reader)
              urlSet = 1
            }
        8 -> {
              trackingName = nullableStringAdapter.fromJson(reader)
              trackingNameSet = 1
            }
        9 -> {
              queries = nullableMapOfStringNullableStringAdapter.fromJson(reader)
              queriesSet = 1
            }
        // feature follows the same rule as should_generate_link: an explicit null fails, and a
        // missing key is resolved later by keeping the default.
        10 -> feature = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("feature",
            "feature", reader)
        11 -> {
              campaign = nullableStringAdapter.fromJson(reader)
              campaignSet = 1
            }
        12 -> {
              deeplink = nullableStringAdapter.fromJson(reader)
              deeplinkSet = 1
            }
        13 -> {
              message = nullableStringAdapter.fromJson(reader)
              messageSet = 1
            }
        14 -> {
              linkDescription = nullableStringAdapter.fromJson(reader)
              linkDescriptionSet = 1
            }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName must come before skipValue, so that the unmatched name and then its whole
          // value, nested object or array included, are consumed before the next hasNext.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val result = Sharing()
    if (trackingSet != 0) result.tracking = tracking
    if (tagsSet != 0) result.tags = tags
    if (titleSet != 0) result.title = title
    // The elvis falls back to the constructed default only when the key was missing, since a
    // present null has already thrown above.
    result.shouldGenerateLink = shouldGenerateLink ?: result.shouldGenerateLink
    if (linkTitleSet != 0) result.linkTitle = linkTitle
    if (imageUrlSet != 0) result.imageUrl = imageUrl
    if (metaDataSet != 0) result.metaData = metaData
    if (urlSet != 0) result.url = url
    if (trackingNameSet != 0) result.trackingName = trackingName
    if (queriesSet != 0) result.queries = queries
    result.feature = feature ?: result.feature
    if (campaignSet != 0) result.campaign = campaign
    if (deeplinkSet != 0) result.deeplink = deeplink
    if (messageSet != 0) result.message = message
    if (linkDescriptionSet != 0) result.linkDescription = linkDescription
    return result
  }

  /**
   * Moshi passes null here only when this adapter is not wrapped with nullSafe(), so a bare null
   * is rejected instead of written.
   */
  override fun toJson(writer: JsonWriter, value_: Sharing?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All fifteen names are written unconditionally; for null values, whether the name appears in
    // the output depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("tracking")
    nullableTrackingAdapter.toJson(writer, value_.tracking)
    writer.name("tags")
    nullableListOfStringAdapter.toJson(writer, value_.tags)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("should_generate_link")
    booleanAdapter.toJson(writer, value_.shouldGenerateLink)
    writer.name("linkTitle")
    nullableStringAdapter.toJson(writer, value_.linkTitle)
    writer.name("imageUrl")
    nullableStringAdapter.toJson(writer, value_.imageUrl)
    writer.name("metaData")
    nullableMapOfStringNullableStringAdapter.toJson(writer, value_.metaData)
    writer.name("url")
    nullableStringAdapter.toJson(writer, value_.url)
    writer.name("trackingName")
    nullableStringAdapter.toJson(writer, value_.trackingName)
    writer.name("queries")
    nullableMapOfStringNullableStringAdapter.toJson(writer, value_.queries)
    writer.name("feature")
    stringAdapter.toJson(writer, value_.feature)
    writer.name("campaign")
    nullableStringAdapter.toJson(writer, value_.campaign)
    writer.name("deeplink")
    nullableStringAdapter.toJson(writer, value_.deeplink)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.name("linkDescription")
    nullableStringAdapter.toJson(writer, value_.linkDescription)
    writer.endObject()
  }
}
