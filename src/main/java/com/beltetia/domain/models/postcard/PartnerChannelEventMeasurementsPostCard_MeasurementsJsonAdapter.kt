/*
 * Converts the nested PartnerChannelEventMeasurementsPostCard.Measurements to and from a JSON
 * object with the keys "date_text" and "values". The string and the list of
 * PartnerChannelEventMeasurement are handed to adapters fetched from the Moshi instance once, at
 * construction. fromJson reads the keys in any order and leaves a missing field null, while toJson
 * writes both keys in a fixed order.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.beltetia.domain.models.events.PartnerChannelEventMeasurement

class PartnerChannelEventMeasurementsPostCard_MeasurementsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PartnerChannelEventMeasurementsPostCard.Measurements>() {
    /**
     * selectName returns an index into this list, so 0 means "date_text" and 1 means "values";
     * reordering the names means changing the when branches in fromJson to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("date_text", "values")

    private val dateTextAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "dateText")

    private val valuesAdapter: JsonAdapter<List<PartnerChannelEventMeasurement>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            PartnerChannelEventMeasurement::class.java), emptySet(), "values")

    override fun fromJson(reader: JsonReader): PartnerChannelEventMeasurementsPostCard.Measurements {
        reader.beginObject()
        var dateText: String? = null
        var values: List<PartnerChannelEventMeasurement>? = null
        while (reader.hasNext()) {
            // selectName returns -1 without consuming an unknown key, so the name and its value
            // are both skipped; unknown fields are ignored rather than rejected.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A key that appears twice is read twice, and the last value wins.
                0 -> dateText = this.dateTextAdapter.fromJson(reader)
                1 -> values = this.valuesAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return PartnerChannelEventMeasurementsPostCard.Measurements(dateText, values)
    }

    override fun toJson(writer: JsonWriter,
            value_: PartnerChannelEventMeasurementsPostCard.Measurements?) {
        // A null Measurements is rejected instead of being written as JSON null, so a nullable
        // value must go through nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("date_text")
        this.dateTextAdapter.toJson(writer, value_.dateText)
        writer.name("values")
        this.valuesAdapter.toJson(writer, value_.values)
        writer.endObject()
    }

    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("PartnerChannelEventMeasurementsPostCard.Measurements").append(')')
    }
}
