/*
 * Converts User objects to and from JSON with Moshi, using one delegate adapter per value type.
 * Reading walks the object once and matches each key by its index in a fixed option table. The
 * decoded value goes into a local variable, and a bit in one of two masks is cleared to record
 * that the key was present. Once the object ends, the User constructor is called directly if every
 * constructor key appeared; otherwise the reflective defaults constructor gets the masks so Kotlin
 * fills in the missing parameters. Seven more keys are not constructor parameters and are assigned
 * to the built object afterwards. Writing emits every key of the option table under the same
 * names.
 */
package com.beltetia.domain.models.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.billing.Subscription
import com.beltetia.domain.models.club.Club
import com.beltetia.domain.models.events.Event
import com.beltetia.domain.models.events.PartnerChannelEventMeasurement
import com.beltetia.domain.models.leaderboard.Leaderboard
import com.beltetia.domain.models.role.UserRole
import com.beltetia.domain.models.shield.PlayerShield
import com.beltetia.domain.models.skill.UserSkill
import com.beltetia.domain.models.staticdata.Country
import com.beltetia.domain.models.staticdata.Position
import com.beltetia.domain.models.supporters.SupportConnection
import com.beltetia.domain.models.supporters.SupporterType
import com.beltetia.domain.models.team.Team
import com.beltetia.domain.models.videoscout.VideoScoutMatchBooking
import com.beltetia.domain.responses.PagedListResponse
import java.lang.reflect.Constructor

/**
 * Resolves all delegate adapters once from the given Moshi in its field initializers. Apart from
 * the cached constructor, fromJson and toJson work only through locals and the passed reader or
 * writer, so one instance can serve many calls.
 */
class UserJsonAdapter(moshi: Moshi) : JsonAdapter<User>() {
  /**
   * The position of each name here is the value selectName returns, and fromJson's when branches
   * are keyed by that position. Entries 0 to 62 match the User constructor parameters in the same
   * order; entries 63 to 69 are properties set after construction. Inserting or reordering a name
   * shifts every later branch, its mask bit and the constructor argument order, so all of them
   * must change together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("slug", "id", "role",
      "terms_url", "name", "firstname", "lastname", "is_verified", "profile_picture",
      "profile_picture_url", "team", "primary_team", "profile", "profile_progress", "top_player",
      "followers_count", "followings_count", "is_following", "club", "can_join_more_teams", "shield",
      "coach_team_slugs", "teams_coaching", "primary_position", "views_count",
      "profile_views_count", "country_id", "country", "in_form", "highlighted_user_skills",
      "user_skills", "has_upcoming_matches", "us_state_id", "deep_link", "is_current_user",
      "invite_players_to_primary_team", "gallery_id", "active_teams",
      "requested_highlight_request_users", "subscription", "supporter_billing_page_url",
      "supporting", "supporters", "teams", "partner_channel_event_measurements",
      "has_partner_channel_event_measurements", "cv_external_url", "video_scout_clubs",
      "can_purchase_beltetia_united_membership", "beltetia_united_membership_available",
      "profile_views", "partner_channel_views", "shortlist_views", "supporter_type",
      "video_scout_match_bookings", "profile_views_insight", "shortlist_views_insight",
      "partner_channel_views_insight", "fakeUser", "current_leaderboard", "discover_user",
      "disable_ads", "under_age", "copyShield", "deeplinkable",
      "gender",
      "player_stats",
      "is_missing_team",
      "upcoming_events",
      "past_events")

  /**
   * Shared by every plain nullable string key, such as slug, id, terms_url, the name keys, the
   * picture keys, deep_link, gallery_id and the billing and CV URLs. The last argument only names
   * the property in Moshi's lookup error messages.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "userSlug")

  private val nullableUserRoleAdapter: JsonAdapter<UserRole?> = moshi.adapter(UserRole::class.java,
      emptySet(), "role")

  /**
   * Non-null boolean adapter for is_verified, top_player, is_following and deeplinkable. fromJson
   * turns a null result into an unexpectedNull error, so these keys may be absent but never null.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isVerified")

  /**
   * One Team adapter decodes both team and primary_team, into the _team and _primaryTeam
   * parameters.
   */
  private val nullableTeamAdapter: JsonAdapter<Team?> = moshi.adapter(Team::class.java, emptySet(),
      "_team")

  private val nullableProfileAdapter: JsonAdapter<Profile?> = moshi.adapter(Profile::class.java,
      emptySet(), "profile")

  private val nullableUserProfileProgressAdapter: JsonAdapter<UserProfileProgress?> =
      moshi.adapter(UserProfileProgress::class.java, emptySet(), "profileProgress")

  /**
   * Non-null ints for followers_count and followings_count; as with booleanAdapter, a null read
   * fails the whole parse.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "followersCount")

  private val nullableClubAdapter: JsonAdapter<Club?> = moshi.adapter(Club::class.java, emptySet(),
      "club")

  /**
   * Uses the boxed Boolean type (javaObjectType) rather than the primitive one, so a JSON null
   * maps to a null value instead of an error. It is shared by all the optional flag keys, such as
   * in_form, is_current_user and disable_ads.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "canJoinMoreTeams")

  /**
   * Serves both the shield key, stored as the _shield constructor parameter, and copyShield,
   * assigned after construction.
   */
  private val nullablePlayerShieldAdapter: JsonAdapter<PlayerShield?> =
      moshi.adapter(PlayerShield::class.java, emptySet(), "_shield")

