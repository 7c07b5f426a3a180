/*
 * Converts between JSON objects and MatchRatingPostCard.Data, mapping six snake_case keys such as
 * "starting_position" and "is_substitute" onto the properties. fromJson reads the object once and
 * stores each value through a delegate adapter for its type. It also tracks which keys appeared in
 * a bit mask. When all six keys were seen it calls the primary constructor directly; otherwise it
 * uses Kotlin's default-argument constructor, which is looked up once and cached in a shared
 * field. toJson always writes all six keys in a fixed order.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.match.rating.MatchRating
import java.lang.reflect.Constructor

@Suppress("DEPRECATION")
class MatchRatingPostCard_DataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MatchRatingPostCard.Data>() {
    /**
     * The key order here sets the indices that selectName returns, so it must stay in step with
     * the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("rating", "starting_position",
        "minutes_played", "goals", "assists", "is_substitute")

    private val ratingAdapter: JsonAdapter<MatchRating> =
        moshi.adapter<MatchRating>(MatchRating::class.java, emptySet(), "rating")

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "startingPosition")

    /**
     * One Int? adapter is shared by minutes_played, goals and assists.
     */
    private val intAdapter: JsonAdapter<Int?> =
        moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "minutesPlayed")

    private val booleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "isSub")

    @Volatile
    private var constructorRef: Constructor<MatchRatingPostCard.Data>? = null

    override fun fromJson(reader: JsonReader): MatchRatingPostCard.Data {
        // Starts with every bit set, and each key that is read clears its own bit, from bit 0 for
        // rating to bit 5 for isSub; a bit still set at the end means "argument absent, use its
        // default".
        var mask = -1
        var rating: MatchRating? = null
        var startingPosition: String? = null
        var minutesPlayed: Int? = null
        var goals: Int? = null
        var assists: Int? = null
        var isSub: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // A key not in options is skipped together with its whole value, nested
                    // objects included.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    rating = ratingAdapter.fromJson(reader)
                    // A "rating" key that is present must not hold null; a missing one is left to
                    // the constructor defaults below.
                    if (rating == null) {
                        throw Util.unexpectedNull("rating", "rating", reader)
                    }
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    startingPosition = stringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    minutesPlayed = intAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    goals = intAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    assists = intAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    isSub = booleanAdapter.fromJson(reader)
                    mask = mask and 0xffffffdf.toInt()
                }
            }
        }
        reader.endObject()
        // -64 is 0xFFFFFFC0, all six low bits cleared, so every key was present. For example, JSON
        // with only "rating" and "goals" clears bits 0 and 3 and leaves 0xFFFFFFF6 = -10, so the
        // reflective path runs.
        if (mask == -64) {
            // rating is non-null here because its key was seen and passed the null check, so the
            // cast cannot fail.
            return MatchRatingPostCard.Data(
                rating as MatchRating,
                startingPosition,
                minutesPlayed,
                goals,
                assists,
                isSub
            )
        } else {
            var constructorRef = this.constructorRef
            if (constructorRef == null) {
                // This signature matches Kotlin's synthetic default-argument constructor: the six
                // parameters, then the int mask, then the marker, which is passed as null.
                constructorRef = MatchRatingPostCard.Data::class.java.getDeclaredConstructor(MatchRating::class.java,
                    String::class.java, Int::class.javaObjectType, Int::class.javaObjectType,
                    Int::class.javaObjectType, Boolean::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                
                this.constructorRef = constructorRef
            }
            // The mask makes the constructor use the default for each parameter whose bit is still
            // set; parameters with cleared bits take the values as read, explicit nulls included.
            return constructorRef!!.newInstance(rating,
                startingPosition,
                minutesPlayed,
                goals,
                assists,
                isSub,
                mask,
                null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: MatchRatingPostCard.Data?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("rating")
        ratingAdapter.toJson(writer, value_.rating)
        writer.name("starting_position")
        stringAdapter.toJson(writer, value_.startingPosition)
        writer.name("minutes_played")
        intAdapter.toJson(writer, value_.minutesPlayed)
        writer.name("goals")
        intAdapter.toJson(writer, value_.goals)
        writer.name("assists")
        intAdapter.toJson(writer, value_.assists)
        writer.name("is_substitute")
        booleanAdapter.toJson(writer, value_.isSub)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(MatchRatingPostCard.Data)"
}
