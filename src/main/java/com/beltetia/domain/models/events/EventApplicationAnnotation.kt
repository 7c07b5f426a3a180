/*
 * Models parts of an event application that start with nullable fields and become usable only
 * after validation. Each subclass passes its nullable fields to the base constructor. validate
 * returns the same instance, typed as the subclass, when none of them is null and onValidate
 * agrees, and null otherwise. The non-null accessors use !!, so reading one whose field is null
 * throws.
 */
package com.beltetia.domain.models.events

import android.os.Parcelable
import com.beltetia.lib.extension.isValidEmail
import kotlinx.android.parcel.Parcelize

sealed class EventApplicationAnnotation<out T : EventApplicationAnnotation<T>> private constructor(
    val requiredProperties: Array<Any?>
) : Parcelable {

    // Returns null as soon as one of the required properties is missing.
    @Suppress("UNCHECKED_CAST")
    private fun checkProperties(properties: Array<out Any?>): T? {
        properties.forEach {
            if (it == null) return null
        }
        return this as T
    }

    /**
     * For example, Position(slot, null) fails the null check and returns null without calling
     * onValidate, so onValidate overrides can read the !! accessors.
     */
    fun validate(): @UnsafeVariance T? = checkProperties(requiredProperties)?.let { if (onValidate()) it else null }

    open fun onValidate(): Boolean = true

    @Parcelize
    data class Position(
        val _positionSlot: PositionSlot? = null,
        val _shirtSize: String? = null
    ) : EventApplicationAnnotation<Position>(arrayOf(_positionSlot, _shirtSize)) {
        val positionSlot: PositionSlot get() = _positionSlot!!
        val shirtSize: String get() = _shirtSize!!
    }

    @Parcelize
    data class ContactInfo(
        val _parentsEmail: String? = null,
        val _coachEmail: String? = null
    ) : EventApplicationAnnotation<ContactInfo>(arrayOf(_parentsEmail, _coachEmail)) {
        val coachEmail: String get() = _coachEmail!!
        val parentsEmail: String get() = _parentsEmail!!
        override fun onValidate(): Boolean {
            return parentsEmail.isValidEmail() && coachEmail.isValidEmail()
        }
    }
}
