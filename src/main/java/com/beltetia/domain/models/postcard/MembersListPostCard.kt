/*
 * Moshi-decoded postcard whose JSON "data" object carries a title and member list.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.owner.OwnerListItem

@JsonClass(generateAdapter = true)
data class MembersListPostCard(
    @property:Json(name = "data")
    var data: MembersListPostCard.Data? = null
) : PostCard() {

    /**
     * Both fields are nullable, so absent keys decode to null; the JSON key "members" fills
     * entries.
     */
    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "title_text")
        val titleText: String?,
        @Json(name = "members")
        val entries: List<OwnerListItem>?
    )
}
