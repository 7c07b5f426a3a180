/*
 * Describes which user list to page, as a Parcelable sealed hierarchy that
 * FollowableListPagingSource switches on. Each subclass fixes showTitle and presentationContext in
 * its superclass call, while the caller supplies the source origin.
 */
package com.beltetia.ui.view.followables

import android.os.Parcelable
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.ViewOrigin
import com.beltetia.domain.models.user.User
import kotlinx.android.parcel.Parcelize

sealed class FollowableListParams(
    val showTitle: Boolean,
    val presentationContext: Origin
) : Parcelable {
    /**
     * Each subclass supplies this, and only MediaViewsUsers derives it, from its origin property.
     */
    abstract val source: Origin

    @Parcelize
    class PartnerScouts(
        val partnerSlug: String,
        override val source: Origin
    ) : FollowableListParams(true, ViewOrigin.PARTNER_SCOUTS)

    /**
     * Shares ViewOrigin.PARTNER_SCOUTS with PartnerScouts but carries no partner slug.
     */
    @Parcelize
    class JourneyScouts(
        override val source: Origin
    ) : FollowableListParams(true, ViewOrigin.PARTNER_SCOUTS)

    @Parcelize
    class UserConnections(
        val type: Type,
        val user: User,
        override val source: Origin
    ) : FollowableListParams(
        false,
        when (type) {
            /**
             * presentationContext follows the type, so FOLLOWINGS gives ViewOrigin.FOLLOWINGS, and
             * this is the only subclass that passes showTitle false.
             */
            Type.FOLLOWERS -> ViewOrigin.FOLLOWERS
            Type.FOLLOWINGS -> ViewOrigin.FOLLOWINGS
        }
    ) {
        enum class Type { FOLLOWERS, FOLLOWINGS }
    }

    /**
     * The users who viewed a media item.
     */
    @Parcelize
    class MediaViewsUsers(
        val mediaItemId: String,
        val origin: Origin
    ) : FollowableListParams(true, ViewOrigin.MEDIA_VIEWS) {
        override val source: Origin get() = origin
    }

    @Parcelize
    class LikesUsers(
        val mediaItemID: String,
        override val source: Origin
    ) : FollowableListParams(true, ViewOrigin.LIKES)
}
