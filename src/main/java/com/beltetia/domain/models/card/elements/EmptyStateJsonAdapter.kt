/*
 * Reads and writes EmptyState as a JSON object with the keys title_text, subtitle_text and
 * cta_action. fromJson records which keys appeared in an int bit mask. When all three appeared, it
 * calls the primary constructor directly. Otherwise it resolves the Kotlin defaults constructor
 * once, caches it in constructorRef and passes it the mask, so that absent parameters take their
 * declared defaults. toJson always writes all three keys in a fixed order.
 */
package com.beltetia.domain.models.card.elements

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.card.CtaAction
import java.lang.reflect.Constructor

class EmptyStateJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EmptyState>() {

    /**
     * selectName returns the index of the matched name in this list, so the when branches 0, 1 and
     * 2 in fromJson must stay in the same order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("title_text", "subtitle_text", "cta_action")

    /**
     * One String adapter serves both title_text and subtitle_text; the trailing name argument only
     * labels lookup errors.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "titleText"
    )

    private val nullableCtaActionAdapter: JsonAdapter<CtaAction?> =
        moshi.adapter(
            CtaAction::class.java,
            emptySet(),
            "ctaAction"
        )

    @Volatile
    private var constructorRef: Constructor<EmptyState>? = null

    override fun fromJson(reader: JsonReader): EmptyState {
        var titleText: String? = null
        var subtitleText: String? = null
        var ctaAction: CtaAction? = null

        reader.beginObject()
        // Starts with every bit set, and each key read clears its own bit: bit 0 for title, bit 1
        // for subtitle, bit 2 for cta. Bits still set mark absent keys. Presence clears a bit, not
        // the value, so an explicit null for cta_action clears bit 2 and passes null instead of
        // the default.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    // A JSON null for a required string throws here rather than leaving the local
                    // null.
                    titleText = this.stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "titleText",
                            "title_text",
                            reader
                        )
                    mask = mask and 0xFFFFFFFE.toInt()
                }
                1 -> {
                    subtitleText = this.stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "subtitleText",
                            "subtitle_text",
                            reader
                        )
                    mask = mask and 0xFFFFFFFD.toInt()
                }
                2 -> {
                    ctaAction = this.nullableCtaActionAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFB.toInt()
                }
                -1 -> {
                    // An unrecognised key is consumed together with its value, so extra fields do
                    // not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The value 0xFFFFFFF8 is -1 with bits 0 to 2 cleared, meaning every key appeared. If
        // cta_action is missing, mask ends as 0xFFFFFFFC, and parsing takes the reflective path
        // below.
        if (mask == 0xFFFFFFF8.toInt()) {
            return EmptyState(
                titleText as String,
                subtitleText as String,
                ctaAction
            )
        }
        // Looks up the synthetic constructor that takes the three values, the int mask and a
        // marker parameter whose type Util.DEFAULT_CONSTRUCTOR_MARKER supplies.
        val localConstructor = this.constructorRef
            ?: EmptyState::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                CtaAction::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).apply {
                this@EmptyStateJsonAdapter.constructorRef = this
            }
        // Absent values arrive as null, and the set bits in mask make the constructor substitute
        // that parameter's default. The final null fills the marker slot.
        return localConstructor.newInstance(
            titleText,
            subtitleText,
            ctaAction,
            mask,
            null
        )
    }

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("EmptyState").append(')')
    }

    override fun toJson(writer: JsonWriter, value: EmptyState?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title_text")
        this.stringAdapter.toJson(writer, value.titleText)
        writer.name("subtitle_text")
        this.stringAdapter.toJson(writer, value.subtitleText)
        writer.name("cta_action")
        this.nullableCtaActionAdapter.toJson(writer, value.ctaAction)
        writer.endObject()
    }
}
