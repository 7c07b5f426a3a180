/*
 * Converts ElementData to and from JSON through Moshi, and one nullable Action adapter serves both
 * element_action and detail_action. fromJson clears a bit in mask0 for each of the three keys it
 * finds, even when the value is JSON null. It calls the constructor directly when all three were
 * present. Otherwise it passes the mask to a cached reflective constructor, so absent properties
 * take their declared defaults.
 */
package com.beltetia.domain.models.card

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.ImpressionTracking
import java.lang.reflect.Constructor

class ElementDataJsonAdapter(moshi: Moshi) : JsonAdapter<ElementData>() {

    private val options: JsonReader.Options = JsonReader.Options.of("element_action", "detail_action",
        "impression_tracking")

    private val nullableActionAdapter: JsonAdapter<Action?> = moshi.adapter(Action::class.java,
        emptySet(), "element_action")

    private val nullableImpressionTrackingAdapter: JsonAdapter<ImpressionTracking?> =
        moshi.adapter(ImpressionTracking::class.java, emptySet(), "impression_tracking")

    @Volatile
    private var constructorRef: Constructor<ElementData>? = null

    override fun fromJson(reader: JsonReader): ElementData {
        // Bits 0, 1 and 2 stand for element_action, detail_action and impression_tracking, and
        // 0xfffffff8 has exactly those cleared; a body with only detail_action gives 0xfffffffd,
        // so the two other fields get their defaults.
        var mask0 = -1
        reader.beginObject()
        var element_action: Action? = null
        var detail_action: Action? = null
        var impression_tracking: ImpressionTracking? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped with their values.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    element_action = nullableActionAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    detail_action = nullableActionAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    impression_tracking = nullableImpressionTrackingAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
            }
        }
        reader.endObject()
        // Every field was present, so the named-argument call passes all three values and uses no
        // defaults.
        return if (mask0 == 0xfffffff8.toInt()) {
            ElementData(
                element_action = element_action,
                detail_action = detail_action,
                impression_tracking = impression_tracking
            )
        } else {
            // Looked up once and kept in the volatile field; if two threads make the first call at
            // the same time, both may run the lookup, and either result works.
            val constructorRef = this.constructorRef
                ?: ElementData::class.java.getDeclaredConstructor(Action::class.java,
                    Action::class.java, ImpressionTracking::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // mask0 tells the constructor which parameters to default, and the trailing null fills
            // the marker parameter.
            constructorRef.newInstance(element_action, detail_action, impression_tracking, mask0,
                null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: ElementData?) {
        if (value_ == null) {
            // To write nulls, wrap this adapter with nullSafe.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("element_action")
        // Null fields are passed on to the nullable adapters, so no field is treated as required
        // when writing.
        nullableActionAdapter.toJson(writer, value_.element_action)
        writer.name("detail_action")
        nullableActionAdapter.toJson(writer, value_.detail_action)
        writer.name("impression_tracking")
        nullableImpressionTrackingAdapter.toJson(writer, value_.impression_tracking)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ElementData)"
    }
}
