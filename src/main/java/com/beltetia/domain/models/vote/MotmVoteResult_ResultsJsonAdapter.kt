/*
 * Reads and writes `MotmVoteResult.Results`, mapping "users" and "number_of_votes" through
 * delegate adapters for `List<User>` and nullable Int. `fromJson` records in a bitmask which keys
 * appeared. When both keys appeared it calls the normal constructor. Otherwise it calls the
 * constructor Kotlin adds for default arguments, which takes the mask and a marker, so missing
 * properties get their declared defaults. That constructor is found by reflection once and cached.
 * `toJson` writes both keys, nulls included.
 */
package com.beltetia.domain.models.vote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.user.User
import java.lang.reflect.Constructor

class MotmVoteResult_ResultsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MotmVoteResult.Results>() {
    private val options: JsonReader.Options = JsonReader.Options.of("users",
            "number_of_votes")

    private val nullableListOfUserAdapter: JsonAdapter<List<User>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            User::class.java), emptySet(), "users")

    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "numberOfVotes")

    /**
     * Volatile so a constructor cached by one thread is visible to others; threads that race may
     * each look it up, which only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<MotmVoteResult.Results>? = null

    override fun toString(): String = "GeneratedJsonAdapter(MotmVoteResult.Results)"

    override fun fromJson(reader: JsonReader): MotmVoteResult.Results {
        // Each bit cleared marks a property read from JSON; bits still set fall back to defaults.
        var mask0 = -1
        var users: List<User>? = null
        var numberOfVotes: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    users = nullableListOfUserAdapter.fromJson(reader)
                    // Clears bit 0 to mark "users" as present: -1 becomes 0xfffffffe.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    // An explicit JSON null still clears bit 1, so `numberOfVotes` stays null
                    // instead of taking the default 0.
                    numberOfVotes = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both bits 0 and 1 cleared means both keys were read; JSON with only "users" leaves
        // 0xfffffffe and takes the else branch, so `numberOfVotes` defaults to 0.
        if (mask0 == 0xfffffffc.toInt()) {
            return MotmVoteResult.Results(
                users = users,
                numberOfVotes = numberOfVotes
            )
        } else {
            val localConstructor = constructorRef ?:
                    MotmVoteResult.Results::class.java.getDeclaredConstructor(List::class.java,
                    Int::class.javaObjectType, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { constructorRef = it }
            // Bits still set in the mask tell the constructor which parameters get their defaults;
            // the trailing null fills the marker parameter.
            return localConstructor.newInstance(
                users,
                numberOfVotes,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: MotmVoteResult.Results?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("users")
        nullableListOfUserAdapter.toJson(writer, value_.users)
        writer.name("number_of_votes")
        nullableIntAdapter.toJson(writer, value_.numberOfVotes)
        writer.endObject()
    }


}
