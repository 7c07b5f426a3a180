/*
 * Converts TaggedUserElement.Data to and from a JSON object with the keys user, element_action,
 * detail_action and impression_tracking. user is a constructor parameter, and a bitmask records
 * whether it was read. When it was read the one-argument constructor is called. Otherwise a
 * reflective constructor taking a mask and a marker lets Data fill user from its own default. The
 * three other values are set after construction, and only when their keys appeared.
 */
package com.beltetia.domain.models.card.elements

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.ImpressionTracking
import com.beltetia.domain.models.card.Action
import com.beltetia.domain.models.user.User
import java.lang.reflect.Constructor

class TaggedUserElement_DataJsonAdapter(moshi: Moshi) : JsonAdapter<TaggedUserElement.Data>() {
  private val options: JsonReader.Options = JsonReader.Options.of("user", "element_action",
      "detail_action", "impression_tracking")

  private val nullableUserAdapter: JsonAdapter<User> = moshi.adapter<User>(User::class.java,
      emptySet(), "user")

  private val nullableActionAdapter: JsonAdapter<Action> = moshi.adapter<Action>(Action::class.java,
      emptySet(), "element_action")

  private val nullableImpressionTrackingAdapter: JsonAdapter<ImpressionTracking?> =
      moshi.adapter<ImpressionTracking?>(ImpressionTracking::class.java, emptySet(),
          "impression_tracking")

  /**
   * The reflective constructor is looked up on first need and cached. Volatile makes a cached
   * value visible to other threads; a race only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<TaggedUserElement.Data>? = null

  override fun toString(): String {
    return "GeneratedJsonAdapter(" + "TaggedUserElement.Data" + ")"
  }

  override fun fromJson(reader: JsonReader): TaggedUserElement.Data {
    // All bits start set, and a set bit means "use the default". Reading user clears bit 0, so -1
    // and 1.inv() gives 0xfffffffe, which is -2.
    var mask0 = -1
    var user: User? = null
    var element_action: Action? = null
    var detail_action: Action? = null
    var impression_tracking: ImpressionTracking? = null
    var isElement_actionSet = false
    var isDetail_actionSet = false
    var isImpression_trackingSet = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          user = nullableUserAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }

        1 -> {
          element_action = nullableActionAdapter.fromJson(reader)
          isElement_actionSet = true
        }

        2 -> {
          detail_action = nullableActionAdapter.fromJson(reader)
          isDetail_actionSet = true
        }

        3 -> {
          impression_tracking = nullableImpressionTrackingAdapter.fromJson(reader)
          isImpression_trackingSet = true
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val result: TaggedUserElement.Data
    // The mask is -2 only when the user key was seen, even with a null value, so the plain
    // constructor can take the parsed user.
    if (mask0 == 0xfffffffe.toInt()) {
      result = TaggedUserElement.Data(user)
    } else {
      // Here bit 0 is still set, so the constructor ignores the passed user (null) and applies
      // Data's default; the null third argument fills the marker slot.
      val localConstructor = constructorRef
          ?: TaggedUserElement.Data::class.java.getDeclaredConstructor(User::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      result = localConstructor.newInstance(user, mask0, null)
    }
    // Assigning only when the key was present keeps Data's defaults for missing keys, while an
    // explicit JSON null still overwrites them.
    if (isElement_actionSet) {
      result.element_action = element_action
    }
    if (isDetail_actionSet) {
      result.detail_action = detail_action
    }
    if (isImpression_trackingSet) {
      result.impression_tracking = impression_tracking
    }
    return result
  }

  /**
   * All four keys are always written, including those whose values are null.
   */
  override fun toJson(writer: JsonWriter, value_: TaggedUserElement.Data?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("user")
    nullableUserAdapter.toJson(writer, value_.user)
    writer.name("element_action")
    nullableActionAdapter.toJson(writer, value_.element_action)
    writer.name("detail_action")
    nullableActionAdapter.toJson(writer, value_.detail_action)
    writer.name("impression_tracking")
    nullableImpressionTrackingAdapter.toJson(writer, value_.impression_tracking)
    writer.endObject()
  }
}
