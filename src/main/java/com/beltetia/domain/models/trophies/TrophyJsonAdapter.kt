/*
 * Converts Trophy to and from a JSON object in which name, level and progress are required, while
 * description, objectives_description, url and a list of Trophy.Objective are optional. fromJson
 * fills local nullable slots while scanning keys and rejects explicit nulls for the required ones.
 * A bitmask tracks which of the three defaulted parameters were supplied, and it decides between
 * the direct constructor and a cached reflective one that applies defaults. toJson emits all seven
 * keys and delegates the list to an adapter Moshi resolves for List<Trophy.Objective>.
 */
package com.beltetia.domain.models.trophies

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TrophyJsonAdapter(moshi: Moshi) : JsonAdapter<Trophy>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name", "description",
      "objectives_description", "level", "progress", "url", "objectives")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "description")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "level")

  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java, emptySet(),
      "progress")

  /**
   * Built from a parameterized List type, so each element is converted by whatever adapter Moshi
   * resolves for Trophy.Objective.
   */
  private val nullableListOfObjectiveAdapter: JsonAdapter<List<Trophy.Objective>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Trophy.Objective::class.java),
      emptySet(), "objectives")

  @Volatile
  private var constructorRef: Constructor<Trophy>? = null

  override fun fromJson(reader: JsonReader): Trophy {
    reader.beginObject()
    var mask = -1
    var name: String? = null
    var description: String? = null
    var objectivesDescription: String? = null
    // Level and progress are boxed, so null can mean the key never appeared; that case ends in
    // missingProperty after the loop.
    var level: Int? = null
    var progress: Float? = null
    var url: String? = null
    var objectives: List<Trophy.Objective>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          name = stringAdapter.fromJson(reader)
          if (name == null) {
            throw Util.unexpectedNull("name", "name", reader)
          }
        }
        // Description clears no mask bit, so its presence or absence never changes which
        // constructor is used; when absent, it is passed as null.
        1 -> description = nullableStringAdapter.fromJson(reader)
        2 -> {
          objectivesDescription = nullableStringAdapter.fromJson(reader)
          mask = mask and 4.inv()
        }
        3 -> {
          level = intAdapter.fromJson(reader)
          if (level == null) {
            throw Util.unexpectedNull("level", "level", reader)
          }
        }
        4 -> {
          progress = floatAdapter.fromJson(reader)
          if (progress == null) {
            throw Util.unexpectedNull("progress", "progress", reader)
          }
        }
        5 -> {
          url = nullableStringAdapter.fromJson(reader)
          mask = mask and 32.inv()
        }
        6 -> {
          objectives = nullableListOfObjectiveAdapter.fromJson(reader)
          mask = mask and 64.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The constant clears only bits 2, 5 and 6, the positions of objectivesDescription, url and
    // objectives; for example, name, level, progress and objectives alone give mask 0xffffffbf, so
    // the else branch runs with bits 2 and 5 still set, and those two parameters take their
    // defaults.
    if (mask == 0xffffff9b.toInt()) {
      return Trophy(
          name = name ?: throw Util.missingProperty("name", "name", reader),
          description = description,
          objectivesDescription = objectivesDescription,
          level = level ?: throw Util.missingProperty("level", "level", reader),
          progress = progress ?: throw Util.missingProperty("progress", "progress", reader),
          url = url,
          objectives = objectives
      )
    } else {
      // Level and progress map to Integer.TYPE and Float.TYPE, so reflection unboxes the values
      // passed to newInstance, which the elvis checks guarantee are non-null.
      val localConstructor: Constructor<Trophy>? = this.constructorRef ?:
          Trophy::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, Integer.TYPE, java.lang.Float.TYPE, String::class.java, List::class.java,
          Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      return localConstructor!!.newInstance(
          name ?: throw Util.missingProperty("name", "name", reader),
          description,
          objectivesDescription,
          level ?: throw Util.missingProperty("level", "level", reader),
          progress ?: throw Util.missingProperty("progress", "progress", reader),
          url,
          objectives,
          mask, null) 
    }
  }

  /**
   * Writes keys in the same order as options; level and progress are always written as numbers.
   */
  override fun toJson(writer: JsonWriter, value_: Trophy?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("objectives_description")
    nullableStringAdapter.toJson(writer, value_.objectivesDescription)
    writer.name("level")
    intAdapter.toJson(writer, value_.level)
    writer.name("progress")
    floatAdapter.toJson(writer, value_.progress)
    writer.name("url")
    nullableStringAdapter.toJson(writer, value_.url)
    writer.name("objectives")
    nullableListOfObjectiveAdapter.toJson(writer, value_.objectives)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(Trophy)"
}
