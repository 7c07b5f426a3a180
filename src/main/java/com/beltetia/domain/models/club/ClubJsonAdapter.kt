/*
 * Converts between JSON objects and Club instances using Moshi, mapping snake_case keys such as
 * logo_url and team_season_filter_options to Club fields. Reading collects each known key into a
 * local and records in a bit mask which of the fifteen constructor keys appeared. It then builds
 * the Club through its full constructor or, when keys were missing, through a reflectively found
 * defaults constructor. Two further keys, dominant_color and activity_stream_posts, are assigned
 * to properties of the built object afterwards. Writing emits the keys in a fixed order, and
 * nested values go to adapters obtained from the supplied Moshi instance at construction.
 */
package com.beltetia.domain.models.club

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.Friends
import com.beltetia.domain.models.feedposts.FeedPost
import com.beltetia.domain.models.match.Match
import com.beltetia.domain.models.team.Season
import com.beltetia.domain.models.team.Team
import com.beltetia.domain.models.user.User
import com.beltetia.domain.responses.PagedListResponse
import com.beltetia.domain.responses.SerializablePagedListResponse
import java.lang.reflect.Constructor

/**
 * Holds one child adapter per distinct value type, so one String adapter serves the six string
 * keys and one User page adapter serves players, coaches and supporters.
 */
class ClubJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Club>() {
  /**
   * Key order matters: selectName returns the position in this list, and fromJson's branches 0 to
   * 16 and its mask bits depend on it, so a key inserted mid-list would shift every later branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name",
      "slug",
      "id",
      "logo_url",
      "club_logo_url",
      "friends",
      "teams",
      "total_players",
      "active_teams",
      "players",
      "coaches",
      "supporters",
      "deep_link",
      "team_season_filter_options",
      "recently_played_home_matches",
      "dominant_color",
      "activity_stream_posts")

  /**
   * The same instance reads and writes slug, id, logo_url, club_logo_url and deep_link as well as
   * name.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  private val nullableFriendsAdapter: JsonAdapter<Friends?> = moshi.adapter(Friends::class.java,
      emptySet(), "friends")

  private val nullableListOfTeamAdapter: JsonAdapter<List<Team>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Team::class.java), emptySet(),
      "teams")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "totalPlayers")

  private val nullableSerializablePagedListResponseOfTeamAdapter:
      JsonAdapter<SerializablePagedListResponse<Team>?> =
      moshi.adapter(Types.newParameterizedType(SerializablePagedListResponse::class.java,
          Team::class.java), emptySet(), "activeTeams")

  private val nullableSerializablePagedListResponseOfUserAdapter:
      JsonAdapter<SerializablePagedListResponse<User>?> =
      moshi.adapter(Types.newParameterizedType(SerializablePagedListResponse::class.java,
          User::class.java), emptySet(), "players")

  private val nullableListOfSeasonAdapter: JsonAdapter<List<Season>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Season::class.java), emptySet(),
      "seasonFilters")

  private val nullablePagedListResponseOfMatchAdapter: JsonAdapter<PagedListResponse<Match>?> =
      moshi.adapter(Types.newParameterizedType(PagedListResponse::class.java, Match::class.java),
      emptySet(), "recentlyPlayedHomeMatches")

  @Volatile
  private var constructorRef: Constructor<Club>? = null

  /**
   * Kept apart from nullableStringAdapter although it has the same type; it serves only
   * dominant_color, which is set on the object rather than passed to the constructor.
   */
  private val dominantColorAdapterForBody: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "dominantColor")

  private val activityStreamPostsAdapterForBody: JsonAdapter<SerializablePagedListResponse<FeedPost>?> =
      moshi.adapter(Types.newParameterizedType(SerializablePagedListResponse::class.java, FeedPost::class.java), emptySet(), "activityStreamPosts")

  /**
   * Fails if the next token does not start an object; keys may come in any order, and a repeated
   * key keeps its last value.
   */
  override fun fromJson(reader: JsonReader): Club {
    var name: String? = null
    var slug: String? = null
    var id: String? = null
    var logoUrl: String? = null
    var clubLogoUrl: String? = null
    var friends: Friends? = null
    var teams: List<Team>? = null
    var totalPlayers: Int? = null
    var activeTeams: SerializablePagedListResponse<Team>? = null
    var players: SerializablePagedListResponse<User>? = null
    var coaches: SerializablePagedListResponse<User>? = null
    var supporters: SerializablePagedListResponse<User>? = null
    var deeplink: String? = null
    var seasonFilters: List<Season>? = null
    var recentlyPlayedHomeMatches: PagedListResponse<Match>? = null
    // All 32 bits start set; each constructor key found clears its own bit, 0x1 for name up to
    // 0x4000 for recently_played_home_matches, so a bit still set marks a parameter that should
    // take its default.
    var mask0 = -1
    var dominantColor: String? = null
    // Presence flags rather than null checks, so an explicit JSON null for a body key still
    // overwrites the property, while an absent key leaves whatever Club sets.
    var dominantColorSet = false
    var activityStreamPosts: SerializablePagedListResponse<FeedPost>? = null
    var activityStreamPostsSet = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          name = nullableStringAdapter.fromJson(reader)
          // The bit clears even when the value is JSON null, so a present null is passed as null
          // instead of the parameter's default.
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          slug = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          logoUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          clubLogoUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          friends = nullableFriendsAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          teams = nullableListOfTeamAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          totalPlayers = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x80.inv()
        }
        8 -> {
          activeTeams = nullableSerializablePagedListResponseOfTeamAdapter.fromJson(reader)
          mask0 = mask0 and 0x100.inv()
        }
        9 -> {
          players = nullableSerializablePagedListResponseOfUserAdapter.fromJson(reader)
          mask0 = mask0 and 0x200.inv()
        }
        10 -> {
          coaches = nullableSerializablePagedListResponseOfUserAdapter.fromJson(reader)
          mask0 = mask0 and 0x400.inv()
        }
        11 -> {
          supporters = nullableSerializablePagedListResponseOfUserAdapter.fromJson(reader)
          mask0 = mask0 and 0x800.inv()
        }
        12 -> {
          deeplink = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x1000.inv()
        }
        13 -> {
          seasonFilters = nullableListOfSeasonAdapter.fromJson(reader)
          mask0 = mask0 and 0x2000.inv()
        }
        14 -> {
          recentlyPlayedHomeMatches = nullablePagedListResponseOfMatchAdapter.fromJson(reader)
          mask0 = mask0 and 0x4000.inv()
        }
        15 -> {
          // A body property, set on the built object, not a constructor argument.
          dominantColor = dominantColorAdapterForBody.fromJson(reader)
          dominantColorSet = true
        }
        16 -> {
          // A body property, set on the built object, not a constructor argument.
          activityStreamPosts = activityStreamPostsAdapterForBody.fromJson(reader)
          activityStreamPostsSet = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards a nested object or array whole, so unexpected structures under
          // unknown keys do not disturb parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffff8000 is the start value with only the low 15 bits cleared, meaning every constructor
    // key appeared. For example, a body with only name and id leaves mask0 at 0xfffffffa, which
    // fails this test and takes the reflective path.
    if (mask0 == 0xffff8000.toInt()) {
      return Club(
          name = name,
          slug = slug,
          _id = id,
          _logoUrl = logoUrl,
          clubLogoUrl = clubLogoUrl,
          friends = friends,
          teams = teams,
          totalPlayers = totalPlayers,
          activeTeams = activeTeams,
          players = players,
          coaches = coaches,
          supporters = supporters,
          deeplink = deeplink,
          seasonFilters = seasonFilters,
          recentlyPlayedHomeMatches = recentlyPlayedHomeMatches
      ).also { if (activityStreamPostsSet) it.activityStreamPosts = activityStreamPosts }.also { if (dominantColorSet) it.dominantColor = dominantColor }
    } else {
      // Looks up Kotlin's synthetic constructor for default arguments, which takes the 15 values,
      // then the int mask and a marker; a set bit makes it ignore the passed value at that
      // position and use the declared default.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<Club> =
          this.constructorRef ?: Club::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          Friends::class.java, List::class.java, Int::class.javaObjectType,
          SerializablePagedListResponse::class.java, SerializablePagedListResponse::class.java,
          SerializablePagedListResponse::class.java, SerializablePagedListResponse::class.java,
          String::class.java, List::class.java, PagedListResponse::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      // The final null fills the marker slot; the body properties are then assigned exactly as on
      // the direct path.
      return localConstructor.newInstance(name,
          slug,
          id,
          logoUrl,
          clubLogoUrl,
          friends,
          teams,
          totalPlayers,
          activeTeams,
          players,
          coaches,
          supporters,
          deeplink,
          seasonFilters,
          recentlyPlayedHomeMatches,
          mask0,
          null).also { if (activityStreamPostsSet) it.activityStreamPosts = activityStreamPosts }.also { if (dominantColorSet) it.dominantColor = dominantColor }
    }
  }

  /**
   * Writes the keys in the same order as options, taking id and logo_url from _id and _logoUrl so
   * the output keys match what fromJson reads.
   */
  override fun toJson(writer: JsonWriter, value: Club?) {
    if (value == null) {
      // A null Club is rejected rather than written as JSON null; wrapping this adapter with
      // nullSafe handles that case before this method is reached.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.name("slug")
    nullableStringAdapter.toJson(writer, value.slug)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value._id)
    writer.name("logo_url")
    nullableStringAdapter.toJson(writer, value._logoUrl)
    writer.name("club_logo_url")
    nullableStringAdapter.toJson(writer, value.clubLogoUrl)
    writer.name("friends")
    nullableFriendsAdapter.toJson(writer, value.friends)
    writer.name("teams")
    nullableListOfTeamAdapter.toJson(writer, value.teams)
    writer.name("total_players")
    nullableIntAdapter.toJson(writer, value.totalPlayers)
    writer.name("active_teams")
    nullableSerializablePagedListResponseOfTeamAdapter.toJson(writer, value.activeTeams)
    writer.name("players")
    nullableSerializablePagedListResponseOfUserAdapter.toJson(writer, value.players)
    writer.name("coaches")
    nullableSerializablePagedListResponseOfUserAdapter.toJson(writer, value.coaches)
    writer.name("supporters")
    nullableSerializablePagedListResponseOfUserAdapter.toJson(writer, value.supporters)
    writer.name("deep_link")
    nullableStringAdapter.toJson(writer, value.deeplink)
    writer.name("team_season_filter_options")
    nullableListOfSeasonAdapter.toJson(writer, value.seasonFilters)
    writer.name("recently_played_home_matches")
    nullablePagedListResponseOfMatchAdapter.toJson(writer, value.recentlyPlayedHomeMatches)
    writer.name("dominant_color")
    dominantColorAdapterForBody.toJson(writer, value.dominantColor)
    writer.name("activity_stream_posts")
    activityStreamPostsAdapterForBody.toJson(writer, value.activityStreamPosts)
    writer.endObject()
  }

  /**
   * Capacity 29 only presizes the builder; the resulting text is GeneratedJsonAdapter(Club).
   */
  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("Club").append(')')
    }
}
