/*
 * Converts MotmVoting to and from a JSON object keyed "closes_at", "can_vote" and "is_open". The
 * date goes through a nullable adapter, while both flags share one Boolean adapter that rejects
 * JSON null. Parsing clears one mask bit per key seen and calls the plain constructor when all
 * three appeared. Otherwise it uses a reflective defaults constructor cached in constructorRef, so
 * missing keys take the class defaults.
 */
package com.beltetia.domain.models.vote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date

class MotmVotingJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MotmVoting>() {
  private val options: JsonReader.Options = JsonReader.Options.of("closes_at", "can_vote",
      "is_open")

  private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java, emptySet(),
      "closesAt")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isCanVote")

  /**
   * Looked up on the first parse with a missing key and reused afterwards.
   */
  @Volatile
  private var constructorRef: Constructor<MotmVoting>? = null

  override fun toString(): String = "GeneratedJsonAdapter(MotmVoting)"

  override fun fromJson(reader: JsonReader): MotmVoting {
    var mask0 = -1
    var closesAt: Date? = null
    // Placeholders only; when the key is absent, the set mask bit makes the constructor ignore
    // this value.
    var canVote: Boolean? = false
    var isOpen: Boolean? = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          closesAt = nullableDateAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          canVote = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isCanVote",
              "can_vote", reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          isOpen = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isOpen", "is_open",
              reader)
          mask0 = mask0 and 4.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -8 is -1 with bits 0, 1 and 2 cleared; here both flags were read non-null, so the !! below
    // cannot fail.
    if (mask0 == -8) {
      return MotmVoting(
          closesAt,
          canVote!!,
          isOpen!!
      )
    }
    // Some defaulted values are missing, so go through the synthetic defaults constructor
    val localConstructor: Constructor<MotmVoting> = this.constructorRef
        ?: MotmVoting::class.java.getDeclaredConstructor(Date::class.java,
            Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
    // For {"is_open": true} the mask is -5, so closesAt and isCanVote take their defaults of null
    // and false while isOpen is true.
    return localConstructor.newInstance(
        closesAt,
        canVote,
        isOpen,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: MotmVoting?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("closes_at")
    nullableDateAdapter.toJson(writer, value_.closesAt)
    writer.name("can_vote")
    booleanAdapter.toJson(writer, value_.isCanVote)
    writer.name("is_open")
    booleanAdapter.toJson(writer, value_.isOpen)
    writer.endObject()
  }
}
