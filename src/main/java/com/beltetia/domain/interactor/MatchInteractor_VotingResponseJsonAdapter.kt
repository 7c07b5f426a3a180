/*
 * Converts a voting response holding a list of users under "candidates" and a list of profile
 * pictures under "users_voted". Each list has its own parameterized adapter, created once per
 * instance. A bit mask tracks which keys appeared. Only when both appeared is the primary
 * constructor called; otherwise a cached reflective constructor fills in the missing lists from
 * their defaults.
 */
package com.beltetia.domain.interactor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.ProfilePicture
import com.beltetia.domain.models.user.User
import java.lang.reflect.Constructor

public class MatchInteractor_VotingResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<MatchInteractor.VotingResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("candidates",
      "users_voted")

  private val candidatesAdapter: JsonAdapter<List<User>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, User::class.java), emptySet(),
      "candidates")

  private val usersVotedAdapter: JsonAdapter<List<ProfilePicture>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ProfilePicture::class.java),
      emptySet(), "usersVoted")

  /**
   * Filled lazily by fromJson. The lookup signature is two List parameters, then the int mask,
   * then the default-constructor marker. This order must match the argument order passed to
   * newInstance.
   */
  @Volatile
  private var constructorRef: Constructor<MatchInteractor.VotingResponse>? = null

  public override fun fromJson(reader: JsonReader): MatchInteractor.VotingResponse {
    var candidates: List<User>? = null
    var usersVoted: List<ProfilePicture>? = null
    // Bit 0 is candidates and bit 1 is usersVoted. If both are seen, -1 and -2 and -3 gives -4. If
    // only candidates is seen, the mask is -2, and bit 1 stays set so usersVoted takes its
    // default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          candidates = candidatesAdapter.fromJson(reader)
          mask0 = mask0 and -2
        }
        1 -> {
          usersVoted = usersVotedAdapter.fromJson(reader)
          mask0 = mask0 and -3
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask0 == -4) {
      return MatchInteractor.VotingResponse(
          candidates = candidates,
          usersVoted = usersVoted
      )
    } else {
      // Absent fields fall back to their defaults through the synthetic constructor.
      val localConstructor: Constructor<MatchInteractor.VotingResponse> = this.constructorRef
          ?: MatchInteractor.VotingResponse::class.java.getDeclaredConstructor(List::class.java,
          List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      return localConstructor.newInstance(
          candidates,
          usersVoted,
          mask0,
          null
      )
    }
  }

  /**
   * Both names are always written, in the same order as options. Each is followed by whatever its
   * list adapter emits for the value.
   */
  public override fun toJson(writer: JsonWriter, value: MatchInteractor.VotingResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("candidates")
    candidatesAdapter.toJson(writer, value.candidates)
    writer.name("users_voted")
    usersVotedAdapter.toJson(writer, value.usersVoted)
    writer.endObject()
  }

  public override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("MatchInteractor.VotingResponse").append(')')
    }
}
