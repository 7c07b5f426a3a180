/*
 * Converts a Show to and from a JSON object by hand, passing each field to a nested Moshi adapter
 * obtained once when the adapter is built. Reading walks the object's keys, matches each against a
 * fixed option list and stores the value in a local that later becomes part of the Show. Writing
 * emits both keys in a fixed order. The key strings here must stay in step with the @Json names on
 * Show.
 */
package com.beltetia.domain.models.partner.show

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.beltetia.domain.models.partner.show.playlist.Playlist
import com.beltetia.domain.responses.PagedListResponse

/**
 * ATTENTION:
 * Modify this class if you change [Show] class
 */
class ShowJsonAdapter(moshi: Moshi) : JsonAdapter<Show>() {

    /**
     * The position of each key is the branch number used in fromJson: index 0 is "name" and index
     * 1 is "playlists", so reordering this list means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "playlists")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, setOf(), "name")

    private val nullablePagedListResponseOfPlaylistAdapter: JsonAdapter<PagedListResponse<Playlist>?> =
        moshi.adapter(
            Types.newParameterizedType(
                PagedListResponse::class.java,
                Playlist::class.java
            ), setOf(), "playlists"
        )

    /**
     * A key missing from the input leaves its field null, and a repeated key overwrites the
     * earlier value; for example {"name":"A","x":1} yields Show(name = "A", playlists = null).
     */
    override fun fromJson(reader: JsonReader): Show {
        var name: String? = null
        var playlists: PagedListResponse<Playlist>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    name = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    playlists =
                        nullablePagedListResponseOfPlaylistAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        return Show(
            name = name,
            playlists = playlists
        )
    }

    override fun toJson(writer: JsonWriter, value_: Show?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)

        writer.name("playlists")
        nullablePagedListResponseOfPlaylistAdapter.toJson(writer, value_.playlists)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Show)"
}
