/*
 * Converts `PlayerElement.Data` to and from a JSON object with eleven snake_case keys. `fromJson`
 * reads the keys in any order into locals. It records in a bitmask which of the eight constructor
 * keys appeared, then builds the instance. It uses the plain constructor when all eight are
 * present and a cached reflective defaults constructor otherwise. It then assigns
 * `element_action`, `detail_action` and `impression_tracking` as properties, and only for keys
 * that appeared. `toJson` writes all eleven keys back in a fixed order with the same child
 * adapters.
 */
package com.beltetia.domain.models.card.elements

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.ImpressionTracking
import com.beltetia.domain.models.card.Action
import com.beltetia.domain.models.card.CtaAction
import java.lang.reflect.Constructor

@Suppress("unused")
class PlayerElement_DataJsonAdapter(moshi: Moshi) : JsonAdapter<PlayerElement.Data>() {
    /**
     * `selectName` returns the position of a key in this list, so the `when` branch numbers and
     * the mask bits in `fromJson` depend on this exact order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title_text", "subtitle_text",
            "profile_picture", "current_user", "rank", "value", "cta_action", "in_form",
            "element_action", "detail_action", "impression_tracking")

    /**
     * Shared by the `title_text`, `subtitle_text` and `profile_picture` keys.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "titleText")

    /**
     * Non-null adapter, so a JSON null for `current_user` makes `fromJson` throw instead of
     * storing false.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "isCurrentUser")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "rank")

    private val nullableCtaActionAdapter: JsonAdapter<CtaAction?> =
            moshi.adapter(CtaAction::class.java, emptySet(), "ctaAction")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "inForm")

    /**
     * Serves both `element_action` and `detail_action`.
     */
    private val nullableActionAdapter: JsonAdapter<Action?> = moshi.adapter(Action::class.java,
            emptySet(), "element_action")

    private val nullableImpressionTrackingAdapter: JsonAdapter<ImpressionTracking?> =
            moshi.adapter(ImpressionTracking::class.java,
            emptySet(), "impression_tracking")

    /**
     * Holds the defaults constructor once it has been looked up, so later reads skip reflection;
     * two threads reading at once may each look it up and store the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<PlayerElement.Data>? = null

    override fun toString(): String = "GeneratedJsonAdapter(PlayerElement.Data)"

    override fun fromJson(reader: JsonReader): PlayerElement.Data {
        var titleText: String? = null
        var subtitleText: String? = null
        var profilePicture: String? = null
        // This false is only passed through when `current_user` appears; otherwise bit 3 stays set
        // and the class's own default for the parameter is used.
        var isCurrentUser: Boolean = false
        var rank: Int? = null
        var value: Int? = null
        var ctaAction: CtaAction? = null
        var inForm: Boolean? = null
        var element_action: Action? = null
        var detail_action: Action? = null
        // These flags separate an absent key from an explicit JSON null, because both leave the
        // local at null.
        var element_actionSet = false
        var detail_actionSet = false
        var impression_trackingSet = false

        var impression_tracking: ImpressionTracking? = null

        reader.beginObject()
        // Starts with every bit set; each of the eight constructor keys clears its own bit (0x01
        // for `title_text` up to 0x80 for `in_form`), so a set bit marks a parameter that should
        // take its default.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    titleText = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    subtitleText = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    profilePicture = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    // A null value for a key that is present fails here, naming both the property
                    // and the JSON key.
                    isCurrentUser = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("isCurrentUser", "current_user", reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    rank = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
                5 -> {
                    value = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000020.inv()
                }
                6 -> {
                    ctaAction = nullableCtaActionAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000040.inv()
                }
                7 -> {
                    inForm = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000080.inv()
                }
                8 -> {
                    // No mask bit here: these three values are not constructor parameters and are
                    // assigned after the instance exists.
                    element_action = nullableActionAdapter.fromJson(reader)
                    element_actionSet = true
                }
                9 -> {
                    detail_action = nullableActionAdapter.fromJson(reader)
                    detail_actionSet = true
                }
                10 -> {
                    impression_tracking = nullableImpressionTrackingAdapter.fromJson(reader)
                    impression_trackingSet = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are consumed whole, so extra fields from the server do not
                    // break parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Equal only when bits 0–7 are all cleared, meaning all eight constructor keys appeared;
        // for example, with `in_form` missing the mask is 0xffffff80 and the else branch runs. A
        // repeated key clears the same bit again, and its last value wins.
        val instance: PlayerElement.Data = if (mask0 == 0xffffff00.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            PlayerElement.Data(
                    titleText,
                    subtitleText,
                    profilePicture,
                    isCurrentUser,
                    rank,
                    value,
                    ctaAction,
                    inForm)
        } else {
            // The signature is the eight parameter types, then an `Int` for the mask and the
            // marker type; it must match what Kotlin generates for a constructor with default
            // values.
            val localConstructor: Constructor<PlayerElement.Data> =
                constructorRef
                        ?: PlayerElement.Data::class.java.getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Boolean::class.javaPrimitiveType,
                        Int::class.javaObjectType,
                        Int::class.javaObjectType,
                        CtaAction::class.java,
                        Boolean::class.javaObjectType,
                        Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { constructorRef = it }
            // With only `title_text` and `rank` present, the mask is 0xffffffee; the set bits 1,
            // 2, 3, 5, 6 and 7 make those arguments fall back to their defaults, and the values
            // passed for them are ignored.
            localConstructor.newInstance(
                    titleText,
                    subtitleText,
                    profilePicture,
                    isCurrentUser,
                    rank,
                    value,
                    ctaAction,
                    inForm,
                    mask0,
                    null)
        }
        // A key that appeared overwrites the property even with null; a missing key keeps whatever
        // the instance was built with.
        if (element_actionSet) {
            instance.element_action = element_action
        }
        if (detail_actionSet) {
            instance.detail_action = detail_action
        }
        if (impression_trackingSet) {
            instance.impression_tracking = impression_tracking
        }
        return instance
    }

    override fun toJson(writer: JsonWriter, value: PlayerElement.Data?) {
        // A null value is rejected here, because the adapter always writes an object.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All eleven keys are written on every call, including those whose values are null.
        writer.beginObject()
        writer.name("title_text")
        nullableStringAdapter.toJson(writer, value.titleText)
        writer.name("subtitle_text")
        nullableStringAdapter.toJson(writer, value.subtitleText)
        writer.name("profile_picture")
        nullableStringAdapter.toJson(writer, value.profilePicture)
        writer.name("current_user")
        booleanAdapter.toJson(writer, value.isCurrentUser)
        writer.name("rank")
        nullableIntAdapter.toJson(writer, value.rank)
        writer.name("value")
        nullableIntAdapter.toJson(writer, value.value)
        writer.name("cta_action")
        nullableCtaActionAdapter.toJson(writer, value.ctaAction)
        writer.name("in_form")
        nullableBooleanAdapter.toJson(writer, value.inForm)
        writer.name("element_action")
        nullableActionAdapter.toJson(writer, value.element_action)
        writer.name("detail_action")
        nullableActionAdapter.toJson(writer, value.detail_action)
        writer.name("impression_tracking")
        nullableImpressionTrackingAdapter.toJson(writer, value.impression_tracking)
        writer.endObject()
    }
}
