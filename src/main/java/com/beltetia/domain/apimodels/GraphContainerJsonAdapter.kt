/*
 * Reads and writes GraphContainer<T> as a JSON object. The data field goes through an adapter for
 * the single supplied type argument, and errors goes through a List<GraphError> adapter. fromJson
 * records in a bitmask which names appeared. If both appeared it calls the primary constructor;
 * otherwise it calls the default-filling constructor, which is found by reflection and cached.
 */
package com.beltetia.domain.apimodels

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.lang.reflect.Type

class GraphContainerJsonAdapter<T>(
    moshi: Moshi,
    types: Array<Type>
) : JsonAdapter<GraphContainer<T>>() {
  init {
    // The one type argument is the resolved T; any other count fails construction.
    require(types.size == 1) {
      "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}"
    }
  }

  private val options: JsonReader.Options = JsonReader.Options.of("data", "errors")

  private val nullableTNullableAnyAdapter: JsonAdapter<T?> = moshi.adapter(types[0], emptySet(),
      "data")

  private val nullableListOfGraphErrorAdapter: JsonAdapter<List<GraphError>?> = moshi.adapter(Types.newParameterizedType(List::class.java, GraphError::class.java), emptySet(), "errors")

  @Volatile
  private var constructorRef: Constructor<GraphContainer<T>>? = null

  override fun toString(): String = "GeneratedJsonAdapter(GraphContainer)"

  @Suppress("UNCHECKED_CAST")
  override fun fromJson(reader: JsonReader): GraphContainer<T> {
    var data: T? = null
    var errors: List<GraphError>? = null
    // All bits set means nothing seen yet; bit 0 tracks data and bit 1 tracks errors, and a bit is
    // cleared when its name appears, even with a JSON null.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          data = nullableTNullableAnyAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()

        }
        1 -> {
          errors = nullableListOfGraphErrorAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc means both bits are cleared, so every parameter was read. Example: only "data"
    // present gives 0xfffffffe, so bit 1 stays set and errors takes its declared default.
    if (mask0 == 0xfffffffc.toInt()) {
      return GraphContainer(
          data = data,
          errors = errors
      )
    } else {
      // This is looked up lazily and stored so that later calls reuse the same Constructor.
      val localConstructor: Constructor<GraphContainer<T>> = this.constructorRef ?:
          (GraphContainer::class.java.getDeclaredConstructor(Object::class.java,
              MutableList::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER) as Constructor<GraphContainer<T>>).also { this.constructorRef = it }
      return localConstructor.newInstance(
          data,
          errors,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: GraphContainer<T>?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    nullableTNullableAnyAdapter.toJson(writer, value_.data)
    writer.name("errors")
    nullableListOfGraphErrorAdapter.toJson(writer, value_.errors)
    writer.endObject()
  }
}
