/*
 * Converts InvitePostCard.Data to and from JSON objects with Moshi. Reading stores each of the
 * eight recognised keys in a local and clears one mask bit per key seen. The mask then decides
 * between calling the constructor directly and calling its synthetic defaults variant through
 * reflection, which fills every unseen parameter with its declared default. Writing always emits
 * all eight keys. Unlike the card adapter, every property here is a constructor parameter, so
 * nothing is assigned after construction.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.card.CtaAction
import java.lang.reflect.Constructor

class InvitePostCard_DataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InvitePostCard.Data>() {
    /**
     * The order must match the when branches in fromJson. logo_url is the only key whose JSON name
     * differs from its property, logoUrl.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "subtitle", "logo_url",
        "backgroundColorAttr", "icon", "applyIconTint", "iconSize", "cta")

    /**
     * One String adapter serves title, subtitle, logo_url and icon, and one Int adapter below
     * serves both backgroundColorAttr and iconSize.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "title")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "backgroundColorAttr")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "applyIconTint")

    private val nullableCtaActionAdapter: JsonAdapter<CtaAction?> =
        moshi.adapter<CtaAction?>(CtaAction::class.java, emptySet(), "cta")

    /**
     * Caches the reflective constructor after the first read that lacks some key, so later reads
     * reuse it.
     */
    @Volatile
    private var constructorRef: Constructor<InvitePostCard.Data>? = null

    override fun fromJson(reader: JsonReader): InvitePostCard.Data {
        var title: String? = null
        var subtitle: String? = null
        var logoUrl: String? = null
        var backgroundColorAttr: Int? = null
        var icon: String? = null
        var applyIconTint: Boolean? = null
        var iconSize: Int? = null
        var cta: CtaAction? = null
        // Starts with every bit set, meaning every parameter takes its default. The key at
        // position n clears bit n, from 0x01 for title up to 0x80 for cta. An explicit JSON null
        // still clears its bit, so null is passed rather than the default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x01.inv()
                }
                1 -> {
                    subtitle = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x02.inv()
                }
                2 -> {
                    logoUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x04.inv()
                }
                3 -> {
                    backgroundColorAttr = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x08.inv()
                }
                4 -> {
                    icon = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    applyIconTint = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    iconSize = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    cta = nullableCtaActionAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
            }
        }
        reader.endObject()

        // For an object holding only title and cta, mask0 ends as 0xffffff7e. Bits 0x02 through
        // 0x40 stay set, so the else branch runs and subtitle, logoUrl, backgroundColorAttr, icon,
        // applyIconTint and iconSize take their defaults.
        return if (mask0 == 0xffffff00.toInt()) {
            // Every parameter was present, so the primary constructor can be used
            InvitePostCard.Data(
                title = title,
                subtitle = subtitle,
                logoUrl = logoUrl,
                backgroundColorAttr = backgroundColorAttr,
                icon = icon,
                applyIconTint = applyIconTint,
                iconSize = iconSize,
                cta = cta
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?: InvitePostCard.Data::class.java.getDeclaredConstructor(
                String::class.java
                    , String::class.java
                    , String::class.java
                    , Int::class.javaObjectType
                    , String::class.java
                    , Boolean::class.javaObjectType
                    , Int::class.javaObjectType
                    , CtaAction::class.java
                    , Int::class.javaPrimitiveType
                , Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(
                title, subtitle, logoUrl,
                backgroundColorAttr, icon, applyIconTint,
                iconSize, cta,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: InvitePostCard.Data?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written under the name that options reads, in the same order.
        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("subtitle")
        nullableStringAdapter.toJson(writer, value.subtitle)
        writer.name("logo_url")
        nullableStringAdapter.toJson(writer, value.logoUrl)
        writer.name("backgroundColorAttr")
        nullableIntAdapter.toJson(writer, value.backgroundColorAttr)
        writer.name("icon")
        nullableStringAdapter.toJson(writer, value.icon)
        writer.name("applyIconTint")
        nullableBooleanAdapter.toJson(writer, value.applyIconTint)
        writer.name("iconSize")
        nullableIntAdapter.toJson(writer, value.iconSize)
        writer.name("cta")
        nullableCtaActionAdapter.toJson(writer, value.cta)
        writer.endObject()
    }

    /**
     * 41 is the exact length of the result: 21 for the prefix, 19 for the class name and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("InvitePostCard.Data").append(')')
    }
}
