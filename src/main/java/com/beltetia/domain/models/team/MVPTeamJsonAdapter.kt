/*
 * Converts MVPTeam to and from JSON with Moshi, handing the players list to a List<NewPlayer>
 * adapter obtained from the same Moshi instance. Reading walks the object's keys, decodes a
 * matched players value and clears a bit in a mask to record that the key was present. When the
 * key was present, the primary constructor is called. Otherwise the synthetic default-argument
 * constructor is looked up once, cached, and given the mask so the declared default applies.
 * Writing always emits the players key and rejects a null MVPTeam.
 */
package com.beltetia.domain.models.team

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.match.lineup.NewPlayer
import java.lang.reflect.Constructor

class MVPTeamJsonAdapter(moshi: Moshi) : JsonAdapter<MVPTeam>() {
    private val options: JsonReader.Options = JsonReader.Options.of("players")

    private val nullableListOfNewPlayerAdapter: JsonAdapter<List<NewPlayer>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, NewPlayer::class.java), emptySet(),
      "players")

    @Volatile
    private var constructorRef: Constructor<MVPTeam>? = null

    override fun fromJson(reader: JsonReader): MVPTeam {
        reader.beginObject()
        var players: List<NewPlayer>? = null
        // Every bit starts set, and reading players clears bit 0, so a read that found the key
        // leaves 0xfffffffe.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields are
                    // ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    players = nullableListOfNewPlayerAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
            }
        }

        reader.endObject()
        return if (mask0 == 0xfffffffe.toInt()) {
            MVPTeam(players)
        } else {
            val localConstructor = constructorRef ?: MVPTeam::class.java.getDeclaredConstructor(
              List::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                constructorRef = it
            }
            localConstructor.newInstance(
              players,
              mask0,
              null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: MVPTeam?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("players")
        nullableListOfNewPlayerAdapter.toJson(writer, value_.players)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(MVPTeam)"
    }
}
