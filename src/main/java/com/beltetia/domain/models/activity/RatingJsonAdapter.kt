/*
 * Converts Rating objects to and from JSON by handing each of the three fields to an adapter that
 * Moshi supplies when this adapter is built. While reading, fromJson matches names through
 * precomputed options and clears one bit of a mask for each field it finds. If all three fields
 * appear, it calls the primary constructor. Otherwise it calls the synthetic defaults constructor
 * through reflection, so that absent fields take their declared defaults. That constructor is
 * looked up on first use and then cached.
 */
package com.beltetia.domain.models.activity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION", "unused")
class RatingJsonAdapter : JsonAdapter<Rating> {
    /**
     * The order of the names fixes the indices that selectName returns: current is 0, season is 1
     * and previous is 2.
     */
    private val options: JsonReader.Options
    private val nullableRatingCurrentAdapter: JsonAdapter<Rating.RatingCurrent?>
    private val ratingPreviousAdapter: JsonAdapter<Rating.RatingPrevious>
    private val nullableRatingPreviousAdapter: JsonAdapter<Rating.RatingPrevious?>
    /**
     * Two threads may both look up the constructor on first use; each stores the same constructor,
     * so the race only repeats work.
     */
    @Volatile
    private var constructorRef: Constructor<Rating>? = null

    constructor(moshi: Moshi) : super() {
        this.options = JsonReader.Options.of("current", "season", "previous")
        this.nullableRatingCurrentAdapter = moshi.adapter<Rating.RatingCurrent?>(Rating.RatingCurrent::class.java,
            emptySet(), "current")
        this.ratingPreviousAdapter = moshi.adapter<Rating.RatingPrevious>(Rating.RatingPrevious::class.java,
            emptySet(), "season")
        this.nullableRatingPreviousAdapter =
                moshi.adapter<Rating.RatingPrevious?>(Rating.RatingPrevious::class.java, emptySet(), "previous")
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(Rating)"
    }

    override fun fromJson(reader: JsonReader): Rating {
        return reader.run {
            beginObject()
            var current: Rating.RatingCurrent? = null
            var season: Rating.RatingPrevious? = null
            var previous: Rating.RatingPrevious? = null
            // All bits start set; bit 0 stands for current, bit 1 for season and bit 2 for
            // previous, and each bit is cleared when that field is read.
            var mask0 = -1
            while (hasNext())
                when (selectName(options)) {
                    0 -> {
                        current = nullableRatingCurrentAdapter.fromJson(this)
                        mask0 = mask0 and 1.inv()
                    }
                    1 -> {
                        season = ratingPreviousAdapter.fromJson(this)
                        // An explicit JSON null for season fails here, because the property cannot
                        // hold null.
                        if (season == null) {
                            throw Util.unexpectedNull("season", "season", this)
                        }
                        mask0 = mask0 and 2.inv()
                    }
                    2 -> {
                        previous = nullableRatingPreviousAdapter.fromJson(this)
                        mask0 = mask0 and 4.inv()
                    }
                    -1 -> {
                        // Unknown name, skip it.
                        skipName()
                        skipValue()
                    }
                }
            endObject()
            // 0xfffffff8 means all three low bits are cleared. If only current appears, the mask
            // is -2 (0xfffffffe), so parsing takes the reflective branch.
            if (mask0 == 0xfffffff8.toInt()) {
                Rating(
                    current = current,
                    season = season as Rating.RatingPrevious,
                    previous = previous
                )
            } else {
                val localConstructor = this@RatingJsonAdapter.constructorRef
                    ?: Rating::class.java.getDeclaredConstructor(Rating.RatingCurrent::class.java,
                        Rating.RatingPrevious::class.java, Rating.RatingPrevious::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this@RatingJsonAdapter.constructorRef = it
                    }
                // The set bits in the mask tell the defaults constructor which arguments to
                // replace, so an absent season becomes RatingPrevious(). The trailing null fills
                // the marker parameter.
                localConstructor.newInstance(current, season, previous, mask0, null)
            }
        }
    }

    override fun toJson(writer: JsonWriter, value_: Rating?) {
        if (value_ == null) {
            // A null top-level Rating is rejected; callers must wrap the adapter with nullSafe to
            // write one.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.run {
            // All three names are always written, including those whose values are null.
            beginObject()
            name("current")
            nullableRatingCurrentAdapter.toJson(this, value_.current)
            name("season")
            ratingPreviousAdapter.toJson(this, value_.season)
            name("previous")
            nullableRatingPreviousAdapter.toJson(this, value_.previous)
            endObject()
        }
    }
}
