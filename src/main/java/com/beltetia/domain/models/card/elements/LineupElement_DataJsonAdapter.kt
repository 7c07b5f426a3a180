/*
 * Converts between JSON objects and LineupElement.Data with Moshi. fromJson walks the object's
 * keys once and hands each known key to a delegate adapter for its type. header_text and lineup
 * are constructor parameters, and a bitmask records which of them appeared. element_action,
 * detail_action and impression_tracking are properties that are assigned after construction only
 * when their key appeared. toJson writes the same five keys back in a fixed order, and the
 * reflective default-argument constructor is looked up lazily and kept in a field shared by all
 * calls.
 */
package com.beltetia.domain.models.card.elements

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.ImpressionTracking
import com.beltetia.domain.models.card.Action
import com.beltetia.domain.models.match.lineup.NewLineup
import java.io.IOException
import java.lang.reflect.Constructor

class LineupElement_DataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LineupElement.Data>() {
    /**
     * A name's position in this list is the branch number it selects in fromJson's when, so
     * reordering names means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "header_text",
        "lineup", "element_action",
        "detail_action", "impression_tracking"
    )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(
            String::class.java, emptySet(),
            "headerText"
        )

    private val nullableNewLineupAdapter: JsonAdapter<NewLineup?> =
        moshi.adapter<NewLineup?>(
            NewLineup::class.java, emptySet(),
            "lineup"
        )

    /**
     * Shared by element_action and detail_action, since both hold an Action.
     */
    private val nullableActionAdapter: JsonAdapter<Action?> =
        moshi.adapter<Action?>(
            Action::class.java, emptySet(),
            "element_action"
        )

    private val nullableImpressionTrackingAdapter: JsonAdapter<ImpressionTracking?> =
        moshi.adapter<ImpressionTracking?>(
            ImpressionTracking::class.java, emptySet(),
            "impression_tracking"
        )

    /**
     * Volatile, so a constructor cached by one thread is visible to others; two threads racing may
     * each look it up, and the later write replaces the earlier.
     */
    @Volatile
    private var constructorRef: Constructor<LineupElement.Data>? = null

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): LineupElement.Data {
        var headerText: String? = null
        var lineup: NewLineup? = null
        var element_action: Action? = null
        // The Set flags separate an explicit JSON null, which overwrites the property with null,
        // from an absent key, which leaves whatever value construction gave it.
        var element_actionSet: Boolean = false
        var detail_action: Action? = null
        var detail_actionSet: Boolean = false
        var impression_tracking: ImpressionTracking? = null
        var impression_trackingSet: Boolean = false
        // All bits start set; bit 0 is cleared when header_text is read and bit 1 when lineup is
        // read, so a bit still set marks a parameter that must take its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key is repeated in the input it is read again, and the later value wins.
            when (reader.selectName(this.options)) {
                0 -> {
                    headerText = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    lineup = this.nullableNewLineupAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    element_action = this.nullableActionAdapter.fromJson(reader)
                    element_actionSet = true
                }
                3 -> {
                    detail_action = this.nullableActionAdapter.fromJson(reader)
                    detail_actionSet = true
                }
                4 -> {
                    impression_tracking =
                        this.nullableImpressionTrackingAdapter.fromJson(reader)
                    impression_trackingSet = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        val result: LineupElement.Data
        // -1 with bits 0 and 1 cleared is -4; if only lineup was read, mask0 is -3 and bit 0 still
        // asks for the headerText default.
        if (mask0 == -4) {
            // Both constructor parameters were read, so the primary constructor is used.
            result = LineupElement.Data(headerText, lineup)
        } else {
            // Missing parameters take their defaults through the synthetic default constructor.
            val localConstructor: Constructor<LineupElement.Data> = this.constructorRef
                ?: LineupElement.Data::class.java.getDeclaredConstructor(
                    String::class.java, NewLineup::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The trailing null fills the marker parameter, while mask0 tells the constructor
            // which of the passed arguments to ignore in favour of their defaults.
            result = localConstructor.newInstance(headerText, lineup, mask0, null)
        }
        if (element_actionSet) result.element_action = element_action
        if (detail_actionSet) result.detail_action = detail_action
        if (impression_trackingSet) result.impression_tracking = impression_tracking
        return result
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: LineupElement.Data?) {
        // Null input is refused here; callers that need null support wrap the adapter with
        // nullSafe(), which handles null before this point.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }


        // All five keys are written whatever their values, so nullable fields go out as JSON null
        // unless the writer is set to drop nulls.
        writer.beginObject()
        writer.name("header_text")
        this.nullableStringAdapter.toJson(writer, value_.headerText)
        writer.name("lineup")
        this.nullableNewLineupAdapter.toJson(writer, value_.lineup)
        writer.name("element_action")
        this.nullableActionAdapter.toJson(writer, value_.element_action)
        writer.name("detail_action")
        this.nullableActionAdapter.toJson(writer, value_.detail_action)
        writer.name("impression_tracking")
        this.nullableImpressionTrackingAdapter.toJson(writer, value_.impression_tracking)
        writer.endObject()
    }

    override fun toString(): String {
        val result = StringBuilder(45)
        result.append("GeneratedJsonAdapter(").append("LineupElement.Data").append(')')
        return result.toString()
    }
}
