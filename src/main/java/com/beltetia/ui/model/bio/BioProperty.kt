/*
 * Maps each editable bio field of a Profile to a singleton object that reads the field and writes
 * it back through Profile.copy, returning the resulting Profile. Sealed subclasses group the
 * fields by editing style (toggle, text, single selection, stepped selection, date, phone number),
 * and the Text branch also carries line, length and keyboard input-type hints. Callers use get and
 * set: for Text, set runs validate, which turns empty input into null, trims it and applies
 * sanitize before setValue. For Text, get reports an empty stored string as null. All other kinds
 * pass values through unchanged.
 */
package com.beltetia.ui.model.bio

import android.text.InputType
import com.beltetia.domain.models.Boot
import com.beltetia.domain.models.FandomClub
import com.beltetia.domain.models.staticdata.Brand
import com.beltetia.domain.models.user.PlayingLevel
import com.beltetia.domain.models.user.Profile
import com.beltetia.lib.extension.isValidEmail

/**
 * A [BioProperty] is stateless, i.e. it directly reads/writes data from/to a
 * given [Profile]-object.
 */
sealed class BioProperty<T> {
    /**
     * Raw accessors that every concrete object implements by naming one Profile field; setValue
     * yields the Profile from copy with only that field replaced.
     */
    abstract fun getValue(profile: Profile): T?
    abstract fun setValue(profile: Profile, value: T?): Profile

    /**
     * Override to validate or map values.
     */
    open fun get(profile: Profile): T? = getValue(profile)
    /**
     * Defaults to setValue, but Text overrides it to clean the input first, so callers should go
     * through set rather than setValue to keep that cleaning.
     */
    open fun set(profile: Profile, value: T?): Profile = setValue(profile, value)

    /** Pairs a value with its display text. */
    fun <V> parse(value: V, getString: (T) -> String): BioValue<T> {
        // The cast is unchecked because T is erased, so a value of the wrong type passes here and
        // only fails where it is first used as T, such as inside getString.
        @Suppress("UNCHECKED_CAST")
        val typed = value as T
        return BioValue(typed, getString(typed))
    }

    /**
     * Boolean flags; a null value means the flag has not been answered.
     */
    sealed class Toggle : BioProperty<Boolean>()

    /**
     * maxLines and maxChars default to a single line and 1,000 characters; inputTypes holds
     * android.text.InputType constants, with null meaning none are given.
     */
    sealed class Text(
        val maxLines: Int = 1,
        val maxChars: Int = 1_000,
        val inputTypes: List<Int>? = null
    ) : BioProperty<String>() {

        /** May be overridden to reject values (see [Email]) */
        open fun sanitize(string: String?): String? = string

        /** Treats an empty value as null, trims it and passes it through [sanitize]. */
        fun validate(value: String?): String? = sanitize(value?.takeIf { it.isNotEmpty() }?.trim())

        /**
         * An empty stored string is reported as null, so callers see "" and an unset field the
         * same way.
         */
        override fun get(profile: Profile): String? = super.get(profile)?.takeIf { it.isNotEmpty() }
        /**
         * Traced through validate: "  Anna " becomes "Anna", and "" becomes null, which clears the
         * field. "   " is not empty, so it is trimmed to "" and, for plain Text, stored as "".
         */
        override fun set(profile: Profile, value: String?): Profile = super.set(profile, validate(value))
    }
    /**
     * The person-name input variation is the only keyboard hint here.
     */
    object FirstName : Text(inputTypes = listOf(InputType.TYPE_TEXT_VARIATION_PERSON_NAME)) {
        override fun getValue(profile: Profile) = profile.firstname
        override fun setValue(profile: Profile, value: String?) = profile.copy(firstname = value)
    }

    object LastName : Text(inputTypes = listOf(InputType.TYPE_TEXT_VARIATION_PERSON_NAME)) {
        override fun getValue(profile: Profile) = profile.lastname
        override fun setValue(profile: Profile, value: String?) = profile.copy(lastname = value)
    }

    /**
     * Uses the Date branch, so the value is a java.util.Date passed through without any cleaning.
     */
    object Birthdate : Date() {
        override fun getValue(profile: Profile) = profile.birthday
        override fun setValue(profile: Profile, value: java.util.Date?) = profile.copy(birthday = value)
    }

