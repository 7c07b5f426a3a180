/*
 * Converts the dismiss-card response between JSON and PostCardGqlApi.DismissCardResponse. The JSON
 * is an object with one key, dismiss_action_card, and its value is handed to the DismissCard
 * adapter that Moshi resolves. Reading fails when that key is absent or null, and any other key is
 * skipped.
 */
package com.beltetia.data.retrofit.service

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class PostCardGqlApi_DismissCardResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PostCardGqlApi.DismissCardResponse>() {
  /**
   * The single accepted key gets index 0 from selectName, and every other name yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("dismiss_action_card")

  private val dismissCardAdapter: JsonAdapter<PostCardGqlApi.DismissCardResponse.DismissCard> =
      moshi.adapter(PostCardGqlApi.DismissCardResponse.DismissCard::class.java, emptySet(),
      "dismissActionCard")

  public override fun fromJson(reader: JsonReader): PostCardGqlApi.DismissCardResponse {
    var dismissActionCard: PostCardGqlApi.DismissCardResponse.DismissCard? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If the key repeats, the later value overwrites the earlier one, and an explicit JSON
        // null throws instead of being stored.
        0 -> dismissActionCard =
            dismissCardAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dismissActionCard",
            "dismiss_action_card", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // When the key never appeared, the local is still null here, and the missing-property error
    // names both the Kotlin and the JSON name.
    return PostCardGqlApi.DismissCardResponse(
        dismissActionCard = dismissActionCard ?: throw Util.missingProperty("dismissActionCard",
            "dismiss_action_card", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: PostCardGqlApi.DismissCardResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("dismiss_action_card")
    dismissCardAdapter.toJson(writer, value_.dismissActionCard)
    writer.endObject()
  }

  public override fun toString(): String = buildString(61) {
      append("GeneratedJsonAdapter(").append("PostCardGqlApi.DismissCardResponse").append(')') }
}
