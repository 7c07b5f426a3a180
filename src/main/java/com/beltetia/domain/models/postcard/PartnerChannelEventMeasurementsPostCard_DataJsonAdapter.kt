/*
 * Converts the data object of a partner channel event measurements post card, whose only key,
 * measurements_grouped_by_date, holds an array of Measurements. A Moshi list adapter decodes and
 * encodes the list whole. Unknown keys are skipped, and a missing or null key yields a null list.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class PartnerChannelEventMeasurementsPostCard_DataJsonAdapter(moshi: Moshi) : JsonAdapter<PartnerChannelEventMeasurementsPostCard.Data>() {
    private val options: JsonReader.Options = JsonReader.Options.of("measurements_grouped_by_date")

    /**
     * Types.newParameterizedType builds the List<Measurements> type, so Moshi supplies a
     * collection adapter that handles each element with the Measurements adapter; an empty array
     * gives an empty list.
     */
    private val nullableListOfMeasurementsAdapter: JsonAdapter<List<PartnerChannelEventMeasurementsPostCard.Measurements>?> = moshi.adapter(Types.newParameterizedType(List::class.java, PartnerChannelEventMeasurementsPostCard.Measurements::class.java), emptySet(), "measurementsList")

    override fun toString(): String = buildString(59) {
        append("GeneratedJsonAdapter(").append("PartnerChannelEventMeasurementsPostCard.Data").
                append(')') }

    override fun fromJson(reader: JsonReader): PartnerChannelEventMeasurementsPostCard.Data {
        var _reader = reader
        _reader.beginObject()
        var measurementsList: List<PartnerChannelEventMeasurementsPostCard.Measurements>? = null

        while (_reader.hasNext()) {
            when (_reader.selectName(options)) {
                0 -> measurementsList = nullableListOfMeasurementsAdapter.fromJson(_reader)
                -1 -> {
                    // Unknown name, skip it.
                    _reader.skipName()
                    _reader.skipValue()
                }
            }
        }
        _reader.endObject()
        return PartnerChannelEventMeasurementsPostCard.Data(
                measurementsList = measurementsList
        )
    }

    /**
     * A null Data throws; a null list is passed on to the adapter as null rather than turned into
     * an empty array.
     */
    override fun toJson(writer: JsonWriter, value_: PartnerChannelEventMeasurementsPostCard.Data?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("measurements_grouped_by_date")
        nullableListOfMeasurementsAdapter.toJson(writer, value_.measurementsList)
        writer.endObject()
    }
}
