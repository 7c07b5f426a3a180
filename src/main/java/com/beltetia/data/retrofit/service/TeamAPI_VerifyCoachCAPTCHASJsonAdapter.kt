/*
 * Reads and writes TeamAPI.VerifyCoachCAPTCHAS, a pair of nullable lists of users and match data,
 * through Moshi list adapters. fromJson records in a bit mask which keys appeared. When both
 * appeared it calls the normal constructor. Otherwise it passes the mask to the default-arguments
 * constructor, which is found by reflection once and cached in constructorRef, so absent
 * properties take their declared defaults.
 */
package com.beltetia.data.retrofit.service

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.card.elements.MatchResultElement
import com.beltetia.domain.models.user.User
import java.lang.reflect.Constructor

class TeamAPI_VerifyCoachCAPTCHASJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TeamAPI.VerifyCoachCAPTCHAS>() {
  /**
   * Volatile makes a cached constructor visible to other threads; there is no lock, so two threads
   * may each resolve it, which only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<TeamAPI.VerifyCoachCAPTCHAS>? = null

  private val options: JsonReader.Options = JsonReader.Options.of("users",
      "future_matches")

  private val nullableListOfUserAdapter: JsonAdapter<List<User>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, User::class.java), emptySet(),
      "users")

  private val nullableListOfDataAdapter: JsonAdapter<List<MatchResultElement.Data>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, MatchResultElement.Data::class.java),
      emptySet(), "futureMatches")

  override fun fromJson(reader: JsonReader): TeamAPI.VerifyCoachCAPTCHAS {
    var users: List<User>? = null
    var futureMatches: List<MatchResultElement.Data>? = null
    // Each cleared bit marks a property read from the JSON.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          users = nullableListOfUserAdapter.fromJson(reader)
          // The bit is cleared even when the value is JSON null, so an explicit null replaces the
          // default instead of falling back to it.
          mask = mask and 1.inv()
        }
        1 -> {
          futureMatches = nullableListOfDataAdapter.fromJson(reader)
          mask = mask and 2.inv()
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
    if (mask == -4) {
      return TeamAPI.VerifyCoachCAPTCHAS(
          users = users,
          futureMatches = futureMatches
      )
    }
    // Some properties are missing: use the default-arguments constructor.
    val localConstructor: Constructor<TeamAPI.VerifyCoachCAPTCHAS> = this.constructorRef
        ?: TeamAPI.VerifyCoachCAPTCHAS::class.java.getDeclaredConstructor(List::class.java,
            List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
    // Example: a body with only users gives mask -1 and 1.inv() = -2; bit 1 stays set, so
    // futureMatches gets its default. The trailing null fills the marker parameter.
    return localConstructor.newInstance(users, futureMatches, mask, null)
  }

  override fun toJson(writer: JsonWriter, value_: TeamAPI.VerifyCoachCAPTCHAS?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("users")
    nullableListOfUserAdapter.toJson(writer, value_.users)
    writer.name("future_matches")
    nullableListOfDataAdapter.toJson(writer, value_.futureMatches)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(TeamAPI.VerifyCoachCAPTCHAS)"
}
