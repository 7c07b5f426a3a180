/*
 * Moshi adapter for UnknownPostCard.Data that reads and writes a single unknownType key. fromJson
 * uses a one-bit mask to record whether the key appeared. If it did, the constructor is called
 * directly; if not, a cached reflective defaults constructor builds the object.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
class UnknownPostCard_DataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UnknownPostCard.Data>() {

    private val options: JsonReader.Options = JsonReader.Options.of("unknownType")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "unknownType")

    override fun toString(): String =
        "GeneratedJsonAdapter(UnknownPostCard.Data)"

    override fun fromJson(reader: JsonReader): UnknownPostCard.Data {
        var unknownType: String? = null

        // Bit 0 set means unknownType takes its constructor default. The value starts as -1, with
        // all bits set.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Any other key is skipped with its value, so extra fields are tolerated.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    unknownType = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even when the JSON value is null, so an explicit null
                    // goes through the direct constructor with unknownType = null.
                    mask0 = mask0 and (0x01.inv())
                }
            }
        }
        reader.endObject()
        // A present key leaves the mask at -2 (0xfffffffe), which selects the direct call.
        return if (mask0 == 0xfffffffe.toInt()) {
            UnknownPostCard.Data(unknownType)
        } else {
            // When the key is missing, the synthetic (String, int mask, DefaultConstructorMarker)
            // constructor applies the declared default. It is looked up once and cached in
            // constructorRef.
            val localConstructor = this.constructorRef
                ?: UnknownPostCard.Data::class.java.getDeclaredConstructor(
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            localConstructor.newInstance(
                unknownType,
                mask0,
                null
            )
        }
    }

    @Suppress("RedundantVisibilityModifier")
    override fun toJson(writer: JsonWriter, value_: UnknownPostCard.Data?) {
        // Null input is refused here. Callers wanting nullable support wrap the adapter with
        // nullSafe().
        val nonNullValue = value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("unknownType")
        nullableStringAdapter.toJson(writer, nonNullValue.unknownType)
        writer.endObject()
    }

    /**
     * Volatile cache for the reflective constructor, shared by all fromJson calls on this adapter.
     */
    @Volatile private var constructorRef: Constructor<UnknownPostCard.Data>? = null
}
