/*
 * Converts Team objects to and from JSON objects with Moshi, mapping snake_case keys to 24
 * constructor parameters and 7 mutable body properties. fromJson accepts keys in any order and
 * matches each one to its position in options. It collects the values in locals and records which
 * constructor keys appeared in a bitmask. If all 24 are present it calls the constructor directly;
 * otherwise it calls Team's defaults constructor, which it looks up by reflection once and caches
 * in constructorRef. It then assigns each body property whose key was read, and toJson writes all
 * 31 keys in one fixed order.
 */
package com.beltetia.domain.models.team

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.MatchForm
import com.beltetia.domain.models.club.Club
import com.beltetia.domain.models.feedposts.FeedPost
import com.beltetia.domain.models.match.Match
import com.beltetia.domain.models.user.User
import com.beltetia.domain.responses.SerializablePagedListResponse
import java.lang.reflect.Constructor
import java.util.Date

internal class TeamJsonAdapter(moshi: Moshi) : JsonAdapter<Team>() {
  /**
   * selectName returns a key's index in this list, so the order here must match the numbers in
   * fromJson's when branches. Indexes 0 to 23 follow the constructor parameters and set mask bits
   * 0 to 23, and indexes 24 to 30 are the body properties. Inserting or reordering a name shifts
   * every later branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("slug",
      "id",
      "name",
      "display_name",
      "club",
      "club_name",
      "league",
      "league_name",
      "league_slug",
      "current_user_on_team",
      "is_active",
      "is_crowdsourced",
      "is_primary",
      "require_permission_to_join",
      "number_of_coaches",
      "number_of_days_since_latest_user_sign_up",
      "players_count",
      "total_players", "players", "users", "deep_link",
      "matches", "fake_users",
      "next_opponent_team",
      "season_start_date",
      "season_end_date",
      "has_played_matches",
      "next_match",
      "activity_stream_posts",
      "form_guide",
      "league_rank")

  /**
   * One adapter is shared by every property of the same type, and the name passed here only labels
   * Moshi's error messages. So "slug" also stands for "id", "name" and the other String fields
   * here.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "slug")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "id")

  private val nullableClubAdapter: JsonAdapter<Club?> =
      moshi.adapter(Club::class.java, emptySet(), "club")

  private val nullableLeagueAdapter: JsonAdapter<League?> =
      moshi.adapter(League::class.java, emptySet(), "league")

  /**
   * These adapters use primitive types, so a JSON null for these fields yields null, and fromJson
   * turns that null into an unexpectedNull error rather than storing it.
   */
  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "currentUserOnTeam")

  private val intAdapter: JsonAdapter<Int> =
      moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "numberOfCoaches")

  /**
   * The object type Int::class.javaObjectType lets a JSON null pass through as a Kotlin null for
   * the optional counts.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "_playersCount")

  /**
   * Types.newParameterizedType keeps the element type, so Moshi decodes the items as User rather
   * than as untyped maps.
   */
  private val nullableSerializablePagedListResponseOfUserAdapter:
      JsonAdapter<SerializablePagedListResponse<User>?> =
      moshi.adapter(Types.newParameterizedType(SerializablePagedListResponse::class.java,
      User::class.java), emptySet(), "players")

  private val nullableListOfUserAdapter: JsonAdapter<List<User>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      User::class.java), emptySet(), "users")

  private val nullableListOfMatchAdapter: JsonAdapter<List<Match>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      Match::class.java), emptySet(), "matches")

  /**
   * Team contains Team here, so a nested next_opponent_team object is decoded recursively through
   * a Team adapter obtained from the same Moshi instance.
   */
  private val nullableTeamAdapter: JsonAdapter<Team?> =
      moshi.adapter(Team::class.java, emptySet(), "nextOpponentTeam")

  @Volatile
  private var constructorRef: Constructor<Team>? = null

  /**
   * The adapters ending in ForBody serve the seven body properties, which are assigned after
   * construction rather than passed to Team's constructor.
   */
  private val seasonStartDateAdapterForBody: JsonAdapter<Date?> =
      moshi.adapter(Date::class.java, emptySet(), "seasonStartDate")

  private val seasonEndDateAdapterForBody: JsonAdapter<Date?> =
      moshi.adapter(Date::class.java, emptySet(), "seasonEndDate")

  private val hasPlayedMatchesAdapterForBody: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "hasPlayedMatches")

  private val nextMatchAdapterForBody: JsonAdapter<Match?> =
      moshi.adapter(Match::class.java, emptySet(), "nextMatch")

  private val activityStreamPostsAdapterForBody: JsonAdapter<SerializablePagedListResponse<FeedPost>?> =
      moshi.adapter(Types.newParameterizedType(SerializablePagedListResponse::class.java, FeedPost::class.java), emptySet(), "activityStreamPosts")

  private val formGuideAdapterForBody: JsonAdapter<List<MatchForm>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, MatchForm::class.java), emptySet(), "formGuide")

  private val leagueRankAdapterForBody: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "leagueRank")

  /**
   * Reads one JSON object and returns a Team, throwing if slug, any of the five booleans, or
   * either Int count is explicitly null. Unknown keys are skipped. If a key appears twice, the
   * later value wins.
   */
  override fun fromJson(reader: JsonReader): Team {
    var slug: String? = null
    var id: String? = null
    var name: String? = null
    var _displayName: String? = null
    var club: Club? = null
    var _clubName: String? = null
    var league: League? = null
    var _leagueName: String? = null
    var _leagueSlug: String? = null
    // False and 0 are placeholders only. When such a key is absent its mask bit stays set, so the
    // defaults constructor ignores the placeholder and uses Team's own default.
    var currentUserOnTeam: Boolean = false
    var isActive: Boolean = false
    var isCrowdsourced: Boolean = false
    var isPrimary: Boolean = false
    var requirePermissionToJoin: Boolean = false
    var numberOfCoaches: Int = 0
    var numberOfDaysSinceLatestUserSignUp: Int = 0
    var _playersCount: Int? = null
    var _totalPlayers: Int? = null
    var players: SerializablePagedListResponse<User>? = null
    var users: List<User>? = null
    var deeplink: String? = null
    var matches: List<Match>? = null
    var fakeUsers: List<User>? = null
    var nextOpponentTeam: Team? = null
    // Each read field clears its bit; a set bit tells the defaults constructor to use the default
    var mask0 = -1
    var seasonStartDate: Date? = null
    // Each Set flag tells an absent key apart from an explicit JSON null, so an absent key leaves
    // Team's initial value in place while null overwrites it.
    var seasonStartDateSet = false
    var seasonEndDate: Date? = null
    var seasonEndDateSet = false
    var hasPlayedMatches: Boolean? = null
    var hasPlayedMatchesSet = false
    var nextMatch: Match? = null
    var nextMatchSet = false
    var activityStreamPosts: SerializablePagedListResponse<FeedPost>? = null
    var activityStreamPostsSet = false
    var formGuide: List<MatchForm>? = null
    var formGuideSet = false
    var leagueRank: Int? = null
    var leagueRankSet = false
    reader.beginObject()
    while (reader.hasNext()) {
      // Branch numbers are option indexes, not JSON positions, so keys may arrive in any order.
      when (reader.selectName(options)) {
        24 -> {
          // A body property, set on the built object, not a constructor argument.
          seasonStartDate = seasonStartDateAdapterForBody.fromJson(reader)
          seasonStartDateSet = true
        }
        25 -> {
          // A body property, set on the built object, not a constructor argument.
          seasonEndDate = seasonEndDateAdapterForBody.fromJson(reader)
          seasonEndDateSet = true
        }
        26 -> {
          // A body property, set on the built object, not a constructor argument.
          hasPlayedMatches = hasPlayedMatchesAdapterForBody.fromJson(reader)
          hasPlayedMatchesSet = true
        }
        27 -> {
          // A body property, set on the built object, not a constructor argument.
          nextMatch = nextMatchAdapterForBody.fromJson(reader)
          nextMatchSet = true
        }
        28 -> {
          // A body property, set on the built object, not a constructor argument.
          activityStreamPosts = activityStreamPostsAdapterForBody.fromJson(reader)
          activityStreamPostsSet = true
        }
        29 -> {
          // A body property, set on the built object, not a constructor argument.
          formGuide = formGuideAdapterForBody.fromJson(reader)
          formGuideSet = true
        }
        30 -> {
          // A body property, set on the built object, not a constructor argument.
          leagueRank = leagueRankAdapterForBody.fromJson(reader)
          leagueRankSet = true
        }
        -1 -> {
          // Keys not listed in options are consumed together with their whole value, including
          // nested objects, so the reader stays aligned for the next key.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // The elvis throw rejects an explicit null for the non-null slug, naming both the Kotlin
          // property and the JSON key. Clearing bit 0 then marks slug as supplied.
          slug = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("slug", "slug",
              reader)
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          _displayName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          club = nullableClubAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        5 -> {
          _clubName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 5).inv()
        }
        6 -> {
          league = nullableLeagueAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 6).inv()
        }
        7 -> {
          _leagueName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 7).inv()
        }
        8 -> {
          _leagueSlug = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 8).inv()
        }
        9 -> {
          // The same null check as for slug applies to each primitive boolean and int branch.
          currentUserOnTeam = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("currentUserOnTeam", "current_user_on_team", reader)
          mask0 = mask0 and (1 shl 9).inv()
        }
        10 -> {
          isActive = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isActive",
              "is_active", reader)
          mask0 = mask0 and (1 shl 10).inv()
        }
        11 -> {
          isCrowdsourced = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("isCrowdsourced", "is_crowdsourced", reader)
          mask0 = mask0 and (1 shl 11).inv()
        }
        12 -> {
          isPrimary = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isPrimary",
              "is_primary", reader)
          mask0 = mask0 and (1 shl 12).inv()
        }
        13 -> {
          requirePermissionToJoin = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("requirePermissionToJoin", "require_permission_to_join",
              reader)
          mask0 = mask0 and (1 shl 13).inv()
        }
        14 -> {
          numberOfCoaches = intAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("numberOfCoaches", "number_of_coaches", reader)
          mask0 = mask0 and (1 shl 14).inv()
        }
        15 -> {
          numberOfDaysSinceLatestUserSignUp = intAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("numberOfDaysSinceLatestUserSignUp",
              "number_of_days_since_latest_user_sign_up", reader)
          mask0 = mask0 and (1 shl 15).inv()
        }
        16 -> {
          _playersCount = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 16).inv()
        }
        17 -> {
          _totalPlayers = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 17).inv()
        }
        18 -> {
          players = nullableSerializablePagedListResponseOfUserAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 18).inv()
        }
        19 -> {
          users = nullableListOfUserAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 19).inv()
        }
        20 -> {
          deeplink = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 20).inv()
        }
        21 -> {
          matches = nullableListOfMatchAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 21).inv()
        }
        22 -> {
          fakeUsers = nullableListOfUserAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 22).inv()
        }
        23 -> {
          nextOpponentTeam = nullableTeamAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 23).inv()
        }
      }
    }
    reader.endObject()
    // Reading all 24 constructor keys clears bits 0 to 23 and leaves only the top 8 bits, which
    // gives 0xff000000. If only "users" (bit 19) is missing, mask0 is 0xff080000, so this test
    // fails and the defaults constructor path runs. Here slug cannot be null, because a null slug
    // would already have thrown.
    if (mask0 == 0xff000000.toInt()) {
      // Every field was present, so the primary constructor can be called directly
      return Team(
          slug = slug as String,
          id = id,
          name = name,
          _displayName = _displayName,
          club = club,
          _clubName = _clubName,
          league = league,
          _leagueName = _leagueName,
          _leagueSlug = _leagueSlug,
          currentUserOnTeam = currentUserOnTeam,
          isActive = isActive,
          isCrowdsourced = isCrowdsourced,
          isPrimary = isPrimary,
          requirePermissionToJoin = requirePermissionToJoin,
          numberOfCoaches = numberOfCoaches,
          numberOfDaysSinceLatestUserSignUp = numberOfDaysSinceLatestUserSignUp,
          _playersCount = _playersCount,
          _totalPlayers = _totalPlayers,
          players = players,
          users = users,
          deeplink = deeplink,
          matches = matches,
          fakeUsers = fakeUsers,
          nextOpponentTeam = nextOpponentTeam
      ).also { if (leagueRankSet) it.leagueRank = leagueRank }.also { if (formGuideSet) it.formGuide = formGuide }.also { if (activityStreamPostsSet) it.activityStreamPosts = activityStreamPosts }.also { if (nextMatchSet) it.nextMatch = nextMatch }.also { if (hasPlayedMatchesSet) it.hasPlayedMatches = hasPlayedMatches }.also { if (seasonEndDateSet) it.seasonEndDate = seasonEndDate }.also { if (seasonStartDateSet) it.seasonStartDate = seasonStartDate }
    }
    // Some fields were absent: use the synthetic defaults constructor so Team's defaults apply
    val localConstructor: Constructor<Team> = this.constructorRef
        ?: Team::class.java.getDeclaredConstructor(
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            Club::class.java,
            String::class.java,
            League::class.java,
            String::class.java,
            String::class.java,
            Boolean::class.javaPrimitiveType,
            Boolean::class.javaPrimitiveType,
            Boolean::class.javaPrimitiveType,
            Boolean::class.javaPrimitiveType,
            Boolean::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
            Int::class.javaObjectType,
            Int::class.javaObjectType,
            SerializablePagedListResponse::class.java,
            List::class.java,
            String::class.java,
            List::class.java,
            List::class.java,
            Team::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
    // The reflective lookup asks for the 24 parameter types in constructor order, followed by an
    // Int mask and Moshi's marker class. That signature must match Team's primary constructor, or
    // getDeclaredConstructor throws. The call passes mask0 so that set bits select Team's default
    // values, with null in the marker slot. As on the direct path, each body property is assigned
    // only if its key was read.
    return localConstructor.newInstance(
        slug,
        id,
        name,
        _displayName,
        club,
        _clubName,
        league,
        _leagueName,
        _leagueSlug,
        currentUserOnTeam,
        isActive,
        isCrowdsourced,
        isPrimary,
        requirePermissionToJoin,
        numberOfCoaches,
        numberOfDaysSinceLatestUserSignUp,
        _playersCount,
        _totalPlayers,
        players,
        users,
        deeplink,
        matches,
        fakeUsers,
        nextOpponentTeam,
        mask0,
        null
    ).also { if (leagueRankSet) it.leagueRank = leagueRank }.also { if (formGuideSet) it.formGuide = formGuide }.also { if (activityStreamPostsSet) it.activityStreamPosts = activityStreamPosts }.also { if (nextMatchSet) it.nextMatch = nextMatch }.also { if (hasPlayedMatchesSet) it.hasPlayedMatches = hasPlayedMatches }.also { if (seasonEndDateSet) it.seasonEndDate = seasonEndDate }.also { if (seasonStartDateSet) it.seasonStartDate = seasonStartDate }
  }

  /**
   * Writes the object with the same key names fromJson reads, so a Team written here can be read
   * back. A null Team throws unless the adapter is wrapped with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: Team?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is named in a fixed order. Whether a key with a null value is actually emitted
    // depends on the writer's serializeNulls setting, because Moshi drops the name of a null value
    // otherwise.
    writer.beginObject()
    writer.name("slug")
    stringAdapter.toJson(writer, value_.slug)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("display_name")
    nullableStringAdapter.toJson(writer, value_._displayName)
    writer.name("club")
    nullableClubAdapter.toJson(writer, value_.club)
    writer.name("club_name")
    nullableStringAdapter.toJson(writer, value_._clubName)
    writer.name("league")
    nullableLeagueAdapter.toJson(writer, value_.league)
    writer.name("league_name")
    nullableStringAdapter.toJson(writer, value_._leagueName)
    writer.name("league_slug")
    nullableStringAdapter.toJson(writer, value_._leagueSlug)
    writer.name("current_user_on_team")
    booleanAdapter.toJson(writer, value_.currentUserOnTeam)
    writer.name("is_active")
    booleanAdapter.toJson(writer, value_.isActive)
    writer.name("is_crowdsourced")
    booleanAdapter.toJson(writer, value_.isCrowdsourced)
    writer.name("is_primary")
    booleanAdapter.toJson(writer, value_.isPrimary)
    writer.name("require_permission_to_join")
    booleanAdapter.toJson(writer, value_.requirePermissionToJoin)
    writer.name("number_of_coaches")
    intAdapter.toJson(writer, value_.numberOfCoaches)
    writer.name("number_of_days_since_latest_user_sign_up")
    intAdapter.toJson(writer, value_.numberOfDaysSinceLatestUserSignUp)
    writer.name("players_count")
    nullableIntAdapter.toJson(writer, value_._playersCount)
    writer.name("total_players")
    nullableIntAdapter.toJson(writer, value_._totalPlayers)
    writer.name("players")
    nullableSerializablePagedListResponseOfUserAdapter.toJson(writer, value_.players)
    writer.name("users")
    nullableListOfUserAdapter.toJson(writer, value_.users)
    writer.name("deep_link")
    nullableStringAdapter.toJson(writer, value_.deeplink)
    writer.name("matches")
    nullableListOfMatchAdapter.toJson(writer, value_.matches)
    writer.name("fake_users")
    nullableListOfUserAdapter.toJson(writer, value_.fakeUsers)
    writer.name("next_opponent_team")
    nullableTeamAdapter.toJson(writer, value_.nextOpponentTeam)
    // Body properties are always written, even ones that fromJson left at their initial values
    // because the key was absent.
    writer.name("season_start_date")
    seasonStartDateAdapterForBody.toJson(writer, value_.seasonStartDate)
    writer.name("season_end_date")
    seasonEndDateAdapterForBody.toJson(writer, value_.seasonEndDate)
    writer.name("has_played_matches")
    hasPlayedMatchesAdapterForBody.toJson(writer, value_.hasPlayedMatches)
    writer.name("next_match")
    nextMatchAdapterForBody.toJson(writer, value_.nextMatch)
    writer.name("activity_stream_posts")
    activityStreamPostsAdapterForBody.toJson(writer, value_.activityStreamPosts)
    writer.name("form_guide")
    formGuideAdapterForBody.toJson(writer, value_.formGuide)
    writer.name("league_rank")
    leagueRankAdapterForBody.toJson(writer, value_.leagueRank)
    writer.endObject()
  }

  /**
   * Returns the fixed label GeneratedJsonAdapter(Team), and 29 is only the builder's starting
   * capacity.
   */
  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("Team").append(')')
  }
}
