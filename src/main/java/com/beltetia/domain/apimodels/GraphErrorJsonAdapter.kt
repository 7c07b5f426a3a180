/*
 * Converts GraphError to and from a JSON object with the keys message, status, path, locations and
 * extensions, using one Moshi adapter per field type built once in the constructor. fromJson reads
 * keys in any order, skips unknown ones and uses mask0 to record whether status was seen. That
 * mask decides between calling GraphError's constructor directly and calling Kotlin's
 * default-arguments constructor by reflection, so that status takes its declared default. toJson
 * writes all five keys in a fixed order.
 */
package com.beltetia.domain.apimodels

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

@Suppress("unused", "DEPRECATION", "UNCHECKED_CAST", "ConstructorParameterNaming")
class GraphErrorJsonAdapter(moshi: Moshi) : JsonAdapter<GraphError>() {
    /**
     * Caches the reflective default-arguments constructor. It is volatile so a lookup done on one
     * thread is seen by others, and a race only repeats the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<GraphError>? = null

    /**
     * selectName returns indices 0 to 4 in this order, which must match the when branches in
     * fromJson.
     */
    private val options = JsonReader.Options.of("message", "status", "path", "locations", "extensions")

    private val stringAdapter = moshi.adapter<String>(String::class.java,
            emptySet(), "message")
    private val intAdapter = moshi.adapter<Int>(Int::class.javaPrimitiveType!!,
            emptySet(), "status")
    private val nullableListOfStringAdapter = moshi.adapter<List<String>>(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "path")
    private val nullableListOfMapOfStringIntAdapter = moshi.adapter<List<Map<String, Int>>>(
            Types.newParameterizedType(List::class.java,
                    Types.newParameterizedType(Map::class.java, String::class.java, Int::class.javaObjectType)),
            emptySet(), "locations")
    private val nullableMapOfStringNullableStringAdapter = moshi.adapter<Map<String, String>>(
            Types.newParameterizedType(Map::class.java, String::class.java,
                    String::class.java),
            emptySet(), "extensions")
    override fun toString(): String = "GeneratedJsonAdapter(GraphError)"

    override fun fromJson(reader: JsonReader): GraphError {
        var message: String? = null
        // This 0 is only a placeholder: when status is absent it is passed but ignored, because
        // bit 1 of mask0 stays set and GraphError's default applies.
        var status: Int? = 0
        var path: List<String>? = null
        var locations: List<Map<String, Int>>? = null
        var extensions: Map<String, String>? = null
        // A set bit means the matching parameter uses its default; this method only ever clears
        // bit 1, for status.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for message fails here with unexpectedNull, while an absent
                    // message key fails later with missingProperty.
                    message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
                            "message", reader)
                }
                1 -> {
                    status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
                            "status", reader)
                    // Clearing bit 1 turns -1 (0xffffffff) into -3, which is 0xfffffffd, the value
                    // checked after the loop.
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> path = nullableListOfStringAdapter.fromJson(reader)
                3 -> locations = nullableListOfMapOfStringIntAdapter.fromJson(reader)
                4 -> extensions = nullableMapOfStringNullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"message":"x","status":404} leaves mask0 at 0xfffffffd and takes this direct
        // branch, while {"message":"x"} leaves it at -1 and takes the reflective branch.
        if (mask0 == 0xfffffffd.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return GraphError(
                    message = message ?: throw Util.missingProperty("message", "message", reader),
                    status = status as Int,
                    path = path,
                    locations = locations,
                    extensions = extensions
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<GraphError> = this.constructorRef ?:
                    GraphError::class.java.getDeclaredConstructor(
                            String::class.java,
                            Int::class.javaPrimitiveType,
                            List::class.java,
                            List::class.java,
                            Map::class.java,
                            Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The arguments follow the declared parameter types, then mask0 to say which defaults
            // apply, then null for the marker parameter.
            return localConstructor.newInstance(
                    message ?: throw Util.missingProperty("message", "message", reader),
                    status,
                    path,
                    locations,
                    extensions,
                    mask0,
                    null
            )
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: GraphError?) {
        // Null is rejected rather than written, so callers that need null output must wrap this
        // adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every key is written even when its value is null; the nested adapters decide how a null
        // value is emitted.
        writer.beginObject()
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.name("status")
        intAdapter.toJson(writer, value_.status)
        writer.name("path")
        nullableListOfStringAdapter.toJson(writer, value_.path)
        writer.name("locations")
        nullableListOfMapOfStringIntAdapter.toJson(writer, value_.locations)
        writer.name("extensions")
        nullableMapOfStringNullableStringAdapter.toJson(writer, value_.extensions)
        writer.endObject()
    }
}
