/*
 * Converts GoalWithAssist to and from JSON with Moshi. Reading walks the object once, stores each
 * value in a local and clears a bit in mask0 for every optional field it sees. The finished mask
 * chooses between the plain constructor and a reflectively found defaults constructor. Writing
 * always emits all four names in a fixed order.
 */
package com.beltetia.domain.models.match

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.team.Team
import com.beltetia.domain.models.user.User
import java.lang.reflect.Constructor

@Suppress("unused")
class GoalWithAssistJsonAdapter(moshi: Moshi) : JsonAdapter<GoalWithAssist>(){
  /**
   * selectName returns the position of a name in this list, so the when branches below depend on
   * this exact order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id","scorer","assister","team")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  /**
   * Scorer and assister share this adapter because both hold a nullable User.
   */
  private val nullableUserAdapter: JsonAdapter<User?> = moshi.adapter(User::class.java, emptySet(), "scorer")

  private val nullableTeamAdapter: JsonAdapter<Team?> = moshi.adapter(Team::class.java, emptySet(), "team")

  @Volatile
  private var constructorRef: Constructor<GoalWithAssist>? = null

  override fun fromJson(reader: JsonReader): GoalWithAssist {
    var id: String? = null
    var scorer: User? = null
    var assister: User? = null
    var team: Team? = null
    // Each cleared bit marks a parameter that was read and must not take its default value.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for id throws here, while an absent id is caught only when the
        // object is built.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> {
          scorer = nullableUserAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          assister = nullableUserAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          team = nullableTeamAdapter.fromJson(reader)
          mask0 = mask0 and 8.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -15 is -1 with bits 2, 4 and 8 cleared, so all three optional fields appeared. Reading only
    // scorer leaves -3 and takes the reflective path.
    if (mask0 == -15) {
      return GoalWithAssist(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          scorer = scorer,
          assister = assister,
          team = team
      )
    } else {
      // Kotlin's default-arguments constructor uses the mask to fill the unset parameters with
      // their defaults and takes Moshi's marker type last, passed as null.
      val localConstructor: Constructor<GoalWithAssist> = this.constructorRef
          ?: GoalWithAssist::class.java.getDeclaredConstructor(String::class.java, User::class.java,
              User::class.java, Team::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          scorer,
          assister,
          team,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: GoalWithAssist?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("scorer")
    nullableUserAdapter.toJson(writer, value_.scorer)
    writer.name("assister")
    nullableUserAdapter.toJson(writer, value_.assister)
    writer.name("team")
    nullableTeamAdapter.toJson(writer, value_.team)
    writer.endObject()
  }

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("GoalWithAssist").append(')') }
}
