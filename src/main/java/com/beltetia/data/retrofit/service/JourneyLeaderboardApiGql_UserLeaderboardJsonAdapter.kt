/*
 * Converts UserLeaderboard to and from a JSON object in which the property leaderboard travels
 * under the key "current_leaderboard", with the nested value handled by a Leaderboard adapter from
 * Moshi. Reading records in a one-bit mask whether the key appeared. It calls the plain
 * constructor if the key appeared, and otherwise a defaults-aware constructor found by reflection
 * and cached.
 */
package com.beltetia.data.retrofit.service

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.leaderboard.Leaderboard
import java.lang.reflect.Constructor

@Suppress("unused")
public class JourneyLeaderboardApiGql_UserLeaderboardJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<JourneyLeaderboardApiGql.UserLeaderboard>() {
  /**
   * Only "current_leaderboard" is matched, at index 0. Any other key, including "leaderboard",
   * yields -1 and is skipped together with its value.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("current_leaderboard")

  private val nullableLeaderboardAdapter: JsonAdapter<Leaderboard?> =
      moshi.adapter(Leaderboard::class.java, emptySet(), "leaderboard")

  /**
   * Filled on the first read that lacks the key; later reads reuse it.
   */
  @Volatile
  private var constructorRef:
      Constructor<JourneyLeaderboardApiGql.UserLeaderboard>? = null

  override fun toString(): String = buildString(57) {
      append("GeneratedJsonAdapter(").append("JourneyLeaderboardApiGql.UserLeaderboard")
      append(')') }

  override fun fromJson(reader: JsonReader): JourneyLeaderboardApiGql.UserLeaderboard {
    var leaderboard: Leaderboard? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          leaderboard = nullableLeaderboardAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the whole value, including nested objects and arrays, so parsing
          // resumes at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      JourneyLeaderboardApiGql.UserLeaderboard(
          leaderboard = leaderboard
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<JourneyLeaderboardApiGql.UserLeaderboard> =
          this.constructorRef ?:
              JourneyLeaderboardApiGql.UserLeaderboard::class.java.getDeclaredConstructor(
              Leaderboard::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).
              also { this.constructorRef = it }
      localConstructor.newInstance(
          leaderboard,
          mask0,
          null
      )
    }
  }

  override
      fun toJson(writer: JsonWriter, value_: JourneyLeaderboardApiGql.UserLeaderboard?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Writing uses the JSON key, not the property name, so output read back by fromJson lands in
    // the same property.
    writer.name("current_leaderboard")
    nullableLeaderboardAdapter.toJson(writer, value_.leaderboard)
    writer.endObject()
  }
}
