/*
 * Converts PlayerAbsoluteStatsPostCard.Data to and from a JSON object with the keys
 * "stats_subject" and "entries". Each value is handed to an adapter obtained from the Moshi
 * instance at construction. fromJson accepts the keys in any order and skips unknown ones, but
 * fails if either key is missing or holds null. toJson writes both keys in a fixed order. Both
 * properties are required, so there is no default-argument constructor path.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("NullableBooleanElvis", "DEPRECATION")
class PlayerAbsoluteStatsPostCard_DataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PlayerAbsoluteStatsPostCard.Data>() {
  /**
   * Index order matches the when branches in fromJson: 0 is stats_subject and 1 is entries, while
   * selectName returns -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("stats_subject", "entries")

  private val statsSubjectAdapter: JsonAdapter<PlayerAbsoluteStatsPostCard.StatsSubject> =
      moshi.adapter(PlayerAbsoluteStatsPostCard.StatsSubject::class.java, emptySet(),
      "statsSubject")

  /**
   * The parameterized type lets Moshi resolve StatsEntry as the element adapter instead of
   * treating the value as a raw List.
   */
  private val listOfStatsEntryAdapter:
      JsonAdapter<List<PlayerAbsoluteStatsPostCard.StatsEntry>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      PlayerAbsoluteStatsPostCard.StatsEntry::class.java), emptySet(), "entries")

  override fun toString(): String = buildString(78) {
      append("GeneratedJsonAdapter(").append("PlayerAbsoluteStatsPostCard.Data").append(')') }

  override fun fromJson(reader: JsonReader): PlayerAbsoluteStatsPostCard.Data {
    var _reader = reader
    var statsSubjectValue: PlayerAbsoluteStatsPostCard.StatsSubject? = null
    var entriesValue: List<PlayerAbsoluteStatsPostCard.StatsEntry>? = null

    _reader.beginObject()
    while (_reader.hasNext()) {
      when (_reader.selectName(options)) {
        0 ->
            statsSubjectValue = statsSubjectAdapter.fromJson(_reader)
              ?: throw Util.unexpectedNull("statsSubject", "stats_subject", _reader)
        1 ->
            entriesValue = listOfStatsEntryAdapter.fromJson(_reader)
              ?: throw Util.unexpectedNull("entries", "entries", _reader)
        -1 -> {
          // Unknown name, skip it.
          _reader.skipName()
          _reader.skipValue()
        }
      }
    }
    _reader.endObject()
    // A repeated key overwrites its earlier value, and a missing key throws only here, after the
    // whole object has been consumed.
    return PlayerAbsoluteStatsPostCard.Data(
        statsSubject = statsSubjectValue ?: throw	 Util.missingProperty("statsSubject", "stats_subject", _reader),
        entries = entriesValue ?: throw	 Util.missingProperty("entries", "entries", _reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PlayerAbsoluteStatsPostCard.Data?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("stats_subject")
    statsSubjectAdapter.toJson(writer, value_.statsSubject)
    writer.name("entries")
    listOfStatsEntryAdapter.toJson(writer, value_.entries)
    writer.endObject()
  }
}
