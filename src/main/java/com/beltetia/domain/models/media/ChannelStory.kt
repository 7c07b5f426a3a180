/*
 * Holds one story entry decoded from JSON by Moshi and passed between Android components as a
 * Parcelable. Only mediaItem is non-null, so it is the one field decoding requires.
 */
package com.beltetia.domain.models.media

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.card.CtaAction
import com.beltetia.domain.models.owner.Owner
import kotlinx.android.parcel.Parcelize
import java.util.Date

/**
 * Parcelize supplies the Parcelable code, so every field type here must itself be parcelable.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class ChannelStory(
    @Json(name = "pinned")
    val pinned: Boolean?,

    @Json(name = "seen")
    val seen: Boolean?,

    @Json(name = "published_at")
    val publishedAt: Date?,

    @Json(name = "owner")
    val owner: Owner?,

    @Json(name = "media_item")
    val mediaItem: MediaItem,

    @Json(name = "cta")
    val ctaAction: CtaAction?,
) : Parcelable
