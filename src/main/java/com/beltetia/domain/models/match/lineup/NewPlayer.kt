/*
 * Models one slot of a match lineup: its position number and id, pitch coordinates x and y, the
 * user placed there if any, and per-match stats. It is a Moshi-serialized, Parcelable data class.
 * minutesPlayed and playedOvertime are body properties, so they stay out of copy(), equals and the
 * parcel, and newCopy carries them over by hand. The companion builds slots for lineup edits:
 * newEmpty clears a position, and copyPosition moves a player onto another one.
 */
package com.beltetia.domain.models.match.lineup

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.Identifiable
import com.beltetia.domain.models.moshi.SerializeNulls
import com.beltetia.domain.models.user.User
import java.io.Serializable
import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class NewPlayer(
    @Json(name = "position_number")
    var positionNumber: Int? = 0,

    @Json(name = "position_id")
    var positionId: Int? = 0,

    @SerializeNulls
    @Json(name = "user")
    var user: User? = null,

    @Json(name = "rating")
    var rating: Float? = null,

    @Json(name = "assists")
    var assists: Int? = 0,

    @Json(name = "goals")
    var goals: Int? = 0,

    @Json(name = "x")
    var x: Float? = 0f,

    @Json(name = "y")
    var y: Float? = 0f,

    @Json(name = "sideline_reason_option_id")
    var sidelineReasonOptionsId: Long? = null,
) : Serializable, Identifiable, Parcelable {

    @Json(name = "minutes_played")
    @IgnoredOnParcel
    var minutesPlayed: Int? = null

    @Json(name = "played_overtime")
    @IgnoredOnParcel
    var playedOvertime: Boolean? = null

    /**
     * Read from user once, when the object is built. Assigning a new user later leaves this value
     * as it was, unlike idAsString, which reads the slug on each call.
     */
    @IgnoredOnParcel
    val userSlug: String? = user?.slug

    /**
     * Unlike the primary defaults, rating starts at 0f rather than null, while
     * sidelineReasonOptionsId keeps its null default.
     */
    constructor() : this(
        positionNumber = 0,
        positionId = 0,
        user = null,
        rating = 0f,
        assists = 0,
        goals = 0,
        x = 0f,
        y = 0f,
    )

    constructor(user: User?) : this(
        positionNumber = 0,
        positionId = 0,
        user = user,
        rating = 0f,
        assists = 0,
        goals = 0,
        x = 0f,
        y = 0f,
    )

    // Copies the player; position id and sideline reason fall back to their defaults.
    constructor(player: NewPlayer) : this(
        positionNumber = player.positionNumber,
        user = player.user,
        rating = player.rating,
        assists = player.assists,
        goals = player.goals,
        x = player.x,
        y = player.y,
    )

    /**
     * A copy that also carries the minutes and overtime, which copy() leaves at null.
     */
    fun newCopy(): NewPlayer = copy().also {
        // copy() is shallow, so the copy shares the same User object as this player.
        it.minutesPlayed = minutesPlayed
        it.playedOvertime = playedOvertime
    }

    /**
     * A null count stays null, since let runs only on a non-null value; a count of 2 becomes 3.
     */
    fun incrementAssists() {
        assists?.let { assists = it + 1 }
    }

    fun decrementAssists() {
        assists?.let { assists = it - 1 }
    }

    fun incrementGoals() {
        goals?.let { goals = it + 1 }
    }

    fun decrementGoals() {
        goals?.let { goals = it - 1 }
    }

    fun resetGoals() {
        goals = 0
    }

    fun resetAssists() {
        assists = 0
    }

    /**
     * False when the slot has no user; otherwise the User decides.
     */
    fun isSlugMatching(slug: String?): Boolean {
        return user?.isSlugMatching(slug) ?: false
    }

    override val idAsString: String?
        get() = user?.slug

    companion object {
        /**
         * An empty place at the given player's position: same position and pitch coordinates, no
         * user, and the zero stats of NewPlayer().
         */
        @JvmStatic
        fun newEmpty(player: NewPlayer): NewPlayer = NewPlayer().also {
            it.positionNumber = player.positionNumber
            it.positionId = player.positionId
            it.x = player.x
            it.y = player.y
        }

        /**
         * The moved player, with their own user and stats, put at the position of target.
         */
        @JvmStatic
        fun copyPosition(moved: NewPlayer, target: NewPlayer): NewPlayer = moved.newCopy().also {
            // Only these four position fields come from target. sidelineReasonOptionsId, minutes
            // and overtime stay those of moved, and neither argument is changed.
            it.positionNumber = target.positionNumber
            it.positionId = target.positionId
            it.x = target.x
            it.y = target.y
        }
    }
}
