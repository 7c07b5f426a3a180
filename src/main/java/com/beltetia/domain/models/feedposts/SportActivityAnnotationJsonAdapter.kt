/*
 * Decodes and encodes SportActivityAnnotation JSON by streaming through it, handing each field to
 * a child adapter that is resolved once from the Moshi instance at construction. fromJson walks
 * the object key by key and records in a bitmask whether "inputs" was seen. It then picks either
 * the plain constructor or the Kotlin defaults constructor. toJson writes the same six keys back
 * in a fixed order.
 */
package com.beltetia.domain.models.feedposts

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date

internal class SportActivityAnnotationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SportActivityAnnotation>() {
    /**
     * Positions here are the indices selectName returns, so the when branches in fromJson must
     * follow this exact order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("activity_type", "hashid",
        "starts_at", "detailable", "my_input", "inputs")

    /**
     * One String adapter serves both activityType and hashid, and the trailing name only labels
     * errors.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "activityType")

    private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java, emptySet(),
        "startsAt")

    private val nullableDetailableAdapter: JsonAdapter<SportActivityAnnotation.Detailable?> =
        moshi.adapter(SportActivityAnnotation.Detailable::class.java, emptySet(), "detailable")

    private val nullableInputAdapter: JsonAdapter<SportActivityAnnotation.Input?> =
        moshi.adapter(SportActivityAnnotation.Input::class.java, emptySet(), "myInput")

    private val nullableListOfInputAdapter: JsonAdapter<List<SportActivityAnnotation.Input>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SportActivityAnnotation.Input::class.java), emptySet(), "inputs")

    /**
     * Caches the reflective lookup of the defaults constructor. It is volatile so a value set by
     * one thread is seen by others, and a race only repeats the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<SportActivityAnnotation>? = null

    override fun toString(): String = "GeneratedJsonAdapter(SportActivityAnnotation)"

    override fun fromJson(reader: JsonReader): SportActivityAnnotation {
      var activityType: String? = null
      var hashid: String? = null
      var startsAt: Date? = null
      var detailable: SportActivityAnnotation.Detailable? = null
      var myInput: SportActivityAnnotation.Input? = null
      var inputs: List<SportActivityAnnotation.Input>? = null
      // All bits start set, meaning "use the default", and clearing bit 5 marks inputs as
      // supplied.
      var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, and a JSON null is stored as null just
            // like an absent field.
            when (reader.selectName(options)) {
                0 -> activityType = nullableStringAdapter.fromJson(reader)
                1 -> hashid = nullableStringAdapter.fromJson(reader)
                2 -> startsAt = nullableDateAdapter.fromJson(reader)
                3 -> detailable = nullableDetailableAdapter.fromJson(reader)
                4 -> myInput = nullableInputAdapter.fromJson(reader)
                5 -> {
                    inputs = nullableListOfInputAdapter.fromJson(reader)
                    // Clear bit 5 so the default for inputs is not applied.
                    mask0 = mask0 and (1 shl 5).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // When only bit 5 is cleared, inputs appeared (even as null), so the primary constructor
        // is enough. For example, {"inputs":null} gives mask0 = -33 and takes this path, while
        // omitting the key leaves -1 and falls through.
        if (mask0 == (1 shl 5).inv()) {
            return SportActivityAnnotation(
              activityType = activityType,
              hashid = hashid,
              startsAt = startsAt,
              detailable = detailable,
              myInput = myInput,
              inputs = inputs
            )
        }
        // inputs was absent: use the synthetic defaults constructor.
        val localConstructor: Constructor<SportActivityAnnotation> = this.constructorRef
            ?: SportActivityAnnotation::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, Date::class.java, SportActivityAnnotation.Detailable::class.java,
                SportActivityAnnotation.Input::class.java, List::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // The arguments are the six fields, then the mask that tells the constructor which
        // defaults to apply, then null for the marker parameter.
        return localConstructor.newInstance(
          activityType,
          hashid,
          startsAt,
          detailable,
          myInput,
          inputs,
          mask0,
          null
        )
    }

    /**
     * Null fields are passed to the writer as JSON null, so whether the key appears depends on the
     * writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: SportActivityAnnotation?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("activity_type")
        nullableStringAdapter.toJson(writer, value_.activityType)
        writer.name("hashid")
        nullableStringAdapter.toJson(writer, value_.hashid)
        writer.name("starts_at")
        nullableDateAdapter.toJson(writer, value_.startsAt)
        writer.name("detailable")
        nullableDetailableAdapter.toJson(writer, value_.detailable)
        writer.name("my_input")
        nullableInputAdapter.toJson(writer, value_.myInput)
        writer.name("inputs")
        nullableListOfInputAdapter.toJson(writer, value_.inputs)
        writer.endObject()
    }
}
