/*
 * Converts between JSON objects and MatchResultElement.Data with Moshi, using one delegate adapter
 * per field type. fromJson reads keys in any order into locals and records in a bit mask which
 * constructor parameters were seen. It then builds Data either directly or through a cached
 * reflective default-argument constructor. Last, it assigns three mutable properties that are not
 * constructor parameters. toJson writes the same 21 keys in the fixed order of the options table,
 * and the only mutable field is the cached constructor.
 */
package com.beltetia.domain.models.card.elements

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.ImpressionTracking
import com.beltetia.domain.models.card.Action
import com.beltetia.domain.models.match.NewMatch
import com.beltetia.domain.models.team.Team
import java.lang.reflect.Constructor

class MatchResultElement_DataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MatchResultElement.Data>() {
    /**
     * Index order here must match the when branches in fromJson: selectName returns the position
     * of the matched key, so inserting or reordering a name shifts the meaning of every branch
     * after it.
     */
    private val options: JsonReader.Options = JsonReader.Options
            .of("title_text", "match", "theme", "border", "slug", "user_team_slug",
            "home_team_score", "away_team_score", "status", "home_team", "away_team",
            "deemphasized", "can_delete", "can_edit", "actions_pending", "match_type",
            "home_action", "away_action", "element_action", "detail_action", "impression_tracking")

    /**
     * Shared by title_text, slug and user_team_slug; which JSON key it reads is decided by the
     * options table, not by the label passed here.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "titleText")

    private val nullableNewMatchAdapter: JsonAdapter<NewMatch?> =
        moshi.adapter(NewMatch::class.java, emptySet(), "newMatch")

    private val nullableThemeAdapter: JsonAdapter<MatchResultElement.Theme?> =
        moshi.adapter(MatchResultElement.Theme::class.java, emptySet(), "theme")

    /**
     * Non-null Boolean delegate for border, deemphasized, can_delete, can_edit and
     * actions_pending; a JSON null for any of these ends in an exception rather than being read as
     * false.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(),
        "border")

    /**
     * Boxed Int so an absent or null score stays null instead of becoming 0.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "homeTeamScore")

    private val nullableStatusAdapter: JsonAdapter<NewMatch.Status?> =
        moshi.adapter(NewMatch.Status::class.java, emptySet(), "status")

    private val nullableTeamAdapter: JsonAdapter<Team?> =
        moshi.adapter(Team::class.java, emptySet(),
        "homeTeam")

    private val nullableTypeAdapter: JsonAdapter<NewMatch.Type?> =
        moshi.adapter(NewMatch.Type::class.java, emptySet(), "matchType")

    /**
     * Shared by home_action, away_action, element_action and detail_action.
     */
    private val nullableActionAdapter: JsonAdapter<Action?> =
        moshi.adapter(Action::class.java, emptySet(), "homeAction")

    private val nullableImpressionTrackingAdapter: JsonAdapter<ImpressionTracking?> =
        moshi.adapter(ImpressionTracking::class.java, emptySet(), "impression_tracking")

    @Volatile
    private var constructorRef: Constructor<MatchResultElement.Data>? = null

