/*
 * Converts MotMVotingOverview.VotedUser to and from a JSON object with the keys user and votes and
 * two received_votes_but_not_* flags. fromJson records in a bitmask which of the four keys
 * appeared. If all four appeared, it calls the constructor directly; if any is missing, it uses a
 * cached reflective constructor that applies Kotlin defaults. toJson writes all four keys through
 * the same delegate adapters.
 */
package com.beltetia.domain.models.vote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.user.User
import java.lang.reflect.Constructor

class MotMVotingOverview_VotedUserJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MotMVotingOverview.VotedUser>() {
  private val options: JsonReader.Options = JsonReader.Options.of("user", "votes",
      "received_votes_but_not_on_lineup", "received_votes_but_not_voted")

  private val nullableUserAdapter: JsonAdapter<User?> = moshi.adapter(User::class.java, emptySet(),
      "user")

  /**
   * Uses the boxed Integer type because votes is nullable, which is also why the constructor's
   * second parameter is Integer rather than int.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "votes")

  /**
   * One Boolean delegate serves both flag keys; a JSON null for either one fails through
   * Util.unexpectedNull.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "receivedVotesButNotOnLineup")

  /**
   * Cached after the first lookup; if two threads race, the lookup simply runs twice and stores an
   * equivalent Constructor.
   */
  @Volatile
  private var constructorRef: Constructor<MotMVotingOverview.VotedUser>? = null

  private fun constructorRef(): Constructor<MotMVotingOverview.VotedUser> {
    val constructorRefCopy = constructorRef
    if (constructorRefCopy != null) return constructorRefCopy
    // The parameter list is User, Integer, the two primitive flags, then the Int default mask and
    // the DefaultConstructorMarker.
    val constructor = MotMVotingOverview.VotedUser::class.java.getDeclaredConstructor(User::class.java,
        Int::class.javaObjectType, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
    this.constructorRef = constructor
    return constructor
  }

  override fun toString(): String = "GeneratedJsonAdapter(MotMVotingOverview.VotedUser)"

  override fun fromJson(reader: JsonReader): MotMVotingOverview.VotedUser {
    var user: User? = null
    var votes: Int? = null
    // The flags start as false rather than null because they are passed to primitive boolean
    // parameters in the reflective call; when a flag is absent, its set bit makes the constructor
    // use its own default instead.
    var receivedVotesButNotOnLineup: Boolean? = false
    var receivedVotesButNotVoted: Boolean? = false
    // Bits 0 to 3 follow the option indices; clearing a bit records that its key appeared, even if
    // its value was null.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          user = nullableUserAdapter.fromJson(reader)
          mask = mask and 0x0001.inv()
        }
        1 -> {
          votes = nullableIntAdapter.fromJson(reader)
          mask = mask and 0x0002.inv()
        }
        2 -> {
          receivedVotesButNotOnLineup = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("receivedVotesButNotOnLineup",
              "received_votes_but_not_on_lineup", reader)
          mask = mask and 0x0004.inv()
        }
        3 -> {
          receivedVotesButNotVoted = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("receivedVotesButNotVoted", "received_votes_but_not_voted",
              reader)
          mask = mask and 0x0008.inv()
        }
      }
    }
    reader.endObject()
    // For example, {"user": {...}, "votes": 3} clears only bits 0 and 1, giving mask 0xfffffffc
    // rather than 0xfffffff0, so the reflective branch runs and both flags take their declared
    // defaults.
    if (mask == 0xfffffff0.toInt()) {
      // All parameters were present, so the constructor can be called directly.
      return MotMVotingOverview.VotedUser(
      user = user,
      votes = votes,
      receivedVotesButNotOnLineup = receivedVotesButNotOnLineup!!,
      receivedVotesButNotVoted = receivedVotesButNotVoted!!)
    } else {
      // Reflection needed to handle the absent parameters and Kotlin DefaultConstructorMarker arg.
      @Suppress("RemoveExplicitTypeArguments") return constructorRef().newInstance(user, votes,
          receivedVotesButNotOnLineup, receivedVotesButNotVoted, mask, null)
    }
  }

  /**
   * A null value_ is rejected outright, so callers that need null output must wrap this adapter
   * with nullSafe(). Null user and votes values are still written as null, subject to the writer's
   * serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: MotMVotingOverview.VotedUser?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("user")
    nullableUserAdapter.toJson(writer, value_.user)
    writer.name("votes")
    nullableIntAdapter.toJson(writer, value_.votes)
    writer.name("received_votes_but_not_on_lineup")
    booleanAdapter.toJson(writer, value_.receivedVotesButNotOnLineup)
    writer.name("received_votes_but_not_voted")
    booleanAdapter.toJson(writer, value_.receivedVotesButNotVoted)
    writer.endObject()
  }
}
