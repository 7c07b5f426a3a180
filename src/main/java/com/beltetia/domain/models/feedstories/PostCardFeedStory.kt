/*
 * A feed story holding a card reference with id and url read from "card", plus a separately
 * assigned PostCard whose brand impression the story reports, null until assigned.
 */
package com.beltetia.domain.models.feedstories

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.brands.BrandImpression
import com.beltetia.domain.models.postcard.PostCard

@JsonClass(generateAdapter = true)
open class PostCardFeedStory(@property:Json(name = "card") var postCard: Data? = null) : FeedStory() {

    class Data(
        @Json(name = "id") var id: String? = null,
        @Json(name = "url") var url: String? = null
    )

    var actualPostCard: PostCard? = null

    override val brandImpression: BrandImpression?
        get() = actualPostCard?.brandImpression
}
