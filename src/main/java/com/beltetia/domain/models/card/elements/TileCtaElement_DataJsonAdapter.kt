/*
 * Converts TileCtaElement.Data to and from a JSON object with Moshi. fromJson reads up to four
 * known keys and builds the object from "title" alone: it uses the plain constructor when the key
 * was present, and a reflected constructor that takes a default mask when it was absent. It then
 * assigns the other three properties only for keys that appeared. The reflected constructor is
 * looked up on first need and cached in a volatile field shared by all calls. toJson writes the
 * four keys in a fixed order and rejects a null value.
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

class TileCtaElement_DataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TileCtaElement.Data>() {

    /**
     * The cache is filled lazily in fromJson. Volatile makes a lookup done on one thread visible
     * to other threads. Two threads racing may each perform the lookup once.
     */
    @Volatile
    private var constructorRef: Constructor<TileCtaElement.Data>? = null

    /**
     * selectName returns the index of the matched key in this list, so the order must match the
     * when branches in fromJson: 0 is title, 1 element_action, 2 detail_action and 3
     * impression_tracking.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "element_action",
            "detail_action", "impression_tracking")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "title")

    /**
     * One adapter serves both element_action and detail_action. The third argument names a field
     * and is not the JSON key used for matching.
     */
    private val nullableActionAdapter: JsonAdapter<Action?> = moshi.adapter(Action::class.java,
            emptySet(), "element_action")

    private val nullableImpressionTrackingAdapter: JsonAdapter<ImpressionTracking?> =
            moshi.adapter(ImpressionTracking::class.java, emptySet(), "impression_tracking")

    override fun fromJson(reader: JsonReader): TileCtaElement.Data {
        reader.beginObject()

        // Bit 0 is cleared once "title" has been read.
        var mask0 = -1
        // These locals start null, so null alone cannot tell a missing key from an explicit JSON
        // null. The mask bit and the Set flags record which case happened.
        var title: String? = null
        var element_action: Action? = null
        var detail_action: Action? = null
        var impression_tracking: ImpressionTracking? = null
        var impression_trackingSet = false
        var detail_actionSet = false
        var element_actionSet = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    // mask0 starts at -1, with all bits set. Clearing bit 0 gives 0xfffffffe,
                    // which is -2. After the loop mask0 is -1 if "title" never appeared and -2 if
                    // it did, even when its value was null.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    element_action = nullableActionAdapter.fromJson(reader)
                    // The flag lets {"element_action": null} overwrite the property with null,
                    // while a missing key leaves whatever the constructor produced.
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
                -1 -> { // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val result: TileCtaElement.Data
        // mask0 == -2 means "title" was read, so the plain constructor receives exactly what the
        // JSON held, null included.
        if (mask0 == 0xfffffffe.toInt()) {
            result = TileCtaElement.Data(
                    title = title
            )
        } else {
            // "title" was absent: use the synthetic constructor so its default value applies.
            val localConstructor: Constructor<TileCtaElement.Data> = this.constructorRef
                    ?: TileCtaElement.Data::class.java.getDeclaredConstructor(String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            // Passing mask0 = -1 marks title as not supplied, so the constructor applies its own
            // default instead of the null passed here. The trailing null fills the marker
            // parameter.
            result = localConstructor.newInstance(title, mask0, null)
        }
        // These fields are set after construction, so they must stay mutable properties of Data.
        // Skipping an unset one keeps the value the constructor gave it.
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

    override fun toJson(writer: JsonWriter, value_: TileCtaElement.Data?) {
        if (value_ == null) {
            // This adapter handles only non-null values. A nullSafe() wrapper writes null before
            // this method is reached.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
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

    override fun toString(): String {
        return "GeneratedJsonAdapter(TileCtaElement.Data)"
    }
}
