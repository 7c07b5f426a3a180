/*
 * Converts between a PartnerChannelEventResponse and a JSON object with a required
 * partner_channel_event and an optional me. The constructor gets an Event adapter and a nullable
 * User adapter from Moshi. fromJson fills two locals while scanning keys in any order, then builds
 * the response only if the event was seen.
 */
package com.beltetia.data.retrofit.service

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.events.Event
import com.beltetia.domain.models.user.User

class PartnerChannelsGqlApi_PartnerChannelEventResponseJsonAdapter(moshi: Moshi) :
        JsonAdapter<PartnerChannelsGqlApi.PartnerChannelEventResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("partner_channel_event", "me")

    private val eventAdapter: JsonAdapter<Event> = moshi.adapter(Event::class.java, emptySet(),
            "event")

    /**
     * This adapter is nullable, so a JSON null and an absent me key both end as null without
     * error.
     */
    private val nullableUserAdapter: JsonAdapter<User?> = moshi.adapter(User::class.java,
            emptySet(), "me")

    override fun fromJson(reader: JsonReader): PartnerChannelsGqlApi.PartnerChannelEventResponse {
        var event: Event? = null
        var me: User? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Index 0 is partner_channel_event and 1 is me, following the order in options
                // above; a null event is rejected here.
                0 -> event = eventAdapter.fromJson(reader) ?: throw Util.unexpectedNull("event",
                        "partner_channel_event", reader)
                1 -> me = nullableUserAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only the event is checked: without it missingProperty throws, while me may stay null.
        return event?.let {
            PartnerChannelsGqlApi.PartnerChannelEventResponse(event = it, me = me)
        } ?: throw Util.missingProperty("event", "partner_channel_event", reader)
    }

    override fun toJson(writer: JsonWriter, value: PartnerChannelsGqlApi.PartnerChannelEventResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("partner_channel_event")
        eventAdapter.toJson(writer, value.event)
        writer.name("me")
        // A null me is passed to the nullable adapter instead of being left out of the object.
        nullableUserAdapter.toJson(writer, value.me)
        writer.endObject()
    }

    override fun toString(): String = buildString(90) {
        append("GeneratedJsonAdapter(").append("PartnerChannelsGqlApi.PartnerChannelEventResponse")
                .append(')')
    }
}
