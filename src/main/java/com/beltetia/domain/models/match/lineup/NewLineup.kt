package com.beltetia.domain.models.match.lineup

import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.staticdata.Formation

import java.io.Serializable

import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class NewLineup(
    @Json(name = "formation")
    var formation: Formation? = null,
    @Json(name = "sideline")
    var sideline: MutableList<NewPlayer> = mutableListOf(),
    @Json(name = "substitutes")
    var substitutes: MutableList<NewPlayer> = mutableListOf(),
) : Serializable, Parcelable {

    /**
     * The current player's own entries: the minutes played, the starting or substitute position
     * number, and the reason picked when not playing. Each is null when not given.
     */
    @Json(name = "minutes_played")
    @IgnoredOnParcel
    var minutesPlayed: Int? = null

    @Json(name = "position_number")
    @IgnoredOnParcel
    var positionNumber: Int? = null

    @Json(name = "substitute_position_number")
    @IgnoredOnParcel
    var substitutePositionNumber: Int? = null

    @Json(name = "sideline_reason_option_id")
    @IgnoredOnParcel
    var sidelineReasonOptionId: Long? = null

    /**
     * The formation the substitutes are placed on.
     */
    @Json(name = "substitutes_formation")
    @IgnoredOnParcel
    var substitutesFormation: Formation? = null

    /**
     * A copy whose formation and player lists can be edited without changing this lineup.
     */
    fun newCopy(): NewLineup = NewLineup(
        formation?.let { Formation(it.id, it.name, it.players?.map { player -> player.newCopy() }) },
        sideline.mapTo(mutableListOf()) { it.newCopy() },
        substitutes.mapTo(mutableListOf()) { it.newCopy() },
    ).also { copyEntriesTo(it) }

    /**
     * Hands the current player's entries on to another lineup.
     */
    fun copyEntriesTo(other: NewLineup) {
        other.minutesPlayed = minutesPlayed
        other.positionNumber = positionNumber
        other.substitutePositionNumber = substitutePositionNumber
        other.sidelineReasonOptionId = sidelineReasonOptionId
        other.substitutesFormation = substitutesFormation
    }

    /**
     * A null lineup gives empty lists; the lists given are the same instances as the source's, not
     * copies.
     */
    constructor(lineup: NewLineup?) : this(
        Formation(lineup?.formation),
        lineup?.sideline ?: mutableListOf(),
        lineup?.substitutes ?: mutableListOf(),
    )

    /**
     * Compares the formation, both lists and the current player's entries. A null or non-NewLineup
     * argument is never equal.
     */
    override fun equals(other: Any?): Boolean {
        // Lists compare element by element in order, so the same players in another order are
        // unequal.
        val isSideLineEqual = (other as? NewLineup)?.sideline
            ?.let { sideline.toTypedArray().contentDeepEquals(it.toTypedArray()) } ?: false
        val isSubstitutesEqual = (other as? NewLineup)?.substitutes
            ?.let { substitutes.toTypedArray().contentDeepEquals(it.toTypedArray()) } ?: false
        return other is NewLineup && formation == other.formation && isSideLineEqual && isSubstitutesEqual &&
            minutesPlayed == other.minutesPlayed && positionNumber == other.positionNumber &&
            substitutePositionNumber == other.substitutePositionNumber &&
            sidelineReasonOptionId == other.sidelineReasonOptionId && substitutesFormation == other.substitutesFormation
    }

    /**
     * Removes the placeholders, i.e. NewPlayers that have no user (unassigned).
     *
     * The order of the remaining players is preserved.
     */
    fun cleanupLineup() {
        // remove all placeholder
        sideline = sideline.filterNot { it.user == null }.toMutableList()
        substitutes = substitutes.filterNot { it.user == null }.toMutableList()
    }

    /**
     * Clears goals and assists for formation, substitute and sideline players; a null formation is
     * skipped.
     */
    fun resetGoalsAndAssists() {
        formation?.players?.forEach {
            it.resetAssists()
            it.resetGoals()
        }
        substitutes.forEach {
            it.resetAssists()
            it.resetGoals()
        }
        sideline.forEach {
            it.resetAssists()
            it.resetGoals()
        }
    }

    fun getLineupForSaving(): NewLineup {
        val clone = NewLineup()
        clone.formation = formation

        // the lists are shared with this lineup; every placeholder is dropped from each
        clone.sideline = sideline
        val sidelineIterator = clone.sideline.iterator()
        while (sidelineIterator.hasNext()) {
            // The third component is the user; null marks a placeholder.
            val (_, _, user) = sidelineIterator.next()
            if (user == null) {
                sidelineIterator.remove()
            }
        }
        clone.substitutes = substitutes
        val substitutesIterator = clone.substitutes.iterator()
        while (substitutesIterator.hasNext()) {
            val (_, _, user) = substitutesIterator.next()
            if (user == null) {
                substitutesIterator.remove()
            }
        }

        return clone
    }

    /**
     * Data-class copy is shallow: formation and both lists are the same instances in the copy.
     */
    fun copyObject(): NewLineup {
        return this.copy()
    }

    /**
     * A null slug returns null. Otherwise the formation is searched first, then substitutes, then
     * sideline.
     */
    fun getPlayer(userSlug: String?): NewPlayer? {
        return if (userSlug == null) {
            null
        } else {
            formation?.getPlayer(userSlug)
                ?: substitutes.firstOrNull { userSlug == it.userSlug }
                ?: sideline.firstOrNull { userSlug == it.userSlug }
        }
    }
}
