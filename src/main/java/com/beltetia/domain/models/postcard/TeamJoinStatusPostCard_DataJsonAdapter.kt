/*
 * Moshi adapter for TeamJoinStatusPostCard.Data, the payload that the card adapter reads from
 * "data". fromJson collects every value into a nullable local while walking the object. It then
 * checks the required values and calls the Data constructor directly, since Data declares no
 * defaults. toJson writes all six keys back under the same snake_case names.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.base.MoshiAdapters
import com.beltetia.domain.models.card.CtaAction
import com.beltetia.domain.models.team.Team

class TeamJoinStatusPostCard_DataJsonAdapter(moshi: Moshi) : JsonAdapter<TeamJoinStatusPostCard.Data>() {

    /**
     * The positions in this list are the indices matched by the when in fromJson, so keep the two
     * in step when adding or reordering keys.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "title",
        "subtitle",
        "team",
        "show_notify",
        "footer_text",
        "cta_action"
    )

    private val stringAdapter: JsonAdapter<String> =
        MoshiAdapters.adapter(moshi, String::class.java, "title", "adapter(...)")

    /**
     * This single nullable String adapter reads both subtitle and footer_text.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        MoshiAdapters.adapter(moshi, String::class.java, "subtitle", "adapter(...)")

    private val nullableTeamAdapter: JsonAdapter<Team?> =
        MoshiAdapters.adapter(moshi, Team::class.java, "team", "adapter(...)")

    private val booleanAdapter: JsonAdapter<Boolean> =
        MoshiAdapters.adapter(moshi, Boolean::class.javaPrimitiveType!!, "showNotify", "adapter(...)")

    private val nullableCtaActionAdapter: JsonAdapter<CtaAction?> =
        MoshiAdapters.adapter(moshi, CtaAction::class.java, "ctaAction", "adapter(...)")

    /**
     * title and show_notify are required. An explicit null throws unexpectedNull inside the loop,
     * and an absent key throws missingProperty after it. Example: {"title": "x"} reads through to
     * endObject and then fails on show_notify.
     */
    override fun fromJson(reader: JsonReader): TeamJoinStatusPostCard.Data {
        var title: String? = null
        var subtitle: String? = null
        var team: Team? = null
        var showNotify: Boolean? = null
        var footerText: String? = null
        var ctaAction: CtaAction? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys that are not in options are skipped along with their values, so extra
                    // fields do not fail the parse.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    title = stringAdapter.fromJson(reader)
                    if (title == null) {
                        throw Util.unexpectedNull("title", "title", reader)
                    }
                }
                1 -> {
                    // Optional fields accept JSON null and stay null when absent, and a repeated
                    // key keeps its last value.
                    subtitle = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    team = nullableTeamAdapter.fromJson(reader)
                }
                3 -> {
                    showNotify = booleanAdapter.fromJson(reader)
                    if (showNotify == null) {
                        throw Util.unexpectedNull("showNotify", "show_notify", reader)
                    }
                }
                4 -> {
                    footerText = nullableStringAdapter.fromJson(reader)
                }
                5 -> {
                    ctaAction = nullableCtaActionAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()

        // These checks also smart-cast title and showNotify to non-null for the constructor call
        // below.
        if (title == null) {
            throw Util.missingProperty("title", "title", reader)
        }
        if (showNotify == null) {
            throw Util.missingProperty("showNotify", "show_notify", reader)
        }

        return TeamJoinStatusPostCard.Data(
            title = title,
            subtitle = subtitle,
            team = team,
            showNotify = showNotify,
            footerText = footerText,
            ctaAction = ctaAction
        )
    }

    /**
     * Keys are written in the same order as options. Nulls for the optional fields are handed to
     * the writer, which decides whether to emit them.
     */
    override fun toJson(writer: JsonWriter, value_: TeamJoinStatusPostCard.Data?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)

        writer.name("subtitle")
        nullableStringAdapter.toJson(writer, value_.subtitle)

        writer.name("team")
        nullableTeamAdapter.toJson(writer, value_.team)

        writer.name("show_notify")
        booleanAdapter.toJson(writer, value_.showNotify)

        writer.name("footer_text")
        nullableStringAdapter.toJson(writer, value_.footerText)

        writer.name("cta_action")
        nullableCtaActionAdapter.toJson(writer, value_.ctaAction)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(" + "TeamJoinStatusPostCard.Data" + ")"
}
