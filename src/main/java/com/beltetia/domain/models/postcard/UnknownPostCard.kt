/*
 * A PostCard subtype carrying one Data object, whose only field is a nullable unknownType string,
 * and both default so no arguments are needed.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UnknownPostCard(@Json(name = "data") var data: Data = Data()) : PostCard() {

    @JsonClass(generateAdapter = true)
    data class Data(
        var unknownType: String? = null
    )
}
