/*
 * Converts PostCardElement.Data to and from JSON with Moshi. postCard is the one required key, and
 * the two action keys and the tracking key are optional and nullable. fromJson reads every key
 * first, then builds Data through its constructor with postCard and sets the optional properties
 * afterwards, only where their keys appeared. toJson writes all four keys in a fixed order.
 */
package com.beltetia.domain.models.card

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.beltetia.domain.models.ImpressionTracking
import com.beltetia.domain.models.postcard.PostCard

class PostCardElement_DataJsonAdapter(moshi: Moshi) : JsonAdapter<PostCardElement.Data>() {

    private val options: JsonReader.Options = JsonReader.Options.of("postCard",
            "element_action", "detail_action", "impression_tracking")

    private val postCardAdapter: JsonAdapter<PostCard> = moshi.adapter<PostCard>(PostCard::class.java, emptySet(), "postCard")

    /**
     * Used for both element_action and detail_action.
     */
    private val nullableActionAdapter: JsonAdapter<Action?> = moshi.adapter<Action?>(Action::class.java, emptySet(), "element_action")

    private val nullableImpressionTrackingAdapter: JsonAdapter<ImpressionTracking?> = moshi.adapter<ImpressionTracking?>(ImpressionTracking::class.java, emptySet(), "impression_tracking")

    override fun fromJson(reader: JsonReader): PostCardElement.Data {
        reader.beginObject()
        // Remains null until a non-null postCard is read; it is checked only after the object
        // ends, so a missing key fails there.
        var postCard: PostCard? = null
        var elementActionSet: Boolean = false
        var element_action: Action? = null
        var detailActionSet: Boolean = false
        var detail_action: Action? = null
        var impressionTrackingSet: Boolean = false
        var impression_tracking: ImpressionTracking? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for postCard throws here, while an absent postCard is
                // reported later as a missing property.
                0 -> postCard = postCardAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("postCard", "postCard", reader)
                // Given {"postCard": {...}, "element_action": null}, element_action is set to null
                // while detail_action keeps the value Data starts with.
                1 -> { element_action = nullableActionAdapter.fromJson(reader); elementActionSet = true }
                2 -> { detail_action = nullableActionAdapter.fromJson(reader); detailActionSet = true }
                3 -> { impression_tracking = nullableImpressionTrackingAdapter.fromJson(reader); impressionTrackingSet = true }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // postCard is a constructor argument, so Data cannot be built without it; the other three
        // are assigned after construction and only if their flag is set.
        val result = PostCardElement.Data(postCard = postCard ?: throw com.squareup.moshi.internal.Util.missingProperty("postCard", "postCard", reader))
        if (elementActionSet) result.element_action = element_action
        if (detailActionSet) result.detail_action = detail_action
        if (impressionTrackingSet) result.impression_tracking = impression_tracking
        return result
    }

    /**
     * Throws for a null Data; wrap the adapter with nullSafe to allow null.
     */
    override fun toJson(writer: JsonWriter, value_: PostCardElement.Data?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("postCard")
        postCardAdapter.toJson(writer, value_.postCard)
        writer.name("element_action")
        nullableActionAdapter.toJson(writer, value_.element_action)
        writer.name("detail_action")
        nullableActionAdapter.toJson(writer, value_.detail_action)
        writer.name("impression_tracking")
        nullableImpressionTrackingAdapter.toJson(writer, value_.impression_tracking)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(PostCardElement.Data)"
    }
}
