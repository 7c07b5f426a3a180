/*
 * Defines the User model, which is read from JSON through Moshi and passed between Android
 * components as a Parcelable, along with extension functions that answer questions about a user.
 * Several server fields come in pairs, and body properties pick one of each pair, such as team
 * over primary_team or profile_picture over profile_picture_url. Supporter links are held in the
 * supporting and supporters lists of SupportConnection entries and are filtered by state into
 * pending and connected views. Membership checks combine role, the server's availability and
 * purchase flags, and the subscription's entitlement and owner, with users compared through
 * isSameAs.
 */
package com.beltetia.domain.models.user

import com.beltetia.domain.models.role.isPlayer
import com.beltetia.domain.models.role.isSupporter
import com.beltetia.domain.models.staticdata.Country
import android.os.Bundle
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.Identifiable
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.SlugIdentifiable
import com.beltetia.domain.models.billing.Subscription
import com.beltetia.domain.models.club.Club
import com.beltetia.domain.models.events.Event
import com.beltetia.domain.models.events.PartnerChannelEventMeasurement
import com.beltetia.domain.models.interfaces.Deeplinkable
import com.beltetia.domain.models.interfaces.Followable
import com.beltetia.domain.models.leaderboard.Leaderboard
import com.beltetia.domain.models.match.Match
import com.beltetia.domain.models.role.UserRole
import com.beltetia.domain.models.shield.PlayerShield
import com.beltetia.domain.models.skill.UserSkill
import com.beltetia.domain.models.staticdata.Position
import com.beltetia.domain.models.supporters.SupportConnection
import com.beltetia.domain.models.supporters.SupporterType
import com.beltetia.domain.models.team.Team
import com.beltetia.domain.models.videoscout.VideoScoutMatchBooking
import com.beltetia.domain.responses.PagedListResponse
import com.beltetia.domain.utils.annotations.ExcludeWrite
import com.beltetia.domain.utils.deeplinking.Deeplink
import com.beltetia.domain.utils.deeplinking.DeeplinkType
import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize
import java.io.Serializable

/**
 * A non-empty name wins; otherwise the first and last names are joined with a space, so first
 * "Ana" and last null gives "Ana", and both null gives an empty string.
 */
val User.fullName: String
  get() {
    if (!name.isNullOrEmpty()) return name

    return StringBuilder().apply {
      firstName?.let { append(it) }
      lastName?.let { name -> append(" ").append(name) }
    }.toString()
  }

/**
 * Returns true when the two users are linked by a supporter relationship either from player side or from supporter side
 */
fun User.isConnected(other: User): Boolean =
  supportingUser.isSameAs(other) || other.supportingUser.isSameAs(this) ||
    connectedSupporters.firstOrNull { it.user.isSameAs(other) } != null ||
    other.connectedSupporters.firstOrNull { it.user.isSameAs(this) } != null

/**
 * A null slug never matches. Otherwise membership means any team's club slug or the user's own
 * club slug equals it, and a null teams list counts as no match.
 */
fun User.isMemberOfClub(slug: String?): Boolean {
  if (slug == null) return false
  val isTeamOfClub = teams?.any { it.club?.slug == slug }
  val isAdminOfClub = club?.slug == slug
  return (isTeamOfClub ?: false) || isAdminOfClub
}

fun User.isSameOrSupportingUser(other: User): Boolean {
  return this.isSameAs(other) || supportingUser.isSameAs(other)
}

private fun bypassSubscription(): Boolean {
  return false
}

fun User.canHaveMembership(): Boolean {
  return this.isPlayer() || this.isSupporter()
}

/**
 * Needs both membership availability and the server's purchase flag; a null flag counts as false.
 */
fun User.canPurchaseMembership(): Boolean {
  return this.isMembershipAvailable() && this.canPurchaseBeltetiaUnitedMembership == true
}

val User.clubName: String?
  get() = club?.name ?: team?.displayName

val User.leagueSlug: String?
  get() = team?.leagueSlug ?: team?.league?.slug

val User.teamSlug: String?
  get() = team?.slug

/**
 * A country whose id is zero or negative is treated as having no country.
 */
val User.validCountry: Country?
  get() = country?.takeIf { it.id > 0 }

fun User.hasOwnSubscription(): Boolean {
  // isSameAs returns false for a null receiver, so a missing subscription or owner gives false.
  return subscription?.owner.isSameAs(this)
}

fun User.hasValidCountry(): Boolean {
  return validCountry != null
}

fun User.hasValidMembership(): Boolean {
  // bypassSubscription returns false, so the result rests on subscription entitlement, and a null
  // subscription gives false.
  return bypassSubscription() || subscription?.isEntitled() == true
}

