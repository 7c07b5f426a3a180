/*
 * Converts Position objects to and from JSON objects with Moshi, mapping seven snake_case keys
 * onto constructor parameters. Reading fills one local variable per key and clears one mask bit
 * for each key found. The mask then picks either the ordinary constructor or Position's synthetic
 * defaults constructor, which is found once by reflection and then cached. Writing emits all seven
 * keys in a fixed order from the object's properties. The three delegate adapters come from the
 * Moshi instance passed in, so Moshi must be able to supply them when this adapter is built.
 */
package com.beltetia.domain.models.staticdata

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PositionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Position>() {
  /**
   * selectName returns a key's index in this list, so the list order fixes both the when branches
   * and the mask bit each key clears; reordering the list means changing both.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "position_group_id",
      "position_group", "localized_abbreviation", "name", "localized_name", "position_number")

  /**
   * One nullable Int adapter serves id, position_group_id and position_number, so a JSON null
   * there becomes a Kotlin null rather than an error.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
      emptySet(), "id")

  private val nullablePositionGroupAdapter: JsonAdapter<PositionGroup?> =
      moshi.adapter<PositionGroup?>(PositionGroup::class.java, emptySet(), "positionGroup")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "localizedAbbreviation")

  @Volatile
  private var constructorRef: Constructor<Position>? = null

  override fun toString(): String = "GeneratedJsonAdapter(Position)"

  override fun fromJson(reader: JsonReader): Position {
    // Starts with every bit set, and to the synthetic constructor a set bit means that parameter
    // takes its default.
    var mask = -1
    var id: Int? = null
    var positionGroupId: Int? = null
    var positionGroup: PositionGroup? = null
    var localizedAbbreviation: String? = null
    var name: String? = null
    var localizedName: String? = null
    var positionNumber: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = nullableIntAdapter.fromJson(reader)
          mask = mask and 0xFFFFFFFE.toInt()
        }
        1 -> {
          positionGroupId = nullableIntAdapter.fromJson(reader)
          mask = mask and 0xFFFFFFFD.toInt()
        }
        2 -> {
          positionGroup = nullablePositionGroupAdapter.fromJson(reader)
          mask = mask and 0xFFFFFFFB.toInt()
        }
        3 -> {
          localizedAbbreviation = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xFFFFFFF7.toInt()
        }
        4 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xFFFFFFEF.toInt()
        }
        5 -> {
          localizedName = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xFFFFFFDF.toInt()
        }
        6 -> {
          positionNumber = nullableIntAdapter.fromJson(reader)
          mask = mask and 0xFFFFFFBF.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys and their values are dropped without an error, so extra fields in the
          // payload do not break parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xFFFFFF80 means the low seven bits are clear, so every key was present. For example, reading
    // only "id" and "name" leaves 0xFFFFFFEE, which takes the reflective path.
    return if (mask == 0xFFFFFF80.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      Position(
          id = id,
          _positionGroupId = positionGroupId,
          positionGroup = positionGroup,
          localizedAbbreviation = localizedAbbreviation,
          _name = name,
          localizedName = localizedName,
          positionNumber = positionNumber
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<Position> = this.constructorRef ?: Position::class.java.getDeclaredConstructor(Int::class.javaObjectType, Int::class.javaObjectType, PositionGroup::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The locals for absent keys are still null here, but their mask bits are set, so the
      // constructor replaces each of them with its declared default.
      localConstructor.newInstance(
          id,
          positionGroupId,
          positionGroup,
          localizedAbbreviation,
          name,
          localizedName,
          positionNumber,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: Position?) {
    if (value_ == null) {
      // Wrapping this adapter with nullSafe() writes a JSON null instead of reaching this throw.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Every key is written even when its property is null; whether a null is actually emitted
    // depends on the writer's serializeNulls setting.
    writer.name("id")
    nullableIntAdapter.toJson(writer, value_.id)
    writer.name("position_group_id")
    nullableIntAdapter.toJson(writer, value_._positionGroupId)
    writer.name("position_group")
    nullablePositionGroupAdapter.toJson(writer, value_.positionGroup)
    writer.name("localized_abbreviation")
    nullableStringAdapter.toJson(writer, value_.localizedAbbreviation)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_._name)
    writer.name("localized_name")
    nullableStringAdapter.toJson(writer, value_.localizedName)
    writer.name("position_number")
    nullableIntAdapter.toJson(writer, value_.positionNumber)
    writer.endObject()
  }
}
