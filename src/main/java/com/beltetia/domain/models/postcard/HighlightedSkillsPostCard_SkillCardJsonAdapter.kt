/*
 * Converts HighlightedSkillsPostCard.SkillCard, a skill and a CtaAction, to and from JSON with
 * Moshi. Both fields are constructor arguments, and fromJson records in a bit mask which keys
 * appeared. When both appeared, it uses the plain constructor; otherwise it uses the
 * defaults-aware constructor, looked up by reflection once and cached in constructorRef. toJson
 * writes skill and cta_action under the same names fromJson matches.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.card.CtaAction
import java.lang.reflect.Constructor

class HighlightedSkillsPostCard_SkillCardJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<HighlightedSkillsPostCard.SkillCard>() {
    public override fun fromJson(reader: JsonReader): HighlightedSkillsPostCard.SkillCard {
        var skill: HighlightedSkillsPostCard.Skill? = null
        var ctaAction: CtaAction? = null
        // Bits 0 and 1 stand for skill and ctaAction. A set bit tells the constructor to use that
        // parameter's default, and reading a key clears its bit even for a JSON null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    skill = nullableSkillAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    ctaAction = nullableCtaActionAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc means both bits are cleared. Example: an object holding only skill leaves
        // 0xfffffffe, with bit 1 still set, so ctaAction takes its default through the reflective
        // path.
        return if (mask0 == 0xfffffffc.toInt()) {
            HighlightedSkillsPostCard.SkillCard(
                skill = skill,
                ctaAction = ctaAction,
            )
        } else {
            // The signature is the two fields followed by the Int mask and the default marker, and
            // it is resolved on the first read that needs defaults.
            @Suppress("UNCHECKED_CAST")
            val localConstructorRef = this.constructorRef
                ?: (HighlightedSkillsPostCard.SkillCard::class.java.getDeclaredConstructor(
                    HighlightedSkillsPostCard.Skill::class.java,
                    CtaAction::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also {
                    this.constructorRef = it
                })
            localConstructorRef.newInstance(
                skill,
                ctaAction,
                mask0,
                null,
            )
        }
    }

    /**
     * Writes both keys on every call, null values included, in the order options lists them.
     */
    public override fun toJson(writer: JsonWriter, value_: HighlightedSkillsPostCard.SkillCard?) {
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

    /**
     * 57 is the label length: 21 for GeneratedJsonAdapter(, 35 for
     * HighlightedSkillsPostCard.SkillCard and 1 for the parenthesis.
     */
    public override fun toString(): String = buildString(57) {
        append("GeneratedJsonAdapter(").append("HighlightedSkillsPostCard.SkillCard").
        append(')')
    }

    /**
     * Index 0 and 1 select the branches in fromJson and the mask bit each key clears.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("skill", "cta_action")

    private val nullableSkillAdapter: JsonAdapter<HighlightedSkillsPostCard.Skill?> = moshi.adapter(
        HighlightedSkillsPostCard.Skill::class.java,
        emptySet(),
        "skill",
    )

    private val nullableCtaActionAdapter: JsonAdapter<CtaAction?> = moshi.adapter(
        CtaAction::class.java,
        emptySet(),
        "ctaAction",
    )

    @Volatile
    private var constructorRef: Constructor<HighlightedSkillsPostCard.SkillCard>? = null
}
