/*
 * Converts the data block of a team-saturation locked post card between JSON and
 * TeamSaturationLockedPostCard.Data. fromJson reads keys into locals and rejects any required
 * value that is null or absent. It then passes everything to the constructor in one call, and
 * toJson writes the same keys back. Several JSON names differ from the Kotlin ones, such as
 * subheader for subtitle and min_team_size for totalAvatarsCount, so error messages carry both
 * names.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.card.CtaAction

class TeamSaturationLockedPostCard_DataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TeamSaturationLockedPostCard.Data>() {
  /**
   * The position of each name here is its branch number in fromJson, so the two must be reordered
   * together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "subheader", "footer",
      "progress", "players", "min_team_size", "cta_action")

  /**
   * One String adapter serves title, subheader and footer, all of which must be non-null.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "title")

  private val floatAdapter: JsonAdapter<Float> = moshi.adapter<Float>(Float::class.java, emptySet(),
      "progressValue")

  /**
   * Asks for List<Teammate> through a parameterized type, because a class literal alone would lose
   * the element type; the list and each entry may be null.
   */
  private val nullableListOfNullableTeammateAdapter:
      JsonAdapter<List<TeamSaturationLockedPostCard.Data.Teammate?>?> =
      moshi.adapter<List<TeamSaturationLockedPostCard.Data.Teammate?>?>(Types.newParameterizedType(List::class.java,
      TeamSaturationLockedPostCard.Data.Teammate::class.java), emptySet(), "teammates")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
      "totalAvatarsCount")

  private val nullableCtaActionAdapter: JsonAdapter<CtaAction?> =
      moshi.adapter<CtaAction?>(CtaAction::class.java, emptySet(), "ctaAction")

  override fun toString(): String = "GeneratedJsonAdapter(TeamSaturationLockedPostCard.Data)"

  override fun fromJson(reader: JsonReader): TeamSaturationLockedPostCard.Data {
    var title: String? = null
    var subtitle: String? = null
    var footerText: String? = null
    var progressValue: Float? = null
    var teammates: List<TeamSaturationLockedPostCard.Data.Teammate?>? = null
    var totalAvatarsCount: Int? = null
    var ctaAction: CtaAction? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // title: String
  			title = stringAdapter.fromJson(reader)
            if (title == null) {
                throw Util.unexpectedNull("title", "title", reader)
            }
          }
        1 -> {
            // subtitle: String
   			subtitle = stringAdapter.fromJson(reader)
            if (subtitle == null) {
                throw Util.unexpectedNull("subtitle", "subheader", reader)
            }
          }
        2 -> {
            // footerText: String
   			footerText = stringAdapter.fromJson(reader)
            if (footerText == null) {
                throw Util.unexpectedNull("footerText", "footer", reader)
            }
          }
        3 -> {
            // progressValue: Float
   			progressValue = floatAdapter.fromJson(reader)
            if (progressValue == null) {
                throw Util.unexpectedNull("progressValue", "progress", reader)
            }
          }
        // players and cta_action have no null check, so an explicit null and a missing key both
        // reach the constructor as null.
        4 -> {
            // teammates: List<TeamSaturationLockedPostCard.Data.Teammate?>?
   			teammates = nullableListOfNullableTeammateAdapter.fromJson(reader)
          }
        5 -> {
            // totalAvatarsCount: Int
   			totalAvatarsCount = intAdapter.fromJson(reader)
            if (totalAvatarsCount == null) {
                throw Util.unexpectedNull("totalAvatarsCount", "min_team_size", reader)
            }
          }
        6 -> {
            // ctaAction: CtaAction?
 			ctaAction = nullableCtaActionAdapter.fromJson(reader)
          }
        -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
          }
      }
    }
    reader.endObject()
    // These checks run after endObject, so a missing key is reported only once the whole object
    // has been read. For example, {"title":"A","subheader":"B","footer":"C","progress":0.5} fails
    // here on min_team_size.
    if (title == null) {
      throw Util.missingProperty("title", "title", reader)
    }
    if (subtitle == null) {
      throw Util.missingProperty("subtitle", "subheader", reader)
    }
    if (footerText == null) {
      throw Util.missingProperty("footerText", "footer", reader)
    }
    if (progressValue == null) {
      throw Util.missingProperty("progressValue", "progress", reader)
    }
    if (totalAvatarsCount == null) {
      throw Util.missingProperty("totalAvatarsCount", "min_team_size", reader)
    }
    // All properties go through the constructor, so unlike the card adapter no set flags are kept,
    // and absent optional fields arrive as null.
    return TeamSaturationLockedPostCard.Data(
        title = title,
        subtitle = subtitle,
        footerText = footerText,
        progressValue = progressValue,
        teammates = teammates as List<TeamSaturationLockedPostCard.Data.Teammate>?,
        totalAvatarsCount = totalAvatarsCount,
        ctaAction = ctaAction
    )
  }

  /**
   * Always writes all seven keys under their JSON names, so a written Data can be read back by
   * fromJson.
   */
  override fun toJson(writer: JsonWriter, value_: TeamSaturationLockedPostCard.Data?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("subheader")
    stringAdapter.toJson(writer, value_.subtitle)
    writer.name("footer")
    stringAdapter.toJson(writer, value_.footerText)
    writer.name("progress")
    floatAdapter.toJson(writer, value_.progressValue)
    writer.name("players")
    nullableListOfNullableTeammateAdapter.toJson(writer, value_.teammates)
    writer.name("min_team_size")
    intAdapter.toJson(writer, value_.totalAvatarsCount)
    writer.name("cta_action")
    nullableCtaActionAdapter.toJson(writer, value_.ctaAction)
    writer.endObject()
  }
}
