/*
 * Converts EventRequirementsElement.Data to and from JSON whose snake_case keys differ from the
 * Kotlin names, for example locked to isLocked and cta_action to cta. fromJson collects each key
 * into a local, then builds the object through a constructor. It picks either the plain
 * constructor or a reflected default-argument constructor, based on a bit mask that records
 * whether cta_action was present. element_action, detail_action and impression_tracking are not
 * constructor arguments; they are assigned afterwards, and only when their keys appeared. toJson
 * writes all eight keys back under the same names.
 */
package com.beltetia.domain.models.card.elements

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.ImpressionTracking
import com.beltetia.domain.models.card.Action
import com.beltetia.domain.models.card.CtaAction
import java.lang.reflect.Constructor

class EventRequirementsElement_DataJsonAdapter(moshi: Moshi) : JsonAdapter<EventRequirementsElement.Data>() {

    /**
     * selectName returns indexes in this order, which are the branch numbers used in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("locked", "title", "subtitle", "requirements_texts", "cta_action", "element_action", "detail_action", "impression_tracking")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isLocked")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "requirementsTexts")

    private val nullableCtaActionAdapter: JsonAdapter<CtaAction?> = moshi.adapter(CtaAction::class.java, emptySet(), "cta")

    /**
     * Shared by element_action and detail_action.
     */
    private val nullableActionAdapter: JsonAdapter<Action?> = moshi.adapter(Action::class.java, emptySet(), "element_action")

    private val nullableImpressionTrackingAdapter: JsonAdapter<ImpressionTracking?> = moshi.adapter(ImpressionTracking::class.java, emptySet(), "impression_tracking")

    @Volatile
    private var constructorRef: Constructor<EventRequirementsElement.Data>? = null

    override fun toString(): String {
        val sb = StringBuilder(59)
        sb.append("GeneratedJsonAdapter(").append("EventRequirementsElement.Data").append(')')
        return sb.toString()
    }

    override fun fromJson(reader: JsonReader): EventRequirementsElement.Data {
        reader.beginObject()

        // Null locals mean absent keys. The four required ones become missingProperty errors once
        // the object has been fully read.
        var locked: Boolean? = null
        var title: String? = null
        var subtitle: String? = null
        var requirementsTexts: List<String>? = null
        var cta: CtaAction? = null
        var elementAction: Action? = null
        var elementAction_isSet = false
        var detailAction: Action? = null
        var detailAction_isSet = false
        var impressionTracking: ImpressionTracking? = null
        var impressionTracking_isSet = false
        // All bits start set. Bit 4 (0x10) stands for cta, the fifth constructor parameter, and a
        // set bit tells the constructor to use that parameter's default.
        var mask0 = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for a required key fails here; an absent key fails later, at
                    // construction.
                    locked = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isLocked", "locked", reader)
                }
                1 -> {
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                }
                2 -> {
                    subtitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subtitle", "subtitle", reader)
                }
                3 -> {
                    requirementsTexts = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("requirementsTexts", "requirements_texts", reader)
                }
                4 -> {
                    cta = nullableCtaActionAdapter.fromJson(reader)
                    // Clears bit 4, turning -1 into 0xffffffef, so the value just read is passed
                    // to the constructor instead of cta's default, even if that value is null.
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    elementAction = nullableActionAdapter.fromJson(reader)
                    elementAction_isSet = true
                }
                6 -> {
                    detailAction = nullableActionAdapter.fromJson(reader)
                    detailAction_isSet = true
                }
                7 -> {
                    impressionTracking = nullableImpressionTrackingAdapter.fromJson(reader)
                    impressionTracking_isSet = true
                }
                else -> {
                }
            }
        }

        reader.endObject()
        val result: EventRequirementsElement.Data
        // All defaulted parameters were read, so the plain constructor can be used
        if (mask0 == 0xffffffef.toInt()) {
            result = EventRequirementsElement.Data(
                    isLocked = locked ?: throw Util.missingProperty("isLocked", "locked", reader),
                    title = title ?: throw Util.missingProperty("title", "title", reader),
                    subtitle = subtitle ?: throw Util.missingProperty("subtitle", "subtitle", reader),
                    requirementsTexts = requirementsTexts ?: throw Util.missingProperty("requirementsTexts", "requirements_texts", reader),
                    cta = cta
            )
        } else {
            // Reached only when cta_action was absent, leaving mask0 at -1. The constructor that
            // takes the Int mask and a trailing marker argument then supplies cta's declared
            // default, and the final null fills the marker slot.
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?: EventRequirementsElement.Data::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType, String::class.java, String::class.java, List::class.java, CtaAction::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Required values are checked on this path too, so a missing locked, title, subtitle
            // or requirements_texts throws missingProperty whichever constructor is used.
            result = localConstructor.newInstance(
                    locked ?: throw Util.missingProperty("isLocked", "locked", reader),
                    title ?: throw Util.missingProperty("title", "title", reader),
                    subtitle ?: throw Util.missingProperty("subtitle", "subtitle", reader),
                    requirementsTexts ?: throw Util.missingProperty("requirementsTexts", "requirements_texts", reader),
                    cta,
                    mask0,
                    null
            )
        }

        // An explicit null here overwrites whatever the constructor set, while an absent key keeps
        // it; a Data without these keys keeps its constructed values.
        result.apply {
            if (elementAction_isSet) {
                this.element_action = elementAction
            }
            if (detailAction_isSet) {
                this.detail_action = detailAction
            }
            if (impressionTracking_isSet) {
                this.impression_tracking = impressionTracking
            }
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value_: EventRequirementsElement.Data?) {
        // Null input is refused; wrap the adapter with nullSafe() to write JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Writes the JSON names, such as cta as cta_action and isLocked as locked, matching
        // options so the output parses back through fromJson.
        writer.beginObject()
        writer.name("locked")
        this.booleanAdapter.toJson(writer, value_.isLocked)
        writer.name("title")
        this.stringAdapter.toJson(writer, value_.title)
        writer.name("subtitle")
        this.stringAdapter.toJson(writer, value_.subtitle)
        writer.name("requirements_texts")
        this.listOfStringAdapter.toJson(writer, value_.requirementsTexts)
        writer.name("cta_action")
        this.nullableCtaActionAdapter.toJson(writer, value_.cta)
        writer.name("element_action")
        this.nullableActionAdapter.toJson(writer, value_.element_action)
        writer.name("detail_action")
        this.nullableActionAdapter.toJson(writer, value_.detail_action)
        writer.name("impression_tracking")
        this.nullableImpressionTrackingAdapter.toJson(writer, value_.impression_tracking)
        writer.endObject()
    }


}
