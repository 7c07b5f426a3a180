/*
 * A post card that holds a list of nested cards. Setting source or theme on the carousel pushes
 * the same value into every nested card present at that moment. Because a nested card may itself
 * be a carousel, a theme change cascades down through all levels. getCards exposes the list for
 * the NestedPostCard contract.
 */
package com.beltetia.domain.models.postcard

import android.view.ViewGroup
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.Origin

@JsonClass(generateAdapter = true)
data class CarouselPostCard(
    @Json(name = "data")
    var data: Data? = null
) : PostCard(), PostCard.NestedPostCard {

    /**
     * Moshi leaves transient fields out of JSON, so source is never read or written by the
     * adapter; only cards held in data when the setter runs are updated, so a later data
     * replacement is not re-stamped.
     */
    @Transient
    override var source: Origin = Origin.UNKNOWN
        set(value) {
            field = value
            this.data?.cards?.forEach {
                it.source = value
            }
        }

    override var theme: PostCard.Theme = PostCard.Theme.LIGHT
        set(value) {
            field = value
            getCards()?.forEach {
                it.theme = value
            }
        }

    override fun getCards(): List<PostCard>? {
        return data?.cards
    }

    override fun toString(): String {
        return "CarouselPostCard(data=$data)"
    }

    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "cards")
        val cards: List<PostCard>?,

        @Json(name = "carousel_title")
        val carouselTitle: String? = null,

        @Json(name = "card_id_focus")
        val cardIdFocus: String? = null
    )

    companion object {
        /**
         * Both dimensions are MATCH_PARENT, so a view sized with these fills its parent in width
         * and height.
         */
        const val CAROUSEL_WIDTH = ViewGroup.LayoutParams.MATCH_PARENT
        const val CAROUSEL_HEIGHT = ViewGroup.LayoutParams.MATCH_PARENT
    }
}
