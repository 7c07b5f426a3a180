/*
 * Converts a vote-result entry to and from a JSON object whose keys "first", "second" and
 * "vote_rank" hold the number, user and vote rank, each through a nullable adapter from the Moshi
 * instance. Parsing tracks in a bit mask which keys appeared. It then builds the object directly
 * when first and second were both seen, or else through a reflective defaults constructor cached
 * in constructorRef.
 */
package com.beltetia.domain.models.vote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.user.User
import java.lang.reflect.Constructor

class MotmVoteResult_UserResultJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MotmVoteResult.UserResult>() {
  /**
   * selectName returns positions in this list, so reordering it changes which branch reads which
   * value.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("first", "second", "vote_rank")

  private val nullableNumberAdapter: JsonAdapter<Number?> = moshi.adapter(Number::class.java,
      emptySet(), "number")

  private val nullableUserAdapter: JsonAdapter<User?> = moshi.adapter(User::class.java, emptySet(),
      "user")

  private val nullableVoteRankAdapter: JsonAdapter<MotmVoteResult.VoteRank?> =
      moshi.adapter(MotmVoteResult.VoteRank::class.java, emptySet(), "voteRank")

  /**
   * Looked up once and reused; a race between first parses only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<MotmVoteResult.UserResult>? = null

  override fun toString(): String = "GeneratedJsonAdapter(MotmVoteResult.UserResult)"

  override fun fromJson(reader: JsonReader): MotmVoteResult.UserResult {
    // All bits start set; "first" clears bit 0 and "second" clears bit 1, even for a JSON null, so
    // an explicit null overrides a default.
    var mask0 = -1
    var number: Number? = null
    var user: User? = null
    var voteRank: MotmVoteResult.VoteRank? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          number = nullableNumberAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          user = nullableUserAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          voteRank = nullableVoteRankAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -4 is -1 with bits 0 and 1 cleared, meaning both keys were present.
    if (mask0 == -4) {
      return MotmVoteResult.UserResult(
          number,
          user,
          voteRank
      )
    }
    // Some defaulted values are missing, so go through the synthetic defaults constructor
    val localConstructor: Constructor<MotmVoteResult.UserResult> = this.constructorRef
        ?: MotmVoteResult.UserResult::class.java.getDeclaredConstructor(Number::class.java,
            User::class.java, MotmVoteResult.VoteRank::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Set bits mark arguments to default: with only "first" present the mask is -2, so user takes
    // its declared default.
    return localConstructor.newInstance(
        number,
        user,
        voteRank,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: MotmVoteResult.UserResult?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("first")
    nullableNumberAdapter.toJson(writer, value_.number)
    writer.name("second")
    nullableUserAdapter.toJson(writer, value_.user)
    writer.name("vote_rank")
    nullableVoteRankAdapter.toJson(writer, value_.voteRank)
    writer.endObject()
  }
}
