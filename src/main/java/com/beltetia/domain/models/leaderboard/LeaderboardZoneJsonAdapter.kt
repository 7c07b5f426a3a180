/*
 * Converts LeaderboardZone to and from a JSON object with keys number, name, localized_name,
 * rankings and tasks, handing each value to a nested adapter taken from Moshi at construction.
 * fromJson accepts keys in any order and records in a bit mask which fields appeared. When all
 * five appeared it calls the primary constructor; otherwise it uses the default-argument
 * constructor found by reflection, so absent fields take their declared defaults. toJson writes
 * the five keys in fixed order.
 */
package com.beltetia.domain.models.leaderboard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.beltetia.domain.responses.PagedListResponse
import java.lang.reflect.Constructor

class LeaderboardZoneJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LeaderboardZone>() {
    /**
     * selectName returns a key's position in this list, so this order must match branches 0 to 4
     * in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("number", "name",
        "localized_name", "rankings", "tasks")

    /**
     * Asks for the boxed Integer type so a JSON null can be read into number rather than failing
     * as a primitive would.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "number")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "name")

    private val nullablePagedListResponseOfLeaderboardRankedPlayerAdapter:
            JsonAdapter<PagedListResponse<LeaderboardRankedPlayer>?> =
        moshi.adapter(Types.newParameterizedType(PagedListResponse::class.java,
            LeaderboardRankedPlayer::class.java), emptySet(), "rankings")

    private val nullableListOfJourneyTaskAdapter: JsonAdapter<List<JourneyTask>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, JourneyTask::class.java),
            emptySet(), "tasks")

    @Volatile
    private var constructorRef: Constructor<LeaderboardZone>? = null

    override fun fromJson(reader: JsonReader): LeaderboardZone {
        var number: Int? = null
        var name: String? = null
        var localizedName: String? = null
        var rankings: PagedListResponse<LeaderboardRankedPlayer>? = null
        var tasks: List<JourneyTask>? = null
        // Starts with every bit set; reading a field clears its bit (number is bit 0, tasks bit
        // 4), so a bit still set marks that field as absent.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys and their values are consumed and discarded.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    number = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    localizedName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    rankings =
                            nullablePagedListResponseOfLeaderboardRankedPlayerAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    tasks = nullableListOfJourneyTaskAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
            }
        }
        reader.endObject()
        // All five low bits cleared means every key appeared. Example: only number and tasks
        // present gives -1 and ~1 and ~16 = 0xffffffee, so the reflective path runs with bits 1 to
        // 3 set.
        if (mask0 == 0xffffffe0.toInt()) {
            return LeaderboardZone(number, name, localizedName, rankings, tasks)
        } else {
            var localConstructor = constructorRef
            if (localConstructor == null) {
                localConstructor =
                        LeaderboardZone::class.java.getDeclaredConstructor(Integer::class.java,
                            String::class.java, String::class.java, PagedListResponse::class.java,
                            List::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
                constructorRef = localConstructor
            }
            return localConstructor.newInstance(number, name, localizedName, rankings, tasks,
                    mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: LeaderboardZone?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("number")
        nullableIntAdapter.toJson(writer, value_.number)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("localized_name")
        nullableStringAdapter.toJson(writer, value_.localizedName)
        writer.name("rankings")
        nullablePagedListResponseOfLeaderboardRankedPlayerAdapter.toJson(writer, value_.rankings)
        writer.name("tasks")
        nullableListOfJourneyTaskAdapter.toJson(writer, value_.tasks)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(LeaderboardZone)"
    }
}
