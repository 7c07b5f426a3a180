/*
 * Converts MeAPI.ShieldTypesResponse to and from a JSON object with a list of ShieldType under
 * types and a Boolean under in_form. Conversion of the list and its elements is delegated to an
 * adapter that Moshi supplies. Both members are optional and nullable, and fromJson notes in a bit
 * mask which names appeared. When both appeared it uses the plain constructor; otherwise it uses a
 * reflectively found defaults constructor, cached in constructorRef after first use so later reads
 * take the else branch. toJson writes both names back.
 */
package com.beltetia.data.retrofit.service

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.shield.ShieldType
import java.lang.reflect.Constructor

class MeAPI_ShieldTypesResponseJsonAdapter(moshi: Moshi) : JsonAdapter<MeAPI.ShieldTypesResponse>() {
    /**
     * Name indices are 0 for types and 1 for in_form, matching the when branches below; in_form is
     * the JSON spelling of inForm.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("types",
            "in_form")

    /**
     * Built from List<ShieldType> with Types.newParameterizedType so that Moshi picks an adapter
     * for the element type. It is nullable, so a JSON null list is accepted.
     */
    private val nullableListOfShieldTypeAdapter:
            JsonAdapter<List<ShieldType>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
            ShieldType::class.java), emptySet(), "types")

    /**
     * Uses the boxed Boolean class so that the adapter can yield null for a JSON null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "inForm")

    /**
     * Volatile so that a constructor cached during one thread's read is visible to others. It
     * stays null until an object arrives with a member missing.
     */
    @Volatile
    private var constructorRef: Constructor<MeAPI.ShieldTypesResponse>? = null

    override fun toString(): String = "GeneratedJsonAdapter(MeAPI.ShieldTypesResponse)"

    override fun fromJson(reader: JsonReader): MeAPI.ShieldTypesResponse {
        var localConstructorRef = constructorRef
        return when (localConstructorRef) {
            null -> {
                reader.beginObject()
                var types: List<ShieldType>? = null
                var inForm: Boolean? = null
                // Bit 0 stands for types and bit 1 for inForm. A bit still set at the end means
                // that member was absent and should take its default.
                var mask0 = -1
                while (reader.hasNext()) {
                    when (reader.selectName(options)) {
                        -1 -> {
                            // Unknown name, skip it.
                            reader.skipName()
                            reader.skipValue()
                        }
                        0 -> {
                            types = nullableListOfShieldTypeAdapter.fromJson(reader)
                            // \'types\' was read (possibly null); clear its default mask bit
                            mask0 = mask0 and 1.inv()
                        }
                        1 -> {
                            inForm = nullableBooleanAdapter.fromJson(reader)

                            // \'inForm\' was read (possibly null); clear its default mask bit
                            mask0 = mask0 and 2.inv()
                        }
                    }
                }
                reader.endObject()
                // 0xfffffffc is -1 with bits 0 and 1 cleared. Reading a JSON null also clears a
                // bit, so {"types":null,"in_form":null} comes here and passes those nulls to the
                // constructor rather than any defaults.
                if (mask0 == 0xfffffffc.toInt()) {
                    // All parameters with reflection-compatible Kotlin names are present
                    @Suppress("UNCHECKED_CAST")
                    return MeAPI.ShieldTypesResponse(
                            types = types,
                            inForm = inForm
                    )
                } else {
                    // Reflectively invoke the synthetic defaults constructor
                    @Suppress("UNCHECKED_CAST")
                    return Unit.let {
                        // For {"in_form":true} the mask is -1 & ~2 = 0xfffffffd. Bit 0 stays set,
                        // so types takes its default while inForm is true. The lookup matches
                        // List, boxed Boolean, the Int mask and the marker type, and the found
                        // constructor is stored for reuse.
                        MeAPI.ShieldTypesResponse::class.java.getDeclaredConstructor(List::class.java,
                                Boolean::class.javaObjectType, Int::class.java,
                                Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
                    }.newInstance(
                            types,
                            inForm,
                                    mask0,
                            null
                    )
                }
            }
            else -> {
                // Identical parsing to the first branch. This path reuses the cached constructor
                // when a member is absent.
                reader.beginObject()
                var types: List<ShieldType>? = null
                var inForm: Boolean? = null
                var mask0 = -1
                while (reader.hasNext()) {
                    when (reader.selectName(options)) {
                        -1 -> {
                            // Unknown name, skip it.
                            reader.skipName()
                            reader.skipValue()
                        }
                        0 -> {
                            types = nullableListOfShieldTypeAdapter.fromJson(reader)
                            // \'types\' was read (possibly null); clear its default mask bit
                            mask0 = mask0 and 1.inv()
                        }
                        1 -> {
                            inForm = nullableBooleanAdapter.fromJson(reader)

                            // \'inForm\' was read (possibly null); clear its default mask bit
                            mask0 = mask0 and 2.inv()
                        }
                    }
                }
                reader.endObject()
                if (mask0 == 0xfffffffc.toInt()) {
                    // All parameters with reflection-compatible Kotlin names are present
                    @Suppress("UNCHECKED_CAST")
                    return MeAPI.ShieldTypesResponse(
                            types = types,
                            inForm = inForm
                    )
                } else {
                    // Reflectively invoke the synthetic defaults constructor
                    return localConstructorRef.newInstance(
                            types,
                            inForm,
                                    mask0,
                            null
                    )
                }
            }
        }
    }

    /**
     * A null value must be handled by nullSafe(). Null members are passed to their adapters, and
     * whether a name with a null value appears in the output depends on the writer's
     * serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: MeAPI.ShieldTypesResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("types")
        nullableListOfShieldTypeAdapter.toJson(writer, value_.types)
        writer.name("in_form")
        nullableBooleanAdapter.toJson(writer, value_.inForm)
        writer.endObject()
    }
}