  /**
   * Builds a parameterized List<String> type so the element type survives erasure; a bare List
   * class would not tell Moshi how to decode the elements.
   */
  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(
      Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "coachTeamSlugs")

  /**
   * One List<Team> adapter for teams_coaching, active_teams and teams.
   */
  private val nullableListOfTeamAdapter: JsonAdapter<List<Team>?> = moshi.adapter(
      Types.newParameterizedType(List::class.java, Team::class.java), emptySet(), "teamsCoaching")

  private val nullablePositionAdapter: JsonAdapter<Position?> = moshi.adapter(Position::class.java,
      emptySet(), "primaryPosition")

  /**
   * Boxed Int for the optional numbers views_count, profile_views_count, country_id and
   * us_state_id, where null is allowed, unlike intAdapter.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "_viewsCount")

  private val nullableCountryAdapter: JsonAdapter<Country?> = moshi.adapter(Country::class.java,
      emptySet(), "country")

  /**
   * Shared by highlighted_user_skills and user_skills.
   */
  private val nullableListOfUserSkillAdapter: JsonAdapter<List<UserSkill>?> = moshi.adapter(
      Types.newParameterizedType(List::class.java, UserSkill::class.java), emptySet(),
      "highlightedUserSkills")

  /**
   * Elements decode through the adapter Moshi returns for User, so
   * requested_highlight_request_users may hold users that nest further users.
   */
  private val nullableListOfUserAdapter: JsonAdapter<List<User>?> = moshi.adapter(
      Types.newParameterizedType(List::class.java, User::class.java), emptySet(),
      "requestedHighlightRequestUsers")

  private val nullableSubscriptionAdapter: JsonAdapter<Subscription?> =
      moshi.adapter(Subscription::class.java, emptySet(), "subscription")

