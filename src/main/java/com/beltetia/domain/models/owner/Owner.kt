/*
 * Owner is a JSON model for whoever publishes content: Moshi fills it from the API, and it can
 * also be parcelled or serialized. As a Followable it exposes a slug and a follow flag, and both
 * are mutable so follow state can change in place. Its nested Type enum turns wire strings into
 * analytics values and names NONE as its fallback.
 */
package com.beltetia.domain.models.owner

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.club.Club
import com.beltetia.domain.models.interfaces.Followable
import com.beltetia.domain.models.moshi.FallbackEnum
import com.beltetia.domain.utils.analytics.Property
import com.beltetia.domain.utils.analytics.TrackableProperty
import java.io.Serializable
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class Owner(
    @Json(name = "slug")
    override var slug: String = "",
    @Json(name = "name")
    val name: String? = null,
    @Json(name = "profile_picture")
    val profilePictureUriString: String? = null,
    @Json(name = "is_following")
    override var isFollowing: Boolean = false,
    @Json(name = "is_top_player")
    val isTopPlayer: Boolean = false,
    @Json(name = "type")
    var type: Type? = null,
    @Json(name = "in_form")
    val inForm: Boolean? = false,
    @Json(name = "club")
    val club: Club? = null
) : Serializable, Followable, Parcelable {

    @FallbackEnum(name = "NONE")
    @Parcelize
    enum class Type(override val propertyValue: String) : Parcelable, TrackableProperty {
        NONE("None"),

        @Json(name = "user")
        USER("User"),

        @Json(name = "partner_channel")
        PARTNER("Partner Channel"),

        @Json(name = "league")
        LEAGUE("League"),

        @Json(name = "partner_channel_event")
        PARTNER_EVENT("Partner Channel Event"),

        @Json(name = "brand_placement")
        BRAND_PLACEMENT("Brand"),

        @Json(name = "episode")
        EPISODE("Episode"),

        @Json(name = "match")
        MATCH("Match"),

        @Json(name = "advice_session")
        ADVICE_SESSION("Advice session");

        /**
         * Every constant reports under the same uploader key, so only propertyValue differs;
         * PARTNER, for example, tracks "Partner Channel".
         */
        override val propertyKey: String = Property.UPLOADER.trackingName
    }

    override var followableName: String? = null
        private set

    /**
     * This reports USER for every owner, whatever its type; OwnerFollowable is what tells partner
     * owners apart.
     */
    override val followableType: Followable.FollowableType = Followable.FollowableType.USER

    /**
     * This lists only the constructor properties, so followableName is never printed.
     */
    override fun toString(): String {
        return "Owner(" +
            "slug=" + slug +
            ", name=" + name +
            ", profilePictureUriString=" + profilePictureUriString +
            ", isFollowing=" + isFollowing +
            ", isTopPlayer=" + isTopPlayer +
            ", type=" + type +
            ", inForm=" + inForm +
            ", club=" + club +
            ')'
    }
}
