/*
 * Converts MatchAPI.VotingResponse to and from a JSON object with the keys "candidates" and
 * "users_voted", handing each list to a Moshi adapter for List<User> or List<ProfilePicture>.
 * While reading, a bit mask records which keys were present. When both are present, the Kotlin
 * constructor is called directly with mutable copies of the lists. Otherwise a Kotlin
 * default-argument constructor is looked up by reflection, cached in constructorRef and given the
 * mask so it can fill in the missing field. Writing always emits both keys in a fixed order.
 */
package com.beltetia.data.retrofit.service

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.ProfilePicture
import com.beltetia.domain.models.user.User
import java.lang.reflect.Constructor

class MatchAPI_VotingResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<MatchAPI.VotingResponse>() {
  /**
   * The order here fixes the indexes that selectName returns: 0 for "candidates" and 1 for
   * "users_voted".
   */
  private val options: JsonReader.Options = JsonReader.Options.of("candidates", "users_voted")

  private val nullableListOfUserAdapter: JsonAdapter<List<User>> =
      moshi.adapter<List<User>>(Types.newParameterizedType(List::class.java, User::class.java),
      emptySet(), "candidates")

  private val nullableListOfProfilePictureAdapter: JsonAdapter<List<ProfilePicture>> =
      moshi.adapter<List<ProfilePicture>>(Types.newParameterizedType(List::class.java,
      ProfilePicture::class.java), emptySet(), "usersVoted")

  @Volatile
  private var constructorRef: Constructor<MatchAPI.VotingResponse>? = null

  override fun toString(): String = "GeneratedJsonAdapter(MatchAPI.VotingResponse)"

  override fun fromJson(reader: JsonReader): MatchAPI.VotingResponse {
    // Each read property clears its bit; when both are cleared no defaults are needed.
    var mask0 = -1
    var candidates: List<User>? = null
    var usersVoted: List<ProfilePicture>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          candidates = nullableListOfUserAdapter.fromJson(reader)
          // Clears bit 0: -1 and 0xfffffffe gives -2.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          usersVoted = nullableListOfProfilePictureAdapter.fromJson(reader)
          // Clears bit 1. With bit 0 also cleared, the mask becomes -4.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc is -4, so both bits must be clear. For example, JSON with only "candidates"
    // leaves the mask at -2, which takes the reflective branch with bit 1 still set.
    return if (mask0 == 0xfffffffc.toInt()) {
      MatchAPI.VotingResponse(
          candidates = candidates?.toMutableList(),
          usersVoted = usersVoted?.toMutableList()
      )
    }
    else {
      // The lookup uses the two List parameters, an int mask and the marker type, the signature
      // Kotlin gives the default-argument constructor.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<MatchAPI.VotingResponse> =
          constructorRef ?:
          MatchAPI.VotingResponse::class.java.getDeclaredConstructor(List::class.java,
          List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              constructorRef = it
          }
      // The trailing null fills the marker parameter. The lists are passed as read here, without
      // the toMutableList copies made in the direct branch.
      localConstructor.newInstance(candidates,
          usersVoted,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: MatchAPI.VotingResponse?) {
    // A null value is rejected rather than written as JSON null. Callers that need null go through
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Both names are always written, whether or not each list is null.
    writer.name("candidates")
    nullableListOfUserAdapter.toJson(writer, value_.candidates)
    writer.name("users_voted")
    nullableListOfProfilePictureAdapter.toJson(writer, value_.usersVoted)
    writer.endObject()
  }
}
