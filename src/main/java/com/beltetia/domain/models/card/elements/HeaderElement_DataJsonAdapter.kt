/*
 * Converts the JSON object for a header element's data to and from HeaderElement.Data through
 * Moshi, passing each field to a delegate adapter built once from the supplied Moshi instance.
 * Reading records in a bit mask which of the four constructor fields appeared. It then uses either
 * the plain constructor or the reflective defaults constructor, and afterwards assigns the three
 * action and tracking properties only if their keys were seen. Writing emits all seven keys in a
 * fixed order.
 */
package com.beltetia.domain.models.card.elements

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.Icon
import com.beltetia.domain.models.ImpressionTracking
import com.beltetia.domain.models.card.Action
import com.beltetia.domain.models.card.elements.HeaderElement.Data
import java.lang.reflect.Constructor
import java.util.Date

class HeaderElement_DataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HeaderElement.Data>() {
    /**
     * Key order fixes the indexes that selectName returns, so each position must match its branch
     * in fromJson; reordering here alone would put values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title_text", "subtitle_text", "icon", "created_at",
            "element_action", "detail_action", "impression_tracking")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "titleText")

    private val nullableIconAdapter: JsonAdapter<Icon?> = moshi.adapter(Icon::class.java,
            emptySet(), "icon")

    private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java,
            emptySet(), "createdAt")

    /**
     * One adapter serves both element_action and detail_action, since both decode to Action.
     */
    private val nullableActionAdapter: JsonAdapter<Action?> = moshi.adapter(Action::class.java,
            emptySet(), "element_action")

    private val nullableImpressionTrackingAdapter: JsonAdapter<ImpressionTracking?> =
            moshi.adapter(ImpressionTracking::class.java, emptySet(), "impression_tracking")

    /**
     * Holds the defaults constructor after its first reflective lookup; the volatile write lets
     * other threads see the cached value instead of repeating the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<Data>? = null

    override fun toString(): String = "GeneratedJsonAdapter(HeaderElement.Data)"

    override fun fromJson(reader: JsonReader): Data {
        var titleText: String? = null
        var subtitleText: String? = null
        var icon: Icon? = null
        var createdAt: Date? = null
        var element_action: Action? = null
        // The _set flags record whether a key was present at all, so an absent key keeps whatever
        // the constructor assigned, while an explicit JSON null overwrites it.
        var element_action_set = false
        var detail_action: Action? = null
        var detail_action_set = false
        var impression_tracking: ImpressionTracking? = null
        var impression_tracking_set = false
        // Starts with every bit set; reading a constructor field's key clears its bit (bit 0
        // titleText, bit 1 subtitleText, bit 2 icon, bit 3 createdAt), even when the value is
        // null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    titleText = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    subtitleText = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    icon = nullableIconAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    createdAt = nullableDateAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    element_action = nullableActionAdapter.fromJson(reader)
                    element_action_set = true
                }
                5 -> {
                    detail_action = nullableActionAdapter.fromJson(reader)
                    detail_action_set = true
                }
                6 -> {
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
        // Equal only when the four low bits are all cleared, meaning every constructor field came
        // from JSON and no default is needed.
        if (mask0 == 0xfffffff0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return Data(
                    titleText = titleText,
                    subtitleText = subtitleText,
                    icon = icon,
                    createdAt = createdAt
            ).also { result ->
                if (element_action_set) { result.element_action = element_action }
                if (detail_action_set) { result.detail_action = detail_action }
                if (impression_tracking_set) { result.impression_tracking = impression_tracking }
            }
        } else {
            // Reflectively invoke the synthetic defaults constructor
            var localConstructor = constructorRef
            if (localConstructor == null) {
                localConstructor = Data::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, Icon::class.java, Date::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = localConstructor
            }
            // Bits still set tell the synthetic constructor which arguments take their declared
            // defaults: with only title_text and icon present, mask0 is 0xfffffffa, so
            // subtitleText and createdAt are defaulted.
            return localConstructor.newInstance(
                    titleText,
                    subtitleText,
                    icon,
                    createdAt,
                    mask0, // mask0
                    null // DefaultConstructorMarker
            ).also { result ->
                if (element_action_set) { result.element_action = element_action }
                if (detail_action_set) { result.detail_action = detail_action }
                if (impression_tracking_set) { result.impression_tracking = impression_tracking }
            }
        }
    }

    /**
     * Throws on a null value instead of writing JSON null; callers that need null support wrap
     * this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: Data?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every key is written on each call, with null fields handed to the nullable adapters
        // rather than skipped.
        writer.name("title_text")
        nullableStringAdapter.toJson(writer, value_.titleText)
        writer.name("subtitle_text")
        nullableStringAdapter.toJson(writer, value_.subtitleText)
        writer.name("icon")
        nullableIconAdapter.toJson(writer, value_.icon)
        writer.name("created_at")
        nullableDateAdapter.toJson(writer, value_.createdAt)
        writer.name("element_action")
        nullableActionAdapter.toJson(writer, value_.element_action)
        writer.name("detail_action")
        nullableActionAdapter.toJson(writer, value_.detail_action)
        writer.name("impression_tracking")
        nullableImpressionTrackingAdapter.toJson(writer, value_.impression_tracking)
        writer.endObject()
    }
}
