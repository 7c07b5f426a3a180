/*
 * Converts a checklist entry to and from a JSON object with six keys. fromJson collects values
 * into locals while a bit mask tracks which optional keys appeared. When all four optional keys
 * are present it calls the constructor directly. Otherwise it calls the Kotlin defaults
 * constructor reflectively, so absent keys take the class's declared defaults. The reflected
 * constructor is looked up once and cached in a field, and toJson writes every key in the options
 * order.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.card.CtaAction
import java.lang.reflect.Constructor
import java.util.Date

class MatchChecklistInputPostCard_EntryJsonAdapter(moshi: Moshi) :
    JsonAdapter<MatchChecklistInputPostCard.Entry>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
            "title", 
            "state", 
            "is_new", 
            "deadline", 
            "cta_action", 
            "tracking_name")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "title")

    private val stateAdapter: JsonAdapter<MatchChecklistInputPostCard.Entry.State> =
        moshi.adapter(MatchChecklistInputPostCard.Entry.State::class.java, emptySet(), "state")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "isNew")

    private val nullableDateAdapter: JsonAdapter<Date?> =
        moshi.adapter(Date::class.java, emptySet(), "deadline")

    private val nullableCtaActionAdapter: JsonAdapter<CtaAction?> =
        moshi.adapter(CtaAction::class.java, emptySet(), "ctaAction")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "trackingName")

    /**
     * Caches the reflected constructor. It is volatile so a value stored by one thread is visible
     * to others, and a race only repeats the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<MatchChecklistInputPostCard.Entry>? = null

    override fun fromJson(reader: JsonReader): MatchChecklistInputPostCard.Entry {
        var title: String? = null
        var state: MatchChecklistInputPostCard.Entry.State? = null
        // This starting value is not what the entry gets when is_new is absent: its mask bit stays
        // set, and the defaults constructor supplies the declared default instead.
        var isNew: Boolean? = false
        var deadline: Date? = null
        var ctaAction: CtaAction? = null
        var trackingName: String? = null
        // Starts with every bit set. Bits 2 to 5 belong to isNew, deadline, ctaAction and
        // trackingName in constructor order, and clearing a bit marks that argument as supplied.
        var mask0 = -1
        reader.beginObject()
        loop@ while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unrecognised keys are skipped whole, name and value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    title = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("title", "title", reader)
                }
                1 -> {
                    state = stateAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("state", "state", reader)
                }
                2 -> {
                    // An explicit null for is_new is rejected, even though the key itself may be
                    // left out.
                    isNew = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("isNew", "is_new", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    deadline = nullableDateAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    ctaAction = nullableCtaActionAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    trackingName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffffffc3 is -1 with bits 2 to 5 cleared, reached only when all four optional keys were
        // read; this is also why isNew!! cannot fail here. For example, input with only title,
        // state and is_new leaves 0xfffffffb, so the reflective path fills deadline, ctaAction and
        // trackingName from their defaults.
        if (mask0 == 0xffffffc3.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return MatchChecklistInputPostCard.Entry(
                    title = title ?: throw Util.missingProperty("title", "title", reader),
                    state = state ?: throw Util.missingProperty("state", "state", reader),
                    isNew = isNew!!,
                    deadline = deadline,
                    ctaAction = ctaAction,
                    trackingName = trackingName)
        } else {
            // Reflectively invoke the synthetic defaults constructor 
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<MatchChecklistInputPostCard.Entry> =
                this.constructorRef ?:
                MatchChecklistInputPostCard.Entry::class.java.getDeclaredConstructor(
                        String::class.java, 
                        MatchChecklistInputPostCard.Entry.State::class.java, 
                        Boolean::class.javaPrimitiveType, 
                        Date::class.java, 
                        CtaAction::class.java, 
                        String::class.java, 
                        Int::class.javaPrimitiveType, 
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Arguments follow the declared parameter order, then the mask, then null for the
            // marker parameter. title and state are still required on this path and fail with
            // missingProperty when absent.
            return localConstructor.newInstance(
                    title ?: throw Util.missingProperty("title", "title", reader), 
                    state ?: throw Util.missingProperty("state", "state", reader), 
                    isNew, 
                    deadline, 
                    ctaAction, 
                    trackingName, 
                    mask0, 
                    null)
        }
    }

    /**
     * A null entry throws here; nullable values need this adapter wrapped by nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: MatchChecklistInputPostCard.Entry?) {
        if (value_ == null) {
            throw NullPointerException(
                    "value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)

        writer.name("state")
        stateAdapter.toJson(writer, value_.state)

        writer.name("is_new")
        booleanAdapter.toJson(writer, value_.isNew)

        writer.name("deadline")
        nullableDateAdapter.toJson(writer, value_.deadline)

        writer.name("cta_action")
        nullableCtaActionAdapter.toJson(writer, value_.ctaAction)

        writer.name("tracking_name")
        nullableStringAdapter.toJson(writer, value_.trackingName)

        writer.endObject()
    }

    override fun toString(): String =
            buildString(64) {
              append("GeneratedJsonAdapter(").append("MatchChecklistInputPostCard.Entry").append(')')
            }
}
