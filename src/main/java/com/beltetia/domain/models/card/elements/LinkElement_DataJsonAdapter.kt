/*
 * Converts LinkElement.Data to and from a JSON object with six keys. Reading collects each known
 * key into a local variable, builds the object from url, text and tracking_slug, and then assigns
 * element_action, detail_action and impression_tracking as mutable properties, but only when their
 * keys appeared. A bitmask records which of the three constructor keys were absent so that the
 * constructor can fill in their defaults. The reflective constructor needed for that case is
 * looked up once and cached. Writing emits all six keys in a fixed order.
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

class LinkElement_DataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LinkElement.Data>() {
    /**
     * A name's position in this list is the index selectName returns, so the order must match the
     * numbered branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("url",
            "text", "tracking_slug", "element_action", "detail_action",
            "impression_tracking")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "url")

    private val nullableActionAdapter: JsonAdapter<Action?> = moshi.adapter(Action::class.java,
            emptySet(), "element_action")

    private val nullableImpressionTrackingAdapter: JsonAdapter<ImpressionTracking?> =
            moshi.adapter(ImpressionTracking::class.java, emptySet(), "impression_tracking")

    /**
     * Caches the defaults-aware constructor after the first lookup. If two threads race on that
     * lookup, both find an equivalent constructor, and either stored result works.
     */
    @Volatile
    private var constructorRef: Constructor<LinkElement.Data>? = null

    override fun fromJson(reader: JsonReader): LinkElement.Data {
        var url: String? = null
        var text: String? = null
        var trackingSlug: String? = null
        var elementAction: Action? = null
        var detailAction: Action? = null
        var impressionTracking: ImpressionTracking? = null
        // Starts with every bit set. Bits 0 to 2 are cleared as url, text and tracking_slug are
        // read, so a bit that is still set marks a parameter that should take its default.
        var mask0 = -1
        reader.beginObject()
        // These flags tell an absent key from an explicit JSON null, so only keys present in the
        // input overwrite the values the constructed object starts with.
        var elementAction_set = false
        var detailAction_set = false
        var impressionTracking_set = false
        // A key that appears twice is read twice, and the later value replaces the earlier one.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    url = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    text = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    trackingSlug = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    elementAction = nullableActionAdapter.fromJson(reader)
                    elementAction_set = true
                }
                4 -> {
                    detailAction = nullableActionAdapter.fromJson(reader)
                    detailAction_set = true
                }
                5 -> {
                    impressionTracking = nullableImpressionTrackingAdapter.fromJson(reader)
                    impressionTracking_set = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Equals ~0x7 only when all three constructor keys were read. For example, input with only
        // url leaves mask0 = ~0x1, with bits 1 and 2 still set, so it takes the reflective path.
        val result = if (mask0 == 0x7.inv()) {
            LinkElement.Data(
                    url = url,
                    _text = text,
                    trackingSlug = trackingSlug
            )
        } else {
            // Kotlin's synthetic defaults constructor takes the regular parameters, then the
            // bitmask, then a marker. For each set bit it uses that parameter's default instead of
            // the null passed in.
            val localConstructor: Constructor<LinkElement.Data> = this.constructorRef ?:
                    LinkElement.Data::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, Int::class.java,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            localConstructor.newInstance(
                    url,
                    text,
                    trackingSlug,
                    mask0,
                    null
            )
        }
        if (elementAction_set) {
            result.element_action = elementAction
        }
        if (detailAction_set) {
            result.detail_action = detailAction
        }
        if (impressionTracking_set) {
            result.impression_tracking = impressionTracking
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value_: LinkElement.Data?) {
        // Null input is rejected rather than written; callers holding nullable values wrap this
        // adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException(
                    "value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written on each call, in the same order as options.
        writer.beginObject()
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.name("text")
        nullableStringAdapter.toJson(writer, value_._text)
        writer.name("tracking_slug")
        nullableStringAdapter.toJson(writer, value_.trackingSlug)
        writer.name("element_action")
        nullableActionAdapter.toJson(writer, value_.element_action)
        writer.name("detail_action")
        nullableActionAdapter.toJson(writer, value_.detail_action)
        writer.name("impression_tracking")
        nullableImpressionTrackingAdapter.toJson(writer, value_.impression_tracking)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(LinkElement.Data)"
}
