/*
 * Converts DescriptiveHeaderElement.Data to and from JSON with the keys title_text,
 * element_action, detail_action and impression_tracking. fromJson records which keys arrived and
 * creates the object through its constructor for the title. It then assigns the three other values
 * as properties afterwards. Whether the title was present decides between the plain constructor
 * and Kotlin's reflective default-argument constructor, which is cached for later calls.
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

class DescriptiveHeaderElement_DataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DescriptiveHeaderElement.Data>() {

    private val options: JsonReader.Options = JsonReader.Options.of("title_text",
            "element_action", "detail_action", "impression_tracking")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "titleText")

    /**
     * One adapter reads and writes both element_action and detail_action.
     */
    private val nullableActionAdapter: JsonAdapter<Action?> =
            moshi.adapter(Action::class.java, emptySet(), "element_action")

    private val nullableImpressionTrackingAdapter: JsonAdapter<ImpressionTracking?> =
            moshi.adapter(ImpressionTracking::class.java, emptySet(), "impression_tracking")

    @Volatile
    private var constructorRef: Constructor<
            DescriptiveHeaderElement.Data>? = null

    override fun fromJson(reader: JsonReader): DescriptiveHeaderElement.Data {
        reader.beginObject()
        // Bit 0 of this mask stands for titleText: it starts set, meaning use the default, and is
        // cleared once title_text is read, even when its value is null.
        var mask0 = -1
        var titleText: String? = null
        var element_action: Action? = null
        var element_action_set = false
        var detail_action: Action? = null
        var detail_action_set = false
        var impression_tracking: ImpressionTracking? = null
        var impression_tracking_set = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    titleText = nullableStringAdapter.fromJson(reader)
                    // 1.inv() is -2 (0xFFFFFFFE), so the and clears only bit 0.
                    mask0 = mask0 and (1.inv().toInt())
                }
                1 -> {
                    element_action = nullableActionAdapter.fromJson(reader)
                    element_action_set = true
                }
                2 -> {
                    detail_action = nullableActionAdapter.fromJson(reader)
                    detail_action_set = true
                }
                3 -> {
                    impression_tracking = nullableImpressionTrackingAdapter.fromJson(reader)
                    impression_tracking_set = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"title_text":"Hi"} leaves mask0 at -2 and calls Data("Hi") directly. {} leaves
        // it at -1, so the synthetic constructor taking (String, Int mask, marker) is used, and
        // the set bit makes Kotlin apply titleText's default.
        val result = if (mask0 == (0xfffffffe).toInt()) {
            DescriptiveHeaderElement.Data(
                titleText
            )
        } else {
            val localConstructor: Constructor<DescriptiveHeaderElement.Data> = constructorRef ?:
                    DescriptiveHeaderElement.Data::class.java.getDeclaredConstructor(String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        constructorRef = it
                    }
            localConstructor.newInstance(titleText, mask0, null)
        }
        // These three values are not constructor parameters, so they are set afterwards, and only
        // when their key appeared; an absent key keeps what the new object already holds, while an
        // explicit null overwrites it.
        if (element_action_set) {
            result.element_action = element_action
        }
        if (detail_action_set) {
            result.detail_action = detail_action
        }
        if (impression_tracking_set) {
            result.impression_tracking = impression_tracking
        }
        return result
    }

    /**
     * Writes the same four snake_case keys that fromJson reads, so the output parses back through
     * this adapter; a null Data is rejected.
     */
    override fun toJson(writer: JsonWriter, value_: DescriptiveHeaderElement.Data?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title_text")
        nullableStringAdapter.toJson(writer, value_.titleText)
        writer.name("element_action")
        nullableActionAdapter.toJson(writer, value_.element_action)
        writer.name("detail_action")
        nullableActionAdapter.toJson(writer, value_.detail_action)
        writer.name("impression_tracking")
        nullableImpressionTrackingAdapter.toJson(writer, value_.impression_tracking)
        writer.endObject()
    }

    override fun toString(): String =
            buildString(53) {
                append("GeneratedJsonAdapter(").append("DescriptiveHeaderElement.Data")
                append(')')
            }
}
