/*
 * Converts FreeTextElement.Data to and from a JSON object. Reading makes one pass over the keys.
 * text and hashtags are constructor arguments, and a bit mask records which of them were present
 * so that missing ones get the class's Kotlin defaults. The two actions and impression_tracking
 * are assigned after construction, and only when their key appeared. Writing emits all five keys
 * in a fixed order.
 */
package com.beltetia.domain.models.card.elements

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.ImpressionTracking
import com.beltetia.domain.models.card.Action
import com.beltetia.domain.models.social.Hashtag
import java.lang.reflect.Constructor

/**
 * A [JsonAdapter] for [FreeTextElement.Data].
 */
class FreeTextElement_DataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FreeTextElement.Data>() {

    /**
     * Caches the reflective default-arguments constructor after its first lookup. Two threads
     * racing here would each find the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<FreeTextElement.Data>? = null

    /**
     * selectName returns a key's position in this list, so this order must match the branch
     * numbers in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "text",
            "hashtags",
            "element_action",
            "detail_action",
            "impression_tracking"
        )

    private val nullableStringAdapter: JsonAdapter<kotlin.String?> = moshi.adapter(String::class.java, emptySet(), "text")

    private val nullableListOfHashtagAdapter: JsonAdapter<List<Hashtag>?> = moshi.adapter(Types.newParameterizedType(List::class.java, Hashtag::class.java), emptySet(), "hashtags")

    /**
     * One adapter serves both element_action and detail_action.
     */
    private val nullableActionAdapter: JsonAdapter<Action?> = moshi.adapter(Action::class.java, emptySet(), "element_action")

    private val nullableImpressionTrackingAdapter: JsonAdapter<ImpressionTracking?> = moshi.adapter(ImpressionTracking::class.java, emptySet(), "impression_tracking")

    override fun fromJson(reader: JsonReader): FreeTextElement.Data {
        var text: String? = null
        var hashtags: List<Hashtag>? = null
        var element_action: Action? = null
        var detail_action: Action? = null
        var impression_tracking: ImpressionTracking? = null
        var elementActionSet = false
        var detailActionSet = false
        var impressionTrackingSet = false
        // A set bit means the matching constructor parameter keeps its default: bit 0 is text and
        // bit 1 is hashtags. A key present in the JSON clears its bit even when its value is null.
        var mask0 = 0xffffffff.toInt()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    text = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    hashtags = nullableListOfHashtagAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    element_action = nullableActionAdapter.fromJson(reader)
                    // The flag tells an absent key from an explicit null, so only a present key
                    // overwrites the value the new object already holds.
                    elementActionSet = true
                }
                3 -> {
                    detail_action = nullableActionAdapter.fromJson(reader)
                    detailActionSet = true
                }
                4 -> {
                    impression_tracking = nullableImpressionTrackingAdapter.fromJson(reader)
                    impressionTrackingSet = true
                }
                -1 -> {
                    // selectName leaves an unmatched name unread, so both the name and its value
                    // are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc has every bit set except bits 0 and 1, which means both keys were read. An
        // object with only text leaves mask0 at 0xfffffffe, with bit 1 still set, and takes the
        // else branch.
        if (mask0 == 0xfffffffc.toInt()) {
            return FreeTextElement.Data(
                text = text,
                hashtags = hashtags
            ).apply {
                if (elementActionSet) this.element_action = element_action
                if (detailActionSet) this.detail_action = detail_action
                if (impressionTrackingSet) this.impression_tracking = impression_tracking
            }
        } else {
            // Kotlin's constructor for default parameters takes the arguments, then the mask of
            // parameters to default, then a null marker. With only text read, hashtags gets its
            // declared default here.
            val localConstructor: Constructor<FreeTextElement.Data> = this.constructorRef ?:
                FreeTextElement.Data::class.java.getDeclaredConstructor(String::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            return localConstructor.newInstance(
                text,
                hashtags,
                mask0,
                null
            ).apply {
                // These properties are not constructor parameters, so they are set after construction
                if (elementActionSet) this.element_action = element_action
                if (detailActionSet) this.detail_action = detail_action
                if (impressionTrackingSet) this.impression_tracking = impression_tracking
            }
        }
    }

    override fun toJson(writer: JsonWriter, value_: FreeTextElement.Data?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        nullableStringAdapter.toJson(writer, value_.text)
        writer.name("hashtags")
        nullableListOfHashtagAdapter.toJson(writer, value_.hashtags)
        writer.name("element_action")
        nullableActionAdapter.toJson(writer, value_.element_action)
        writer.name("detail_action")
        nullableActionAdapter.toJson(writer, value_.detail_action)
        writer.name("impression_tracking")
        nullableImpressionTrackingAdapter.toJson(writer, value_.impression_tracking)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(FreeTextElement.Data)"
}
