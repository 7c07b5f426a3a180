/*
 * Converts a Chart to and from a JSON object with the keys x_values, club_logos and datasets.
 * Reading matches each key against a prebuilt options table and hands the value to a list adapter
 * obtained from Moshi. Unknown keys are skipped and missing keys stay null. Writing names all
 * three keys in a fixed order.
 */
package com.beltetia.domain.models.card.elements.coach

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.beltetia.domain.models.Dataset
import com.beltetia.domain.models.card.elements.coach.TeamPerformanceHistoryChartElement.Chart

class TeamPerformanceHistoryChartElement_ChartJsonAdapter(moshi: Moshi) :
    JsonAdapter<Chart>() {
  /**
   * The position in this table sets the fromJson cases: 0 is x_values, 1 is club_logos and 2 is
   * datasets.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("x_values", "club_logos",
      "datasets")

  /**
   * One adapter serves both x_values and club_logos, because both are lists of strings.
   */
  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "xValues")

  private val nullableListOfDatasetAdapter: JsonAdapter<List<Dataset>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Dataset::class.java), emptySet(),
      "datasets")

  override fun toString(): String = "GeneratedJsonAdapter(TeamPerformanceHistoryChartElement.Chart)"

  override fun fromJson(reader: JsonReader): Chart {
    reader.beginObject()
    var xValues: List<String>? = null
    var clubLogos: List<String>? = null
    var datasets: List<Dataset>? = null
    while (reader.hasNext()) {
      // selectName returns -1 for a name not in options; a repeated key overwrites the value read
      // earlier.
      when (reader.selectName(options)) {
        0 -> xValues = nullableListOfStringAdapter.fromJson(reader)
        1 -> clubLogos = nullableListOfStringAdapter.fromJson(reader)
        2 -> datasets = nullableListOfDatasetAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value must be consumed too, or the next selectName would land on a value instead
          // of a name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Chart(
        xValues = xValues,
        clubLogos = clubLogos,
        datasets = datasets
    )
  }

  override fun toJson(writer: JsonWriter, value: Chart?) {
    if (value == null) {
      // A null Chart has no object form here; callers that need null output must wrap this adapter
      // with nullSafe.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("x_values")
    nullableListOfStringAdapter.toJson(writer, value.xValues)
    writer.name("club_logos")
    nullableListOfStringAdapter.toJson(writer, value.clubLogos)
    writer.name("datasets")
    nullableListOfDatasetAdapter.toJson(writer, value.datasets)
    writer.endObject()
  }
}
