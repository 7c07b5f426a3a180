/*
 * Base model for feed stories decoded from JSON, whose `__typename` selects the concrete subclass
 * through FeedStoryType. It also carries paging cursor, sharing, liking and background data.
 */
package com.beltetia.domain.models.feedstories

import com.squareup.moshi.Json
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.brands.BrandImpression
import com.beltetia.domain.models.card.Sharing
import com.beltetia.domain.utils.interfaces.PagedListable

import java.io.Serializable

import kotlin.jvm.Transient

abstract class FeedStory(
        @property:Json(name = "__typename")         var type: FeedStoryType? = FeedStoryType.UNKNOWN,
        @property:Json(name = "feed_story_slug")    var feedStorySlug: String = "",
        @property:Json(name = "sharing")            var sharing: Sharing? = null,
        @property:Json(name = "liking")             var like: Like? = null,
        @property:Json(name = "background_url")     var background_url: String? = null,
        @property:Json(name = "content_type")       var contentType: String? = null,
        override var cursor: String? = null
) : Serializable, PagedListable {

    /**
     * Left out of Java serialization and of reflective Moshi decoding, so it keeps UNKNOWN until
     * code sets it.
     */
    @Transient
    var source: Origin = Origin.UNKNOWN

    open val brandImpression: BrandImpression? = null

    /**
     * Delegating to Any makes base equality reference identity; data subclasses such as
     * MediaFeedStory replace it with their own fields.
     */
    override fun equals(other: Any?): Boolean {
        return super.equals(other)
    }

    override fun hashCode(): Int {
        return super.hashCode()
    }
}
