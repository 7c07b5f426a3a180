/*
 * Converts MatchAPI.MatchResultBody to and from JSON, with a required match object and a
 * match_before object that maps strings to strings. While parsing, fromJson records in mask0
 * whether match_before was seen. It then either calls the regular constructor or a reflective
 * constructor that lets MatchResultBody supply its own default for match_before. That reflective
 * constructor is looked up once and cached in constructorRef. toJson always writes both keys.
 */
package com.beltetia.data.retrofit.service

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class MatchAPI_MatchResultBodyJsonAdapter(moshi: Moshi) :
    JsonAdapter<MatchAPI.MatchResultBody>() {
    /**
     * Volatile, so a constructor cached by one thread is visible to others. If two threads race,
     * both perform the lookup and the later assignment wins.
     */
    @Volatile
    private var constructorRef: Constructor<MatchAPI.MatchResultBody>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("match", "match_before")

    private val matchAdapter: JsonAdapter<MatchAPI.MatchResultBody.Match> =
            moshi.adapter(MatchAPI.MatchResultBody.Match::class.java, emptySet(), "match")

    /**
     * Built from a parameterized Map<String, String> type, so match_before must be a JSON object
     * whose values are all strings.
     */
    private val mapOfStringStringAdapter: JsonAdapter<Map<String, String>> =
            moshi.adapter(Types.newParameterizedType(MutableMap::class.java, String::class.java,
            String::class.java), emptySet(), "matchBefore")

    public override fun fromJson(reader: JsonReader): MatchAPI.MatchResultBody {
        reader.beginObject()
        // All 32 bits start set, and a set bit n asks for constructor parameter n's declared
        // default. Only bit 1 (value 2), which belongs to matchBefore, is ever cleared.
        var mask0 = -1
        var match: MatchAPI.MatchResultBody.Match? = null
        var matchBefore: Map<String, String>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> match = matchAdapter.fromJson(reader) ?: throw Util.unexpectedNull("match",
                      "match", reader)
                1 -> {
                    // An explicit null for match_before is rejected rather than replaced by the
                    // default. Only an absent key leaves the bit set.
                    matchBefore = mapOfStringStringAdapter.fromJson(reader) ?:
                          throw Util.unexpectedNull("matchBefore", "match_before", reader)
                    // Clear bit 1: matchBefore was read and its default is not needed.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {"match":{},"match_before":{"a":"b"}}, clearing bit 1 turns -1 into 0xfffffffd, so
        // this branch runs. The !! below cannot fail, because the bit is cleared only after a
        // non-null read.
        if (mask0 == 0xfffffffd.toInt()) {
            return MatchAPI.MatchResultBody(
                    match = match ?: throw Util.missingProperty("match", "match", reader),
                    matchBefore = matchBefore!!.toMutableMap()
                    )
        } else {
            // Missing properties fall back to their defaults via the synthetic constructor.
            val localConstructor: Constructor<MatchAPI.MatchResultBody> = this.constructorRef
                    ?: MatchAPI.MatchResultBody::class.java.getDeclaredConstructor(
                    MatchAPI.MatchResultBody.Match::class.java, Map::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // When match_before was absent, matchBefore is null and mask0 is still -1, so the
            // constructor substitutes the default. The trailing null fills the marker parameter. A
            // missing match still throws while the arguments are evaluated, before the call.
            return localConstructor.newInstance(
                    match ?: throw Util.missingProperty("match", "match", reader),
                    matchBefore,
                    mask0,
                    null
                    )
        }
    }

    public override fun toJson(writer: JsonWriter, value_: MatchAPI.MatchResultBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("match")
        matchAdapter.toJson(writer, value_.match)
        writer.name("match_before")
        mapOfStringStringAdapter.toJson(writer, value_.matchBefore)
        writer.endObject()
    }

    public override fun toString(): String = "GeneratedJsonAdapter(MatchAPI.MatchResultBody)"
}