    /**
     * parseValues simply invokes the supplier and returns its list unchanged.
     */
    sealed class SingleSelection<T : Any> : BioProperty<T>() {
        fun parseValues(values: () -> List<T>): List<T> = values()
    }

    /**
     * Groups the Float heights of the user, mother and father.
     */
    sealed class Height : SingleSelection<Float>()
    object UserHeight : Height() {
        override fun getValue(profile: Profile) = profile.height
        override fun setValue(profile: Profile, value: Float?) = profile.copy(height = value)
    }
    /**
     * Also a Float, but not a Height, so code that matches on Height does not include it.
     */
    object UserWeight : SingleSelection<Float>() {
        override fun getValue(profile: Profile) = profile.weight
        override fun setValue(profile: Profile, value: Float?) = profile.copy(weight = value)
    }

    /**
     * Stores a country code string as given, with no trimming or validation.
     */
    object BirthCountry : SingleSelection<String>() {
        override fun getValue(profile: Profile) = profile.birthCountryCode
        override fun setValue(profile: Profile, value: String?) = profile.copy(birthCountryCode = value)
    }

    object PassportCountry : SingleSelection<String>() {
        override fun getValue(profile: Profile) = profile.passportCountryCode
        override fun setValue(profile: Profile, value: String?) = profile.copy(passportCountryCode = value)
    }

    object ShirtNumber : SingleSelection<Int>() {
        override fun getValue(profile: Profile) = profile.shirtNumber
        override fun setValue(profile: Profile, value: Int?) = profile.copy(shirtNumber = value)
    }

    object PreferredFoot : SingleSelection<Profile.Foot>() {
        override fun getValue(profile: Profile) = profile.primaryFoot
        override fun setValue(profile: Profile, value: Profile.Foot?) = profile.copy(primaryFoot = value)
    }

    /**
     * Shares its name with the staticdata Position type, so the value type has to be written out
     * in full in each object.
     */
    sealed class Position : SingleSelection<com.beltetia.domain.models.staticdata.Position>()
    object PrimaryPosition : Position() {
        override fun getValue(profile: Profile) = profile.primaryPosition
        override fun setValue(profile: Profile, value: com.beltetia.domain.models.staticdata.Position?) = profile.copy(primaryPosition = value)
    }
    object SecondaryPosition : Position() {
        override fun getValue(profile: Profile) = profile.secondaryPosition
        override fun setValue(profile: Profile, value: com.beltetia.domain.models.staticdata.Position?) = profile.copy(secondaryPosition = value)
    }
    object TertiaryPosition : Position() {
        override fun getValue(profile: Profile) = profile.tertiaryPosition
        override fun setValue(profile: Profile, value: com.beltetia.domain.models.staticdata.Position?) = profile.copy(tertiaryPosition = value)
    }

    /**
     * Covers the FandomClub, Brand and Boot choices; like SingleSelection, it adds no logic beyond
     * the accessors.
     */
    sealed class SteppedSelection<T : Any> : BioProperty<T>()
    object FavoriteClub : SteppedSelection<FandomClub>() {
        override fun getValue(profile: Profile) = profile.fandomClub
        override fun setValue(profile: Profile, value: FandomClub?) = profile.copy(fandomClub = value)
    }
    object FavoriteBrand : SteppedSelection<Brand>() {
        override fun getValue(profile: Profile) = profile.fandomBrand
        override fun setValue(profile: Profile, value: Brand?) = profile.copy(fandomBrand = value)
    }
    object FavoriteBoot : SteppedSelection<Boot>() {
        override fun getValue(profile: Profile) = profile.boot
        override fun setValue(profile: Profile, value: Boot?) = profile.copy(boot = value)
    }

    sealed class Date : BioProperty<java.util.Date>()

    /**
     * Extends BioProperty directly rather than Text, so phone numbers are not trimmed, emptied to
     * null or length-limited here.
     */
    sealed class PhoneNumber : BioProperty<String>()

