/*
 * Converts TwoColumnTitleSubtitleElement.Data to and from a four-key JSON object, using Moshi
 * adapters that are resolved once when this adapter is built. Reading walks the object by key
 * index and skips unknown keys. It then builds Data through the one-argument constructor when
 * "values" was present, or through Kotlin's default-argument constructor when it was absent. The
 * other three properties are assigned afterwards only if their key appeared, so missing keys keep
 * the values Data starts with. Writing emits all four keys in a fixed order.
 */
package com.beltetia.domain.models.card.elements

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.ImpressionTracking
import com.beltetia.domain.models.TitleAndSubtitle
import com.beltetia.domain.models.card.Action
import java.lang.reflect.Constructor

class TwoColumnTitleSubtitleElement_DataJsonAdapter(moshi: Moshi) :
    JsonAdapter<TwoColumnTitleSubtitleElement.Data?>() {
    /**
     * selectName returns the index of the matched string, and the branches in fromJson depend on
     * this order: 0 is values, 1 element_action, 2 detail_action and 3 impression_tracking.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("values", "element_action", "detail_action", "impression_tracking")
    private val nullableListOfTitleAndSubtitleAdapter: JsonAdapter<List<TitleAndSubtitle>?> =
        moshi.adapter<List<TitleAndSubtitle>?>(
            Types.newParameterizedType(
                MutableList::class.java,
                TitleAndSubtitle::class.java
            ),
            emptySet(), "values"
        )
    /**
     * This one adapter reads and writes both element_action and detail_action, since both have the
     * same type; the label passed here is only element_action.
     */
    private val nullableActionAdapter: JsonAdapter<Action?> =
        moshi.adapter<Action?>(Action::class.java, emptySet(), "element_action")
    private val nullableImpressionTrackingAdapter: JsonAdapter<ImpressionTracking?> =
        moshi.adapter<ImpressionTracking?>(
            ImpressionTracking::class.java, emptySet(),
            "impression_tracking"
        )

    // Cached synthetic constructor used when "values" is absent and its default applies.
    @Volatile
    private var constructorRef: Constructor<TwoColumnTitleSubtitleElement.Data>? = null

    override fun fromJson(reader: JsonReader): TwoColumnTitleSubtitleElement.Data {
        var values: List<TitleAndSubtitle>? = null
        var element_action: Action? = null
        var detail_action: Action? = null
        var impression_tracking: ImpressionTracking? = null

        // These flags tell a missing key apart from one sent as null: a JSON null still sets the
        // flag, so the property is overwritten with null rather than left as it was.
        var element_actionSet = false
        var detail_actionSet = false
        var impression_trackingSet = false

        // Bit 0 tracks "values". It starts set (-1 has all bits on), which means use the default,
        // and it is cleared once the key is read, even if the value read is null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the name and the value are consumed, so the reader is left on the next
                    // key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    values = nullableListOfTitleAndSubtitleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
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
            }
        }
        reader.endObject()
        // Example: if "values" was read, -1 and 0xfffffffe gives 0xfffffffe, so the direct
        // constructor runs with the list read, or null. Otherwise mask0 is still -1 and the
        // default-argument path below is taken.
        return if (mask0 == 0xfffffffe.toInt()) {
            TwoColumnTitleSubtitleElement.Data(values).also {
                if (element_actionSet) {
                    it.element_action = element_action
                }
                if (detail_actionSet) {
                    it.detail_action = detail_action
                }
                if (impression_trackingSet) {
                    it.impression_tracking = impression_tracking
                }
            }
        } else {
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<TwoColumnTitleSubtitleElement.Data> =
                (this.constructorRef ?: TwoColumnTitleSubtitleElement.Data::class.java.getDeclaredConstructor(
                    MutableList::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it })
            // Passing mask0 = -1 makes that constructor ignore the null values argument and use
            // the declared default instead.
            localConstructor.newInstance(values, mask0, null).also {
                if (element_actionSet) {
                    it.element_action = element_action
                }
                if (detail_actionSet) {
                    it.detail_action = detail_action
                }
                if (impression_trackingSet) {
                    it.impression_tracking = impression_tracking
                }
            }
        }
    }

    override fun toJson(writer: JsonWriter, value_: TwoColumnTitleSubtitleElement.Data?) {
        if (value_ == null) {
            // A null instance is rejected here rather than written as JSON null; wrapping with
            // nullSafe() handles that case.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every key is named on each write. Whether null values reach the output depends on the
        // writer's serializeNulls setting, because Moshi's JsonWriter drops null pairs by default.
        writer.name("values")
        nullableListOfTitleAndSubtitleAdapter.toJson(writer, value_.values)
        writer.name("element_action")
        nullableActionAdapter.toJson(writer, value_.element_action)
        writer.name("detail_action")
        nullableActionAdapter.toJson(writer, value_.detail_action)
        writer.name("impression_tracking")
        nullableImpressionTrackingAdapter.toJson(writer, value_.impression_tracking)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(TwoColumnTitleSubtitleElement.Data)"
    }
}
