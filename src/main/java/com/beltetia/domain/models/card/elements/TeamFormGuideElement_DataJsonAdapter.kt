/*
 * Converts TeamFormGuideElement.Data to and from a JSON object with Moshi, matching nine
 * snake_case keys by their position in a fixed options table. Reading fills local variables and
 * records in a bitmask which of the six constructor arguments appeared. It then calls the
 * constructor directly, or, if any argument is missing, a cached reflective constructor that
 * applies the Kotlin defaults for the missing ones. The three remaining keys are assigned to
 * properties after construction, and only when present. Writing emits all nine keys in table
 * order.
 */
package com.beltetia.domain.models.card.elements

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.ImpressionTracking
import com.beltetia.domain.models.MatchForm
import com.beltetia.domain.models.card.Action
import com.beltetia.domain.models.card.CtaAction
import java.lang.reflect.Constructor

public class TeamFormGuideElement_DataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TeamFormGuideElement.Data>() {

    /**
     * selectName returns the index into this list, and each when branch in fromJson is keyed to
     * that index, so reordering or inserting a key means renumbering the branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name",
        "logo_url",
        "rank",
        "highlight",
        "form_guide",
        "cta_action",
        "element_action",
        "detail_action",
        "impression_tracking")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "name")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "rank")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "highlight")

    /**
     * The parameterized MutableList<MatchForm> type makes Moshi resolve a list adapter for
     * MatchForm elements; toJson copies the property with toMutableList to fit this type.
     */
    private val nullableListOfMatchFormAdapter: JsonAdapter<MutableList<MatchForm>?> =
        moshi.adapter(Types.newParameterizedType(MutableList::class.java, MatchForm::class.java),
        emptySet(), "formGuide")

    private val nullableCtaActionAdapter: JsonAdapter<CtaAction?> = moshi.adapter(CtaAction::class.java,
        emptySet(), "_ctaAction")

    private val nullableActionAdapter: JsonAdapter<Action?> = moshi.adapter(Action::class.java,
        emptySet(), "element_action")

    private val nullableImpressionTrackingAdapter: JsonAdapter<ImpressionTracking?> =
        moshi.adapter(ImpressionTracking::class.java, emptySet(), "impression_tracking")

