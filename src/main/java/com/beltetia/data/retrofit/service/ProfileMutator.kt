/*
 * Builds the JSON request bodies that update a user's profile, one subtype per bio category, each
 * serialized by a Moshi-generated adapter under the @Json key names. The companion's invoke picks
 * the subtype from a BioCategory and copies the matching fields out of a Profile, so callers write
 * ProfileMutator(profile, category). Some values are converted on the way: heights are rounded to
 * whole numbers, foot and sibling level are lowercased, and nested objects are reduced to their id
 * as a string. Every field is nullable, so a missing Profile value is carried as null.
 */
package com.beltetia.data.retrofit.service

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.bio.BioCategory
import com.beltetia.domain.models.user.Profile
import com.beltetia.lib.extension.toLowerCase
import java.util.Date
import kotlin.math.roundToInt

/**
 * Being sealed, the subtypes declared inside it are the set of bodies a caller receiving a
 * ProfileMutator can match on.
 */
sealed class ProfileMutator {

    /**
     * Moshi has no built-in Date adapter, so writing birthday under the dob key depends on one
     * being registered with the Moshi instance that serializes this body.
     */
    @JsonClass(generateAdapter = true)
    data class Personal(
        @Json(name = "firstname")
        val firstname: String?,
        @Json(name = "lastname")
        val lastname: String?,
        @Json(name = "shirtNumber")
        val shirtNumber: Int?,
        @Json(name = "dob")
        val birthday: Date?,
        @Json(name = "height")
        val height: Int?,
        @Json(name = "weight")
        val weight: Float?,
        @Json(name = "birthCountry")
        val birthCountryCode: String?,
        @Json(name = "passportCountry")
        val passportCountryCode: String?,
        @Json(name = "primaryFoot")
        val primaryFootId: String?,
        @Json(name = "primaryPositionId")
        val primaryPositionId: String?,
        @Json(name = "secondaryPositionId")
        val secondaryPositionId: String?,
        @Json(name = "tertiaryPositionId")
        val tertiaryPositionId: String?,
        @Json(name = "bootId")
        val bootId: String?,
        @Json(name = "fandomClubId")
        val fandomClubId: String?,
        @Json(name = "fandomBrandId")
        val fandomBrandId: String?,
        @Json(name = "freeText")
        val freeText: String?,
    ) : ProfileMutator() {

        /**
         * Height is rounded with roundToInt, so 180.6 becomes 181 and 180.4 becomes 180, and a NaN
         * height would throw. Positions, boot and fandom entries are sent only as id.toString(),
         * and a null object or a null id gives null.
         */
        constructor(profile: Profile) : this(
            firstname = profile.firstname,
            lastname = profile.lastname,
            shirtNumber = profile.shirtNumber,
            birthday = profile.birthday,
            height = profile.height?.roundToInt(),
            weight = profile.weight,
            birthCountryCode = profile.birthCountryCode,
            passportCountryCode = profile.passportCountryCode,
            primaryFootId = profile.primaryFoot?.toLowerCase(),
            primaryPositionId = profile.primaryPosition?.id?.toString(),
            secondaryPositionId = profile.secondaryPosition?.id?.toString(),
            tertiaryPositionId = profile.tertiaryPosition?.id?.toString(),
            bootId = profile.boot?.id?.toString(),
            fandomClubId = profile.fandomClub?.id?.toString(),
            fandomBrandId = profile.fandomBrand?.id?.toString(),
            freeText = profile.freeText
        )
    }

