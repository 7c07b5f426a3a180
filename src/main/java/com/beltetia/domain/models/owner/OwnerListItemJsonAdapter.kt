/*
 * Converts OwnerListItem objects to and from JSON with Moshi. fromJson reads the eight keys in any
 * order and skips unknown ones. For the six keys whose parameters have defaults, it clears a mask
 * bit when the key is read. With all six present it calls the primary constructor directly;
 * otherwise it calls Kotlin's default-arguments constructor, looked up by reflection once and
 * cached. The ignored _deeplink property is never read or written, so it always comes back as its
 * default null.
 */
package com.beltetia.domain.models.owner

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.card.CtaAction
import com.beltetia.domain.models.interfaces.Deeplinkable
import java.lang.reflect.Constructor

internal class OwnerListItemJsonAdapter(moshi: Moshi) : JsonAdapter<OwnerListItem>() {
    /**
     * Index order here fixes the when branch numbers in fromJson, from title at 0 to deep_link at
     * 7.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "title_text",
            "subtitle", "subtitle_text", "picture_url", "logo_url", "cta_action", "deep_link")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "_title")

    private val nullableCtaActionAdapter: JsonAdapter<CtaAction?> = moshi.adapter(CtaAction::class.java,
            emptySet(), "_ctaAction")

    @Volatile
    private var constructorRef: Constructor<OwnerListItem>? = null

    override fun fromJson(reader: JsonReader): OwnerListItem {
        var _title: String? = null
        var _titleText: String? = null
        var _subtitle: String? = null
        var _subtitleText: String? = null
        var pictureUrl: String? = null
        var logoUrl: String? = null
        var _ctaAction: CtaAction? = null
        var _deeplinkUrl: String? = null
        // A cleared bit marks a defaulted parameter that was read from the JSON
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // title and title_text clear no bit because their constructor parameters have no
                // default, so the mask check leaves bits 0 and 1 set.
                0 -> _title = nullableStringAdapter.fromJson(reader)

                1 -> _titleText = nullableStringAdapter.fromJson(reader)

                2 -> {
                    _subtitle = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    _subtitleText = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x8.inv()
                }
                4 -> {
                    pictureUrl = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    logoUrl = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    _ctaAction = nullableCtaActionAdapter.fromJson(reader)
                    mask = mask and 0x40.inv()
                }
                7 -> {
                    _deeplinkUrl = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x80.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -253 is 0xFFFFFF03: bits 0x4 through 0x80 are all cleared, and bits 0 and 1 are
        // untouched. Example: an object with only title and picture_url clears just 0x10, giving
        // -17, so the reflective branch runs and the other defaulted fields take their null
        // defaults.
        if (mask == -253) {
            @Suppress("UNCHECKED_CAST")
            return OwnerListItem(_title,
                    _titleText,
                    _subtitle,
                    _subtitleText,
                    pictureUrl,
                    logoUrl,
                    _ctaAction,
                    _deeplinkUrl)
        } else {
            // The first nine types are the properties, then the Int mask and marker of the
            // default-arguments constructor. The ninth argument is passed as null and mask bit
            // 0x100 is never cleared, so _deeplink always takes its default.
            @Suppress("DEPRECATION")
            val constructor = constructorRef ?:
            OwnerListItem::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    CtaAction::class.java, String::class.java, Deeplinkable::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return constructor.newInstance(_title,
                    _titleText,
                    _subtitle,
                    _subtitleText,
                    pictureUrl,
                    logoUrl,
                    _ctaAction,
                    _deeplinkUrl,
                    null,
                    mask,
                    null)
        }
    }

    /**
     * Writes the eight keys in option order. _deeplink has no key and is dropped, so getDeeplink
     * on a re-read item sees only cta_action and deep_link.
     */
    override fun toJson(writer: JsonWriter, value: OwnerListItem?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, value._title)
        writer.name("title_text")
        nullableStringAdapter.toJson(writer, value._titleText)
        writer.name("subtitle")
        nullableStringAdapter.toJson(writer, value._subtitle)
        writer.name("subtitle_text")
        nullableStringAdapter.toJson(writer, value._subtitleText)
        writer.name("picture_url")
        nullableStringAdapter.toJson(writer, value.pictureUrl)
        writer.name("logo_url")
        nullableStringAdapter.toJson(writer, value.logoUrl)
        writer.name("cta_action")
        nullableCtaActionAdapter.toJson(writer, value._ctaAction)
        writer.name("deep_link")
        nullableStringAdapter.toJson(writer, value._deeplinkUrl)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(OwnerListItem)"
}
