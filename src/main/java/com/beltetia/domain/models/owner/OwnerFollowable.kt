/*
 * OwnerFollowable wraps an Owner with a display name and tracking data, and exposes it as
 * Followable and Deeplinkable. Its slug and follow flag read from the wrapped owner and write back
 * to it. Its deeplink and followable type both depend on the owner's type.
 */
package com.beltetia.domain.models.owner

import android.os.Parcelable
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.interfaces.Deeplinkable
import com.beltetia.domain.models.interfaces.Followable
import com.beltetia.domain.utils.analytics.events.Tracking
import com.beltetia.domain.utils.deeplinking.Deeplink
import com.beltetia.domain.utils.deeplinking.DeeplinkType
import kotlinx.android.parcel.Parcelize

@Parcelize
class OwnerFollowable(
    val owner: Owner,
    override val followableName: String,
    val tracking: Tracking
) : Followable, Deeplinkable, Parcelable {

    private val ownerType: Owner.Type?
        get() = owner.type

    /**
     * USER owners link to a user page and PARTNER owners link to partner channels. Every other
     * type, and a null type, returns null, so a LEAGUE owner has no deeplink.
     */
    override fun getDeeplink(source: Origin): Deeplink? {
        val type = owner.type
        return when {
            type === Owner.Type.USER -> {
                return Deeplink.Builder()
                    .setType(DeeplinkType.USER)
                    .setSlug(slug)
                    .setSource(source)
                    .create()
            }
            type === Owner.Type.PARTNER -> {
                return Deeplink.Builder()
                    .setType(DeeplinkType.PARTNER_CHANNELS)
                    .setSlug(slug)
                    .setSource(source)
                    .create()
            }
            else -> {
                return null
            }
        }
    }

    /**
     * PARTNER_EVENT and the other types fall into else, so they are followed as USER.
     */
    override val followableType: Followable.FollowableType
        get() = when (ownerType) {
            Owner.Type.PARTNER -> Followable.FollowableType.PARTNER
            else -> Followable.FollowableType.USER
        }

    override val slug: String
        get() = owner.slug

    override var isFollowing: Boolean
        get() = owner.isFollowing
        set(following) {
            // This writes to the shared Owner instance, so anything else holding that owner sees
            // the new state.
            owner.isFollowing = following
        }
}
