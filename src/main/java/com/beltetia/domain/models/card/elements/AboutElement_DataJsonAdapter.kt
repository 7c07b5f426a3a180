/*
 * Converts AboutElement.Data to and from a JSON object through Moshi, handing each field to a
 * child adapter built once in the constructor. Reading matches keys against a fixed options table
 * and builds the object with one of two constructors, chosen by whether "items" was present. It
 * then assigns the three mutable properties only for keys that appeared. Writing always emits all
 * four keys, and the only shared state is a cached reflective constructor.
 */
package com.beltetia.domain.models.card.elements

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.ImpressionTracking
import com.beltetia.domain.models.about.TitleAndValue
import com.beltetia.domain.models.card.Action
import java.lang.reflect.Constructor

class AboutElement_DataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AboutElement.Data>() {
    /**
     * selectName returns 0 to 3 in exactly this order, which the when branches in fromJson rely
     * on, and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("items",
        "element_action",
        "detail_action",
        "impression_tracking")

    private val nullableListOfTitleAndValueAdapter: JsonAdapter<List<TitleAndValue>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            TitleAndValue::class.java), emptySet(), "items")

    /**
     * Serves both "element_action" and "detail_action", since both properties are Action?.
     */
    private val nullableActionAdapter: JsonAdapter<Action?> =
        moshi.adapter(Action::class.java, emptySet(), "element_action")

    private val nullableImpressionTrackingAdapter: JsonAdapter<ImpressionTracking?> =
        moshi.adapter(ImpressionTracking::class.java, emptySet(), "impression_tracking")

    /**
     * Looked up on first use and then reused; if two threads race, both resolve the same
     * constructor, so the extra lookup does no harm.
     */
    @Volatile
    private var constructorRef: Constructor<AboutElement.Data>? = null

    override fun fromJson(reader: JsonReader): AboutElement.Data {
        var items: List<TitleAndValue>? = null
        var element_action: Action? = null
        // The Set flags tell an absent key from an explicit JSON null, so a null in the input
        // still overwrites the property while a missing key leaves it alone.
        var element_actionSet = false
        var detail_action: Action? = null
        var detail_actionSet = false
        var impression_tracking: ImpressionTracking? = null
        var impression_trackingSet = false
        // Bit 0 is cleared once "items" has been read; set bits make the constructor use defaults.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    items = nullableListOfTitleAndValueAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    element_action = nullableActionAdapter.fromJson(reader)
                    element_actionSet = true
                }
                2 -> {
                    detail_action = nullableActionAdapter.fromJson(reader)
                    detail_actionSet = true
                }
                3 -> {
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

        val result: AboutElement.Data
        // Example: with "items" present, -1 and ~1 gives -2, so the plain constructor runs; with
        // it absent, mask0 stays -1 and the defaults path fills items.
        if (mask0 == -2) {
            result = AboutElement.Data(
                items = items
            )
        } else {
            val localConstructor: Constructor<AboutElement.Data> = this.constructorRef
                ?: AboutElement.Data::class.java.getDeclaredConstructor(List::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // items is null here when the key was absent, but the set bit 0 makes the constructor
            // use its own default for it instead.
            result = localConstructor.newInstance(items, mask0, null)
        }

        // The constructor call passes only items, so these properties are assigned afterwards;
        // skipping unset ones keeps whatever value the new object already holds.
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

    /**
     * Rejects null rather than writing a JSON null; callers that need null output wrap the adapter
     * with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: AboutElement.Data?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("items")
        nullableListOfTitleAndValueAdapter.toJson(writer, value_.items)
        writer.name("element_action")
        nullableActionAdapter.toJson(writer, value_.element_action)
        writer.name("detail_action")
        nullableActionAdapter.toJson(writer, value_.detail_action)
        writer.name("impression_tracking")
        nullableImpressionTrackingAdapter.toJson(writer, value_.impression_tracking)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AboutElement.Data)"
}
