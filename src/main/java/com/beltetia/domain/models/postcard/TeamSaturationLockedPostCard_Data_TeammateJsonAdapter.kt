/*
 * Converts one entry of the data block's players list between JSON and
 * TeamSaturationLockedPostCard.Data.Teammate, mapping photo_url to profilePictureUrl and
 * cta_action to cta.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.beltetia.domain.models.card.CtaAction

class TeamSaturationLockedPostCard_Data_TeammateJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TeamSaturationLockedPostCard.Data.Teammate>() {
  private val options: JsonReader.Options = JsonReader.Options.of("photo_url", "cta_action")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "profilePictureUrl")

  private val nullableCtaActionAdapter: JsonAdapter<CtaAction?> =
      moshi.adapter<CtaAction?>(CtaAction::class.java, emptySet(), "cta")

  override fun toString(): String = "GeneratedJsonAdapter(TeamSaturationLockedPostCard.Data.Teammate)"

  /**
   * Both keys are optional and nullable, so an empty object {} yields a Teammate with two null
   * fields. Unknown keys are skipped.
   */
  override fun fromJson(reader: JsonReader): TeamSaturationLockedPostCard.Data.Teammate {
    var profilePictureUrl: String? = null
    var cta: CtaAction? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Branches 0 and 1 follow the order of options: photo_url first, then cta_action.
      when (reader.selectName(options)) {
        0 -> {
            // profilePictureUrl: String?
 			profilePictureUrl = nullableStringAdapter.fromJson(reader)
          }
        1 -> {
            // cta: CtaAction?
 			cta = nullableCtaActionAdapter.fromJson(reader)
          }
        -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
          }
      }
    }
    reader.endObject()
    return TeamSaturationLockedPostCard.Data.Teammate(
        profilePictureUrl = profilePictureUrl,
        cta = cta
    )
  }

  /**
   * Writes both keys every time under the names fromJson reads. A null Teammate passed in directly
   * is rejected.
   */
  override fun toJson(writer: JsonWriter, value_: TeamSaturationLockedPostCard.Data.Teammate?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("photo_url")
    nullableStringAdapter.toJson(writer, value_.profilePictureUrl)
    writer.name("cta_action")
    nullableCtaActionAdapter.toJson(writer, value_.cta)
    writer.endObject()
  }
}
