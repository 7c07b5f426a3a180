/*
 * Converts PartnerChannelRef to and from JSON with Moshi. fromJson reads name and slug in any
 * order and clears one mask bit for each key it sees. When both keys appear it uses the plain
 * constructor. Otherwise it uses the defaults constructor, looked up once by reflection and cached
 * in constructorRef. toJson writes both keys.
 */
package com.beltetia.domain.models.partner

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PartnerChannelRefJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PartnerChannelRef>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "name",
        "slug"
    )

    /**
     * Both fields allow null, so one nullable adapter serves them and a JSON null is stored rather
     * than rejected.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "name")

    @Volatile
    private var constructorRef: Constructor<PartnerChannelRef>? = null

    override fun fromJson(reader: JsonReader): PartnerChannelRef {
        var name: String? = null
        var slug: String? = null
        // Bit 1 stands for name and bit 2 for slug; a bit left set sends that parameter to its
        // default.
        var mask: Int = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }

                1 -> {
                    slug = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }

                -1 -> {
                    // Unknown names and their values are skipped so extra fields do not fail the
                    // read.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // 0xFFFFFFFC means both low bits were cleared, so both keys were read. Example:
        // {"slug":"x"} leaves mask 0xFFFFFFFD, with bit 1 still set, so name takes its default
        // through the reflective path.
        if (mask == 0xFFFFFFFC.toInt()) {
            return PartnerChannelRef(
                name = name,
                slug = slug
            )
        } else {
            val constructor = constructorRef ?: run {
                // Matches Kotlin's generated defaults constructor: the two properties, then the
                // Int mask and the marker type.
                val declaredConstructor = PartnerChannelRef::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }
                declaredConstructor
            }
            // The trailing null fills the marker slot, and name, still null in the example, is
            // ignored because its bit is set.
            return constructor.newInstance(
                name,
                slug,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: PartnerChannelRef?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)

        writer.name("slug")
        nullableStringAdapter.toJson(writer, value.slug)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PartnerChannelRef)"
}
