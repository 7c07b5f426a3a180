/*
 * Converts MeAPI.Startup to and from a JSON object with one optional, nullable string member,
 * deeplink. fromJson clears a mask bit when the name appears. It then calls the plain constructor
 * if the name appeared, and otherwise the reflectively found defaults constructor. That
 * constructor is cached in constructorRef after first use, so later reads go through the else
 * branch. toJson writes the single member back.
 */
package com.beltetia.data.retrofit.service

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MeAPI_StartupJsonAdapter(moshi: Moshi) : JsonAdapter<MeAPI.Startup>() {
    private val options: JsonReader.Options = JsonReader.Options.of("deeplink")

    /**
     * Nullable adapter, so "deeplink": null is accepted instead of throwing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "deeplink")

    /**
     * Volatile so that a constructor stored during one thread's read is visible to others. It
     * stays null until some object arrives without deeplink.
     */
    @Volatile
    private var constructorRef: Constructor<MeAPI.Startup>? = null

    override fun toString(): String = "GeneratedJsonAdapter(MeAPI.Startup)"

    override fun fromJson(reader: JsonReader): MeAPI.Startup {
        var localConstructorRef = constructorRef
        return when (localConstructorRef) {
            null -> {
                reader.beginObject()
                var deeplink: String? = null
                // All bits start set, and bit 0 stands for deeplink.
                var mask0 = -1
                while (reader.hasNext()) {
                    when (reader.selectName(options)) {
                        -1 -> {
                            // Unknown name, skip it.
                            reader.skipName()
                            reader.skipValue()
                        }
                        0 -> {
                            deeplink = nullableStringAdapter.fromJson(reader)
                            // \'deeplink\' was read (possibly null); clear its default mask bit
                            mask0 = mask0 and 1.inv()
                        }
                    }
                }
                reader.endObject()
                // 0xfffffffe is -1 with bit 0 cleared, reached whenever the deeplink name
                // appeared, even with a null value. {"deeplink":null} therefore yields
                // Startup(deeplink = null), not the default.
                if (mask0 == 0xfffffffe.toInt()) {
                    // All parameters with reflection-compatible Kotlin names are present
                    @Suppress("UNCHECKED_CAST")
                    return MeAPI.Startup(deeplink = deeplink)
                } else {
                    // Reflectively invoke the synthetic defaults constructor
                    @Suppress("UNCHECKED_CAST")
                    return Unit.let {
                        // For {} the mask stays -1 with bit 0 set, so the constructor substitutes
                        // deeplink's default. The lookup matches String, the Int mask and the
                        // marker type, and the result is cached.
                        MeAPI.Startup::class.java.getDeclaredConstructor(String::class.java, Int::class.java,
                                Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
                    }.newInstance(
                            deeplink,
                                    mask0,
                            null
                    )
                }
            }
            else -> {
                // Same parsing as above. Only the absent-member case differs: it uses the cached
                // constructor without a new lookup.
                reader.beginObject()
                var deeplink: String? = null
                var mask0 = -1
                while (reader.hasNext()) {
                    when (reader.selectName(options)) {
                        -1 -> {
                            // Unknown name, skip it.
                            reader.skipName()
                            reader.skipValue()
                        }
                        0 -> {
                            deeplink = nullableStringAdapter.fromJson(reader)
                            // \'deeplink\' was read (possibly null); clear its default mask bit
                            mask0 = mask0 and 1.inv()
                        }
                    }
                }
                reader.endObject()
                if (mask0 == 0xfffffffe.toInt()) {
                    // All parameters with reflection-compatible Kotlin names are present
                    @Suppress("UNCHECKED_CAST")
                    return MeAPI.Startup(deeplink = deeplink)
                } else {
                    // Reflectively invoke the synthetic defaults constructor
                    return localConstructorRef.newInstance(
                            deeplink,
                                    mask0,
                            null
                    )
                }
            }
        }
    }

    /**
     * A null Startup throws unless the adapter is wrapped with nullSafe(). A null deeplink is
     * handed to the nullable adapter, and the writer's serializeNulls setting decides whether it
     * is emitted.
     */
    override fun toJson(writer: JsonWriter, value_: MeAPI.Startup?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("deeplink")
        nullableStringAdapter.toJson(writer, value_.deeplink)
        writer.endObject()
    }
}
