/*
 * Converts MatchHeadToHeadPostCard.Data to and from a JSON object with two required teams and five
 * optional values. Reading collects each known key into a local, skips unknown keys, and calls the
 * Data constructor once at the end with every argument. No presence masks or reflection are needed
 * because absent optional keys simply pass null. Writing always emits all seven keys in the order
 * of options.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.base.MoshiAdapters
import com.beltetia.domain.models.ShareImageUrl
import com.beltetia.domain.models.SponsorImage
import com.beltetia.domain.models.brands.BrandImpression
import com.beltetia.domain.models.card.CtaAction
import com.beltetia.domain.models.postcard.MatchHeadToHeadPostCard.Data
import com.beltetia.domain.models.team.Team

class MatchHeadToHeadPostCard_DataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MatchHeadToHeadPostCard.Data>() {

    /**
     * selectName indexes into this list, so the list order and the branch numbers in fromJson must
     * change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("home_team",
            "away_team",
            "background",
            "match_slug",
            "cta_action",
            "card_share_link",
            "brand_impression_tracking")

    /**
     * One Team adapter serves both home_team and away_team; its non-null type makes either team
     * given as JSON null an error.
     */
    private val teamAdapter: JsonAdapter<Team> =
        MoshiAdapters.adapter(moshi, Team::class.java, "homeTeam", "adapter(...)")

    private val nullableSponsorImageAdapter: JsonAdapter<SponsorImage?> =
        MoshiAdapters.adapter(moshi, SponsorImage::class.java, "background", "adapter(...)")

    private val nullableStringAdapter: JsonAdapter<String?> =
        MoshiAdapters.adapter(moshi, String::class.java, "matchSlug", "adapter(...)")

    private val nullableCtaActionAdapter: JsonAdapter<CtaAction?> =
        MoshiAdapters.adapter(moshi, CtaAction::class.java, "ctaAction", "adapter(...)")

    private val nullableShareImageUrlAdapter: JsonAdapter<ShareImageUrl?> =
        MoshiAdapters.adapter(moshi, ShareImageUrl::class.java, "shareImageUrl", "adapter(...)")

    private val nullableBrandImpressionAdapter: JsonAdapter<BrandImpression?> =
        MoshiAdapters.adapter(moshi, BrandImpression::class.java, "brandImpression", "adapter(...)")

    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(MatchHeadToHeadPostCard.Data)")
    }

    /**
     * Every local starts null. A repeated key overwrites the earlier value, and the five optional
     * values stay null when their keys are absent.
     */
    override fun fromJson(reader: JsonReader): Data {
        var homeTeam: Team? = null
        var awayTeam: Team? = null
        var background: SponsorImage? = null
        var matchSlug: String? = null
        var ctaAction: CtaAction? = null
        var shareImageUrl: ShareImageUrl? = null
        var brandImpression: BrandImpression? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null fails at once with unexpectedNull, which reports both the
                // property name and the JSON key.
                0 -> homeTeam = teamAdapter.fromJson(reader) ?: throw Util.unexpectedNull("homeTeam",
                        "home_team", reader)
                1 -> awayTeam = teamAdapter.fromJson(reader) ?: throw Util.unexpectedNull("awayTeam",
                        "away_team", reader)
                2 -> background = nullableSponsorImageAdapter.fromJson(reader)
                3 -> matchSlug = nullableStringAdapter.fromJson(reader)
                4 -> ctaAction = nullableCtaActionAdapter.fromJson(reader)
                5 -> shareImageUrl = nullableShareImageUrlAdapter.fromJson(reader)
                6 -> brandImpression = nullableBrandImpressionAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A team still null here was never present, so missingProperty is raised instead; for
        // example, an object with only "home_team" fails on awayTeam.
        return Data(homeTeam ?: throw Util.missingProperty("homeTeam", "home_team", reader),
                awayTeam ?: throw Util.missingProperty("awayTeam", "away_team", reader),
                background,
                matchSlug,
                ctaAction,
                shareImageUrl,
                brandImpression)
    }

    override fun toJson(writer: JsonWriter, value_: Data?) {
        // A null Data is rejected rather than written; nullSafe turns it into JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All seven keys are written in options order, and nullable values are handed to their
        // adapters unchanged.
        writer.beginObject()
        writer.name("home_team")
        teamAdapter.toJson(writer, value_.homeTeam)
        writer.name("away_team")
        teamAdapter.toJson(writer, value_.awayTeam)
        writer.name("background")
        nullableSponsorImageAdapter.toJson(writer, value_.background)
        writer.name("match_slug")
        nullableStringAdapter.toJson(writer, value_.matchSlug)
        writer.name("cta_action")
        nullableCtaActionAdapter.toJson(writer, value_.ctaAction)
        writer.name("card_share_link")
        nullableShareImageUrlAdapter.toJson(writer, value_.shareImageUrl)
        writer.name("brand_impression_tracking")
        nullableBrandImpressionAdapter.toJson(writer, value_.brandImpression)
        writer.endObject()
    }
}
