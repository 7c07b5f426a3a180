/*
 * Converts MatchResultFooterElement.MatchResultStatus to and from JSON. Only name is a constructor
 * parameter, and bit 0 of a mask tracks whether it was read. element_action, detail_action and
 * impression_tracking are assigned after construction, and only when their key was read. When name
 * is present the ordinary constructor runs. Otherwise the default-argument constructor is looked
 * up by reflection, cached in constructorRef, and called with the mask so that name takes its
 * declared default.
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

internal class MatchResultFooterElement_MatchResultStatusJsonAdapter(moshi: Moshi) :
    JsonAdapter<MatchResultFooterElement.MatchResultStatus>() {
    @Volatile
    private var constructorRef: Constructor<MatchResultFooterElement.MatchResultStatus>? = null
    /**
     * Indices 0 to 3, in this order, are what the when branches in fromJson match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "name", "element_action", "detail_action",
        "impression_tracking"
    )
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")
    /**
     * Shared by element_action and detail_action.
     */
    private val nullableActionAdapter: JsonAdapter<Action?> =
        moshi.adapter(Action::class.java, emptySet(), "element_action")
    private val nullableImpressionTrackingAdapter: JsonAdapter<ImpressionTracking?> =
        moshi.adapter(ImpressionTracking::class.java, emptySet(), "impression_tracking")

    override fun fromJson(reader: JsonReader): MatchResultFooterElement.MatchResultStatus {
        // -1 means no bits cleared yet; reading "name" clears bit 0, leaving 0xfffffffe.
        var mask = -1
        var name: String? = null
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
                    // Unknown keys are consumed along with their values, so extra fields are
                    // ignored rather than failing the parse.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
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
            }
        }
        reader.endObject()

        // Example: {"name":"x"} gives 0xfffffffe and the plain constructor. {"detail_action":{}}
        // keeps -1, so the reflective path runs with bit 0 set and name is defaulted.
        val result = if (mask == 0xfffffffe.toInt()) {
            MatchResultFooterElement.MatchResultStatus(
                name = name
            )
        } else {
            // The first lookup is cached in the volatile field, so later calls skip reflection;
            // the trailing null fills the DefaultConstructorMarker slot.
            @Suppress("NAME_SHADOWING")
            val constructorRef = constructorRef
                ?: MatchResultFooterElement.MatchResultStatus::class.java.getDeclaredConstructor(
                    String::class.java, // name
                    Int::class.java, // mask1
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            constructorRef.newInstance(
                name, mask, null /* DefaultConstructorMarker */
            )
        }
        // An explicit JSON null still assigns null here, while a missing key leaves the value the
        // constructor gave.
        if (element_actionSet) result.element_action = element_action
        if (detail_actionSet) result.detail_action = detail_action
        if (impression_trackingSet) result.impression_tracking = impression_tracking
        return result
    }

    override fun toJson(writer: JsonWriter, value: MatchResultFooterElement.MatchResultStatus?) {
        // A null value throws NullPointerException rather than producing JSON null; wrap the
        // adapter with nullSafe() to allow it.
        value
            ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        // Writes all four keys every time, in the same order as options.
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("element_action")
        nullableActionAdapter.toJson(writer, value.element_action)
        writer.name("detail_action")
        nullableActionAdapter.toJson(writer, value.detail_action)
        writer.name("impression_tracking")
        nullableImpressionTrackingAdapter.toJson(writer, value.impression_tracking)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(MatchResultFooterElement.MatchResultStatus)"
}