    /**
     * Limits input to 320 characters and requests the email-address keyboard variation.
     */
    sealed class Email : Text(maxChars = 320, inputTypes = listOf(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)) {
        /**
         * Final, so no email object can relax the check. Any address that isValidEmail rejects
         * becomes null, so setting an invalid email clears the stored one rather than keeping the
         * previous value.
         */
        final override fun sanitize(string: String?): String? = string.takeIf { it != null && it.isValidEmail() }
    }
    object UserEmail : Email() {
        override fun getValue(profile: Profile) = profile.contactEmail
        override fun setValue(profile: Profile, value: String?) = profile.copy(contactEmail = value)
    }
    object UserPhoneNumber : PhoneNumber() {
        override fun getValue(profile: Profile) = profile.contactPhoneNumber
        override fun setValue(profile: Profile, value: String?) = profile.copy(contactPhoneNumber = value)
    }
    object ParentEmail : Email() {
        override fun getValue(profile: Profile) = profile.parentsEmail
        override fun setValue(profile: Profile, value: String?) = profile.copy(parentsEmail = value)
    }
    object ParentPhoneNumber : PhoneNumber() {
        override fun getValue(profile: Profile) = profile.parentsPhoneNumber
        override fun setValue(profile: Profile, value: String?) = profile.copy(parentsPhoneNumber = value)
    }
    object CoachEmail : Email() {
        override fun getValue(profile: Profile) = profile.coachEmail
        override fun setValue(profile: Profile, value: String?) = profile.copy(coachEmail = value)
    }

    /**
     * Each toggle writes its own Boolean field independently of any related selection or text
     * field.
     */
    object SiblingPlaying : Toggle() {
        override fun getValue(profile: Profile) = profile.siblingPlaying
        override fun setValue(profile: Profile, value: Boolean?) = profile.copy(siblingPlaying = value)
    }
    /**
     * Nothing here links this value to SiblingPlaying; both are read and written separately.
     */
    object SiblingLevel : SingleSelection<PlayingLevel>() {
        override fun getValue(profile: Profile) = profile.siblingPlayingLevel
        override fun setValue(profile: Profile, value: PlayingLevel?) = profile.copy(siblingPlayingLevel = value)
    }
    object SignedContract : Toggle() {
        override fun getValue(profile: Profile) = profile.hasContract
        override fun setValue(profile: Profile, value: Boolean?) = profile.copy(hasContract = value)
    }
    object Agent : Toggle() {
        override fun getValue(profile: Profile) = profile.hasAgent
        override fun setValue(profile: Profile, value: Boolean?) = profile.copy(hasAgent = value)
    }
    object AgentName : Text(inputTypes = listOf(InputType.TYPE_TEXT_VARIATION_PERSON_NAME)) {
        override fun getValue(profile: Profile) = profile.agentName
        override fun setValue(profile: Profile, value: String?) = profile.copy(agentName = value)
    }
    object AgentPhoneNumber : PhoneNumber() {
        override fun getValue(profile: Profile) = profile.agentPhoneNumber
        override fun setValue(profile: Profile, value: String?) = profile.copy(agentPhoneNumber = value)
    }

    object MotherHeight : Height() {
        override fun getValue(profile: Profile) = profile.mothersHeight
        override fun setValue(profile: Profile, value: Float?) = profile.copy(mothersHeight = value)
    }
    object FatherHeight : Height() {
        override fun getValue(profile: Profile) = profile.fatherHeight
        override fun setValue(profile: Profile, value: Float?) = profile.copy(fatherHeight = value)
    }
    /**
     * Uses the plain Text defaults: one line, 1,000 characters and no input types.
     */
    object SchoolGrade : Text() {
        override fun getValue(profile: Profile) = profile.grade
        override fun setValue(profile: Profile, value: String?) = profile.copy(grade = value)
    }

    /**
     * Allows four lines and combines the text class with the multi-line flags so the keyboard can
     * insert line breaks.
     */
    sealed class FreeText : Text(maxLines = 4, inputTypes = listOf(InputType.TYPE_CLASS_TEXT, InputType.TYPE_TEXT_FLAG_MULTI_LINE, InputType.TYPE_TEXT_FLAG_IME_MULTI_LINE))
    object TrialsAttended : FreeText() {
        override fun getValue(profile: Profile) = profile.attendedTrials
        override fun setValue(profile: Profile, value: String?) = profile.copy(attendedTrials = value)
    }
    /**
     * Writes the profile's freeText field and shares the multi-line limits with TrialsAttended.
     */
    object About : FreeText() {
        override fun getValue(profile: Profile) = profile.freeText
        override fun setValue(profile: Profile, value: String?) = profile.copy(freeText = value)
    }
}
