/*
 * Converts FandomClub to and from a JSON object with keys id, name and country. It uses the same
 * bitmask scheme as the radar-chart adapter: fromJson records which keys arrived and calls the
 * primary constructor when all three did. Otherwise it calls the cached default-argument
 * constructor, so absent keys keep their defaults. toJson writes all three keys in order, and id
 * is the only field that may not be null.
 */
package com.beltetia.domain.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.staticdata.Country
import java.lang.reflect.Constructor

class FandomClubJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FandomClub>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "name", "country")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "name")

    private val nullableCountryAdapter: JsonAdapter<Country?> =
        moshi.adapter(Country::class.java, emptySet(), "country")

    @Volatile
    private var constructorRef: Constructor<FandomClub>? = null

    override fun fromJson(reader: JsonReader): FandomClub {
        var id: Int = 0
        var name: String? = null
        var country: Country? = null
        // Bits 0 to 2 stand for id, name and country, and each key that appears clears its bit.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for id raises a JsonDataException naming the field, instead of
                    // leaving a null in a non-null Int.
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    country = nullableCountryAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFF8 means all three low bits are cleared. Example: an object holding only name
        // leaves bits 0 and 2 set, giving 0xFFFFFFFD, so id becomes 0 and country null.
        return if (mask0 == 0xFFFFFFF8.toInt()) {
            FandomClub(
                id = id,
                name = name,
                country = country
            )
        } else {
            // The parameter types must match FandomClub's constructor: primitive int, String,
            // Country, the int mask and the marker; the lookup runs once and is then reused.
            val localConstructor = constructorRef ?:
                FandomClub::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                    String::class.java, Country::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { constructorRef = it }
            localConstructor.newInstance(
                id,
                name,
                country,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: FandomClub?) {
        // A null value throws; wrap with nullSafe to write JSON null.
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("country")
        nullableCountryAdapter.toJson(writer, value_.country)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "FandomClub" + ")"
    }
}
