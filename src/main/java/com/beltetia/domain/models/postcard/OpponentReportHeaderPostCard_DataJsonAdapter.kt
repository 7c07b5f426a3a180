/*
 * Converts OpponentReportHeaderPostCard.Data to and from a JSON object with snake_case keys.
 * fromJson walks the object once, matches each key by its index in the options table and hands the
 * value to the adapter for its type. toJson writes the four keys in a fixed order. club_name,
 * formation_text and form_guide must be present and non-null, club_logo_url may be null or absent,
 * and unknown keys are skipped.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.MatchForm

public class OpponentReportHeaderPostCard_DataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OpponentReportHeaderPostCard.Data>() {
  /**
   * The indices 0 to 3 of these names are the branch numbers in fromJson, so reordering this list
   * without reordering the branches would put values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("club_logo_url", "club_name",
      "formation_text", "form_guide")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "clubLogoUrl")

  /**
   * One string adapter serves both clubName and formationText, and fromJson rejects any JSON null
   * that it returns.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "clubName")

  private val listOfMatchFormAdapter: JsonAdapter<List<MatchForm>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, MatchForm::class.java), emptySet(),
      "formGuide")

  public override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("OpponentReportHeaderPostCard.Data").append(')') }

  @Suppress("UNCHECKED_CAST")
  public override fun fromJson(reader: JsonReader): OpponentReportHeaderPostCard.Data {
    // Every local starts as null, so after the loop a null in a required field means its key never
    // appeared.
    var clubLogoUrl: String? = null
    var clubName: String? = null
    var formationText: String? = null
    var formGuide: List<MatchForm>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> clubLogoUrl = nullableStringAdapter.fromJson(reader)
        // A club_name that is present but null fails here with unexpectedNull, while an absent one
        // fails after the loop with missingProperty.
        1 -> clubName = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("clubName", "club_name", reader)
        2 -> formationText = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("formationText", "formation_text", reader)
        3 -> formGuide = listOfMatchFormAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("formGuide", "form_guide", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"club_name":"A","formation_text":"4-4-2","form_guide":[]} yields Data with
    // clubLogoUrl null and an empty form guide.
    return OpponentReportHeaderPostCard.Data(
        clubLogoUrl = clubLogoUrl,
        clubName = clubName ?: throw Util.missingProperty("clubName", "club_name", reader),
        formationText = formationText ?:
            throw Util.missingProperty("formationText", "formation_text", reader),
        formGuide = formGuide ?: throw Util.missingProperty("formGuide", "form_guide", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: OpponentReportHeaderPostCard.Data?) {
    // Writing a null value is refused rather than emitted as a JSON null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("club_logo_url")
    nullableStringAdapter.toJson(writer, value.clubLogoUrl)
    writer.name("club_name")
    stringAdapter.toJson(writer, value.clubName)
    writer.name("formation_text")
    stringAdapter.toJson(writer, value.formationText)
    writer.name("form_guide")
    listOfMatchFormAdapter.toJson(writer, value.formGuide)
    writer.endObject()
  }
}
