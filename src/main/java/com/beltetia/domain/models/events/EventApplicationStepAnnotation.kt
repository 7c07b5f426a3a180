/*
 * Models the answers collected at event application steps as parcelable annotations; each subclass
 * hands its nullable backing values to the base as required properties and offers non-null getters
 * for use once filled.
 */
package com.beltetia.domain.models.events

import android.os.Parcelable
import com.beltetia.lib.extension.isValidEmail
import kotlinx.android.parcel.Parcelize

sealed class EventApplicationStepAnnotation<T : EventApplicationStepAnnotation<T>>(vararg properties: Any?) : StepAnnotation<T>() {
    override val requiredProperties: Array<Any?> = arrayOf(*properties)


    @Parcelize
    data class Position(
        val _positionSlot: PositionSlot? = null,
        val _shirtSize: String? = null
    ) : EventApplicationStepAnnotation<Position>(_positionSlot, _shirtSize), Parcelable {
        // Throws NullPointerException while the backing value is still null.
        val positionSlot: PositionSlot get() = _positionSlot!!
        val shirtSize: String get() = _shirtSize!!
    }

    @Parcelize
    data class ContactInfo(
        val _parentsEmail: String? = null,
        val _coachEmail: String? = null
    ) : EventApplicationStepAnnotation<ContactInfo>(_parentsEmail, _coachEmail), Parcelable  {
        val parentsEmail: String get() = _parentsEmail!!
        val coachEmail: String get() = _coachEmail!!

        /**
         * Both getters throw if either email is still null.
         */
        override fun onValidate(): Boolean {
            return parentsEmail.isValidEmail() && coachEmail.isValidEmail()
        }

    }

}
