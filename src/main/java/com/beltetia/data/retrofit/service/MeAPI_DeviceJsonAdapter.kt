/*
 * Converts MeAPI.Device to and from a JSON object with the string members token, platform and
 * version, using Moshi. fromJson reads the names in any order and records in a bit mask which of
 * platform and version appeared. If both appeared, it calls the plain constructor; otherwise it
 * calls the Kotlin defaults constructor, found by reflection. That constructor is looked up on the
 * first such read and cached in constructorRef, so later reads take the else branch and skip the
 * lookup. toJson writes all three names in a fixed order.
 */
package com.beltetia.data.retrofit.service

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MeAPI_DeviceJsonAdapter(moshi: Moshi) : JsonAdapter<MeAPI.Device>() {
    /**
     * The index of each name here is what selectName returns, so the order must match the when
     * branches: 0 is token, 1 is platform and 2 is version.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "token",
            "platform",
            "version")

    /**
     * One non-null String adapter serves all three members, so a JSON null for any of them throws
     * instead of being stored.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "token")

    /**
     * Volatile so that a constructor cached during one thread's read is seen by reads on other
     * threads. It stays null until some object arrives without platform or version.
     */
    @Volatile
    private var constructorRef: Constructor<MeAPI.Device>? = null

    override fun toString(): String = "GeneratedJsonAdapter(MeAPI.Device)"

    override fun fromJson(reader: JsonReader): MeAPI.Device {
        var localConstructorRef = constructorRef
        return when (localConstructorRef) {
            null -> {
                reader.beginObject()
                var token: String? = null
                var platform: String? = null
                var version: String? = null
                // Starts with every bit set. Bit 1 stands for platform and bit 2 for version, and
                // a bit still set at the end asks the defaults constructor to use that member's
                // default. Token has no bit because it is required.
                var mask0 = -1
                while (reader.hasNext()) {
                    when (reader.selectName(options)) {
                        -1 -> {
                            // Unknown name, skip it.
                            reader.skipName()
                            // Unknown members are dropped: the name and then its value are
                            // skipped, so the loop resumes at the next name instead of failing.
                            reader.skipValue()
                        }
                        0 -> token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token",
                                "token", reader)
                        1 -> {
                            platform = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("platform",
                                    "platform", reader)

                            // \'platform\' was not null and this instance uses the optimized
                            // constructor; shift the mask bit
                            mask0 = mask0 and 2.inv()
                        }
                        2 -> {
                            version = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("version",
                                    "version", reader)

                            // \'version\' was not null and this instance uses the optimized
                            // constructor; shift the mask bit
                            mask0 = mask0 and 4.inv()
                        }
                    }
                }
                reader.endObject()
                // 0xfffffff9 is -1 with bits 1 and 2 cleared. For
                // {"token":"t","platform":"p","version":"v"} the mask becomes -1 & ~2 & ~4 =
                // 0xfffffff9 and the plain constructor runs. The casts cannot fail because the
                // adapter already rejected nulls.
                if (mask0 == 0xfffffff9.toInt()) {
                    // All parameters with reflection-compatible Kotlin names are present
                    @Suppress("UNCHECKED_CAST")
                    return MeAPI.Device(
                            token = token ?: throw Util.missingProperty("token", "token", reader),
                            platform = platform as String,
                            version = version as String
                    )
                } else {
                    // Reflectively invoke the synthetic defaults constructor
                    @Suppress("UNCHECKED_CAST")
                    return Unit.let {
                        // For {"token":"t","platform":"p"} the mask ends at 0xfffffffd, with bit 2
                        // still set, so version gets its default. The lookup matches three
                        // Strings, the Int mask and the marker type, and also() stores the result
                        // for later calls. A missing token still throws before any constructor is
                        // called.
                        MeAPI.Device::class.java.getDeclaredConstructor(String::class.java,
                                String::class.java, String::class.java, Int::class.java,
                                Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
                    }.newInstance(
                            token ?: throw Util.missingProperty("token", "token", reader),
                            platform,
                            version,
                                    mask0,
                            null
                    )
                }
            }
            else -> {
                // Same parsing as the branch above. Only the construction step differs: it reuses
                // the cached constructor instead of looking it up again.
                reader.beginObject()
                var token: String? = null
                var platform: String? = null
                var version: String? = null
                var mask0 = -1
                while (reader.hasNext()) {
                    when (reader.selectName(options)) {
                        -1 -> {
                            // Unknown name, skip it.
                            reader.skipName()
                            reader.skipValue()
                        }
                        0 -> token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token",
                                "token", reader)
                        1 -> {
                            platform = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("platform",
                                    "platform", reader)

                            // \'platform\' was not null and this instance uses the optimized
                            // constructor; shift the mask bit
                            mask0 = mask0 and 2.inv()
                        }
                        2 -> {
                            version = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("version",
                                    "version", reader)

                            // \'version\' was not null and this instance uses the optimized
                            // constructor; shift the mask bit
                            mask0 = mask0 and 4.inv()
                        }
                    }
                }
                reader.endObject()
                if (mask0 == 0xfffffff9.toInt()) {
                    // All parameters with reflection-compatible Kotlin names are present
                    @Suppress("UNCHECKED_CAST")
                    return MeAPI.Device(
                            token = token ?: throw Util.missingProperty("token", "token", reader),
                            platform = platform as String,
                            version = version as String
                    )
                } else {
                    // Reflectively invoke the synthetic defaults constructor
                    return localConstructorRef.newInstance(
                            token ?: throw Util.missingProperty("token", "token", reader),
                            platform,
                            version,
                                    mask0,
                            null
                    )
                }
            }
        }
    }

    /**
     * This method does not accept null by itself; wrapping the adapter with nullSafe() handles a
     * null Device before this method is reached.
     */
    override fun toJson(writer: JsonWriter, value_: MeAPI.Device?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Names are written in the order token, platform, version, whatever order they were read
        // in.
        writer.beginObject()
        writer.name("token")
        stringAdapter.toJson(writer, value_.token)
        writer.name("platform")
        stringAdapter.toJson(writer, value_.platform)
        writer.name("version")
        stringAdapter.toJson(writer, value_.version)
        writer.endObject()
    }
}
