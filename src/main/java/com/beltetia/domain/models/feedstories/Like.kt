package com.beltetia.domain.models.feedstories

import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class Like(
        @Json(name = "slug") val slug: String,
        @Json(name = "liked_by_current_user") val isLiked: Boolean,
        @Json(name = "likes_count") val count: Int
) : Parcelable {

    /**
     * Returns a new Like and leaves this one unchanged, e.g. liked with count 5 becomes unliked
     * with 4.
     */
    fun toggle(): Like {
        return if (isLiked) {
            // It's liked already so we toggle to unliked
            copy(isLiked = false, count = count - 1)
        } else {
            // It's not liked already, so we toggle to liked
            copy(isLiked = true, count = count + 1)
        }
    }

}
