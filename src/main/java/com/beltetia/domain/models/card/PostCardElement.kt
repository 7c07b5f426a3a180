package com.beltetia.domain.models.card

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.postcard.PostCard
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
class PostCardElement: Element<PostCardElement.Data>(), Parcelable {

    /**
     * postCard is non-null, so Moshi's generated adapter rejects a payload where it is missing or
     * null.
     */
    @JsonClass(generateAdapter = true)
    data class Data(val postCard: PostCard) : ElementData()
}
