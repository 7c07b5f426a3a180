/*
 * Reads and writes HighlightedSkillsElement.SkillCard as a JSON object with "skill" and
 * "cta_action" keys, both nullable and both constructor parameters with defaults. fromJson tracks
 * which keys appeared in a bit mask: when both did it calls the constructor directly, otherwise it
 * calls a cached, reflectively found constructor that substitutes defaults for the missing ones.
 * toJson writes both keys every time.
 */
package com.beltetia.domain.models.card.elements

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.card.CtaAction
import java.lang.reflect.Constructor

class HighlightedSkillsElement_SkillCardJsonAdapter(moshi: Moshi) :
    JsonAdapter<HighlightedSkillsElement.SkillCard>() {
    /**
     * Index 0 is skill and index 1 is cta_action, matching the numbered when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("skill", "cta_action")

    private val nullableSkillAdapter: JsonAdapter<HighlightedSkillsElement.Skill?> =
        moshi.adapter(HighlightedSkillsElement.Skill::class.java, emptySet(), "skill")

    private val nullableCtaActionAdapter: JsonAdapter<CtaAction?> = moshi.adapter(CtaAction::class.java,
        emptySet(), "ctaAction")

    @Volatile
    private var constructorRef: Constructor<HighlightedSkillsElement.SkillCard>? = null

    override fun fromJson(reader: JsonReader): HighlightedSkillsElement.SkillCard {
        // A set bit marks a constructor parameter missing from the JSON, which keeps its default value.
        var mask0 = -1
        var skill: HighlightedSkillsElement.Skill? = null
        var ctaAction: CtaAction? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    skill = nullableSkillAdapter.fromJson(reader)
                    // Clearing the bit marks skill as given, so a JSON null becomes the argument
                    // instead of the default.
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    ctaAction = nullableCtaActionAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -4 means bits 0 and 1 are both clear; with only "skill" present mask0 is -3, so the set
        // bit 1 tells the constructor to use the default for ctaAction.
        if (mask0 == -4) {
            return HighlightedSkillsElement.SkillCard(
                skill = skill,
                ctaAction = ctaAction)
        }
        // Looked up once and kept in the @Volatile field for later calls; the parameter types must
        // mirror the newInstance arguments in order: skill, ctaAction, mask, marker.
        val localConstructor: Constructor<HighlightedSkillsElement.SkillCard> = this.constructorRef
            ?: HighlightedSkillsElement.SkillCard::class.java.getDeclaredConstructor(
                HighlightedSkillsElement.Skill::class.java,
                CtaAction::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        return localConstructor.newInstance(
            skill,
            ctaAction,
            mask0,
            /* DefaultConstructorMarker */ null)
    }

    override fun toJson(writer: JsonWriter, value_: HighlightedSkillsElement.SkillCard?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("skill")
        nullableSkillAdapter.toJson(writer, value_.skill)
        writer.name("cta_action")
        nullableCtaActionAdapter.toJson(writer, value_.ctaAction)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(HighlightedSkillsElement.SkillCard)"
    }
}
