/*
 * Describes what a peer assessment runs for: a team, which may be viewed as a coach, or a single
 * match. Each kind carries the Origin it was opened from. Being Parcelable and Serializable lets
 * either kind be stored in Android bundles.
 */
package com.beltetia.ui.view.team.peerassessment

import android.os.Parcelable
import com.beltetia.domain.models.Origin
import java.io.Serializable
import kotlinx.android.parcel.Parcelize

sealed class PeerAssessmentParams : Parcelable, Serializable {

    /**
     * Every subtype overrides this, so the origin can be read without checking which kind is held.
     */
    abstract val source: Origin

    @Parcelize data class Team(
        val teamSlug: String,
        val asCoach: Boolean = false,
        override val source: Origin
    ) : PeerAssessmentParams() {

        companion object {
            const val PLAYER_SELECTION_STEP_COUNT = 3
        }

        override fun toString(): String {
            return "Team(teamSlug=$teamSlug, asCoach=$asCoach, source=$source)"
        }
    }

    @Parcelize data class Match(
        val matchSlug: String,
        override val source: Origin
    ) : PeerAssessmentParams() {

        companion object {
            const val PLAYER_SELECTION_STEP_COUNT = 2
        }

        override fun toString(): String {
            return "Match(matchSlug=$matchSlug, source=$source)"
        }
    }
}
