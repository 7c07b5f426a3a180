/*
 * Converts EpisodePostCard.Data to and from a JSON object whose only recognised key, episode, is
 * handled by the Episode adapter from the shared Moshi instance. fromJson ignores any other key
 * and throws if episode is null or never appears. toJson always writes the single episode key.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.beltetia.domain.models.partner.show.playlist.episode.Episode

class EpisodePostCard_DataJsonAdapter(moshi: Moshi) : JsonAdapter<EpisodePostCard.Data>() {
    private val options: JsonReader.Options = JsonReader.Options.of("episode")

    private val episodeAdapter: JsonAdapter<Episode> = moshi.adapter<Episode>(Episode::class.java,
            emptySet<Annotation>(), "episode")

    /**
     * The capacity 42 matches the length of the result: 21 characters for the prefix, 20 for
     * EpisodePostCard.Data and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(42) {
                append("GeneratedJsonAdapter(").append("EpisodePostCard.Data")
                        .append(')')
            }

    override fun fromJson(reader: JsonReader): EpisodePostCard.Data {
        var episode: Episode? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A null episode value fails while the object is being read; an absent episode
                    // fails only after the whole object has been consumed.
                    episode = episodeAdapter.fromJson(reader) ?: throw unexpectedNull("episode",
                            "episode", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return EpisodePostCard.Data(
            episode = episode ?: throw missingProperty("episode", "episode", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: EpisodePostCard.Data?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("episode")
        episodeAdapter.toJson(writer, value_.episode)
        writer.endObject()
    }
}
