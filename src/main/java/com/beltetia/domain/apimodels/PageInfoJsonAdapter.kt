/*
 * Reads and writes PageInfo as a JSON object with snake_case keys, using shared nullable Boolean
 * and String adapters for the four constructor fields and a separate String adapter for
 * externalUrl. fromJson records in mask0 which constructor fields appeared. If all four did, it
 * calls the constructor directly; otherwise it calls Kotlin's default-arguments constructor by
 * reflection so the missing fields get their declared defaults. externalUrl is not a constructor
 * parameter, so it is assigned on the built object afterwards, and only when its key was present.
 */
package com.beltetia.domain.apimodels

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

@Suppress("unused", "DEPRECATION", "UNCHECKED_CAST", "ConstructorParameterNaming")
class PageInfoJsonAdapter(moshi: Moshi) : JsonAdapter<PageInfo>() {
    /**
     * Caches the reflective constructor across calls; a race between threads only repeats the same
     * lookup.
     */
    @Volatile
    private var constructorRef: Constructor<PageInfo>? = null

    private val options = JsonReader.Options.of("has_next_page", "has_previous_page", "end_cursor", "start_cursor",
      "external_url")

    /**
     * has_next_page and has_previous_page share this adapter, and it accepts JSON null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "hasNextPage")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "endCursor")

    override fun toString(): String = "GeneratedJsonAdapter(PageInfo)"

    private val externalUrlAdapterForBody: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "externalUrl")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): PageInfo {
        // These start as null whatever the class defaults are; an unread field gets its default
        // through the mask, not from these values.
        var hasNextPage: Boolean? = null
        var hasPreviousPage: Boolean? = null
        var endCursor: String? = null
        var startCursor: String? = null
        // Bits 0 to 3 stand for hasNextPage, hasPreviousPage, endCursor and startCursor, and a set
        // bit means that field uses its default.
        var mask0 = -1
        var externalUrl: String? = null
        // Tells an absent external_url apart from an explicit null, so an absent key leaves the
        // property at its initial value.
        var externalUrlSet = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    hasNextPage = nullableBooleanAdapter.fromJson(reader)
                    // The bit is cleared even when the value was JSON null, so an explicit null
                    // replaces the false default with null.
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    hasPreviousPage = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    endCursor = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    startCursor = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                  // A body property, set on the built object, not a constructor argument.
                  externalUrl = externalUrlAdapterForBody.fromJson(reader)
                  externalUrlSet = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"has_next_page":true} leaves mask0 at -2 (0xfffffffe), not 0xfffffff0. The
        // reflective branch runs, so hasPreviousPage becomes false and both cursors become null.
        if (mask0 == 0xfffffff0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return PageInfo(
                    hasNextPage = hasNextPage,
                    hasPreviousPage = hasPreviousPage,
                    endCursor = endCursor,
                    startCursor = startCursor
            ).also { if (externalUrlSet) it.externalUrl = externalUrl }
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<PageInfo> = this.constructorRef ?:
                    PageInfo::class.java.getDeclaredConstructor(
                            Boolean::class.javaObjectType,
                            Boolean::class.javaObjectType,
                            String::class.java,
                            String::class.java,
                            Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // mask0 is passed as the defaults bit mask, and null fills the marker parameter.
            return localConstructor.newInstance(
                    hasNextPage,
                    hasPreviousPage,
                    endCursor,
                    startCursor,
                    mask0,
                    null
            ).also { if (externalUrlSet) it.externalUrl = externalUrl }
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: PageInfo?) {
        // A null PageInfo is rejected instead of written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // All five keys are written, external_url included, so a write-then-read round trip keeps
        // the body property.
        writer.beginObject()
        writer.name("has_next_page")
        nullableBooleanAdapter.toJson(writer, value_.hasNextPage)
        writer.name("has_previous_page")
        nullableBooleanAdapter.toJson(writer, value_.hasPreviousPage)
        writer.name("end_cursor")
        nullableStringAdapter.toJson(writer, value_.endCursor)
        writer.name("start_cursor")
        nullableStringAdapter.toJson(writer, value_.startCursor)
        writer.name("external_url")
        externalUrlAdapterForBody.toJson(writer, value_.externalUrl)
        writer.endObject()
    }
}
