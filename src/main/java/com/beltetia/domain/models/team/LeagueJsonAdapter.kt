/*
 * Converts a League to and from JSON. name, slug, player count, age group and region go to the
 * constructor. id, teams, matches and activity_stream_posts are assigned after construction
 * through applyBody. Every value is nullable, so no key is required and explicit nulls are
 * accepted. Only name has a mask bit because only name has a default; when name is absent, the
 * default-argument constructor is found by reflection and cached in constructorRef.
 */
package com.beltetia.domain.models.team

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.beltetia.domain.models.feedposts.FeedPost
import com.beltetia.domain.models.match.Match
import com.beltetia.domain.responses.PagedListResponse
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.staticdata.AgeGroup
import com.beltetia.domain.models.staticdata.Region
import java.lang.reflect.Constructor

@Suppress("unused")
class LeagueJsonAdapter(
    moshi: Moshi
) : JsonAdapter<League>() {
    /**
     * selectName returns the position of a key in this list, so the branches in fromJson must
     * follow the same order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name",
            "slug",
            "league_player_count",
            "agegroup",
            "region",
            "id",
            "teams",
            "matches",
            "activity_stream_posts")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "name")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "playerCount")

    private val nullableAgeGroupAdapter: JsonAdapter<AgeGroup?> =
            moshi.adapter(AgeGroup::class.java, emptySet(), "ageGroup")

    private val nullableRegionAdapter: JsonAdapter<Region?> =
            moshi.adapter(Region::class.java, emptySet(), "region")

    /**
     * The parameterized types let Moshi pick adapters for the list and page element types rather
     * than for raw List or PagedListResponse.
     */
    private val nullableListOfTeamAdapter: JsonAdapter<List<Team>?> = moshi.adapter(
            Types.newParameterizedType(List::class.java, Team::class.java), emptySet(), "teams")

    private val nullableMatchPageAdapter: JsonAdapter<PagedListResponse<Match>?> = moshi.adapter(
            Types.newParameterizedType(PagedListResponse::class.java, Match::class.java), emptySet(),
            "matches")

    private val nullablePostPageAdapter: JsonAdapter<PagedListResponse<FeedPost>?> = moshi.adapter(
            Types.newParameterizedType(PagedListResponse::class.java, FeedPost::class.java), emptySet(),
            "activityStreamPosts")

    @Volatile
    private var constructorRef: Constructor<League>? = null

    override fun toString(): String = buildString(36) { append("GeneratedJsonAdapter(").append("League").append(')') }

    override fun fromJson(reader: JsonReader): League {
        var name: String? = null
        var slug: String? = null
        var playerCount: Int? = null
        var ageGroup: AgeGroup? = null
        var region: Region? = null
        // Only bit 0, for name, is ever cleared; -1 means the name key was not seen.
        var mask0 = -1
        var id: String? = null
        var teams: List<Team>? = null
        var matches: PagedListResponse<Match>? = null
        var activityStreamPosts: PagedListResponse<FeedPost>? = null
        // Body properties are set on the built league.
        val applyBody: (League) -> Unit = {
            it.id = id
            it.teams = teams
            it.matches = matches
            it.activityStreamPosts = activityStreamPosts
        }
        // The applyBody lambda reads these vars when it runs, not when it is created, so applying
        // it after the loop picks up the parsed values in both return branches.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    // An explicit JSON null still clears the bit, so the constructor receives null
                    // instead of its default.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                // slug has no default, so its absence needs no mask bit and simply leaves it null.
                1 -> slug = nullableStringAdapter.fromJson(reader)
                2 -> playerCount = nullableIntAdapter.fromJson(reader)
                3 -> ageGroup = nullableAgeGroupAdapter.fromJson(reader)
                4 -> region = nullableRegionAdapter.fromJson(reader)
                5 -> id = nullableStringAdapter.fromJson(reader)
                6 -> teams = nullableListOfTeamAdapter.fromJson(reader)
                7 -> matches = nullableMatchPageAdapter.fromJson(reader)
                8 -> activityStreamPosts = nullablePostPageAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This holds only when the name key was seen; for example, {"slug":"a"} leaves mask0 at -1
        // and takes the reflective branch, where name gets its default.
        if (mask0 == 0xfffffffe.toInt()) {
            return League(
                name = name,
                slug = slug,
                playerCount = playerCount,
                ageGroup = ageGroup,
                region = region
            ).also(applyBody)
        } else {
            // The lookup matches the default-argument constructor: five property types, with the
            // player count boxed to match Int?, then an int mask and the DefaultConstructorMarker.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<League> = this.constructorRef ?:
                    League::class.java.getDeclaredConstructor(String::class.java,
                            String::class.java, Int::class.javaObjectType, AgeGroup::class.java,
                            Region::class.java, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // mask0 tells the constructor which arguments to replace with defaults; the trailing
            // marker argument is passed as null.
            return localConstructor.newInstance(
                name,
                slug,
                playerCount,
                ageGroup,
                region,
                mask0,
                null
            ).also(applyBody)
        }
    }

    /**
     * Writes all nine keys, including the body properties that are not parcelled, and rejects a
     * null League rather than writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: League?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("slug")
        nullableStringAdapter.toJson(writer, value_.slug)
        writer.name("league_player_count")
        nullableIntAdapter.toJson(writer, value_.playerCount)
        writer.name("agegroup")
        nullableAgeGroupAdapter.toJson(writer, value_.ageGroup)
        writer.name("region")
        nullableRegionAdapter.toJson(writer, value_.region)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("teams")
        nullableListOfTeamAdapter.toJson(writer, value_.teams)
        writer.name("matches")
        nullableMatchPageAdapter.toJson(writer, value_.matches)
        writer.name("activity_stream_posts")
        nullablePostPageAdapter.toJson(writer, value_.activityStreamPosts)
        writer.endObject()
    }
}
