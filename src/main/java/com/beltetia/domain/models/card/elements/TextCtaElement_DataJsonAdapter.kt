/*
 * Converts TextCtaElement.Data to and from a JSON object with the keys title, element_action,
 * detail_action and impression_tracking, and hands each value to the Moshi adapter for its type.
 * Reading builds the object through a constructor that takes only title. It then assigns the other
 * three properties afterwards, but only those whose keys appeared. When title is absent, a
 * reflective default-argument constructor is looked up once, cached in constructorRef and used, so
 * that the class's own default for title applies.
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

class TextCtaElement_DataJsonAdapter(moshi: Moshi) : JsonAdapter<TextCtaElement.Data>() {
    /**
     * Key order fixes the index that selectName returns in fromJson, so adding or reordering keys
     * means renumbering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "title",
        "element_action",
        "detail_action",
        "impression_tracking"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "title")

    private val nullableActionAdapter: JsonAdapter<Action?> =
        moshi.adapter(Action::class.java, emptySet(), "element_action")

    private val nullableImpressionTrackingAdapter: JsonAdapter<ImpressionTracking?> = moshi.adapter(ImpressionTracking::class.java, emptySet(), "impression_tracking")

    /**
     * Stored after the first lookup so later reads reuse it; volatile makes a stored reference
     * visible to other threads, and two racing threads may each perform the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<TextCtaElement.Data>? = null

    override fun fromJson(reader: JsonReader): TextCtaElement.Data {
        var title: String? = null
        var element_action: Action? = null
        var detail_action: Action? = null
        var impression_tracking: ImpressionTracking? = null
        // Kotlin default-argument mask, where a set bit means the parameter takes its default;
        // starting at -1 marks title as defaulted until its key is read.
        var mask0 = -1
        var element_actionIsSet = false
        var detail_actionIsSet = false
        var impression_trackingIsSet = false
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys are consumed and ignored, and a repeated key overwrites the value read
            // earlier.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    // Bit 0 is cleared even when the JSON value is null, so an explicit null title
                    // replaces the default instead of keeping it.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    element_action = nullableActionAdapter.fromJson(reader)
                    element_actionIsSet = true
                }
                2 -> {
                    detail_action = nullableActionAdapter.fromJson(reader)
                    detail_actionIsSet = true
                }
                3 -> {
                    impression_tracking = nullableImpressionTrackingAdapter.fromJson(reader)
                    impression_trackingIsSet = true
                }
            }
        }
        reader.endObject()
        // Example: an object with title Hi leaves mask0 at -2, which equals 0xfffffffe, so the
        // plain constructor runs; an empty object leaves -1 and takes the reflective path with a
        // null placeholder.
        val result = if (mask0 == 0xfffffffe.toInt()) {
            TextCtaElement.Data(
                title = title
            )
        } else {
            val localConstructor: Constructor<TextCtaElement.Data> =
                this.constructorRef ?: TextCtaElement.Data::class.java.getDeclaredConstructor(
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            localConstructor.newInstance(
                title,
                mask0,
                null
            )
        }
        // The IsSet flags separate an absent key, which keeps the instance's current value, from
        // an explicit null, which overwrites it.
        if (element_actionIsSet) {
            result.element_action = element_action
        }
        if (detail_actionIsSet) {
            result.detail_action = detail_action
        }
        if (impression_trackingIsSet) {
            result.impression_tracking = impression_tracking
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value_: TextCtaElement.Data?) {
        // A null root value throws; callers that must write null wrap this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All four keys are written every time, and whether null values appear depends on the
        // writer's serializeNulls setting.
        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("element_action")
        nullableActionAdapter.toJson(writer, value_.element_action)
        writer.name("detail_action")
        nullableActionAdapter.toJson(writer, value_.detail_action)
        writer.name("impression_tracking")
        nullableImpressionTrackingAdapter.toJson(writer, value_.impression_tracking)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(TextCtaElement.Data)"
}
