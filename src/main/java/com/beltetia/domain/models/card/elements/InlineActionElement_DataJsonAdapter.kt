/*
 * Converts InlineActionElement.Data to and from a JSON object with five keys. fromJson reads the
 * keys in any order into locals and picks one of two constructors, depending on whether icon_type
 * appeared. It then assigns the two actions and the impression tracking only for keys that were
 * present. toJson writes every key in a fixed order.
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

class InlineActionElement_DataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InlineActionElement.Data>() {
    /**
     * selectName returns a key's position in this list, so this order must match the numbered
     * branches in fromJson; any other key gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "icon_type",
        "element_action", "detail_action", "impression_tracking")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "title")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "iconType")

    private val nullableActionAdapter: JsonAdapter<Action?> =
        moshi.adapter(Action::class.java, emptySet(), "element_action")

    private val nullableImpressionTrackingAdapter: JsonAdapter<ImpressionTracking?> =
        moshi.adapter(ImpressionTracking::class.java, emptySet(), "impression_tracking")

    @Volatile
    private var constructorRef: Constructor<InlineActionElement.Data>? = null

    override fun toString(): String = "GeneratedJsonAdapter(InlineActionElement.Data)"

    override fun fromJson(reader: JsonReader): InlineActionElement.Data {
        var title: String? = null
        var iconType: String? = null
        var elementAction: Action? = null
        var detailAction: Action? = null
        var impressionTracking: ImpressionTracking? = null

        // Each cleared bit marks a defaulted constructor parameter that was present in the JSON.
        var mask = -1
        // These flags let an explicit JSON null overwrite a value while an absent key leaves it
        // alone; a null check on the local alone could not tell the two cases apart.
        var elementActionSet = false
        var detailActionSet = false
        var impressionTrackingSet = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null title fails at once, while a missing title fails only after the whole
                // object is read; a repeated key keeps its last value.
                0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                    "title", reader)
                1 -> {
                    iconType = nullableStringAdapter.fromJson(reader)
                    // Clears bit 1, which belongs to the second constructor parameter: -1 becomes
                    // -3.
                    mask = mask and 2.inv()
                }
                2 -> {
                    elementAction = nullableActionAdapter.fromJson(reader)
                    elementActionSet = true
                }


                3 -> {
                    detailAction = nullableActionAdapter.fromJson(reader)
                    detailActionSet = true
                }

                4 -> {
                    impressionTracking = nullableImpressionTrackingAdapter.fromJson(reader)
                    impressionTrackingSet = true
                }
                -1 -> {
// Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val result: InlineActionElement.Data
        // Example: {"title":"A","icon_type":null} gives -3 and passes iconType = null directly,
        // while {"title":"A"} keeps -1 and takes the other branch, so the constructor's own
        // default for iconType applies instead of null.
        if (mask == -3) {
            // iconType was present, so no default values are needed.
            result = InlineActionElement.Data(
                title = title ?: throw Util.missingProperty("title", "title", reader),
                iconType = iconType,
            )
        } else {
            val localConstructor: Constructor<InlineActionElement.Data> = this.constructorRef
                ?: InlineActionElement.Data::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // A set bit in mask makes this constructor use that parameter's default and ignore the
            // value passed, so iconType may be null here; the trailing null fills the marker
            // parameter.
            result = localConstructor.newInstance(
                title ?: throw Util.missingProperty("title", "title", reader),
                iconType,
                mask,
                null
            )
        }
        // These values are not constructor arguments, so they are set on the built instance; when
        // a flag is unset, the value the instance already holds stays.
        return result.also { data ->
            if (elementActionSet) data.element_action = elementAction
            if (detailActionSet) data.detail_action = detailAction
            if (impressionTrackingSet) data.impression_tracking = impressionTracking
        }
    }

    override fun toJson(writer: JsonWriter, value_: InlineActionElement.Data?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("icon_type")
        // A null is written or dropped according to the writer's serializeNulls setting, so the
        // output can lack keys that fromJson then treats as absent.
        nullableStringAdapter.toJson(writer, value_.iconType)
        writer.name("element_action")
        nullableActionAdapter.toJson(writer, value_.element_action)
        writer.name("detail_action")
        nullableActionAdapter.toJson(writer, value_.detail_action)
        writer.name("impression_tracking")
        nullableImpressionTrackingAdapter.toJson(writer, value_.impression_tracking)
        writer.endObject()
    }
}
