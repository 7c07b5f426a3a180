/*
 * Converts PlayerShield.ShieldStats to and from a JSON object keyed text, value and percent.
 * fromJson reads the keys in one pass through three delegate Moshi adapters and tracks in mask0
 * which of value and percent it saw. With both seen it calls the constructor directly; otherwise
 * it calls the default-argument constructor found by reflection and cached in constructorRef.
 * toJson writes the three keys back in a fixed order.
 */
package com.beltetia.domain.models.shield

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PlayerShield_ShieldStatsJsonAdapter(moshi: Moshi) :
        JsonAdapter<PlayerShield.ShieldStats>() {

    /**
     * Key order fixes the indexes selectName returns below: text 0, value 1, percent 2, and
     * unknown keys give -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("text", "value", "percent")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "text")

    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaPrimitiveType,
            emptySet(), "value")

    private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
            emptySet(), "percent")

    /**
     * Lazily cached reflective constructor; if two threads race, each looks up the same
     * constructor, so either write is fine.
     */
    @Volatile
    private var constructorRef: Constructor<PlayerShield.ShieldStats>? = null

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("PlayerShield.ShieldStats").append(')')
    }

    override fun fromJson(reader: JsonReader): PlayerShield.ShieldStats {
        var text: String? = null
        // Non-null placeholder so the reflective path can fill the primitive float slot when value
        // was not read.
        var value_: Float? = 0.0F
        var percent: Float? = null
        // Each bit still set marks a defaulted property that was not read
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    text = stringAdapter.fromJson(reader)
                    // An explicit JSON null fails here, while an absent text fails only after the
                    // loop, with missingProperty.
                    if (text == null) {
                        throw Util.unexpectedNull("text", "text", reader)
                    }
                }
                1 -> {
                    value_ = floatAdapter.fromJson(reader)
                    if (value_ == null) {
                        throw Util.unexpectedNull("value__", "value", reader)
                    }
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    percent = nullableFloatAdapter.fromJson(reader)
                    // Clears bit 2 even for a JSON null, so an explicit null percent counts as
                    // read.
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only -1 with bits 1 and 2 cleared matches; e.g. JSON with text and value only leaves
        // 0xfffffffd and takes the reflective path.
        if (mask0 == 0xfffffff9.toInt()) {
            return PlayerShield.ShieldStats(
                    text = text ?: throw Util.missingProperty("text", "text", reader),
                    value = value_!!,
                    percent = percent
            )
        } else {
            // One volatile read into a local keeps the null check and the later use on the same
            // reference.
            val localConstructorRef = this.constructorRef
            val constructor: Constructor<PlayerShield.ShieldStats> =
                    localConstructorRef ?: PlayerShield.ShieldStats::class.java.getDeclaredConstructor(String::class.java, Float::class.javaPrimitiveType, Float::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                            .also { this.constructorRef = it }
            return constructor.newInstance(
                    text ?: throw Util.missingProperty("text", "text", reader),
                    value_,
                    percent,
                    mask0,
                    /* DefaultConstructorMarker */ null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: PlayerShield.ShieldStats?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)
        writer.name("value")
        floatAdapter.toJson(writer, value_.value)
        writer.name("percent")
        nullableFloatAdapter.toJson(writer, value_.percent)
        writer.endObject()
    }
}
