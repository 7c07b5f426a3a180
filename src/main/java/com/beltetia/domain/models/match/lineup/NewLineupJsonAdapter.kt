/*
 * Reads and writes NewLineup as JSON through Moshi. fromJson reads formation, sideline and
 * substitutes into locals and records which keys were present in a bit mask. It reads the five
 * body properties into a scratch lineup. It then builds the result either through the primary
 * constructor or through the defaults constructor, and copies the body properties across. toJson
 * writes the same eight keys in a fixed order.
 */
package com.beltetia.domain.models.match.lineup

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.staticdata.Formation

import java.lang.reflect.Constructor

public class NewLineupJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NewLineup>() {
    /**
     * Each name's index here is the number matched in fromJson's when, so reordering this list
     * changes which property a key fills.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("formation",
            "sideline", "substitutes", "minutes_played", "position_number",
            "substitute_position_number", "sideline_reason_option_id", "substitutes_formation")

    /**
     * This adapter serves both formation and substitutes_formation.
     */
    private val nullableFormationAdapter: JsonAdapter<Formation?> =
            moshi.adapter(Formation::class.java, emptySet(), "formation")

    /**
     * One list adapter serves both sideline and substitutes.
     */
    private val mutableListOfNewPlayerAdapter: JsonAdapter<MutableList<NewPlayer>> =
            moshi.adapter(Types.newParameterizedType(MutableList::class.java, NewPlayer::class.java),
            emptySet(), "sideline")

    /**
     * The boxed Int type lets a JSON null decode to null; three properties share this adapter.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "minutesPlayed")

    private val nullableLongAdapter: JsonAdapter<Long?> =
            moshi.adapter(Long::class.javaObjectType, emptySet(), "sidelineReasonOptionId")

    /**
     * Caches the reflected defaults constructor so the lookup runs once; Volatile makes a value
     * stored by one thread visible to others.
     */
    @Volatile
    private var constructorRef: Constructor<NewLineup>? = null

    override fun toString(): String = "GeneratedJsonAdapter(NewLineup)"

    override fun fromJson(reader: JsonReader): NewLineup {
        // All bits start set; branches 0, 1 and 2 clear bits 1, 2 and 4, so a bit still set marks
        // a parameter that must take its default.
        var mask0 = -1
        var formation: Formation? = null
        var sideline: MutableList<NewPlayer>? = null
        var substitutes: MutableList<NewPlayer>? = null
        // Body properties, set on the built lineup.
        val entries = NewLineup()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    formation = nullableFormationAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    // An absent key keeps the default empty list, but an explicit JSON null is
                    // rejected because the property is non-null.
                    sideline = mutableListOfNewPlayerAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("sideline", "sideline", reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    substitutes = mutableListOfNewPlayerAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("substitutes", "substitutes", reader)
                    mask0 = mask0 and 4.inv()
                }
                // These properties are not constructor parameters, so they are collected on the
                // scratch lineup instead.
                3 -> entries.minutesPlayed = nullableIntAdapter.fromJson(reader)
                4 -> entries.positionNumber = nullableIntAdapter.fromJson(reader)
                5 -> entries.substitutePositionNumber = nullableIntAdapter.fromJson(reader)
                6 -> entries.sidelineReasonOptionId = nullableLongAdapter.fromJson(reader)
                7 -> entries.substitutesFormation = nullableFormationAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // all three properties were read: no defaults needed
        val lineup = if (mask0 == 0xfffffff8.toInt()) {
            // Both casts hold because branches 1 and 2 never store null.
            NewLineup(formation, sideline as MutableList<NewPlayer>, substitutes as MutableList<NewPlayer>)
        } else {
            // Example: only formation present gives mask0 = -2 (0xfffffffe), so sideline and
            // substitutes get fresh empty lists from their defaults.
            val localConstructor: Constructor<NewLineup> =
                    this.constructorRef ?: NewLineup::class.java.getDeclaredConstructor(Formation::class.java, MutableList::class.java, MutableList::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // The trailing null fills the constructor's marker parameter.
            localConstructor.newInstance(formation, sideline, substitutes, mask0, null)
        }
        // The body properties are applied only after the lineup exists, since no constructor
        // accepts them.
        entries.copyEntriesTo(lineup)
        return lineup
    }

    override fun toJson(writer: JsonWriter, value_: NewLineup?) {
        if (value_ == null) {
            // Nullable values need the adapter wrapped with nullSafe().
            throw NullPointerException("value_ was null! Wrap in " +
                    ".nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as the options list.
        writer.beginObject()
        writer.name("formation")
        nullableFormationAdapter.toJson(writer, value_.formation)
        writer.name("sideline")
        mutableListOfNewPlayerAdapter.toJson(writer, value_.sideline)
        writer.name("substitutes")
        mutableListOfNewPlayerAdapter.toJson(writer, value_.substitutes)
        writer.name("minutes_played")
        nullableIntAdapter.toJson(writer, value_.minutesPlayed)
        writer.name("position_number")
        nullableIntAdapter.toJson(writer, value_.positionNumber)
        writer.name("substitute_position_number")
        nullableIntAdapter.toJson(writer, value_.substitutePositionNumber)
        writer.name("sideline_reason_option_id")
        nullableLongAdapter.toJson(writer, value_.sidelineReasonOptionId)
        writer.name("substitutes_formation")
        nullableFormationAdapter.toJson(writer, value_.substitutesFormation)
        writer.endObject()
    }
}
