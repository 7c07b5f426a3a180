/*
 * Converts a JSON object with the keys items, owner, element_action, detail_action and
 * impression_tracking into a GalleryElement.Data and back, handing each value to an adapter
 * obtained from Moshi at construction. Reading happens in two phases. The first two keys become
 * constructor arguments, tracked in a bit mask; the last three are held with presence flags and
 * assigned to properties once the object exists. When either constructor key is missing, the
 * object is built through a reflectively found constructor that takes the mask, and that
 * constructor is cached. Writing emits all five keys in a fixed order.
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
import com.beltetia.domain.models.gallery.GalleryOwner
import com.beltetia.domain.models.media.MediaItem
import java.lang.reflect.Constructor

class GalleryElement_DataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GalleryElement.Data>() {

    /**
     * Positions in this list are the indexes selectName returns, so the when branches in fromJson
     * depend on this order; a new key needs a new branch with the next index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "items",
        "owner",
        "element_action",
        "detail_action",
        "impression_tracking"
    )
    /**
     * The type is built with Types.newParameterizedType because a plain List class token cannot
     * carry the MediaItem type argument.
     */
    private val nullableListOfMediaItemAdapter: JsonAdapter<List<MediaItem>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, MediaItem::class.java),
            emptySet(),
            "items"
        )

    private val nullableGalleryOwnerAdapter: JsonAdapter<GalleryOwner?> =
        moshi.adapter(GalleryOwner::class.java, emptySet(), "owner")

    /**
     * Both element_action and detail_action are read and written through this one adapter, since
     * they share the Action type.
     */
    private val nullableActionAdapter: JsonAdapter<Action?> =
        moshi.adapter(Action::class.java, emptySet(), "element_action")

    private val nullableImpressionTrackingAdapter: JsonAdapter<ImpressionTracking?> =
        moshi.adapter(ImpressionTracking::class.java, emptySet(), "impression_tracking")


    /**
     * Holds the mask-taking constructor after its first lookup so the reflective search is not
     * repeated; being volatile, a value stored by one thread is visible to others, and threads
     * racing here each look it up and store an equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<GalleryElement.Data>? = null

    override fun fromJson(reader: JsonReader): GalleryElement.Data {
        // Starts with every bit set; bit 0 stands for items and bit 1 for owner, and a bit left
        // set means that parameter was absent and its default should be used.
        var mask0 = -1

        var items: List<MediaItem>? = null

        var owner: GalleryOwner? = null

        // Presence flags tell an absent key from one given as explicit null, because in both cases
        // the value variable stays null.
        var element_actionIssetCalled = 0
        var element_action: Action? = null

        var detail_actionIssetCalled = 0
        var detail_action: Action? = null

        var impresstionTrackingIssetCalled = 0
        var impresstionTracking: ImpressionTracking? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed name and value together so the reader stays
                    // positioned at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    items = nullableListOfMediaItemAdapter.fromJson(reader)
                    // Clears bit 0 even when the value read is null, so an explicit null for items
                    // reaches the constructor instead of being replaced by the default.
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    owner = nullableGalleryOwnerAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    element_action = nullableActionAdapter.fromJson(reader)
                    element_actionIssetCalled = 1
                }
                3 -> {
                    detail_action = nullableActionAdapter.fromJson(reader)
                    detail_actionIssetCalled = 1
                }

                4 -> {
                    impresstionTracking = nullableImpressionTrackingAdapter.fromJson(reader)
                    impresstionTrackingIssetCalled = 1
                }
            }
        }
        reader.endObject()
        val result: GalleryElement.Data
        // -4 is -1 with bits 0 and 1 cleared (binary ...11100), meaning both keys were present, so
        // the plain two-argument constructor suffices; with only items present mask0 is -2 and the
        // else branch runs.
        if (mask0 == -4) {
            result = GalleryElement.Data(items, owner)
        } else {
            // Some constructor parameters were absent: let the synthetic default constructor fill them in
            var localConstructor: Constructor<GalleryElement.Data>? = constructorRef
            if (localConstructor == null) {
                // The parameter types are the two declared parameters, an int mask, then a marker
                // type; the lookup throws if Data's primary constructor changes shape, so this
                // list must follow it.
                localConstructor = GalleryElement.Data::class.java.getDeclaredConstructor(
                    List::class.java,
                    GalleryOwner::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                constructorRef = localConstructor
            }
            // Passing mask0 lets the constructor substitute defaults for every parameter whose bit
            // is still set; the trailing null fills the marker slot.
            result = localConstructor!!.newInstance(
                items,
                owner,
                mask0,
                null
            )
        }
        // Properties are applied only when their key was seen, so an absent key keeps the value
        // the new instance already holds while an explicit null overwrites it.
        return result.also {
            if (element_actionIssetCalled == 1) {
                it.element_action = element_action
            }
            if (detail_actionIssetCalled == 1) {
                it.detail_action = detail_action
            }
            if (impresstionTrackingIssetCalled== 1) {
                it.impression_tracking = impresstionTracking
            }
        }
    }

    override fun toJson(writer: JsonWriter, value_: GalleryElement.Data?) {
        // Null input is rejected; callers that must write null need this adapter's nullSafe
        // wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All five keys are written on every call in the same order, with null values handed to
        // the nullable adapters rather than skipped here.
        writer.beginObject()
        writer.name("items")
        nullableListOfMediaItemAdapter.toJson(writer, value_.items)
        writer.name("owner")
        nullableGalleryOwnerAdapter.toJson(writer, value_.owner)
        writer.name("element_action")
        nullableActionAdapter.toJson(writer, value_.element_action)
        writer.name("detail_action")
        nullableActionAdapter.toJson(writer, value_.detail_action)
        writer.name("impression_tracking")
        nullableImpressionTrackingAdapter.toJson(writer, value_.impression_tracking)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(GalleryElement.Data)"
    }
}