    override fun fromJson(reader: JsonReader): MatchResultElement.Data {
        var titleText: String? = null
        var newMatch: NewMatch? = null
        var theme: MatchResultElement.Theme? = null
        // This false is only a placeholder when the key is absent: the bit stays set, so the mask
        // no longer equals the fast-path value and the constructor path is taken.
        var border = false
        var slug: String? = null
        var userTeamSlug: String? = null
        var homeTeamScore: Int? = null
        var awayTeamScore: Int? = null
        var status: NewMatch.Status? = null
        var homeTeam: Team? = null
        var awayTeam: Team? = null
        var deemphasized = false
        var canDelete = false
        var canEdit = false
        var actionsPending = false
        var matchType: NewMatch.Type? = null
        var homeAction: Action? = null
        var awayAction: Action? = null
        var elementAction: Action? = null
        var detailAction: Action? = null
        var impressionTracking: ImpressionTracking? = null
        // Bits still set in the mask tell the synthetic constructor which parameters take their defaults.
        var mask0 = -1
        reader.beginObject()
        // These flags tell "key absent" apart from "key present with null" for the three
        // properties assigned after construction, since those have no mask bits.
        var elementActionSet = false
        var detailActionSet = false
        var impressionTrackingSet = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // title_text and match clear no mask bit, so reading them never changes which
                // construction path is taken.
                0 -> titleText = nullableStringAdapter.fromJson(reader)
                1 -> newMatch = nullableNewMatchAdapter.fromJson(reader)
                2 -> {
                    theme = nullableThemeAdapter.fromJson(reader)
                    // Each branch clears its own parameter's bit: theme is parameter index 2, so
                    // 0xfffffffb clears bit 2; awayAction at index 17 uses 0xfffdffff to clear bit
                    // 17.
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    // A JSON null is rejected here instead of falling back to a default.
                    border = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("border", "border", reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    slug = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    userTeamSlug = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    homeTeamScore = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    awayTeamScore = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    status = nullableStatusAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    homeTeam = nullableTeamAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    awayTeam = nullableTeamAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    deemphasized = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("deemphasized", "deemphasized", reader)
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }
                12 -> {
                    canDelete = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("canDelete", "can_delete", reader)
                    mask0 = mask0 and 0xffffefff.toInt()
                }
                13 -> {
                    canEdit = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("canEdit", "can_edit", reader)
                    mask0 = mask0 and 0xffffdfff.toInt()
                }
                14 -> {
                    actionsPending = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("actionsPending", "actions_pending", reader)
                    mask0 = mask0 and 0xffffbfff.toInt()
                }
                15 -> {
                    matchType = nullableTypeAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffff7fff.toInt()
                }
                16 -> {
                    homeAction = nullableActionAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffeffff.toInt()
                }
                17 -> {
                    awayAction = nullableActionAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffdffff.toInt()
                }
                18 -> {
                    // Only flagged, not masked: element_action, detail_action and
                    // impression_tracking are applied to the built object in result.apply below.
                    elementAction = nullableActionAdapter.fromJson(reader)
                    elementActionSet = true
                }
                19 -> {
                    detailAction = nullableActionAdapter.fromJson(reader)
                    detailActionSet = true
                }
                20 -> {
                    impressionTracking = nullableImpressionTrackingAdapter.fromJson(reader)
                    impressionTrackingSet = true
                }
            }
        }
        reader.endObject()
        val result: MatchResultElement.Data
        // 0xfffc0003 is the mask once bits 2 through 17 are all cleared, meaning every key from
        // theme to away_action was present, while bits 0 and 1 never clear. For example, if slug
        // is absent, bit 4 stays set, the mask is 0xfffc0013 and the else branch runs.
        if (mask0 == 0xfffc0003.toInt()) {
            result = MatchResultElement.Data(
                    titleText = titleText,
                    newMatch = newMatch,
                    theme = theme,
                    border = border,
                    slug = slug,
                    userTeamSlug = userTeamSlug,
                    homeTeamScore = homeTeamScore,
                    awayTeamScore = awayTeamScore,
                    status = status,
                    homeTeam = homeTeam,
                    awayTeam = awayTeam,
                    deemphasized = deemphasized,
                    canDelete = canDelete,
                    canEdit = canEdit,
                    actionsPending = actionsPending,
                    matchType = matchType,
                    homeAction = homeAction,
                    awayAction = awayAction
            )
        } else {
            // Looks up the synthetic constructor once: the 18 Data parameters, then an Int for the
            // mask, then the default-constructor marker type; primitive class objects stand where
            // a property is a non-null Boolean.
            val localConstructor: Constructor<MatchResultElement.Data> = this.constructorRef
                    ?: MatchResultElement.Data::class.java.getDeclaredConstructor(
                            String::class.java, NewMatch::class.java, MatchResultElement.Theme::class.java,
                            Boolean::class.javaPrimitiveType, String::class.java, String::class.java,
                            Int::class.javaObjectType, Int::class.javaObjectType, NewMatch.Status::class.java,
                            Team::class.java, Team::class.java, Boolean::class.javaPrimitiveType,
                            Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                            Boolean::class.javaPrimitiveType, NewMatch.Type::class.java, Action::class.java,
                            Action::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorRef = it }
            // Arguments must follow the declared parameter order exactly; the trailing null fills
            // the marker slot.
            result = localConstructor.newInstance(titleText, newMatch, theme, border, slug, userTeamSlug,
                    homeTeamScore, awayTeamScore, status, homeTeam, awayTeam, deemphasized, canDelete,
                    canEdit, actionsPending, matchType, homeAction, awayAction, mask0, null)
        }
        // Assigned only when the key appeared, so an explicit null overwrites whatever Data starts
        // with, while an absent key leaves the initial value untouched.
        return result.apply {
            if (elementActionSet) {
                element_action = elementAction
            }
            if (detailActionSet) {
                detail_action = detailAction
            }
            if (impressionTrackingSet) {
                impression_tracking = impressionTracking
            }
        }
    }

    override fun toJson(writer: JsonWriter,
            value_: MatchResultElement.Data?) {
        // Accepts non-null values only; callers that need to write null wrap this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every key is written on each call in options order; for null values the nullable
        // delegates call the writer's null handling, which decides whether the pair appears in the
        // output.
        writer.name("title_text")
        nullableStringAdapter.toJson(writer, value_.titleText)
        writer.name("match")
        nullableNewMatchAdapter.toJson(writer, value_.newMatch)
        writer.name("theme")
        nullableThemeAdapter.toJson(writer, value_.theme)
        writer.name("border")
        booleanAdapter.toJson(writer, value_.border)
        writer.name("slug")
        nullableStringAdapter.toJson(writer, value_.slug)
        writer.name("user_team_slug")
        nullableStringAdapter.toJson(writer, value_.userTeamSlug)
        writer.name("home_team_score")
        nullableIntAdapter.toJson(writer, value_.homeTeamScore)
        writer.name("away_team_score")
        nullableIntAdapter.toJson(writer, value_.awayTeamScore)
        writer.name("status")
        nullableStatusAdapter.toJson(writer, value_.status)
        writer.name("home_team")
        nullableTeamAdapter.toJson(writer, value_.homeTeam)
        writer.name("away_team")
        nullableTeamAdapter.toJson(writer, value_.awayTeam)
        writer.name("deemphasized")
        booleanAdapter.toJson(writer, value_.deemphasized)
        writer.name("can_delete")
        booleanAdapter.toJson(writer, value_.canDelete)
        writer.name("can_edit")
        booleanAdapter.toJson(writer, value_.canEdit)
        writer.name("actions_pending")
        booleanAdapter.toJson(writer, value_.actionsPending)
        writer.name("match_type")
        nullableTypeAdapter.toJson(writer, value_.matchType)
        writer.name("home_action")
        nullableActionAdapter.toJson(writer, value_.homeAction)
        writer.name("away_action")
        nullableActionAdapter.toJson(writer, value_.awayAction)
        // The three post-construction properties are written like the rest, so reading the output
        // back sets their flags and restores them.
        writer.name("element_action")
        nullableActionAdapter.toJson(writer, value_.element_action)
        writer.name("detail_action")
        nullableActionAdapter.toJson(writer, value_.detail_action)
        writer.name("impression_tracking")
        nullableImpressionTrackingAdapter.toJson(writer, value_.impression_tracking)
        writer.endObject()
    }

    /**
     * Fixed label for debugging; it carries no instance data.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(MatchResultElement.Data)"
    }
}
