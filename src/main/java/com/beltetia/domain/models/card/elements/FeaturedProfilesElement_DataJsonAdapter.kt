/*
 * Converts FeaturedProfilesElement.Data to and from JSON using the keys profiles, element_action,
 * detail_action and impression_tracking. Only profiles is passed to a constructor. When profiles
 * was read, fromJson calls the one-argument constructor. Otherwise it calls, by reflection, the
 * constructor that takes a bit mask of missing parameters and fills in their Kotlin default
 * values. The other three values are set as properties afterwards, and only if their keys
 * appeared. The reflective constructor is looked up once and kept in a volatile field shared by
 * all calls.
 */
package com.beltetia.domain.models.card.elements

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.ImpressionTracking
import com.beltetia.domain.models.card.Action
import java.lang.reflect.Constructor

class FeaturedProfilesElement_DataJsonAdapter(moshi: Moshi) :
        JsonAdapter<FeaturedProfilesElement.Data>() {

    private val options: JsonReader.Options = JsonReader.Options.of("profiles", "element_action",
            "detail_action", "impression_tracking")
    /**
     * The JSON key is "profiles", but toJson reads the value from the _profiles property.
     */
    private val nullableListOfFeaturedProfileAdapter:
            JsonAdapter<List<FeaturedProfile>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, FeaturedProfile::class.java),
                    emptySet(), "_profiles")
    private val nullableActionAdapter: JsonAdapter<Action?> =
            moshi.adapter(Action::class.java, emptySet(), "element_action")
    private val nullableImpressionTrackingAdapter: JsonAdapter<ImpressionTracking?> =
            moshi.adapter(ImpressionTracking::class.java, emptySet(), "impression_tracking")

    /**
     * Volatile makes a constructor stored by one thread visible to the others; if two threads
     * race, each only repeats the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<FeaturedProfilesElement.Data>? = null

    override fun fromJson(reader: JsonReader): FeaturedProfilesElement.Data {
        var profiles: List<FeaturedProfile>? = null
        var element_action: Action? = null
        var detail_action: Action? = null
        var impression_tracking: ImpressionTracking? = null
        // A set bit i means constructor parameter i is missing; the mask starts all ones (-1), and
        // reading profiles clears bit 0.
        var `_markerFlags` = -1
        var `_element_action` = false
        var `_detail_action` = false
        var `_impression_tracking` = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    profiles = nullableListOfFeaturedProfileAdapter.fromJson(reader)
                    // 1.inv() is all ones except bit 0, so the and turns -1 into -2, even when
                    // profiles is JSON null.
                    `_markerFlags` = `_markerFlags` and 1.inv()
                }
                1 -> {
                    element_action = nullableActionAdapter.fromJson(reader)
                    `_element_action` = true
                }
                2 -> {
                    detail_action = nullableActionAdapter.fromJson(reader)
                    `_detail_action` = true
                }
                3 -> {
                    impression_tracking = nullableImpressionTrackingAdapter.fromJson(reader)
                    `_impression_tracking` = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // 0xfffffffe.toInt() is -2, the mask after only bit 0 is cleared, so this branch runs
        // exactly when the profiles key was present.
        val result = if (`_markerFlags` == 0xfffffffe.toInt()) {
            // Every parameter with a default was present, so invoke the primary constructor directly.
            FeaturedProfilesElement.Data(profiles)
        } else {
            // Some parameters are missing, so use the synthetic constructor that fills in defaults.
            var localConstructor = constructorRef
            if (localConstructor == null) {
                // Parameter types are the list, the int mask and the marker class that Kotlin's
                // default-argument constructors take as their last parameter.
                localConstructor = FeaturedProfilesElement.Data::class.java.getDeclaredConstructor(
                        List::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER)
                constructorRef = localConstructor
            }
            // profiles is null here, and the mask -1 tells the constructor to use the default
            // value for profiles instead.
            localConstructor!!.newInstance(profiles, `_markerFlags`, null)
        }
        // These properties are not constructor parameters: an explicit JSON null overwrites their
        // default, and a missing key keeps it.
        if (`_element_action`) {
            result.element_action = element_action
        }
        if (`_detail_action`) {
            result.detail_action = detail_action
        }
        if (`_impression_tracking`) {
            result.impression_tracking = impression_tracking
        }
        return result
    }

    /**
     * A null Data throws instead of writing JSON null; wrap the adapter with nullSafe() to allow
     * null.
     */
    override fun toJson(writer: JsonWriter, value_: FeaturedProfilesElement.Data?) {
        if (value_ == null) {
            throw NullPointerException(
                    "value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("profiles")
        nullableListOfFeaturedProfileAdapter.toJson(writer, value_._profiles)
        writer.name("element_action")
        nullableActionAdapter.toJson(writer, value_.element_action)
        writer.name("detail_action")
        nullableActionAdapter.toJson(writer, value_.detail_action)
        writer.name("impression_tracking")
        nullableImpressionTrackingAdapter.toJson(writer, value_.impression_tracking)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(FeaturedProfilesElement.Data)"
    }
}
