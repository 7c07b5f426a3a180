/*
 * Holds the server's reference data, such as roles, positions, skills, countries and option lists,
 * plus a few settings and URLs, as one object that Moshi builds from JSON keys. The object can
 * travel between Android components as Parcelable or Serializable. Parcelize writes only the
 * primary-constructor properties, so the four body properties come back as null or empty after a
 * parcel round trip, while Java serialization keeps them. activeCountries is worked out again from
 * countries on every read. The companion holds one shared, nullable instance.
 */
package com.beltetia.domain.models.staticdata

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.role.UserRole

import java.io.Serializable

import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize

/**
 * When a JSON key is absent, the constructor default applies: an empty list, 0 for
 * maxTeamsInOneSeason, 3 for activityViewOffset, or null. The data-class equals, hashCode and copy
 * use only these constructor properties, so two objects that differ only in invites or the option
 * lists still compare equal.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class StaticData(
    @Json(name = "roles")
    var roles: List<UserRole> = emptyList(),

    @Json(name = "agegroups")
    var ageGroups: List<AgeGroup> = emptyList(),

    @Json(name = "positions")
    var positions: List<Position> = emptyList(),

    @Json(name = "formations")
    var formations: List<Formation> = emptyList(),

    /**
     * Calling this field returns all active and inactive countries. Call [activeCountries] to
     * get active ones.
     */
    @Json(name = "countries")
    var countries: List<Country> = emptyList(),

    @Json(name = "brands")
    var brands: List<Brand> = emptyList(),

    @Json(name = "position_groups")
    var positionGroups: List<PositionGroup> = emptyList(),

    @Json(name = "skills")
    var skills: List<Skill> = emptyList(),

    @Json(name = "skill_groups")
    var skillGroups: List<SkillGroup> = emptyList(),

    @Json(name = "skill_categories")
    var skillCategories: List<SkillCategory> = emptyList(),

    @Json(name = "sideline_reason_options")
    var sidelineReasonOptions: List<SidelineReasonOption> = emptyList(),

    @Json(name = "max_teams_in_one_season")
    var maxTeamsInOneSeason: Int = 0,

    @Json(name = "name_regex")
    var nameRegex: String? = null,

    @Json(name = "showcase_yourself_value_proposition_video_url")
    var showcaseYourselfVideoUrl: String? = null,

    @Json(name = "showcase_yourself_value_proposition_thumbnail_url")
    var showcaseYourselfVideoThumbnailUrl: String? = null,

    @Json(name = "activity_view_offset")
    var activityViewOffset: Int = 3,

    @Json(name = "us_states")
    var usStates: List<CountryState> = emptyList(),


    @Json(name = "supporter_types_options")
    var supporterTypes: List<OnboardingQuestionOption> = emptyList(),

    @Json(name = "beltetia_united_partner_channel_slug")
    var membershipPartnerSlug: String? = null,

    @Json(name = "tonnser_united_membership_player_value_proposition_url")
    var tonnserUnitedMembershipPlayerValuePropositionUrl: String? = null,

    @Json(name = "tonnser_united_membership_supporter_value_proposition_url")
    var tonnserUnitedMembershipSupporterValuePropositionUrl: String? = null,

    @Json(name = "beltetia_united_welcome_message_video_url")
    var beltetiaUnitedWelcomeMessageVideoUrl: String? = null,

    @Json(name = "beltetia_united_welcome_message_thumb_url")
    var beltetiaUnitedWelcomeMessageThumbUrl: String? = null
) : Serializable, Parcelable {

    // Moshi still fills this field from JSON, but @IgnoredOnParcel keeps it out of the parcel, so
    // a receiver sees null here.
    @Json(name = "invites")
    @IgnoredOnParcel
    var invites: Invites? = null

    /**
     * The physical effort choices of match and activity input, from the least to the most effort.
     */
    @Json(name = "physical_effort_levels")
    @IgnoredOnParcel
    var physicalEffortLevels: List<PhysicalEffortLevel> = emptyList()

    /**
     * The minutes a player can pick as time played; null when the server sends none.
     */
    @Json(name = "minutes_played_options")
    @IgnoredOnParcel
    var minutesPlayedOptions: List<Int>? = null

    /**
     * The match lengths, in minutes, a player can vote for.
     */
    @Json(name = "full_match_duration_options")
    @IgnoredOnParcel
    var fullMatchDurationOptions: List<Int>? = null

    /**
     * The countries whose active flag is set; a missing flag counts as inactive.
     */
    val activeCountries: List<Country>
        get() {
            // Each read builds a new filtered list. For example, flags true, false and null keep
            // only the first country.
            return countries
                .filter { it.active ?: false }
        }

    // The instance stays null until some caller assigns it, so readers must handle null.
    companion object {
        @JvmStatic
        var INSTANCE: StaticData? = null
    }

    // Must be Serializable because Java serialization of StaticData writes the non-transient
    // invites field, even though parcelling skips it.
    @Parcelize
    @JsonClass(generateAdapter = true)
    data class Invites(
        @Json(name = "team_invite_campaign_branch_image_url")
        val teamInviteCampaignBranchImageUrl: String? = null,
        @Json(name = "team_invite_onboarding_groupchat_image_url")
        val teamInviteOnboardingGroupchatImageUrl: String? = null,
        @Json(name = "app_invite_onboarding_contacts_image_url")
        val appInviteOnboardingContactsImageUrl: String? = null
    ) : Serializable, Parcelable
}
