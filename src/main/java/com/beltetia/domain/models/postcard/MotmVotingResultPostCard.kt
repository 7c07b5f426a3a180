/*
 * Post card whose optional Data, read from "data", holds a nullable list of MotmVoteResult.Results
 * and nullable text. Moshi adapters exist for both classes, and Data is Parcelable.
 */
package com.beltetia.domain.models.postcard

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.vote.MotmVoteResult
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
data class MotmVotingResultPostCard(
    @Json(name = "data") var data: Data?
) : PostCard() {
    @Parcelize
    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "results") val results: List<MotmVoteResult.Results>?,
        @Json(name = "text") val text: String?
    ) : Parcelable
}
