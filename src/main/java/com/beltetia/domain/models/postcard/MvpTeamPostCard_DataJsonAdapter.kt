/*
 * Turns a JSON object into MvpTeamPostCard.Data and back, binding each of the eight keys to one
 * property through an adapter obtained from the Moshi instance passed to the constructor. fromJson
 * gathers values into locals while walking the object's keys and builds Data only after the
 * closing brace, and toJson writes the keys in one fixed order. Every property is nullable here,
 * so no key is required and no null value is rejected.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.beltetia.domain.models.brands.BrandImpression
import com.beltetia.domain.models.staticdata.Formation

internal class MvpTeamPostCard_DataJsonAdapter(moshi: Moshi) : JsonAdapter<MvpTeamPostCard.Data>() {
    /**
     * The position of each name is the index selectName returns, so this order must match the
     * numbered branches in fromJson; "brand_impression_tracking" fills the brandImpression
     * property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("mvp_slug", "first_title",
            "second_title", "third_title", "type", "formation", "background_image_url",
            "brand_impression_tracking")

    /**
     * Shared by all five string properties: the slug, the three titles and the background image
     * URL.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, setOf(), "mvpSlug")

    private val nullableTypeAdapter: JsonAdapter<MvpTeamPostCard.Type?> = moshi.adapter<MvpTeamPostCard.Type?>(MvpTeamPostCard.Type::class.java, setOf(), "type")

    private val nullableFormationAdapter: JsonAdapter<Formation?> = moshi.adapter<Formation?>(Formation::class.java, setOf(), "formation")

    private val nullableBrandImpressionAdapter: JsonAdapter<BrandImpression?> = moshi.adapter<BrandImpression?>(BrandImpression::class.java, setOf(), "brandImpression")

    override fun toString(): String = "GeneratedJsonAdapter(MvpTeamPostCard.Data)"

    override fun fromJson(reader: JsonReader): MvpTeamPostCard.Data {
        reader.beginObject()
        var mvpSlug: String? = null
        var firstTitle: String? = null
        var secondTitle: String? = null
        var thirdTitle: String? = null
        var type: MvpTeamPostCard.Type? = null
        var formation: Formation? = null
        var backgroundImageUrl: String? = null
        var brandImpression: BrandImpression? = null
        // Keys may arrive in any order. A repeated key keeps its last value, and an absent key
        // leaves its local null, which passes straight into Data.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> mvpSlug = nullableStringAdapter.fromJson(reader)
                1 -> firstTitle = nullableStringAdapter.fromJson(reader)
                2 -> secondTitle = nullableStringAdapter.fromJson(reader)
                3 -> thirdTitle = nullableStringAdapter.fromJson(reader)
                4 -> type = nullableTypeAdapter.fromJson(reader)
                5 -> formation = nullableFormationAdapter.fromJson(reader)
                6 -> backgroundImageUrl = nullableStringAdapter.fromJson(reader)
                7 -> brandImpression = nullableBrandImpressionAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value, including nested objects and arrays, so
                    // the loop resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MvpTeamPostCard.Data(
                mvpSlug = mvpSlug,
                firstTitle = firstTitle,
                secondTitle = secondTitle,
                thirdTitle = thirdTitle,
                type = type,
                formation = formation,
                backgroundImageUrl = backgroundImageUrl,
                brandImpression = brandImpression
        )
    }

    /**
     * Every name is written even when its property is null. The null goes through the nullable
     * adapter, so whether it appears as a JSON null or is dropped depends on the writer's
     * serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: MvpTeamPostCard.Data?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("mvp_slug")
        nullableStringAdapter.toJson(writer, value.mvpSlug)
        writer.name("first_title")
        nullableStringAdapter.toJson(writer, value.firstTitle)
        writer.name("second_title")
        nullableStringAdapter.toJson(writer, value.secondTitle)
        writer.name("third_title")
        nullableStringAdapter.toJson(writer, value.thirdTitle)
        writer.name("type")
        nullableTypeAdapter.toJson(writer, value.type)
        writer.name("formation")
        nullableFormationAdapter.toJson(writer, value.formation)
        writer.name("background_image_url")
        nullableStringAdapter.toJson(writer, value.backgroundImageUrl)
        writer.name("brand_impression_tracking")
        nullableBrandImpressionAdapter.toJson(writer, value.brandImpression)
        writer.endObject()
    }
}
