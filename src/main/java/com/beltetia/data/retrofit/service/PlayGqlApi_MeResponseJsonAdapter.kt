/*
 * Converts between JSON and PlayGqlApi.MeResponse, whose single key sport_activities holds an
 * optional SportActivitiesConnection. fromJson treats a missing key and a JSON null alike, as a
 * null sportActivities, and skips unknown keys. toJson writes the key back under its snake_case
 * name.
 */
package com.beltetia.data.retrofit.service

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress(
    "DeprecatedCallableAddReplaceWith",
    "UNCHECKED_CAST",
)
internal class PlayGqlApi_MeResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PlayGqlApi.MeResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("sport_activities")

    /**
     * Declared nullable because the value read is stored without a null check.
     */
    private val nullableSportActivitiesConnectionAdapter: JsonAdapter<PlayGqlApi.SportActivitiesConnection?>
            = moshi.adapter(PlayGqlApi.SportActivitiesConnection::class.java, emptySet(),
            "sportActivities")

    public override fun fromJson(reader: JsonReader): PlayGqlApi.MeResponse {
        var sportActivities: PlayGqlApi.SportActivitiesConnection? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key overwrites the earlier value; with no presence check, the
                // constructor receives whatever was read last, or null.
                0 -> sportActivities = nullableSportActivitiesConnectionAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PlayGqlApi.MeResponse(
            sportActivities = sportActivities
        )
    }

    /**
     * A null MeResponse is rejected instead of being written.
     */
    public override fun toJson(writer: JsonWriter, value_: PlayGqlApi.MeResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("sport_activities")
        nullableSportActivitiesConnectionAdapter.toJson(writer, value_.sportActivities)
        writer.endObject()
    }

    public override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("PlayGqlApi.MeResponse").append(')')
    }
}
