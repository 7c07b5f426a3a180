/*
 * Models a stories channel that Moshi reads from JSON and that can be passed between Android
 * components as a Parcelable. The companion builds placeholder ad channels whose id and slug embed
 * CHANNEL_ID_ADS and an index, and isAdChannel recognises those slugs. The stories property gives
 * copies of the active stories, with each story's owner, CTA action, pinned flag and publish time
 * copied into its media item.
 */
package com.beltetia.domain.models.media

import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class StoriesChannel(
    @Json(name = "id") val id: String = "",
    @Json(name = "slug") val slug: String = "",
    @Json(name = "name") val name: String?,
    @Json(name = "channel_type") val channelType: String?,
    @Json(name = "logo_url") val logoUrl: String?,
    @Json(name = "seen") val seen: Boolean?,
    @Json(name = "show_ads") val showAds: Boolean? = true,
    @Json(name = "active_stories") val activeStories: List<ChannelStory>?
): Parcelable {

    companion object {
        /**
         * Marker made from the class's qualified name plus a fixed suffix; ad placeholders put it
         * in both id and slug.
         */
        val CHANNEL_ID_ADS = StoriesChannel::class.qualifiedName.toString() + "::CHANNEL_ID_ADS"

        /**
         * Creates an empty channel used to show an ad.
         */
        fun newSingleAdStoriesChannel(index: Int) =
            StoriesChannel(
                id = "$CHANNEL_ID_ADS::$index",
                slug = "$CHANNEL_ID_ADS::$index",
                name = "Ad Channel",
                channelType = "Ad",
                logoUrl = null,
                seen = false,
                showAds = true,
                activeStories = null
            )

        fun isAdChannel(channelSlug: String): Boolean {
            // This is a substring test, so a slug like "<marker>::3" from index 3 matches, as does
            // any slug that merely contains the marker.
            return channelSlug.contains(CHANNEL_ID_ADS)
        }
    }

    val stories: List<ChannelStory>
        get() = activeStories?.map {
            // The list is rebuilt with fresh copies on every read, and it is empty when
            // activeStories is null.
            it.copy(
                mediaItem = it.mediaItem.copy(
                    owner = it.owner,
                    ctaAction = it.ctaAction,
                    pinned = it.pinned,
                    publishedAt = it.publishedAt,
                )
            )
        } ?: listOf()
}
