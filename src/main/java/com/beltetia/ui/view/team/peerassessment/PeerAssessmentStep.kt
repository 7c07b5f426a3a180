/*
 * Models the steps of a peer assessment flow as parcelable objects, each tied to its
 * PeerAssessmentParams. Each step has a key, a hasAnnotation flag that is true only for
 * PlayerSelection, and a newInstance factory that builds its fragment.
 */
package com.beltetia.ui.view.team.peerassessment

import android.os.Parcelable
import androidx.fragment.app.Fragment
import kotlinx.android.parcel.Parcelize

sealed class PeerAssessmentStep(
    val hasAnnotation: Boolean,
    val key: String
) : Parcelable {

    abstract val params: PeerAssessmentParams
    /**
     * Null by default, but all four subtypes override it.
     */
    open val newInstance: (() -> Fragment)? = null

    @Parcelize class Intro(
        override val params: PeerAssessmentParams
    ) : PeerAssessmentStep(false, Intro::class.java.name) {

        override val newInstance = { IntroPeerAssessmentFragment(this) }
    }

    /**
     * The key joins the class name, the params subtype name and stepNumber, so step 1 for a Team
     * and step 1 for a Match get different keys.
     */
    @Parcelize class PlayerSelection(
        override val params: PeerAssessmentParams,
        val stepNumber: Int
    ) : PeerAssessmentStep(true, "${PlayerSelection::class.java.name}_${params::class.java.name}_$stepNumber\"") {

        override val newInstance = { UserSelectionPeerAssessmentFragment(this) }
    }

    @Parcelize class Confirmation(
        override val params: PeerAssessmentParams
    ) : PeerAssessmentStep(false, Confirmation::class.java.name) {

        override val newInstance = { IntroPeerAssessmentFragment(this) }
    }

    @Parcelize class Invite(
        override val params: PeerAssessmentParams
    ) : PeerAssessmentStep(false, Invite::class.java.name) {

        override val newInstance = { IntroPeerAssessmentFragment(this) }
    }
}
