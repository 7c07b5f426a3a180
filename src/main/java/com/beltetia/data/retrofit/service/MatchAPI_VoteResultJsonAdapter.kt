/*
 * Reads and writes a VoteResult as a JSON object with one optional key, "had_pending_votes". The
 * flag goes through the boxed Boolean adapter so that a JSON null can be held. fromJson records in
 * bit 0 of mask0 whether the key was seen. It then either calls the constructor directly or, when
 * the key is absent, the cached default-argument constructor so the declared default applies.
 */
package com.beltetia.data.retrofit.service

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MatchAPI_VoteResultJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MatchAPI.VoteResult>() {
  @Volatile
  private var constructorRef: Constructor<MatchAPI.VoteResult>? = null

  private val options: JsonReader.Options = JsonReader.Options.of("had_pending_votes")

  /**
   * javaObjectType gives java.lang.Boolean, the same type used in the reflective constructor
   * lookup below.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "hadPendingVotes")

  override fun toString(): String = "GeneratedJsonAdapter(MatchAPI.VoteResult)"

  override fun fromJson(reader: JsonReader): MatchAPI.VoteResult {
    var hadPendingVotes: Boolean? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit null still clears bit 0, so {"had_pending_votes": null} gives null rather
          // than the default.
          hadPendingVotes = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For input {}, mask0 stays -1, which does not equal 0xfffffffe, so the reflective path runs.
    return if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are provided, invoke the constructor directly.
      MatchAPI.VoteResult(
          hadPendingVotes = hadPendingVotes
      )
    } else {
      // The lookup happens on the first object that lacks the key, and later calls reuse
      // constructorRef.
      val localConstructor: Constructor<MatchAPI.VoteResult> = this.constructorRef ?:
          MatchAPI.VoteResult::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
          Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Call the constructor with all non-optional values,
      localConstructor.newInstance(
          hadPendingVotes,
          // optional values that are present,
          mask0,
          // DefaultConstructorMarker
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: MatchAPI.VoteResult?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("had_pending_votes")
    nullableBooleanAdapter.toJson(writer, value_.hadPendingVotes)
    writer.endObject()
  }
}
