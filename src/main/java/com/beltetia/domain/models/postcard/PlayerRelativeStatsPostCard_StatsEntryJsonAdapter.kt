/*
 * Converts PlayerRelativeStatsPostCard.StatsEntry to and from JSON, where title is required and
 * value, progression and cta_action are optional. While reading, fromJson clears one bit of mask0
 * for each optional key it finds. If all three were present it calls the normal constructor.
 * Otherwise it calls Kotlin's default-argument constructor through reflection, passing the mask so
 * that absent parameters take their declared defaults; that constructor is looked up once and
 * cached in constructorRef.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.card.CtaAction
import java.lang.reflect.Constructor

public class PlayerRelativeStatsPostCard_StatsEntryJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PlayerRelativeStatsPostCard.StatsEntry>() {
    private val options: JsonReader.Options = JsonReader.Options.of("title", "value", "progression",
        "cta_action")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "title")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "value")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "progression")

    private val nullableCtaActionAdapter: JsonAdapter<CtaAction?> =
        moshi.adapter(CtaAction::class.java, emptySet(), "ctaAction")

    @Volatile
    private var constructorRef: Constructor<PlayerRelativeStatsPostCard.StatsEntry>? = null

    override fun toString(): String =
        "GeneratedJsonAdapter(PlayerRelativeStatsPostCard.StatsEntry)"

    override fun fromJson(reader: JsonReader): PlayerRelativeStatsPostCard.StatsEntry {
        var title: String? = null
        var value_: String? = null
        var progression: Int? = null
        var ctaAction: CtaAction? = null
        // Each cleared bit marks an optional parameter that was present in the JSON.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    title = stringAdapter.fromJson(reader)
                    if (title == null) {
                        throw Util.unexpectedNull("title", "title", reader)
                    }
                }
                1 -> {
                    value_ = nullableStringAdapter.fromJson(reader)
                    // Bit n stands for constructor parameter n, so value is bit 1, progression bit
                    // 2 and ctaAction bit 3. Bit 0 belongs to the required title and is never
                    // cleared. Example: if only "value" is present, the mask is -1 and ~2 = -3.
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    progression = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    ctaAction = nullableCtaActionAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All optional parameters were present, so no defaults are needed.
        if (mask0 == -15) {
            return PlayerRelativeStatsPostCard.StatsEntry(
                title = title ?: throw Util.missingProperty("title", "title", reader),
                value = value_,
                progression = progression,
                ctaAction = ctaAction
            )
        }
        // The signature matches the default-argument constructor: the four declared parameters,
        // then an int mask and a marker argument that is passed as null.
        val localConstructor: Constructor<PlayerRelativeStatsPostCard.StatsEntry> =
            this.constructorRef ?: PlayerRelativeStatsPostCard.StatsEntry::class.java
                .getDeclaredConstructor(String::class.java, String::class.java,
                    Int::class.javaObjectType, CtaAction::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
        // Set bits in mask0 tell the constructor which parameters to replace with their defaults;
        // with mask -3, progression and ctaAction get defaults while value uses value_. A missing
        // title still throws missingProperty before the constructor is invoked.
        return localConstructor.newInstance(
            title ?: throw Util.missingProperty("title", "title", reader),
            value_,
            progression,
            ctaAction,
            mask0,
            /* DefaultConstructorMarker */ null
        )
    }

    override fun toJson(writer: JsonWriter, value_: PlayerRelativeStatsPostCard.StatsEntry?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("value")
        nullableStringAdapter.toJson(writer, value_.value)
        writer.name("progression")
        nullableIntAdapter.toJson(writer, value_.progression)
        writer.name("cta_action")
        nullableCtaActionAdapter.toJson(writer, value_.ctaAction)
        writer.endObject()
    }
}