    @JsonClass(generateAdapter = true)
    data class Contact(
        @Json(name = "parentsEmail")
        val parentsEmail: String?,
        @Json(name = "coachEmail")
        val coachEmail: String?,
        @Json(name = "parentsPhoneNumber")
        val parentsPhoneNumber: String?,
        @Json(name = "contactEmail")
        val contactEmail: String?,
        @Json(name = "contactPhoneNumber")
        val contactPhoneNumber: String?,
        @Json(name = "siblingPlaying")
        val siblingPlaying: Boolean?,
        @Json(name = "siblingPlayingLevel")
        val siblingPlayingLevel: String?,
    ) : ProfileMutator() {

        /**
         * Only siblingPlayingLevel is changed, by lowercasing it. The other fields are copied
         * unchanged.
         */
        constructor(profile: Profile) : this(
            parentsEmail = profile.parentsEmail,
            coachEmail = profile.coachEmail,
            parentsPhoneNumber = profile.parentsPhoneNumber,
            contactEmail = profile.contactEmail,
            contactPhoneNumber = profile.contactPhoneNumber,
            siblingPlaying = profile.siblingPlaying,
            siblingPlayingLevel = profile.siblingPlayingLevel?.toLowerCase(),
        )
    }

    /**
     * Several JSON keys differ from the property names: hasAgent goes out as agent, hasContract as
     * contract, and the parent heights as mothersHeightInCms and fatherHeightInCms.
     */
    @JsonClass(generateAdapter = true)
    data class Transfer(
        @Json(name = "agent")
        val hasAgent: Boolean?,
        @Json(name = "contract")
        val hasContract: Boolean?,
        @Json(name = "grade")
        val grade: String?,
        @Json(name = "mothersHeightInCms")
        val mothersHeight: Int?,
        @Json(name = "fatherHeightInCms")
        val fatherHeight: Int?,
        @Json(name = "agentPhoneNumber")
        val agentPhoneNumber: String?,
        @Json(name = "agentName")
        val agentName: String?,
        @Json(name = "attendedTrials")
        val attendedTrials: String?,
    ) : ProfileMutator() {

        /**
         * Parent heights are rounded the same way as the player's height, so 165.5 becomes 166,
         * and NaN would throw.
         */
        constructor(profile: Profile) : this(
            hasAgent = profile.hasAgent,
            hasContract = profile.hasContract,
            grade = profile.grade,
            mothersHeight = profile.mothersHeight?.roundToInt(),
            fatherHeight = profile.fatherHeight?.roundToInt(),
            agentPhoneNumber = profile.agentPhoneNumber,
            agentName = profile.agentName,
            attendedTrials = profile.attendedTrials
        )
    }
    /**
     * There is no Profile constructor here. Its only construction shown is in invoke.
     */
    @JsonClass(generateAdapter = true)
    data class OnboardingBasic(
        @Json(name = "firstname")
        val firstname: String?,
        @Json(name = "lastname")
        val lastname: String?,
    ) : ProfileMutator()

    /**
     * Uses the same keys and conversions as the matching Personal fields, but they are applied in
     * invoke. Changes to Personal's mapping therefore need repeating there.
     */
    @JsonClass(generateAdapter = true)
    data class OnboardingPlayer(
        @Json(name = "shirtNumber")
        val shirtNumber: Int?,
        @Json(name = "dob")
        val birthday: Date?,
        @Json(name = "primaryFoot")
        val primaryFootId: String?,
        @Json(name = "primaryPositionId")
        val primaryPositionId: String?,
    ) : ProfileMutator()

    companion object {

        /**
         * Because the when below has no else branch, adding a BioCategory value stops compilation
         * here until it is mapped.
         */
        operator fun invoke(
            profile: Profile,
            bioCategory: BioCategory
        ): ProfileMutator {
            return when (bioCategory) {
                BioCategory.PERSONAL -> Personal(profile)
                BioCategory.CONTACT -> Contact(profile)
                BioCategory.TRANSFER -> Transfer(profile)
                // Passed by position, so the argument order must stay firstname, then lastname.
                BioCategory.ONBOARDING_BASIC -> OnboardingBasic(profile.firstname, profile.lastname)
                BioCategory.ONBOARDING_PLAYER -> OnboardingPlayer(
                    shirtNumber = profile.shirtNumber,
                    birthday = profile.birthday,
                    primaryFootId = profile.primaryFoot?.toLowerCase(),
                    primaryPositionId = profile.primaryPosition?.id?.toString()
                )
            }
        }
    }
}
