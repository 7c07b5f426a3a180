/*
 * Converts TrophyDetails to and from a JSON object with the keys user_slug, trophy, comparison,
 * prize and status, and hands each value to an adapter built from the supplied Moshi. fromJson
 * reads keys in any order into locals and records in a bit mask which fields that have defaults
 * were present. After the object closes, it either calls the constructor directly or, when one of
 * those fields was absent, calls the synthetic defaulting constructor found by reflection. toJson
 * always writes the five keys in a fixed order.
 */
package com.beltetia.domain.models.trophies

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class TrophyDetailsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TrophyDetails>() {
    /**
     * Positions here are what selectName returns in fromJson: 0 for user_slug through 4 for
     * status, and -1 for any other name; reordering the names changes which branch handles which
     * key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("user_slug", "trophy",
        "comparison", "prize", "status")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "userSlug")

    private val trophyAdapter: JsonAdapter<Trophy> = moshi.adapter(Trophy::class.java, emptySet(),
        "trophy")

    private val comparisonAdapter: JsonAdapter<TrophyDetails.Comparison> =
        moshi.adapter(TrophyDetails.Comparison::class.java, emptySet(), "comparison")

    private val nullablePrizeAdapter: JsonAdapter<TrophyDetails.Prize?> =
        moshi.adapter(TrophyDetails.Prize::class.java, emptySet(), "prize")

    private val nullableStatusAdapter: JsonAdapter<TrophyDetails.Status?> =
        moshi.adapter(TrophyDetails.Status::class.java, emptySet(), "status")

    @Volatile
    private var constructorRef: Constructor<TrophyDetails>? = null

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("TrophyDetails").append(')') }

    override fun fromJson(reader: JsonReader): TrophyDetails {
        var userSlug: String? = null
        var trophy: Trophy? = null
        var comparison: TrophyDetails.Comparison? = null
        var prize: TrophyDetails.Prize? = null
        var status: TrophyDetails.Status? = null
        // Starts with every bit set; bit N is cleared when the constructor parameter at position N
        // is read: userSlug is bit 0, prize is bit 3 and status is bit 4, while trophy and
        // comparison never clear a bit.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    userSlug = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even for an explicit JSON null, so null is passed instead
                    // of the constructor's default.
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    // An explicit null fails here at once, while an absent trophy key is reported
                    // later by missingProperty after the object closes.
                    trophy = trophyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("trophy",
                            "trophy", reader)
                }
                2 -> comparison = comparisonAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("comparison", "comparison", reader)
                3 -> {
                    prize = nullablePrizeAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000008.inv()
                }
                4 -> {
                    status = nullableStatusAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000010.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFE6 is all ones minus 0x1, 0x8 and 0x10, so the mask matches only when user_slug,
        // prize and status were all present; an object holding only trophy and comparison leaves
        // mask0 at -1 and takes the reflective branch.
        if (mask0 == 0xFFFFFFE6.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return TrophyDetails(
                userSlug = userSlug,
                trophy = trophy ?: throw Util.missingProperty("trophy", "trophy", reader),
                comparison = comparison ?: throw Util.missingProperty("comparison", "comparison", reader),
                prize = prize,
                status = status
            )
        } else {
            // Reflectively invoke the synthetic constructor, to delegate defaulting to the
            // constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<TrophyDetails> = this.constructorRef ?:
                TrophyDetails::class.java.getDeclaredConstructor(String::class.java,
                Trophy::class.java, TrophyDetails.Comparison::class.java,
                TrophyDetails.Prize::class.java, TrophyDetails.Status::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            // mask0 tells the synthetic constructor which arguments to replace with its defaults,
            // and the trailing null fills its DefaultConstructorMarker parameter.
            return localConstructor.newInstance(
                userSlug,
                trophy ?: throw Util.missingProperty("trophy", "trophy", reader),
                comparison ?: throw Util.missingProperty("comparison", "comparison", reader),
                prize,
                status,
                mask0,
                null
            )
        }
    }

    /**
     * A null value throws instead of writing JSON null; wrapping the adapter with nullSafe()
     * handles nullable values.
     */
    override fun toJson(writer: JsonWriter, value_: TrophyDetails?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Names are written even for null fields; whether a null field appears in the output
        // depends on the writer's serializeNulls setting.
        writer.name("user_slug")
        nullableStringAdapter.toJson(writer, value_.userSlug)
        writer.name("trophy")
        trophyAdapter.toJson(writer, value_.trophy)
        writer.name("comparison")
        comparisonAdapter.toJson(writer, value_.comparison)
        writer.name("prize")
        nullablePrizeAdapter.toJson(writer, value_.prize)
        writer.name("status")
        nullableStatusAdapter.toJson(writer, value_.status)
        writer.endObject()
    }
}
