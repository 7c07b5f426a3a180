/*
 * Converts Top3PlayersPostCard.Data to and from a JSON object whose snake_case keys map to
 * camelCase constructor parameters. fromJson reads keys in any order into nullable locals, skips
 * unknown keys, and once the object closes builds Data in a single constructor call. title and
 * ranked_users are required and non-null; the seven other fields are optional and passed as null
 * when absent. One shared String? adapter serves every optional text field.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.brands.BrandImpression
import com.beltetia.domain.models.postcard.Top3PlayersPostCard.RankedUser

internal class Top3PlayersPostCard_DataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Top3PlayersPostCard.Data>() {

    /**
     * Branch indexes in fromJson follow this order, so 0 is title and 6 is ranked_users;
     * "user_team_slug" feeds teamSlug and "brand_impression_tracking" feeds brandImpression.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title",
            "subtitle",
            "date_range_text",
            "section_title_left",
            "section_title_right",
            "user_team_slug",
            "ranked_users",
            "background_image_url",
            "brand_impression_tracking")

    /**
     * Used only for title; a JSON null comes back as null here, which fromJson turns into an
     * error.
     */
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java,
            emptySet(), "title")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java,
            emptySet(), "subtitle")

    /**
     * Types.newParameterizedType builds List<RankedUser> so Moshi resolves an adapter for the
     * element type rather than treating the list as raw.
     */
    private val listOfRankedUserAdapter:
            JsonAdapter<List<RankedUser>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, RankedUser::class.java),
            emptySet(), "users")

    private val nullableBrandImpressionAdapter:
            JsonAdapter<BrandImpression?> =
            moshi.adapter(BrandImpression::class.java, emptySet(), "brandImpression")

    override fun fromJson(reader: JsonReader): Top3PlayersPostCard.Data {
        var title: String? = null
        var users: List<RankedUser>? = null
        var subtitle: String? = null
        var dateRangeText: String? = null
        var sectionTitleLeft: String? = null
        var sectionTitleRight: String? = null
        var teamSlug: String? = null
        var backgroundImageUrl: String? = null
        var brandImpression: BrandImpression? = null
        reader.beginObject()
        while (reader.hasNext()) {
          when (reader.selectName(options)) {
            // An explicit null fails here with unexpectedNull, while an absent title fails later
            // with missingProperty, so the two cases report different errors.
            0 -> title = stringAdapter.fromJson(reader) ?: throw (Util.unexpectedNull("title",
                    "title", reader))
            1 -> subtitle = nullableStringAdapter.fromJson(reader)
            2 -> dateRangeText = nullableStringAdapter.fromJson(reader)
            3 -> sectionTitleLeft = nullableStringAdapter.fromJson(reader)
            4 -> sectionTitleRight = nullableStringAdapter.fromJson(reader)
            5 -> teamSlug = nullableStringAdapter.fromJson(reader)
            // An empty array is accepted and yields an empty users list; only null or absence
            // fails.
            6 -> users = listOfRankedUserAdapter.fromJson(reader) ?: throw (Util.unexpectedNull("users",
                    "ranked_users", reader))
            7 -> backgroundImageUrl = nullableStringAdapter.fromJson(reader)
            8 -> brandImpression = nullableBrandImpressionAdapter.fromJson(reader)
            -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              // skipValue discards the whole value, nested objects or arrays included, so reading
              // resumes at the next key.
              reader.skipValue()
            }
          }
        }
        reader.endObject()
        // Example: {"title":"Top","ranked_users":[]} yields Data with title "Top", an empty users
        // list and all seven optional fields null.
        return Top3PlayersPostCard.Data(
            title = title ?: throw (Util.missingProperty("title", "title", reader)),
            subtitle = subtitle,
            dateRangeText = dateRangeText,
            sectionTitleLeft = sectionTitleLeft,
            sectionTitleRight = sectionTitleRight,
            teamSlug = teamSlug,
            users = users ?: throw (Util.missingProperty("users", "ranked_users", reader)),
            backgroundImageUrl = backgroundImageUrl,
            brandImpression = brandImpression
        )
    }

    override fun toJson(writer: JsonWriter, value_: Top3PlayersPostCard.Data?) {
        if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written, optional ones included, under the same names fromJson accepts.
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("subtitle")
        nullableStringAdapter.toJson(writer, value_.subtitle)
        writer.name("date_range_text")
        nullableStringAdapter.toJson(writer, value_.dateRangeText)
        writer.name("section_title_left")
        nullableStringAdapter.toJson(writer, value_.sectionTitleLeft)
        writer.name("section_title_right")
        nullableStringAdapter.toJson(writer, value_.sectionTitleRight)
        writer.name("user_team_slug")
        nullableStringAdapter.toJson(writer, value_.teamSlug)
        writer.name("ranked_users")
        listOfRankedUserAdapter.toJson(writer, value_.users)
        writer.name("background_image_url")
        nullableStringAdapter.toJson(writer, value_.backgroundImageUrl)
        writer.name("brand_impression_tracking")
        nullableBrandImpressionAdapter.toJson(writer, value_.brandImpression)
        writer.endObject()
    }

    override fun toString(): String = buildString(58) {
        append("GeneratedJsonAdapter(").append("Top3PlayersPostCard.Data").append(')')
    }
}