/**
 * True when the user is entitled through a subscription owned by someone else.
 */
fun User.hasValidSharedMembership(): Boolean {
  return hasValidMembership() && !hasOwnSubscription()
}

/**
 * Checks whether the user can have membership or not, and
 * if they're eligible, should have access to membership perks.
 *
 * Note, that this function returns `true` also on supporters
 * with invalid membership.
 */
fun User.isMembershipAvailable(): Boolean {
  return canHaveMembership() && beltetiaUnitedMembershipAvailable == true
}

fun User.isMembershipAvailableDisregardingRole(): Boolean {
  return beltetiaUnitedMembershipAvailable == true
}

fun User.isNonEntitledSupporter(): Boolean {
  // A null subscription counts as not entitled, so a supporter without one returns true.
  return !bypassSubscription() && isSupporter() && subscription?.isEntitled() != true
}

/**
 * Slugs are compared first, then ids, and a null on one side never matches a null on the other.
 * For example, different slugs but ids "7" and "7" give true.
 */
fun User?.isSameAs(other: User?): Boolean {
  if (this == null || other == null) return false
  return if (userSlug != null && userSlug == other.userSlug) {
    true
  } else if (id != null && id == other.id) {
    true
  } else {
    false
  }
}

fun User.isSupporterWhoHasNeverSubscribedBefore(): Boolean {
  return isSupporter() && subscription == null
}

fun User.isValidMembershipOwner(): Boolean {
  return hasValidMembership() && hasOwnSubscription()
}

fun User.primaryPositionId(): Int? {
  return primaryPosition?.id
}

