/*
 * Converts NotFoundElement.Data to and from JSON with snake_case keys such as cta_title. The first
 * four keys map to constructor parameters. An int bitmask records which of them appeared: when all
 * four are present the plain constructor runs, and otherwise a reflective constructor that takes
 * the mask fills the missing ones with their declared defaults. The last three keys are mutable
 * properties, set after construction only if their keys were present. toJson writes all seven
 * keys, nulls included.
 */
package com.beltetia.domain.models.card.elements

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.ImpressionTracking
import com.beltetia.domain.models.card.Action
import com.beltetia.domain.models.card.CtaAction
import java.lang.reflect.Constructor

class NotFoundElement_DataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NotFoundElement.Data>() {
    /**
     * Indices 0 to 3 are the constructor parameters tracked by mask bits 1, 2, 4 and 8, and
     * indices 4 to 6 are the post-construction properties; the when branches depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.
            of("title", "subtitle", "cta_title", "cta_action", "element_action", "detail_action",
                "impression_tracking")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(), "title")

    private val nullableCtaActionAdapter: JsonAdapter<CtaAction?> = moshi.adapter<CtaAction?>(
        CtaAction::class.java, emptySet(), "ctaAction")

    private val nullableActionAdapter: JsonAdapter<Action?> = moshi.adapter<Action?>(
        Action::class.java, emptySet(), "element_action")

    private val nullableImpressionTrackingAdapter: JsonAdapter<ImpressionTracking?>
            = moshi.adapter<ImpressionTracking?>(ImpressionTracking::class.java, emptySet(),
        "impression_tracking")

    @Volatile
    private var constructorRef: Constructor<NotFoundElement.Data>? = null

    override fun fromJson(reader: JsonReader): NotFoundElement.Data {
        var title: String? = null
        var subtitle: String? = null
        var ctaTitle: String? = null
        var ctaAction: CtaAction? = null
        var element_action: Action? = null
        var detail_action: Action? = null
        var impression_tracking: ImpressionTracking? = null
        // mask0 starts as all ones, and each constructor key that is present clears its bit, even
        // when its value is null. So {"title":null} passes null, not the default.
        var mask0 = -1
        var imTrackSet = false
        var detActionSet = false
        var elementActionSet = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    title = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    subtitle = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    ctaTitle = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    ctaAction = this.nullableCtaActionAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    element_action = this.nullableActionAdapter.fromJson(reader)
                    elementActionSet = true
                }
                5 -> {
                    detail_action = this.nullableActionAdapter.fromJson(reader)
                    detActionSet = true
                }
                6 -> {
                    impression_tracking = this.nullableImpressionTrackingAdapter.fromJson(reader)
                    imTrackSet = true
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        @Suppress("DEPRECATION")
        val result = if (mask0 == 0xfffffff0.toInt()) {
            NotFoundElement.Data(
                title = title,
                subtitle = subtitle,
                ctaTitle = ctaTitle,
                ctaAction = ctaAction
            )
        } else {
            // This is the constructor Kotlin uses for default arguments: four parameters, then the
            // int mask in which each set bit means "use the default", then a marker parameter that
            // receives null.
            val constructor = this.constructorRef ?: NotFoundElement.Data::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, String::class.java, CtaAction::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            constructor.newInstance(title, subtitle, ctaTitle, ctaAction, mask0, null)
        }
        // These three are not constructor parameters, so they are set on the built object only
        // when their keys appeared, and the values from the Data constructor stay otherwise.
        return result.apply {
            if (elementActionSet) {
                this.element_action = element_action
            }
            if (detActionSet) {
                this.detail_action = detail_action
            }
            if (imTrackSet) {
                this.impression_tracking = impression_tracking
            }
        }
    }

    override fun toJson(writer: JsonWriter, value: NotFoundElement.Data?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All seven keys are written in options order whatever the mask was during reading, so a
        // round trip replaces absent keys with explicit values.
        writer.beginObject()
        writer.name("title")
        this.nullableStringAdapter.toJson(writer, value.title)
        writer.name("subtitle")
        this.nullableStringAdapter.toJson(writer, value.subtitle)
        writer.name("cta_title")
        this.nullableStringAdapter.toJson(writer, value.ctaTitle)
        writer.name("cta_action")
        this.nullableCtaActionAdapter.toJson(writer, value.ctaAction)
        writer.name("element_action")
        this.nullableActionAdapter.toJson(writer, value.element_action)
        writer.name("detail_action")
        this.nullableActionAdapter.toJson(writer, value.detail_action)
        writer.name("impression_tracking")
        this.nullableImpressionTrackingAdapter.toJson(writer, value.impression_tracking)
        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(NotFoundElement.Data)"
}
