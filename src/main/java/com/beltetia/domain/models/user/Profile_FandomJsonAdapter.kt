/*
 * Converts a Profile.Fandom to and from a JSON object with the keys "club" and "brand", handing
 * each value to a nullable adapter that Moshi supplies for its type. Reading fills local variables
 * while walking the object's names and builds the Fandom at the end. Writing always emits both
 * names in that order.
 */
package com.beltetia.domain.models.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.beltetia.domain.models.FandomClub
import com.beltetia.domain.models.staticdata.Brand

class Profile_FandomJsonAdapter(moshi: Moshi) : JsonAdapter<Profile.Fandom>() {
    private val options: JsonReader.Options = JsonReader.Options.of("club", "brand")
    private val nullableFandomClubAdapter: JsonAdapter<FandomClub?> =
            moshi.adapter(FandomClub::class.java, emptySet(), "club")

    private val nullableBrandAdapter: JsonAdapter<Brand?> =
            moshi.adapter(Brand::class.java, emptySet(), "brand")

    override fun toString(): String = "GeneratedJsonAdapter(Profile.Fandom)"

    override fun fromJson(reader: JsonReader): Profile.Fandom {
        reader.beginObject()
        var club: FandomClub? = null
        var brand: Brand? = null
        while (reader.hasNext()) {
            // selectName gives the index into options: 0 for "club", 1 for "brand", and -1 for any
            // other name, which is skipped along with its value. For example, {"x":1,"brand":...}
            // yields a Fandom whose club is null. A repeated key keeps its last value.
            when (reader.selectName(options)) {
                0 -> club = nullableFandomClubAdapter.fromJson(reader)
                1 -> brand = nullableBrandAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Profile.Fandom(
                club = club,
                brand = brand
        )
    }

    override fun toJson(writer: JsonWriter, value_: Profile.Fandom?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("club")
        nullableFandomClubAdapter.toJson(writer, value_.club)
        writer.name("brand")
        nullableBrandAdapter.toJson(writer, value_.brand)
        writer.endObject()
    }
}
