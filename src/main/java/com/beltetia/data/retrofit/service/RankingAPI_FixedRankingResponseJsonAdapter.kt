/*
 * Converts FixedRankingResponse to and from JSON. Reading fills one local per known key and tracks
 * which keys appeared, then picks a construction path. Writing emits all four keys in a fixed
 * order. The constructor lookup is cached across calls.
 */
package com.beltetia.data.retrofit.service

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.fixedrankings.RankingGroup
import java.lang.reflect.Constructor

/**
 * The adapters used for the fields are resolved from the given Moshi once, when this adapter is
 * built.
 */
class RankingAPI_FixedRankingResponseJsonAdapter(moshi: Moshi) : JsonAdapter<RankingAPI.FixedRankingResponse>() {

    /**
     * The order of these names fixes the indexes that selectName returns in fromJson, from 0
     * through 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title_text",
            "title_short_text",
            "date_range_text",
            "ranking_groups")

    /**
     * One shared adapter reads and writes all three text fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(), "titleText")

    private val nullableListOfRankingGroupAdapter: JsonAdapter<List<RankingGroup>?> =
            moshi.adapter<List<RankingGroup>?>(Types.newParameterizedType(List::class.java,
                RankingGroup::class.java), emptySet(), "rankingGroups")

    /**
     * Holds the reflective constructor once it has been found. Volatile makes a value written by
     * one thread visible to others, and concurrent first calls at worst repeat the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<RankingAPI.FixedRankingResponse>? = null

    /**
     * If a key appears twice, the later value overwrites the earlier one and its bit is simply
     * cleared again.
     */
    override fun fromJson(reader: JsonReader): RankingAPI.FixedRankingResponse {
        var titleText: String? = null
        var titleShortText: String? = null
        var dateRangeText: String? = null
        var rankingGroups: List<RankingGroup>? = null
        // Each cleared bit marks a property that was present in the JSON
        var mask0 = -1
        // Unknown keys are skipped, so extra fields in the response do not cause a failure.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    titleText = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    titleShortText = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    dateRangeText = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    rankingGroups = nullableListOfRankingGroupAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -1 with its low four bits cleared is -16, which means every key was present, so the
        // ordinary constructor can be called directly.
        return if (mask0 == -16) {
            RankingAPI.FixedRankingResponse(
                    titleText = titleText,
                    titleShortText = titleShortText,
                    dateRangeText = dateRangeText,
                    rankingGroups = rankingGroups
            )
        } else {
            // The defaults constructor takes the four values, the bit mask and a marker. Set bits
            // in the mask tell it to use a property's default instead of the passed value. For
            // example, if only "title_text" is present, the mask is -2, so the other three
            // properties keep their null defaults.
            val localConstructorRef = this.constructorRef ?: RankingAPI.FixedRankingResponse::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorRef = it }
            // The final null argument fills the marker parameter, which only tells this
            // constructor apart from the ordinary one.
            localConstructorRef.newInstance(
                    titleText,
                    titleShortText,
                    dateRangeText,
                    rankingGroups,
                    mask0,
                null) // DefaultConstructorMarker
        }
    }

    /**
     * A null root value is rejected, so callers needing to write null must wrap the adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: RankingAPI.FixedRankingResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All four names are always written. Whether null fields actually appear in the output
        // depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("title_text")
        nullableStringAdapter.toJson(writer, value_.titleText)
        writer.name("title_short_text")
        nullableStringAdapter.toJson(writer, value_.titleShortText)
        writer.name("date_range_text")
        nullableStringAdapter.toJson(writer, value_.dateRangeText)
        writer.name("ranking_groups")
        nullableListOfRankingGroupAdapter.toJson(writer, value_.rankingGroups)
        writer.endObject()
    }

    /**
     * The capacity given to buildString only presizes the buffer and does not limit the text.
     */
    override fun toString(): String = buildString(57) {
            append("GeneratedJsonAdapter(")
            append("RankingAPI.FixedRankingResponse")
            append(')')
        }
}
