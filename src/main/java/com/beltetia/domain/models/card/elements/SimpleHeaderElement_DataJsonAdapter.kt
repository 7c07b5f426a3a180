/*
 * Converts SimpleHeaderElement.Data to and from a JSON object with snake_case keys. Reading
 * records in a bit mask whether title_text was present, and that choice decides between calling
 * the constructor directly and calling Kotlin's default-argument constructor through reflection.
 * The action and tracking properties are assigned afterwards, and only if their keys appeared.
 * Writing emits all four keys in order, and the reflected constructor is cached in a field shared
 * across calls and threads.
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

class SimpleHeaderElement_DataJsonAdapter(moshi: Moshi) :
    JsonAdapter<SimpleHeaderElement.Data>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "title_text",
        "element_action",
        "detail_action",
        "impression_tracking"
    )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "titleText")

    private val nullableActionAdapter: JsonAdapter<Action?> =
        moshi.adapter<Action?>(Action::class.java, emptySet(), "element_action")

    private val nullableImpressionTrackingAdapter: JsonAdapter<ImpressionTracking?> =
        moshi.adapter<ImpressionTracking?>(ImpressionTracking::class.java, emptySet(), "impression_tracking")

    @Volatile
    private var constructorRef: Constructor<SimpleHeaderElement.Data>? = null

    override fun fromJson(reader: JsonReader): SimpleHeaderElement.Data {
        var titleText: String? = null
        // Bit mask for constructor defaults: each set bit asks for that parameter's declared
        // default. Starting at -1 sets every bit, so an absent title_text leaves bit 0 set.
        var mask0 = -1
        var element_action: Action? = null
        var detail_action: Action? = null
        var impression_tracking: ImpressionTracking? = null
        // Presence flags let an explicit JSON null still overwrite a property, while an absent key
        // leaves whatever the constructor set.
        var elementActionSet = false
        var detailActionSet = false
        var impressionTrackingSet = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    titleText = nullableStringAdapter.fromJson(reader)
                    // Clear bit 0: titleText was given and its default is not used.
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    element_action = nullableActionAdapter.fromJson(reader)
                    elementActionSet = true
                }
                2 -> {
                    detail_action = nullableActionAdapter.fromJson(reader)
                    detailActionSet = true
                }
                3 -> {
                    impression_tracking = nullableImpressionTrackingAdapter.fromJson(reader)
                    impressionTrackingSet = true
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: with title_text present, mask0 becomes -1 and ~1 = 0xfffffffe, so the plain
        // constructor is called; with it absent, mask0 stays -1 and the else branch runs.
        val result = if (mask0 == 0xfffffffe.toInt()) {
            SimpleHeaderElement.Data(
                titleText = titleText
            )
        } else {
            // Looked up once and stored in constructorRef, where @Volatile makes the stored
            // reference visible to other threads; two threads racing may each look it up, and each
            // gets an equivalent constructor.
            val localConstructor: Constructor<SimpleHeaderElement.Data> =
                this.constructorRef
                    ?: SimpleHeaderElement.Data::class.java.getDeclaredConstructor(
                        String::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorRef = it }
            // Passing the mask makes the constructor use titleText's declared default instead of
            // the null passed here.
            localConstructor.newInstance(
                // For the non-vararg parameters.
                titleText,
                // For the primitive type parameters with default values.
                mask0,
                // Default constructor marker.
                null
            )
        }
        // These properties are set after construction because the constructor takes only
        // titleText, so they must stay mutable on Data.
        return result
            .apply {
                if (elementActionSet) {
                    this.element_action = element_action
                }

                if (detailActionSet) {
                    this.detail_action = detail_action
                }

                if (impressionTrackingSet) {
                    this.impression_tracking = impression_tracking
                }

            }
    }

    /**
     * Writes all four keys on every call, handing null values to the nullable adapters.
     */
    override fun toJson(writer: JsonWriter, value_: SimpleHeaderElement.Data?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title_text")
        nullableStringAdapter.toJson(writer, value_.titleText)

        writer.name("element_action")
        nullableActionAdapter.toJson(writer, value_.element_action)

        writer.name("detail_action")
        nullableActionAdapter.toJson(writer, value_.detail_action)

        writer.name("impression_tracking")
        nullableImpressionTrackingAdapter.toJson(writer, value_.impression_tracking)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SimpleHeaderElement.Data)"
}
