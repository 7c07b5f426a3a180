/*
 * Converts RemotePlayerSelection to and from a JSON object with snake_case keys. Each property
 * type has a delegate adapter, obtained from the Moshi instance once at construction. fromJson
 * matches each key to its index in the options table, decodes the value into a local, and records
 * in mask0 whether match and published appeared. It then builds the object through either the
 * ordinary constructor or a cached reflective constructor that applies defaults. toJson writes
 * every property back under the same keys in a fixed order, and the lazily cached constructor is
 * the only mutable state.
 */
package com.beltetia.domain.models.card.elements.coach.playerselection

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.user.User
import java.lang.reflect.Constructor
import java.util.Date

class RemotePlayerSelectionJsonAdapter(moshi: Moshi) :
        JsonAdapter<RemotePlayerSelection>() {
    /**
     * Key order fixes the indices that selectName returns in fromJson, so inserting or reordering
     * a name here shifts every branch of the when below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("coach", "players",
            "fake_players", "coach_player_list_type", "publish_time",
            "default_publish_time", "maximum_publish_time", "match", "match_tag", "published")

    /**
     * The third argument only labels the property in error messages; each delegate is resolved
     * once here and reused for every read and write.
     */
    private val nullableUserAdapter: JsonAdapter<User?> = moshi.adapter(User::class.java,
            emptySet(), "coach")

    private val listOfSelectablePlayerAdapter: JsonAdapter<List<RemotePlayerSelection.SelectablePlayer>>
            = moshi.adapter(Types.newParameterizedType(List::class.java,
            RemotePlayerSelection.SelectablePlayer::class.java), emptySet(), "players")

    private val listOfSelectableFakePlayerAdapter: JsonAdapter<List<RemotePlayerSelection.SelectableFakePlayer>>
            = moshi.adapter(Types.newParameterizedType(List::class.java,
            RemotePlayerSelection.SelectableFakePlayer::class.java), emptySet(), "fakePlayers")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "coachPlayerListType")

    private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java,
            emptySet(), "publishTime")

    /**
     * Both default_publish_time and maximum_publish_time share this non-null delegate, and
     * fromJson rejects a JSON null for either.
     */
    private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java,
            emptySet(), "defaultPublishTime")

    private val nullablePlayerSelectionMatchAdapter: JsonAdapter<RemotePlayerSelection.PlayerSelectionMatch?>
            = moshi.adapter(RemotePlayerSelection.PlayerSelectionMatch::class.java,
            emptySet(), "match")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "matchTag")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "published")

    @Volatile
    private var constructorRef: Constructor<RemotePlayerSelection>? = null

    override fun fromJson(reader: JsonReader): RemotePlayerSelection {
        // Starts non-null so the cast in the direct-constructor branch cannot fail; that branch is
        // only reached after key 9 was read with a non-null value anyway.
        var published: Boolean? = false
        reader.beginObject()
        // Bits still set in mask0 select the constructor defaults for absent properties.
        var mask0 = -1
        var coach: User? = null
        var players: List<RemotePlayerSelection.SelectablePlayer>? = null
        var fakePlayers: List<RemotePlayerSelection.SelectableFakePlayer>? = null
        var coachPlayerListType: String? = null
        var publishTime: Date? = null
        var defaultPublishTime: Date? = null
        var maximumPublishTime: Date? = null
        var match: RemotePlayerSelection.PlayerSelectionMatch? = null
        var matchTag: String? = null
        while (reader.hasNext()) {
            // Unknown keys return -1 and are skipped. A repeated key overwrites the earlier value,
            // so the last occurrence wins.
            when (reader.selectName(options)) {
                0 -> coach = nullableUserAdapter.fromJson(reader)
                // A present but null value fails here with unexpectedNull, whereas an absent key
                // is only reported after the object ends, as missingProperty.
                1 -> players = listOfSelectablePlayerAdapter.fromJson(reader) ?: throw Util.unexpectedNull("players",
                        "players", reader)
                2 -> fakePlayers = listOfSelectableFakePlayerAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fakePlayers",
                        "fake_players", reader)
                3 -> coachPlayerListType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("coachPlayerListType",
                        "coach_player_list_type", reader)
                // publish_time, like coach and match_tag, accepts null and has no mask bit, so an
                // absent key and an explicit null both leave the local null.
                4 -> publishTime = nullableDateAdapter.fromJson(reader)
                5 -> defaultPublishTime = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("defaultPublishTime",
                        "default_publish_time", reader)
                6 -> maximumPublishTime = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("maximumPublishTime",
                        "maximum_publish_time", reader)
                7 -> {
                    match = nullablePlayerSelectionMatchAdapter.fromJson(reader)
                    // Clears bit 7, the position of match in the constructor's parameter list, so
                    // an explicit null match is kept instead of being replaced by the default.
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> matchTag = nullableStringAdapter.fromJson(reader)
                9 -> {
                    published = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("published",
                            "published", reader)
                    // Clears bit 9, the position of published; match and published are the only
                    // properties that change mask0.
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffd7f is -1 with only bits 7 and 9 cleared, meaning both match and published were
        // present, so the plain constructor is enough. Example: JSON with match but no published
        // leaves mask0 at 0xffffff7f, which fails this test and takes the reflective branch with
        // bit 9 still set.
        if (mask0 == 0xfffffd7f.toInt()) {
            return RemotePlayerSelection(
                    coach = coach,
                    players = players ?: throw Util.missingProperty("players", "players", reader),
                    fakePlayers = fakePlayers ?: throw Util.missingProperty("fakePlayers", "fake_players",
                            reader),
                    coachPlayerListType = coachPlayerListType ?: throw Util.missingProperty("coachPlayerListType",
                            "coach_player_list_type", reader),
                    publishTime = publishTime,
                    defaultPublishTime = defaultPublishTime ?: throw Util.missingProperty("defaultPublishTime",
                            "default_publish_time", reader),
                    maximumPublishTime = maximumPublishTime ?: throw Util.missingProperty("maximumPublishTime",
                            "maximum_publish_time", reader),
                    match = match,
                    matchTag = matchTag,
                    published = published as Boolean
            )
        } else {
            // The looked-up signature is the ten property types followed by the int mask and the
            // marker parameter. It must stay in step with the constructor's parameter list, or
            // getDeclaredConstructor throws NoSuchMethodException.
            val localConstructor: Constructor<RemotePlayerSelection> = this.constructorRef
                    ?: RemotePlayerSelection::class.java.getDeclaredConstructor(User::class.java,
                            List::class.java, List::class.java, String::class.java, Date::class.java,
                            Date::class.java, Date::class.java,
                            RemotePlayerSelection.PlayerSelectionMatch::class.java, String::class.java,
                            Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Required properties are checked before the call, so a missing players, fake_players,
            // coach_player_list_type or either date throws first. When bit 9 is set, the
            // placeholder false passed for published is ignored and the constructor's default is
            // used.
            return localConstructor.newInstance(
                    coach,
                    players ?: throw Util.missingProperty("players", "players", reader),
                    fakePlayers ?: throw Util.missingProperty("fakePlayers", "fake_players", reader),
                    coachPlayerListType ?: throw Util.missingProperty("coachPlayerListType",
                            "coach_player_list_type", reader),
                    publishTime,
                    defaultPublishTime ?: throw Util.missingProperty("defaultPublishTime",
                            "default_publish_time", reader),
                    maximumPublishTime ?: throw Util.missingProperty("maximumPublishTime",
                            "maximum_publish_time", reader),
                    match,
                    matchTag,
                    published,
                    mask0,
                    /* DefaultConstructorMarker */ null
            )
        }
    }

    /**
     * Throws on a null top-level value instead of writing JSON null; callers that need null
     * support wrap the adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: RemotePlayerSelection?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes the keys in the same order as the options table, each through the same delegate
        // that fromJson uses to read it.
        writer.beginObject()
        writer.name("coach")
        nullableUserAdapter.toJson(writer, value_.coach)
        writer.name("players")
        listOfSelectablePlayerAdapter.toJson(writer, value_.players)
        writer.name("fake_players")
        listOfSelectableFakePlayerAdapter.toJson(writer, value_.fakePlayers)
        writer.name("coach_player_list_type")
        stringAdapter.toJson(writer, value_.coachPlayerListType)
        writer.name("publish_time")
        nullableDateAdapter.toJson(writer, value_.publishTime)
        writer.name("default_publish_time")
        dateAdapter.toJson(writer, value_.defaultPublishTime)
        writer.name("maximum_publish_time")
        dateAdapter.toJson(writer, value_.maximumPublishTime)
        writer.name("match")
        nullablePlayerSelectionMatchAdapter.toJson(writer, value_.match)
        writer.name("match_tag")
        nullableStringAdapter.toJson(writer, value_.matchTag)
        writer.name("published")
        booleanAdapter.toJson(writer, value_.published)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(RemotePlayerSelection)"
}