@Parcelize
@JsonClass(generateAdapter = true)
data class User(
    @Json(name = "slug") var userSlug: String? = null,
    @Json(name = "id") var id: String? = null,
    @Json(name = "role") val role: UserRole? = null,
    @Json(name = "terms_url") var termsUrl: String? = null,
    @Json(name = "name") val name: String? = null,
    @Json(name = "firstname") var firstName: String? = null,
    @Json(name = "lastname") var lastName: String? = null,
    @Json(name = "is_verified") var isVerified: Boolean = false,
    @Json(name = "profile_picture") val _profilePicture: String? = null,
    @Json(name = "profile_picture_url") val _profilePictureUrl: String? = null,
    @Json(name = "team") @ExcludeWrite var _team: Team? = null,
    @Json(name = "primary_team") @ExcludeWrite var _primaryTeam: Team? = null,
    @Json(name = "profile") @ExcludeWrite var profile: Profile? = null,
    @Json(name = "profile_progress") @ExcludeWrite var profileProgress: UserProfileProgress? = null,
    @Json(name = "top_player") val isTopPlayer: Boolean = false,
    @Json(name = "followers_count") val followersCount: Int = 0,
    @Json(name = "followings_count") val followingsCount: Int = 0,
    @Json(name = "is_following") override var isFollowing: Boolean = false,
    @Json(name = "club") @ExcludeWrite val club: Club? = null,
    @Json(name = "can_join_more_teams") val canJoinMoreTeams: Boolean? = false,
    @Json(name = "shield") @ExcludeWrite val _shield: PlayerShield? = null,
    @Json(name = "coach_team_slugs") @ExcludeWrite var coachTeamSlugs: List<String>? = null,
    @Json(name = "teams_coaching") @ExcludeWrite var teamsCoaching: List<Team>? = null,
    @Json(name = "primary_position") @ExcludeWrite val primaryPosition: Position? = null,
    @Json(name = "views_count") @ExcludeWrite val _viewsCount: Int? = null,
    @Json(name = "profile_views_count") @ExcludeWrite val _profileViewsCount: Int? = null,
    @Json(name = "country_id") val _countryId: Int? = null,
    @Json(name = "country") val country: Country? = null,
    @Json(name = "in_form") val inForm: Boolean? = false,
    @Json(name = "highlighted_user_skills") val highlightedUserSkills: List<UserSkill>? = null,
    @Json(name = "user_skills") val userSkills: List<UserSkill>? = null,
    @Json(name = "has_upcoming_matches") val hasUpcomingMatches: Boolean? = false,
    @Json(name = "us_state_id") val usStateId: Int? = null,
    @Json(name = "deep_link") val deeplink: String? = null,
    @Json(name = "is_current_user") var isCurrent: Boolean? = null,
    @Json(name = "invite_players_to_primary_team") var invitePlayersToPrimaryTeam: Boolean? = null,
    @Json(name = "gallery_id") val galleryId: String? = null,
    @Json(name = "active_teams") val activeTeams: List<Team>? = null,
    @Json(name = "requested_highlight_request_users") var requestedHighlightRequestUsers: List<User>? = null,
    @Json(name = "subscription") val subscription: Subscription? = null,
    @Json(name = "supporter_billing_page_url") val supporterBillingPageUrl: String? = null,
    @Json(name = "supporting") var supporting: List<SupportConnection>? = null,
    @Json(name = "supporters") var supporters: List<SupportConnection>? = null,
    @Json(name = "teams") @ExcludeWrite var teams: List<Team>? = null,
    @Json(name = "partner_channel_event_measurements") @ExcludeWrite val partnerChannelEventMeasurements: PagedListResponse<PartnerChannelEventMeasurement>? = null,
    @Json(name = "has_partner_channel_event_measurements") val hasPartnerChannelEventMeasurements: Boolean? = false,
    @Json(name = "cv_external_url") val cvExternalUrl: String? = null,
    @Json(name = "video_scout_clubs") val videoScoutClubs: List<Club>? = null,
    @Json(name = "can_purchase_beltetia_united_membership") val canPurchaseBeltetiaUnitedMembership: Boolean? = null,
    @Json(name = "beltetia_united_membership_available") val beltetiaUnitedMembershipAvailable: Boolean? = null,
    @Json(name = "profile_views") val userProfileViews: PagedListResponse<ProfileVisit.Profile>? = null,
    @Json(name = "partner_channel_views") val partnerViews: PagedListResponse<ProfileVisit.Partner>? = null,
    @Json(name = "shortlist_views") val shortlistViews: PagedListResponse<ProfileVisit.Shortlist>? = null,
    @Json(name = "supporter_type") val supporterType: SupporterType? = null,
    @Json(name = "video_scout_match_bookings") @ExcludeWrite val videoScoutMatchBookings: PagedListResponse<VideoScoutMatchBooking>? = null,
    @Json(name = "profile_views_insight") val profileViewsInsight: UserViewsInsight? = null,
    @Json(name = "shortlist_views_insight") val shortlistViewsInsight: UserViewsInsight? = null,
    @Json(name = "partner_channel_views_insight") val partnerChannelViewsInsight: UserViewsInsight? = null,
    val fakeUser: Boolean? = false,
    @Json(name = "current_leaderboard") val leaderboard: Leaderboard? = null,
    @Json(name = "discover_user") val discoverUser: DiscoverUser? = null,
    @Json(name = "disable_ads") val disableAds: Boolean? = null,
    @Json(name = "under_age") val underAge: Boolean? = null
) : Serializable, Followable, SlugIdentifiable, Identifiable, Parcelable, Deeplinkable {

    // Backing cache for shield, filled the first time shield finds a non-null _shield.
    @IgnoredOnParcel
    var copyShield: PlayerShield? = null
    @Json(name = "gender")
    @IgnoredOnParcel
    var gender: String? = null
    @Json(name = "is_missing_team")
    @IgnoredOnParcel
    var isMissingTeam: Boolean? = null
    // @Transient also keeps this and the two event lists below out of Java serialization, which
    // getDeeplink relies on when it puts the user in a Bundle.
    @Json(name = "player_stats")
    @IgnoredOnParcel
    @Transient
    var playerStats: PlayerStats? = null
    @Json(name = "upcoming_events")
    @IgnoredOnParcel
    @Transient
    var upcomingEvents: PagedListResponse<Event>? = null
    @Json(name = "past_events")
    @IgnoredOnParcel
    @Transient
    var pastEvents: PagedListResponse<Event>? = null
    @IgnoredOnParcel
    override val followableType: Followable.FollowableType = Followable.FollowableType.USER
    // Computed once at construction, so later changes to the mutable firstName don't reach it.
    @IgnoredOnParcel
    override val followableName = firstName ?: ""
    // A missing role or role type is treated as a player.
    @IgnoredOnParcel
    val roleType: UserRole.Type = role?.type ?: UserRole.Type.PLAYER
    // Captured at construction from the getter below, which reads only constructor values.
    @IgnoredOnParcel
    val pictureUrl = profilePicture
    @IgnoredOnParcel
    val profilePicture
        get() = _profilePicture ?: _profilePictureUrl
    // views_count takes precedence over profile_views_count.
    @IgnoredOnParcel
    val profileViewsCount: Int?
        get() = _viewsCount ?: _profileViewsCount
    // The nested country's id takes precedence over the flat country_id field.
    @IgnoredOnParcel
    val countryId: Int?
        get() = country?.id ?: _countryId
    @IgnoredOnParcel
    val team: Team?
        get() = _team ?: _primaryTeam
    val clubLogo: String?
        get() = club?.logoUrl ?: team?.club?.logoUrl
    val idAsLong
        get() = id?.toDouble()?.toLong()
    // Fake users prefer their name, then id, then slug; others use id, falling back to slug.
    override val idAsString
        get() = if (fakeUser == true) name ?: id ?: slug else id ?: slug
    // Falls back to the numeric id and then to an empty string, so with a null slug this also
    // throws for a non-numeric id.
    override val slug: String
        get() = userSlug ?: idAsLong?.toString() ?: ""
    val identifier: String
        get() = slug
    val jerseyName: String?
        get() = lastName
    @IgnoredOnParcel
    var deeplinkable: Boolean = true
    @IgnoredOnParcel
    val pendingSupporters: List<SupportConnection>
        get() = supporters?.filter { it.state == SupportConnection.State.PENDING } ?: emptyList()
    // Only the first supporting entry is examined; it counts only if its state is PENDING.
    @IgnoredOnParcel
    val pendingSupportingUser: SupportConnection?
        get() = supporting?.firstOrNull()?.takeIf { it.state == SupportConnection.State.PENDING }
    // Unlike pendingSupportingUser, this searches the whole list for the first CONNECTED entry.
    @IgnoredOnParcel
    val supportingConnection: SupportConnection?
        get() = supporting?.firstOrNull { it.state == SupportConnection.State.CONNECTED }
    @IgnoredOnParcel
    val supportingUser: User?
        get() = supportingConnection?.user
    // Filtered once at construction, so reassigning supporters later leaves this list unchanged,
    // whereas pendingSupporters recomputes on every read.
    @IgnoredOnParcel
    val connectedSupporters: List<SupportConnection> =
        supporters?.filter { it.state == SupportConnection.State.CONNECTED } ?: emptyList()
    // Shield copy that points back to this user, created once and cached
    @IgnoredOnParcel
    val shield
        get() = copyShield ?: _shield?.copy(user = this).also {
            // A null _shield leaves the cache empty, so later reads check again.
            copyShield = it
        }

    // No-argument constructor that sets the slug to an empty string and leaves every other field
    // at its default.
    constructor() : this(userSlug = "")

    // Matches if either the slug list or the team list names the team; a null teamSlug can match
    // only a team whose slug is null.
    fun isCoachingTeam(teamSlug: String?): Boolean =
        coachTeamSlugs?.contains(teamSlug) == true || teamsCoaching?.any { it.slug == teamSlug } == true
    @IgnoredOnParcel
    val isCoaching: Boolean
        get() = !(coachTeamSlugs.isNullOrEmpty() && teamsCoaching.isNullOrEmpty())

    fun isCoachingTeamInMatch(match: Match?): Boolean {
        // A non-null coachTeamSlugs is used even when empty, and teamsCoaching is then not
        // consulted, unlike isCoachingTeam, which checks both.
        val coaches = coachTeamSlugs ?: teamsCoaching?.map { it.slug }
        return coaches?.contains(match?.homeTeam?.slug) == true || coaches?.contains(match?.awayTeam?.slug) == true
    }

    val isFakeUser: Boolean
        get() = fakeUser == true

    @IgnoredOnParcel
    val isSupported: Boolean
        get() = connectedSupporters.isNotEmpty()

    // Compares against the computed slug, so a user without a slug matches the string form of its
    // numeric id.
    fun isSlugMatching(otherSlug: String?) = slug == otherSlug

    // A server-supplied deep_link always wins. Otherwise, when deeplinkable is set, a USER link is
    // built from the slug with this user serialized into the extras and a role_type query added
    // when the role type is known; if deeplinkable is cleared, the result is null.
    override fun getDeeplink(source: Origin): Deeplink? {
        deeplink?.let { return Deeplink(it) }
        return if (deeplinkable) {
            val extras = Bundle()
            extras.putSerializable("user", this)

            Deeplink.Builder()
                .setType(DeeplinkType.USER)
                .setSlug(slug)
                .setExtras(extras)
                .setSource(source)
                .also { builder ->
                    role?.type?.let { builder.addQuery(QUERY_ROLE_TYPE, it.toString()) }
                }
                .create()
        } else {
            null
        }
    }

    // Returns the connected supporting user, or this user when there is none.
    fun supportingUserIfExists(): User = supportingUser ?: this

    @Parcelize
    @JsonClass(generateAdapter = true)
    data class TrackingProperties(
        @Json(name = "performance_input_ratio") val performanceInputRatio: String? = null
    ) : Serializable, Parcelable

    private companion object {
        const val QUERY_ROLE_TYPE = "role_type"
    }
}
