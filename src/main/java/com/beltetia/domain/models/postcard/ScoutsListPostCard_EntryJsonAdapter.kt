/*
 * Reads and writes ScoutsListPostCard.Entry as a JSON object whose snake_case keys map onto the
 * constructor's six parameters. fromJson gathers values into locals while mask0 records which of
 * subtitle, picture_url, logo_url and is_new were seen. It then picks either the direct
 * constructor or the reflective default-argument one, which is cached in constructorRef. title and
 * action carry no mask bit; they are always passed as read, and are null when absent.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.card.CtaAction
import java.lang.reflect.Constructor

class ScoutsListPostCard_EntryJsonAdapter(
        moshi: Moshi
) : JsonAdapter<ScoutsListPostCard.Entry>() {

    private val options: JsonReader.Options = JsonReader.Options.of("title",
            "subtitle",
            "picture_url",
            "logo_url",
            "is_new",
            "action")

    /**
     * One String adapter serves all four text keys: title, subtitle, picture_url and logo_url.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "title")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isNew")

    private val nullableCtaActionAdapter: JsonAdapter<CtaAction?> =
            moshi.adapter(CtaAction::class.java, emptySet(), "ctaAction")

    @Volatile
    private var constructorRef: Constructor<ScoutsListPostCard.Entry>? = null

    override fun fromJson(reader: JsonReader): ScoutsListPostCard.Entry {
        var title: String? = null
        var subtitle: String? = null
        var pictureUrl: String? = null
        var logoUrl: String? = null
        var isNew: Boolean? = null
        var ctaAction: CtaAction? = null
        // Bits 1 to 4 (values 2, 4, 8 and 16) stand for subtitle, pictureUrl, logoUrl and isNew; a
        // bit still set after the loop asks the constructor for that parameter's default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // No mask bit here: title goes to the constructor as is, so an absent key yields
                // null, not a default.
                0 -> title = nullableStringAdapter.fromJson(reader)
                1 -> {
                    subtitle = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    pictureUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    logoUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    isNew = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }
                5 -> ctaAction = nullableCtaActionAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // All defaulted parameters present: call the primary constructor directly
        if (mask0 == -31) {
            return ScoutsListPostCard.Entry(title,
                    subtitle,
                    pictureUrl,
                    logoUrl,
                    isNew,
                    ctaAction)
        }
        val localConstructor: Constructor<ScoutsListPostCard.Entry> = constructorRef
                ?: ScoutsListPostCard.Entry::class.java.getDeclaredConstructor(String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Boolean::class.javaObjectType,
                CtaAction::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
        // Example: with only subtitle and is_new present, mask0 is -1 and not 2 and not 16 = -19,
        // so pictureUrl and logoUrl take their declared defaults and the null locals passed for
        // them are ignored.
        return localConstructor.newInstance(title,
                subtitle,
                pictureUrl,
                logoUrl,
                isNew,
                ctaAction,
                mask0,
                null)
    }

    /**
     * Emits every key in the same order as options, with ctaAction written under action.
     */
    override fun toJson(writer: JsonWriter, value_: ScoutsListPostCard.Entry?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)

        writer.name("subtitle")
        nullableStringAdapter.toJson(writer, value_.subtitle)

        writer.name("picture_url")
        nullableStringAdapter.toJson(writer, value_.pictureUrl)

        writer.name("logo_url")
        nullableStringAdapter.toJson(writer, value_.logoUrl)

        writer.name("is_new")
        nullableBooleanAdapter.toJson(writer, value_.isNew)

        writer.name("action")
        nullableCtaActionAdapter.toJson(writer, value_.ctaAction)

        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(${"ScoutsListPostCard.Entry"})"
    }
}
