/*
 * Converts the JSON object for a head-to-head prediction card into
 * `MatchHeadToHeadPredictionPostCard.Data` and back again, using Moshi. `fromJson` matches each
 * key against a fixed name table and passes the value to the adapter for its type. The two teams
 * are the only required values, and every other field may be absent or null. `toJson` writes all
 * nine keys in the same order as the name table.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.base.MoshiAdapters
import com.beltetia.domain.models.ShareImageUrl
import com.beltetia.domain.models.card.CtaAction
import com.beltetia.domain.models.team.Team

public class MatchHeadToHeadPredictionPostCard_DataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MatchHeadToHeadPredictionPostCard.Data>() {
    /**
     * `selectName` returns the position of a key in this list, so the order here must match the
     * branch numbers in `fromJson`. For example, "home_team" is at index 4, which is the branch
     * that fills `homeTeam`.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "coming_up", "title", "win_percentage", "lose_percentage",
            "home_team", "away_team", "match_slug", "card_share_url", "cta_action"
          )

    /**
     * Shared by the three string fields: `comingUp`, `title` and `matchSlug`.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = MoshiAdapters.createAdapter(moshi, String::class.java,
        "comingUp", "adapter(...)")

    /**
     * Boxed `Int` type, so a JSON null gives a null percentage instead of failing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = MoshiAdapters.createAdapter(moshi,
        Int::class.javaObjectType, "winPercentage", "adapter(...)")

    /**
     * Not nullable, because `Data` requires both teams; a null here is rejected where the value is
     * read.
     */
    private val teamAdapter: JsonAdapter<Team> = MoshiAdapters.createAdapter(moshi, Team::class.java,
        "homeTeam", "adapter(...)")

    private val nullableShareImageUrlAdapter: JsonAdapter<ShareImageUrl?> =
        MoshiAdapters.createAdapter(moshi, ShareImageUrl::class.java, "shareImageUrl", "adapter(...)")

    private val nullableCtaActionAdapter: JsonAdapter<CtaAction?> = MoshiAdapters.createAdapter(moshi,
        CtaAction::class.java, "ctaAction", "adapter(...)")

    /**
     * Reads one object. If a key appears twice, its last value wins, and keys that are not in
     * `options` are discarded.
     */
    override fun fromJson(reader: JsonReader): MatchHeadToHeadPredictionPostCard.Data {
        // Every local starts as null, so for the optional fields an absent key and an explicit
        // JSON null give the same result.
        var comingUp: String? = null
        var title: String? = null
        var winPercentage: Int? = null
        var losePercentage: Int? = null
        var homeTeam: Team? = null
        var awayTeam: Team? = null
        var matchSlug: String? = null
        var shareImageUrl: ShareImageUrl? = null
        var ctaAction: CtaAction? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> comingUp = nullableStringAdapter.fromJson(reader)
                1 -> title = nullableStringAdapter.fromJson(reader)
                2 -> winPercentage = nullableIntAdapter.fromJson(reader)
                3 -> losePercentage = nullableIntAdapter.fromJson(reader)
                // A "home_team" key with a null value fails here with `unexpectedNull`. That is a
                // different error from the key being absent, which is caught when the object is
                // built.
                4 -> homeTeam = teamAdapter.fromJson(reader) ?: throw Util.unexpectedNull("homeTeam",
                            "home_team", reader)
                5 -> awayTeam = teamAdapter.fromJson(reader) ?: throw Util.unexpectedNull("awayTeam",
                            "away_team", reader)
                6 -> matchSlug = nullableStringAdapter.fromJson(reader)
                7 -> shareImageUrl = nullableShareImageUrlAdapter.fromJson(reader)
                8 -> ctaAction = nullableCtaActionAdapter.fromJson(reader)
                -1 -> {
                  // Unknown name, skip it.
                  reader.skipName()
                  // `skipName` has already dropped the key, and this call drops its whole value,
                  // including any nested objects or arrays. The loop then continues at the next
                  // key.
                  reader.skipValue()
                }
            }
        }
        reader.endObject()
        // After the whole object has been read, a team that never appeared is reported with
        // `missingProperty`. For example, `{"home_team":{...}}` on its own fails here because
        // `awayTeam` is still null.
        return MatchHeadToHeadPredictionPostCard.Data(
            comingUp = comingUp,
            title = title,
            winPercentage = winPercentage,
            losePercentage = losePercentage,
            homeTeam = homeTeam ?: throw Util.missingProperty("homeTeam", "home_team", reader),
            awayTeam = awayTeam ?: throw Util.missingProperty("awayTeam", "away_team", reader),
            matchSlug = matchSlug,
            shareImageUrl = shareImageUrl,
            ctaAction = ctaAction
        )
    }

    /**
     * Writing a null `Data` directly is rejected. A caller who needs null output wraps this
     * adapter with `nullSafe()`.
     */
    override fun toJson(writer: JsonWriter, value_: MatchHeadToHeadPredictionPostCard.Data?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Keys are written in a fixed order. Whether null values appear in the output depends on
        // the writer's `serializeNulls` setting.
        writer.name("coming_up")
        nullableStringAdapter.toJson(writer, value_.comingUp)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("win_percentage")
        nullableIntAdapter.toJson(writer, value_.winPercentage)
        writer.name("lose_percentage")
        nullableIntAdapter.toJson(writer, value_.losePercentage)
        writer.name("home_team")
        teamAdapter.toJson(writer, value_.homeTeam)
        writer.name("away_team")
        teamAdapter.toJson(writer, value_.awayTeam)
        writer.name("match_slug")
        nullableStringAdapter.toJson(writer, value_.matchSlug)
        writer.name("card_share_url")
        nullableShareImageUrlAdapter.toJson(writer, value_.shareImageUrl)
        writer.name("cta_action")
        nullableCtaActionAdapter.toJson(writer, value_.ctaAction)
        writer.endObject()
    }

    /**
     * The capacity of 60 only pre-sizes the builder; the text is the same with any capacity.
     */
    override fun toString(): String = buildString(60) {
        append("GeneratedJsonAdapter(").append("MatchHeadToHeadPredictionPostCard.Data").append(')') }
}
