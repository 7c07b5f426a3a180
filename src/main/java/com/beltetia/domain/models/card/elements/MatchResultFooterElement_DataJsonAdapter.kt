/*
 * Converts MatchResultFooterElement.Data to and from JSON with snake_case keys. Three keys
 * (cta_action, statuses and title) are constructor parameters, and reading each one clears a bit
 * in a mask. The other three are properties, set after construction only when their key appeared.
 * When all three constructor keys are present the ordinary constructor runs. Otherwise Kotlin's
 * default-argument constructor is found by reflection, cached in constructorRef, and given the
 * mask so that missing parameters take their declared defaults.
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
import com.beltetia.domain.models.card.CtaAction
import java.lang.reflect.Constructor

internal class MatchResultFooterElement_DataJsonAdapter(moshi: Moshi) :
    JsonAdapter<MatchResultFooterElement.Data>() {
    /**
     * Volatile, so a constructor cached by one thread is visible to the others; two racing threads
     * may both look it up and store equal results.
     */
    @Volatile
    private var constructorRef: Constructor<MatchResultFooterElement.Data>? = null
    private val options: JsonReader.Options = JsonReader.Options.of(
        "cta_action", "statuses", "title", "element_action",
        "detail_action", "impression_tracking"
    )
    private val nullableCtaActionAdapter: JsonAdapter<CtaAction?> =
        moshi.adapter(CtaAction::class.java, emptySet(), "ctaAction")
    /**
     * Builds the List<MatchResultStatus> type at runtime, because a plain class literal cannot
     * carry the list's element type.
     */
    private val nullableListOfMatchResultStatusAdapter: JsonAdapter<List<MatchResultFooterElement.MatchResultStatus>?> = run {
        val type = Types.newParameterizedType(
            List::class.java,
            MatchResultFooterElement.MatchResultStatus::class.java
        )
        moshi.adapter(type, emptySet(), "statuses")
    }
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "title")
    /**
     * Shared by element_action and detail_action.
     */
    private val nullableActionAdapter: JsonAdapter<Action?> =
        moshi.adapter(Action::class.java, emptySet(), "element_action")
    private val nullableImpressionTrackingAdapter: JsonAdapter<ImpressionTracking?> =
        moshi.adapter(ImpressionTracking::class.java, emptySet(), "impression_tracking")

    override fun fromJson(reader: JsonReader): MatchResultFooterElement.Data {
        // Starts with all 32 bits set. Reading cta_action, statuses and title clears bits 0, 1 and
        // 2, so any bit still set marks a parameter that should take its default.
        var mask: Int = -1
        var ctaAction: CtaAction? = null
        var statuses: List<MatchResultFooterElement.MatchResultStatus>? = null
        var title: String? = null
        var element_action: Action? = null
        var detail_action: Action? = null
        var impression_tracking: ImpressionTracking? = null
        var element_actionSet: Boolean = false
        var detail_actionSet: Boolean = false
        var impression_trackingSet: Boolean = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    ctaAction = nullableCtaActionAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    statuses = nullableListOfMatchResultStatusAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    element_action = nullableActionAdapter.fromJson(reader)
                    element_actionSet = true
                }
                4 -> {
                    detail_action = nullableActionAdapter.fromJson(reader)
                    detail_actionSet = true
                }
                5 -> {
                    impression_tracking = nullableImpressionTrackingAdapter.fromJson(reader)
                    impression_trackingSet = true
                }
            }
        }
        reader.endObject()

        // 0xfffffff8 is -1 with the low three bits cleared, meaning all three keys were seen.
        // Example: cta_action and title without statuses gives -1 & 0xfffffffe & 0xfffffffb =
        // 0xfffffffa, and bit 1 left set makes statuses default.
        val result = if (mask == 0xfffffff8.toInt()) {
            MatchResultFooterElement.Data(
                ctaAction = ctaAction,
                statuses = statuses,
                title = title
            )
        } else {
            // The lookup lists the three parameter types, then the Int mask and the
            // DefaultConstructorMarker class; the trailing null passed below fills that marker
            // slot.
            @Suppress("NAME_SHADOWING")
            val constructorRef = constructorRef
                ?: MatchResultFooterElement.Data::class.java.getDeclaredConstructor(
                    CtaAction::class.java, // ctaAction
                    List::class.java, // statuses
                    String::class.java, // title
                    Int::class.java, // mask1
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            constructorRef.newInstance(
                ctaAction, statuses, title, mask, null
            )
        }
        // These are not constructor parameters, so they are assigned afterwards, and only when
        // their key appeared. This lets an explicit null override whatever default the class
        // gives.
        if (element_actionSet) result.element_action = element_action
        if (detail_actionSet) result.detail_action = detail_action
        if (impression_trackingSet) result.impression_tracking = impression_tracking
        return result
    }

    override fun toJson(writer: JsonWriter, value: MatchResultFooterElement.Data?) {
        // Null input throws instead of writing a JSON null.
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        // All six keys are always written, in options order, with the shared action adapter used
        // twice.
        writer.beginObject()
        writer.name("cta_action")
        nullableCtaActionAdapter.toJson(writer, value.ctaAction)
        writer.name("statuses")
        nullableListOfMatchResultStatusAdapter.toJson(writer, value.statuses)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("element_action")
        nullableActionAdapter.toJson(writer, value.element_action)
        writer.name("detail_action")
        nullableActionAdapter.toJson(writer, value.detail_action)
        writer.name("impression_tracking")
        nullableImpressionTrackingAdapter.toJson(writer, value.impression_tracking)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(MatchResultFooterElement.Data)"
}
