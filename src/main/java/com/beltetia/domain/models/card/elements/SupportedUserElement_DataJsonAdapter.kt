/*
 * Converts SupportedUserElement.Data to and from a JSON object with snake_case keys, such as
 * support_id for supporterId. The first five properties are constructor parameters with defaults,
 * tracked through a bitmask so that absent keys fall back to those defaults. element_action,
 * detail_action and impression_tracking are mutable properties, assigned after construction only
 * if their key appeared. When any constructor key is missing, the Kotlin synthetic defaults
 * constructor is found by reflection once and cached for later calls.
 */
package com.beltetia.domain.models.card.elements

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.ImpressionTracking
import com.beltetia.domain.models.card.Action
import com.beltetia.domain.models.supporters.SupportConnection
import java.lang.reflect.Constructor

class SupportedUserElement_DataJsonAdapter(
        moshi: Moshi
) : JsonAdapter<SupportedUserElement.Data>() {
    private val options: JsonReader.Options = JsonReader.Options.of("title_text", "subtitle_text",
            "profile_picture", "state", "support_id", "element_action", "detail_action",
            "impression_tracking")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "titleText")

    private val nullableStateAdapter: JsonAdapter<SupportConnection.State?> =
            moshi.adapter(SupportConnection.State::class.java, emptySet(), "state")

    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "supporterId")

    private val nullableActionAdapter: JsonAdapter<Action?> =
            moshi.adapter(Action::class.java, emptySet(), "element_action")

    private val nullableImpressionTrackingAdapter: JsonAdapter<ImpressionTracking?> =
            moshi.adapter(ImpressionTracking::class.java, emptySet(), "impression_tracking")

    @Volatile
    private var constructorRef: Constructor<SupportedUserElement.Data>? = null

    override fun fromJson(reader: JsonReader): SupportedUserElement.Data {
        var titleText: String? = null
        var subtitleText: String? = null
        var profilePicture: String? = null
        var state: SupportConnection.State? = null
        var supporterId: Int? = null
        var detail_action: Action? = null
        var detail_actionSet = false
        var element_action: Action? = null
        var element_actionSet = false
        var impression_tracking: ImpressionTracking? = null
        var impression_trackingSet = false
        // Every bit starts set; reading key i among the first five clears bit i, so a bit still
        // set later tells the defaults constructor to use that parameter's default value.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    titleText = nullableStringAdapter.fromJson(reader)
                    // A present key clears its bit even when the JSON value is null, so
                    // {"title_text": null} passes null explicitly instead of the default.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    subtitleText = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    profilePicture = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    state = nullableStateAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    supporterId = nullableIntAdapter.fromJson(reader)
                    // support_id is read into supporterId through a nullable Int adapter, and a
                    // JSON null is kept as null.
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                // The three post-construction properties use Set flags instead of mask bits,
                // because they are not constructor parameters and are assigned directly on the
                // result.
                5 -> {
                    element_action = nullableActionAdapter.fromJson(reader)
                    element_actionSet = true
                }
                6 -> {
                    detail_action = nullableActionAdapter.fromJson(reader)
                    detail_actionSet = true
                }
                7 -> {
                    impression_tracking = nullableImpressionTrackingAdapter.fromJson(reader)
                    impression_trackingSet = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val localConstructor: Constructor<SupportedUserElement.Data>? = constructorRef
        // Example: if the object holds only title_text and state, mask0 is -1 with bits 0 and 3
        // cleared, 0xfffffff6, which differs from 0xffffffe0, so the reflective path runs and
        // subtitleText, profilePicture and supporterId take their defaults; with all five keys
        // present mask0 equals 0xffffffe0 exactly.
        val result =
        if (mask0 == 0xffffffe0.toInt()) {
// All parameters with defaults are set, invoke the constructor directly
            SupportedUserElement.Data(
                    titleText = titleText,
                    subtitleText = subtitleText,
                    profilePicture = profilePicture,
                    state = state,
                    supporterId = supporterId
            )

        } else {
// Reflectively invoke the synthetic defaults constructor

            @Suppress("NAME_SHADOWING") val constructorRef =
                    localConstructor ?: SupportedUserElement.Data::class.java.getDeclaredConstructor(String::class.java,
                            String::class.java,
                            String::class.java,
                            SupportConnection.State::class.java,
                            Int::class.javaObjectType,
                            Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Arguments follow the lookup signature: the five values, then mask0 as the primitive
            // int mask, then null for the marker parameter; a missing value is passed as null but
            // replaced by its default because its bit is still set.
            val localResult = constructorRef.newInstance(
                    titleText, subtitleText, profilePicture, state, supporterId, mask0,
                    /* DefaultConstructorMarker */ null)
            localResult
        }
        // Applied after either construction path, so these keys behave the same whether or not
        // defaults were needed; an explicit null overwrites the property's initial value, while an
        // absent key leaves it.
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
     * Writes all eight keys in fixed order, using the same snake_case names that options reads.
     */
    override fun toJson(writer: JsonWriter, value_: SupportedUserElement.Data?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("title_text")
        nullableStringAdapter.toJson(writer, value_.titleText)
        writer.name("subtitle_text")
        nullableStringAdapter.toJson(writer, value_.subtitleText)
        writer.name("profile_picture")
        nullableStringAdapter.toJson(writer, value_.profilePicture)
        writer.name("state")
        nullableStateAdapter.toJson(writer, value_.state)
        writer.name("support_id")
        nullableIntAdapter.toJson(writer, value_.supporterId)
        writer.name("element_action")
        nullableActionAdapter.toJson(writer, value_.element_action)
        writer.name("detail_action")
        nullableActionAdapter.toJson(writer, value_.detail_action)
        writer.name("impression_tracking")
        nullableImpressionTrackingAdapter.toJson(writer, value_.impression_tracking)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SupportedUserElement.Data)"
}
