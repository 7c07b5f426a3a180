/*
 * Converts MultipleTitleSubtitleElement.Data to and from a JSON object with four snake_case keys.
 * "values" goes through the constructor, so its presence is tracked in a bit mask that decides
 * which constructor call is made. The other three properties are assigned after construction, only
 * when their key appeared. toJson writes all four keys in a fixed order.
 */
package com.beltetia.domain.models.card.elements

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.beltetia.domain.models.ImpressionTracking
import com.beltetia.domain.models.TitleAndSubtitle
import com.beltetia.domain.models.card.Action

class MultipleTitleSubtitleElement_DataJsonAdapter(moshi: Moshi) : JsonAdapter<MultipleTitleSubtitleElement.Data>() {

    /**
     * Positions 0 to 3 here are the branch numbers in fromJson and must stay in the same order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("values",
            "element_action",
            "detail_action",
            "impression_tracking")

    /**
     * The parameterized List type makes each array entry decode through the TitleAndSubtitle
     * adapter.
     */
    private val nullableListOfTitleAndSubtitleAdapter: JsonAdapter<List<TitleAndSubtitle>> = moshi.adapter<List<TitleAndSubtitle>>(Types.newParameterizedType(List::class.java, TitleAndSubtitle::class.java), kotlin.collections.emptySet(), "values")

    /**
     * Shared by element_action and detail_action.
     */
    private val nullableActionAdapter: JsonAdapter<Action?> = moshi.adapter<Action?>(Action::class.java, kotlin.collections.emptySet(), "element_action")

    private val nullableImpressionTrackingAdapter: JsonAdapter<ImpressionTracking?> = moshi.adapter<ImpressionTracking?>(ImpressionTracking::class.java, kotlin.collections.emptySet(), "impression_tracking")

    override fun toString(): String = "GeneratedJsonAdapter(${"MultipleTitleSubtitleElement.Data"})"

    override fun fromJson(reader: JsonReader): MultipleTitleSubtitleElement.Data {
        var values: List<TitleAndSubtitle>? = null
        var element_action: Action? = null
        var detail_action: Action? = null
        var impression_tracking: ImpressionTracking? = null
        var isSetElementAction = false
        var isSetDetailAction = false
        var isSetImpressionTracking = false
        // Starts with every bit set; bit 0 is cleared once "values" has been read, whether its
        // value was null or not.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    values = nullableListOfTitleAndSubtitleAdapter.fromJson(reader)
                    // 1.inv() has every bit set except bit 0, so -1 and 1.inv() gives -2.
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    element_action = nullableActionAdapter.fromJson(reader)
                    isSetElementAction = true
                }
                2 -> {
                    detail_action = nullableActionAdapter.fromJson(reader)
                    isSetDetailAction = true
                }
                3 -> {
                    impression_tracking = nullableImpressionTrackingAdapter.fromJson(reader)
                    isSetImpressionTracking = true
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFFE.toInt() is -2, which matches only after "values" was read, so Data(values =
        // values) runs even when that value is null. For {"element_action": {...}}, mask0 stays -1
        // and Data() keeps its default values.
        val result = if (mask0 == 0xFFFFFFFE.toInt()) {
            MultipleTitleSubtitleElement.Data(values = values)
        } else MultipleTitleSubtitleElement.Data()
        // Only keys that appeared are assigned, so an explicit null overwrites the default while a
        // missing key leaves it.
        return result.apply {
            if (isSetElementAction) this.element_action = element_action
            if (isSetDetailAction) this.detail_action = detail_action
            if (isSetImpressionTracking) this.impression_tracking = impression_tracking
        }
    }

    /**
     * A null Data throws rather than writing JSON null, and all four keys are written on every
     * call.
     */
    override fun toJson(writer: JsonWriter, value_: MultipleTitleSubtitleElement.Data?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("values")
        nullableListOfTitleAndSubtitleAdapter.toJson(writer, value_.values)
        writer.name("element_action")
        nullableActionAdapter.toJson(writer, value_.element_action)
        writer.name("detail_action")
        nullableActionAdapter.toJson(writer, value_.detail_action)
        writer.name("impression_tracking")
        nullableImpressionTrackingAdapter.toJson(writer, value_.impression_tracking)
        writer.endObject()
    }
}
