/*
 * Converts HighlightedSkillsPostCard.Data to and from JSON with Moshi. The three skill card keys
 * are constructor arguments, and a bit mask tracks which of them appeared, so an absent key falls
 * back to the constructor's own default. element_action, detail_action and impression_tracking are
 * set as properties afterwards, and only when their keys appeared. When defaults are needed, the
 * defaults-aware constructor is looked up by reflection once and cached in constructorRef.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.ImpressionTracking
import com.beltetia.domain.models.card.Action
import java.lang.reflect.Constructor

class HighlightedSkillsPostCard_DataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<HighlightedSkillsPostCard.Data>() {
    public override fun fromJson(reader: JsonReader): HighlightedSkillsPostCard.Data {
        var firstSkillCard: HighlightedSkillsPostCard.SkillCard? = null
        var secondSkillCard: HighlightedSkillsPostCard.SkillCard? = null
        var thirdSkillCard: HighlightedSkillsPostCard.SkillCard? = null
        var element_action: Action? = null
        var element_actionSet: Boolean = false
        var detail_action: Action? = null
        var detail_actionSet: Boolean = false
        var impression_tracking: ImpressionTracking? = null
        var impression_trackingSet: Boolean = false
        // Bit i stands for the i-th skill card parameter. All bits start set, meaning use the
        // default, and reading a key clears its bit even when the value is null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    firstSkillCard = nullableSkillCardAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    secondSkillCard = nullableSkillCardAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 -> {
                    thirdSkillCard = nullableSkillCardAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }

                3 -> {
                    element_action = nullableActionAdapter.fromJson(reader)
                    element_actionSet = true
                }

                4 -> {
                    detail_action = nullableActionAdapter.fromJson(reader)
                    detail_actionSet = true
                }

                5 -> {
                    impression_tracking = nullableImpressionTrackingAdapter.fromJson(reader)
                    impression_trackingSet = true
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 is -1 with bits 0, 1 and 2 cleared, meaning all three skill card keys were
        // read, so the plain constructor gets every value. Example: reading only first_skill_card
        // and third_skill_card leaves 0xfffffffa, where bit 1 is still set. The else branch then
        // lets secondSkillCard take its default.
        val result = if (mask0 == 0xfffffff8.toInt()) {
            HighlightedSkillsPostCard.Data(
                firstSkillCard = firstSkillCard,
                secondSkillCard = secondSkillCard,
                thirdSkillCard = thirdSkillCard,
            )
        } else {
            // Looks up the constructor Kotlin provides for default arguments, which takes the
            // three cards, the Int mask and a marker. The lookup runs only on the first read that
            // needs it.
            @Suppress("UNCHECKED_CAST")
            val localConstructorRef = this.constructorRef
                ?: (HighlightedSkillsPostCard.Data::class.java.getDeclaredConstructor(
                    HighlightedSkillsPostCard.SkillCard::class.java,
                    HighlightedSkillsPostCard.SkillCard::class.java,
                    HighlightedSkillsPostCard.SkillCard::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also {
                    this.constructorRef = it
                })
            // Only the bits still set in mask0 make the constructor substitute defaults; the
            // marker argument is passed as null.
            localConstructorRef.newInstance(
                firstSkillCard, // first_skill_card
                secondSkillCard, // second_skill_card
                thirdSkillCard, // third_skill_card
                mask0, // constructor mask0
                null, // DefaultConstructorMarker
            )
        }
        // The Set flags let an explicit JSON null overwrite these properties, while an absent key
        // keeps whatever value construction gave them.
        if (element_actionSet) result.element_action = element_action
        if (detail_actionSet) result.detail_action = detail_action
        if (impression_trackingSet) result.impression_tracking = impression_tracking
        return result
    }

    /**
     * Writes all six keys every time, under the snake_case names fromJson matches, so its output
     * reads back into an equal set of fields.
     */
    public override fun toJson(writer: JsonWriter, value_: HighlightedSkillsPostCard.Data?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("first_skill_card")
        nullableSkillCardAdapter.toJson(writer, value_.firstSkillCard)
        writer.name("second_skill_card")
        nullableSkillCardAdapter.toJson(writer, value_.secondSkillCard)
        writer.name("third_skill_card")
        nullableSkillCardAdapter.toJson(writer, value_.thirdSkillCard)
        writer.name("element_action")
        nullableActionAdapter.toJson(writer, value_.element_action)
        writer.name("detail_action")
        nullableActionAdapter.toJson(writer, value_.detail_action)
        writer.name("impression_tracking")
        nullableImpressionTrackingAdapter.toJson(writer, value_.impression_tracking)
        writer.endObject()
    }

    /**
     * 52 is the label length: 21 for GeneratedJsonAdapter(, 30 for HighlightedSkillsPostCard.Data
     * and 1 for the parenthesis.
     */
    public override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("HighlightedSkillsPostCard.Data").append(')')
    }

    /**
     * Indices here drive the when branches in fromJson, and for the first three keys they also
     * give the mask bit each one clears.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "first_skill_card",
        "second_skill_card",
        "third_skill_card",
        "element_action",
        "detail_action",
        "impression_tracking",
    )

    /**
     * One instance serves all three skill card keys, for both reading and writing.
     */
    private val nullableSkillCardAdapter: JsonAdapter<HighlightedSkillsPostCard.SkillCard?> =
        moshi.adapter(
            HighlightedSkillsPostCard.SkillCard::class.java,
            emptySet(),
            "firstSkillCard",
        )

    /**
     * Shared by element_action and detail_action in both directions.
     */
    private val nullableActionAdapter: JsonAdapter<Action?> = moshi.adapter(
        Action::class.java,
        emptySet(),
        "element_action",
    )

    private val nullableImpressionTrackingAdapter: JsonAdapter<ImpressionTracking?> =
        moshi.adapter(
            ImpressionTracking::class.java,
            emptySet(),
            "impression_tracking",
        )

    @Volatile
    private var constructorRef: Constructor<HighlightedSkillsPostCard.Data>? = null
}
