/*
 * Reads and writes HighlightedSkillsElement.Data as a JSON object whose snake_case keys map to
 * three skill-card slots, two actions and impression tracking. The three skill cards are
 * constructor parameters with defaults, so fromJson records which ones arrived in a bit mask and
 * then calls either the plain constructor or a reflected constructor that fills defaults from that
 * mask; that constructor is looked up once and cached. The other three are mutable properties,
 * assigned after construction and only when their keys were present. All nested values go through
 * adapters fetched from Moshi when this adapter is created.
 */
package com.beltetia.domain.models.card.elements

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.ImpressionTracking
import com.beltetia.domain.models.card.Action
import java.lang.reflect.Constructor

class HighlightedSkillsElement_DataJsonAdapter(moshi: Moshi) : JsonAdapter<HighlightedSkillsElement.Data>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "first_skill_card",
        "second_skill_card",
        "third_skill_card",
        "element_action",
        "detail_action",
        "impression_tracking")

    private val nullableSkillCardAdapter: JsonAdapter<HighlightedSkillsElement.SkillCard?> =
        moshi.adapter(HighlightedSkillsElement.SkillCard::class.java, emptySet(),
            "firstSkillCard")

    private val nullableActionAdapter: JsonAdapter<Action?> = moshi.adapter(Action::class.java,
        emptySet(), "element_action")

    private val nullableImpressionTrackingAdapter: JsonAdapter<ImpressionTracking?> =
        moshi.adapter(ImpressionTracking::class.java, emptySet(), "impression_tracking")

    @Volatile
    private var constructorRef: Constructor<HighlightedSkillsElement.Data>? = null

    override fun fromJson(reader: JsonReader): HighlightedSkillsElement.Data {
        // A set bit marks a constructor parameter missing from the JSON, which keeps its default value.
        var mask0 = -1
        var firstSkillCard: HighlightedSkillsElement.SkillCard? = null
        var secondSkillCard: HighlightedSkillsElement.SkillCard? = null
        var thirdSkillCard: HighlightedSkillsElement.SkillCard? = null
        var element_action: Action? = null
        var element_action_set: Boolean = false
        var detail_action: Action? = null
        var detail_action_set: Boolean = false
        var impression_tracking: ImpressionTracking? = null
        var impression_tracking_set: Boolean = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    firstSkillCard = nullableSkillCardAdapter.fromJson(reader)
                    // Clearing bit 0 records that first_skill_card was present, even when its
                    // value is null, so the constructor receives that null instead of its default.
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    secondSkillCard = nullableSkillCardAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    thirdSkillCard = nullableSkillCardAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    element_action = nullableActionAdapter.fromJson(reader)
                    element_action_set = true
                }
                4 -> {
                    detail_action = nullableActionAdapter.fromJson(reader)
                    detail_action_set = true
                }
                5 -> {
                    impression_tracking = nullableImpressionTrackingAdapter.fromJson(reader)
                    impression_tracking_set = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val result: HighlightedSkillsElement.Data
        // -8 has every bit set except the low three, meaning every skill-card key appeared and no
        // default is needed; for example, JSON with only first_skill_card leaves mask0 at -2,
        // where bits 1 and 2 still mark the second and third slots for defaults.
        if (mask0 == -8) {
            result = HighlightedSkillsElement.Data(
                firstSkillCard = firstSkillCard,
                secondSkillCard = secondSkillCard,
                thirdSkillCard = thirdSkillCard)
        } else {
            // The looked-up constructor takes the three skill cards, then the int mask, then a
            // marker argument, matching the order of the arguments passed to newInstance below.
            val localConstructor: Constructor<HighlightedSkillsElement.Data> = this.constructorRef
                ?: HighlightedSkillsElement.Data::class.java.getDeclaredConstructor(
                    HighlightedSkillsElement.SkillCard::class.java,
                    HighlightedSkillsElement.SkillCard::class.java,
                    HighlightedSkillsElement.SkillCard::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Slots whose mask bit is still set are passed as null here but receive the
            // constructor's defaults instead.
            result = localConstructor.newInstance(
                firstSkillCard,
                secondSkillCard,
                thirdSkillCard,
                mask0,
                /* DefaultConstructorMarker */ null)
        }
        // These three are not constructor parameters, so they are assigned afterwards; the _set
        // flags let an explicit JSON null overwrite whatever the constructor initialized.
        if (element_action_set) {
            result.element_action = element_action
        }
        if (detail_action_set) {
            result.detail_action = detail_action
        }
        if (impression_tracking_set) {
            result.impression_tracking = impression_tracking
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value_: HighlightedSkillsElement.Data?) {
        // Null input is refused rather than written as a JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same snake_case spelling that fromJson matches against its
        // options list.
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

    override fun toString(): String {
        return "GeneratedJsonAdapter(HighlightedSkillsElement.Data)"
    }
}
