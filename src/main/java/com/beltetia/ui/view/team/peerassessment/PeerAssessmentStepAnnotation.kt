/*
 * Models the player choices made on a peer-assessment player-selection step as parcelable
 * annotations: either a list of chosen users or a single user. Each chosen user is wrapped in
 * AnnotationUser together with a newUser flag. Both kinds validate with the same fake-user name
 * check.
 */
package com.beltetia.ui.view.team.peerassessment

import android.os.Parcelable
import com.beltetia.domain.models.events.StepAnnotation
import kotlinx.android.parcel.Parcelize

sealed class PeerAssessmentStepAnnotation<T : PeerAssessmentStepAnnotation<T>>(
    val step: PeerAssessmentStep,
    override val requiredProperties: Array<Any?>
) : StepAnnotation<T>() {


    open val isSkippable: Boolean = false

    /**
     * Unless overridden, an annotation counts as complete whenever the inherited validate()
     * returns a non-null value.
     */
    open fun isComplete(): Boolean {
        return validate() != null
    }

    @Parcelize
    data class Users(
        val playerSelectionStep: PeerAssessmentStep.PlayerSelection,
        val users: List<AnnotationUser>
    ) : PeerAssessmentStepAnnotation<User>(playerSelectionStep, emptyArray()) {

        override val isSkippable: Boolean = true

        /**
         * Requires exactly USERS_MAX entries, so a list of two users is not yet complete.
         */
        override fun isComplete(): Boolean = users.size == USERS_MAX

        override fun onValidate(): Boolean {
            // Passes only if no entry fails validateUser, so an empty list also passes.
            return users.firstOrNull { !User.validateUser(it.user) } == null
        }

        companion object {
            const val USERS_MAX = 3
        }
    }

    @Parcelize
    data class User(
        val playerSelectionStep: PeerAssessmentStep.PlayerSelection,
        val _user: AnnotationUser? = null
    ) : PeerAssessmentStepAnnotation<User>(playerSelectionStep, arrayOf(_user)) {

        /**
         * This getter throws if _user is null, so read it only after a user has been chosen.
         */
        val user: AnnotationUser get() = _user!!

        override fun onValidate(): Boolean {

            return validateUser(user.user)
        }

        companion object {
            // A fake user is only valid when it has a non-blank name
            fun validateUser(user: com.beltetia.domain.models.user.User): Boolean {
                // A null name also fails, because isNullOrEmpty treats null as empty. A user who
                // is not fake always passes.
                return !user.isFakeUser || !user.name?.trim().isNullOrEmpty()

            }
        }

    }

    @Parcelize
    class AnnotationUser(
        val user: com.beltetia.domain.models.user.User,
        val newUser: Boolean = false
    ) : Parcelable
}
