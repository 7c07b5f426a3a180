/*
 * Reads and writes a Playlist as a JSON object with the keys "name", "show" and "all_episodes",
 * handing each value to a Moshi adapter fetched in the constructor. fromJson loops over the keys,
 * routes each one by its position in the option list and builds the Playlist once the object
 * closes. toJson writes the three keys in that same order. The nested Show is parsed by Moshi's
 * Show adapter, which can in turn parse playlists, so nested JSON recurses between the two
 * adapters.
 */
package com.beltetia.domain.models.partner.show.playlist

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.beltetia.domain.models.partner.show.Show
import com.beltetia.domain.models.partner.show.playlist.episode.Episode

/**
 * ATTENTION:
 * Modify this class if you change [Playlist] class
 */
class PlaylistJsonAdapter(moshi: Moshi) : JsonAdapter<Playlist>() {

    private val options: JsonReader.Options = JsonReader.Options.of("name", "show", "all_episodes")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, setOf(), "name")

    private val nullableShowAdapter: JsonAdapter<Show?> =
        moshi.adapter(Show::class.java, setOf(), "show")

    private val nullableListOfEpisodeAdapter: JsonAdapter<List<Episode>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Episode::class.java),
        setOf(),
        "allEpisodes"
    )

    override fun fromJson(reader: JsonReader): Playlist {
        var name: String? = null
        var show: Show? = null
        var allEpisodes: List<Episode>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    name = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    show = nullableShowAdapter.fromJson(reader)
                }
                2 -> {
                    allEpisodes = nullableListOfEpisodeAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName leaves an unmatched name unconsumed, so the name is skipped first
                    // and then its value, however deeply nested, before the loop reads the next
                    // key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Playlist(
            name = name,
            show = show,
            allEpisodes = allEpisodes
        )
    }

    override fun toJson(writer: JsonWriter, value_: Playlist?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("show")
        nullableShowAdapter.toJson(writer, value_.show)
        writer.name("all_episodes")
        nullableListOfEpisodeAdapter.toJson(writer, value_.allEpisodes)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Playlist)"
}
