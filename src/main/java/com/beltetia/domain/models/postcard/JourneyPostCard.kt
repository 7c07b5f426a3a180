/*
 * A Moshi-mapped post card whose content is an optional Data payload read from snake_case JSON
 * keys. Data is also Parcelable, so the same payload can be passed through an Android Parcel. The
 * card's ctaType is taken from the dismiss action of the payload's CTA actions.
 */
package com.beltetia.domain.models.postcard

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.card.CtaAction
import com.beltetia.domain.models.leaderboard.LeaderboardZone
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
data class JourneyPostCard(
    @Json(name = "data") var data: Data? = null,
) : PostCard() {
    @Parcelize
    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "title_text") val title: String? = null,
        @Json(name = "subtitle_text") val subtitle: String? = null,
        @Json(name = "ranking") val ranking: Int? = null,
        @Json(name = "previous_ranking") val previousRanking: Int? = null,
        @Json(name = "profile_picture_url") val profilePictureUrl: String? = null,
        @Json(name = "zone") val zone: LeaderboardZone.Type? = null,
        @Json(name = "primary_cta_action") val primaryCtaAction: CtaAction? = null,
        @Json(name = "secondary_cta_action") val secondaryCtaAction: CtaAction? = null,
        val rankingText: String? = null,
    ) : Parcelable

    /**
     * The primary CTA wins; the secondary is consulted only when the primary chain yields null at
     * any link. For example, a primary action with no dismissAction and a secondary whose
     * dismissAction has ctaType "x" gives "x".
     */
    override val ctaType: String?
        get() = this.data?.primaryCtaAction?.dismissAction?.ctaType
            ?: this.data?.secondaryCtaAction?.dismissAction?.ctaType
}
