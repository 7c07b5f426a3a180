/*
 * Reads and writes VideoScoutMatchBooking as a JSON object with the keys id, match and
 * video_scout, using String, Match and nullable User adapters taken from Moshi. Reading fills a
 * nullable local for each key, then requires id and match once the object closes. Writing emits
 * all three keys in order.
 */
package com.beltetia.domain.models.videoscout

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.match.Match
import com.beltetia.domain.models.user.User

class VideoScoutMatchBookingJsonAdapter(moshi: Moshi) : JsonAdapter<VideoScoutMatchBooking>() {
    /**
     * selectName returns 0, 1 or 2 for id, match and video_scout in this order, and -1 for any
     * other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "match", "video_scout")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(),
            "id")

    private val matchAdapter: JsonAdapter<Match> = moshi.adapter(Match::class.java, setOf(), "match")

    private val nullableUserAdapter: JsonAdapter<User?> = moshi.adapter(User::class.java, setOf(),
            "videoScout")

    override fun fromJson(reader: JsonReader): VideoScoutMatchBooking {

        var id: String? = null
        var match: Match? = null
        var videoScout: User? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    // An explicit JSON null for id fails at once with unexpectedNull. An absent id
                    // fails only after the loop, through missingProperty.
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    match = matchAdapter.fromJson(reader)
                    if (match == null) {
                        throw Util.unexpectedNull("match", "match", reader)
                    }
                }
                // A null or absent video_scout both leave videoScout null, with no error.
                2 -> videoScout = nullableUserAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return VideoScoutMatchBooking(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            match = match ?: throw Util.missingProperty("match", "match", reader),
            videoScout = videoScout
        )
    }

    override fun toJson(writer: JsonWriter, value_: VideoScoutMatchBooking?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("match")
        matchAdapter.toJson(writer, value_.match)
        writer.name("video_scout")
        nullableUserAdapter.toJson(writer, value_.videoScout)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(VideoScoutMatchBooking)"
}
