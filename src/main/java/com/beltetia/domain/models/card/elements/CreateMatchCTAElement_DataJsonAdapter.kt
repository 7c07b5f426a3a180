/*
 * Reads and writes CreateMatchCTAElement.Data, whose constructor takes only ctaAction, while
 * element_action, detail_action and impression_tracking are assigned afterwards. fromJson records
 * in a bit mask which constructor argument came from JSON and builds the object through the plain
 * constructor or the defaults-aware one. It then sets the other three properties only for keys
 * that appeared, so explicit nulls override and absent keys keep their defaults.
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

class CreateMatchCTAElement_DataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CreateMatchCTAElement.Data>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "cta_action",
        "element_action",
        "detail_action",
        "impression_tracking"
    )

    private val nullableCtaActionAdapter: JsonAdapter<CtaAction?> =
        moshi.adapter(CtaAction::class.java, emptySet(), "ctaAction")

    private val nullableActionAdapter: JsonAdapter<Action?> =
        moshi.adapter(Action::class.java, emptySet(), "element_action")

    private val nullableImpressionTrackingAdapter: JsonAdapter<ImpressionTracking?> =
        moshi.adapter(ImpressionTracking::class.java, emptySet(), "impression_tracking")

    @Volatile
    private var constructorRef: Constructor<CreateMatchCTAElement.Data>? = null

    override fun fromJson(reader: JsonReader): CreateMatchCTAElement.Data {
        var ctaAction: CtaAction? = null
        var elementAction: Action? = null
        var detailAction: Action? = null
        var impressionTracking: ImpressionTracking? = null

        // Bit set for each constructor parameter that keeps its default value
        var mask = -1
        // These flags separate an absent key from an explicit null for the three properties not
        // passed to the constructor.
        var elementActionSet = false
        var detailActionSet = false
        var impressionTrackingSet = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    ctaAction = nullableCtaActionAdapter.fromJson(reader)
                    // Clearing bit 0 marks ctaAction as supplied, even when its JSON value is
                    // null.
                    mask = mask and 1.inv()
                }
                1 -> {
                    elementAction = nullableActionAdapter.fromJson(reader)
                    elementActionSet = true
                }
                2 -> {
                    detailAction = nullableActionAdapter.fromJson(reader)
                    detailActionSet = true
                }
                3 -> {
                    impressionTracking = nullableImpressionTrackingAdapter.fromJson(reader)
                    impressionTrackingSet = true
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // -1 with bit 0 cleared is -2, meaning the only constructor parameter was supplied and the
        // plain constructor can be used. For {} the mask stays -1, so the defaults-aware
        // constructor fills ctaAction with its default.
        val result: CreateMatchCTAElement.Data = if (mask == -2) {
            CreateMatchCTAElement.Data(
                ctaAction = ctaAction
            )
        } else {
            // Looks up the constructor that takes ctaAction, the mask as an int and a marker, and
            // caches it for later calls.
            val localConstructor: Constructor<CreateMatchCTAElement.Data> =
                this.constructorRef
                    ?: CreateMatchCTAElement.Data::class.java.getDeclaredConstructor(
                        CtaAction::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorRef = it }
            // The trailing null fills the marker parameter; bit 0 of mask decides whether
            // ctaAction is used or replaced by its default.
            localConstructor.newInstance(
                ctaAction,
                mask,
                null
            )
        }
        return result.apply {
            if (elementActionSet) {
                this.element_action = elementAction
            }
            if (detailActionSet) {
                this.detail_action = detailAction
            }
            if (impressionTrackingSet) {
                this.impression_tracking = impressionTracking
            }
        }
    }

    /**
     * Writes all four keys, including the three properties set outside the constructor; a null
     * Data throws rather than being written.
     */
    override fun toJson(writer: JsonWriter, value_: CreateMatchCTAElement.Data?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cta_action")
        nullableCtaActionAdapter.toJson(writer, value_.ctaAction)
        writer.name("element_action")
        nullableActionAdapter.toJson(writer, value_.element_action)
        writer.name("detail_action")
        nullableActionAdapter.toJson(writer, value_.detail_action)
        writer.name("impression_tracking")
        nullableImpressionTrackingAdapter.toJson(writer, value_.impression_tracking)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CreateMatchCTAElement.Data)"
}
