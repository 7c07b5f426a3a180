/*
 * Converts a user's vote to and from a JSON object with the keys "user" and "vote_type",
 * delegating each to a non-null adapter from the Moshi instance. user is required: a JSON null
 * fails on reading, and an absent key fails after the object closes. vote_type may be absent, in
 * which case the object comes from a reflective defaults constructor cached in constructorRef.
 */
package com.beltetia.domain.models.vote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.user.User
import java.lang.reflect.Constructor

class MotmVoteResult_UserVoteJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MotmVoteResult.UserVote>() {
  private val options: JsonReader.Options = JsonReader.Options.of("user", "vote_type")

  private val userAdapter: JsonAdapter<User> = moshi.adapter(User::class.java, emptySet(), "user")

  private val voteRankAdapter: JsonAdapter<MotmVoteResult.VoteRank> =
      moshi.adapter(MotmVoteResult.VoteRank::class.java, emptySet(), "voteType")

  @Volatile
  private var constructorRef: Constructor<MotmVoteResult.UserVote>? = null

  override fun toString(): String = "GeneratedJsonAdapter(MotmVoteResult.UserVote)"

  override fun fromJson(reader: JsonReader): MotmVoteResult.UserVote {
    var mask0 = -1
    var user: User? = null
    var voteType: MotmVoteResult.VoteRank? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // Reading user clears no bit; its presence is checked only through the null test when
          // building.
          user = userAdapter.fromJson(reader) ?: throw Util.unexpectedNull("user", "user", reader)
        }
        1 -> {
          voteType = voteRankAdapter.fromJson(reader) ?: throw Util.unexpectedNull("voteType",
              "vote_type", reader)
          // Bit 1 marks vote_type; a JSON null has already thrown, so a cleared bit means voteType
          // holds a value.
          mask0 = mask0 and 2.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -3 is -1 with bit 1 cleared, so the cast below cannot meet null.
    if (mask0 == -3) {
      return MotmVoteResult.UserVote(
          user = user ?: throw Util.missingProperty("user", "user", reader),
          voteType = voteType as MotmVoteResult.VoteRank
      )
    }
    // The defaulted vote type is missing, so go through the synthetic defaults constructor
    val localConstructor: Constructor<MotmVoteResult.UserVote> = this.constructorRef
        ?: MotmVoteResult.UserVote::class.java.getDeclaredConstructor(User::class.java,
            MotmVoteResult.VoteRank::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Reached only when vote_type was absent: the mask stays -1, voteType is null, and the set bit
    // makes the constructor use its declared default.
    return localConstructor.newInstance(
        user ?: throw Util.missingProperty("user", "user", reader),
        voteType,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: MotmVoteResult.UserVote?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("user")
    userAdapter.toJson(writer, value_.user)
    writer.name("vote_type")
    voteRankAdapter.toJson(writer, value_.voteType)
    writer.endObject()
  }
}
