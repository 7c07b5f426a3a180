/*
 * Converts NewSeasonInfoElement.Data to and from a JSON object with six snake_case keys. Title,
 * subtitle and description are constructor parameters. Reading tracks which of them appeared in a
 * bit mask and then calls either the plain constructor or the one that fills in defaults. The two
 * actions and the impression tracking are assigned after construction, and only when their key
 * appeared. Writing emits all six keys in a fixed order.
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

class NewSeasonInfoElement_DataJsonAdapter(moshi: Moshi) : JsonAdapter<NewSeasonInfoElement.Data>() {
    /**
     * Each name's index is its when branch number in fromJson, and the first three names match
     * mask bits 0, 1 and 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "subtitle", "description",
        "element_action", "detail_action", "impression_tracking")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "title")

    private val nullableActionAdapter: JsonAdapter<Action?> = moshi.adapter(Action::class.java,
        emptySet(), "element_action")

    private val nullableImpressionTrackingAdapter: JsonAdapter<ImpressionTracking?> =
        moshi.adapter(ImpressionTracking::class.java, emptySet(), "impression_tracking")

    /**
     * Caches the reflective constructor after first use; Volatile makes the cached value visible
     * across threads, and two threads racing on first use just look it up twice and get the same
     * result.
     */
    @Volatile
    private var constructorRef: Constructor<NewSeasonInfoElement.Data>? = null

    override fun fromJson(reader: JsonReader): NewSeasonInfoElement.Data {
        reader.beginObject()

        // Bits stay set for constructor parameters that were absent and need their default value.
        var mask0 = -1
        // mask0 starts with every bit set, and reading title, subtitle or description clears bit
        // 0, 1 or 2.
        var title: String? = null
        var subtitle: String? = null
        var description: String? = null
        var element_action: Action? = null
        // These flags let an explicit null overwrite a property, while an absent key leaves
        // whatever the constructor assigned.
        var element_actionSet = false
        var detail_action: Action? = null
        var detail_actionSet = false
        var impression_tracking: ImpressionTracking? = null
        var impression_trackingSet = false

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    // Clearing bit 0 marks title as supplied; a JSON null still counts as supplied
                    // and reaches the constructor as null.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    subtitle = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    element_action = nullableActionAdapter.fromJson(reader)
                    element_actionSet = true
                }
                4 -> {
                    detail_action = nullableActionAdapter.fromJson(reader)
                    detail_actionSet = true
                }
                5 -> {
                    impression_tracking = nullableImpressionTrackingAdapter.fromJson(reader)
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
        val result: NewSeasonInfoElement.Data
        // 0xfffffff8 is -1 with exactly bits 0 to 2 cleared, so equality means all three
        // constructor arguments were read and the plain constructor can be called directly.
        if (mask0 == 0xfffffff8.toInt()) {
            result = NewSeasonInfoElement.Data(
                title = title,
                subtitle = subtitle,
                description = description
            )
        } else {
            // Some parameters were absent: use the synthetic defaults constructor.
            val localConstructor: Constructor<NewSeasonInfoElement.Data> = this.constructorRef
                ?: NewSeasonInfoElement.Data::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The mask is passed as the Int parameter, where a set bit makes the constructor use
            // that parameter's default; with JSON holding only title, mask0 is 0xfffffffe, so
            // subtitle and description take their defaults, and the trailing null fills the marker
            // parameter.
            result = localConstructor.newInstance(title, subtitle, description, mask0, null)
        }
        // These assignments run after either constructor path, so both paths treat the three
        // properties the same way.
        return result.apply {
            if (element_actionSet) this.element_action = element_action
            if (detail_actionSet) this.detail_action = detail_action
            if (impression_trackingSet) this.impression_tracking = impression_tracking
        }
    }

    override fun toJson(writer: JsonWriter, value_: NewSeasonInfoElement.Data?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All six keys are written in options order, and null values are passed to the nullable
        // adapters.
        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("subtitle")
        nullableStringAdapter.toJson(writer, value_.subtitle)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("element_action")
        nullableActionAdapter.toJson(writer, value_.element_action)
        writer.name("detail_action")
        nullableActionAdapter.toJson(writer, value_.detail_action)
        writer.name("impression_tracking")
        nullableImpressionTrackingAdapter.toJson(writer, value_.impression_tracking)
        writer.endObject()
    }

    override fun toString(): String = buildString(57) {
        append("GeneratedJsonAdapter(").append("NewSeasonInfoElement.Data").append(')')
    }
}
