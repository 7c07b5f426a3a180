/*
 * Converts between a JourneyScoutsResponse and a JSON object that holds its user list under
 * my_journey_scouts. The constructor gets a list-of-User adapter from Moshi once. fromJson matches
 * keys against a prebuilt options table and hands the list to that adapter, while toJson writes
 * the single key back.
 */
package com.beltetia.data.retrofit.service

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.user.User

class PartnerChannelsGqlApi_JourneyScoutsResponseJsonAdapter(moshi: Moshi) :
        JsonAdapter<PartnerChannelsGqlApi.JourneyScoutsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("my_journey_scouts")

    private val listOfUserAdapter: JsonAdapter<List<User>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, User::class.java),
                    emptySet(), "scouts")

    override fun fromJson(reader: JsonReader): PartnerChannelsGqlApi.JourneyScoutsResponse {
        var scouts: List<User>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns 0 for my_journey_scouts and -1 for any other key; a repeated key
            // overwrites scouts with the later list.
            when (reader.selectName(options)) {
                0 -> scouts = listOfUserAdapter.fromJson(reader) ?: throw Util.unexpectedNull("scouts",
                        "my_journey_scouts", reader)
                -1 -> {
                    // Both the name and its value are skipped so the reader stays aligned on the
                    // next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent key leaves scouts null, so missingProperty throws here; an explicit JSON null
        // has already thrown unexpectedNull above.
        return scouts?.let {
            PartnerChannelsGqlApi.JourneyScoutsResponse(scouts = it)
        } ?: throw Util.missingProperty("scouts", "my_journey_scouts", reader)
    }

    override fun toJson(writer: JsonWriter, value: PartnerChannelsGqlApi.JourneyScoutsResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("my_journey_scouts")
        listOfUserAdapter.toJson(writer, value.scouts)
        writer.endObject()
    }

    override fun toString(): String = buildString(75) {
        append("GeneratedJsonAdapter(").append("PartnerChannelsGqlApi.JourneyScoutsResponse").append(')')
    }
}
