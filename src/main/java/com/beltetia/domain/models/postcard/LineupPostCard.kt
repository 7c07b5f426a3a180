/*
 * A PostCard whose JSON "data" object holds "title", stored as headerText, and "lineup". Moshi
 * generates adapters for both classes, and Data is Parcelable.
 */
package com.beltetia.domain.models.postcard

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.match.lineup.NewLineup
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
data class LineupPostCard(
    @Json(name = "data")
    var data: Data?
) : PostCard() {

    @Parcelize
    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "title") val headerText: String?,
        @Json(name = "lineup") val lineup: NewLineup?
    ) : Parcelable
}
