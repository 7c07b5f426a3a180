/*
 * Converts JourneyTasksResponse to and from a JSON object whose "user" key holds a UserLeaderboard
 * and whose "leaderboard_task_statuses" key holds a list of JourneyTask, passing each value to an
 * adapter obtained from the Moshi instance. Reading records in a bit mask which keys appeared, so
 * absent properties fall back to their constructor defaults. Writing always emits both keys.
 */
package com.beltetia.data.retrofit.service

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.leaderboard.JourneyTask
import java.lang.reflect.Constructor

@Suppress("unused")
public class JourneyLeaderboardApiGql_JourneyTasksResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<JourneyLeaderboardApiGql.JourneyTasksResponse>() {
  /**
   * The key order fixes the indexes selectName returns: 0 for "user" and 1 for
   * "leaderboard_task_statuses".
   */
  private val options: JsonReader.Options = JsonReader.Options.of("user",
      "leaderboard_task_statuses")

  private val nullableUserLeaderboardAdapter: JsonAdapter<JourneyLeaderboardApiGql.UserLeaderboard?>
      = moshi.adapter(JourneyLeaderboardApiGql.UserLeaderboard::class.java, emptySet(),
      "userLeaderboard")

  private val nullableListOfJourneyTaskAdapter: JsonAdapter<List<JourneyTask>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, JourneyTask::class.java),
      emptySet(), "tasks")

  @Volatile
  private var constructorRef:
      Constructor<JourneyLeaderboardApiGql.JourneyTasksResponse>? = null

  override fun toString(): String = buildString(58) {
      append("GeneratedJsonAdapter(").append("JourneyLeaderboardApiGql.JourneyTasksResponse")
      append(')') }

  override fun fromJson(reader: JsonReader): JourneyLeaderboardApiGql.JourneyTasksResponse {
    var userLeaderboard: JourneyLeaderboardApiGql.UserLeaderboard? = null
    var tasks: List<JourneyTask>? = null
    // Starts with every bit set. Each key read clears its bit, and a bit still set later tells the
    // constructor to use that parameter's default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          userLeaderboard = nullableUserLeaderboardAdapter.fromJson(reader)
          // The bit is cleared even when the value is JSON null, so an explicit null replaces the
          // default instead of falling back to it.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          tasks = nullableListOfJourneyTaskAdapter.fromJson(reader)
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
    // 0xfffffffc means bits 0 and 1 are both clear. If only "user" arrived, mask0 is 0xfffffffe,
    // bit 1 stays set and tasks takes its default.
    return if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      JourneyLeaderboardApiGql.JourneyTasksResponse(
          userLeaderboard = userLeaderboard,
          tasks = tasks
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<JourneyLeaderboardApiGql.JourneyTasksResponse> =
          this.constructorRef ?:
              JourneyLeaderboardApiGql.JourneyTasksResponse::class.java.getDeclaredConstructor(
              JourneyLeaderboardApiGql.UserLeaderboard::class.java, List::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      localConstructor.newInstance(
          userLeaderboard,
          tasks,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: JourneyLeaderboardApiGql.JourneyTasksResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("user")
    nullableUserLeaderboardAdapter.toJson(writer, value_.userLeaderboard)
    writer.name("leaderboard_task_statuses")
    nullableListOfJourneyTaskAdapter.toJson(writer, value_.tasks)
    writer.endObject()
  }
}
