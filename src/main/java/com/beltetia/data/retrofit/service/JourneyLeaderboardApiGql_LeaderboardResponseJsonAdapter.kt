/*
 * Converts LeaderboardResponse to and from a JSON object with a single "leaderboard" key, handing
 * the nested value to a Leaderboard adapter from Moshi. When that key is missing from the input,
 * its mask bit stays set and the constructor that applies defaults is called through reflection
 * and cached. Writing always emits the key, even when the value is null.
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
public class JourneyLeaderboardApiGql_LeaderboardResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<JourneyLeaderboardApiGql.LeaderboardResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("leaderboard")

  private val nullableLeaderboardAdapter: JsonAdapter<Leaderboard?> =
      moshi.adapter(Leaderboard::class.java, emptySet(), "leaderboard")

  @Volatile
  private var constructorRef:
      Constructor<JourneyLeaderboardApiGql.LeaderboardResponse>? = null

  override fun toString(): String = buildString(61) {
      append("GeneratedJsonAdapter(").append("JourneyLeaderboardApiGql.LeaderboardResponse")
      append(')') }

  override fun fromJson(reader: JsonReader): JourneyLeaderboardApiGql.LeaderboardResponse {
    var leaderboard: Leaderboard? = null
    // Bit 0 stands for the leaderboard parameter, and -1 marks it as not yet seen. A repeated key
    // simply overwrites the earlier value.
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
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffe means the key was present. For input like {} mask0 remains -1, and the reflective
    // path applies the declared default.
    return if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      JourneyLeaderboardApiGql.LeaderboardResponse(
          leaderboard = leaderboard
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<JourneyLeaderboardApiGql.LeaderboardResponse> =
          this.constructorRef ?:
              JourneyLeaderboardApiGql.LeaderboardResponse::class.java.getDeclaredConstructor(
              Leaderboard::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).
              also { this.constructorRef = it }
      // The arguments follow the signature looked up above: the value, then the mask, then null
      // for the marker parameter.
      localConstructor.newInstance(
          leaderboard,
          mask0,
          null
      )
    }
  }

  override
      fun toJson(writer: JsonWriter, value_: JourneyLeaderboardApiGql.LeaderboardResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("leaderboard")
    nullableLeaderboardAdapter.toJson(writer, value_.leaderboard)
    writer.endObject()
  }
}
