/*
 * Defines a player profile that Moshi reads from and writes to JSON through a generated adapter,
 * mapping snake_case keys onto Kotlin properties, and that can pass between Android components as
 * a Parcelable or Serializable. The two URL fields are declared in the class body, so Kotlin
 * leaves them out of the generated equals, hashCode, toString and copy. Nested types cover the
 * preferred foot, a club-and-brand pair, and key/value rows for display.
 */
package com.beltetia.domain.models.user

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.Boot
import com.beltetia.domain.models.FandomClub
import com.beltetia.domain.models.moshi.FallbackEnum
import com.beltetia.domain.models.staticdata.Brand
import com.beltetia.domain.models.staticdata.Position
import com.beltetia.lib.extension.capitalize
import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize
import java.io.Serializable
import java.util.Date

/**
 * Every property is nullable with a default, so a key missing from the JSON takes the default,
 * while an explicit JSON null still gives null. For example, shirtNumber is -1 when the key is
 * absent but null when it is sent as null.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class Profile(

    @Json(name = "firstname")
    val firstname: String? = null,

    @Json(name = "lastname")
    val lastname: String? = null,

    @Json(name = "shirt_number")
    val shirtNumber: Int? = -1,

    @Json(name = "dob")
    val birthday: Date? = null,

    @Json(name = "agent")
    val hasAgent: Boolean? = false,

    @Json(name = "contract")
    val hasContract: Boolean? = false,

    @Json(name = "height")
    val height: Float? = 0F,

    @Json(name = "weight")
    val weight: Float? = 0F,

    @Json(name = "birth_country")
    val birthCountryCode: String? = null,

    @Json(name = "passport_country")
    val passportCountryCode: String? = null,

    @Json(name = "primary_foot")
    val primaryFoot: Foot? = null,

    @Json(name = "primary_position")
    val primaryPosition: Position? = null,

    @Json(name = "secondary_position")
    val secondaryPosition: Position? = null,

    @Json(name = "tertiary_position")
    val tertiaryPosition: Position? = null,

    @Json(name = "boot")
    val boot: Boot? = null,

    @Json(name = "fandom_club")
    val fandomClub: FandomClub? = null,

    @Json(name = "fandom_brand")
    val fandomBrand: Brand? = null,

    @Json(name = "free_text")
    val freeText: String? = null,

    @Json(name = "grade")
    val grade: String? = null,

    @Json(name = "parents_email")
    val parentsEmail: String? = null,

    @Json(name = "coach_email")
    val coachEmail: String? = null,

    @Json(name = "parents_phone_number")
    val parentsPhoneNumber: String? = null,

    @Json(name = "contact_email")
    val contactEmail: String? = null,

    @Json(name = "contact_phone_number")
    val contactPhoneNumber: String? = null,

    @Json(name = "mothers_height_in_cms")
    val mothersHeight: Float? = 0F,

    @Json(name = "father_height_in_cms")
    val fatherHeight: Float? = 0F,

    @Json(name = "agent_phone_number")
    val agentPhoneNumber: String? = null,

    @Json(name = "agent_name")
    val agentName: String? = null,

    @Json(name = "sibling_playing")
    val siblingPlaying: Boolean? = null,

    @Json(name = "sibling_playing_level")
    val siblingPlayingLevel: PlayingLevel? = null,

    @Json(name = "attended_trials")
    val attendedTrials: String? = null

) : Serializable, Parcelable {

    // @IgnoredOnParcel keeps this out of the parcel, so a Profile rebuilt from a Parcel has it
    // back at null until it is set again.
    @Json(name = "web_card_url")
    @IgnoredOnParcel
    var webCardUrl: String? = null

    // Like webCardUrl, this is not written to the parcel and does not affect data-class equality.
    @Json(name = "web_profile_url")
    @IgnoredOnParcel
    var webProfileUrl: String? = null

    @FallbackEnum(name = "UNKNOWN")
    enum class Foot {
        @Json(name = "right")
        RIGHT,

        @Json(name = "left")
        LEFT,

        @Json(name = "both")
        BOTH,

        UNKNOWN;

        /**
         * Any code that prints a Foot shows what the capitalize extension returns, not the
         * built-in constant name.
         */
        override fun toString(): String {
            return this.capitalize()
        }
    }

    // Groups club and brand into one value, while Profile itself stores them as the separate
    // fandomClub and fandomBrand fields.
    @Parcelize
    @JsonClass(generateAdapter = true)
    data class Fandom(
        @Json(name = "club") val club: FandomClub? = null,
        @Json(name = "brand") val brand: Brand? = null
    ) : Serializable, Parcelable

    // As an inner class, it keeps a reference to its enclosing Profile, so it can only be created
    // through a Profile instance.
    inner class BioAttribute {
        val keyText: String
        val valueText: String

        // The string resource id of the attribute's label, which the bio grid keys its view by.
        val viewResourceId: Int

        /**
         * If no viewResourceId is given, it is 0, which Android never uses as a valid resource id.
         */
        constructor(keyText: String, valueText: String, viewResourceId: Int = 0) {
            this.keyText = keyText
            this.valueText = valueText
            this.viewResourceId = viewResourceId
        }
    }
}