    /**
     * Caches the default-argument constructor found by reflection, so it is looked up at most once
     * per thread race. Concurrent first reads may each look it up and store the same constructor,
     * and Volatile makes a stored value visible to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<TeamFormGuideElement.Data>? = null

    override fun toString(): String =
        buildString(capacity = 47) { append("GeneratedJsonAdapter(").append("TeamFormGuideElement.Data").append(')') }

    public override fun fromJson(reader: JsonReader): TeamFormGuideElement.Data {
        var localConstructor: Constructor<TeamFormGuideElement.Data>? = constructorRef
        var name: String? = null
        var logoUrl: String? = null
        // Starts at 0 and false rather than null because these are passed to the primitive int and
        // boolean slots of the reflective constructor, where null cannot be unboxed; the real
        // defaults for absent keys come from the mask, not from these values.
        var rank: Int? = 0
        var highlight: Boolean? = false
        var formGuide: MutableList<MatchForm>? = null
        var _ctaAction: CtaAction? = null
        var element_action: Action? = null
        // The Set flags tell an absent key from one given as explicit null, so a JSON null still
        // overwrites these non-constructor properties while an absent key leaves them as the
        // constructor set them.
        var element_actionSet: Boolean = false
        var detail_action: Action? = null
        var detail_actionSet: Boolean = false
        var impression_tracking: ImpressionTracking? = null
        var impression_trackingSet: Boolean = false
        // Starts with every bit set; branches 0 to 5 clear bits 0 to 5 as their keys are read, so
        // a bit still set later means the default should be used. Example: if only name and rank
        // are present, -1 and ~1 and ~4 gives 0xfffffffa.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    logoUrl = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    rank = intAdapter.fromJson(reader)
                    // An explicit JSON null for rank is rejected with an error naming the property
                    // and key; an absent key is allowed and falls back to the default.
                    if (rank == null) {
                        throw Util.unexpectedNull("rank", "rank", reader)
                    }
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    highlight = booleanAdapter.fromJson(reader)
                    // Same rule as rank: explicit null fails, absence takes the default.
                    if (highlight == null) {
                        throw Util.unexpectedNull("highlight", "highlight", reader)
                    }
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    formGuide = nullableListOfMatchFormAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    _ctaAction = nullableCtaActionAdapter.fromJson(reader)
                    mask = mask and 0xffffffdf.toInt()
                }
                6 -> {
                    element_action = nullableActionAdapter.fromJson(reader)
                    element_actionSet = true
                }
                7 -> {
                    detail_action = nullableActionAdapter.fromJson(reader)
                    detail_actionSet = true
                }
                8 -> {
                    impression_tracking = nullableImpressionTrackingAdapter.fromJson(reader)
                    impression_trackingSet = true
                }
                -1 -> {
                    // Unknown keys are skipped together with their values, so the reader is
                    // positioned on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffc0 has only the low six bits clear, meaning all six constructor keys were read,
        // so the ordinary constructor is called without reflection. The !! calls cannot fail here,
        // because a present rank or highlight passed the null checks above.
        if (mask == 0xffffffc0.toInt()) {
            val result = TeamFormGuideElement.Data(
                name = name,
                logoUrl = logoUrl,
                rank = rank!!,
                highlight = highlight!!,
                formGuide = formGuide,
                _ctaAction = _ctaAction
            )
            if (element_actionSet) {
                result.element_action = element_action
            }
            if (detail_actionSet) {
                result.detail_action = detail_action
            }
            if (impression_trackingSet) {
                result.impression_tracking = impression_tracking
            }
            return result
        }
        // Reached when at least one constructor key was missing. The signature looked up is the
        // six parameters followed by the int mask and the marker type, which Kotlin uses to fill
        // in a default for each set bit.
        if (localConstructor == null) {
            localConstructor =
                    TeamFormGuideElement.Data::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                    List::class.java,
                    CtaAction::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef = localConstructor
        }
        // With mask 0xfffffffa, name and rank keep the values read from JSON, while logoUrl,
        // highlight, formGuide and _ctaAction receive their declared defaults.
        val result = localConstructor.newInstance(name,
            logoUrl,
            rank,
            highlight,
            formGuide,
            _ctaAction,
            mask,
            null)
        // Both construction paths apply the three non-constructor keys in the same way after the
        // object exists.
        if (element_actionSet) {
            result.element_action = element_action
        }
        if (detail_actionSet) {
            result.detail_action = detail_action
        }
        if (impression_trackingSet) {
            result.impression_tracking = impression_tracking
        }
        return result
    }

    /**
     * Writes each key under the same name that fromJson reads, so output read back yields matching
     * fields. Null properties are handed to the nullable adapters as null.
     */
    public override fun toJson(writer: JsonWriter, value_: TeamFormGuideElement.Data?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("logo_url")
        nullableStringAdapter.toJson(writer, value_.logoUrl)
        writer.name("rank")
        intAdapter.toJson(writer, value_.rank)
        writer.name("highlight")
        booleanAdapter.toJson(writer, value_.highlight)
        writer.name("form_guide")
        nullableListOfMatchFormAdapter.toJson(writer, value_.formGuide?.toMutableList())
        writer.name("cta_action")
        nullableCtaActionAdapter.toJson(writer, value_._ctaAction)
        writer.name("element_action")
        nullableActionAdapter.toJson(writer, value_.element_action)
        writer.name("detail_action")
        nullableActionAdapter.toJson(writer, value_.detail_action)
        writer.name("impression_tracking")
        nullableImpressionTrackingAdapter.toJson(writer, value_.impression_tracking)
        writer.endObject()
    }
}
