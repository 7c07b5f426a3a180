/*
 * Converts HeaderPostCard.Data to and from JSON objects through Moshi. fromJson reads the five
 * keys in any order. It then calls the primary constructor when isShowDivider was present, or a
 * cached reflective default-argument constructor when it was not. toJson writes all five keys in
 * the same order as options.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.card.CtaAction
import java.lang.reflect.Constructor

class HeaderPostCard_DataJsonAdapter(moshi: Moshi) : JsonAdapter<HeaderPostCard.Data>() {
    private val options: JsonReader.Options = JsonReader.Options.of("title",
            "subtitle",
            "cta_action",
            "helper_cta",
            "isShowDivider")

    /**
     * Serves both title and subtitle, just as the single CtaAction adapter below serves both
     * cta_action and helper_cta.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter<String?>(String::class.java, emptySet(), "title")

    private val nullableCtaActionAdapter: JsonAdapter<CtaAction?> =
            moshi.adapter<CtaAction?>(CtaAction::class.java, emptySet(), "ctaAction")

    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "isShowDivider")

    @Volatile
    private var constructorRef: Constructor<HeaderPostCard.Data>? = null

    override fun toString(): kotlin.String = "GeneratedJsonAdapter(HeaderPostCard.Data)"

    override fun fromJson(reader: JsonReader): HeaderPostCard.Data {
        // Starts as false rather than null, so newInstance gets a value for the primitive boolean
        // parameter even when the key is absent; the mask bit then selects the constructor's
        // default.
        var isShowDivider: Boolean? = false
        var title: String? = null
        var subtitle: String? = null
        var ctaAction: CtaAction? = null
        var helperCta: CtaAction? = null
        // Only bit 4, the place of isShowDivider among the constructor's parameters, is ever
        // cleared here; bits 0 to 3 stay set in every case.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title = nullableStringAdapter.fromJson(reader)
                1 -> subtitle = nullableStringAdapter.fromJson(reader)
                2 -> ctaAction = nullableCtaActionAdapter.fromJson(reader)
                3 -> helperCta = nullableCtaActionAdapter.fromJson(reader)
                4 -> {
                    isShowDivider = booleanAdapter.fromJson(reader)
                    if (isShowDivider == null) {
                        throw Util.unexpectedNull("isShowDivider", "isShowDivider", reader)
                    }
                    // 0x00000010.inv() is 0xffffffef (-17), so after this line mask0 is -17.
                    mask0 = mask0 and 0x00000010.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -17 means isShowDivider was read; the !! cannot fail because a JSON null for it has
        // already thrown.
        return if (mask0 == 0xffffffef.toInt()) {
            HeaderPostCard.Data(
                    title = title,
                    subtitle = subtitle,
                    ctaAction = ctaAction,
                    helperCta = helperCta,
                    isShowDivider = isShowDivider!!
            )
        } else {
            // Reached only when mask0 is still -1; the parameters are the five properties, the int
            // mask and the marker, and the lookup is cached in constructorRef.
            val localConstructor: Constructor<HeaderPostCard.Data> = this.constructorRef ?:
                    HeaderPostCard.Data::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, CtaAction::class.java,
                    CtaAction::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            localConstructor.newInstance(
                    title,
                    subtitle,
                    ctaAction,
                    helperCta,
                    isShowDivider,
                    mask0,
                    null
            )
        }
    }

    /**
     * Maps ctaAction and helperCta back to the JSON names cta_action and helper_cta.
     */
    override fun toJson(writer: JsonWriter, `value`: HeaderPostCard.Data?) {
        if (`value` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, `value`.title)
        writer.name("subtitle")
        nullableStringAdapter.toJson(writer, `value`.subtitle)
        writer.name("cta_action")
        nullableCtaActionAdapter.toJson(writer, `value`.ctaAction)
        writer.name("helper_cta")
        nullableCtaActionAdapter.toJson(writer, `value`.helperCta)
        writer.name("isShowDivider")
        booleanAdapter.toJson(writer, `value`.isShowDivider)
        writer.endObject()
    }
}
