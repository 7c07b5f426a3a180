/*
 * Converts SmallHeaderElement.Data to and from a JSON object with snake-case keys, where
 * "title_text" maps to the title property. Title is a constructor parameter with a default value,
 * so fromJson records its presence in a bitmask. With that mask it picks either the primary
 * constructor or Kotlin's default-argument constructor, which is looked up by reflection once and
 * cached. The other three values are mutable properties, assigned after construction only when
 * their key appeared. toJson writes all four keys in a fixed order.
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

class SmallHeaderElement_DataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SmallHeaderElement.Data>() {
    /**
     * The position of each name is the case number matched in fromJson, and "title_text" is the
     * JSON name for the title property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "title_text",
        "element_action",
        "detail_action",
        "impression_tracking")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "title")

    /**
     * One Action adapter reads and writes both element_action and detail_action.
     */
    private val nullableActionAdapter: JsonAdapter<Action?> =
        moshi.adapter(Action::class.java, emptySet(), "element_action")

    private val nullableImpressionTrackingAdapter: JsonAdapter<ImpressionTracking?> =
        moshi.adapter(ImpressionTracking::class.java, emptySet(), "impression_tracking")

    /**
     * Volatile makes a constructor cached by one thread visible to other threads. Two threads
     * racing here only repeat the reflective lookup and store an equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<SmallHeaderElement.Data>? = null

    override fun fromJson(reader: JsonReader): SmallHeaderElement.Data {
        var title: String? = null
        var element_action: Action? = null
        var element_actionSet: Boolean = false
        var detail_action: Action? = null
        var detail_actionSet: Boolean = false
        var impression_tracking: ImpressionTracking? = null
        var impression_trackingSet: Boolean = false
        // Starts with every bit set, meaning every default-valued constructor parameter is
        // missing; bit 0 stands for title.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even when the value read is null, because an explicit
                    // null is a supplied argument, not a request for the default.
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
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val result: SmallHeaderElement.Data
        // The mask equals this value only when "title_text" was present. Then title can be passed
        // straight to the primary constructor and no reflection is needed.
        if (mask0 == 0xfffffffe.toInt()) {
            result = SmallHeaderElement.Data(
                title = title
            )
        } else {
            // Missing constructor parameters fall back to their defaults via the synthetic constructor.
            val localConstructor: Constructor<SmallHeaderElement.Data> =
                this.constructorRef ?:
                    SmallHeaderElement.Data::class.java.getDeclaredConstructor(
                        String::class.java, Int::class.javaPrimitiveType
                        , Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            // When title was absent, mask0 is still -1 and bit 0 is set, so the constructor
            // ignores the null title and applies its default. For example, {"element_action": {}}
            // takes this path. The final null fills the marker parameter.
            result = localConstructor.newInstance(
                title,
                mask0,
                null
            )
        }
        // These properties are assigned only when their key was read, so an absent key leaves
        // whatever value Data's initializer gave; a key sent as JSON null sets the property to
        // null.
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
     * All four keys are written even when null; whether null entries are emitted depends on the
     * writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: SmallHeaderElement.Data?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title_text")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("element_action")
        nullableActionAdapter.toJson(writer, value_.element_action)
        writer.name("detail_action")
        nullableActionAdapter.toJson(writer, value_.detail_action)
        writer.name("impression_tracking")
        nullableImpressionTrackingAdapter.toJson(writer, value_.impression_tracking)
        writer.endObject()
    }

    /**
     * Returns a fixed label naming the adapted type; 52 is only the builder's starting capacity.
     */
    override fun toString(): String = buildString(52) {
            append("GeneratedJsonAdapter(").append("SmallHeaderElement.Data")
            append(')')
        }
}
