/*
 * Converts a vote result with one optional boolean, "had_pending_votes". The mask records whether
 * that key appeared. It then picks either the direct constructor or the reflective
 * default-argument constructor, which is looked up once and cached.
 */
package com.beltetia.domain.interactor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class MatchInteractor_VoteResultJsonAdapter(moshi: Moshi) : JsonAdapter<MatchInteractor.VoteResult>() {
  private val options: JsonReader.Options = JsonReader.Options.of("had_pending_votes")

  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "hadPendingVotes")

  @Volatile
  private var constructorRef: Constructor<MatchInteractor.VoteResult>? = null

  public override fun fromJson(reader: JsonReader): MatchInteractor.VoteResult {
    var hadPendingVotes: Boolean? = null
    // Bit 0 stands for hadPendingVotes. Reading the key clears it, so -1 and -2 gives -2. A JSON
    // null still clears the bit, so the null is stored rather than replaced by the default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          hadPendingVotes = booleanAdapter.fromJson(reader)
          mask0 = mask0 and -2
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If the key was absent, mask0 is still -1. The synthetic constructor then receives that mask
    // plus a null marker, so the class's own default for hadPendingVotes applies.
    if (mask0 == -2) {
      return MatchInteractor.VoteResult(
          hadPendingVotes = hadPendingVotes
      )
    } else {
      // Absent fields fall back to their defaults through the synthetic constructor.
      val localConstructor: Constructor<MatchInteractor.VoteResult> = this.constructorRef
          ?: MatchInteractor.VoteResult::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          hadPendingVotes,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value: MatchInteractor.VoteResult?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("had_pending_votes")
    booleanAdapter.toJson(writer, value.hadPendingVotes)
    writer.endObject()
  }

  /**
   * The capacity 48 is 21 prefix characters, 26 for the type name and 1 for the parenthesis.
   */
  public override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("MatchInteractor.VoteResult")
      append(')')
    }
}
