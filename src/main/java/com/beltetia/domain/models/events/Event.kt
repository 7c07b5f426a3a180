/*
 * Describes one event as the app gets it from JSON and hands it between Android components as a
 * Parcelable. Moshi fills the constructor fields through a generated adapter, keyed by the names
 * in the Json annotations. The applicant state and the event type are not stored directly; they
 * are worked out from the raw fields each time they are read. The state picks from three separate
 * server fields, and the type comes from the lowercased type text.
 */
package com.beltetia.domain.models.events

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.moshi.FallbackEnum
import com.beltetia.domain.models.partner.PartnerChannel
import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize
import java.util.Date

@Parcelize
@JsonClass(generateAdapter = true)
data class Event(
    @Json(name = "id")
    val id: String,
    @Json(name = "name")
    val name: String? = null,
    @Json(name = "event_type")
    val _type: String? = null,
    @Json(name = "start_date")
    val startDate: Date? = null,
    @Json(name = "partner_channel")
    val partnerChannel: PartnerChannel? = null,
    @Json(name = "number_of_applicants")
    val numberOfApplicants: Int = 0,
    @Json(name = "application_deadline")
    val applicationDeadline: Date? = null,
    @Json(name = "missing_information")
    val missingInformation: Boolean? = false,
    @Json(name = "filled_required_profile_attributes")
    val filledRequiredProfileAttributes: RequiredAttributes? = null,
    @Json(name = "external_url")
    var externalUrl: String? = null,
    @Json(name = "available_shirt_sizes")
    var availableShirtSizes: List<String>? = null,
    @Json(name = "position_slots")
    var positionSlots: List<PositionSlot>? = null,
    @Json(name = "price_with_currency")
    var priceWithCurrency: String? = null,
    @Json(name = "user_application_state")
    val userApplicantState: UserApplicantState? = null,
    @Json(name = "tryout_user_application_state")
    val tryoutUserApplicantState: UserApplicantState? = null,
    @Json(name = "supporter_application_state")
    val supporterApplicantState: UserApplicantState? = null
) : Parcelable {

    /**
     * Body properties are not in the constructor, so Parcelize does not write them and they come
     * back null after parceling; they are also left out of equals, hashCode and copy.
     */
    @Json(name = "location")
    @IgnoredOnParcel
    var location: String? = null
    @Json(name = "picture_url")
    @IgnoredOnParcel
    var pictureUrl: String? = null

    /**
     * Takes the first non-null state in this order, so a user state of APPLIED wins over a tryout
     * state of ATTENDING, and the result is null only when all three are null.
     */
    val applicantState: UserApplicantState?
        get() = userApplicantState ?: tryoutUserApplicantState ?: supporterApplicantState

    @Parcelize
    @JsonClass(generateAdapter = true)
    data class RequiredAttributes(
        @Json(name = "parents_phone_number") val parentsPhoneNumber: Boolean?,
        @Json(name = "grade") val grade: Boolean?,
        @Json(name = "parents_email") val parentsEmail: Boolean?
    ) : Parcelable

    @FallbackEnum(name = "NONE")
    enum class UserApplicantState(val trackingName: String) {
        @Json(name = "applicable") APPLICABLE("Applicable"),
        @Json(name = "applied") APPLIED("Applied"),
        @Json(name = "withdrawn") WITHDRAWN("Withdrawn"),
        @Json(name = "not_selected") NOT_SELECTED("Not selected"),
        @Json(name = "attending") ATTENDING("Attending"),
        @Json(name = "attended") ATTENDED("Attended"),
        @Json(name = "membership_locked") MEMBERSHIP_LOCKED("Membership locked"),
        @Json(name = "unavailable") UNAVAILABLE("Unavailable"),
        @Json(name = "announced") ANNOUNCED("Announced"),
        @Json(name = "purchasable") PURCHASABLE("Purchasable"),
        @Json(name = "purchased") PURCHASED("Purchased"),
        @Json(name = "sold_out") SOLD_OUT("Sold out"),
        /**
         * Shares the tracking name "Applicable" with APPLICABLE, so tracking cannot tell these two
         * states apart.
         */
        @Json(name = "supporting_player_applicable") SUPPORTING_PLAYER_APPLICABLE("Applicable"),
        @Json(name = "screen_locked") SCREEN_LOCKED("Screen locked"),
        /**
         * Has no Json name, so no JSON text maps to it by name.
         */
        NONE("None")
    }

    /**
     * Lowercasing before wrapping makes "TryOut" give Type("tryout"), which equals TRYOUT because
     * a value class compares by its wrapped string.
     */
    val type: Type?
        get() = _type?.lowercase()?.let { Type(it) }

    @JvmInline
    value class Type(val value: String) {
        companion object {
            val TRYOUT = Type("tryout")
        }
    }
}
