/*
 * Converts UserEndorsements to and from JSON, handing each list field to a Moshi adapter for its
 * element type. fromJson reads keys in any order, skips unknown ones and records in a bitmask
 * which keys appeared. If all three appeared it calls the constructor directly; otherwise it uses
 * a defaults constructor found by reflection and cached in constructorRef. toJson writes the three
 * keys in a fixed order.
 */
package com.beltetia.domain.models.endorsement

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.staticdata.Skill
import java.lang.reflect.Constructor

class UserEndorsementsJsonAdapter(
        moshi: Moshi
) : JsonAdapter<UserEndorsements>() {
    /**
     * The order of names here fixes the indices selectName returns, so 0, 1 and 2 must stay
     * matched to the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("endorsed_skill_ids",
            "endorsements", "suggestions")

    private val nullableListOfIntAdapter: JsonAdapter<List<Int>?> =
            moshi.adapter<List<Int>?>(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
            emptySet(), "endorsedSkillIds")

    private val nullableListOfSkillAdapter: JsonAdapter<List<Skill>?> =
            moshi.adapter<List<Skill>?>(Types.newParameterizedType(List::class.java, Skill::class.java),
            emptySet(), "endorsements")

    private val nullableListOfEndorsementAdapter: JsonAdapter<List<Endorsement>?> =
            moshi.adapter<List<Endorsement>?>(Types.newParameterizedType(List::class.java, Endorsement::class.java),
            emptySet(), "suggestions")

    override fun fromJson(reader: JsonReader): UserEndorsements {
        var endorsedSkillIds: List<Int>? = null
        var endorsements: List<Skill>? = null
        var suggestions: List<Endorsement>? = null
        // Starts with every bit set, and each key read clears its own bit (1, 2 or 4). A bit still
        // set later means that parameter was absent and should take its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A key present with a JSON null value still clears its bit, so an explicit
                    // null and a missing key take different paths.
                    endorsedSkillIds = nullableListOfIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    endorsements = nullableListOfSkillAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    suggestions = nullableListOfEndorsementAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With all three keys read, bits 1, 2 and 4 of -1 are cleared, giving 0xfffffff8. If only
        // suggestions is missing, mask0 is 0xfffffffc and the else branch runs.
        if (mask0 == 0xfffffff8.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return UserEndorsements(
                    endorsedSkillIds = endorsedSkillIds,
                    endorsements = endorsements,
                    suggestions = suggestions
                    )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<UserEndorsements> = this.constructorRef ?:
                UserEndorsements::class.java.getDeclaredConstructor(List::class.java, List::class.java,
                List::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    // Stored so getDeclaredConstructor runs only on the first call that needs it.
                    // Concurrent first calls may each look it up and store it.
                    this.constructorRef = it
                }
            // mask0 tells the synthetic constructor which parameters to replace with defaults, and
            // the trailing null fills its marker parameter.
            return localConstructor.newInstance(endorsedSkillIds, endorsements, suggestions, mask0,
                    null)
        }
    }

    @Volatile
    private var constructorRef: Constructor<UserEndorsements>? = null

    override fun toJson(writer: JsonWriter, value: UserEndorsements?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // All three names are written every time, whatever the values, and a null list is handed
        // to its adapter as is.
        writer.name("endorsed_skill_ids")
        nullableListOfIntAdapter.toJson(writer, value.endorsedSkillIds)
        writer.name("endorsements")
        nullableListOfSkillAdapter.toJson(writer, value.endorsements)
        writer.name("suggestions")
        nullableListOfEndorsementAdapter.toJson(writer, value.suggestions)
        writer.endObject()
    }

    override fun toString(): String = buildString(40) { append("GeneratedJsonAdapter(").append("UserEndorsements").append(')') }
}
