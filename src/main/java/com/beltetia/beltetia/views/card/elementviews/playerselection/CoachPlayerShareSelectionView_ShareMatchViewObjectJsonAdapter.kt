/*
 * Converts a CoachPlayerShareSelectionView.ShareMatchViewObject to and from a JSON object with
 * thirteen fixed keys, using Moshi. Reading matches each key against a preset options table,
 * decodes its value with a delegate adapter taken from the Moshi instance at construction, and
 * keeps it in a local variable. The view object is built only after the object closes, so keys may
 * arrive in any order. Writing emits all thirteen keys in one fixed order through the same
 * delegates. Every property is required and non-null in both directions.
 */
package com.beltetia.beltetia.views.card.elementviews.playerselection

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.card.elements.coach.playerselection.RemotePlayerSelection
import java.util.Date

internal class CoachPlayerShareSelectionView_ShareMatchViewObjectJsonAdapter(moshi: Moshi) :
    JsonAdapter<CoachPlayerShareSelectionView.ShareMatchViewObject>() {
    /**
     * The position of each name here is the index that selectName returns, and the when branches
     * in fromJson are keyed on it. Inserting or moving a name shifts every branch after it; for
     * example, "kickOffText" sits at index 6 and so reaches the dateAdapter branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("coachSelectionType",
            "matchTag", "leftLogoUrl", "leftClubName", "rightLogoUrl", "rightClubName",
            "kickOffText", "matchTypeText", "clubSelectionName", "coachProfileUrl",
            "coachProfileName", "players", "fakePlayers")
    /**
     * One String adapter serves all ten string keys. The last argument only names the field that
     * Moshi reports if this adapter lookup fails.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "coachSelectionType")
    /**
     * kickOffText is carried as a Date, so the text form it accepts and writes is whatever Date
     * adapter this Moshi instance has registered.
     */
    private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(),
            "kickOffText")
    /**
     * Types.newParameterizedType builds the List<SelectablePlayer> type at runtime because a class
     * literal would drop the element type, and Moshi needs that type to pick the element adapter.
     */
    private val listOfSelectablePlayerAdapter:
            JsonAdapter<List<RemotePlayerSelection.SelectablePlayer>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            RemotePlayerSelection.SelectablePlayer::class.java), emptySet(), "players")
    /**
     * Built the same way as the players adapter, but its elements are SelectableFakePlayer.
     */
    private val listOfSelectableFakePlayerAdapter:
            JsonAdapter<List<RemotePlayerSelection.SelectableFakePlayer>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            RemotePlayerSelection.SelectableFakePlayer::class.java), emptySet(), "fakePlayers")

    override fun fromJson(reader: JsonReader): CoachPlayerShareSelectionView.ShareMatchViewObject {
        reader.beginObject()
        var coachSelectionType: String? = null
        var matchTag: String? = null
        var leftLogoUrl: String? = null
        var leftClubName: String? = null
        var rightLogoUrl: String? = null
        var rightClubName: String? = null
        var kickOffText: Date? = null
        var matchTypeText: String? = null
        var clubSelectionName: String? = null
        var coachProfileUrl: String? = null
        var coachProfileName: String? = null
        var players: List<RemotePlayerSelection.SelectablePlayer>? = null
        var fakePlayers: List<RemotePlayerSelection.SelectableFakePlayer>? = null
        // Loops until the object's last key. Each known key overwrites its local, so a duplicated
        // key keeps its last value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName returns -1 for a name not in options. Skipping both the name and
                    // its value ignores unknown keys instead of failing on them.
                    reader.skipName()
                    reader.skipValue()
                }
                // A key that is present with a JSON null fails here with unexpectedNull. This is a
                // separate error from the missing-key check made after the loop.
                0 -> coachSelectionType = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("coachSelectionType", "coachSelectionType", reader)
                1 -> matchTag = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("matchTag", "matchTag", reader)
                2 -> leftLogoUrl = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("leftLogoUrl", "leftLogoUrl", reader)
                3 -> leftClubName = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("leftClubName", "leftClubName", reader)
                4 -> rightLogoUrl = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("rightLogoUrl", "rightLogoUrl", reader)
                5 -> rightClubName = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("rightClubName", "rightClubName", reader)
                6 -> kickOffText = dateAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("kickOffText", "kickOffText", reader)
                7 -> matchTypeText = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("matchTypeText", "matchTypeText", reader)
                8 -> clubSelectionName = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("clubSelectionName", "clubSelectionName", reader)
                9 -> coachProfileUrl = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("coachProfileUrl", "coachProfileUrl", reader)
                10 -> coachProfileName = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("coachProfileName", "coachProfileName", reader)
                11 -> players = listOfSelectablePlayerAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("players", "players", reader)
                12 -> fakePlayers = listOfSelectableFakePlayerAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("fakePlayers", "fakePlayers", reader)
            }
        }
        // Consumes the closing brace so the reader is left just past this object for the caller.
        reader.endObject()
        // A local that is still null means its key never appeared. The arguments are evaluated in
        // order, so the first absent key is the one reported; for example, an object lacking both
        // matchTag and players reports matchTag.
        return CoachPlayerShareSelectionView.ShareMatchViewObject(
                coachSelectionType ?: throw Util.missingProperty("coachSelectionType",
                "coachSelectionType", reader),
                matchTag ?: throw Util.missingProperty("matchTag", "matchTag", reader),
                leftLogoUrl ?: throw Util.missingProperty("leftLogoUrl", "leftLogoUrl", reader),
                leftClubName ?: throw Util.missingProperty("leftClubName", "leftClubName", reader),
                rightLogoUrl ?: throw Util.missingProperty("rightLogoUrl", "rightLogoUrl", reader),
                rightClubName ?: throw Util.missingProperty("rightClubName", "rightClubName", reader),
                kickOffText ?: throw Util.missingProperty("kickOffText", "kickOffText", reader),
                matchTypeText ?: throw Util.missingProperty("matchTypeText", "matchTypeText", reader),
                clubSelectionName ?: throw Util.missingProperty("clubSelectionName",
                "clubSelectionName", reader),
                coachProfileUrl ?: throw Util.missingProperty("coachProfileUrl", "coachProfileUrl", reader),
                coachProfileName ?: throw Util.missingProperty("coachProfileName", "coachProfileName", reader),
                players ?: throw Util.missingProperty("players", "players", reader),
                fakePlayers ?: throw Util.missingProperty("fakePlayers", "fakePlayers", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CoachPlayerShareSelectionView.ShareMatchViewObject?) {
        // A null top-level value is refused rather than written as JSON null. Wrapping this
        // adapter with nullSafe handles null before this method is reached.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as the options table. Each name is immediately
        // followed by its value, since JsonWriter expects a value after every name.
        writer.beginObject()
        writer.name("coachSelectionType")
        stringAdapter.toJson(writer, value_.coachSelectionType)
        writer.name("matchTag")
        stringAdapter.toJson(writer, value_.matchTag)
        writer.name("leftLogoUrl")
        stringAdapter.toJson(writer, value_.leftLogoUrl)
        writer.name("leftClubName")
        stringAdapter.toJson(writer, value_.leftClubName)
        writer.name("rightLogoUrl")
        stringAdapter.toJson(writer, value_.rightLogoUrl)
        writer.name("rightClubName")
        stringAdapter.toJson(writer, value_.rightClubName)
        writer.name("kickOffText")
        dateAdapter.toJson(writer, value_.kickOffText)
        writer.name("matchTypeText")
        stringAdapter.toJson(writer, value_.matchTypeText)
        writer.name("clubSelectionName")
        stringAdapter.toJson(writer, value_.clubSelectionName)
        writer.name("coachProfileUrl")
        stringAdapter.toJson(writer, value_.coachProfileUrl)
        writer.name("coachProfileName")
        stringAdapter.toJson(writer, value_.coachProfileName)
        writer.name("players")
        listOfSelectablePlayerAdapter.toJson(writer, value_.players)
        writer.name("fakePlayers")
        listOfSelectableFakePlayerAdapter.toJson(writer, value_.fakePlayers)
        writer.endObject()
    }

    /**
     * Label shown when the adapter is printed, for example in Moshi error messages or while
     * debugging.
     */
    override fun toString(): String = "GeneratedJsonAdapter(CoachPlayerShareSelectionView.ShareMatchViewObject)"
}
