/*
 * Converts between JSON and CareerOverviewElement.Data using snake_case keys, with a nested list
 * of CareerStat values and three optional action and tracking properties. fromJson records which
 * constructor parameters were present in a bit mask. It builds the object through the primary
 * constructor when both are present, or otherwise through a defaults constructor found by
 * reflection, and then assigns the optional properties only for keys that appeared. toJson writes
 * all five keys in a fixed order.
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
import java.lang.reflect.Constructor

class CareerOverviewElement_DataJsonAdapter(moshi: Moshi) : JsonAdapter<CareerOverviewElement.Data>() {

    private val options: JsonReader.Options = JsonReader.Options.of("is_total", "stats",
        "element_action", "detail_action", "impression_tracking")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isTotal")

    private val listOfCareerStatAdapter: JsonAdapter<List<CareerOverviewElement.Data.CareerStat>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, CareerOverviewElement.Data.CareerStat::class.java),
            emptySet(), "stats")

    private val nullableActionAdapter: JsonAdapter<Action?> = moshi.adapter(Action::class.java,
        emptySet(), "element_action")

    private val nullableImpressionTrackingAdapter: JsonAdapter<ImpressionTracking?> =
        moshi.adapter(ImpressionTracking::class.java, emptySet(), "impression_tracking")

    @Volatile
    private var constructorRef: Constructor<CareerOverviewElement.Data>? = null

    override fun fromJson(reader: JsonReader): CareerOverviewElement.Data {
        // Starts at false rather than null so that, when is_total is absent, newInstance still
        // receives a non-null value for the primitive boolean parameter; the mask marks it missing
        // all the same.
        var isTotal: Boolean? = false
        var stats: List<CareerOverviewElement.Data.CareerStat>? = null

        var element_action: Action? = null
        var element_action_set = false
        var detail_action: Action? = null
        var detail_action_set = false
        var impression_tracking: ImpressionTracking? = null
        var impression_tracking_set = false

        reader.beginObject()
        // Bit 0 tracks is_total and bit 1 tracks stats; a set bit means the parameter was absent,
        // and each read clears its bit: -1 and not 1 gives -2, then -2 and not 2 gives -4.
        var mask = -1
        var _result: CareerOverviewElement.Data? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    isTotal = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isTotal", "is_total", reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    stats = listOfCareerStatAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("stats", "stats", reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    element_action = nullableActionAdapter.fromJson(reader)
                    element_action_set = true
                }
                3 -> {
                    detail_action = nullableActionAdapter.fromJson(reader)
                    detail_action_set = true
                }
                4 -> {
                    impression_tracking = nullableImpressionTrackingAdapter.fromJson(reader)
                    impression_tracking_set = true
                }
            }
        }
        reader.endObject()
        // All parameters present: call the primary constructor, otherwise the defaults constructor with the mask.
        if (mask == -4) {
            // Reaching here means both bits were cleared, so both values came from adapters that
            // throw on null.
            val booleanValue = isTotal!!
            val stats_kt1 = stats
                    ?:
                throw NullPointerException("null cannot be cast to non-null type kotlin.collections.List<com.beltetia.domain.models.card.elements.CareerOverviewElement.Data.CareerStat>")

            _result = CareerOverviewElement.Data(
                booleanValue, stats_kt1
            )
        } else {
            // Example: JSON with only stats leaves mask at -3, so bit 0 tells the Kotlin defaults
            // constructor to use its default for isTotal and ignore the false passed in; the
            // trailing null fills the marker parameter.
            var constructorRef = constructorRef
            if (constructorRef == null) {
                constructorRef = CareerOverviewElement.Data::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = constructorRef
            }
            _result = constructorRef.newInstance(isTotal, stats, mask, null)
        }
        // Optional properties are set after construction and only for keys that appeared, so an
        // explicit JSON null overwrites the constructed value while an absent key leaves it
        // untouched.
        val data = _result.apply {
            if (element_action_set) {
                this.element_action = element_action
            }
            if (detail_action_set) {
                this.detail_action = detail_action
            }
            if (impression_tracking_set) {
                this.impression_tracking = impression_tracking
            }
        }
        return data
    }

    /**
     * Writes all five keys; null actions or tracking are handed to their adapters as null, and the
     * writer's serializeNulls setting decides whether those pairs appear.
     */
    override fun toJson(writer: JsonWriter, value_: CareerOverviewElement.Data?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("is_total")
        booleanAdapter.toJson(writer, value_.isTotal)
        writer.name("stats")
        listOfCareerStatAdapter.toJson(writer, value_.stats)
        writer.name("element_action")
        nullableActionAdapter.toJson(writer, value_.element_action)
        writer.name("detail_action")
        nullableActionAdapter.toJson(writer, value_.detail_action)
        writer.name("impression_tracking")
        nullableImpressionTrackingAdapter.toJson(writer, value_.impression_tracking)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(CareerOverviewElement.Data)"
    }
}
