/*
 * Moshi adapter for Bootstrap.FeatureFlags, reading and writing the keys "match_creation" and
 * "world_cup_shields" as nullable booleans through one shared Boolean adapter. fromJson records
 * each key's presence in a two-bit mask. It then calls the primary constructor when both keys
 * appeared, or a cached reflective defaults constructor otherwise, so missing flags take their
 * declared defaults.
 */
package com.beltetia.domain.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused", "DEPRECATION")
class Bootstrap_FeatureFlagsJsonAdapter(moshi: Moshi) : JsonAdapter<Bootstrap.FeatureFlags>() {

    private val options: JsonReader.Options = JsonReader.Options.of("match_creation",
            "world_cup_shields")

    /**
     * Shared by both boolean fields, since they have the same type.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "matchCreation")

    @Volatile
    private var constructorRef: Constructor<Bootstrap.FeatureFlags>? = null

    override fun fromJson(reader: JsonReader): Bootstrap.FeatureFlags {
        reader.beginObject()

        var matchCreation: Boolean? = null
        var worldCupShields: Boolean? = null
        // Bit 0 tracks match_creation and bit 1 tracks world_cup_shields; both start set and each
        // is cleared when its key is read.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    matchCreation = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0x1.inv()
                }

                1 -> {
                    worldCupShields = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }
            }
        }
        reader.endObject()
        // -4 means both low bits are cleared; e.g. with only match_creation present the mask is
        // -2, so the defaults constructor fills worldCupShields.
        if (mask == -4) {
            return Bootstrap.FeatureFlags(
                    matchCreation,
                    worldCupShields)
        } else {
            var constructorRef = this.constructorRef
            if (constructorRef == null) {
                // Looked up once and kept in the volatile field; the trailing marker argument is
                // passed as null.
                constructorRef = Bootstrap.FeatureFlags::class.java.getDeclaredConstructor(
                        Boolean::class.javaObjectType,
                        Boolean::class.javaObjectType,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = constructorRef
            }
            return constructorRef.newInstance(
                    matchCreation,
                    worldCupShields,
                    mask,
                    null)
        }
    }

    /**
     * Null input throws; both flags are written in a fixed order even when null.
     */
    override fun toJson(writer: JsonWriter, value_: Bootstrap.FeatureFlags?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("match_creation")
        nullableBooleanAdapter.toJson(writer, value_.matchCreation)
        writer.name("world_cup_shields")
        nullableBooleanAdapter.toJson(writer, value_.worldCupShields)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Bootstrap.FeatureFlags)"
}
