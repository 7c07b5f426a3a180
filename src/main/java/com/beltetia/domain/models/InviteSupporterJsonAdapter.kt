/*
 * Converts InviteSupporter to and from a JSON object with six snake_case keys using Moshi.
 * fromJson matches each key by its position in options and reads it with one of three delegate
 * adapters. A bit mask records whether title and is_new were seen. When both were seen, fromJson
 * calls the ordinary constructor. Otherwise it finds the Kotlin default-argument constructor by
 * reflection, caches it in constructorRef, and passes the mask so the missing values take their
 * defaults. toJson writes the six keys in a fixed order.
 */
package com.beltetia.domain.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class InviteSupporterJsonAdapter(moshi: Moshi) : JsonAdapter<InviteSupporter>() {
    /**
     * Positions must match the when branches in fromJson, from 0 for title through 5 for
     * button_text.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "title", "subtitle", "background_url", "is_new",
        "landing_page_url", "button_text")
    /**
     * Only title may be null; every other string goes through stringAdapter and is null-checked
     * after it is read.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "title")
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "subtitle")
    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isNew")

    /**
     * The first fromJson call that needs the default-argument constructor fills this, and later
     * calls reuse it; concurrent first calls may each look it up, and the last write is kept.
     */
    @Volatile
    private var constructorRef: Constructor<InviteSupporter>? = null

    override fun fromJson(reader: JsonReader): InviteSupporter {
        var title: String? = null
        var subtitle: String? = null
        var backgroundUrl: String? = null
        // Starts as false so the reflective call has a non-null value for the primitive Boolean
        // parameter when is_new is absent; bit 3 of the mask still asks for the default in that
        // case.
        var isNew: Boolean? = false
        var landingPageUrl: String? = null
        var buttonText: String? = null

        // With all bits set, every parameter uses its default; reading title clears bit 0 and
        // reading is_new clears bit 3, matching their parameter positions.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000001.inv()

                }
                1 -> {
                    subtitle = stringAdapter.fromJson(reader)
                    // An explicit JSON null fails at once with unexpectedNull; an absent key is
                    // caught only after endObject, by missingProperty.
                    if (subtitle == null) {
                        throw Util.unexpectedNull("subtitle", "subtitle", reader)
                    }
                }
                2 -> {
                    backgroundUrl = stringAdapter.fromJson(reader)
                    if (backgroundUrl == null) {
                        throw Util.unexpectedNull("backgroundUrl", "background_url", reader)
                    }
                }
                3 -> {
                    isNew = booleanAdapter.fromJson(reader)
                    if (isNew == null) {
                        throw Util.unexpectedNull("isNew", "is_new", reader)
                    }
                    mask = mask and 0x00000008.inv()

                }
                4 -> {
                    landingPageUrl = stringAdapter.fromJson(reader)
                    if (landingPageUrl == null) {
                        throw Util.unexpectedNull("landingPageUrl", "landing_page_url", reader)
                    }
                }
                5 -> {
                    buttonText = stringAdapter.fromJson(reader)
                    if (buttonText == null) {
                        throw Util.unexpectedNull("buttonText", "button_text", reader)
                    }
                }
                -1 -> {
                    // Unknown keys and their values are skipped, so extra fields in the payload
                    // are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff6 is the mask with bits 0 and 3 cleared. Example: a payload without title
        // leaves the mask at 0xfffffffe, so the reflective branch runs.
        if (mask == 0xfffffff6.toInt()) {
            return InviteSupporter(
                    title = title,
                    subtitle = subtitle ?: throw Util.missingProperty("subtitle", "subtitle", reader),
                    backgroundUrl = backgroundUrl ?: throw Util.missingProperty("backgroundUrl", "background_url", reader),
                    isNew = isNew!!,
                    landingPageUrl = landingPageUrl ?: throw Util.missingProperty("landingPageUrl", "landing_page_url", reader),
                    buttonText = buttonText ?: throw Util.missingProperty("buttonText", "button_text", reader)
            )
        } else {
            val localConstructor = constructorRef ?:
                    InviteSupporter::class.java.getDeclaredConstructor(String::class.java,
                            String::class.java, String::class.java, Boolean::class.javaPrimitiveType,
                            String::class.java, String::class.java, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            // The last two arguments are the mask and the marker slot that the default-argument
            // constructor takes; the required strings are checked before the call.
            return localConstructor.newInstance(
                    title,
                    subtitle ?: throw Util.missingProperty("subtitle", "subtitle", reader),
                    backgroundUrl ?: throw Util.missingProperty("backgroundUrl", "background_url", reader),
                    isNew,
                    landingPageUrl ?: throw Util.missingProperty("landingPageUrl", "landing_page_url", reader),
                    buttonText ?: throw Util.missingProperty("buttonText", "button_text", reader),
                    mask,
                    null // DefaultConstructorMarker
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: InviteSupporter?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("subtitle")
        stringAdapter.toJson(writer, value.subtitle)
        writer.name("background_url")
        stringAdapter.toJson(writer, value.backgroundUrl)
        writer.name("is_new")
        booleanAdapter.toJson(writer, value.isNew)
        writer.name("landing_page_url")
        stringAdapter.toJson(writer, value.landingPageUrl)
        writer.name("button_text")
        stringAdapter.toJson(writer, value.buttonText)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(InviteSupporter)"
}
