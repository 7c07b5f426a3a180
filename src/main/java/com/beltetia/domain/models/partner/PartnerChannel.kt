/*
 * Models a partner channel that Moshi reads from JSON and that can travel between Android
 * components as a Parcelable or Serializable. Several JSON fields arrive as alternate pairs, and
 * the computed properties take the first non-null one, so callers should read name, profilePicture
 * and type rather than the underscored constructor fields. Follow and deeplink data are exposed
 * through shared interfaces, and a channel deeplink is built from the slug when the server sends
 * none.
 */
package com.beltetia.domain.models.partner

import android.os.Bundle
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.Identifiable
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.interfaces.Deeplinkable
import com.beltetia.domain.models.interfaces.Followable
import com.beltetia.domain.models.partner.show.Show
import com.beltetia.domain.models.staticdata.Country
import com.beltetia.domain.models.user.User
import com.beltetia.domain.responses.PagedListResponse
import com.beltetia.domain.responses.SerializablePagedListResponse
import com.beltetia.domain.utils.annotations.ExcludeWrite
import com.beltetia.domain.utils.deeplinking.Deeplink
import com.beltetia.domain.utils.deeplinking.DeeplinkType
import java.io.Serializable
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class PartnerChannel constructor(
    @Json(name = "id") var id: String = "",
    @Json(name = "slug") override var slug: String = "",
    @Json(name = "name") val _name: String? = null,
    @Json(name = "partner") val partner: Partner? = null,
    @Json(name = "type") val _type: Partner.Type? = partner?.type,
    @Json(name = "followers_count") val followersCount: Int = 0,
    @Json(name = "is_following") override var isFollowing: Boolean = false,
    @Json(name = "profile_picture") val _profilePicture: String? = null,
    @Json(name = "profile_picture_url") val _profilePictureUrl: String? = null,
    @Json(name = "page_views_count") val pageViewsCount: Int = 0,
    @Json(name = "subtitle_name") val subtitleName: String? = null,
    @Json(name = "logo_url") val logoUrl: String? = null,
    @Json(name = "background_image_url") val backgroundImageUrl: String? = null,
    @Json(name = "description") val description: String? = null,
    @Json(name = "gallery_id") val galleryId: String? = null,
    @Json(name = "deep_link") val deeplink: String? = null,
    @Json(name = "followers") val followers: SerializablePagedListResponse<User>? = null,
    @Json(name = "countries") val countries: List<Country>? = null,
    @Json(name = "selected_country") val selectedCountry: Country? = null,
    @Json(name = "display_name") val displayName: String? = null,
    @Json(name = "localized_description") val localizedDescription: String? = null,

    @ExcludeWrite
    @Json(name = "scouts") val scouts: PagedListResponse<User>? = null
) : Serializable,
    Followable,
    Deeplinkable,
    Identifiable,
    Parcelable {

    // Declared in the body, so show is left out of the data class equals, hashCode, copy and
    // toString, and Parcelize does not write it to a Parcel.
    @Json(name = "show")
    var show: Show? = null

    // The server name wins over displayName; with _name null and displayName "Live", name is
    // "Live".
    val name: String? get() = _name ?: displayName

    val profilePicture: String? get() = _profilePicture ?: _profilePictureUrl

    // Computed once at construction from name, and empty when both name fields are null.
    override val followableName: String = name ?: ""
    override val followableType: Followable.FollowableType = Followable.FollowableType.PARTNER
    override val idAsString get(): String = id

    override val followerCount: Int get() = followersCount

    // Falls back to the partner's type when the channel has none of its own
    val type: Partner.Type? = if (_type != null) _type else partner?.type

    // ifEmpty turns an empty slug into null so the elvis falls back to the id; slug "" with id
    // "42" gives "42".
    val identifiable: String get() = slug.ifEmpty { null } ?: idAsString

    // Null when the JSON had no deep_link, which lets getDeeplink build its own.
    fun deeplink(): Deeplink? = deeplink?.let {
        Deeplink(it)
    }

    // A server link wins; otherwise the deeplink carries the slug, the source, and this whole
    // channel under the "partner" extra. The Bundle is built either way.
    override fun getDeeplink(source: Origin): Deeplink {
        val extra = Bundle().apply {
            putSerializable("partner", this@PartnerChannel)
        }

        return deeplink() ?: Deeplink.Builder()
            .setType(DeeplinkType.PARTNER_CHANNELS)
            .setSlug(slug)
            .setExtras(extra)
            .setSource(source)
            .create()
    }
}
