/*
 * Converts HorizontalCarouselElement.Data to and from JSON with Moshi, using one sub-adapter per
 * field type, each obtained once from the Moshi instance. Reading builds the object from cards,
 * type and count, through either the plain constructor or a cached reflective defaults
 * constructor. It then assigns the two action properties and impression_tracking only when their
 * keys appeared. Writing emits all six keys in the same order as the options list.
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
import com.beltetia.domain.models.card.ElementCard
import java.lang.reflect.Constructor

class HorizontalCarouselElement_DataJsonAdapter(moshi: Moshi) : JsonAdapter<HorizontalCarouselElement.Data>() {

    /**
     * The defaults constructor is looked up the first time it is needed and then reused. It is
     * volatile so that a reference stored by one thread is visible to others; a race only repeats
     * the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<HorizontalCarouselElement.Data>? = null

    /**
     * The key order here fixes the indices that selectName returns, so inserting or reordering a
     * name shifts every when branch in fromJson.
     */
    private val options: JsonReader.Options =     JsonReader.Options.of("cards",
            "type",
            "count",
            "element_action",
            "detail_action",
            "impression_tracking")

    private val nullableListOfElementCardAdapter: JsonAdapter<List<ElementCard>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ElementCard::class.java), emptySet(), "cards")

    private val nullableTypeAdapter: JsonAdapter<HorizontalCarouselElement.Data.Type?> = moshi.adapter(HorizontalCarouselElement.Data.Type::class.java,
            emptySet(), "type")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "count")

    /**
     * One adapter serves both element_action and detail_action, since both hold an Action.
     */
    private val nullableActionAdapter: JsonAdapter<Action?> = moshi.adapter(Action::class.java,
            emptySet(), "element_action")

    private val nullableImpressionTrackingAdapter: JsonAdapter<ImpressionTracking?> =
            moshi.adapter(ImpressionTracking::class.java, emptySet(), "impression_tracking")

    override fun fromJson(reader: JsonReader): HorizontalCarouselElement.Data {
        var cards: List<ElementCard>? = null
        var type: HorizontalCarouselElement.Data.Type? = null
        var count: Int? = null
        var actionValue: Action? = null
        // These three properties are not constructor parameters, so a flag records that the key
        // was present instead of a mask bit. An explicit JSON null still sets the flag and later
        // overwrites the property with null.
        var actionIsSet = false
        var actionValue1: Action? = null
        var actionIsSet1 = false
        var actionValue2: ImpressionTracking? = null
        var actionIsSet2 = false
        // Each constructor parameter present in the JSON clears its bit; missing ones keep their defaults
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    cards = nullableListOfElementCardAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    type = nullableTypeAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    count = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    actionValue = nullableActionAdapter.fromJson(reader)
                    actionIsSet = true
                }
                4 -> {
                    actionValue1 = nullableActionAdapter.fromJson(reader)
                    actionIsSet1 = true
                }
                5 -> {
                    actionValue2 = nullableImpressionTrackingAdapter.fromJson(reader)
                    actionIsSet2 = true
                }
                -1 -> {
                    // Unknown keys are skipped along with their values, so extra fields in the
                    // payload do not make parsing fail.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val result: HorizontalCarouselElement.Data
        // If all three bits are cleared, every constructor argument came from the JSON: -1 with
        // bits 1, 2 and 4 removed is -8, so the ordinary constructor is called. A JSON null for
        // one of these keys still counts as present and clears its bit.
        if (mask0 == -8) {
            result = HorizontalCarouselElement.Data(cards, type, count)
        } else {
            // Otherwise the Kotlin defaults constructor receives the three values plus the mask
            // and a marker, and each bit still set makes it use that parameter's declared default.
            // For example, JSON with only cards gives a mask of -2, so type and count fall back to
            // their defaults.
            val localConstructor: Constructor<HorizontalCarouselElement.Data> = this.constructorRef
                    ?: HorizontalCarouselElement.Data::class.java.getDeclaredConstructor(List::class.java,
                            HorizontalCarouselElement.Data.Type::class.java, Int::class.javaObjectType,
                            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            result = localConstructor.newInstance(cards, type, count, mask0, null)
        }
        // These are assigned after construction, so a property whose key was absent keeps the
        // value the new instance already holds.
        if (actionIsSet) result.element_action = actionValue
        if (actionIsSet1) result.detail_action = actionValue1
        if (actionIsSet2) result.impression_tracking = actionValue2
        return result
    }

    /**
     * Null field values are passed to the nullable adapters; the writer's serializeNulls setting
     * decides whether those keys appear in the output.
     */
    override fun toJson(writer: JsonWriter, value_: HorizontalCarouselElement.Data?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cards")
        nullableListOfElementCardAdapter.toJson(writer, value_.cards)
        writer.name("type")
        nullableTypeAdapter.toJson(writer, value_.type)
        writer.name("count")
        nullableIntAdapter.toJson(writer, value_.count)
        writer.name("element_action")
        nullableActionAdapter.toJson(writer, value_.element_action)
        writer.name("detail_action")
        nullableActionAdapter.toJson(writer, value_.detail_action)
        writer.name("impression_tracking")
        nullableImpressionTrackingAdapter.toJson(writer, value_.impression_tracking)
        writer.endObject()
    }

    override fun toString(): String {
        val sb = StringBuilder(52)
        sb.append("GeneratedJsonAdapter")
        sb.append("(HorizontalCarouselElement.Data)")
        return sb.toString()
    }
}
