/*
 * Converts LeaderboardRankedPlayer to and from JSON objects with the keys ranking,
 * previous_ranking, points and user. fromJson reads the keys in any order into locals and records
 * in a bit mask which ones appeared. It then builds the object through the primary constructor
 * when all four keys were present. When any key was absent, it uses a reflected defaults-aware
 * constructor that is cached for reuse. toJson writes the four keys in a fixed order through the
 * same delegate adapters.
 */
package com.beltetia.domain.models.leaderboard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.user.User
import java.lang.reflect.Constructor

class LeaderboardRankedPlayerJsonAdapter(moshi: Moshi) : JsonAdapter<LeaderboardRankedPlayer>() {
    /**
     * The key order fixes the indices that selectName returns (0 ranking, 1 previous_ranking, 2
     * points, 3 user), and the when branches below depend on that order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("ranking", "previous_ranking",
            "points", "user")

    /**
     * One nullable Int adapter serves all three integer properties, so a JSON null yields null
     * rather than an error.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
            emptySet(), "rank")

    private val nullableUserAdapter: JsonAdapter<User?> = moshi.adapter<User?>(User::class.java,
            emptySet(), "user")

    @Volatile
    private var constructorRef: Constructor<LeaderboardRankedPlayer>? = null

    override fun fromJson(reader: JsonReader): LeaderboardRankedPlayer {
        var rank: Int? = null
        var previousRank: Int? = null
        var points: Int? = null
        var user: User? = null
        // Each cleared bit marks a property that was present in the JSON.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys not in options are skipped together with their values instead of
                    // failing the parse.
                    reader.skipName()
                    reader.skipValue()
                }
                // A key that is present with a JSON null still clears its bit, and a repeated key
                // overwrites the earlier value.
                0 -> {
                    rank = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x00000001.inv()
                }
                1 -> {
                    previousRank = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x00000002.inv()
                }
                2 -> {
                    points = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x00000004.inv()
                }
                3 -> {
                    user = nullableUserAdapter.fromJson(reader)
                    mask = mask and 0x00000008.inv()
                }
            }
        }
        reader.endObject()
        // All properties present: the primary constructor can be used directly.
        if (mask == 0xfffffff0.toInt()) {
            return LeaderboardRankedPlayer(
                    rank = rank,
                    previousRank = previousRank,
                    points = points,
                    user = user
            )
        }
        // The synthetic constructor takes the four values plus the mask and a marker. The first
        // call looks it up and stores it in the volatile field, and later calls reuse it.
        var constructorRef = this.constructorRef
        if (constructorRef == null) {
            constructorRef =
            LeaderboardRankedPlayer::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                    Int::class.javaObjectType, Int::class.javaObjectType, User::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef = constructorRef
        }
        // Set bits in mask make the constructor apply each declared default for those parameters,
        // so absent keys get their defaults rather than the passed null locals.
        return constructorRef.newInstance(rank, previousRank, points, user, mask, null)
        }

    override fun toJson(writer: JsonWriter, value: LeaderboardRankedPlayer?) {
        // A null top-level value is rejected here, so callers that must write null need the
        // nullSafe() wrapper.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written even when its property is null, and whether those nulls reach the
        // output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("ranking")
        nullableIntAdapter.toJson(writer, value.rank)
        writer.name("previous_ranking")
        nullableIntAdapter.toJson(writer, value.previousRank)
        writer.name("points")
        nullableIntAdapter.toJson(writer, value.points)
        writer.name("user")
        nullableUserAdapter.toJson(writer, value.user)
        writer.endObject()
    }

    /**
     * The capacity of 45 is exactly the length of the fixed name string.
     */
    override fun toString(): String =
            buildString(45) {
                append("GeneratedJsonAdapter(LeaderboardRankedPlayer)")
        }
}
