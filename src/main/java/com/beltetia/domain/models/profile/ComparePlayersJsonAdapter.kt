/*
 * Converts a ComparePlayers value to and from a JSON object, mapping snake_case keys such as
 * match_challenge_kickoff and brand_impression_tracking to its properties. Nested values are
 * handled by adapters obtained from the Moshi instance at construction, and one string adapter
 * serves all four string fields. fromJson gathers values into locals while it walks the object and
 * builds the model only after the object is closed, so the required left and right can arrive in
 * any order. toJson writes the keys in the same order as the options table.
 */
package com.beltetia.domain.models.profile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.brands.BrandImpression
import java.util.Date

class ComparePlayersJsonAdapter(moshi: Moshi) : JsonAdapter<ComparePlayers>() {
  /**
   * The position of each name here is the index selectName returns, so the numbered branches in
   * fromJson depend on this order; a new key needs a new branch with the next index.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("left", "right",
      "match_challenge_kickoff", "match_slug", "team_slug", "challenge_type", "background_image_url",
      "brand_impression_tracking")

  private val comparedUserAdapter: JsonAdapter<ComparePlayers.ComparedUser> =
      moshi.adapter(ComparePlayers.ComparedUser::class.java, emptySet(), "left")

  private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java, emptySet(),
      "matchDate")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "matchSlug")

  private val nullableBrandImpressionAdapter: JsonAdapter<BrandImpression?> =
      moshi.adapter(BrandImpression::class.java, emptySet(), "brandImpression")

  override fun fromJson(reader: JsonReader): ComparePlayers {
    var left: ComparePlayers.ComparedUser? = null
    var right: ComparePlayers.ComparedUser? = null
    var matchDate: Date? = null
    var matchSlug: String? = null
    var teamSlug: String? = null
    var challengeType: String? = null
    var backgroundImageUrl: String? = null
    var brandImpression: BrandImpression? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for left or right fails at once with unexpectedNull, while an
        // absent key is reported only after the loop with missingProperty; a key that appears
        // twice keeps its last value.
        0 -> left = comparedUserAdapter.fromJson(reader) ?: throw Util.unexpectedNull("left", "left",
            reader)
        1 -> right = comparedUserAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("right", "right", reader)
        // The optional fields treat null and absence alike, and both leave the property null in
        // the model.
        2 -> matchDate = nullableDateAdapter.fromJson(reader)
        3 -> matchSlug = nullableStringAdapter.fromJson(reader)
        4 -> teamSlug = nullableStringAdapter.fromJson(reader)
        5 -> challengeType = nullableStringAdapter.fromJson(reader)
        6 -> backgroundImageUrl = nullableStringAdapter.fromJson(reader)
        7 -> brandImpression = nullableBrandImpressionAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required-field checks run only here, after the whole object has been consumed, since left
    // and right may appear anywhere among the keys.
    return ComparePlayers(
        left = left ?: throw Util.missingProperty("left", "left", reader),
        right = right ?: throw Util.missingProperty("right", "right", reader),
        matchDate = matchDate,
        matchSlug = matchSlug,
        teamSlug = teamSlug,
        challengeType = challengeType,
        backgroundImageUrl = backgroundImageUrl,
        brandImpression = brandImpression
    )
  }

  override fun toJson(writer: JsonWriter, value_: ComparePlayers?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written for every value, optionals included; whether a pair with a null value
    // actually appears depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("left")
    comparedUserAdapter.toJson(writer, value_.left)
    writer.name("right")
    comparedUserAdapter.toJson(writer, value_.right)
    writer.name("match_challenge_kickoff")
    nullableDateAdapter.toJson(writer, value_.matchDate)
    writer.name("match_slug")
    nullableStringAdapter.toJson(writer, value_.matchSlug)
    writer.name("team_slug")
    nullableStringAdapter.toJson(writer, value_.teamSlug)
    writer.name("challenge_type")
    nullableStringAdapter.toJson(writer, value_.challengeType)
    writer.name("background_image_url")
    nullableStringAdapter.toJson(writer, value_.backgroundImageUrl)
    writer.name("brand_impression_tracking")
    nullableBrandImpressionAdapter.toJson(writer, value_.brandImpression)
    writer.endObject()
  }

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("ComparePlayers").append(')')
    }
}
