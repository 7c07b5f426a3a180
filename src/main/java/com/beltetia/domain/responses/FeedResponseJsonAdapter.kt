/*
 * Converts FeedResponse to and from JSON with Moshi. fromJson walks the object once, routing each
 * name through the options table to a nested adapter and skipping unknown keys. A bit mask records
 * whether "show_ads" appeared; if so the primary constructor runs, otherwise a reflected
 * default-argument constructor, cached in constructorRef, applies the class default. toJson writes
 * both keys unconditionally.
 */
package com.beltetia.domain.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.beltetia.domain.models.feedstories.FeedStory
import java.lang.reflect.Constructor

class FeedResponseJsonAdapter(moshi: Moshi) : JsonAdapter<FeedResponse>() {

    /**
     * Order matters: selectName returns 0 for post_card_feed_stories and 1 for show_ads, matching
     * the when branches below.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("post_card_feed_stories", "show_ads")

    private val pagedListResponseOfFeedStoryAdapter: JsonAdapter<PagedListResponse<out FeedStory>> =
            moshi.adapter(Types.newParameterizedType(
                    PagedListResponse::class.java, Types.subtypeOf(FeedStory::class.java)),
                    emptySet(), "postCardFeedStories")
    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.java, emptySet(), "showAds")

    override fun fromJson(reader: JsonReader): FeedResponse {
        var postCardFeedStories: PagedListResponse<out FeedStory>? = null
        // Placeholder; ignored when show_ads is absent, because the mask then tells the
        // constructor to use its default.
        var showAds = false
        // Each bit stands for one parameter still using its default. All bits start set, and bit 1
        // (0x2) is cleared once "show_ads" is read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            val index_ = reader.selectName(options)
            when (index_) {
                -1 -> reader.skipName()
                .also { reader.skipValue() }
                // An explicit JSON null is rejected here, while a key that never appears is
                // reported later as missingProperty.
                0 -> postCardFeedStories = pagedListResponseOfFeedStoryAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("postCardFeedStories",
                    "post_card_feed_stories", reader)
                1 -> {
                    val value_ = booleanAdapter.fromJson(reader)
                    if (value_ == null) {
                        throw Util.unexpectedNull("showAds", "show_ads", reader)
                    } else {
                        showAds = value_
                    }
                    // Clears bit 1: -1 and 0xfffffffd gives 0xfffffffd, which is -3 as an Int.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        
        // Mask still -1 means show_ads never appeared; -3 means every defaulted parameter was
        // supplied, so the ordinary constructor suffices.
        if (mask0 == 0xfffffffd.toInt()) {
            return FeedResponse(
                    postCardFeedStories = postCardFeedStories
                        ?: throw Util.missingProperty("postCardFeedStories",
                                "post_card_feed_stories", reader),
                    showAds = showAds
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            var constructorRef = this.constructorRef
            if (constructorRef == null) {
                // Kotlin's default-argument constructor takes the declared parameters, then the
                // Int mask and a DefaultConstructorMarker slot.
                constructorRef = FeedResponse::class.java.getDeclaredConstructor(
                        PagedListResponse::class.java,
                        Boolean::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                this.constructorRef = constructorRef
            }
            // With bit 1 still set, the passed false is replaced by the declared default; the
            // trailing null fills the marker slot.
            return constructorRef.newInstance(
                    postCardFeedStories
                            ?: throw Util.missingProperty("postCardFeedStories",
                                    "post_card_feed_stories", reader),
                    showAds, mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: FeedResponse?) {
        // Non-null only; callers needing null output must wrap this adapter with nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("post_card_feed_stories")
        pagedListResponseOfFeedStoryAdapter.toJson(writer, value_.postCardFeedStories)
        writer.name("show_ads")
        booleanAdapter.toJson(writer, value_.showAds)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(FeedResponse)"
    }

    /**
     * Volatile so a constructor cached by one thread is seen by others.
     */
    @Volatile
    @Suppress("UNCHECKED_CAST")
    private var constructorRef: Constructor<FeedResponse>? = null
}
