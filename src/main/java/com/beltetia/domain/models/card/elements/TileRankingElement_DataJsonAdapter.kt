/*
 * Reads and writes TileRankingElement.Data as a JSON object with seven keys. fromJson collects the
 * four constructor values and records in a bit mask which of them appeared. It then builds the
 * object either directly or through a reflective constructor that fills in defaults. Afterwards it
 * assigns the three remaining properties, but only when their keys were present. toJson names all
 * seven keys in a fixed order. The options list, the when branches and the mask bits share one
 * index order, so they must be changed together.
 */
package com.beltetia.domain.models.card.elements

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.ImpressionTracking
import com.beltetia.domain.models.card.Action
import java.lang.reflect.Constructor

class TileRankingElement_DataJsonAdapter(moshi: Moshi) : JsonAdapter<TileRankingElement.Data>() {
    /**
     * Each position here is the branch number returned by selectName in fromJson, and positions 0
     * to 3 also choose the mask bit that their constructor parameter clears.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title",
        "subtitle", "rank", "progression", "element_action", "detail_action",
        "impression_tracking")

    /**
     * One String adapter serves both title and subtitle; the name passed in only labels errors.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "title")

    /**
     * The boxed Int type lets a JSON null read back as null; rank and progression share this
     * adapter.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "rank")

    private val nullableActionAdapter: JsonAdapter<Action?> =
        moshi.adapter(Action::class.java, emptySet(), "element_action")

    private val nullableImpressionTrackingAdapter: JsonAdapter<ImpressionTracking?> =
        moshi.adapter(ImpressionTracking::class.java, emptySet(), "impression_tracking")

    /**
     * Holds the reflective constructor after its first lookup so later calls reuse it, and
     * volatile makes a value stored by one thread visible to others.
     */
    @Volatile
    private var constructorRef: Constructor<TileRankingElement.Data>? = null

    override fun fromJson(reader: JsonReader): TileRankingElement.Data {
        var title: String? = null
        var subtitle: String? = null
        var rank: Int? = null
        var progression: Int? = null
        var element_action: Action? = null
        // For these three properties the Set flag records that the key appeared, so an explicit
        // JSON null still overwrites the property while a missing key leaves it as the object
        // initialises it.
        var element_actionSet = false
        var detail_action: Action? = null
        var detail_actionSet = false
        var impression_tracking: ImpressionTracking? = null
        var impression_trackingSet = false
        // Each cleared bit marks a constructor parameter read from the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    // Clears bit 0 only; for example, reading just title and rank leaves
                    // 0xfffffffa, so bits 1 and 3 stay set and subtitle and progression take their
                    // defaults.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    subtitle = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    rank = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    progression = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    element_action = nullableActionAdapter.fromJson(reader)
                    element_actionSet = true
                }
                5 -> {
                    detail_action = nullableActionAdapter.fromJson(reader)
                    detail_actionSet = true
                }
                6 -> {
                    impression_tracking = nullableImpressionTrackingAdapter.fromJson(reader)
                    impression_trackingSet = true
                }
                -1 -> {
                    // Unknown keys are dropped together with their values, so extra fields do not
                    // make parsing fail.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff0 means bits 0 to 3 are all cleared, that is, every constructor key appeared,
        // even if its value was null.
        val result: TileRankingElement.Data = if (mask0 == 0xfffffff0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            TileRankingElement.Data(title, subtitle, rank, progression)
        } else {
            // The parameter list must match the defaults-aware constructor exactly: the four
            // values, an int mask and a marker type; any mismatch makes getDeclaredConstructor
            // throw NoSuchMethodException.
            val localConstructor: Constructor<TileRankingElement.Data> = this.constructorRef ?:
            TileRankingElement.Data::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                Integer::class.java, Integer::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The mask tells the constructor which of the four arguments to replace with defaults,
            // and the final null fills the marker slot.
            localConstructor.newInstance(
                title,
                subtitle,
                rank,
                progression,
                mask0,
                null
            )
        }
        if (element_actionSet) {
            result.element_action = element_action
        }
        if (detail_actionSet) {
            result.detail_action = detail_action
        }
        if (impression_trackingSet) {
            result.impression_tracking = impression_tracking
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value: TileRankingElement.Data?) {
        // Null values are only accepted when this adapter is wrapped with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys go out in the same order as options, and null properties are handed to the nested
        // adapters, so whether they appear as JSON null depends on those adapters and the writer.
        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)

        writer.name("subtitle")
        nullableStringAdapter.toJson(writer, value.subtitle)

        writer.name("rank")
        nullableIntAdapter.toJson(writer, value.rank)

        writer.name("progression")
        nullableIntAdapter.toJson(writer, value.progression)

        writer.name("element_action")
        nullableActionAdapter.toJson(writer, value.element_action)

        writer.name("detail_action")
        nullableActionAdapter.toJson(writer, value.detail_action)

        writer.name("impression_tracking")
        nullableImpressionTrackingAdapter.toJson(writer, value.impression_tracking)

        writer.endObject()
    }

    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("TileRankingElement.Data").append(')')
    }
}
