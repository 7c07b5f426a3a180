/*
 * Converts between JSON objects with label and value keys and
 * CareerOverviewElement.Data.CareerStat, the entry type of the stats list in Data. Both fields
 * accept JSON null, so reading never rejects a value. It only tracks which keys appeared, to
 * choose between the primary constructor and a defaults constructor that is found by reflection
 * and cached.
 */
package com.beltetia.domain.models.card.elements

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CareerOverviewElement_Data_CareerStatJsonAdapter(moshi: Moshi) : JsonAdapter<CareerOverviewElement.Data.CareerStat>() {

    private val options: JsonReader.Options = JsonReader.Options.of("label", "value")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "label")

    /**
     * Uses the boxed Integer type so that a JSON null can reach the constructor as null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "value")

    @Volatile
    private var constructorRef: Constructor<CareerOverviewElement.Data.CareerStat>? = null

    override fun fromJson(reader: JsonReader): CareerOverviewElement.Data.CareerStat {
        var label: String? = null
        var value: Int? = null

        reader.beginObject()
        // Bit 0 marks label absent and bit 1 marks value absent; a key clears its bit even when
        // its value is null, so {"label": null, "value": 3} still yields -4 and the primary
        // constructor.
        var mask = -1
        var _result: CareerOverviewElement.Data.CareerStat? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    label = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    value = nullableIntAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
            }
        }
        reader.endObject()
        // All parameters present: call the primary constructor, otherwise the defaults constructor with the mask.
        if (mask == -4) {
            _result = CareerOverviewElement.Data.CareerStat(label, value)
        } else {
            // Example: {"label": "Goals"} leaves mask at -3, and the defaults constructor then
            // substitutes its default for value instead of the null passed in.
            var constructorRef = constructorRef
            if (constructorRef == null) {
                constructorRef = CareerOverviewElement.Data.CareerStat::class.java.getDeclaredConstructor(String::class.java, Int::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = constructorRef
            }
            _result = constructorRef.newInstance(label, value, mask, null)
        }
        return _result
    }

    /**
     * Always writes both keys, passing nulls to the adapters unchanged.
     */
    override fun toJson(writer: JsonWriter, value_: CareerOverviewElement.Data.CareerStat?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("label")
        nullableStringAdapter.toJson(writer, value_.label)
        writer.name("value")
        nullableIntAdapter.toJson(writer, value_.value)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(CareerOverviewElement.Data.CareerStat)"
    }
}