  /**
   * Shared by supporting and supporters.
   */
  private val nullableListOfSupportConnectionAdapter: JsonAdapter<List<SupportConnection>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SupportConnection::class.java),
      emptySet(), "supporting")

  /**
   * PagedListResponse is generic, so its element type is passed through newParameterizedType; the
   * other paged fields below follow the same pattern.
   */
  private val nullablePagedListResponseOfPartnerChannelEventMeasurementAdapter:
      JsonAdapter<PagedListResponse<PartnerChannelEventMeasurement>?> =
      moshi.adapter(Types.newParameterizedType(PagedListResponse::class.java,
      PartnerChannelEventMeasurement::class.java), emptySet(), "partnerChannelEventMeasurements")

  /**
   * A list of Club for video_scout_clubs, separate from the single-Club adapter used for the club
   * key.
   */
  private val nullableListOfClubAdapter: JsonAdapter<List<Club>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Club::class.java), emptySet(),
      "videoScoutClubs")

  /**
   * ProfileVisit.Profile, Partner and Shortlist each get their own paged adapter because the
   * element type differs for profile_views, partner_channel_views and shortlist_views.
   */
  private val nullablePagedListResponseOfProfileAdapter:
      JsonAdapter<PagedListResponse<ProfileVisit.Profile>?> =
      moshi.adapter(Types.newParameterizedType(PagedListResponse::class.java,
      ProfileVisit.Profile::class.java), emptySet(), "userProfileViews")

  private val nullablePagedListResponseOfPartnerAdapter:
      JsonAdapter<PagedListResponse<ProfileVisit.Partner>?> =
      moshi.adapter(Types.newParameterizedType(PagedListResponse::class.java,
      ProfileVisit.Partner::class.java), emptySet(), "partnerViews")

  private val nullablePagedListResponseOfShortlistAdapter:
      JsonAdapter<PagedListResponse<ProfileVisit.Shortlist>?> =
      moshi.adapter(Types.newParameterizedType(PagedListResponse::class.java,
      ProfileVisit.Shortlist::class.java), emptySet(), "shortlistViews")

  private val nullableSupporterTypeAdapter: JsonAdapter<SupporterType?> =
      moshi.adapter(SupporterType::class.java, emptySet(), "supporterType")

  private val nullablePagedListResponseOfVideoScoutMatchBookingAdapter:
      JsonAdapter<PagedListResponse<VideoScoutMatchBooking>?> =
      moshi.adapter(Types.newParameterizedType(PagedListResponse::class.java,
      VideoScoutMatchBooking::class.java), emptySet(), "videoScoutMatchBookings")

  /**
   * Shared by profile_views_insight, shortlist_views_insight and partner_channel_views_insight.
   */
  private val nullableUserViewsInsightAdapter: JsonAdapter<UserViewsInsight?> =
      moshi.adapter(UserViewsInsight::class.java, emptySet(), "profileViewsInsight")

  private val nullableLeaderboardAdapter: JsonAdapter<Leaderboard?> =
      moshi.adapter(Leaderboard::class.java, emptySet(), "leaderboard")

  private val nullableDiscoverUserAdapter: JsonAdapter<DiscoverUser?> =
      moshi.adapter(DiscoverUser::class.java, emptySet(), "discoverUser")

  @Volatile
  private var constructorRef: Constructor<User>? = null

  /**
   * Same String type as nullableStringAdapter but held in its own field for gender, which is read
   * and written only through the post-construction path.
   */
  private val nullableGenderAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "gender")

  private val nullablePlayerStatsAdapter: JsonAdapter<PlayerStats?> =
      moshi.adapter(PlayerStats::class.java, emptySet(), "playerStats")

  /**
   * Boxed Boolean for is_missing_team, the same type as nullableBooleanAdapter, used only by that
   * key.
   */
  private val nullableIsMissingTeamAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isMissingTeam")

  /**
   * Shared by upcoming_events and past_events.
   */
  private val nullablePagedListResponseOfEventAdapter: JsonAdapter<PagedListResponse<Event>?> =
      moshi.adapter(Types.newParameterizedType(PagedListResponse::class.java, Event::class.java),
      emptySet(), "upcomingEvents")

  /**
   * Reads one JSON object into a User in three stages: collect values into locals while clearing
   * presence bits, build the User through the direct or the defaults constructor, then apply the
   * non-constructor keys. Input that is not an object makes beginObject throw, and any exception
   * from a nested adapter is not caught here.
   */
  override fun fromJson(reader: JsonReader): User {
    // Each local holds the decoded value if its key appears. Locals of absent keys are still
    // passed to the defaults constructor, whose mask tells it to use the declared default instead.
    var slug: String? = null
    var id: String? = null
    var role: UserRole? = null
    var termsUrl: String? = null
    var name: String? = null
    var firstName: String? = null
    var lastName: String? = null
    // Starts at false rather than null. If is_verified is absent, this value still reaches the
    // primitive boolean slot of the reflective constructor, where null cannot be unboxed, and the
    // set mask bit makes Kotlin replace it with the declared default.
    var isVerified: Boolean? = false
    var profilePicture: String? = null
    var profilePictureUrl: String? = null
    var team: Team? = null
    var primaryTeam: Team? = null
    var profile: Profile? = null
    var profileProgress: UserProfileProgress? = null
    // Same placeholder rule as isVerified for the other primitive parameters: top_player,
    // followers_count, followings_count and is_following.
    var isTopPlayer: Boolean? = false
    var followersCount: Int? = 0
    var followingsCount: Int? = 0
    var isFollowing: Boolean? = false
    var club: Club? = null
    var canJoinMoreTeams: Boolean? = null
    var _shield: PlayerShield? = null
    var coachTeamSlugs: List<String>? = null
    var teamsCoaching: List<Team>? = null
    var primaryPosition: Position? = null
    var _viewsCount: Int? = null
    var _profileViewsCount: Int? = null
    var _countryId: Int? = null
    var country: Country? = null
    var inForm: Boolean? = null
    var highlightedUserSkills: List<UserSkill>? = null
    var userSkills: List<UserSkill>? = null
    var hasUpcomingMatches: Boolean? = null
    var usStateId: Int? = null
    var deeplink: String? = null
    var isCurrent: Boolean? = null
    var invitePlayersToPrimaryTeam: Boolean? = null
    var galleryId: String? = null
    var activeTeams: List<Team>? = null
    var requestedHighlightRequestUsers: List<User>? = null
    var subscription: Subscription? = null
    var supporterBillingPageUrl: String? = null
    var supporting: List<SupportConnection>? = null
    var supporters: List<SupportConnection>? = null
    var teams: List<Team>? = null
    var partnerChannelEventMeasurements: PagedListResponse<PartnerChannelEventMeasurement>? = null
    var hasPartnerChannelEventMeasurements: Boolean? = null
    var cvExternalUrl: String? = null
    var videoScoutClubs: List<Club>? = null
    var canPurchaseBeltetiaUnitedMembership: Boolean? = null
    var beltetiaUnitedMembershipAvailable: Boolean? = null
    var userProfileViews: PagedListResponse<ProfileVisit.Profile>? = null
    var partnerViews: PagedListResponse<ProfileVisit.Partner>? = null
    var shortlistViews: PagedListResponse<ProfileVisit.Shortlist>? = null
    var supporterType: SupporterType? = null
    var videoScoutMatchBookings: PagedListResponse<VideoScoutMatchBooking>? = null
    var profileViewsInsight: UserViewsInsight? = null
    var shortlistViewsInsight: UserViewsInsight? = null
    var partnerChannelViewsInsight: UserViewsInsight? = null
    var fakeUser: Boolean? = null
    var leaderboard: Leaderboard? = null
    var discoverUser: DiscoverUser? = null
    var disableAds: Boolean? = null
    var underAge: Boolean? = null
    var copyShield: PlayerShield? = null
    var deeplinkable: Boolean? = null
    // copyShield and the later gender through pastEvents use a Set flag instead of a mask bit
    // because they are assigned after construction. The flag tells a key sent as null, which
    // overwrites the property, apart from an absent key, which leaves the property's own initial
    // value.
    var copyShieldSet: Boolean = false

    // A set bit marks a constructor parameter that was absent and keeps its default value.
    var mask0 = -1
    // mask0 covers parameters 0 to 31 and mask1 covers parameters 32 to 62, one bit per position.
    // Starting at -1 sets all 32 bits of each, so a parameter counts as missing until its key is
    // read.
    var mask1 = -1

    var gender: String? = null
    var genderSet = false
    var playerStats: PlayerStats? = null
    var playerStatsSet = false
    var isMissingTeam: Boolean? = null
    var isMissingTeamSet = false
    var upcomingEvents: PagedListResponse<Event>? = null
    var upcomingEventsSet = false
    var pastEvents: PagedListResponse<Event>? = null
    var pastEventsSet = false
    reader.beginObject()
    // Keys may come in any order. A repeated key overwrites its local with the later value and
    // clears an already-cleared bit again, which changes nothing.
    while (reader.hasNext()) {
      // selectName compares the next name with the option table and returns its index, or -1
      // without consuming the name when nothing matches.
      when (reader.selectName(options)) {
        0 -> {
          slug = nullableStringAdapter.fromJson(reader)
          // (1 shl 0).inv() has every bit set except bit 0, so the AND clears only this
          // parameter's bit and keeps the others. Example: mask0 goes from -1 to -2 once slug is
          // read.
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          role = nullableUserRoleAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          termsUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        5 -> {
          firstName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 5).inv()
        }
        6 -> {
          lastName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 6).inv()
        }
        7 -> {
          // A JSON null for is_verified fails the whole read with an error naming both the
          // property and the key, rather than leaving the placeholder false in place.
          isVerified = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isVerified",
              "is_verified", reader)
          mask0 = mask0 and (1 shl 7).inv()
        }
        8 -> {
          profilePicture = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 8).inv()
        }
        9 -> {
          profilePictureUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 9).inv()
        }
        10 -> {
          team = nullableTeamAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 10).inv()
        }
        11 -> {
          primaryTeam = nullableTeamAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 11).inv()
        }
        12 -> {
          profile = nullableProfileAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 12).inv()
        }
        13 -> {
          profileProgress = nullableUserProfileProgressAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 13).inv()
        }
        14 -> {
          isTopPlayer = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("isTopPlayer", "top_player", reader)
          mask0 = mask0 and (1 shl 14).inv()
        }
        15 -> {
          followersCount = intAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("followersCount", "followers_count", reader)
          mask0 = mask0 and (1 shl 15).inv()
        }
        16 -> {
          followingsCount = intAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("followingsCount", "followings_count", reader)
          mask0 = mask0 and (1 shl 16).inv()
        }
        17 -> {
          isFollowing = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("isFollowing", "is_following", reader)
          mask0 = mask0 and (1 shl 17).inv()
        }
        18 -> {
          club = nullableClubAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 18).inv()
        }
        19 -> {
          canJoinMoreTeams = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 19).inv()
        }
        20 -> {
          _shield = nullablePlayerShieldAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 20).inv()
        }
        21 -> {
          coachTeamSlugs = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 21).inv()
        }
        22 -> {
          teamsCoaching = nullableListOfTeamAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 22).inv()
        }
        23 -> {
          primaryPosition = nullablePositionAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 23).inv()
        }
        24 -> {
          _viewsCount = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 24).inv()
        }
        25 -> {
          _profileViewsCount = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 25).inv()
        }
        26 -> {
          _countryId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 26).inv()
        }
        27 -> {
          country = nullableCountryAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 27).inv()
        }
        28 -> {
          inForm = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 28).inv()
        }
        29 -> {
          highlightedUserSkills = nullableListOfUserSkillAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 29).inv()
        }
        30 -> {
          userSkills = nullableListOfUserSkillAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 30).inv()
        }
        31 -> {
          hasUpcomingMatches = nullableBooleanAdapter.fromJson(reader)
          // Key 31 clears the sign bit: 1 shl 31 is Int.MIN_VALUE, so its inverse is
          // Int.MAX_VALUE.
          mask0 = mask0 and (1 shl 31).inv()
        }
        // From index 32 on, bit numbering restarts at 0 in mask1, so key index k maps to bit k
        // minus 32 there.
        32 -> {
          usStateId = nullableIntAdapter.fromJson(reader)
          mask1 = mask1 and (1 shl 0).inv()
        }
        33 -> {
          deeplink = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and (1 shl 1).inv()
        }
        34 -> {
          isCurrent = nullableBooleanAdapter.fromJson(reader)
          mask1 = mask1 and (1 shl 2).inv()
        }
        35 -> {
          invitePlayersToPrimaryTeam = nullableBooleanAdapter.fromJson(reader)
          mask1 = mask1 and (1 shl 3).inv()
        }
        36 -> {
          galleryId = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and (1 shl 4).inv()
        }
        37 -> {
          activeTeams = nullableListOfTeamAdapter.fromJson(reader)
          mask1 = mask1 and (1 shl 5).inv()
        }
        38 -> {
          requestedHighlightRequestUsers = nullableListOfUserAdapter.fromJson(reader)
          mask1 = mask1 and (1 shl 6).inv()
        }
        39 -> {
          subscription = nullableSubscriptionAdapter.fromJson(reader)
          mask1 = mask1 and (1 shl 7).inv()
        }
        40 -> {
          supporterBillingPageUrl = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and (1 shl 8).inv()
        }
        41 -> {
          supporting = nullableListOfSupportConnectionAdapter.fromJson(reader)
          mask1 = mask1 and (1 shl 9).inv()
        }
        42 -> {
          supporters = nullableListOfSupportConnectionAdapter.fromJson(reader)
          mask1 = mask1 and (1 shl 10).inv()
        }
        43 -> {
          teams = nullableListOfTeamAdapter.fromJson(reader)
          mask1 = mask1 and (1 shl 11).inv()
        }
        44 -> {
          partnerChannelEventMeasurements =
              nullablePagedListResponseOfPartnerChannelEventMeasurementAdapter.fromJson(reader)
          mask1 = mask1 and (1 shl 12).inv()
        }
        45 -> {
          hasPartnerChannelEventMeasurements = nullableBooleanAdapter.fromJson(reader)
          mask1 = mask1 and (1 shl 13).inv()
        }
        46 -> {
          cvExternalUrl = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and (1 shl 14).inv()
        }
        47 -> {
          videoScoutClubs = nullableListOfClubAdapter.fromJson(reader)
          mask1 = mask1 and (1 shl 15).inv()
        }
        48 -> {
          canPurchaseBeltetiaUnitedMembership = nullableBooleanAdapter.fromJson(reader)
          mask1 = mask1 and (1 shl 16).inv()
        }
        49 -> {
          beltetiaUnitedMembershipAvailable = nullableBooleanAdapter.fromJson(reader)
          mask1 = mask1 and (1 shl 17).inv()
        }
        50 -> {
          userProfileViews = nullablePagedListResponseOfProfileAdapter.fromJson(reader)
          mask1 = mask1 and (1 shl 18).inv()
        }
        51 -> {
          partnerViews = nullablePagedListResponseOfPartnerAdapter.fromJson(reader)
          mask1 = mask1 and (1 shl 19).inv()
        }
        52 -> {
          shortlistViews = nullablePagedListResponseOfShortlistAdapter.fromJson(reader)
          mask1 = mask1 and (1 shl 20).inv()
        }
        53 -> {
          supporterType = nullableSupporterTypeAdapter.fromJson(reader)
          mask1 = mask1 and (1 shl 21).inv()
        }
        54 -> {
          videoScoutMatchBookings =
              nullablePagedListResponseOfVideoScoutMatchBookingAdapter.fromJson(reader)
          mask1 = mask1 and (1 shl 22).inv()
        }
        55 -> {
          profileViewsInsight = nullableUserViewsInsightAdapter.fromJson(reader)
          mask1 = mask1 and (1 shl 23).inv()
        }
        56 -> {
          shortlistViewsInsight = nullableUserViewsInsightAdapter.fromJson(reader)
          mask1 = mask1 and (1 shl 24).inv()
        }
        57 -> {
          partnerChannelViewsInsight = nullableUserViewsInsightAdapter.fromJson(reader)
          mask1 = mask1 and (1 shl 25).inv()
        }
        58 -> {
          fakeUser = nullableBooleanAdapter.fromJson(reader)
          mask1 = mask1 and (1 shl 26).inv()
        }
        59 -> {
          leaderboard = nullableLeaderboardAdapter.fromJson(reader)
          mask1 = mask1 and (1 shl 27).inv()
        }
        60 -> {
          discoverUser = nullableDiscoverUserAdapter.fromJson(reader)
          mask1 = mask1 and (1 shl 28).inv()
        }
        61 -> {
          disableAds = nullableBooleanAdapter.fromJson(reader)
          mask1 = mask1 and (1 shl 29).inv()
        }
        62 -> {
          underAge = nullableBooleanAdapter.fromJson(reader)
          mask1 = mask1 and (1 shl 30).inv()
        }
        // copyShield is not a constructor parameter, so it sets a flag rather than clearing a mask
        // bit.
        63 -> {
          copyShield = nullablePlayerShieldAdapter.fromJson(reader)
          copyShieldSet = true
        }
        // deeplinkable needs no flag. Its non-null adapter throws on JSON null, so a non-null
        // local can only mean the key was present.
        64 -> deeplinkable = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("deeplinkable", "deeplinkable", reader)
        65 -> {
          gender = nullableGenderAdapter.fromJson(reader)
          genderSet = true
        }
        66 -> {
          playerStats = nullablePlayerStatsAdapter.fromJson(reader)
          playerStatsSet = true
        }
        67 -> {
          isMissingTeam = nullableIsMissingTeamAdapter.fromJson(reader)
          isMissingTeamSet = true
        }
        68 -> {
          upcomingEvents = nullablePagedListResponseOfEventAdapter.fromJson(reader)
          upcomingEventsSet = true
        }
        69 -> {
          pastEvents = nullablePagedListResponseOfEventAdapter.fromJson(reader)
          pastEventsSet = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName drops the unmatched name and skipValue then skips its whole value, nested
          // arrays and objects included, so the loop resumes at the next name.
          reader.skipValue()
        }
      }
    }
    // The full match test expects mask0 to be 0 (32 cleared bits) and mask1 to be Int.MIN_VALUE
    // (31 cleared bits). Example: with every constructor key present except us_state_id, mask1 is
    // Int.MIN_VALUE plus 1, so the defaults path is taken. On the direct path, the !! on the
    // primitive locals cannot fail, because those locals start non-null and are only ever assigned
    // non-null values.
    reader.endObject()
    // Bit 31 of the second mask has no parameter, so it stays set.
    val result: User = if (mask0 == 0 && mask1 == Int.MIN_VALUE) {
      // Every parameter was present, call the constructor directly.
      User(
          userSlug = slug,
          id = id,
          role = role,
          termsUrl = termsUrl,
          name = name,
          firstName = firstName,
          lastName = lastName,
          isVerified = isVerified!!,
          _profilePicture = profilePicture,
          _profilePictureUrl = profilePictureUrl,
          _team = team,
          _primaryTeam = primaryTeam,
          profile = profile,
          profileProgress = profileProgress,
          isTopPlayer = isTopPlayer!!,
          followersCount = followersCount!!,
          followingsCount = followingsCount!!,
          isFollowing = isFollowing!!,
          club = club,
          canJoinMoreTeams = canJoinMoreTeams,
          _shield = _shield,
          coachTeamSlugs = coachTeamSlugs,
          teamsCoaching = teamsCoaching,
          primaryPosition = primaryPosition,
          _viewsCount = _viewsCount,
          _profileViewsCount = _profileViewsCount,
          _countryId = _countryId,
          country = country,
          inForm = inForm,
          highlightedUserSkills = highlightedUserSkills,
          userSkills = userSkills,
          hasUpcomingMatches = hasUpcomingMatches,
          usStateId = usStateId,
          deeplink = deeplink,
          isCurrent = isCurrent,
          invitePlayersToPrimaryTeam = invitePlayersToPrimaryTeam,
          galleryId = galleryId,
          activeTeams = activeTeams,
          requestedHighlightRequestUsers = requestedHighlightRequestUsers,
          subscription = subscription,
          supporterBillingPageUrl = supporterBillingPageUrl,
          supporting = supporting,
          supporters = supporters,
          teams = teams,
          partnerChannelEventMeasurements = partnerChannelEventMeasurements,
          hasPartnerChannelEventMeasurements = hasPartnerChannelEventMeasurements,
          cvExternalUrl = cvExternalUrl,
          videoScoutClubs = videoScoutClubs,
          canPurchaseBeltetiaUnitedMembership = canPurchaseBeltetiaUnitedMembership,
          beltetiaUnitedMembershipAvailable = beltetiaUnitedMembershipAvailable,
          userProfileViews = userProfileViews,
          partnerViews = partnerViews,
          shortlistViews = shortlistViews,
          supporterType = supporterType,
          videoScoutMatchBookings = videoScoutMatchBookings,
          profileViewsInsight = profileViewsInsight,
          shortlistViewsInsight = shortlistViewsInsight,
          partnerChannelViewsInsight = partnerChannelViewsInsight,
          fakeUser = fakeUser,
          leaderboard = leaderboard,
          discoverUser = discoverUser,
          disableAds = disableAds,
          underAge = underAge
      )
    } else {
      // Some parameters are missing, use the synthetic defaults constructor with the masks.
      val localConstructor: Constructor<User> = this.constructorRef
          ?: User::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          UserRole::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, Boolean::class.javaPrimitiveType, String::class.java,
          String::class.java, Team::class.java, Team::class.java, Profile::class.java,
          UserProfileProgress::class.java, Boolean::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType, Club::class.java, Boolean::class.javaObjectType,
          PlayerShield::class.java, List::class.java, List::class.java, Position::class.java,
          Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
          Country::class.java, Boolean::class.javaObjectType, List::class.java, List::class.java,
          Boolean::class.javaObjectType, Int::class.javaObjectType, String::class.java,
          Boolean::class.javaObjectType, Boolean::class.javaObjectType, String::class.java,
          List::class.java, List::class.java, Subscription::class.java, String::class.java,
          List::class.java, List::class.java, List::class.java, PagedListResponse::class.java,
          Boolean::class.javaObjectType, String::class.java, List::class.java,
          Boolean::class.javaObjectType, Boolean::class.javaObjectType,
          PagedListResponse::class.java, PagedListResponse::class.java,
          PagedListResponse::class.java, SupporterType::class.java, PagedListResponse::class.java,
          UserViewsInsight::class.java, UserViewsInsight::class.java, UserViewsInsight::class.java,
          Boolean::class.javaObjectType, Leaderboard::class.java, DiscoverUser::class.java,
          Boolean::class.javaObjectType, Boolean::class.javaObjectType,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Arguments follow the parameter types of the getDeclaredConstructor lookup above, then the
      // two masks, then a null marker. The constructor is looked up once and stored in
      // constructorRef through also. Kotlin's synthetic constructor replaces each argument whose
      // mask bit is set with its declared default. Example: if only role is missing, mask0 is 4
      // and mask1 is Int.MIN_VALUE, so only role gets its default.
      localConstructor.newInstance(
          slug,
          id,
          role,
          termsUrl,
          name,
          firstName,
          lastName,
          isVerified,
          profilePicture,
          profilePictureUrl,
          team,
          primaryTeam,
          profile,
          profileProgress,
          isTopPlayer,
          followersCount,
          followingsCount,
          isFollowing,
          club,
          canJoinMoreTeams,
          _shield,
          coachTeamSlugs,
          teamsCoaching,
          primaryPosition,
          _viewsCount,
          _profileViewsCount,
          _countryId,
          country,
          inForm,
          highlightedUserSkills,
          userSkills,
          hasUpcomingMatches,
          usStateId,
          deeplink,
          isCurrent,
          invitePlayersToPrimaryTeam,
          galleryId,
          activeTeams,
          requestedHighlightRequestUsers,
          subscription,
          supporterBillingPageUrl,
          supporting,
          supporters,
          teams,
          partnerChannelEventMeasurements,
          hasPartnerChannelEventMeasurements,
          cvExternalUrl,
          videoScoutClubs,
          canPurchaseBeltetiaUnitedMembership,
          beltetiaUnitedMembershipAvailable,
          userProfileViews,
          partnerViews,
          shortlistViews,
          supporterType,
          videoScoutMatchBookings,
          profileViewsInsight,
          shortlistViewsInsight,
          partnerChannelViewsInsight,
          fakeUser,
          leaderboard,
          discoverUser,
          disableAds,
          underAge,
          mask0,
          mask1,
          /* DefaultConstructorMarker */ null
      )
    }
    // Runs after either constructor path. A present key overwrites whatever User set itself, even
    // when the value is null, while an absent key leaves that value untouched.
    if (copyShieldSet) {
      result.copyShield = copyShield
    }
    if (genderSet) {
      result.gender = gender
    }
    if (playerStatsSet) {
      result.playerStats = playerStats
    }
    if (isMissingTeamSet) {
      result.isMissingTeam = isMissingTeam
    }
    if (upcomingEventsSet) {
      result.upcomingEvents = upcomingEvents
    }
    if (pastEventsSet) {
      result.pastEvents = pastEvents
    }
    // A non-null local means deeplinkable was read. Otherwise the property is reassigned its
    // current value, which keeps its own default.
    result.deeplinkable = deeplinkable ?: result.deeplinkable
    return result
  }

  /**
   * Writes the same 70 keys as the option table, in the same order, so its output reads back
   * through fromJson into the same properties. Null values go through their adapters; whether the
   * key then appears depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: User?) {
    // Rejects null before beginObject, so no partial object is started on the writer.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("slug")
    nullableStringAdapter.toJson(writer, value_.userSlug)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("role")
    nullableUserRoleAdapter.toJson(writer, value_.role)
    writer.name("terms_url")
    nullableStringAdapter.toJson(writer, value_.termsUrl)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("firstname")
    nullableStringAdapter.toJson(writer, value_.firstName)
    writer.name("lastname")
    nullableStringAdapter.toJson(writer, value_.lastName)
    writer.name("is_verified")
    booleanAdapter.toJson(writer, value_.isVerified)
    writer.name("profile_picture")
    nullableStringAdapter.toJson(writer, value_._profilePicture)
    writer.name("profile_picture_url")
    nullableStringAdapter.toJson(writer, value_._profilePictureUrl)
    writer.name("team")
    nullableTeamAdapter.toJson(writer, value_._team)
    writer.name("primary_team")
    nullableTeamAdapter.toJson(writer, value_._primaryTeam)
    writer.name("profile")
    nullableProfileAdapter.toJson(writer, value_.profile)
    writer.name("profile_progress")
    nullableUserProfileProgressAdapter.toJson(writer, value_.profileProgress)
    writer.name("top_player")
    booleanAdapter.toJson(writer, value_.isTopPlayer)
    writer.name("followers_count")
    intAdapter.toJson(writer, value_.followersCount)
    writer.name("followings_count")
    intAdapter.toJson(writer, value_.followingsCount)
    writer.name("is_following")
    booleanAdapter.toJson(writer, value_.isFollowing)
    writer.name("club")
    nullableClubAdapter.toJson(writer, value_.club)
    writer.name("can_join_more_teams")
    nullableBooleanAdapter.toJson(writer, value_.canJoinMoreTeams)
    writer.name("shield")
    nullablePlayerShieldAdapter.toJson(writer, value_._shield)
    writer.name("coach_team_slugs")
    nullableListOfStringAdapter.toJson(writer, value_.coachTeamSlugs)
    writer.name("teams_coaching")
    nullableListOfTeamAdapter.toJson(writer, value_.teamsCoaching)
    writer.name("primary_position")
    nullablePositionAdapter.toJson(writer, value_.primaryPosition)
    writer.name("views_count")
    nullableIntAdapter.toJson(writer, value_._viewsCount)
    writer.name("profile_views_count")
    nullableIntAdapter.toJson(writer, value_._profileViewsCount)
    writer.name("country_id")
    nullableIntAdapter.toJson(writer, value_._countryId)
    writer.name("country")
    nullableCountryAdapter.toJson(writer, value_.country)
    writer.name("in_form")
    nullableBooleanAdapter.toJson(writer, value_.inForm)
    writer.name("highlighted_user_skills")
    nullableListOfUserSkillAdapter.toJson(writer, value_.highlightedUserSkills)
    writer.name("user_skills")
    nullableListOfUserSkillAdapter.toJson(writer, value_.userSkills)
    writer.name("has_upcoming_matches")
    nullableBooleanAdapter.toJson(writer, value_.hasUpcomingMatches)
    writer.name("us_state_id")
    nullableIntAdapter.toJson(writer, value_.usStateId)
    writer.name("deep_link")
    nullableStringAdapter.toJson(writer, value_.deeplink)
    writer.name("is_current_user")
    nullableBooleanAdapter.toJson(writer, value_.isCurrent)
    writer.name("invite_players_to_primary_team")
    nullableBooleanAdapter.toJson(writer, value_.invitePlayersToPrimaryTeam)
    writer.name("gallery_id")
    nullableStringAdapter.toJson(writer, value_.galleryId)
    writer.name("active_teams")
    nullableListOfTeamAdapter.toJson(writer, value_.activeTeams)
    writer.name("requested_highlight_request_users")
    nullableListOfUserAdapter.toJson(writer, value_.requestedHighlightRequestUsers)
    writer.name("subscription")
    nullableSubscriptionAdapter.toJson(writer, value_.subscription)
    writer.name("supporter_billing_page_url")
    nullableStringAdapter.toJson(writer, value_.supporterBillingPageUrl)
    writer.name("supporting")
    nullableListOfSupportConnectionAdapter.toJson(writer, value_.supporting)
    writer.name("supporters")
    nullableListOfSupportConnectionAdapter.toJson(writer, value_.supporters)
    writer.name("teams")
    nullableListOfTeamAdapter.toJson(writer, value_.teams)
    writer.name("partner_channel_event_measurements")
    nullablePagedListResponseOfPartnerChannelEventMeasurementAdapter.toJson(writer,
        value_.partnerChannelEventMeasurements)
    writer.name("has_partner_channel_event_measurements")
    nullableBooleanAdapter.toJson(writer, value_.hasPartnerChannelEventMeasurements)
    writer.name("cv_external_url")
    nullableStringAdapter.toJson(writer, value_.cvExternalUrl)
    writer.name("video_scout_clubs")
    nullableListOfClubAdapter.toJson(writer, value_.videoScoutClubs)
    writer.name("can_purchase_beltetia_united_membership")
    nullableBooleanAdapter.toJson(writer, value_.canPurchaseBeltetiaUnitedMembership)
    writer.name("beltetia_united_membership_available")
    nullableBooleanAdapter.toJson(writer, value_.beltetiaUnitedMembershipAvailable)
    writer.name("profile_views")
    nullablePagedListResponseOfProfileAdapter.toJson(writer, value_.userProfileViews)
    writer.name("partner_channel_views")
    nullablePagedListResponseOfPartnerAdapter.toJson(writer, value_.partnerViews)
    writer.name("shortlist_views")
    nullablePagedListResponseOfShortlistAdapter.toJson(writer, value_.shortlistViews)
    writer.name("supporter_type")
    nullableSupporterTypeAdapter.toJson(writer, value_.supporterType)
    writer.name("video_scout_match_bookings")
    nullablePagedListResponseOfVideoScoutMatchBookingAdapter.toJson(writer,
        value_.videoScoutMatchBookings)
    writer.name("profile_views_insight")
    nullableUserViewsInsightAdapter.toJson(writer, value_.profileViewsInsight)
    writer.name("shortlist_views_insight")
    nullableUserViewsInsightAdapter.toJson(writer, value_.shortlistViewsInsight)
    writer.name("partner_channel_views_insight")
    nullableUserViewsInsightAdapter.toJson(writer, value_.partnerChannelViewsInsight)
    // fakeUser, and later copyShield and deeplinkable, are written with the same camelCase keys as
    // in the option table, unlike the snake_case keys around them, so they read back into the same
    // properties.
    writer.name("fakeUser")
    nullableBooleanAdapter.toJson(writer, value_.fakeUser)
    writer.name("current_leaderboard")
    nullableLeaderboardAdapter.toJson(writer, value_.leaderboard)
    writer.name("discover_user")
    nullableDiscoverUserAdapter.toJson(writer, value_.discoverUser)
    writer.name("disable_ads")
    nullableBooleanAdapter.toJson(writer, value_.disableAds)
    writer.name("under_age")
    nullableBooleanAdapter.toJson(writer, value_.underAge)
    writer.name("copyShield")
    nullablePlayerShieldAdapter.toJson(writer, value_.copyShield)
    // Always written as a boolean through the non-null adapter, so reading this output back never
    // takes the fallback branch in fromJson.
    writer.name("deeplinkable")
    booleanAdapter.toJson(writer, value_.deeplinkable)
    writer.name("gender")
    nullableGenderAdapter.toJson(writer, value_.gender)
    writer.name("player_stats")
    nullablePlayerStatsAdapter.toJson(writer, value_.playerStats)
    writer.name("is_missing_team")
    nullableIsMissingTeamAdapter.toJson(writer, value_.isMissingTeam)
    writer.name("upcoming_events")
    nullablePagedListResponseOfEventAdapter.toJson(writer, value_.upcomingEvents)
    writer.name("past_events")
    nullablePagedListResponseOfEventAdapter.toJson(writer, value_.pastEvents)
    writer.endObject()
  }

  /**
   * Fixed label for this adapter, for example in logs; it says nothing about the User values it
   * handles.
   */
  override fun toString(): String = "GeneratedJsonAdapter(User)"
}
