/*
 * Reads and writes InlineHeaderElement.Data as a JSON object with the keys title_text,
 * element_action, detail_action and impression_tracking. Only titleText goes to a constructor. The
 * other three are assigned to the built object afterwards, and each one is overwritten only when
 * its key appeared in the input. When title_text is missing, the object is built through Kotlin's
 * defaults constructor so that the class's own default for titleText applies. That constructor is
 * found by reflection once and then cached, and unknown keys are skipped.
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

class InlineHeaderElement_DataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InlineHeaderElement.Data>() {

    /**
     * Positions here are the indexes that selectName returns and fromJson switches on, so
     * reordering these names means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "title_text", "element_action", "detail_action", "impression_tracking")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "titleText")

    private val nullableActionAdapter: JsonAdapter<Action?> = moshi.adapter(Action::class.java,
            emptySet(), "element_action")

    private val nullableImpressionTrackingAdapter: JsonAdapter<ImpressionTracking?> = moshi.adapter(ImpressionTracking::class.java,
            emptySet(), "impression_tracking")

    @Volatile
    private var constructorRef: Constructor<InlineHeaderElement.Data>? = null

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("InlineHeaderElement.Data").append(')') }

    override fun fromJson(reader: JsonReader): InlineHeaderElement.Data {
        var titleText: String? = null
        // Bit 0 set means titleText should take its declared default; it starts set and is cleared
        // as soon as title_text is read, even when its value is null.
        var mask0 = -1
        var element_action: Action? = null
        var mElement_actionSet = false
        var detail_action: Action? = null
        var mDetail_actionSet = false
        var impression_tracking: ImpressionTracking? = null
        var mImpression_trackingSet = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    titleText = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    element_action = nullableActionAdapter.fromJson(reader)
                    mElement_actionSet = true
                }
                2 -> {
                    detail_action = nullableActionAdapter.fromJson(reader)
                    mDetail_actionSet = true
                }
                3 -> {
                    impression_tracking = nullableImpressionTrackingAdapter.fromJson(reader)
                    mImpression_trackingSet = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // When title_text is present, mask0 is -2 and the plain constructor is used; for input
        // such as {"element_action": null} it stays -1 and the defaults path runs instead.
        val result = if (mask0 == 0xfffffffe.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            InlineHeaderElement.Data(
                titleText = titleText
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<InlineHeaderElement.Data> =
                this.constructorRef ?:
                    InlineHeaderElement.Data::class.java.getDeclaredConstructor(String::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it }
            // Passing mask0 with bit 0 still set tells the defaults constructor to ignore the null
            // titleText and use the default; the trailing null fills the marker parameter.
            localConstructor.newInstance(
                titleText,
                mask0,
                null
            )
        }
        // A key given as null assigns null, while a missing key leaves whatever value the
        // constructor produced.
        result.element_action = if (mElement_actionSet) element_action else result.element_action
        result.detail_action = if (mDetail_actionSet) detail_action else result.detail_action
        result.impression_tracking = if (mImpression_trackingSet) impression_tracking else result.impression_tracking
        return result
    }

    override fun toJson(writer: JsonWriter, value: InlineHeaderElement.Data?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written in the same order that options lists, and the nullable adapters
        // handle null properties.
        writer.beginObject()
        writer.name("title_text")
        nullableStringAdapter.toJson(writer, value.titleText)
        writer.name("element_action")
        nullableActionAdapter.toJson(writer, value.element_action)
        writer.name("detail_action")
        nullableActionAdapter.toJson(writer, value.detail_action)
        writer.name("impression_tracking")
        nullableImpressionTrackingAdapter.toJson(writer, value.impression_tracking)
        writer.endObject()
    }
}
