/*
 * Reads and writes the JSON object for TileAlertElement.Data. fromJson gathers each known key into
 * a local variable. It then builds the object with the plain constructor when title, subtitle and
 * icon_type all appeared, or with the cached defaults constructor steered by mask0 otherwise. The
 * two actions and impression_tracking are assigned after construction, and only when their key was
 * present. toJson writes all six keys in the options order.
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

class TileAlertElement_DataJsonAdapter(moshi: Moshi) : JsonAdapter<TileAlertElement.Data>() {
    /**
     * selectName returns an index into this list, or -1 for any other key, so the order here must
     * match the when branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("title", "subtitle", "icon_type", "element_action",
            "detail_action", "impression_tracking")

    /**
     * One nullable String adapter serves title, subtitle and icon_type, so a JSON null for any of
     * them is stored as null rather than rejected.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "title")

    private val nullableActionAdapter: JsonAdapter<Action?> =
        moshi.adapter(Action::class.java, emptySet(), "element_action")

    private val nullableImpressionTrackingAdapter: JsonAdapter<ImpressionTracking?> =
        moshi.adapter(ImpressionTracking::class.java, emptySet(), "impression_tracking")

    @Volatile
    private var constructorRef: Constructor<TileAlertElement.Data>? = null

    override fun fromJson(reader: JsonReader): TileAlertElement.Data {
        var title: String? = null
        var subtitle: String? = null
        var iconType: String? = null
        var element_action: Action? = null
        var element_actionSet = false
        var detail_action: Action? = null
        var detail_actionSet = false
        var impression_tracking: ImpressionTracking? = null
        var impression_trackingSet = false

        // Bit n set means constructor parameter n takes its declared default; all bits start set,
        // and reading title, subtitle or icon_type clears bit 0, 1 or 2.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped along with their values, so extra fields do not
                    // fail the read.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    subtitle = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    iconType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    element_action = nullableActionAdapter.fromJson(reader)
                    // The Set flag tells an absent key from an explicit null; only a present key,
                    // even one holding null, later overwrites the property.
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
        // -1 with bits 0 to 2 cleared is -8, meaning all three arguments came from JSON. With only
        // title present, mask0 is -2 and bits 1 and 2 stay set, so the else branch lets subtitle
        // and iconType take their defaults.
        val result = if (mask0 == -8) {
            TileAlertElement.Data(
                title = title,
                subtitle = subtitle,
                iconType = iconType
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef
                ?: TileAlertElement.Data::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                    .also { this.constructorRef = it }
            localConstructor.newInstance(
                title,
                subtitle,
                iconType,
                mask0,
                null
            )
        }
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

    override fun toJson(writer: JsonWriter, value_: TileAlertElement.Data?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("subtitle")
        nullableStringAdapter.toJson(writer, value_.subtitle)
        writer.name("icon_type")
        nullableStringAdapter.toJson(writer, value_.iconType)
        writer.name("element_action")
        nullableActionAdapter.toJson(writer, value_.element_action)
        writer.name("detail_action")
        nullableActionAdapter.toJson(writer, value_.detail_action)
        writer.name("impression_tracking")
        nullableImpressionTrackingAdapter.toJson(writer, value_.impression_tracking)
        writer.endObject()
    }

    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("TileAlertElement.Data").append(')')
    }
}
