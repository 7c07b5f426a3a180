/*
 * Converts MatchSkillComparisonsPostCard.SkillValue to and from a JSON object holding an integer
 * id and an optional float diff. Reading keeps id in a nullable local so it can reject both a null
 * id and an absent one, while diff may be null or missing.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.base.MoshiAdapters
import com.beltetia.domain.models.postcard.MatchSkillComparisonsPostCard.SkillValue

class MatchSkillComparisonsPostCard_SkillValueJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MatchSkillComparisonsPostCard.SkillValue>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "diff")

    private val intAdapter: JsonAdapter<Int> = MoshiAdapters.adapter(moshi, Int::class.javaPrimitiveType!!, "id", "adapter(...)")

    private val nullableFloatAdapter: JsonAdapter<Float?> = MoshiAdapters.adapter(moshi, Float::class.javaObjectType, "diff", "adapter(...)")

    override fun toString(): String = "GeneratedJsonAdapter(MatchSkillComparisonsPostCard.SkillValue)"

    override fun fromJson(reader: JsonReader): SkillValue {
        reader.beginObject()
        var id: Int? = null
        var diff: Float? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null id fails at once through Util.unexpectedNull, for example for {"id":
                // null, "diff": 1.5}.
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)

                1 -> diff = nullableFloatAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // An id that never appeared is reported by Util.missingProperty once the whole object is
        // consumed, so {"diff": 0.3} fails while {"id": 4} yields SkillValue(4, null).
        return SkillValue(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                diff = diff
        )
    }

    override fun toJson(writer: JsonWriter, value_: SkillValue?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)

        // diff is written even when null, so whether it appears in the output depends on the
        // writer's serializeNulls setting.
        writer.name("diff")
        nullableFloatAdapter.toJson(writer, value_.diff)
        writer.endObject()
    }

}
