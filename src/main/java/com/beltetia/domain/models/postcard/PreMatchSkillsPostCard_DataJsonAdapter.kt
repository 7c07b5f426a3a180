/*
 * Converts a PreMatchSkillsPostCard.Data to and from a JSON object with Moshi. fromJson collects
 * the six fields and uses the plain constructor when every defaulted field was read. Otherwise it
 * uses the defaults constructor with a bitmask of the missing fields, keeping that constructor in
 * constructorRef after the first lookup. toJson writes the six keys in options order.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.base.MoshiAdapters
import com.beltetia.domain.models.match.MatchSkills
import java.lang.reflect.Constructor

class PreMatchSkillsPostCard_DataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PreMatchSkillsPostCard.Data>() {

    @Volatile
    private var constructorRef: Constructor<PreMatchSkillsPostCard.Data>? = null

    /**
     * A name's position here is its branch number in fromJson. negated_title and full_card are the
     * JSON names for negativeTitle and full.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "positive_title", "negated_title", "subtitle", "full_card", "pro", "skills"
    )

    /**
     * One non-null String adapter serves all three titles, so a JSON null for any of them throws
     * instead of being stored.
     */
    private val stringAdapter: JsonAdapter<String> = MoshiAdapters.adapter(moshi, String::class.java, "positiveTitle", "adapter(...)")
    private val booleanAdapter: JsonAdapter<Boolean> = MoshiAdapters.adapter(moshi, Boolean::class.java, "full", "adapter(...)")
    private val nullableMatchSkillsAdapter: JsonAdapter<MatchSkills?> = MoshiAdapters.adapter(moshi, MatchSkills::class.java, "skills", "adapter(...)")

    override fun fromJson(reader: JsonReader): PreMatchSkillsPostCard.Data {
        // One bit per defaulted constructor parameter, cleared once that value has been read.
        var mask = -1
        var positiveTitle: String? = null
        var negativeTitle: String? = null
        var subtitle: String? = null
        // full and pro start at false only to fill primitive slots. When their bit is still set,
        // the defaults constructor ignores these values and uses the declared defaults.
        var full: Boolean = false
        var pro: Boolean = false
        var skills: MatchSkills? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    positiveTitle = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("positiveTitle", "positive_title", reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    negativeTitle = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("negativeTitle", "negated_title", reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    subtitle = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subtitle", "subtitle", reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    full = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("full", "full_card", reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    pro = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pro", "pro", reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    // skills has no mask bit and no null check, so an absent key and an explicit
                    // null both leave it null.
                    skills = this.nullableMatchSkillsAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -32 is -1 with bits 0 to 4 cleared, meaning all five defaulted values were read. The
        // casts cannot fail at that point because each value was checked for null when it was
        // read.
        if (mask == -32) {
            return PreMatchSkillsPostCard.Data(
                positiveTitle = positiveTitle as String,
                negativeTitle = negativeTitle as String,
                subtitle = subtitle as String,
                full = full,
                pro = pro,
                skills = skills,
            )
        }
        // Use the synthetic defaults constructor so unset parameters get their declared defaults.
        val localConstructor: Constructor<PreMatchSkillsPostCard.Data> = this.constructorRef
            ?: PreMatchSkillsPostCard.Data::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                MatchSkills::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // For example, JSON without "pro" leaves mask at -16 with bit 0x10 still set. pro then
        // takes its declared default while the other four keep the values read. A missing title is
        // passed as null and replaced by its default in the same way.
        return localConstructor.newInstance(positiveTitle, negativeTitle, subtitle, full, pro, skills, mask, null)
    }

    /**
     * A null value is refused here rather than written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: PreMatchSkillsPostCard.Data?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("positive_title")
        this.stringAdapter.toJson(writer, value_.positiveTitle)
        writer.name("negated_title")
        this.stringAdapter.toJson(writer, value_.negativeTitle)
        writer.name("subtitle")
        this.stringAdapter.toJson(writer, value_.subtitle)
        writer.name("full_card")
        this.booleanAdapter.toJson(writer, value_.full)
        writer.name("pro")
        this.booleanAdapter.toJson(writer, value_.pro)
        writer.name("skills")
        this.nullableMatchSkillsAdapter.toJson(writer, value_.skills)
        writer.endObject()
    }

    /**
     * The capacity of 49 matches the length of the resulting text exactly.
     */
    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(")
        append("PreMatchSkillsPostCard.Data")
        append(')')
    }
}
